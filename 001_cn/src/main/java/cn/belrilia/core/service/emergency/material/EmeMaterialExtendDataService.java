/*
 * Stores and reads the extend-data rows attached to one material, linked by their materialid
 * column. listByPid and deleteByPid both filter on materialid equal to the given id. updateBatch
 * replaces the whole set for a material: it deletes every row for that id, then inserts only the
 * supplied rows with a non-empty dataname, each stamped with the id.
 */
package cn.belrilia.core.service.emergency.material;

import cn.belrilia.core.dao.emergency.material.EmeMaterialextenddataMapper;
import cn.belrilia.core.model.emergency.material.EmeMaterialextenddata;
import cn.belrilia.core.model.emergency.material.EmeMaterialextenddataExample;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EmeMaterialExtendDataService {

    @Autowired
    EmeMaterialextenddataMapper mapper;

    public List<EmeMaterialextenddata> listByPid(Integer pid) {
        EmeMaterialextenddataExample example = new EmeMaterialextenddataExample();
        EmeMaterialextenddataExample.Criteria criteria = example.createCriteria();
        criteria.andMaterialidEqualTo(pid);
        return mapper.selectByExample(example);
    }

    public int addBatch(List<EmeMaterialextenddata> array) {
        // A null or empty list returns 0 without calling the mapper.
        if (array == null || array.size() == 0) return 0;
        return mapper.addBatch(array);
    }

    public int deleteByPid(Integer pid) {
        EmeMaterialextenddataExample example = new EmeMaterialextenddataExample();
        EmeMaterialextenddataExample.Criteria criteria = example.createCriteria();
        criteria.andMaterialidEqualTo(pid);
        return mapper.deleteByExample(example);
    }

    public void updateBatch(Integer pid, List<EmeMaterialextenddata> array) {
        // The delete runs before the null check, so passing null or an empty list clears every
        // extend-data row of the material.
        deleteByPid(pid);
        if (array == null || array.size() == 0) return;

        List<EmeMaterialextenddata> insertArray = new ArrayList<EmeMaterialextenddata>();
        for (EmeMaterialextenddata a : array) {
            // StringUtils.isEmpty is true only for null or "", so a name of " " is still inserted.
            if (StringUtils.isEmpty(a.getDataname())) continue;
            // This writes the id onto the caller's own objects, so they carry the material id
            // afterwards.
            a.setMaterialid(pid);
            insertArray.add(a);
        }
        // When every entry was skipped, addBatch sees an empty list and inserts nothing.
        addBatch(insertArray);
    }
}
