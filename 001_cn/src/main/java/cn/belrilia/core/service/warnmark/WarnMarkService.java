/*
 * Gathers the data access for warning marks: the base record, its content, harm and file child
 * rows keyed by baseid, content types per company, and check recommendations with their pictures.
 * Most methods are one-to-one forwards to a generated mapper; add methods return the record they
 * were given, and Selective updates skip null fields. Beyond those forwards, the register and
 * notice-card queries guard against a null filter, and two delete methods clear rows across
 * several tables.
 */
package cn.belrilia.core.service.warnmark;

import cn.belrilia.core.annotation.SYSLOG;
import cn.belrilia.core.dao.warnmark.WmBaseMapper;
import cn.belrilia.core.dao.warnmark.WmBasecontentMapper;
import cn.belrilia.core.dao.warnmark.WmBasefileMapper;
import cn.belrilia.core.dao.warnmark.WmBaseharmMapper;
import cn.belrilia.core.dao.warnmark.WmContenttypeMapper;
import cn.belrilia.core.dao.warnmark.WmRecommendMapper;
import cn.belrilia.core.dao.warnmark.WmRecommendpicMapper;
import cn.belrilia.core.model.vo.QueryWarnmarkParam;
import cn.belrilia.core.model.warnmark.VO.WarnMarkItemVO;
import cn.belrilia.core.model.warnmark.WmBase;
import cn.belrilia.core.model.warnmark.WmBaseExample;
import cn.belrilia.core.model.warnmark.WmBasecontent;
import cn.belrilia.core.model.warnmark.WmBasecontentExample;
import cn.belrilia.core.model.warnmark.WmBasefile;
import cn.belrilia.core.model.warnmark.WmBasefileExample;
import cn.belrilia.core.model.warnmark.WmBaseharm;
import cn.belrilia.core.model.warnmark.WmBaseharmExample;
import cn.belrilia.core.model.warnmark.WmContenttype;
import cn.belrilia.core.model.warnmark.WmContenttypeExample;
import cn.belrilia.core.model.warnmark.WmRecommend;
import cn.belrilia.core.model.warnmark.WmRecommendExample;
import cn.belrilia.core.model.warnmark.WmRecommendpic;
import cn.belrilia.core.model.warnmark.WmRecommendpicExample;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@SYSLOG(desc="警示标识")
@Service
public class WarnMarkService {
    /**
     * One mapper per table. Each section below uses only its own mapper, except deleteWmbaseList,
     * which reaches the content, harm and file mappers.
     */
    @Autowired
    WmBaseMapper wmbaseMapper;
    @Autowired
    WmContenttypeMapper wmcontentTypeMapper;
    @Autowired
    WmBasecontentMapper wmbaseContentMapper;
    @Autowired
    WmBasefileMapper wmbaseFileMapper;
    @Autowired
    WmBaseharmMapper wmbaseHarmMapper;
    @Autowired
    WmRecommendMapper wmRecommendMapper;
    @Autowired
    WmRecommendpicMapper wmRecommendpicMapper;

    // wmbase start
    public WmBase addWmbase(WmBase record){
        // insertSelective writes only non-null fields; the caller gets back the same object it
        // passed in, not a re-read row.
        wmbaseMapper.insertSelective(record);
        return record;
    }

    public WmBase getById(int id){
        return wmbaseMapper.selectByPrimaryKey(id);
    }

    public int updateWmbase(WmBase record){
        return wmbaseMapper.updateByPrimaryKeySelective(record);
    }

    public int deleteWmbase(WmBase record){
        // Only the id of the passed record is used. Child rows are not touched here;
        // deleteWmbaseList and delWarnMarks handle those.
        return wmbaseMapper.deleteByPrimaryKey(record.getId());
    }

    /**
     * The example object carries the criteria; an example with no criteria selects every base row.
     */
    public List<WmBase> getWmbaseListByExample(WmBaseExample example){
        return wmbaseMapper.selectByExample(example);
    }

    /**
     * 警示标识清册
     * @param qparam 查询条件
     * @return
     */
    public List<WarnMarkItemVO> getWarnItemList(QueryWarnmarkParam qparam){
        // A null filter yields an immutable empty list instead of running an unfiltered query.
        if(qparam == null) return Collections.emptyList();
        return wmbaseMapper.selectWarnItemList(qparam);
    }

    /**
     * 告知卡
     * @param qparam
     * @return
     */
    public List<WarnMarkItemVO> getNoticeItemList(QueryWarnmarkParam qparam){
        if(qparam == null) return Collections.emptyList();
        // Same null guard as the register query, applied to the notice-card rows.
        return wmbaseMapper.selectNoticeItemList(qparam);
    }

    /**
     * 警示标识编辑
     *  - 查看
     *  - 修改
     * @param id 主标识
     * @return
     */
    public WarnMarkItemVO getWmforEdit(int id){return wmbaseMapper.selectWmForEdit(id);}

    public WarnMarkItemVO getNoticeforEdit(int id){return wmbaseMapper.selectNoticeForEdit(id);}

    /**
     * 级联删除warnmark_content,warnmark_harm,warnmark_file表数据
     * @param id 警示标识列表的主键id
     * @return
     */
    public int deleteWmbaseList(int id){
        // Removes content, harm and file rows whose baseid equals id, in that order. The base row
        // itself stays, and the returned count covers only the deleted file rows. Each example has
        // one or() criteria with a single equality, so id 7 deletes only rows with baseid 7.
        WmBasecontentExample example = new WmBasecontentExample();
        example.or().andBaseidEqualTo(id);
        wmbaseContentMapper.deleteByExample(example);

        WmBaseharmExample example2 = new WmBaseharmExample();
        example2.or().andBaseidEqualTo(id);
        wmbaseHarmMapper.deleteByExample(example2);

        WmBasefileExample example3 = new WmBasefileExample();
        example3.or().andBaseidEqualTo(id);
       return  wmbaseFileMapper.deleteByExample(example3);
    }
    /**
     * 级联删除warnmark_base ,warnmark_content,warnmark_harm,warnmark_file表数据
     * @param cid 公司id
     * @param ids 警示标识的主键id -> id,int数组拼接成的String
     * @return
     */
    public int delWarnMarks(int cid, String ids){
        // ids 直接拼入SQL条件，只接受逗号分隔的数字
        if(ids == null || !ids.matches("\\s*\\d+(\\s*,\\s*\\d+)*\\s*")){
            // A null, empty or malformed list such as "3;4" or "3,,4" deletes nothing and reports
            // 0.
            return 0;
        }
        // With cid 4 and ids "3, 5" this gives cid=4 and id in (3, 5) for the base table, and
        // cid=4 and baseid in (3, 5) for the child tables. Both are passed as raw condition
        // strings for the mapper to place in its SQL.
        String delWarnMarks="cid="+cid+" and id in ("+ids+")";
        // Base rows are deleted first, then content, harm and files with the shared child
        // condition; the return value is only the file-row count from the last step.
        wmbaseMapper.delWarnMarks(delWarnMarks);

        String delChildTable="cid="+cid+" and baseid in ("+ids+")";
        wmbaseMapper.delWMBaseContentsByWarnMarks(delChildTable);

        wmbaseMapper.delwmbaseHarmsByWarnMarks(delChildTable);
        return wmbaseMapper.delwmbaseFilesByWarnMarks(delChildTable);

    }
    // wmbase end

    // wmcontentType start
    public List<WmContenttype> getWmContenttypes(int cid){
        // Content types are scoped to one company id through the mapper's selectAll.
        return wmcontentTypeMapper.selectAll(cid);
    }

    public WmContenttype addWmcontentType(WmContenttype record){
        wmcontentTypeMapper.insertSelective(record);
        return record;
    }

    public WmContenttype getWmContenttypeById(int id){
        return wmcontentTypeMapper.selectByPrimaryKey(id);
    }

    public int updateWmcontentType(WmContenttype record){
        return wmcontentTypeMapper.updateByPrimaryKeySelective(record);
    }

    public int deleteWmcontentType(WmContenttype record){
        return wmcontentTypeMapper.deleteByPrimaryKey(record.getId());
    }

    public List<WmContenttype> getWmcontentTypeListByExample(WmContenttypeExample example){
        return wmcontentTypeMapper.selectByExample(example);
    }
    // wmcontentType end

    // wmbaseContent start
    public WmBasecontent addWmbaseContent(WmBasecontent record){
        wmbaseContentMapper.insertSelective(record);
        return record;
    }

    public WmBasecontent getWmBasecontentById(int id){
        return wmbaseContentMapper.selectByPrimaryKey(id);
    }

    public int updateWmbaseContent(WmBasecontent record){
        return wmbaseContentMapper.updateByPrimaryKeySelective(record);
    }

    public int deleteWmbaseContent(WmBasecontent record){
        return wmbaseContentMapper.deleteByPrimaryKey(record.getId());
    }

    public List<WmBasecontent> getWmbaseContentListByExample(WmBasecontentExample example){
        return wmbaseContentMapper.selectByExample(example);
    }
    // wmbaseContent end

    // wmbaseFiles start
    public WmBasefile addWmbaseFile(WmBasefile record){
        wmbaseFileMapper.insertSelective(record);
        return record;
    }

    public WmBasefile getWmBasefileById(int id){
        return wmbaseFileMapper.selectByPrimaryKey(id);
    }

    public int updateWmbaseFile(WmBasefile record){
        return wmbaseFileMapper.updateByPrimaryKeySelective(record);
    }

    public int deleteWmbaseFile(WmBasefile record){
        return wmbaseFileMapper.deleteByPrimaryKey(record.getId());
    }

    public List<WmBasefile> getWmbaseFileListByExample(WmBasefileExample example){
        return wmbaseFileMapper.selectByExample(example);
    }
    // wmbaseFiles end

    // wmbaseHarm start
    public WmBaseharm addWmbaseHarm(WmBaseharm record){
        wmbaseHarmMapper.insertSelective(record);
        return record;
    }

    public WmBaseharm getWmBaseharmById(int id){
        return wmbaseHarmMapper.selectByPrimaryKey(id);
    }

    public int updateWmbaseHarm(WmBaseharm record){
        return wmbaseHarmMapper.updateByPrimaryKeySelective(record);
    }

    public int deleteWmbaseHarm(WmBaseharm record){
        return wmbaseHarmMapper.deleteByPrimaryKey(record.getId());
    }

    public List<WmBaseharm> getWmbaseHarmListByExample(WmBaseharmExample example){
        return wmbaseHarmMapper.selectByExample(example);
    }
    // wmbaseHarm end

    // wmRecommend start 检查推荐单
    public WmRecommend addWmRecommend(WmRecommend record){
        // Recommendation records and their pictures follow the same pattern as the base record:
        // add, get, selective update, delete by id and query by example.
        wmRecommendMapper.insertSelective(record);
        return record;
    }

    public WmRecommend getWmRecommendById(int id){
        return wmRecommendMapper.selectByPrimaryKey(id);
    }

    public int updateWmRecommend(WmRecommend record){
        return wmRecommendMapper.updateByPrimaryKeySelective(record);
    }

    public int deleteWmRecommend(WmRecommend record){
        return wmRecommendMapper.deleteByPrimaryKey(record.getId());
    }

    public List<WmRecommend> getWmRecommendListByExample(WmRecommendExample example){
        return wmRecommendMapper.selectByExample(example);
    }
    // wmRecommend end

    // wmRecommendpic start 检查推荐单图片
    public WmRecommendpic addWmRecommendpic(WmRecommendpic record){
        wmRecommendpicMapper.insertSelective(record);
        return record;
    }

    public WmRecommendpic getWmRecommendpicById(int id){
        return wmRecommendpicMapper.selectByPrimaryKey(id);
    }

    public int updateWmRecommendpic(WmRecommendpic record){
        return wmRecommendpicMapper.updateByPrimaryKeySelective(record);
    }

    public int deleteWmRecommendpic(WmRecommendpic record){
        return wmRecommendpicMapper.deleteByPrimaryKey(record.getId());
    }

    public List<WmRecommendpic> getWmRecommendpicListByExample(WmRecommendpicExample example){
        return wmRecommendpicMapper.selectByExample(example);
    }
    // wmRecommendpic end
}
