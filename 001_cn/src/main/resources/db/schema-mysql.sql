-- 表结构：ScriptsExecutor 在库中没有 wf_process 表时执行（语句以 ; 结尾，-- 开头的行是注释）
-- snaker 流程引擎的表
-- 流程、实例、任务的 id：本程序以整数传递（见 Application.snakerDbAccess）
CREATE SEQUENCE wf_id_seq;
CREATE TABLE wf_process (
    id                VARCHAR(32) PRIMARY KEY NOT NULL comment '主键ID',
    name              VARCHAR(100) comment '流程名称',
    display_Name      VARCHAR(200) comment '流程显示名称',
    type              VARCHAR(100) comment '流程类型',
    instance_Url      VARCHAR(200) comment '实例url',
    state             TINYINT(1) comment '流程是否可用',
    content           LONGBLOB comment '流程模型定义',
    version           INT(2) comment '版本',
    create_Time       VARCHAR(50) comment '创建时间',
    creator           VARCHAR(50) comment '创建人'
)comment='流程定义表';

CREATE TABLE wf_order (
    id                VARCHAR(32) NOT NULL PRIMARY KEY comment '主键ID',
    parent_Id         VARCHAR(32) comment '父流程ID',
    process_Id        VARCHAR(32) NOT NULL comment '流程定义ID',
    creator           VARCHAR(50) comment '发起人',
    create_Time       VARCHAR(50) NOT NULL comment '发起时间',
    expire_Time       VARCHAR(50) comment '期望完成时间',
    last_Update_Time  VARCHAR(50) comment '上次更新时间',
    last_Updator      VARCHAR(50) comment '上次更新人',
    priority          TINYINT(1) comment '优先级',
    parent_Node_Name  VARCHAR(100) comment '父流程依赖的节点名称',
    order_No          VARCHAR(50) comment '流程实例编号',
    variable          VARCHAR(2000) comment '附属变量json存储',
    version           INT(3) comment '版本'
)comment='流程实例表';

CREATE TABLE wf_task (
    id                VARCHAR(32) NOT NULL PRIMARY KEY comment '主键ID',
    order_Id          VARCHAR(32) NOT NULL comment '流程实例ID',
    task_Name         VARCHAR(100) NOT NULL comment '任务名称',
    display_Name      VARCHAR(200) NOT NULL comment '任务显示名称',
    task_Type         TINYINT(1) NOT NULL comment '任务类型',
    perform_Type      TINYINT(1) comment '参与类型',
    operator          VARCHAR(50) comment '任务处理人',
    create_Time       VARCHAR(50) comment '任务创建时间',
    finish_Time       VARCHAR(50) comment '任务完成时间',
    expire_Time       VARCHAR(50) comment '任务期望完成时间',
    action_Url        VARCHAR(200) comment '任务处理的url',
    parent_Task_Id    VARCHAR(32) comment '父任务ID',
    variable          VARCHAR(2000) comment '附属变量json存储',
    version           TINYINT(1) comment '版本'
)comment='任务表';

CREATE TABLE wf_task_actor (
    task_Id           VARCHAR(32) not null comment '任务ID',
    actor_Id          VARCHAR(50) not null comment '参与者ID'
)comment='任务参与者表';

create table wf_hist_order (
    id                VARCHAR(32) not null primary key comment '主键ID',
    process_Id        VARCHAR(32) not null comment '流程定义ID',
    order_State       TINYINT(1) not null comment '状态',
    creator           VARCHAR(50) comment '发起人',
    create_Time       VARCHAR(50) not null comment '发起时间',
    end_Time          VARCHAR(50) comment '完成时间',
    expire_Time       VARCHAR(50) comment '期望完成时间',
    priority          TINYINT(1) comment '优先级',
    parent_Id         VARCHAR(32) comment '父流程ID',
    order_No          VARCHAR(50) comment '流程实例编号',
    variable          VARCHAR(2000) comment '附属变量json存储'
)comment='历史流程实例表';

create table wf_hist_task (
    id                VARCHAR(32) not null primary key comment '主键ID',
    order_Id          VARCHAR(32) not null comment '流程实例ID',
    task_Name         VARCHAR(100) not null comment '任务名称',
    display_Name      VARCHAR(200) not null comment '任务显示名称',
    task_Type         TINYINT(1) not null comment '任务类型',
    perform_Type      TINYINT(1) comment '参与类型',
    task_State        TINYINT(1) not null comment '任务状态',
    operator          VARCHAR(50) comment '任务处理人',
    create_Time       VARCHAR(50) not null comment '任务创建时间',
    finish_Time       VARCHAR(50) comment '任务完成时间',
    expire_Time       VARCHAR(50) comment '任务期望完成时间',
    action_Url        VARCHAR(200) comment '任务处理url',
    parent_Task_Id    VARCHAR(32) comment '父任务ID',
    variable          VARCHAR(2000) comment '附属变量json存储'
)comment='历史任务表';

create table wf_hist_task_actor (
    task_Id           VARCHAR(32) not null comment '任务ID',
    actor_Id          VARCHAR(50) not null comment '参与者ID'
)comment='历史任务参与者表';

create table wf_surrogate (
    id                VARCHAR(32) PRIMARY KEY NOT NULL COMMENT '主键ID',
    process_Name       VARCHAR(100) COMMENT '流程名称',
    operator          VARCHAR(50) COMMENT '授权人',
    surrogate         VARCHAR(50) COMMENT '代理人',
    odate             VARCHAR(64) COMMENT '操作时间',
    sdate             VARCHAR(64) COMMENT '开始时间',
    edate             VARCHAR(64) COMMENT '结束时间',
    state             TINYINT(1) COMMENT '状态'
)COMMENT='委托代理表';
create index IDX_SURROGATE_OPERATOR on wf_surrogate (operator);

create table wf_cc_order (
    order_Id        varchar(32) COMMENT '流程实例ID',
    actor_Id        varchar(50) COMMENT '参与者ID',
    creator         varchar(50) COMMENT '发起人',
    create_Time     varchar(50) COMMENT '抄送时间',
    finish_Time     varchar(50) COMMENT '完成时间',
    status          TINYINT(1)  COMMENT '状态'
)comment='抄送实例表';
create index IDX_CCORDER_ORDER on wf_cc_order (order_Id);

create index IDX_PROCESS_NAME on wf_process (name);
create index IDX_ORDER_PROCESSID on wf_order (process_Id);
create index IDX_ORDER_NO on wf_order (order_No);
create index IDX_TASK_ORDER on wf_task (order_Id);
create index IDX_TASK_TASKNAME on wf_task (task_Name);
create index IDX_TASK_PARENTTASK on wf_task (parent_Task_Id);
create index IDX_TASKACTOR_TASK on wf_task_actor (task_Id);
create index IDX_HIST_ORDER_PROCESSID on wf_hist_order (process_Id);
create index IDX_HIST_ORDER_NO on wf_hist_order (order_No);
create index IDX_HIST_TASK_ORDER on wf_hist_task (order_Id);
create index IDX_HIST_TASK_TASKNAME on wf_hist_task (task_Name);
create index IDX_HIST_TASK_PARENTTASK on wf_hist_task (parent_Task_Id);
create index IDX_HIST_TASKACTOR_TASK on wf_hist_task_actor (task_Id);

alter table wf_task_actor
  add constraint FK_TASK_ACTOR_TASKID foreign key (task_Id)
  references wf_task (id);
alter table wf_task
  add constraint FK_TASK_ORDERID foreign key (order_Id)
  references wf_order (id);
alter table wf_order
  add constraint FK_ORDER_PARENTID foreign key (parent_Id)
  references wf_order (id);
alter table wf_order
  add constraint FK_ORDER_PROCESSID foreign key (process_Id)
  references wf_process (id);
alter table wf_hist_task_actor
  add constraint FK_HIST_TASKACTOR foreign key (task_Id)
  references wf_hist_task (id);
alter table wf_hist_task
  add constraint FK_HIST_TASK_ORDERID foreign key (order_Id)
  references wf_hist_order (id);
alter table wf_hist_order
  add constraint FK_HIST_ORDER_PARENTID foreign key (parent_Id)
  references wf_hist_order (id);
alter table wf_hist_order
  add constraint FK_HIST_ORDER_PROCESSID foreign key (process_Id)
  references wf_process (id);

-- 业务表：表名取模型的 @Table，否则取映射器名（SysRemindMapper -> sys_remind）；列名取模型字段名

-- Account
CREATE TABLE `account` (
    id INT AUTO_INCREMENT PRIMARY KEY
);

-- basic.Addressdetail
CREATE TABLE `addressdetail` (
    id INT AUTO_INCREMENT PRIMARY KEY
);

-- basic.Area
CREATE TABLE `area` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `pid` INT,
    `areaname` VARCHAR(255),
    `areausage` VARCHAR(255),
    `acreage` VARCHAR(255),
    `createtime` DATETIME,
    `address` VARCHAR(255),
    `manager` INT,
    `tel` VARCHAR(255),
    `isvalid` TINYINT,
    `level` INT
);

-- basic.Building
CREATE TABLE `building` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `areaid` INT,
    `isvalid` TINYINT,
    `updatetime` DATETIME,
    `name` VARCHAR(255),
    `buildingtype` INT,
    `area_name` VARCHAR(255),
    `layercount` INT,
    `direction` INT,
    `acreage` FLOAT,
    `length` FLOAT,
    `width` FLOAT,
    `height` FLOAT
);

-- basic.Buildingassistroom
CREATE TABLE `buildingassistroom` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `buildid` INT,
    `floor` INT,
    `positionname` VARCHAR(255),
    `assistname` VARCHAR(255),
    `acreage` FLOAT,
    `isvalid` TINYINT
);

-- basic.Buildingfacility
CREATE TABLE `buildingfacility` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `roomid` INT,
    `equipname` VARCHAR(255),
    `count` INT,
    `effecttime` DATETIME,
    `isvalid` TINYINT
);

-- basic.Buildingpic
CREATE TABLE `buildingpic` (
    id INT AUTO_INCREMENT PRIMARY KEY
);

-- basic.Buildingunit
CREATE TABLE `buildingunit` (
    id INT AUTO_INCREMENT PRIMARY KEY
);

-- basic.Certificate
CREATE TABLE `certificate` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `fileid` INT
);

-- contractinfo.CiInfo
CREATE TABLE `ci_info` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `staffid` INT,
    `paperid` INT,
    `inforeason` VARCHAR(255),
    `infoworkinfoid` INT,
    `infotempid` INT,
    `infodate` DATETIME,
    `infostate` TINYINT,
    `createdate` DATETIME,
    `isvalid` TINYINT,
    `infofileid` INT,
    `infostaffid` INT
);

-- contractinfo.CiInfotemplate
CREATE TABLE `ci_infotemplate` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `tempworkinfoid` INT,
    `infostaffid` INT,
    `createdate` DATETIME,
    `updatedate` DATETIME,
    `updatestaffid` INT,
    `isvalid` TINYINT,
    `tempname` BLOB,
    `tempcontent` TEXT
);

-- contractinfo.CiInfotemplateharms
CREATE TABLE `ci_infotemplateharms` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `harmid` INT,
    `createdate` DATETIME,
    `isvalid` TINYINT,
    `tempid` INT
);

-- basic.Company
CREATE TABLE `company` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `version` TINYINT,
    `contractname` VARCHAR(255),
    `name` VARCHAR(255),
    `shortname` VARCHAR(255),
    `registerarea` VARCHAR(255),
    `registeraddress` VARCHAR(255),
    `registerpost` VARCHAR(255),
    `address` VARCHAR(255),
    `addresspost` VARCHAR(255),
    `workaddress` VARCHAR(255),
    `workpost` VARCHAR(255),
    `scale` VARCHAR(255),
    `staffcount` INT,
    `industrytype` INT,
    `legalname` VARCHAR(255),
    `legalid` VARCHAR(255),
    `legaltel` VARCHAR(255),
    `managername` VARCHAR(255),
    `managerid` VARCHAR(255),
    `managertel` VARCHAR(255),
    `email` VARCHAR(255),
    `tel` VARCHAR(255),
    `fax` VARCHAR(255),
    `registertime` DATETIME,
    `registertype` TINYINT,
    `acreage` VARCHAR(255),
    `fatherdept` VARCHAR(255),
    `islist` TINYINT,
    `annualvalue` BIGINT,
    `totalvalue` BIGINT,
    `longitude` VARCHAR(255),
    `latitude` VARCHAR(255),
    `positionhash` VARCHAR(255),
    `settingtime` DATETIME,
    `provinceid` INT,
    `cityid` INT,
    `areaid` INT,
    `registercapital` BIGINT
);

-- basic.Companydetails
CREATE TABLE `companydetails` (
    id INT AUTO_INCREMENT PRIMARY KEY
);

-- basic.Companyparam
CREATE TABLE `companyparam` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `paramtype` INT,
    `paramcode` VARCHAR(255),
    `paramvalue` VARCHAR(255),
    `description` VARCHAR(255),
    `createtime` DATETIME,
    `effecttime` DATETIME,
    `isactive` TINYINT
);

-- basic.Companyparamtype
CREATE TABLE `companyparamtype` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `typevalue` VARCHAR(255),
    `typecode` VARCHAR(255),
    `pid` INT,
    `createtime` DATETIME,
    `effecttime` DATETIME,
    `isvalid` TINYINT,
    `typegroup` INT
);

-- basic.Companypic
CREATE TABLE `companypic` (
    id INT AUTO_INCREMENT PRIMARY KEY
);

-- basic.Declaredetails
CREATE TABLE `declaredetails` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `declareid` INT,
    `isvalid` TINYINT,
    `workplace` VARCHAR(255),
    `totalnum` INT
);

-- device.Device
CREATE TABLE `device` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `typeid` INT,
    `deviceno` VARCHAR(255),
    `devicename` VARCHAR(255),
    `devicemodel` VARCHAR(255),
    `deviceamount` INT,
    `devicestate` INT,
    `useareaid` INT,
    `installareaid` INT,
    `installposition` VARCHAR(255),
    `manufacturer` VARCHAR(255),
    `supplier` VARCHAR(255),
    `installer` VARCHAR(255),
    `producedtime` DATETIME,
    `accepttime` DATETIME,
    `usetime` DATETIME,
    `usedept` INT,
    `managerid` INT,
    `isharm` TINYINT,
    `isspecial` TINYINT,
    `isradiation` TINYINT,
    `updatedate` DATETIME,
    `isvalid` TINYINT,
    `type_name` VARCHAR(255),
    `use_area_name` VARCHAR(255),
    `work_name` VARCHAR(255),
    `install_area_name` VARCHAR(255)
);

-- device.Devicecertificate
CREATE TABLE `devicecertificate` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `deviceid` INT
);

-- device.Devicefhtype
CREATE TABLE `devicefhtype` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `deviceid` INT,
    `fhtypename` VARCHAR(255),
    `fhtypeid` INT
);

-- device.Deviceharmfactor
CREATE TABLE `deviceharmfactor` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `deviceid` INT,
    `harmname` VARCHAR(255),
    `harmid` INT,
    `ischeck` TINYINT,
    `maintaintime` DATETIME,
    `checkdept` VARCHAR(255),
    `cid` INT
);

-- device.Devicemaintenance
CREATE TABLE `devicemaintenance` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `deviceid` INT,
    `managerid` INT,
    `maintereason` VARCHAR(255),
    `mainteresult` VARCHAR(255),
    `mainteremark` VARCHAR(255),
    `maintecoust` DECIMAL(18,4),
    `maintedepart` VARCHAR(255),
    `maintefiles` VARCHAR(255),
    `acceptadvice` VARCHAR(255),
    `acceptor` INT,
    `accepttime` DATETIME,
    `maintetime` DATETIME,
    `state` INT,
    `useareaid` INT
);

-- device.Devicematerial
CREATE TABLE `devicematerial` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `deviceid` INT,
    `materialid` INT
);

-- device.Deviceparam
CREATE TABLE `deviceparam` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `deviceid` INT
);

-- device.Devicerelation
CREATE TABLE `devicerelation` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `deviceid` INT,
    `relationdevicename` VARCHAR(255),
    `relationdeviceid` INT
);

-- device.Devicespecial
CREATE TABLE `devicespecial` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `deviceid` INT,
    `specialtypeid` INT,
    `radiationtype` INT,
    `radiationraytype` INT,
    `radiationsourcestrength` VARCHAR(255),
    `speciesname` VARCHAR(255),
    `speciessouretype` INT,
    `speciessourestrength` VARCHAR(255),
    `speciessourestrengthunit` VARCHAR(255),
    `speciesproducedtime` DATETIME
);

-- device.Devicetype
CREATE TABLE `devicetype` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `typecode` VARCHAR(255),
    `typename` VARCHAR(255),
    `pinyin` VARCHAR(255),
    `typelevel` VARCHAR(255),
    `description` VARCHAR(255),
    `cid` INT,
    `pid` INT,
    `isvalid` TINYINT
);

-- device.Deviceworkrole
CREATE TABLE `deviceworkrole` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `deviceid` INT,
    `workroleid` INT,
    `isvalid` TINYINT
);

-- emergency.accident.EmeAccidentinfoWithBLOBs
CREATE TABLE `eme_accidentinfo` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `type` TINYINT,
    `typename` VARCHAR(255),
    `level` TINYINT,
    `levelname` VARCHAR(255),
    `name` VARCHAR(255),
    `happentime` DATETIME,
    `storemangerid` INT,
    `storemangername` VARCHAR(255),
    `status` TINYINT,
    `phase` TINYINT
);

-- emergency.accident.EmeAccidentinfodescribeWithBLOBs
CREATE TABLE `eme_accidentinfodescribe` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `accidentinfoid` INT,
    `morbidity` VARCHAR(255),
    `cnumber` INT,
    `infnumber` INT,
    `hospnumber` INT,
    `deathnumber` INT,
    `harms` VARCHAR(255)
);

-- emergency.accident.EmeAccidentinfofiles
CREATE TABLE `eme_accidentinfofiles` (
    id INT AUTO_INCREMENT PRIMARY KEY
);

-- emergency.accident.EmeAccidentinfohappens
CREATE TABLE `eme_accidentinfohappens` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `accidentinfoid` INT,
    `orgname` VARCHAR(255),
    `isvalid` TINYINT
);

-- emergency.accident.EmeAccidentinforeport
CREATE TABLE `eme_accidentinforeport` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `accidentinfoid` INT,
    `reporttime` DATETIME,
    `reportcompany` INT,
    `reportcompanyname` VARCHAR(255),
    `reportstaffid` INT,
    `reportstaffname` VARCHAR(255),
    `reporttel` VARCHAR(255),
    `isvalid` TINYINT
);

-- emergency.EmeDrill
CREATE TABLE `eme_drill` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `plantid` INT,
    `cid` INT,
    `isvalid` TINYINT,
    `drilltype` TINYINT,
    `drillname` VARCHAR(255),
    `drillno` VARCHAR(255),
    `drilltime` DATETIME,
    `drillposition` VARCHAR(255),
    `drillformat` TINYINT,
    `manager` INT,
    `managername` VARCHAR(255),
    `plancost` DECIMAL(18,4),
    `associatedunit` VARCHAR(255),
    `drilltraining` VARCHAR(255),
    `drillcondition` VARCHAR(255),
    `isleadinggroup` TINYINT,
    `fa_specific` VARCHAR(255),
    `fa_taskdivision` VARCHAR(255),
    `fa_preparatorywork` VARCHAR(255),
    `fa_actionsteps` VARCHAR(255),
    `creator` INT,
    `createtime` DATETIME,
    `comment` VARCHAR(255),
    `status` INT,
    `statusname` VARCHAR(255),
    `phase` INT,
    `updatetime` DATETIME,
    `updateby` INT,
    `drilltext` VARCHAR(255)
);

-- emergency.EmeDrillfiles
CREATE TABLE `eme_drillfiles` (
    id INT AUTO_INCREMENT PRIMARY KEY
);

-- emergency.EmeDrillinform
CREATE TABLE `eme_drillinform` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `drillid` INT,
    `deptid` INT,
    `deptmanager` INT,
    `isagreed` TINYINT,
    `feedbacktime` DATETIME,
    `informtime` DATETIME,
    `suggestion` VARCHAR(255)
);

-- emergency.EmeDrillpeople
CREATE TABLE `eme_drillpeople` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `drillid` INT,
    `staffid` INT,
    `isvalid` TINYINT
);

-- emergency.EmeDrillrecordWithBLOBs
CREATE TABLE `eme_drillrecord` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `isvalid` TINYINT,
    `drillid` INT,
    `drillsdate` DATETIME,
    `drilledate` DATETIME,
    `manager` INT,
    `managername` VARCHAR(255),
    `comment` VARCHAR(255)
);

-- emergency.EmeDrillstorefile
CREATE TABLE `eme_drillstorefile` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `drillid` INT
);

-- emergency.EmeDrillsumWithBLOBs
CREATE TABLE `eme_drillsum` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `drillid` INT,
    `sum_outline` TEXT,
    `sum_process` TEXT,
    `resultissue` TEXT
);

-- emergency.EmeDrillteam
CREATE TABLE `eme_drillteam` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `drillid` INT,
    `teamname` VARCHAR(255),
    `leaderid` INT,
    `leadername` VARCHAR(255),
    `duty` VARCHAR(255)
);

-- emergency.material.EmeMaterial
CREATE TABLE `eme_material` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `mno` VARCHAR(255),
    `mname` VARCHAR(255),
    `model` VARCHAR(255),
    `quantity` INT,
    `marea` VARCHAR(255)
);

-- emergency.material.EmeMaterialextenddata
CREATE TABLE `eme_materialextenddata` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `materialid` INT,
    `dataname` VARCHAR(255)
);

-- emergency.material.EmeMaterialfile
CREATE TABLE `eme_materialfile` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `materialid` INT,
    `cername` VARCHAR(255),
    `cerno` VARCHAR(255),
    `cercreatedate` DATETIME,
    `cervaliddate` DATETIME,
    `cerremind` DATETIME,
    `fileid` INT,
    `fileurl` VARCHAR(255),
    `isvalid` TINYINT
);

-- emergency.material.EmeMaterialrent
CREATE TABLE `eme_materialrent` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `rentstate` TINYINT,
    `phase` INT
);

-- emergency.material.EmeMaterialrentitem
CREATE TABLE `eme_materialrentitem` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `rentid` INT,
    `materialid` INT,
    `rentcount` INT,
    `comment` VARCHAR(255),
    `isreturn` TINYINT,
    `returndate` DATETIME,
    `confirmerstaffid` INT,
    `confirmerstaffname` VARCHAR(255),
    `backstaffid` INT,
    `backstaffname` VARCHAR(255),
    `backcount` INT
);

-- emergency.EmeReportcontact
CREATE TABLE `eme_reportcontact` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `personname` VARCHAR(255),
    `personjob` VARCHAR(255),
    `persontel` VARCHAR(255),
    `personcompany` VARCHAR(255),
    `comment` VARCHAR(255),
    `editor` INT,
    `edittime` DATETIME,
    `isvalid` TINYINT
);

-- emergency.EmeRescuedept
CREATE TABLE `eme_rescuedept` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `team_file_id` INT,
    `editor` INT,
    `edit_time` DATETIME,
    `is_valid` TINYINT
);

-- emergency.EmeRescuedeptperson
CREATE TABLE `eme_rescuedeptperson` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `dept_id` INT,
    `duty` VARCHAR(255),
    `org_id` INT,
    `org_charge_staff_id` INT,
    `editor` INT,
    `edit_time` DATETIME,
    `is_valid` TINYINT
);

-- emergency.EmeRescueteam
CREATE TABLE `eme_rescueteam` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `teamname` VARCHAR(255),
    `teamfileid` INT,
    `teamtype` TINYINT,
    `outcompanyname` VARCHAR(255),
    `outtime` DATETIME,
    `outcycle` FLOAT,
    `editor` INT,
    `edittime` DATETIME,
    `isvalid` TINYINT
);

-- emergency.EmeRescueteamperson
CREATE TABLE `eme_rescueteamperson` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `teamid` INT,
    `staffid` INT,
    `personname` VARCHAR(255),
    `personduty` VARCHAR(255),
    `personorg` VARCHAR(255),
    `personjob` VARCHAR(255),
    `personworkrole` VARCHAR(255),
    `persontel` VARCHAR(255),
    `editor` INT,
    `edittime` DATETIME,
    `isvalid` TINYINT
);

-- basic.File
CREATE TABLE `file` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `ossurl` VARCHAR(255),
    `filename` VARCHAR(255),
    `filesize` VARCHAR(255),
    `createtime` DATETIME,
    `creator` INT,
    `creatorip` VARCHAR(255),
    `description` VARCHAR(255),
    `filetype` TINYINT,
    `isvalid` TINYINT
);

-- file.Filegroup
CREATE TABLE `filegroup` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `pid` INT,
    `filegroup` VARCHAR(255),
    `fileurl` VARCHAR(255)
);

-- mywork.FilesDownloadlog
CREATE TABLE `files_downloadlog` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `filesid` INT,
    `creator` INT,
    `createtime` DATETIME
);

-- mywork.FilesGenerator
CREATE TABLE `files_generator` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `filesno` VARCHAR(255),
    `filestitle` VARCHAR(255),
    `isvalid` TINYINT,
    `creator` INT,
    `createtime` DATETIME,
    `generatortime` DATETIME,
    `state` TINYINT,
    `statedes` VARCHAR(255),
    `filesurl` VARCHAR(255),
    `filestype` TINYINT,
    `filesmodularsid` INT,
    `filesjson` TEXT
);

-- basic.Functiondept
CREATE TABLE `functiondept` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `edittime` DATETIME,
    `isvalid` TINYINT,
    `depttype` TINYINT
);

-- basic.Functiondeptmember
CREATE TABLE `functiondeptmember` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `deptid` INT,
    `pid` INT,
    `staffid` INT,
    `isvalid` TINYINT,
    `name` VARCHAR(255),
    `duty` VARCHAR(255)
);

-- basic.Harmfactordeclare
CREATE TABLE `harmfactordeclare` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `workno` VARCHAR(255),
    `workname` VARCHAR(255),
    `type` TINYINT,
    `reason` VARCHAR(255),
    `manager` INT,
    `checker` INT,
    `isvalid` TINYINT,
    `declaretime` DATETIME,
    `replydept` INT,
    `replytime` DATETIME,
    `declarefile` INT,
    `updatetime` DATETIME,
    `status` TINYINT,
    `phrase` TINYINT,
    `replyfile` INT,
    `archiveposition` VARCHAR(255),
    `archivemanager` INT,
    `remark` VARCHAR(255),
    `workflowid` INT
);

-- hccheckplan.HcCheckPlan
CREATE TABLE `hc_check_plan` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `plant_id` INT,
    `cid` INT,
    `check_type` INT,
    `check_no` VARCHAR(255),
    `check_start_time` DATETIME,
    `check_end_time` DATETIME,
    `remind_days` INT,
    `plan_cost` DOUBLE,
    `manager_dept` INT,
    `manager` INT,
    `creator` INT,
    `create_time` DATETIME,
    `isvalid` INT DEFAULT 1,
    `comment` VARCHAR(255),
    `status` INT,
    `phase` INT,
    `tsbuildp_id` INT,
    `evalreport_no` VARCHAR(255),
    `evalreport_file_id` INT,
    `checkreport_no` VARCHAR(255),
    `checkreport_file_id` INT,
    `plant_type` INT,
    `check_name` VARCHAR(255),
    `start_check_type` INT,
    `starttsbuildp_id` INT,
    `startcheck_start_time` DATETIME,
    `startcheckend_time` DATETIME,
    `startplan_cost` DOUBLE,
    `startmanager_dept` INT,
    `startmanager` INT,
    `startcomment` VARCHAR(255),
    `evalreport_name` VARCHAR(255),
    `checkreport_name` VARCHAR(255),
    `call_time` DATETIME,
    `launch_call_time` DATETIME,
    `launchremind_days` INT,
    `is_reported_from_check_orginzation` TINYINT DEFAULT 0
);

-- hccheckplan.HcCheckPlanArea
CREATE TABLE `hc_check_plan_area` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `hcplantid` INT,
    `areaid` INT,
    `phase` INT
);

-- hccheckplan.HcCheckPointMap
CREATE TABLE `hc_check_point_map` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `record_state` TINYINT,
    `create_by` INT,
    `create_date` DATETIME,
    `update_by` INT,
    `update_date` DATETIME,
    `company_id` INT,
    `name` VARCHAR(255),
    `map_file_ids` VARCHAR(255)
);

-- hccheckplan.HcCheckResultReport
CREATE TABLE `hc_check_result_report` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `record_state` TINYINT,
    `create_by` INT,
    `create_date` DATETIME,
    `update_by` INT,
    `update_date` DATETIME,
    `check_id` INT,
    `report_file_ids` VARCHAR(255)
);

-- hccheckplan.HcCheckScheme
CREATE TABLE `hc_check_scheme` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `record_state` TINYINT,
    `create_by` INT,
    `create_date` DATETIME,
    `update_by` INT,
    `update_date` DATETIME,
    `company_id` INT,
    `name` VARCHAR(255),
    `check_type_id` INT,
    `check_range` VARCHAR(255),
    `file_id` INT,
    `file_uploader` VARCHAR(255)
);

-- hccheckplan.HcCheckType
CREATE TABLE `hc_check_type` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `record_state` TINYINT,
    `create_by` INT,
    `create_date` DATETIME,
    `update_by` INT,
    `update_date` DATETIME,
    `company_id` INT,
    `type_name` VARCHAR(255)
);

-- hccheckplan.HcCheckplaninform
CREATE TABLE `hc_checkplaninform` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `hid` INT,
    `informstaff` INT,
    `informtime` DATETIME,
    `feedbacktime` DATETIME,
    `result` INT,
    `remark` VARCHAR(255)
);

-- hccheckplan.HcCheckplanlaunch
CREATE TABLE `hc_checkplanlaunch` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `hcplantid` INT,
    `hcplanttype` TINYINT,
    `tpcompanyid` INT,
    `checkdeptid` INT,
    `checkstaffid` INT,
    `isvalid` TINYINT,
    `linkman` VARCHAR(255),
    `linktel` VARCHAR(255)
);

-- hccheckplan.HcCheckplantestschedule
CREATE TABLE `hc_checkplantestschedule` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `hcplantid` INT,
    `cid` INT,
    `testdate` DATETIME,
    `remark` VARCHAR(255)
);

-- hccheckplan.HcCheckplantestscheduledept
CREATE TABLE `hc_checkplantestscheduledept` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `hcplantid` INT,
    `checkdeptid` INT,
    `scheduleid` INT
);

-- hccheckplan.HcCheckplanworkflow
CREATE TABLE `hc_checkplanworkflow` (
    id INT AUTO_INCREMENT PRIMARY KEY
);

-- hccheckplan.HcCheckrelated
CREATE TABLE `hc_checkrelated` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `hcplantid` INT,
    `isvalid` TINYINT,
    `relatedid` INT,
    `type` TINYINT
);

-- hccheckplan.HcCheckresult
CREATE TABLE `hc_checkresult` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `hcplantid` INT,
    `isvalid` TINYINT,
    `harmid` INT
);

-- hccheckplan.HcCheckresultdata
CREATE TABLE `hc_checkresultdata` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `hcplantid` INT,
    `harmid` INT,
    `resultid` INT,
    `datatype` INT,
    `datacode` VARCHAR(255),
    `dataname` VARCHAR(255),
    `datavalue` VARCHAR(255),
    `isqualified` TINYINT
);

-- hccheckplan.HcCheckstorefile
CREATE TABLE `hc_checkstorefile` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `hcplantid` INT,
    `cid` INT,
    `storefile` INT,
    `storeposition` VARCHAR(255),
    `storemanager` INT
);

-- hccheckplan.HcSamplingprocess
CREATE TABLE `hc_samplingprocess` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `hcplantid` INT,
    `cid` INT,
    `processname` VARCHAR(255),
    `processdesc` VARCHAR(255)
);

-- hccheckplan.HcSamplingprocessfiles
CREATE TABLE `hc_samplingprocessfiles` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `isvalid` TINYINT,
    `shootingfileid` INT,
    `samplingprocessid` INT
);

-- hccheckplan.HcSamplingsolution
CREATE TABLE `hc_samplingsolution` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `hcplantid` INT,
    `cid` INT,
    `itemname` VARCHAR(255),
    `itemcontent` VARCHAR(255)
);

-- hccheckplan.HcSamplingstaff
CREATE TABLE `hc_samplingstaff` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `hcplantid` INT,
    `cid` INT,
    `staffid` INT,
    `duty` VARCHAR(255)
);

-- basic.Informmessage
CREATE TABLE `informmessage` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `staffid` INT,
    `workid` INT,
    `informtype` TINYINT,
    `informway` TINYINT,
    `informname` VARCHAR(255),
    `informtemplate` INT,
    `informtime` DATETIME,
    `informer` INT,
    `content` VARCHAR(255)
);

-- basic.Informtemplate
CREATE TABLE `informtemplate` (
    id INT AUTO_INCREMENT PRIMARY KEY
);

-- legal.LawApplyorg
CREATE TABLE `law_applyorg` (
    id INT AUTO_INCREMENT PRIMARY KEY
);

-- legal.LawInfo
CREATE TABLE `law_info` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `name` VARCHAR(255),
    `type` INT,
    `lawno` VARCHAR(255),
    `publishdept` VARCHAR(255),
    `competentdept` VARCHAR(255),
    `publishtime` DATETIME,
    `effecttime` DATETIME,
    `attachmentfileid` INT,
    `isvalid` TINYINT,
    `isupdate` TINYINT,
    `updatedate` DATETIME,
    `syslawid` INT,
    `state` INT
);

-- legal.lawdemandsurvey.LawPlan
CREATE TABLE `law_plan` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `plantid` INT,
    `cid` INT,
    `planno` VARCHAR(255),
    `planname` VARCHAR(255),
    `launchname` VARCHAR(255),
    `plantime` DATETIME,
    `launchtime` DATETIME,
    `remindtime` DATETIME,
    `planmanager` INT,
    `launchmanager` INT,
    `plancomment` VARCHAR(255),
    `launchcomment` VARCHAR(255),
    `isvalid` TINYINT,
    `isreport` TINYINT,
    `updatetime` DATETIME,
    `reason` VARCHAR(255),
    `termination` TINYINT,
    `reasontime` DATETIME,
    `approve` TINYINT,
    `creator` INT,
    `createtime` DATETIME,
    `islaunch` TINYINT,
    `ismakeup` TINYINT,
    `remindid` INT,
    `number` INT
);

-- legal.lawdemandsurvey.LawPlanWorkflow
CREATE TABLE `law_plan_workflow` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `lawplanid` INT,
    `workflowid` INT,
    `stageid` TINYINT
);

-- legal.lawdemandsurvey.LawPlaninvolvedusers
CREATE TABLE `law_planinvolvedusers` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `lawplanid` INT,
    `orgid` INT,
    `staffid` INT
);

-- legal.lawdemandsurvey.LawPlanresult
CREATE TABLE `law_planresult` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `lawplanid` INT,
    `lawid` INT,
    `lawname` VARCHAR(255),
    `lawtype` INT,
    `lawno` VARCHAR(255),
    `submitorgid` INT,
    `submitstaffid` INT,
    `submitdatetime` DATETIME,
    `isvalid` TINYINT,
    `checkstate` TINYINT,
    `reqtype` TINYINT,
    `reqdescription` VARCHAR(255),
    `handlestate` TINYINT,
    `checktext` VARCHAR(255),
    `number` INT
);

-- legal.lawdemandsurvey.LawPlansurveyorg
CREATE TABLE `law_plansurveyorg` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `lawplanid` INT,
    `orgid` INT,
    `stageid` TINYINT
);

-- managsys.MsInfo
CREATE TABLE `ms_info` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `name` VARCHAR(255),
    `type` INT,
    `fileno` VARCHAR(255),
    `version` VARCHAR(255),
    `effecttime` DATETIME,
    `iszyws` TINYINT,
    `zywsid` INT,
    `fileid` INT,
    `creator` INT,
    `state` TINYINT,
    `isvalid` TINYINT,
    `updatedate` DATETIME
);

-- managsys.MsOccuphealth
CREATE TABLE `ms_occuphealth` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `occuptypeid` INT,
    `name` INT,
    `isvalid` TINYINT,
    `updatedate` DATETIME
);

-- managsys.MsReviseapply
CREATE TABLE `ms_reviseapply` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `systemid` INT,
    `serialno` VARCHAR(255),
    `regimename` VARCHAR(255),
    `regimetype` INT,
    `regimeversion` VARCHAR(255),
    `regimedate` DATETIME,
    `fileid` INT,
    `leaderid` INT,
    `departmentid` INT,
    `reviseid` INT,
    `revisedate` DATETIME,
    `status` INT
);

-- NationstandardWithBLOBs
CREATE TABLE `nationstandard` (
    id INT AUTO_INCREMENT PRIMARY KEY
);

-- sceneInspection.OccupationHealthInspection
CREATE TABLE `occupation_health_inspection` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `inspection_sn` VARCHAR(255),
    `inspection_type` TINYINT,
    `inspection_stage_id` TINYINT,
    `inspection_plan_originate_time` DATETIME,
    `inspection_plan_originate_user_id` INT,
    `inspection_plan_time` DATETIME,
    `inspection_actual_time` DATETIME,
    `inspection_manager_id` INT,
    `inspection_remind_time` DATETIME,
    `remind_stream_id` INT,
    `inspection_objective` VARCHAR(255),
    `inspection_paper_store_place` VARCHAR(255),
    `inspection_paper_mark` VARCHAR(255),
    `company_id` INT,
    `inform_sn` VARCHAR(255),
    `info_stage` TINYINT,
    `inform_time` DATETIME,
    `record_state` TINYINT,
    `create_by` INT,
    `create_date` DATETIME,
    `update_by` INT,
    `update_date` DATETIME,
    `inspection_manager_name` VARCHAR(255),
    `termination_reason` VARCHAR(255),
    `record_type` TINYINT,
    `inspection_type_initiate` TINYINT,
    `inspection_manager_id_initiate` INT,
    `inspection_objective_initiate` VARCHAR(255)
);

-- sceneInspection.OccupationHealthInspectionCollaborator
CREATE TABLE `occupation_health_inspection_collaborator` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `inspection_id` INT,
    `stage_id` TINYINT,
    `staff_id` INT,
    `record_state` TINYINT,
    `create_by` INT,
    `create_date` DATETIME,
    `update_by` INT,
    `update_date` DATETIME
);

-- sceneInspection.OccupationHealthInspectionCurrentRange
CREATE TABLE `occupation_health_inspection_current_range` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `inspection_id` INT,
    `stage_id` TINYINT,
    `range_id` INT,
    `record_state` TINYINT,
    `create_by` INT,
    `create_date` DATETIME,
    `update_by` INT,
    `update_date` DATETIME
);

-- sceneInspection.OccupationHealthInspectionCurrentTable
CREATE TABLE `occupation_health_inspection_current_table` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `table_name` VARCHAR(255),
    `inspection_id` INT,
    `table_native_code` TINYINT,
    `record_state` TINYINT,
    `create_by` INT,
    `create_date` DATETIME,
    `update_by` INT,
    `update_date` DATETIME,
    `stage_id` TINYINT,
    `inspection_table_id` INT,
    `table_type` INT,
    `writer` INT,
    `checker` INT,
    `approve` INT,
    `approval_datetime` DATETIME,
    `feature` VARCHAR(255),
    `version` VARCHAR(255)
);

-- sceneInspection.OccupationHealthInspectionCurrentTableItem
CREATE TABLE `occupation_health_inspection_current_table_item` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `table_id` INT,
    `content_item` VARCHAR(255),
    `according_as` VARCHAR(255),
    `record_state` TINYINT,
    `create_by` INT,
    `create_date` DATETIME,
    `update_by` INT,
    `update_date` DATETIME
);

-- sceneInspection.OccupationHealthInspectionEmergencyMaterialTable
CREATE TABLE `occupation_health_inspection_emergency_material_table` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `table_id` INT,
    `material_sn` VARCHAR(255),
    `material_name` VARCHAR(255),
    `material_model` VARCHAR(255),
    `material_number` INT,
    `material_place` VARCHAR(255),
    `record_state` TINYINT,
    `create_by` INT,
    `create_date` DATETIME,
    `update_by` INT,
    `update_date` DATETIME
);

-- sceneInspection.OccupationHealthInspectionEquipentTable
CREATE TABLE `occupation_health_inspection_equipent_table` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `table_id` INT,
    `equipment_sn` VARCHAR(255),
    `equipmentl_name` VARCHAR(255),
    `equipment_model` VARCHAR(255),
    `equipment_number` INT,
    `equipment_place` VARCHAR(255),
    `record_state` TINYINT,
    `create_by` INT,
    `create_date` DATETIME,
    `update_by` INT,
    `update_date` DATETIME
);

-- sceneInspection.OccupationHealthInspectionInformFeedback
CREATE TABLE `occupation_health_inspection_inform_feedback` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `inspection_id` INT,
    `stage_id` TINYINT,
    `workflow_id` INT,
    `feedback_user_id` INT,
    `is_agree` TINYINT(1),
    `feedback_time` DATETIME,
    `record_state` TINYINT,
    `create_by` INT,
    `create_date` DATETIME,
    `update_by` INT,
    `update_date` DATETIME
);

-- sceneInspection.OccupationHealthInspectionMakeUp
CREATE TABLE `occupation_health_inspection_make_up` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `inspecitonid` INT,
    `record_state` TINYINT,
    `create_by` INT,
    `create_date` DATETIME,
    `update_by` INT,
    `update_date` DATETIME
);

-- sceneInspection.OccupationHealthInspectionOtherAttachment
CREATE TABLE `occupation_health_inspection_other_attachment` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `inspection_id` INT,
    `inspection_stage_id` TINYINT,
    `file_id` INT,
    `record_state` TINYINT,
    `create_by` INT,
    `create_date` DATETIME,
    `update_by` INT,
    `update_date` DATETIME
);

-- sceneInspection.OccupationHealthInspectionPaperManager
CREATE TABLE `occupation_health_inspection_paper_manager` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `inspection_id` INT,
    `staff_id` INT,
    `record_state` TINYINT,
    `create_by` INT,
    `create_date` DATETIME,
    `update_by` INT,
    `update_date` DATETIME
);

-- sceneInspection.OccupationHealthInspectionReformItem
CREATE TABLE `occupation_health_inspection_reform_item` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `reform_sn` VARCHAR(255),
    `reform_places` VARCHAR(255),
    `discoverer` INT,
    `inspection_date` DATETIME,
    `reform_level` TINYINT,
    `reform_level_name` VARCHAR(255),
    `reform_type` TINYINT,
    `reform_manager_id` INT,
    `reform_finish_date` DATETIME,
    `reform_collaborator_id` VARCHAR(255),
    `reform_item_describe` VARCHAR(255),
    `before_reform_image` VARCHAR(255),
    `before_reform_audio` VARCHAR(255),
    `before_reform_video` VARCHAR(255),
    `reason` VARCHAR(255),
    `aftermath` VARCHAR(255),
    `inspection_table_id` INT,
    `inspection_table_type` TINYINT,
    `solution_name` VARCHAR(255),
    `solution_id` INT,
    `inspection_id` INT,
    `record_state` TINYINT,
    `create_by` INT,
    `create_date` DATETIME,
    `update_by` INT,
    `update_date` DATETIME,
    `inspection_item_id` INT
);

-- sceneInspection.OccupationHealthInspectionReformItemApprove
CREATE TABLE `occupation_health_inspection_reform_item_approve` (
    id INT AUTO_INCREMENT PRIMARY KEY
);

-- sceneInspection.OccupationHealthInspectionReformItemTable
CREATE TABLE `occupation_health_inspection_reform_item_table` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `table_id` INT,
    `reform_item_id` INT,
    `record_state` TINYINT,
    `create_by` INT,
    `create_date` DATETIME,
    `update_by` INT,
    `update_date` DATETIME
);

-- sceneInspection.OccupationHealthInspectionSummary
CREATE TABLE `occupation_health_inspection_summary` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `inspection_id` INT,
    `inspection_result_sn` VARCHAR(255),
    `record_staff_type` TINYINT,
    `inspection_result_redord_user` INT,
    `record_state` TINYINT,
    `create_by` INT,
    `create_date` DATETIME,
    `update_by` INT,
    `update_date` DATETIME
);

-- sceneInspection.OccupationHealthInspectionTableItemResult
CREATE TABLE `occupation_health_inspection_table_item_result` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `summary_id` INT,
    `table_id` INT,
    `item_id` INT,
    `record_state` TINYINT,
    `create_by` INT,
    `create_date` DATETIME,
    `update_by` INT,
    `update_date` DATETIME
);

-- sceneInspection.OccupationHealthInspectionTableItemResultReform
CREATE TABLE `occupation_health_inspection_table_item_result_reform` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `result_id` INT,
    `finished_explain` VARCHAR(255),
    `unfinished_explain` VARCHAR(255),
    `image_file_ids` VARCHAR(255),
    `audio_file_ids` VARCHAR(255),
    `video_file_ids` VARCHAR(255),
    `record_state` TINYINT,
    `create_by` INT,
    `create_date` DATETIME,
    `update_by` INT,
    `update_date` DATETIME
);

-- sceneInspection.OccupationHealthInspectionTableItemResultSpecial
CREATE TABLE `occupation_health_inspection_table_item_result_special` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `result_id` INT,
    `files` VARCHAR(255),
    `record_state` TINYINT,
    `create_by` INT,
    `create_date` DATETIME,
    `update_by` INT,
    `update_date` DATETIME
);

-- sceneInspection.OccupationHealthInspectionTemplateItem
CREATE TABLE `occupation_health_inspection_template_item` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `company_id` INT
);

-- sceneInspection.OccupationHealthInspectionTemplateTable
CREATE TABLE `occupation_health_inspection_template_table` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `company_id` INT,
    `table_name` VARCHAR(255),
    `table_type` INT,
    `writer` INT,
    `checker` INT,
    `approve` INT,
    `approval_datetime` DATETIME,
    `feature` VARCHAR(255),
    `version` VARCHAR(255),
    `record_state` TINYINT,
    `create_by` INT,
    `create_date` DATETIME,
    `update_by` INT,
    `update_date` DATETIME
);

-- sceneInspection.OccupationHealthInspectionTemplateTableItem
CREATE TABLE `occupation_health_inspection_template_table_item` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `table_id` INT,
    `content_item` VARCHAR(255),
    `according_as` VARCHAR(255),
    `record_state` TINYINT,
    `create_by` INT,
    `create_date` DATETIME,
    `update_by` INT,
    `update_date` DATETIME
);

-- sceneInspection.OccupationHealthInspectionWarningSignsTable
CREATE TABLE `occupation_health_inspection_warning_signs_table` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `table_id` INT,
    `warning_sings_sn` VARCHAR(255),
    `warning_signs_type` VARCHAR(255),
    `inform_project` VARCHAR(255),
    `area_id` INT,
    `specific_location` VARCHAR(255),
    `record_state` TINYINT,
    `create_by` INT,
    `create_date` DATETIME,
    `update_by` INT,
    `update_date` DATETIME
);

-- basic.OccupationalRiskFactors
CREATE TABLE `occupational_risk_factors` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `name_ch` VARCHAR(255)
);

-- basic.Organization
CREATE TABLE `organization` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `fullname` VARCHAR(255),
    `cid` INT,
    `createtime` DATETIME,
    `isvalid` TINYINT DEFAULT 1,
    `deletetime` DATETIME,
    `pid` INT
);

-- platform.Pcompanysoft
CREATE TABLE `pcompanysoft` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `companyid` INT,
    `softid` INT,
    `sdate` DATETIME,
    `edate` DATETIME,
    `softname` VARCHAR(255),
    `softlogo` VARCHAR(255),
    `callbackurl` VARCHAR(255),
    `state` INT,
    `createdate` DATETIME,
    `deldate` DATETIME,
    `deluserid` INT,
    `softkey` VARCHAR(255),
    `softsecure` VARCHAR(255)
);

-- basic.pdmonitor.PdMonitor
CREATE TABLE `pd_monitor` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `c_id` INT,
    `plan_id` INT,
    `workname` VARCHAR(255),
    `monitorno` VARCHAR(255),
    `monitorplanstarttime` DATETIME,
    `monitorplanendtime` DATETIME,
    `monitorstarttime` DATETIME,
    `monitorendtime` DATETIME,
    `remindtime` DATETIME,
    `budget` INT,
    `leaderdepart` VARCHAR(255),
    `leaderstaffid` INT,
    `planremarks` VARCHAR(255),
    `serviceagencylinkman` VARCHAR(255),
    `serviceagencylinkmantel` VARCHAR(255),
    `startremarks` VARCHAR(255),
    `filestoreplacereport` VARCHAR(255),
    `filestoreplaceother` VARCHAR(255),
    `fileresponsibleorginzation` VARCHAR(255),
    `fileresponsiblestaff` INT,
    `fileremark` VARCHAR(255),
    `isclose` TINYINT(1),
    `closereason` VARCHAR(255),
    `stat` INT,
    `neednotice` TINYINT(1),
    `phrase` INT,
    `redoarchival` TINYINT(1),
    `createby` INT,
    `createdate` DATETIME,
    `updateby` INT,
    `updatedate` DATETIME,
    `endarchivaltime` DATETIME,
    `serviceagency` INT,
    `budgetstart` INT,
    `leaderstaffidstart` INT,
    `leaderdepartstart` VARCHAR(255)
);

-- basic.pdmonitor.PdMonitorCheck
CREATE TABLE `pd_monitor_check` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `monitor_id` INT,
    `checkdate` DATETIME,
    `checkstaffid` INT,
    `checkcontent` VARCHAR(255),
    `approval` INT,
    `closetime` DATETIME
);

-- basic.pdmonitor.PdMonitorNoticeFeedback
CREATE TABLE `pd_monitor_notice_feedback` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `isfeedback` INT,
    `monitor_id` INT,
    `who` INT,
    `feedbackcontent` VARCHAR(255),
    `feedbacktime` DATETIME,
    `feedbackcontentother` VARCHAR(255),
    `createby` INT,
    `updateby` INT
);

-- basic.pdmonitor.PdMonitorReport
CREATE TABLE `pd_monitor_report` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `monitor_id` INT,
    `reportno` VARCHAR(255),
    `reportdate` DATETIME,
    `conclusion` VARCHAR(255),
    `fileid` INT,
    `createby` INT,
    `createdate` DATETIME
);

-- basic.pdmonitor.PdMonitorUser
CREATE TABLE `pd_monitor_user` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `monitor_id` INT,
    `staff_id` INT,
    `createby` INT,
    `createdate` DATETIME
);

-- basic.pdmonitor.PdMonitorUserReport
CREATE TABLE `pd_monitor_user_report` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `monitor_id` INT,
    `staff_id` INT,
    `dose` DOUBLE,
    `reportdate` DATETIME,
    `remark` VARCHAR(255),
    `createby` INT,
    `createdate` DATETIME
);

-- PhysicalCheck.PhcAbnormalprocess
CREATE TABLE `phc_abnormalprocess` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `resultid` INT,
    `dealtype` INT,
    `dealinfo` VARCHAR(255)
);

-- PhysicalCheck.diseasers.PhcCheckResultDetail
CREATE TABLE `phc_check_result_detail` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `check_result_id` INT,
    `harm_year` VARCHAR(255),
    `diagnosed_id` INT,
    `diagnosed_name` VARCHAR(255),
    `diagnosed_time` DATETIME,
    `is_disease` VARCHAR(255),
    `disease_name` VARCHAR(255),
    `level` VARCHAR(255),
    `other` VARCHAR(255),
    `remark` VARCHAR(255),
    `cert_location` VARCHAR(255),
    `cert_id` INT,
    `cert_url` VARCHAR(255),
    `credence_location` VARCHAR(255),
    `credence_id` INT,
    `credence_url` VARCHAR(255),
    `check_type` INT,
    `check_dept_id` INT,
    `check_dept_name` VARCHAR(255),
    `check_work_role_id` INT,
    `check_work_role_name` VARCHAR(255),
    `deal_type` INT,
    `is_sure` INT,
    `deal_desc` VARCHAR(255),
    `info_desc` VARCHAR(255),
    `staff_id` INT,
    `staff_name` VARCHAR(255),
    `staff_work_no` VARCHAR(255),
    `harmfactor` INT
);

-- PhysicalCheck.PhcPhysicalcheck
CREATE TABLE `phc_physicalcheck` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `planid` INT,
    `cid` INT,
    `name` VARCHAR(255),
    `checkno` VARCHAR(255),
    `type` VARCHAR(255),
    `typename` VARCHAR(255),
    `begintime` DATETIME,
    `endtime` DATETIME,
    `beginplan` DATETIME,
    `endplan` DATETIME,
    `remindtime` DATETIME,
    `cost` BIGINT,
    `managerdept` INT,
    `manager` INT,
    `managername` VARCHAR(255),
    `endreason` VARCHAR(255),
    `remak` VARCHAR(255),
    `hospital` INT,
    `contractor` VARCHAR(255),
    `contractortel` VARCHAR(255),
    `checkreport` VARCHAR(255),
    `personalreport` VARCHAR(255),
    `result` VARCHAR(255),
    `resultfile` INT,
    `otherreport` VARCHAR(255),
    `docdept` INT,
    `docmanager` INT,
    `docremark` VARCHAR(255),
    `updatetime` DATETIME,
    `isvalid` TINYINT
);

-- PhysicalCheck.PhcPhysicalcheckdataWithBLOBs
CREATE TABLE `phc_physicalcheckdata` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `checkid` INT,
    `staffid` INT,
    `checktype` TINYINT,
    `checkno` VARCHAR(255),
    `checktime` DATETIME,
    `checkresult` TINYINT,
    `isfinished` TINYINT,
    `staffdealtype` INT,
    `staffworkroleid` INT,
    `staff_dept_id` INT,
    `staffdeal` TEXT,
    `hospitaldeal` TEXT
);

-- PhysicalCheck.PhcPhysicalcheckdept
CREATE TABLE `phc_physicalcheckdept` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `checkid` INT,
    `deptid` INT,
    `deptmanager` INT,
    `begintime` DATETIME,
    `endtime` DATETIME,
    `isagreed` TINYINT,
    `feedbacktime` DATETIME,
    `informtime` DATETIME,
    `suggestion` VARCHAR(255)
);

-- PhysicalCheck.PhcPhysicalcheckfile
CREATE TABLE `phc_physicalcheckfile` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `checkid` INT,
    `type` INT,
    `type_name` VARCHAR(255),
    `reportno` VARCHAR(255),
    `file` INT
);

-- PhysicalCheck.PhcPhysicalcheckinform
CREATE TABLE `phc_physicalcheckinform` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `checkid` INT,
    `deptmanager` INT,
    `informtime` DATETIME,
    `feedbacktime` DATETIME
);

-- PhysicalCheck.PhcPhysicalcheckresult
CREATE TABLE `phc_physicalcheckresult` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `dataid` INT,
    `examresult` TINYINT,
    `harmfactor` TINYINT,
    `recheck` VARCHAR(255),
    `harmdesc` VARCHAR(255),
    `harmyear` VARCHAR(255),
    `checkadvice` VARCHAR(255),
    `issure` TINYINT
);

-- PhysicalCheck.PhcPhysicalcheckworkflow
CREATE TABLE `phc_physicalcheckworkflow` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `checkid` INT,
    `phase` INT,
    `status` INT,
    `workflowid` INT
);

-- PhysicalCheck.PhcResultcomfirm
CREATE TABLE `phc_resultcomfirm` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `dataid` INT,
    `confirmno` VARCHAR(255),
    `confirmtime` DATETIME,
    `hospital` INT,
    `conclusion` VARCHAR(255),
    `sickname` VARCHAR(255),
    `sicklevel` VARCHAR(255),
    `position` VARCHAR(255),
    `managerdept` INT,
    `manager` INT,
    `file` INT,
    `remark` VARCHAR(255),
    `isvalid` TINYINT
);

-- PhysicalCheck.PhcResultreport
CREATE TABLE `phc_resultreport` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `checkid` INT,
    `reporttime` DATETIME,
    `position` VARCHAR(255),
    `managerdept` INT,
    `manager` INT,
    `file` INT,
    `remark` VARCHAR(255),
    `updatetime` DATETIME,
    `writer` INT,
    `isvalid` TINYINT
);

-- PhysicalCheck.PhcSuspectedOccupationalDiseaseManager
CREATE TABLE `phc_suspected_occupational_disease_manager` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `report_id` INT,
    `manager_id` INT
);

-- PhysicalCheck.PhcSuspectedOccupationalDiseaseReport
CREATE TABLE `phc_suspected_occupational_disease_report` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `create_by_name` VARCHAR(255),
    `report_time` DATETIME,
    `check_begin_time` DATETIME,
    `check_end_time` DATETIME
);

-- PhysicalCheck.PhcSuspectedOccupationalDiseaser
CREATE TABLE `phc_suspected_occupational_diseaser` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `report_id` INT,
    `diseaser_id` INT
);

-- PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasers
CREATE TABLE `phc_suspected_occupational_diseasers` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `check_data_id` INT,
    `phase` VARCHAR(255),
    `status` VARCHAR(255)
);

-- PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasersResult
CREATE TABLE `phc_suspected_occupational_diseasers_result` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `diseaser_id` INT,
    `check_result_id` INT,
    `harm` VARCHAR(255),
    `suspected_name` VARCHAR(255),
    `harm_year` VARCHAR(255),
    `diagnosed_id` INT,
    `diagnosed_name` VARCHAR(255),
    `diagnosed_time` DATETIME,
    `is_disease` VARCHAR(255),
    `disease_name` VARCHAR(255),
    `level` VARCHAR(255),
    `other` VARCHAR(255),
    `remark` VARCHAR(255),
    `is_sure` VARCHAR(255),
    `cert_location` VARCHAR(255),
    `cert_id` INT,
    `cert_url` VARCHAR(255),
    `credence_location` VARCHAR(255),
    `credence_id` INT,
    `credence_url` VARCHAR(255)
);

-- PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasersResultManager
CREATE TABLE `phc_suspected_occupational_diseasers_result_manager` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `result_id` INT,
    `manager_id` INT
);

-- mywork.Plan
CREATE TABLE `plan` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `planname` VARCHAR(255),
    `planno` VARCHAR(255),
    `planstart` DATETIME,
    `manager` INT,
    `isvalid` TINYINT,
    `creator` INT,
    `createtime` DATETIME,
    `comment` VARCHAR(255)
);

-- mywork.PlanYear
CREATE TABLE `plan_year` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `planno` VARCHAR(255),
    `planname` VARCHAR(255),
    `planstart` DATETIME,
    `manager` INT,
    `isvalid` TINYINT,
    `creator` INT,
    `createtime` DATETIME,
    `fileid` INT,
    `storelocation` VARCHAR(255),
    `storemangerid` INT,
    `py_purpose` TEXT,
    `py_target` TEXT,
    `py_measured` TEXT,
    `py_guarantees` TEXT,
    `storecomment` VARCHAR(255),
    `stage_type` TINYINT,
    `stage_status` TINYINT
);

-- mywork.PlanYearDetail
CREATE TABLE `plan_year_detail` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `yplanid` INT,
    `cid` INT,
    `yplantype` INT,
    `yplanname` VARCHAR(255),
    `yplanimpdate` DATETIME,
    `manager` INT,
    `result` TINYINT,
    `isvalid` TINYINT,
    `creator` INT,
    `createtime` DATETIME,
    `planid` INT,
    `yplancontent` VARCHAR(255)
);

-- mywork.PlanYearExpend
CREATE TABLE `plan_year_expend` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `yplanid` INT,
    `cid` INT,
    `budgettype` INT,
    `budgetmoney` DECIMAL(18,4),
    `comment` VARCHAR(255),
    `isvalid` TINYINT,
    `creator` INT,
    `createtime` DATETIME,
    `yplancontent` VARCHAR(255)
);

-- mywork.PlanYearWorkflow
CREATE TABLE `plan_year_workflow` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `yearplanid` INT,
    `workflow_id` INT,
    `stage_id` TINYINT,
    `stage_status` TINYINT
);

-- matter.hazardousCensus.PmcChemicalstoreinfo
CREATE TABLE `pmc_chemicalstoreinfo` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `surveymaterialid` INT,
    `companymaterialid` INT,
    `useareaid` INT,
    `useareaname` VARCHAR(255),
    `useaddr` VARCHAR(255),
    `maxstore` DECIMAL(18,4),
    `storagedevice` VARCHAR(255),
    `createor` INT,
    `createdate` DATETIME,
    `isvalid` TINYINT,
    `original` TINYINT,
    `feedbacktype` TINYINT
);

-- matter.hazardousCensus.PmcChemicalsurveydept
CREATE TABLE `pmc_chemicalsurveydept` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `staffid` INT,
    `isvalid` TINYINT,
    `surveyid` INT,
    `feedback` TINYINT,
    `updatedate` DATETIME,
    `stages` TINYINT,
    `number` INT,
    `real_name` VARCHAR(255),
    `full_name` VARCHAR(255)
);

-- matter.hazardousCensus.PmcChemicalsurveymaterial
CREATE TABLE `pmc_chemicalsurveymaterial` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `surveyid` INT,
    `materialid` INT,
    `materialtype` INT,
    `materialtype_name` VARCHAR(255),
    `materialname` VARCHAR(255),
    `specification` VARCHAR(255),
    `materialunit` INT,
    `materialunit_name` VARCHAR(255),
    `status` TINYINT,
    `statustext` VARCHAR(255),
    `creator` INT,
    `createtime` DATETIME,
    `isvalid` TINYINT,
    `original` TINYINT,
    `feedbacktype` TINYINT,
    `number` INT
);

-- matter.hazardousCensus.PmcChemicalsurveyplan
CREATE TABLE `pmc_chemicalsurveyplan` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `plantid` INT,
    `cid` INT,
    `status` TINYINT,
    `phase` TINYINT,
    `surveyno` VARCHAR(255),
    `planname` VARCHAR(255),
    `launchname` VARCHAR(255),
    `plantime` DATETIME,
    `launchtime` DATETIME,
    `actualtime` DATETIME,
    `actualtaskid` INT,
    `planmanagerid` INT,
    `launchmanagerid` INT,
    `creator` INT,
    `createtime` DATETIME,
    `description` VARCHAR(255),
    `isvalid` TINYINT,
    `plancomment` VARCHAR(255),
    `launchcomment` VARCHAR(255),
    `filecomment` VARCHAR(255),
    `fileid` INT,
    `updatetime` DATETIME,
    `reason` VARCHAR(255),
    `termination` TINYINT,
    `reasontime` DATETIME,
    `islaunch` TINYINT,
    `storagepoint` VARCHAR(255),
    `ismakeup` TINYINT,
    `remindid` INT,
    `number` INT,
    `real_name` VARCHAR(255),
    `plan_real_name` VARCHAR(255),
    `launch_real_name` VARCHAR(255),
    `phase_name` VARCHAR(255),
    `current_state` VARCHAR(255),
    `file_name` VARCHAR(255)
);

-- matter.hazardousCensus.PmcChemicalsurveyrangearea
CREATE TABLE `pmc_chemicalsurveyrangearea` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `isvalid` TINYINT,
    `surveyareaid` INT,
    `surveyid` INT,
    `stages` TINYINT
);

-- matter.hazardousCensus.PmcChemicalusageinfo
CREATE TABLE `pmc_chemicalusageinfo` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `surveymaterialid` INT,
    `companymaterialid` INT,
    `useorgid` INT,
    `useorgname` VARCHAR(255),
    `useareaid` INT,
    `useareaname` VARCHAR(255),
    `useaddr` VARCHAR(255),
    `workid` VARCHAR(255),
    `workname` VARCHAR(255),
    `productioncompany` VARCHAR(255),
    `productioncompanyid` INT,
    `suppliercompany` VARCHAR(255),
    `suppliercompanyid` INT,
    `usestate` INT,
    `usestatename` VARCHAR(255),
    `usageyear` DECIMAL(18,4),
    `creator` INT,
    `createdate` DATETIME,
    `isvalid` TINYINT,
    `original` TINYINT,
    `feedbacktype` TINYINT
);

-- matter.PmcCompanymaterial
CREATE TABLE `pmc_companymaterial` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `materialid` INT,
    `materialtype` INT,
    `materialname` VARCHAR(255),
    `materialnick` VARCHAR(255),
    `materialename` VARCHAR(255),
    `casno` VARCHAR(255),
    `specification` VARCHAR(255),
    `materialstate` INT,
    `materialunit` INT,
    `ishazard` TINYINT,
    `isharm` TINYINT,
    `createdate` DATETIME,
    `isvalid` TINYINT,
    `number` INT,
    `materialtype_name` VARCHAR(255),
    `materialunit_name` VARCHAR(255),
    `usage_year` DOUBLE,
    `maxsum` DOUBLE
);

-- matter.PmcMaterialehs
CREATE TABLE `pmc_materialehs` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `companymaterialid` INT,
    `wrappertype` INT,
    `safetyfileid` INT,
    `sectagfileid` INT,
    `partnersfileid` INT,
    `otherfileid` INT
);

-- matter.PmcMaterialharm
CREATE TABLE `pmc_materialharm` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `companymaterialid` INT,
    `harmid` INT
);

-- matter.PmcMaterialhazardous
CREATE TABLE `pmc_materialhazardous` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `companymaterialid` INT,
    `hazardoustype` INT
);

-- matter.PmcMaterialmaintenance
CREATE TABLE `pmc_materialmaintenance` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `companymaterialid` INT,
    `content` VARCHAR(255),
    `maintetime` DATETIME
);

-- matter.PmcMaterialproduce
CREATE TABLE `pmc_materialproduce` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `companymaterialid` INT,
    `produceorgid` INT,
    `produceareaid` INT,
    `produceaddr` VARCHAR(255),
    `producestate` INT,
    `producecount` DOUBLE,
    `createdate` DATETIME
);

-- matter.PmcMaterialstoreinfo
CREATE TABLE `pmc_materialstoreinfo` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `companymaterialid` INT,
    `useareaid` INT,
    `useaddr` VARCHAR(255),
    `createdate` DATETIME,
    `maxstore` DOUBLE,
    `storagedevice` VARCHAR(255),
    `isvalid` TINYINT,
    `area_name` VARCHAR(255)
);

-- matter.PmcMaterialusageinfo
CREATE TABLE `pmc_materialusageinfo` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `companymaterialid` INT,
    `useorgid` INT,
    `useareaid` INT,
    `useaddr` VARCHAR(255),
    `tp_productioncompany` VARCHAR(255),
    `tp_productioncompanyid` INT,
    `tp_suppliercompany` VARCHAR(255),
    `tp_suppliercompanyid` INT,
    `usestate` INT,
    `createdate` DATETIME,
    `usageyear` DOUBLE,
    `full_name` VARCHAR(255),
    `area_name` VARCHAR(255),
    `work_name` VARCHAR(255),
    `use_state_name` VARCHAR(255)
);

-- matter.PmcMaterialusageworkrole
CREATE TABLE `pmc_materialusageworkrole` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `companymaterialid` INT,
    `materialusageid` INT,
    `workroleid` INT
);

-- matter.PmcSurveyfeedback
CREATE TABLE `pmc_surveyfeedback` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `surveyid` INT,
    `staffid` INT,
    `createtime` DATETIME,
    `content` TEXT
);

-- basic.Productflow
CREATE TABLE `productflow` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `flowname` VARCHAR(255),
    `cid` INT
);

-- basic.Productflowstep
CREATE TABLE `productflowstep` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `flowid` INT,
    `stepno` INT,
    `stepname` VARCHAR(255),
    `description` VARCHAR(255)
);

-- platform.Psoft
CREATE TABLE `psoft` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `softname` VARCHAR(255),
    `softlogo` VARCHAR(255),
    `callbackurl` VARCHAR(255),
    `price` DECIMAL(18,4),
    `state` INT,
    `createdate` DATETIME
);

-- platform.Psoftalipaynotify
CREATE TABLE `psoftalipaynotify` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `softid` INT,
    `companyid` INT,
    `outtradeno` VARCHAR(255),
    `tradeno` VARCHAR(255),
    `tradestatus` VARCHAR(255),
    `totalamount` DECIMAL(18,4),
    `notifytime` DATETIME
);

-- reform.RefEmergencyrescueplan
CREATE TABLE `ref_emergencyrescueplan` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `methodid` INT,
    `infoid` INT,
    `isvalid` TINYINT,
    `updatetime` DATETIME
);

-- reform.RefReformacceptance
CREATE TABLE `ref_reformacceptance` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `itemid` INT,
    `accepter` INT,
    `role` TINYINT,
    `feedback` VARCHAR(255),
    `opinion` TINYINT,
    `itemmanager` INT,
    `requiredtime` DATETIME,
    `isfinish` TINYINT,
    `isvalid` TINYINT
);

-- reform.RefReformfile
CREATE TABLE `ref_reformfile` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `itemid` INT,
    `filetype` TINYINT,
    `filename` VARCHAR(255),
    `file` INT,
    `isvalid` TINYINT
);

-- reform.RefReforminform
CREATE TABLE `ref_reforminform` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `itemid` INT,
    `informno` VARCHAR(255),
    `informtime` DATETIME,
    `isvalid` TINYINT,
    `total` INT,
    `unreply` INT,
    `abnormal` INT
);

-- reform.RefReformitemWithBLOBs
CREATE TABLE `ref_reformitem` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `resultsource` VARCHAR(255),
    `resultid` INT,
    `itemno` VARCHAR(255),
    `reason` VARCHAR(255),
    `description` VARCHAR(255),
    `consequence` VARCHAR(255),
    `itemstatus` INT,
    `finder` INT,
    `findtime` DATETIME,
    `register` INT,
    `regtime` DATETIME,
    `approver` INT,
    `approvetime` DATETIME,
    `source` VARCHAR(255),
    `itemposition` VARCHAR(255),
    `refrule` VARCHAR(255),
    `itemtype` INT,
    `itemlevel` INT,
    `manager` INT,
    `attenders` VARCHAR(255),
    `isvalid` TINYINT,
    `pid` INT
);

-- reform.RefReformphase
CREATE TABLE `ref_reformphase` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `itemid` INT,
    `informno` VARCHAR(255),
    `informtime` DATETIME,
    `requiredtime` DATETIME,
    `actualtime` DATETIME,
    `isreceive` TINYINT,
    `receivetime` DATETIME,
    `feedbackno` VARCHAR(255),
    `feedbacker` INT,
    `feedbacktime` DATETIME,
    `feedbackapprover` INT,
    `feedbackapprovetime` DATETIME,
    `acceptno` VARCHAR(255),
    `accepttype` INT,
    `acceptor` INT,
    `accepttime` DATETIME,
    `acceptapprover` INT,
    `acceptapprovetime` DATETIME,
    `acceptmanager` INT,
    `acceptrealtime` DATETIME,
    `acceptattenders` VARCHAR(255),
    `resultno` VARCHAR(255),
    `resultrecorder` INT,
    `resultrecordtime` DATETIME,
    `resultapprover` INT,
    `resultapprovetime` DATETIME,
    `paperaddress` VARCHAR(255),
    `papermanager` INT,
    `updatetime` DATETIME,
    `isvalid` TINYINT,
    `desc` VARCHAR(255)
);

-- reform.RefReformregularcheck
CREATE TABLE `ref_reformregularcheck` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `itemid` INT,
    `checker` INT,
    `desc` VARCHAR(255),
    `finisheddesc` VARCHAR(255),
    `unfinisheddesc` VARCHAR(255),
    `register` INT,
    `isvalid` TINYINT,
    `updatetime` DATETIME
);

-- reform.RefReformsolutionWithBLOBs
CREATE TABLE `ref_reformsolution` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `itemid` INT,
    `solutiontype` TINYINT,
    `singlefinishtime` DATETIME,
    `solutionno` VARCHAR(255),
    `creator` INT,
    `createtime` DATETIME,
    `approver` INT,
    `approvetime` DATETIME,
    `isvalid` TINYINT
);

-- reform.RefReformworkflow
CREATE TABLE `ref_reformworkflow` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `itemid` INT,
    `workflowid` INT,
    `phase` INT,
    `status` INT
);

-- reform.RefSolutiondetails
CREATE TABLE `ref_solutiondetails` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `solutionid` INT,
    `methodbefore` VARCHAR(255),
    `methodnow` VARCHAR(255),
    `finishtime` DATETIME,
    `manager` INT,
    `cost` BIGINT,
    `costmanager` INT,
    `attenders` VARCHAR(255),
    `isvalid` TINYINT,
    `updatetime` DATETIME
);

-- reform.RefSolutionmaterial
CREATE TABLE `ref_solutionmaterial` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `methodid` INT,
    `materialname` VARCHAR(255),
    `specification` VARCHAR(255),
    `count` INT,
    `manager` INT,
    `isvalid` TINYINT,
    `updatetime` DATETIME
);

-- reform.RefSolutionverifyinfo
CREATE TABLE `ref_solutionverifyinfo` (
    id INT AUTO_INCREMENT PRIMARY KEY
);

-- security.SecPermission
CREATE TABLE `sec_permission` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `code` VARCHAR(255),
    `isactive` TINYINT
);

-- security.SecResource
CREATE TABLE `sec_resource` (
    `is_checked` TINYINT(1),
    `resourcecode` VARCHAR(255) PRIMARY KEY,
    `groupcode` VARCHAR(255),
    `resourcename` VARCHAR(255),
    `pcode` VARCHAR(255),
    `link` VARCHAR(255),
    `description` VARCHAR(255),
    `orderby` INT,
    `ismenu` TINYINT,
    `menuname` VARCHAR(255),
    `isactive` TINYINT,
    `createtime` DATETIME,
    `updatetime` DATETIME,
    `deletetime` DATETIME
);

-- security.SecRole
CREATE TABLE `sec_role` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `name` VARCHAR(255),
    `isactive` TINYINT,
    `createtime` DATETIME,
    `deletetime` DATETIME
);

-- security.SecRolepermission
CREATE TABLE `sec_rolepermission` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `rid` INT,
    `permissioncode` VARCHAR(255),
    `isactive` TINYINT,
    `updatetime` DATETIME
);

-- security.SecUserrole
CREATE TABLE `sec_userrole` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `uid` INT,
    `rid` INT,
    `isactive` TINYINT,
    `createtime` DATETIME,
    `updatetime` DATETIME
);

-- shield.Shieldfetchrecord
CREATE TABLE `shieldfetchrecord` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `sendid` INT,
    `deptid` INT,
    `deptname` VARCHAR(255),
    `fetcher` INT,
    `fetchername` VARCHAR(255),
    `fetchtime` DATETIME
);

-- shield.Shieldfetchdetail（无映射器，ShieldfetchdetailService 以 JdbcTemplate 读写）
CREATE TABLE `shieldfetchdetail` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `sendid` INT,
    `deptid` INT,
    `shieldid` INT,
    `model` VARCHAR(255),
    `reqamount` INT,
    `fetchamount` INT,
    `uid` INT,
    `fetcher` INT,
    `fetchtime` DATETIME,
    `remark` VARCHAR(255),
    `recordid` INT
);

-- shield.ShieldrequirementWithBLOBs（无映射器，ShieldRequirementService 以 JdbcTemplate 读取）
CREATE TABLE `shieldrequirement` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `workname` VARCHAR(255),
    `batchno` VARCHAR(255),
    `plandesc` TEXT,
    `startdesc` TEXT
);

-- shield.Shieldrequirementdetail
CREATE TABLE `shieldrequirementdetail` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `surveyid` INT,
    `deptid` INT,
    `deptname` VARCHAR(255),
    `manager` INT,
    `managername` VARCHAR(255),
    `workroleid` INT,
    `workrolename` VARCHAR(255),
    `workercount` INT,
    `shieldid` INT,
    `shieldtypename` VARCHAR(255),
    `shieldname` VARCHAR(255),
    `shieldtype` VARCHAR(255),
    `isondemand` INT,
    `amount` INT,
    `amountdetail` VARCHAR(255),
    `reqdesc` VARCHAR(255),
    `batchno` VARCHAR(255),
    `status` TINYINT,
    `phase` TINYINT
);

-- shield.ShieldSpecRelation（需求明细的规格数量配置，由 ShieldrequirementdetailMapper 读写）
CREATE TABLE `shieldspecrelation` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `recordid` INT,
    `specid` INT,
    `amount` INT,
    `shieldtype` VARCHAR(255)
);

-- shield.Shieldsend
CREATE TABLE `shieldsend` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `reqid` INT,
    `sendno` VARCHAR(255),
    `workname` VARCHAR(255),
    `sender` INT,
    `sendername` VARCHAR(255),
    `sendtime` DATETIME,
    `sendfile` VARCHAR(255),
    `papersite` VARCHAR(255),
    `manager` INT,
    `managername` VARCHAR(255),
    `status` INT,
    `updatetime` DATETIME
);

-- platform.zhuanjia.SpecBaseinfo
CREATE TABLE `spec_baseinfo` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `uid` INT,
    `name` VARCHAR(255),
    `certitype` INT,
    `certino` VARCHAR(255),
    `areaid` INT,
    `areaname` VARCHAR(255),
    `spectypeid` INT,
    `state` TINYINT
);

-- platform.zhuanjia.SpecCertifiles
CREATE TABLE `spec_certifiles` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `uid` INT,
    `specid` INT,
    `certitype` INT,
    `certiname` VARCHAR(255),
    `certiossurl` VARCHAR(255),
    `updatedate` DATETIME,
    `isvalid` TINYINT
);

-- platform.zhuanjia.SpecCompanymessage
CREATE TABLE `spec_companymessage` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `uid` INT,
    `specid` INT,
    `title` VARCHAR(255),
    `content` TEXT,
    `updatedate` DATETIME,
    `isvalid` TINYINT,
    `cid` INT,
    `companyname` VARCHAR(255),
    `companyphone` VARCHAR(255),
    `isread` TINYINT
);

-- platform.zhuanjia.SpecContact
CREATE TABLE `spec_contact` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `uid` INT,
    `specid` INT,
    `contacttype` INT,
    `contactvalue` VARCHAR(255),
    `updatedate` DATETIME,
    `isvalid` TINYINT
);

-- platform.zhuanjia.SpecDomain
CREATE TABLE `spec_domain` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `uid` INT,
    `specid` INT,
    `updatedate` DATETIME,
    `isvalid` TINYINT,
    `domainname` VARCHAR(255),
    `domainid` INT
);

-- platform.zhuanjia.SpecEducation
CREATE TABLE `spec_education` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `uid` INT,
    `specid` INT,
    `schoolname` VARCHAR(255),
    `degree` VARCHAR(255),
    `degreeid` INT,
    `specialty` VARCHAR(255),
    `specialtyid` INT,
    `startyearmonth` VARCHAR(255),
    `endyearmonth` VARCHAR(255),
    `updatedate` DATETIME,
    `isvalid` TINYINT
);

-- platform.zhuanjia.SpecServicearea
CREATE TABLE `spec_servicearea` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `uid` INT,
    `specid` INT,
    `sysareaid` INT,
    `updatedate` DATETIME,
    `longitude` VARCHAR(255),
    `latitude` VARCHAR(255),
    `positionhash` VARCHAR(255),
    `isvalid` TINYINT
);

-- platform.zhuanjia.SpecServicecase
CREATE TABLE `spec_servicecase` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `uid` INT,
    `specid` INT,
    `casetitle` VARCHAR(255),
    `companyid` INT,
    `companyname` VARCHAR(255),
    `startyearmonth` DATETIME,
    `endyearmonth` DATETIME,
    `updatedate` DATETIME,
    `isvalid` TINYINT,
    `caseresult` INT,
    `casefileurl` VARCHAR(255),
    `content` TEXT
);

-- platform.zhuanjia.SpecTag
CREATE TABLE `spec_tag` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `uid` INT,
    `tagname` VARCHAR(255),
    `isvalid` TINYINT
);

-- platform.zhuanjia.SpecWorkrecord
CREATE TABLE `spec_workrecord` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `uid` INT,
    `specid` INT,
    `companyid` INT,
    `companyname` VARCHAR(255),
    `degree` VARCHAR(255),
    `startyearmonth` VARCHAR(255),
    `endyearmonth` VARCHAR(255),
    `updatedate` DATETIME,
    `isvalid` TINYINT,
    `content` TEXT
);

-- basic.Staff
CREATE TABLE `staff` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `updatetime` DATETIME,
    `isvalid` TINYINT,
    `userbasicid` INT,
    `cid` INT,
    `uid` INT,
    `orgid` INT,
    `workno` VARCHAR(255),
    `joblevel` TINYINT,
    `jobtitle` VARCHAR(255),
    `jointime` DATETIME,
    `leavetime` DATETIME,
    `istrain` TINYINT,
    `ischeck` TINYINT,
    `isinform` TINYINT,
    `ischangework` TINYINT,
    `isradiation` TINYINT,
    `radiationtype` VARCHAR(255),
    `radiationyear` FLOAT,
    `leavereason` VARCHAR(255),
    `occ_exposure_workingtype` VARCHAR(255),
    `orgname` VARCHAR(255)
);

-- basic.StaffParam
CREATE TABLE `staff_param` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `staffid` INT,
    `paramtype` INT,
    `paramvalue` VARCHAR(255)
);

-- basic.Staffdetails
CREATE TABLE `staffdetails` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `staffid` INT,
    `height` FLOAT,
    `weight` FLOAT,
    `bust` FLOAT,
    `waist` FLOAT,
    `hips` FLOAT,
    `shoe` FLOAT,
    `clothes` FLOAT,
    `createtime` DATETIME
);

-- basic.Staffworkrole
CREATE TABLE `staffworkrole` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `staffid` INT,
    `rtype` INT DEFAULT 1,
    `rid` INT,
    `rname` VARCHAR(255),
    `status` TINYINT,
    `specialoperations` INT,
    `specialwork` INT,
    `isthirdparty` TINYINT,
    `thirdparty_cid` INT,
    `begintime` DATETIME,
    `leavetime` DATETIME,
    `reason` VARCHAR(255),
    `isvalid` TINYINT,
    `thirdparty_name` VARCHAR(255)
);

-- sys.SysArea
CREATE TABLE `sys_area` (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    `name` VARCHAR(255),
    `level` INT,
    `provinceid` BIGINT,
    `provincename` VARCHAR(255),
    `cityid` BIGINT,
    `cityname` VARCHAR(255),
    `districtid` BIGINT,
    `districtname` VARCHAR(255),
    `townid` BIGINT,
    `townname` VARCHAR(255)
);

-- framework.mybatis.SysChangeLog（MyBatis-Plus 实体，列为字段名的下划线形式，含 BaseEntity 的列）
CREATE TABLE `sys_change_log` (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    `batch_code` BIGINT,
    `table_name` VARCHAR(255),
    `data_id` BIGINT,
    `field_name` VARCHAR(255),
    `field_value` VARCHAR(255),
    `before_value` TEXT,
    `after_value` TEXT,
    `cid` BIGINT,
    `user_id` BIGINT,
    `username` VARCHAR(255),
    `operation` VARCHAR(255),
    `edit_time` DATETIME,
    `content` TEXT,
    `create_date` DATETIME,
    `update_date` DATETIME,
    `create_by` BIGINT,
    `update_by` BIGINT,
    `is_valid` TINYINT DEFAULT 1
);

-- sys.SysDistrict2
CREATE TABLE `sys_district2` (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    `parent_id` BIGINT,
    `level` INT,
    `status` INT
);

-- sys.SysLegal
CREATE TABLE `sys_legal` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `recommsoftid` INT,
    `title` VARCHAR(255),
    `title_en` VARCHAR(255),
    `fileno` VARCHAR(255),
    `aux1` VARCHAR(255),
    `state` INT,
    `ccs` VARCHAR(255),
    `ics` VARCHAR(255),
    `type` INT,
    `issuance_date` DATETIME,
    `execute_date` DATETIME,
    `invalid_date` DATETIME,
    `replaced_standard` VARCHAR(255),
    `governor` VARCHAR(255),
    `department_issued` VARCHAR(255),
    `range_application` VARCHAR(255),
    `remark` VARCHAR(255),
    `web_lnk` VARCHAR(255),
    `model` VARCHAR(255)
);

-- sys.SysMaterial
CREATE TABLE `sys_material` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `name_ch` VARCHAR(255),
    `nickname_ch` VARCHAR(255),
    `name_en` VARCHAR(255),
    `nickname_en` VARCHAR(255),
    `formula` VARCHAR(255),
    `casno` VARCHAR(255),
    `hazardousid` INT,
    `ishazardous` INT,
    `isetoxic` INT,
    `description` VARCHAR(255),
    `icsc_lnk` VARCHAR(255),
    `state` INT
);

-- sys.SysMaterialHazardous
CREATE TABLE `sys_material_hazardous` (
    id INT AUTO_INCREMENT PRIMARY KEY
);

-- sys.SysModulars
CREATE TABLE `sys_modulars` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `isyearplan` TINYINT
);

-- sys.SysNotice
CREATE TABLE `sys_notice` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `noticeno` VARCHAR(255),
    `noticetype` TINYINT,
    `cid` INT,
    `title` VARCHAR(255),
    `createoruserid` INT,
    `createorstaffid` INT,
    `createdatetime` DATETIME,
    `isactive` TINYINT,
    `isreceipt` TINYINT,
    `issend` TINYINT,
    `noticecount` INT,
    `noticesource` VARCHAR(255),
    `content` VARCHAR(255),
    `touserids` VARCHAR(255)
);

-- sys.SysNoticeattafiles
CREATE TABLE `sys_noticeattafiles` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `noticeid` INT,
    `fileid` INT,
    `isactive` TINYINT
);

-- sys.SysNoticeusers
CREATE TABLE `sys_noticeusers` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `createdatetime` DATETIME,
    `touserid` INT,
    `isread` TINYINT,
    `readdatetime` DATETIME,
    `isactive` TINYINT,
    `noticeid` INT
);

-- sys.SysPushmessage
CREATE TABLE `sys_pushmessage` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `messageno` VARCHAR(255),
    `messagetype` INT,
    `pushchannels` VARCHAR(255),
    `pushlevel` TINYINT,
    `title` VARCHAR(255),
    `processname` VARCHAR(255),
    `processurl` VARCHAR(255),
    `senderuserid` INT,
    `senderdatetime` DATETIME,
    `isactive` TINYINT,
    `touserids` VARCHAR(255),
    `tostaffids` VARCHAR(255)
);

-- sys.SysPushmessageResult
CREATE TABLE `sys_pushmessage_result` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `messageid` INT,
    `channeltype` TINYINT,
    `processstate` TINYINT,
    `processcount` INT
);

-- sys.SysQuartzSchedulejob
CREATE TABLE `sys_quartz_schedulejob` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `jobname` VARCHAR(255),
    `cronexpression` VARCHAR(255),
    `aliasname` VARCHAR(255),
    `jobgroup` VARCHAR(255),
    `jobtrigger` VARCHAR(255),
    `status` VARCHAR(255),
    `issync` TINYINT,
    `description` VARCHAR(255),
    `beanid` VARCHAR(255),
    `beanclass` VARCHAR(255),
    `gmtcreate` DATETIME,
    `gmtmodify` DATETIME
);

-- sys.SysRemind
CREATE TABLE `sys_remind` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `remindtype` TINYINT,
    `title` VARCHAR(255),
    `reminddatetime` DATETIME,
    `remindstaffid` INT,
    `createuserid` INT,
    `createstaffid` INT,
    `createdatetime` DATETIME,
    `isactive` TINYINT,
    `isremind` TINYINT,
    `businessname` VARCHAR(255),
    `businessno` VARCHAR(255),
    `remindurl` VARCHAR(255)
);

-- sys.SysUsermessages
CREATE TABLE `sys_usermessages` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `messageid` INT,
    `channeltype` TINYINT,
    `touserid` INT,
    `tostaffid` INT,
    `processstate` TINYINT,
    `processdatetime` DATETIME,
    `isactive` TINYINT
);

-- sys.Syslog
CREATE TABLE `syslog` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `uid` INT,
    `operationip` VARCHAR(255),
    `type` INT,
    `tablename` VARCHAR(255),
    `recordid` INT,
    `description` VARCHAR(255),
    `content` TEXT,
    `savecontent` TEXT,
    `createtime` DATETIME
);

-- sys.Sysparam
CREATE TABLE `sysparam` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `paramtype` INT,
    `paramcode` VARCHAR(255),
    `paramvalue` VARCHAR(255),
    `description` VARCHAR(255),
    `createtime` DATETIME,
    `effecttime` DATETIME,
    `isactive` TINYINT
);

-- sys.Sysparamtype
CREATE TABLE `sysparamtype` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `typevalue` VARCHAR(255),
    `typecode` VARCHAR(255),
    `pid` INT,
    `createtime` DATETIME,
    `effecttime` DATETIME,
    `isvalid` TINYINT,
    `typegroup` INT
);

-- thirdparty.TpCertificate
CREATE TABLE `tp_certificate` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `tpcid` INT,
    `certificatename` VARCHAR(255),
    `certificateno` VARCHAR(255),
    `attachmentid` INT,
    `paper` VARCHAR(255),
    `validitydate` DATETIME,
    `isvalid` TINYINT,
    `managerid` INT,
    `tpcerttypeid` INT,
    `updatedate` DATETIME
);

-- thirdparty.TpCompany
CREATE TABLE `tp_company` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `platformid` INT,
    `companytype` INT,
    `companyname` VARCHAR(255),
    `managername` VARCHAR(255),
    `managertel` VARCHAR(255),
    `isblacklist` TINYINT,
    `isvalid` TINYINT,
    `updatedate` DATETIME
);

-- thirdparty.TpCompanyrelateditems
CREATE TABLE `tp_companyrelateditems` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `tpcid` INT,
    `itemname` VARCHAR(255),
    `itemtype` INT,
    `isvalid` TINYINT,
    `updatedate` DATETIME
);

-- thirdparty.TpCompanyrelateditemsfiles
CREATE TABLE `tp_companyrelateditemsfiles` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `relateditemid` INT,
    `fileid` INT,
    `isvalid` TINYINT,
    `updatedate` DATETIME
);

-- thirdparty.TpCompanytype
CREATE TABLE `tp_companytype` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `typename` VARCHAR(255),
    `isvalid` TINYINT
);

-- thirdparty.TpCompanytypecer
CREATE TABLE `tp_companytypecer` (
    id INT AUTO_INCREMENT PRIMARY KEY
);

-- train.TrainPaperFile
CREATE TABLE `train_paper_file` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `pid` INT,
    `type` INT,
    `filename` VARCHAR(255),
    `fileurl` VARCHAR(255)
);

-- train.Trainattend
CREATE TABLE `trainattend` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `tid` INT,
    `staffid` INT,
    `uname` VARCHAR(255),
    `orgname` VARCHAR(255)
);

-- train.Traindoc
CREATE TABLE `traindoc` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `tid` INT,
    `type` VARCHAR(255),
    `name` VARCHAR(255),
    `fileurl` VARCHAR(255)
);

-- train.Trainevaluation
CREATE TABLE `trainevaluation` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `name` VARCHAR(255),
    `content` TEXT,
    `phase` TINYINT,
    `status` TINYINT,
    `creator` INT,
    `createtime` DATETIME,
    `updatetime` DATETIME
);

-- train.Trainevaluationrange
CREATE TABLE `trainevaluationrange` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `pid` INT,
    `planid` INT
);

-- train.Trainfile
CREATE TABLE `trainfile` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `typeid` INT,
    `name` VARCHAR(255),
    `fileurl` VARCHAR(255),
    `remark` VARCHAR(255),
    `updatetime` DATETIME
);

-- train.Trainfiletype
CREATE TABLE `trainfiletype` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `type` INT,
    `name` VARCHAR(255)
);

-- train.Trainpapers
CREATE TABLE `trainpapers` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `planid` INT,
    `signfilelocation` VARCHAR(255),
    `signfilemanager` VARCHAR(255),
    `signfilemanagername` VARCHAR(255),
    `testpaperlocation` VARCHAR(255),
    `testcount` INT,
    `testmanager` INT,
    `testmanagername` VARCHAR(255),
    `remark` TEXT
);

-- train.TrainplanWithBLOBs
CREATE TABLE `trainplan` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `no` VARCHAR(255),
    `name` VARCHAR(255),
    `traintype` INT,
    `starttime` DATETIME,
    `endtime` DATETIME,
    `address` VARCHAR(255),
    `teacher` VARCHAR(255),
    `score` INT,
    `status` TINYINT,
    `creator` INT,
    `createtime` DATETIME,
    `updatetime` DATETIME,
    `content` TEXT,
    `summary` TEXT
);

-- train.Trainresult
CREATE TABLE `trainresult` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `tid` INT,
    `staffid` INT,
    `uname` VARCHAR(255),
    `score` INT,
    `ispass` TINYINT
);

-- train.Trainsummarize
CREATE TABLE `trainsummarize` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `year` INT,
    `title` VARCHAR(255),
    `content` TEXT,
    `phase` VARCHAR(255),
    `status` VARCHAR(255),
    `creator` INT,
    `createtime` DATETIME,
    `updatetime` DATETIME
);

-- thirdtime.TsOtherinfo
CREATE TABLE `ts_otherinfo` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `pro_id` INT,
    `infotype` INT,
    `content` VARCHAR(255),
    `createtime` DATETIME
);

-- thirdtime.TsProject
CREATE TABLE `ts_project` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `projectno` VARCHAR(255),
    `projectname` VARCHAR(255),
    `projecttype` INT,
    `projectmoney` DECIMAL(18,4),
    `startdate` DATETIME,
    `enddate` DATETIME,
    `stat` INT,
    `createby` INT,
    `createtime` DATETIME,
    `updatetime` DATETIME
);

-- thirdtime.TsProjectOtherfile
CREATE TABLE `ts_project_otherfile` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `pro_id` INT,
    `filetype` INT,
    `filetitle` VARCHAR(255),
    `manager` VARCHAR(255),
    `paper` VARCHAR(255),
    `fileid` INT,
    `createtime` DATETIME
);

-- thirdtime.TsProjectbasicinfo
CREATE TABLE `ts_projectbasicinfo` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `ts_id` INT,
    `pro_id` INT,
    `category` INT,
    `linkid` INT,
    `isdel` TINYINT(1)
);

-- thirdtime.TsProjectconstruction
CREATE TABLE `ts_projectconstruction` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `pro_id` INT,
    `reviewtime` DATETIME,
    `revieworg` VARCHAR(255),
    `reviewno` VARCHAR(255),
    `stat` INT,
    `createby` INT,
    `createtime` DATETIME,
    `updatetime` DATETIME,
    `isdraft` TINYINT(1)
);

-- thirdtime.TsProjectdesign
CREATE TABLE `ts_projectdesign` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `pro_id` INT,
    `reviewtime` DATETIME,
    `revieworg` VARCHAR(255),
    `reviewno` VARCHAR(255),
    `stat` INT,
    `createby` INT,
    `createtime` DATETIME,
    `updatetime` DATETIME,
    `isdraft` TINYINT(1)
);

-- thirdtime.TsProjectpilotrun
CREATE TABLE `ts_projectpilotrun` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `pro_id` INT,
    `reviewtime` DATETIME,
    `revieworg` VARCHAR(255),
    `reviewno` VARCHAR(255),
    `stat` INT,
    `createby` INT,
    `createtime` DATETIME,
    `updatetime` DATETIME,
    `isdraft` TINYINT(1)
);

-- thirdtime.TsProjectstart
CREATE TABLE `ts_projectstart` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `pro_id` INT,
    `reviewtime` DATETIME,
    `revieworg` VARCHAR(255),
    `reviewno` VARCHAR(255),
    `stat` INT,
    `createby` INT,
    `createtime` DATETIME,
    `updatetime` DATETIME,
    `isdraft` TINYINT(1)
);

-- thirdtime.TsProjectstudy
CREATE TABLE `ts_projectstudy` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `pro_id` INT,
    `feasereportcompany` VARCHAR(255),
    `occreportcompany` VARCHAR(255),
    `occtype` INT,
    `occhealinvest` DECIMAL(18,4),
    `mainocchazards` VARCHAR(255),
    `befassessappltype` INT,
    `reviewtime` DATETIME,
    `revieworg` VARCHAR(255),
    `reviewno` VARCHAR(255),
    `stat` INT,
    `createby` INT,
    `createtime` DATETIME,
    `updatetime` DATETIME,
    `isdraft` TINYINT(1)
);

-- thirdtime.TsStartupapprovefile
CREATE TABLE `ts_startupapprovefile` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `pro_id` INT,
    `filetitle` VARCHAR(255),
    `manager` VARCHAR(255),
    `paper` VARCHAR(255),
    `fileid` INT,
    `createtime` DATETIME
);

-- basic.User
CREATE TABLE `user` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `username` VARCHAR(255),
    `cid` INT,
    `fullname` VARCHAR(255),
    `isvalid` TINYINT,
    `registertime` DATETIME,
    `userbaseid` INT,
    `gender` VARCHAR(255),
    `nickname` VARCHAR(255),
    `password` VARCHAR(255),
    `salt` VARCHAR(255)
);

-- basic.UserThirdlogin
CREATE TABLE `user_thirdlogin` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `uid` INT,
    `token` VARCHAR(255),
    `type` INT,
    `updatedate` DATETIME
);

-- basic.Userbasicinfo
CREATE TABLE `userbasicinfo` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `realname` VARCHAR(255),
    `phone` VARCHAR(255),
    `idcard` VARCHAR(255),
    `gender` VARCHAR(255),
    `age` INT,
    `faceid` INT,
    `worktime` DATETIME,
    `birthday` DATETIME,
    `nativeplace` VARCHAR(255),
    `nation` VARCHAR(255),
    `ismarried` TINYINT,
    `education` VARCHAR(255),
    `major` VARCHAR(255),
    `areaid` INT
);

-- basic.Usercertificate
CREATE TABLE `usercertificate` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `staffid` INT,
    `certificatename` VARCHAR(255),
    `certificateno` VARCHAR(255),
    `begintime` DATETIME,
    `expiretime` DATETIME,
    `repeatperiod` FLOAT,
    `informperiod` FLOAT,
    `scanning` VARCHAR(255),
    `filetype` TINYINT,
    `ossid` VARCHAR(255)
);

-- flow.WfModular
CREATE TABLE `wf_modular` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `workflow_id` INT,
    `modular_id` TINYINT,
    `phase` INT,
    `solution_id` INT,
    `status` INT,
    `approve_result` TINYINT,
    `approve_num` INT,
    `opinion` VARCHAR(255),
    `record_state` TINYINT,
    `create_by` INT,
    `create_date` DATETIME,
    `update_by` INT,
    `update_date` DATETIME
);

-- flow.WfModularsWorkflow
CREATE TABLE `wf_modulars_workflow` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `businessname` VARCHAR(255),
    `businesstype` VARCHAR(255),
    `businessid` INT,
    `businessno` VARCHAR(255),
    `businessmangerid` INT,
    `businessplantime` DATETIME,
    `businessactualtime` DATETIME,
    `businessstate` TINYINT,
    `businessstatetext` VARCHAR(255),
    `stage` VARCHAR(255),
    `stage_id` TINYINT,
    `applyer` INT,
    `applyer_datetime` DATETIME,
    `order_id` INT,
    `processid` INT,
    `processstate` TINYINT
);

-- flow.WfModularsWorkflowActor
CREATE TABLE `wf_modulars_workflow_actor` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `wfid` INT,
    `actor_staff` INT,
    `actor_type` TINYINT,
    `actor_status` TINYINT,
    `actor_datetime` DATETIME,
    `actor_result` VARCHAR(255),
    `isvalid` TINYINT
);

-- warnmark.WmBase
CREATE TABLE `wm_base` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `type` INT,
    `cid` INT,
    `signcode` VARCHAR(255),
    `signtype` INT,
    `areaid` INT,
    `positionaddr` VARCHAR(255),
    `deptid` INT,
    `managerid` INT,
    `remark` VARCHAR(255),
    `updatedate` DATETIME,
    `isvalid` TINYINT
);

-- warnmark.WmBasecontent
CREATE TABLE `wm_basecontent` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `baseid` INT,
    `ctypeid` INT,
    `isvalid` TINYINT,
    `updatedate` DATETIME
);

-- warnmark.WmBasefile
CREATE TABLE `wm_basefile` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `baseid` INT,
    `fileid` INT,
    `isvalid` TINYINT,
    `updatedate` DATETIME
);

-- warnmark.WmBaseharm
CREATE TABLE `wm_baseharm` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `baseid` INT,
    `harmid` INT,
    `isvalid` TINYINT,
    `updatedate` DATETIME
);

-- warnmark.WmContenttype
CREATE TABLE `wm_contenttype` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `content` VARCHAR(255)
);

-- warnmark.WmMaintenance
CREATE TABLE `wm_maintenance` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `main_createdate` DATETIME,
    `main_manger` INT,
    `isvalid` TINYINT,
    `creator` INT,
    `main_no` VARCHAR(255)
);

-- warnmark.WmMaintenanceDetail
CREATE TABLE `wm_maintenance_detail` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `main_id` INT,
    `isvalid` TINYINT,
    `content` TEXT
);

-- warnmark.WmRecommend
CREATE TABLE `wm_recommend` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `content` VARCHAR(255)
);

-- warnmark.WmRecommendpic
CREATE TABLE `wm_recommendpic` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `recommendid` INT,
    `fileid` INT
);

-- basic.Workareaharmfactor
CREATE TABLE `workareaharmfactor` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `areaid` INT,
    `workid` INT,
    `harmid` INT,
    `checkcycle` BIGINT,
    `harmsource` VARCHAR(255),
    `contacttype` INT,
    `refid` INT,
    `refname` VARCHAR(255),
    `checkreport` VARCHAR(255),
    `checktime` DATETIME,
    `isvalid` TINYINT
);

-- basic.Workrolearea
CREATE TABLE `workrolearea` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `workid` INT,
    `areaid` INT
);

-- basic.Workroleinfo
CREATE TABLE `workroleinfo` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `workname` VARCHAR(255),
    `skill` VARCHAR(255),
    `createtime` DATETIME,
    `expiretime` DATETIME,
    `isvalid` TINYINT DEFAULT 1,
    `description` VARCHAR(255)
);

-- basic.Worktypeinfo
CREATE TABLE `worktypeinfo` (
    id INT AUTO_INCREMENT PRIMARY KEY,
    `cid` INT,
    `worktypename` VARCHAR(255),
    `description` VARCHAR(255),
    `isvalid` TINYINT
);
