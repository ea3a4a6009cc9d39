-- 启动所需的初始数据（ScriptsExecutor 在建表后执行）
-- 专家专业领域的根参数类型：ZhuanJiaService.getSpecDomainListByUserIdByGroup 按 id 2690 分组（其下各领域类型的 id 均大于 2690）
INSERT INTO `sysparamtype` (`id`, `typevalue`, `typecode`, `createtime`, `effecttime`, `isvalid`, `typegroup`) VALUES (2690, '专家领域', 'spec_domain', NOW(), NOW(), 1, 2690);
