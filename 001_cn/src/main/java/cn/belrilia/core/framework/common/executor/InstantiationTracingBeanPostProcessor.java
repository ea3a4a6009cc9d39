/*
 * Runs startup work on the first ContextRefreshedEvent. It loads system parameters and parameter
 * types through SysParamService into the EHCache entries "sysParam" and "sysParamType". It then
 * reads the unionpay/unionpay.properties classpath resource. A static flag stops later refresh
 * events from repeating this work.
 */
package cn.belrilia.core.framework.common.executor;

import cn.belrilia.core.framework.common.util.ehcache.EHCacheUtil;
import cn.belrilia.core.model.sys.Sysparam;
import cn.belrilia.core.model.sys.Sysparamtype;
import cn.belrilia.core.service.basic.SysParamService;
import cn.belrilia.core.service.security.UserManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;

/**
 * @Description: 类功能描述--实例化用的监听类
 */
public class InstantiationTracingBeanPostProcessor implements ApplicationListener<ContextRefreshedEvent> {
    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private SysParamService sysParamService;
    @Autowired
    private UserManager userManager;

    /**
     * Static, so one flag is shared by all instances of this listener.
     */
    private static boolean isStart = false;

    /**
     * 获取系统配置信息
     */
    @Override
    public void onApplicationEvent(ContextRefreshedEvent event) {
        // The flag is set before the work runs, so a failure in either step is not retried on a
        // later refresh.
        if (!isStart) { // 全局只执行一次
            isStart = true;
            logger.info("初始化:系统参数表");
            initSysParam();
            logger.info("初始化：加载支付回调的属性文件");
            initUnionPayProperties(event);
        }
    }

    /**
     * 初始化系统参数表并放入缓存
     */
    public void initSysParam() {
        Map<String, List<Sysparamtype>> paramTypeMap = null;
        Map<String, List<Sysparam>> paramMap = null;
        // Exceptions are only printed. If the first call throws, both maps stay null; if the
        // second throws, only paramTypeMap stays null.
        try {
            paramMap = sysParamService.initSysParam();
            paramTypeMap = sysParamService.initSysParamType();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cache manager is set up before the two puts, and the puts run even when loading
        // failed, so null values can be cached.
        EHCacheUtil.initCacheManager();
        EHCacheUtil.put("sysParamType", paramTypeMap);
        EHCacheUtil.put("sysParam", paramMap);
    }

    /**
     * 从类路径获取路径再加载属性文件
     */
    public void initUnionPayProperties(ContextRefreshedEvent event) {
        // A missing resource makes getResource return null and getPath throw, which leaves path
        // empty. The FileInputStream below then throws an IOException, which is also only printed.
        String path = "";
        try {
            path = event.getApplicationContext().getClassLoader()
                    .getResource("unionpay/unionpay.properties").getPath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Properties prop = new Properties();    //属性集合对象
        String merId = "";
        String frontUrl = "";
        String backUrl = "";
        // The URL path is opened as a plain file name, so the resource has to be an unpacked file
        // on disk.
        try (FileInputStream in = new FileInputStream(path)) {
            prop.load(in); //将属性文件流装载到Properties对象中
            frontUrl = prop.getProperty("frontReceiveUrl");
            backUrl = prop.getProperty("backReceiveUrl");
            merId = prop.getProperty("merId");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
