package cn.belrilia.core;

import cn.belrilia.core.framework.common.flow.CustomAccessStrategy;
import cn.belrilia.core.service.ScriptsExecutor;

import javax.sql.DataSource;

import org.mybatis.spring.annotation.MapperScan;
import org.snaker.engine.spring.SpringJdbcAccess;
import org.snaker.engine.spring.SpringSnakerEngine;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.DependsOn;
import org.springframework.jdbc.support.lob.DefaultLobHandler;

/**
 * 程序入口：创建各服务、映射器，连接 MariaDB
 * （sceneInspection.dao 下是由 impl 实现的 DAO 接口，不作映射器扫描）
 */
@SpringBootApplication(scanBasePackages = "cn.belrilia")
@MapperScan({"cn.belrilia.core.dao.PhysicalCheck", "cn.belrilia.core.dao.basic", "cn.belrilia.core.dao.contractinfo",
        "cn.belrilia.core.dao.device", "cn.belrilia.core.dao.emergency", "cn.belrilia.core.dao.file",
        "cn.belrilia.core.dao.flow", "cn.belrilia.core.dao.hccheckplan", "cn.belrilia.core.dao.legal",
        "cn.belrilia.core.dao.managsys", "cn.belrilia.core.dao.matter", "cn.belrilia.core.dao.mywork",
        "cn.belrilia.core.dao.platform", "cn.belrilia.core.dao.reform", "cn.belrilia.core.dao.sceneInspection.mapper",
        "cn.belrilia.core.dao.security", "cn.belrilia.core.dao.shield", "cn.belrilia.core.dao.sys",
        "cn.belrilia.core.dao.thirdparty", "cn.belrilia.core.dao.thirdtime", "cn.belrilia.core.dao.train",
        "cn.belrilia.core.dao.warnmark"})
public class Application {

    public static void main(String[] args) {
        SpringApplication.run(Application.class, args);
    }

    /**
     * 库中没有 wf_process 表时，建表并写入初始数据
     */
    @Bean(initMethod = "run")
    public ScriptsExecutor scriptsExecutor(DataSource dataSource) {
        ScriptsExecutor executor = new ScriptsExecutor();
        executor.setDataSource(dataSource);
        return executor;
    }

    /**
     * 工作流引擎（snaker），在 Spring 事务中读写 wf_* 表
     */
    @Bean
    @DependsOn("scriptsExecutor")
    public SpringSnakerEngine snakerEngine() {
        return new SpringSnakerEngine();
    }

    @Bean
    public SpringJdbcAccess snakerDbAccess(DataSource dataSource) {
        SpringJdbcAccess access = new SpringJdbcAccess();
        access.setDataSource(dataSource);
        access.setLobHandler(new DefaultLobHandler());
        return access;
    }

    /**
     * 流程参与者取当前登录用户的组
     */
    @Bean
    public CustomAccessStrategy customAccessStrategy() {
        return new CustomAccessStrategy();
    }
}
