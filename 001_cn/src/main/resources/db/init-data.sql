-- 启动所需的初始数据（ScriptsExecutor 在建表后执行）
-- 专家专业领域的根参数类型：ZhuanJiaService.getSpecDomainListByUserIdByGroup 按 id 2690 分组（其下各领域类型的 id 均大于 2690）
INSERT INTO `sysparamtype` (`id`, `typevalue`, `typecode`, `createtime`, `effecttime`, `isvalid`, `typegroup`) VALUES (2690, '专家领域', 'spec_domain', NOW(), NOW(), 1, 2690);
-- 所有企业共用的角色（cid 为空）：CompanyService.executeCompanyAuth 给企业用户 52，ZhuanJiaService.executeSpecBaseinfoAuth 给专家 53
INSERT INTO `sec_role` (`id`, `cid`, `name`, `isactive`, `createtime`) VALUES (52, NULL, '企业管理员', 1, NOW()), (53, NULL, '专家', 1, NOW());
-- 提醒任务：每分钟把到期的提醒转成推送消息（SysRemindJob）
INSERT INTO `sys_quartz_schedulejob` (`jobname`, `cronexpression`, `aliasname`, `jobgroup`, `jobtrigger`, `status`, `issync`, `description`, `beanid`, `gmtcreate`) VALUES ('sysRemindJob', '0 * * * * ?', '提醒', 'sys', 'sysRemindJob', 'NORMAL', 1, '到期提醒转推送消息', 'sysRemindJob', NOW());
