/*
 * Writes an operation-log row before data-changing service calls run, when a Service class under
 * cn.belrilia.core.service carries SYSLOG and the method name starts with a delete, add, insert or
 * update prefix. The around advice takes the IP and the company and user ids from the HTTP
 * request, fills a Syslog from the arguments through the private helpers, saves it, then proceeds.
 * Other calls pass straight through. A failure in the logging step is printed, and the call still
 * runs once.
 */
package cn.belrilia.core.aop;

import cn.belrilia.core.annotation.SYSLOG;
import cn.belrilia.core.framework.security.shiro.ShiroPrincipal;
import cn.belrilia.core.model.sys.Syslog;
import cn.belrilia.core.service.sys.SysLogService;
import cn.belrilia.core.util.HttpUtil;

import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.apache.shiro.SecurityUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.core.annotation.Order;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/*
 * 系统各种业务日志操作监听
 */
@Aspect
@Order(2)
public class SYSLogAspect {
	private static final Logger logger = LoggerFactory.getLogger(SYSLogAspect.class);

	@Autowired
	private SysLogService sysLogService;

	public SYSLogAspect() {
		logger.info("初始化 记录操作日志 SYSLogAspect");
	}

	@Pointcut("execution(* cn.belrilia.core.service..*Service.*(..))")
	public void pointcutExpression() {
	};

	@Before("pointcutExpression()")
	public void beforeMethod(JoinPoint joinPoint) {
	}

	@After("pointcutExpression()")
	public void afterMethod(JoinPoint joinPoint) {
	}

	@AfterReturning(value = "pointcutExpression()", returning = "returnValue")
	public void afterRunningMethod(JoinPoint joinPoint, Object returnValue) {
	}

	@AfterThrowing(value = "pointcutExpression()", throwing = "e")
	public void afterThrowingMethod(JoinPoint joinPoint, Exception e) {
	}

	@Around("pointcutExpression()")
	public Object aroundMethod(ProceedingJoinPoint joinPoint) throws Throwable {
		Object object = null;
		boolean proceeded = false;
		try {
			String methodName = joinPoint.getSignature().getName();
			// The annotation is looked up on the target class, not the method, so one SYSLOG
			// covers every matching method of that class.
			SYSLOG tracedAnnotation = getSYSLOG(joinPoint);
			// The name must start with a listed prefix: deleteUser or batchDeleteAll match, but
			// softDelete does not.
			if (tracedAnnotation != null
					&& Pattern.matches("(batchDelete|delete|del|add|insert|update)[\\S]*", methodName)) {
				// Outside a web request thread the attributes are null, so this throws and the
				// catch below runs the method unlogged.
				HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes())
						.getRequest();
				String ip = HttpUtil.getIpAddr(request);
				ShiroPrincipal user = (ShiroPrincipal) SecurityUtils.getSubject().getPrincipal();
				// Both session values must be Integer; any other type throws ClassCastException
				// and the call runs unlogged.
				Integer cid = (Integer) request.getSession().getAttribute("account_companyid");
				Integer uid = (Integer) request.getSession().getAttribute("account_session_uid");

				Syslog log = new Syslog();
				log.setUid(uid);
				log.setOperationip(ip);
				log.setCid(cid);
				log.setCreatetime(new Date());
				// All four values come from the arguments before the target runs, so savecontent
				// holds the values passed in, not what was stored.
				log.setContent(getMethodBeforeData(joinPoint));
				log.setSavecontent(getMethodAfterData(joinPoint));
				log.setRecordid(getMethodDataID(joinPoint));
				log.setTablename(getMethodModel(joinPoint));
				log.setDescription(tracedAnnotation.desc());
				log.setType(getMethodType(methodName));
				sysLogService.addSysLog(log);

				// Set before proceed so that an exception from the target method itself is
				// rethrown below, not retried.
				proceeded = true;
				object = joinPoint.proceed();
			} else if (Pattern.matches("(get)[\\S]*", methodName)) {
				proceeded = true;
				object = joinPoint.proceed();
			} else {
				proceeded = true;
				object = joinPoint.proceed();
			}
		} catch (Throwable e) {
			e.printStackTrace();
			// Only failures before proceed reach the retry, so the method still runs exactly once.
			if (proceeded)
				throw e;
			try {
				object = joinPoint.proceed();
			} catch (Throwable e1) {
				e1.printStackTrace();
				throw e1;
			}
		}
		return object;
	}

	/**
	 * Takes the first qualifying argument: an Integer gives target class name plus method name,
	 * and a model object gives its simple class name, e.g. cn.belrilia.core.model.sys.Syslog gives
	 * Syslog.
	 */
	private String getMethodModel(ProceedingJoinPoint joinPoint) {
		try {
			if (joinPoint.getArgs() == null)
				return null;
			String targetName = joinPoint.getTarget().getClass().getName();
			String methodName = joinPoint.getSignature().getName();
			String paramName = null;
			for (Object info : joinPoint.getArgs()) {
				paramName = info.getClass().getName();
				if (paramName != null && paramName.equals("java.lang.Integer"))
					return targetName + "." + methodName;
				if (paramName != null && paramName.startsWith("cn.belrilia.core.model")) {
					return paramName.substring(paramName.lastIndexOf(".") + 1);
				}
			}
			return null;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Uses the first Integer argument, or getId() of the first model argument; a null id gives 0,
	 * and a missing getId or a non-numeric id gives null through the catch.
	 */
	private Integer getMethodDataID(ProceedingJoinPoint joinPoint) {
		try {
			if (joinPoint.getArgs() == null)
				return null;
			String paramName = null;
			for (Object info : joinPoint.getArgs()) {
				paramName = info.getClass().getName();
				if (paramName != null && paramName.equals("java.lang.Integer"))
					return Integer.valueOf(String.valueOf(info));
				if (paramName != null && paramName.startsWith("cn.belrilia.core.model")) {
					Method m = info.getClass().getMethod("getId");
					if (m != null) {
						Object invokeId = m.invoke(info);
						if (invokeId == null)
							return 0;
						return Integer.valueOf(String.valueOf(invokeId));
					}
				}
			}
			return null;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Keys each argument by its simple class name, so with two arguments of one class only the
	 * later one is kept.
	 */
	private String getMethodAfterData(ProceedingJoinPoint joinPoint) {
		if (joinPoint.getArgs() == null)
			return null;
		JSONObject msg = new JSONObject();
		String paramName = null;
		for (Object info : joinPoint.getArgs()) {
			paramName = info.getClass().getName();
			paramName = paramName.substring(paramName.lastIndexOf(".") + 1);
			msg.put(paramName, info);
		}
		return msg.toJSONString();
	}

	/**
	 * For a model argument, calls get<Model>ById(int) on the proxy, e.g. Syslog with id 5 calls
	 * getSyslogById(5) and stores the result under Syslog1. Other arguments are keyed by their
	 * full class name.
	 */
	private String getMethodBeforeData(ProceedingJoinPoint joinPoint) {
		try {
			Object[] arguments = joinPoint.getArgs();
			Class<?> targetclass = joinPoint.getTarget().getClass();
			Object proxy = joinPoint.getThis(); // 注意这个和 this 有区别
			JSONObject msg = new JSONObject();
			String paramName = null;
			int index = 1;
			for (Object info : arguments) {
				paramName = info.getClass().getName();
				if (paramName != null && paramName.startsWith("cn.belrilia.core.model")) {
					String modelName = paramName.substring(paramName.lastIndexOf(".") + 1);
					String getmethodName = String.format("get%sById", modelName);
					Method m = info.getClass().getMethod("getId");
					if (m != null) {
						Object invokeId = m.invoke(info);
						// A null id makes the whole content empty, dropping anything already
						// collected.
						if (invokeId == null)
							return "";
						Integer id = Integer.valueOf(String.valueOf(invokeId));
						try {
							// A missing getter throws NoSuchMethodException, which is ignored, so
							// that argument adds nothing.
							Method method = targetclass.getMethod(getmethodName, int.class);
							if (method != null) {
								msg.put(modelName + (index++), method.invoke(proxy, id));
							}
						} catch (Exception e) {
						}
					}
				} else {
					msg.put(paramName, info);
				}
			}
			return msg.toJSONString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Prefixes are checked in order: batchDeleteUser gives 2, addUser 1, updateUser 3, and
	 * saveUser matches none and gives 0.
	 */
	private int getMethodType(String methodName) {
		if (Pattern.matches("(batchDelete|delete|del)[\\S]*", methodName)) {
			return 2; // 删除
		}
		if (Pattern.matches("(insert|add)[\\S]*", methodName)) {
			return 1; // 添加
		}
		if (Pattern.matches("(update)[\\S]*", methodName)) {
			return 3; // 修改
		}
		if (Pattern.matches("(pdelete|pdel)[\\S]*", methodName)) {
			return 4; // 物理删除
		}
		return 0; // 未定义
	}

	/**
	 * findAnnotation also searches superclasses and interfaces, so an inherited SYSLOG counts.
	 */
	public static SYSLOG getSYSLOG(ProceedingJoinPoint joinPoint) throws Exception {
		return AnnotationUtils.findAnnotation(joinPoint.getTarget().getClass(), SYSLOG.class);
	}
}
