/*
 * Boots the Spring application and builds by hand the infrastructure beans the rest of the program
 * relies on: a schema script runner, the snaker workflow engine with its JDBC access, three
 * memcached clients wrapped into a Spring cache manager, the Shiro security manager, startup hooks
 * and MyBatis-Plus auditing. Control passes from main into SpringApplication.run, and the
 * container then calls the @Bean methods below. @DependsOn makes the script runner finish before
 * the engine is built, so the workflow tables exist first. The snaker access bean swaps
 * non-numeric ids for sequence numbers and shares one map between saveOrder and saveHistory, so a
 * history row receives the same number as its order.
 */
package cn.belrilia.core;

import cn.belrilia.core.aop.SYSLogAspect;
import cn.belrilia.core.cache.memcached.MemcachedCache;
import cn.belrilia.core.framework.bootstrap.properties.AlipayProperties;
import cn.belrilia.core.framework.bootstrap.properties.OssClientProperties;
import cn.belrilia.core.framework.bootstrap.properties.SysProperties;
import cn.belrilia.core.framework.bootstrap.properties.WxpayProperties;
import cn.belrilia.core.framework.common.executor.DataBindingInitializer;
import cn.belrilia.core.framework.common.executor.InstantiationTracingBeanPostProcessor;
import cn.belrilia.core.framework.common.flow.CustomAccessStrategy;
import cn.belrilia.core.framework.mybatis.InjectionMetaObjectHandler;
import cn.belrilia.core.service.ScheduleJobService;
import cn.belrilia.core.service.ScriptsExecutor;
import cn.belrilia.framework.mybatisPlus.config.properties.DataChangeRecorderProperties;
import cn.belrilia.framework.mybatisPlus.plugins.inner.DataChangeRecorderInnerInterceptor;
import cn.belrilia.rho.core.framework.mybatis.DataChangeRecorderServiceImpl;

import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.google.code.ssm.CacheFactory;
import com.google.code.ssm.config.DefaultAddressProvider;
import com.google.code.ssm.providers.xmemcached.MemcacheClientFactoryImpl;
import com.google.code.ssm.providers.xmemcached.XMemcachedConfiguration;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.mgt.DefaultSecurityManager;
import org.mybatis.spring.annotation.MapperScan;
import org.snaker.engine.core.AccessService;
import org.snaker.engine.core.ManagerService;
import org.snaker.engine.core.OrderService;
import org.snaker.engine.core.ProcessService;
import org.snaker.engine.core.QueryService;
import org.snaker.engine.core.TaskService;
import org.snaker.engine.entity.HistoryOrder;
import org.snaker.engine.entity.Order;
import org.snaker.engine.entity.Process;
import org.snaker.engine.entity.Task;
import org.snaker.engine.spring.SpringJdbcAccess;
import org.snaker.engine.spring.SpringSnakerEngine;
import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.ApplicationRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.cache.CacheManager;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.cache.support.SimpleCacheManager;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.DependsOn;
import org.springframework.context.annotation.FullyQualifiedAnnotationBeanNameGenerator;
import org.springframework.context.annotation.ImportResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.lob.DefaultLobHandler;
import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerAdapter;

/**
 * 程序入口：创建各服务、映射器、缓存、切面、定时任务与工作流引擎，连接 MariaDB、memcached、Redis
 * （sceneInspection.dao 下是由 impl 实现的 DAO 接口，不作映射器扫描；simplesm-context.xml 是 memcached 注解缓存的切面）
 */
@SpringBootApplication(scanBasePackages = "cn.belrilia")
@EnableCaching
@ImportResource("classpath:simplesm-context.xml")
@MapperScan({"cn.belrilia.core.dao.PhysicalCheck", "cn.belrilia.core.dao.basic", "cn.belrilia.core.dao.contractinfo",
        "cn.belrilia.core.dao.device", "cn.belrilia.core.dao.emergency", "cn.belrilia.core.dao.file",
        "cn.belrilia.core.dao.flow", "cn.belrilia.core.dao.hccheckplan", "cn.belrilia.core.dao.legal",
        "cn.belrilia.core.dao.managsys", "cn.belrilia.core.dao.matter", "cn.belrilia.core.dao.mywork",
        "cn.belrilia.core.dao.platform", "cn.belrilia.core.dao.reform", "cn.belrilia.core.dao.sceneInspection.mapper",
        "cn.belrilia.core.dao.security", "cn.belrilia.core.dao.shield", "cn.belrilia.core.dao.sys",
        "cn.belrilia.core.dao.thirdparty", "cn.belrilia.core.dao.thirdtime", "cn.belrilia.core.dao.train",
        "cn.belrilia.core.dao.warnmark"})
// core 与 rho 各有一个 DataChangeRecordMapper：按全类名命名，两个 Bean 不重名
@MapperScan(basePackages = {"cn.belrilia.core.framework.mybatis", "cn.belrilia.rho.core.framework.mybatis"},
        nameGenerator = FullyQualifiedAnnotationBeanNameGenerator.class)
// sys、alipay-config、wxpay-config、ossclient 绑定 core 的配置类（rho 的同前缀副本不注册）
@EnableConfigurationProperties({SysProperties.class, AlipayProperties.class, WxpayProperties.class,
        OssClientProperties.class})
public class Application {

    // The annotations on this class drive the run: components are scanned under cn.belrilia, the
    // listed mapper packages are registered, and the @Bean methods below are called.
    public static void main(String[] args) {
        SpringApplication.run(Application.class, args);
    }

    /**
     * 库中没有 wf_process 表时，建表并写入初始数据
     */
    @Bean(initMethod = "run")
    public ScriptsExecutor scriptsExecutor(DataSource dataSource) {
        // The data source has to be set here, because Spring calls the run init method only after
        // this method returns the configured executor.
        ScriptsExecutor executor = new ScriptsExecutor();
        executor.setDataSource(dataSource);
        return executor;
    }

    /**
     * 工作流引擎（snaker），在 Spring 事务中读写 wf_* 表。
     * 在 Spring 中引擎的服务由容器提供（SpringConfiguration 不再登记它们），这里建好交给引擎
     */
    @Bean
    @DependsOn("scriptsExecutor")
    public SpringSnakerEngine snakerEngine(SpringJdbcAccess access) {
        // Every service gets the same access object, so all of the engine's saves go through the
        // overridden methods in snakerDbAccess.
        SpringSnakerEngine engine = new SpringSnakerEngine();
        engine.setProcessService(snakerService(new ProcessService(), access));
        engine.setOrderService(snakerService(new OrderService(), access));
        engine.setTaskService(snakerService(new TaskService(), access));
        engine.setQueryService(snakerService(new QueryService(), access));
        engine.setManagerService(snakerService(new ManagerService(), access));
        return engine;
    }

    // Sets the access and returns the same instance, typed as T, so the result can go straight
    // into the engine's typed setters.
    private static <T extends AccessService> T snakerService(T service, SpringJdbcAccess access) {
        service.setAccess(access);
        return service;
    }

    /**
     * snaker 的数据访问。本程序以整数传流程、实例、任务的 id（WorkFlowParam），故 snaker 新建时给的 32 位 id
     * 换成序列 wf_id_seq 的整数（活动实例的历史记录随后以原 id 保存，换成同一个整数）
     */
    @Bean
    public SpringJdbcAccess snakerDbAccess(DataSource dataSource) {
        // A separate JdbcTemplate is used only to draw ids from the sequence; the access object
        // below keeps its own connection handling.
        JdbcTemplate jdbcTemplate = new JdbcTemplate(dataSource);
        // Each call runs one query, so every new id costs one database round trip. A sequence
        // value of 1042 becomes the string "1042".
        Supplier<String> nextId = () -> String.valueOf(jdbcTemplate.queryForObject("SELECT NEXTVAL(wf_id_seq)", Long.class));
        // Maps snaker's generated order id to the number that replaced it. The map is concurrent
        // because orders can be saved from several request threads at once.
        Map<String, String> newOrderIds = new ConcurrentHashMap<>();
        SpringJdbcAccess access = new SpringJdbcAccess() {
            @Override
            public void saveProcess(Process process) {
                // A process is always renumbered, even if it already carries a numeric id.
                process.setId(nextId.get());
                super.saveProcess(process);
            }

            @Override
            public void saveOrder(Order order) {
                // The regex must match the whole string, so an id of "123" is kept as it is, while
                // any id containing a non-digit, such as "a1b2", is replaced.
                if (!order.getId().matches("\\d+")) {
                    String id = nextId.get();
                    // The mapping is stored before the id is overwritten, because the history row
                    // arrives later still carrying the original id.
                    newOrderIds.put(order.getId(), id);
                    order.setId(id);
                }
                super.saveOrder(order);
            }

            @Override
            public void saveHistory(HistoryOrder order) {
                // Calling remove both looks up the mapping and drops it, so the map only holds
                // orders whose history has not yet been saved. When there is no entry, the id is
                // left unchanged.
                String id = newOrderIds.remove(order.getId());
                if (id != null) {
                    order.setId(id);
                }
                super.saveHistory(order);
            }

            @Override
            public void saveTask(Task task) {
                // Tasks use the same digit test as orders, but no mapping is kept for them.
                if (!task.getId().matches("\\d+")) {
                    task.setId(nextId.get());
                }
                super.saveTask(task);
            }
        };
        // These are set after construction because the anonymous subclass is created with no
        // arguments; the parent's queries need the data source, and its LOB columns need the
        // handler.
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

    /**
     * memcached 客户端：default 供 DAO 的 @ReadThroughSingleCache 等注解与服务的 "default" 缓存，sys、staff 供同名缓存
     */
    @Bean
    public CacheFactory defaultMemcachedClient(@Value("${memcached.address}") String address) {
        // All three clients read the same memcached.address and differ only in cache name.
        return memcachedClient("default", address);
    }

    @Bean
    public CacheFactory sysMemcachedClient(@Value("${memcached.address}") String address) {
        return memcachedClient("sys", address);
    }

    @Bean
    public CacheFactory staffMemcachedClient(@Value("${memcached.address}") String address) {
        return memcachedClient("staff", address);
    }

    // Each call builds its own factory and client configuration, so the three caches do not share
    // a client object.
    private static CacheFactory memcachedClient(String name, String address) {
        CacheFactory factory = new CacheFactory();
        factory.setCacheName(name);
        factory.setCacheClientFactory(new MemcacheClientFactoryImpl());
        factory.setAddressProvider(new DefaultAddressProvider(address));
        factory.setConfiguration(new XMemcachedConfiguration());
        return factory;
    }

    /**
     * 服务的 @Cacheable 缓存，存在 memcached 中
     */
    @Bean
    public CacheManager cacheManager(List<com.google.code.ssm.Cache> caches) {
        // Spring fills the list with every ssm Cache bean in the context. Each one is wrapped in a
        // MemcachedCache so that Spring's cache abstraction can serve @Cacheable through it.
        SimpleCacheManager manager = new SimpleCacheManager();
        manager.setCaches(caches.stream().map(cache -> {
            MemcachedCache memcachedCache = new MemcachedCache();
            memcachedCache.setCache(cache);
            return memcachedCache;
        }).collect(Collectors.toList()));
        return manager;
    }

    /**
     * Shiro：各服务从 SecurityUtils.getSubject() 读取登录人员（登录由 Web 层完成）
     */
    @Bean
    public DefaultSecurityManager securityManager() {
        // Setting the static manager makes SecurityUtils.getSubject() work in any thread. Without
        // it, Shiro throws because no SecurityManager is available.
        DefaultSecurityManager securityManager = new DefaultSecurityManager();
        SecurityUtils.setSecurityManager(securityManager);
        return securityManager;
    }

    /**
     * 操作日志切面
     */
    @Bean
    public SYSLogAspect sysLogAspect() {
        return new SYSLogAspect();
    }

    /**
     * 启动后把系统参数载入缓存
     */
    @Bean
    public InstantiationTracingBeanPostProcessor instantiationTracingBeanPostProcessor() {
        return new InstantiationTracingBeanPostProcessor();
    }

    /**
     * 启动后把定时任务表中的任务注册到 Quartz
     */
    @Bean
    public ApplicationRunner scheduleJobInitializer(ScheduleJobService scheduleJobService) {
        // ApplicationRunner beans run once, after the context has refreshed, so every service the
        // job setup needs is already built.
        return args -> scheduleJobService.initScheduleJob();
    }

    /**
     * JSP 标签（StaffTag、FileDescTag）由 ContextLoader.getCurrentWebApplicationContext() 取本程序的上下文；
     * Spring Boot 已把它登记为根上下文，而 ContextLoader 只登记尚未登记的，故先移除再由 ContextLoader 登记
     */
    @Bean
    public SmartInitializingSingleton webApplicationContextPublisher(WebApplicationContext context) {
        // Runs only after all singletons exist. The removal must come first, because
        // initWebApplicationContext throws IllegalStateException when a root context attribute is
        // already present.
        return () -> {
            context.getServletContext().removeAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE);
            new ContextLoader(context).initWebApplicationContext(context.getServletContext());
        };
    }

    /**
     * Spring MVC 绑定表单时用 DataBindingInitializer（日期字段按 CustomDateFormatEditor 解析）
     */
    @Bean
    public SmartInitializingSingleton dataBindingInitializerRegistrar(RequestMappingHandlerAdapter adapter) {
        // This is deferred until the adapter is fully initialized, so it replaces any binding
        // initializer the adapter set up itself.
        return () -> adapter.setWebBindingInitializer(new DataBindingInitializer());
    }

    /**
     * MyBatis-Plus 插入、更新时填充创建、更新时间与人员
     */
    @Bean
    public InjectionMetaObjectHandler injectionMetaObjectHandler() {
        return new InjectionMetaObjectHandler();
    }

    /**
     * 数据变更记录：配置取自 sys.data-change-recorder，变更转成 sys_change_log 行保存
     */
    @Bean
    @ConfigurationProperties("sys.data-change-recorder")
    public DataChangeRecorderProperties dataChangeRecorderProperties() {
        // Because @ConfigurationProperties sits on the bean method, properties are bound onto the
        // returned instance after it is created.
        return new DataChangeRecorderProperties();
    }

    @Bean
    public DataChangeRecorderServiceImpl dataChangeRecorderService(DataChangeRecorderProperties properties) {
        // The service receives the same bound properties instance that was created above.
        return new DataChangeRecorderServiceImpl(properties);
    }

    /**
     * sys.data-change-recorder.enable 为 true 时，MyBatis-Plus 拦截器链记录数据变更
     */
    @Bean
    @ConditionalOnProperty(name = "sys.data-change-recorder.enable", havingValue = "true")
    public MybatisPlusInterceptor mybatisPlusInterceptor(DataChangeRecorderServiceImpl dataChangeRecorderService) {
        // When the property is missing or is not "true", this bean does not exist and no changes
        // are recorded, although the recorder service above is still created.
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        interceptor.addInnerInterceptor(new DataChangeRecorderInnerInterceptor(dataChangeRecorderService));
        return interceptor;
    }
}
