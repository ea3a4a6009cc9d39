/*
 * Provides the service layer for TsProject records and a data map for the project's attached
 * files. The CRUD and query methods each pass their argument to the injected TsProjectMapper and
 * return its result unchanged. getDatasForFiles builds a new HashMap of literal values on each
 * call. Its keys start with "sts_", and its values are plain strings, a list of
 * OccupationalRiskFactors, single FilesAttachmentVO objects, or a list of them. The class keeps no
 * state of its own beyond the mapper, so the methods need no particular call order.
 */
package cn.belrilia.core.service.thirdtime;

import cn.belrilia.core.annotation.SYSLOG;
import cn.belrilia.core.dao.thirdtime.TsProjectMapper;
import cn.belrilia.core.model.basic.OccupationalRiskFactors;
import cn.belrilia.core.model.thirdtime.TsProject;
import cn.belrilia.core.model.thirdtime.TsProjectExample;
import cn.belrilia.core.model.vo.FilesAttachmentFileVO;
import cn.belrilia.core.model.vo.FilesAttachmentVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@SYSLOG(desc = "三同时")
@Service
public class ThirdTimeService {

    /**
     * The single, package-private mapper that every database method delegates to. Spring fills it
     * in by type, so it is only set on instances that Spring creates.
     */
    @Autowired
    TsProjectMapper tsProjectMapper;

    /**
     * Returns the same object that was passed in, not a fresh read from the database. The caller
     * gets back its own record, plus whatever the insert call set on it. The mapper's return value
     * is not used.
     */
    public TsProject addTsProject(TsProject record) {
        tsProjectMapper.insertSelective(record);
        return record;
    }

    /**
     * The key is a primitive int, so a null id can't be passed. The mapper's result goes straight
     * back with no check.
     */
    public TsProject getTsProjectById(int id) {
        return tsProjectMapper.selectByPrimaryKey(id);
    }

    /**
     * The int from the mapper is returned unchanged. No check is made here, so callers must
     * interpret it themselves.
     */
    public int updateTsProject(TsProject record) {
        return tsProjectMapper.updateByPrimaryKeySelective(record);
    }
    
    /**
     * Like the update method, this returns the mapper's int result as is and does nothing when it
     * is zero.
     */
    public int deleteTsProjectByID(int id) {
        return tsProjectMapper.deleteByPrimaryKey(id);
    }


    /**
     * The caller builds the criteria object; it is passed through without checks or changes.
     */
    public List<TsProject> getTsProjectListByExample(TsProjectExample example) {
        return tsProjectMapper.selectByExample(example);
    }
    
    
    /**
     * 三同时 专题图片等附属文件 参考数字档案 权限部门
     * 该方法暂时模拟
     * @param projectId 项目ID
     * @return 专属部分
     */
    public Map<String,Object> getDatasForFiles(int projectId){

        // A HashMap does not keep insertion order, so consumers must look entries up by key rather
        // than rely on their order.
        Map<String,Object> dataMap=new HashMap<String,Object>();

        //建设项目基本情况
        dataMap.put("sts_projectno","NO1"); //项目编号
        dataMap.put("sts_companyname","示例建设单位"); //建设单位
        dataMap.put("sts_mangerusername","张三"); //管理联系人
        dataMap.put("sts_mangertel","13800000000"); //电话
        dataMap.put("sts_mangeremail","contact@mail.example"); //电子邮件
        dataMap.put("sts_projectname","DDDDDDDDDDDDDDDDDDD项目"); //项目名称
        dataMap.put("sts_projecttype","新建"); //项目类型
        dataMap.put("sts_projectmoney","2000万元"); //总投资（万元）
        // The start and end dates are each split into three separate string keys (_y, _m, _d), for
        // example year, month and day under sts_ps_y, sts_ps_m and sts_ps_d. A consumer must join
        // them itself to get a date.
        dataMap.put("sts_ps_y","2013"); //基本建设起始年份
        dataMap.put("sts_ps_m","5");  //起始月
        dataMap.put("sts_ps_d","20");  //起始日
        dataMap.put("sts_pe_y","2015"); //基本建设结束年份
        dataMap.put("sts_pe_m","8");   //结束月
        dataMap.put("sts_pe_d","20");  //结束日
        // Each OccupationalRiskFactors is built from an int and a name. The ArrayList keeps the
        // five entries in the order they are added.
        List<OccupationalRiskFactors> sts_project_harmlist = new ArrayList<OccupationalRiskFactors>();
        sts_project_harmlist.add(new OccupationalRiskFactors(5,"石棉粉尘"));
        sts_project_harmlist.add(new OccupationalRiskFactors(54,"汞及其化合物"));
        sts_project_harmlist.add(new OccupationalRiskFactors(431,"高温"));
        sts_project_harmlist.add(new OccupationalRiskFactors(453,"艾滋病病毒"));
        sts_project_harmlist.add(new OccupationalRiskFactors(162,"硝基萘胺"));
        dataMap.put("sts_project_harmlist",sts_project_harmlist);



        //项目审查情况
        dataMap.put("sts_study_reviewtime","2014年7月"); // 安全预评价报告审查时间
        dataMap.put("sts_study_reviewresult","通过"); //  安全预评价报告审查结果
        dataMap.put("sts_study_revieworg","宁波市安监局"); // 安全预评价报告评审机构
        dataMap.put("sts_design_reviewtime","2015年4月"); // 安全设施设计审查时间
        dataMap.put("sts_design_reviewresult","通过"); // 安全设施设计审查结果
        dataMap.put("sts_design_revieworg","杭州市安监局"); //安全设施设计评审机构
        dataMap.put("sts_pilotrun_reviewtime","2016年2月"); // 试运行及验收时间
        dataMap.put("sts_pilotrun_reviewresult","通过"); //试运行及验收结果
        dataMap.put("sts_pilotrun_revieworg","浙江安监局"); //试运行及验收审查机构


        //建设项目论证情况  及 建设项目批复情况
        FilesAttachmentVO sts_projectstart_approvefile =  new FilesAttachmentVO(); //建设项目立项批复文件
        sts_projectstart_approvefile.setFileTitle("立项批复文件");
        sts_projectstart_approvefile.setManager("李四/安环部");
        sts_projectstart_approvefile.setPaper("档案室");
        // Each addFile call adds one more file to this group, so this group holds three files.
        sts_projectstart_approvefile.addFile(new FilesAttachmentFileVO("AAAA项目批准文件","/oss/1/AAAA项目批准文件.doc"));
        sts_projectstart_approvefile.addFile(new FilesAttachmentFileVO("BBB项目批准文件","/oss/1/BBB项目批准文件.doc"));
        sts_projectstart_approvefile.addFile(new FilesAttachmentFileVO("CC项目批准文件","/oss/1/CC项目批准文件.doc"));

        dataMap.put("sts_projectstart_approvefile",sts_projectstart_approvefile);



        // Keys are grouped by the number in sts_projectN_. Groups 3 and 5 hold two entries each;
        // groups 6 to 9 hold three each.
        FilesAttachmentVO sts_project3_zybwhypjbg =  new FilesAttachmentVO(); //职业病危害预评价报告
        sts_project3_zybwhypjbg.setFileTitle("职业病危害预评价报告");
        sts_project3_zybwhypjbg.setManager("管理者3/预评价部");
        sts_project3_zybwhypjbg.setPaper("档案室3");
        sts_project3_zybwhypjbg.addFile(new FilesAttachmentFileVO("职业病危害预评价报告1","/oss/1/1.doc"));
        sts_project3_zybwhypjbg.addFile(new FilesAttachmentFileVO("职业病危害预评价报告2","/oss/1/2.doc"));

        dataMap.put("sts_project3_zybwhypjbg",sts_project3_zybwhypjbg);



        FilesAttachmentVO sts_project3_zybwhypjwts =  new FilesAttachmentVO(); //职业病危害预评价委托书
        sts_project3_zybwhypjwts.setFileTitle("职业病危害预评价委托书");
        sts_project3_zybwhypjwts.setManager("管理者3/预评价部");
        sts_project3_zybwhypjwts.setPaper("档案室3");
        sts_project3_zybwhypjwts.addFile(new FilesAttachmentFileVO("职业病危害预评价委托书1","/oss/1/2.doc"));

        dataMap.put("sts_project3_zybwhypjwts",sts_project3_zybwhypjwts);




        // This group gets four addFile calls, so its file list is the longest among the
        // single-object entries.
        FilesAttachmentVO sts_project4_fhsssjzp =  new FilesAttachmentVO(); //防护设施设计专篇
        sts_project4_fhsssjzp.setFileTitle("防护设施设计专篇");
        sts_project4_fhsssjzp.setManager("管理者4/预评价部");
        sts_project4_fhsssjzp.setPaper("档案室4");
        sts_project4_fhsssjzp.addFile(new FilesAttachmentFileVO("防护设施设计专篇1","/oss/1/2.doc"));
        sts_project4_fhsssjzp.addFile(new FilesAttachmentFileVO("防护设施设计专篇2","/oss/1/2.doc"));
        sts_project4_fhsssjzp.addFile(new FilesAttachmentFileVO("防护设施设计专篇3","/oss/1/2.doc"));
        sts_project4_fhsssjzp.addFile(new FilesAttachmentFileVO("防护设施设计专篇4","/oss/1/2.doc"));

        dataMap.put("sts_project4_fhsssjzp",sts_project4_fhsssjzp);





        FilesAttachmentVO sts_project5_zybwhkzxgpjbg =  new FilesAttachmentVO(); //职业病危害控制效果评价报告
        sts_project5_zybwhkzxgpjbg.setFileTitle("职业病危害控制效果评价报告");
        sts_project5_zybwhkzxgpjbg.setManager("管理者5/危害控制部");
        sts_project5_zybwhkzxgpjbg.setPaper("档案室5");
        sts_project5_zybwhkzxgpjbg.addFile(new FilesAttachmentFileVO("职业病危害控制效果评价报告","/oss/1/2.doc"));

        dataMap.put("sts_project5_zybwhkzxgpjbg",sts_project5_zybwhkzxgpjbg);



        FilesAttachmentVO sts_project5_zybwhkzxgpjwts =  new FilesAttachmentVO(); //职业病危害控制效果评价委托书
        sts_project5_zybwhkzxgpjwts.setFileTitle("职业病危害控制效果评价委托书");
        sts_project5_zybwhkzxgpjwts.setManager("管理者5/危害控制部");
        sts_project5_zybwhkzxgpjwts.setPaper("档案室5");
        sts_project5_zybwhkzxgpjwts.addFile(new FilesAttachmentFileVO("职业病危害控制效果评价委托书","/oss/1/2.doc"));

        dataMap.put("sts_project5_zybwhkzxgpjwts",sts_project5_zybwhkzxgpjwts);


        // Group 6 has three entries, one per document type: the pre-evaluation report, the
        // protective-facility design and the control-effect report. Groups 7 and 8 repeat the same
        // three-way split.
        FilesAttachmentVO sts_project6_jsdwdypjbgdpsyj = new FilesAttachmentVO(); //建设单位对预评价报告的评审意见
        sts_project6_jsdwdypjbgdpsyj.setFileTitle("建设单位对预评价报告的评审意见");
        sts_project6_jsdwdypjbgdpsyj.setManager("管理者6/预评价部");
        sts_project6_jsdwdypjbgdpsyj.setPaper("档案室6");
        sts_project6_jsdwdypjbgdpsyj.addFile(new FilesAttachmentFileVO("建设单位对预评价报告的评审意见","/oss/1/2.doc"));

        dataMap.put("sts_project6_jsdwdypjbgdpsyj",sts_project6_jsdwdypjbgdpsyj);




        FilesAttachmentVO sts_project6_jsdwdfhsssjzpdpsyj = new FilesAttachmentVO(); //建设单位对防护设施设计专篇的评审意见
        sts_project6_jsdwdfhsssjzpdpsyj.setFileTitle("建设单位对防护设施设计专篇的评审意见");
        sts_project6_jsdwdfhsssjzpdpsyj.setManager("管理者6/预评价部");
        sts_project6_jsdwdfhsssjzpdpsyj.setPaper("档案室6");
        sts_project6_jsdwdfhsssjzpdpsyj.addFile(new FilesAttachmentFileVO("建设单位对防护设施设计专篇的评审意见","/oss/1/2.doc"));

        dataMap.put("sts_project6_jsdwdfhsssjzpdpsyj",sts_project6_jsdwdfhsssjzpdpsyj);



        FilesAttachmentVO sts_project6_jsdwdkzxgpjbgdpsyj = new FilesAttachmentVO(); //建设单位对控制效果评价报告的评审意见
        sts_project6_jsdwdkzxgpjbgdpsyj.setFileTitle("建设单位对控制效果评价报告的评审意见");
        sts_project6_jsdwdkzxgpjbgdpsyj.setManager("管理者6/预评价部");
        sts_project6_jsdwdkzxgpjbgdpsyj.setPaper("档案室6");
        sts_project6_jsdwdkzxgpjbgdpsyj.addFile(new FilesAttachmentFileVO("建设单位对控制效果评价报告的评审意见","/oss/1/2.doc"));

        dataMap.put("sts_project6_jsdwdkzxgpjbgdpsyj",sts_project6_jsdwdkzxgpjbgdpsyj);



        FilesAttachmentVO sts_project7_ypjbgshpzhbawj = new FilesAttachmentVO(); //预评价报告审核批准或备案文件
        sts_project7_ypjbgshpzhbawj.setFileTitle("预评价报告审核批准或备案文件");
        sts_project7_ypjbgshpzhbawj.setManager("管理者7/审批部");
        sts_project7_ypjbgshpzhbawj.setPaper("档案室7");
        sts_project7_ypjbgshpzhbawj.addFile(new FilesAttachmentFileVO("预评价报告审核批准或备案文件","/oss/1/2.doc"));

        dataMap.put("sts_project7_ypjbgshpzhbawj",sts_project7_ypjbgshpzhbawj);



        FilesAttachmentVO sts_project7_fhssjizpscxzwj = new FilesAttachmentVO(); //防护设施设计专篇审查批准文件
        sts_project7_fhssjizpscxzwj.setFileTitle("防护设施设计专篇审查批准文件");
        sts_project7_fhssjizpscxzwj.setManager("管理者7/审批部");
        sts_project7_fhssjizpscxzwj.setPaper("档案室7");
        sts_project7_fhssjizpscxzwj.addFile(new FilesAttachmentFileVO("防护设施设计专篇审查批准文件","/oss/1/2.doc"));

        dataMap.put("sts_project7_fhssjizpscxzwj",sts_project7_fhssjizpscxzwj);



        FilesAttachmentVO sts_project7_kzxgpjbgshpzhbawj = new FilesAttachmentVO(); //控制效果评价报告审核批准或备案文件
        sts_project7_kzxgpjbgshpzhbawj.setFileTitle("控制效果评价报告审核批准或备案文件");
        sts_project7_kzxgpjbgshpzhbawj.setManager("管理者7/审批部");
        sts_project7_kzxgpjbgshpzhbawj.setPaper("档案室7");
        sts_project7_kzxgpjbgshpzhbawj.addFile(new FilesAttachmentFileVO("控制效果评价报告审核批准或备案文件","/oss/1/2.doc"));

        dataMap.put("sts_project7_kzxgpjbgshpzhbawj",sts_project7_kzxgpjbgshpzhbawj);




        FilesAttachmentVO sts_project8_jsdwdypjbaflzrcns = new FilesAttachmentVO(); //建设单位对预评价报告法律责任承诺书
        sts_project8_jsdwdypjbaflzrcns.setFileTitle("建设单位对预评价报告法律责任承诺书");
        sts_project8_jsdwdypjbaflzrcns.setManager("管理者8/评价部");
        sts_project8_jsdwdypjbaflzrcns.setPaper("档案室8");
        sts_project8_jsdwdypjbaflzrcns.addFile(new FilesAttachmentFileVO("建设单位对预评价报告法律责任承诺书","/oss/1/2.doc"));

        dataMap.put("sts_project8_jsdwdypjbaflzrcns",sts_project8_jsdwdypjbaflzrcns);



        FilesAttachmentVO sts_project8_jsdwdfhsssjzpflzrcns = new FilesAttachmentVO(); //建设单位对防护设施设计专篇法律责任承诺书
        sts_project8_jsdwdfhsssjzpflzrcns.setFileTitle("建设单位对防护设施设计专篇法律责任承诺书 ");
        sts_project8_jsdwdfhsssjzpflzrcns.setManager("管理者8/评价部");
        sts_project8_jsdwdfhsssjzpflzrcns.setPaper("档案室8");
        sts_project8_jsdwdfhsssjzpflzrcns.addFile(new FilesAttachmentFileVO("建设单位对防护设施设计专篇法律责任承诺书 ","/oss/1/2.doc"));

        dataMap.put("sts_project8_jsdwdfhsssjzpflzrcns",sts_project8_jsdwdfhsssjzpflzrcns);



        FilesAttachmentVO sts_project8_jsdwdkzxgpjbgflzrcns = new FilesAttachmentVO(); //建设单位对控制效果评价报告法律责任承诺书
        sts_project8_jsdwdkzxgpjbgflzrcns.setFileTitle("建设单位对控制效果评价报告法律责任承诺书 ");
        sts_project8_jsdwdkzxgpjbgflzrcns.setManager("管理者8/评价部");
        sts_project8_jsdwdkzxgpjbgflzrcns.setPaper("档案室8");
        sts_project8_jsdwdkzxgpjbgflzrcns.addFile(new FilesAttachmentFileVO("建设单位对控制效果评价报告法律责任承诺书","/oss/1/2.doc"));

        dataMap.put("sts_project8_jsdwdkzxgpjbgflzrcns",sts_project8_jsdwdkzxgpjbgflzrcns);



        // Group 9 holds three completion entries. Each one has a single file.
        FilesAttachmentVO sts_project9_jgtz = new FilesAttachmentVO(); //竣工图纸
        sts_project9_jgtz.setFileTitle("竣工图纸");
        sts_project9_jgtz.setManager("管理者9/评价部");
        sts_project9_jgtz.setPaper("档案室9");
        sts_project9_jgtz.addFile(new FilesAttachmentFileVO("竣工图纸","/oss/1/2.doc"));

        dataMap.put("sts_project9_jgtz",sts_project9_jgtz);



        FilesAttachmentVO sts_project9_jgysbg = new FilesAttachmentVO(); //竣工验收报告
        sts_project9_jgysbg.setFileTitle("竣工验收报告");
        sts_project9_jgysbg.setManager("管理者9/评价部");
        sts_project9_jgysbg.setPaper("档案室9");
        sts_project9_jgysbg.addFile(new FilesAttachmentFileVO("竣工验收报告","/oss/1/2.doc"));

        dataMap.put("sts_project9_jgysbg",sts_project9_jgysbg);



        FilesAttachmentVO sts_project9_jgzj = new FilesAttachmentVO(); //竣工总结
        sts_project9_jgzj.setFileTitle("竣工总结");
        sts_project9_jgzj.setManager("管理者9/评价部");
        sts_project9_jgzj.setPaper("档案室9");
        sts_project9_jgzj.addFile(new FilesAttachmentFileVO("竣工总结","/oss/1/2.doc"));

        dataMap.put("sts_project9_jgzj",sts_project9_jgzj);


        // Group 10 differs from the others: its key maps to a List of FilesAttachmentVO, not a
        // single object.
        List<FilesAttachmentVO> sts_project10=new ArrayList<FilesAttachmentVO>();
        // Runs for i = 0 to 4, giving five entries. For i = 2, the title ends in 2, and the second
        // and third file names end in 2. The first file name is the same in all five entries.
        for(int i=0;i<5;i++){
            // A new VO is created on each pass, so the five entries do not share fields or file
            // lists.
            FilesAttachmentVO sts_project10_bgtz = new FilesAttachmentVO(); //变更图纸
            sts_project10_bgtz.setFileTitle("变更图纸"+i);
            sts_project10_bgtz.setManager("管理者10/工程部档案室");
            sts_project10_bgtz.setPaper("档案室10");
            sts_project10_bgtz.addFile(new FilesAttachmentFileVO("变更图纸A","/oss/1/2.doc"));
            sts_project10_bgtz.addFile(new FilesAttachmentFileVO("变更图纸B"+i,"/oss/1/2.doc"));
            sts_project10_bgtz.addFile(new FilesAttachmentFileVO("变更图纸C"+i,"/oss/1/2.doc"));

            // List order follows i, so index 0 holds the entry whose title ends in 0.
            sts_project10.add(sts_project10_bgtz);
        }

        // Consumers reading this key must expect a List<FilesAttachmentVO>, whereas the other
        // sts_projectN_ keys hold a single FilesAttachmentVO.
        dataMap.put("sts_project10",sts_project10);


        // The value type depends on the key: String, List<OccupationalRiskFactors>,
        // FilesAttachmentVO or List<FilesAttachmentVO>. Callers must cast each value according to
        // its key.
        return dataMap;

    }


    /**
     * 查询已完成的项目
     * @param param 查询条件
     * @return 项目列表
     */
    public List<TsProject> getFinishProject(TsProject param) {
        // The whole TsProject is passed to the mapper as the filter. The rule for which projects
        // count as finished, and how the fields of the parameter are used, is set by the mapper's
        // getFinishProject.
        return  tsProjectMapper.getFinishProject(param);
    }
}
