/*
 * Manages the item rows of a material use record, linked by rentid, and tracks how many of each
 * item are returned. list filters by record id and return flag when they are given. updateBatch
 * replaces a record's items and marks each new row unreturned. back compares the stored rent count
 * with the returned count to set the return flag and date. The two listBackInfo methods read
 * return details by record id, the second also by mname.
 */
package cn.belrilia.core.service.emergency.material;

import cn.belrilia.core.dao.emergency.material.EmeMaterialrentitemMapper;
import cn.belrilia.core.model.emergency.material.EmeMaterialrentitem;
import cn.belrilia.core.model.emergency.material.EmeMaterialrentitemExample;
import cn.belrilia.core.model.emergency.material.EmeMaterialrentitemVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EmeMaterialrentitemService {

    @Autowired
    EmeMaterialrentitemMapper mapper;

    public List<EmeMaterialrentitem> list(EmeMaterialrentitem item) {
        EmeMaterialrentitemExample example = new EmeMaterialrentitemExample();
        EmeMaterialrentitemExample.Criteria criteria = example.createCriteria();
        // Each filter is added only when set; with both null every item row is returned.
        if (item.getRentid() != null) {
            criteria.andRentidEqualTo(item.getRentid());
        }
        if(item.getIsreturn()!=null){
            criteria.andIsreturnEqualTo(item.getIsreturn());
        }
        return mapper.selectByExample(example);
    }

    public int addBatch(List<EmeMaterialrentitem> array) {
        // A null or empty list returns 0 without an insert.
        if (array == null || array.size() == 0) return 0;
        return mapper.addBatch(array);
    }

    public int deleteByPid(Integer pid) {
        EmeMaterialrentitemExample example = new EmeMaterialrentitemExample();
        EmeMaterialrentitemExample.Criteria criteria = example.createCriteria();
        criteria.andRentidEqualTo(pid);
        return mapper.deleteByExample(example);
    }

    public void updateBatch(Integer pid, List<EmeMaterialrentitem> array) {
        // Runs first, so null or an empty list removes every item of the record.
        deleteByPid(pid);
        if (array == null || array.size() == 0) return;

        List<EmeMaterialrentitem> insertArray = new ArrayList<EmeMaterialrentitem>();
        for (EmeMaterialrentitem a : array) {
            // Items without a rentcount are dropped. Every kept row is reset to isreturn 0, so
            // saving a record again clears earlier return flags.
            if (a.getRentcount() == null) continue;
            a.setRentid(pid);
            a.setIsreturn(Byte.parseByte("0"));
            insertArray.add(a);
        }
        addBatch(insertArray);
    }

    public List<EmeMaterialrentitemVO> listBackInfo(Integer rentid){
        return mapper.listBackInfo(rentid);
    }


    public void back(EmeMaterialrentitem item){
        /**
         * 更新是否归还
         */
        try{
            // The stored row supplies the rent count; the incoming item supplies only the returned
            // count.
            EmeMaterialrentitem info = mapper.selectByPrimaryKey(item.getId());
            // An unknown id makes this a no-op.
            if (info == null) return;
            // Objects.equals makes rentcount 5 with backcount 5 give 1 and backcount 3 give 0; two
            // nulls also count as equal.
            item.setIsreturn(Objects.equals(info.getRentcount(), item.getBackcount()) ? Byte.parseByte("1") : Byte.parseByte("0"));
            // The return date is set on every call, for a partial return as well as a full one.
            item.setReturndate(new Date());
            mapper.back(item);
        }catch (Exception e){
            throw e;
        }
    }

    public List<EmeMaterialrentitemVO> listBackInfo(Integer rentid,String mname) {
        // The VO carries rentid and mname as the query values for listBackInfoByQuery.
        EmeMaterialrentitemVO vo = new EmeMaterialrentitemVO();
        vo.setRentid(rentid);
        vo.setMname(mname);
        return mapper.listBackInfoByQuery(vo);
    }
}
