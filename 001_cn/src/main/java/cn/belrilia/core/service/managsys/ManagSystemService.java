/*
 * Spring service over two injected mappers, one for MsInfo records and one for MsReviseapply
 * records, and it keeps no state beyond them. Simple methods pass a record, id or caller-built
 * example straight to the matching mapper. The list methods build their criteria from loose
 * parameters, and return an empty list without querying when no positive cid is given. MsInfo rows
 * are never removed here: deletion flips the isvalid flag, and the filtered list queries return
 * only rows flagged ACTIVE_YES.
 */
package cn.belrilia.core.service.managsys;

import cn.belrilia.core.dao.managsys.MsInfoMapper;
import cn.belrilia.core.dao.managsys.MsReviseapplyMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.managsys.MsInfo;
import cn.belrilia.core.model.managsys.MsInfoExample;
import cn.belrilia.core.model.managsys.MsReviseapply;
import cn.belrilia.core.model.managsys.MsReviseapplyExample;
import cn.belrilia.core.model.managsys.vo.MsInfoItemVO;
import cn.belrilia.core.model.vo.QueryManagParam;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ManagSystemService {

    @Autowired
    MsInfoMapper msinfoMapper;
    @Autowired
    MsReviseapplyMapper msreviseApplyMapper;

    /**
     * Returns the same object it was given, so any values the insert writes back onto it are
     * visible to the caller.
     */
    public MsInfo addMsinfo(MsInfo record){
        msinfoMapper.insertSelective(record);
        return record;
    }


    public MsInfo getMsInfoById(int id){
        return msinfoMapper.selectByPrimaryKey(id);
    }

    /**
     * Unlike getMsInfoById, this runs the example-based selectByExampleWithEntity query filtered
     * on id. It returns the first row, or null when the list is empty.
     */
    public MsInfo getMsInfoByIdWithEntity(int id){
        MsInfoExample example=new MsInfoExample();
        example.or().andIdEqualTo(id);
        List<MsInfo> list= msinfoMapper.selectByExampleWithEntity(example);
        if(list.size()>0){
            return list.get(0);
        }else{
            return null;
        }
    }

    /**
     * Selective update keyed by the record's id; the return value is the mapper's update count.
     */
    public int updateMsinfo(MsInfo record){
        return msinfoMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Soft delete: reloads the row and marks it ACTIVE_NO instead of removing it, so it drops out
     * of getMsinfoList and getMsinfoOccupList, which filter on ACTIVE_YES. The id must name an
     * existing row, because the loaded record is used without a null check.
     */
    public void deleteMsinfo(int id){
        MsInfo info=msinfoMapper.selectByPrimaryKey(id);
        info.setIsvalid(Constant.ACTIVE_NO);
        msinfoMapper.updateByPrimaryKeySelective(info);
    }

    public List<MsInfo> getMsinfoListByExample(MsInfoExample example){
        return msinfoMapper.selectByExample(example);
    }

    public List<MsInfo> getMsinfoListWithEntityByExample(MsInfoExample example){
        return msinfoMapper.selectByExampleWithEntity(example);
    }

    /**
     * Returns valid rows for cid, newest update first. A null or non-positive cid gives an empty
     * list at once. Type narrows the result only when positive, but state narrows it whenever
     * non-null, so a state of 0 is still a filter. Example: cid=5, type=0, state=null queries only
     * on cid=5 and isvalid.
     */
    public List<MsInfoItemVO> getMsinfoList(Integer cid,Integer type,Byte state) {
        if(cid!=null&&cid>0){
            MsInfoExample example=new MsInfoExample();
            MsInfoExample.Criteria c=example.createCriteria();
            c.andCidEqualTo(cid);
            if(type!=null && type>0){
                c.andTypeEqualTo(type);
            }
            c.andIsvalidEqualTo(Constant.ACTIVE_YES);
            if(state!=null){
                c.andStateEqualTo(state);
            }
            example.setOrderByClause(" updatedate desc");

            return msinfoMapper.selectItemList(example);
        }else{
            return Collections.emptyList();
        }
    }

    /**
     * Uses the same cid guard as getMsinfoList, but also requires iszyws to be ACTIVE_YES and
     * matches zywsid exactly. Occuptypeid is passed on unchecked, and no ordering is set.
     */
    public List<MsInfoItemVO> getMsinfoOccupList(Integer cid,Integer occuptypeid) {
        if(cid!=null&&cid>0){
            MsInfoExample example=new MsInfoExample();
            MsInfoExample.Criteria c=example.createCriteria();
            c.andCidEqualTo(cid);
            c.andIsvalidEqualTo(Constant.ACTIVE_YES);
            c.andIszywsEqualTo(Constant.ACTIVE_YES);
            c.andZywsidEqualTo(occuptypeid);

            return msinfoMapper.selectItemList(example);
        }else{
            return Collections.emptyList();
        }

    }


    /**
     * Returns the passed-in record itself after the insert.
     */
    public MsReviseapply addMsreviseApply(MsReviseapply record){
        msreviseApplyMapper.insertSelective(record);
        return record;
    }


    /**
     * Looks up by id through the example query rather than by primary key, giving the first match
     * or null.
     */
    public MsReviseapply getMsReviseapplyById(int id){
        MsReviseapplyExample example=new MsReviseapplyExample();
        example.or().andIdEqualTo(id);
        List<MsReviseapply> list=msreviseApplyMapper.selectByExampleWithEntity(example);

        if(list.size()>0){
            return list.get(0);
        }else{
            return null;
        }
    }

    public int updateMsreviseApply(MsReviseapply record){
        return msreviseApplyMapper.updateByPrimaryKeySelective(record);
    }

    public List<MsReviseapply> getMsreviseApplyListByExample(MsReviseapplyExample example){
        return msreviseApplyMapper.selectByExample(example);
    }

    /**
     * Builds a criteria query from qparam. A null qparam, or a cid of null or 0, yields an empty
     * list with no query; a negative cid still passes the guard. Regime type filters only when
     * positive.
     */
    public List<MsReviseapply> getMsReviseapplyList(QueryManagParam qparam) {
        if(qparam==null||qparam.getCid()==null||qparam.getCid()==0){
            return Collections.emptyList();
        }

        MsReviseapplyExample example=new MsReviseapplyExample();
        example.setDistinct(false);
        MsReviseapplyExample.Criteria c= example.createCriteria();

        c.andCidEqualTo(qparam.getCid());

        if(qparam.getType()>0){
            c.andRegimetypeEqualTo(qparam.getType());
        }

        // The keyword becomes a contains match, and any % or _ inside it also acts as a LIKE
        // wildcard. A null or empty keyword adds no filter.
        if(!StringUtils.isEmpty(qparam.getKeyword())){
            c.andRegimenameLike("%"+qparam.getKeyword()+"%");
        }

        // The date filter depends on which bounds exist. With both, it is an inclusive BETWEEN;
        // with only sdate it is >= sdate, and with only edate it is <= edate. With neither, no
        // date filter is added. Example: sdate set and edate null takes the second branch.
        if(qparam.getSdate()!=null&&qparam.getEdate()!=null){
            c.andRegimedateBetween(qparam.getSdate(),qparam.getEdate());
        }else if(qparam.getSdate()!=null&&qparam.getEdate()==null){
            c.andRegimedateGreaterThanOrEqualTo(qparam.getSdate());
        }else if(qparam.getSdate()==null&&qparam.getEdate()!=null){
            c.andRegimedateLessThanOrEqualTo(qparam.getEdate());
        }

        return msreviseApplyMapper.selectByExampleWithEntity(example);
    }
}
