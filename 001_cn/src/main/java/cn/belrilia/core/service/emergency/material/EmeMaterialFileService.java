/*
 * Stores and reads the file rows attached to one material, linked by their materialid column. Rows
 * can be listed or deleted by material id, or one row deleted by its primary key. updateBatch
 * replaces the whole set for a material: it deletes every row for that id, then inserts only the
 * supplied rows with a non-empty cername, each stamped with the id.
 */
package cn.belrilia.core.service.emergency.material;

import cn.belrilia.core.dao.emergency.material.EmeMaterialfileMapper;
import cn.belrilia.core.model.emergency.material.EmeMaterialfile;
import cn.belrilia.core.model.emergency.material.EmeMaterialfileExample;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EmeMaterialFileService {

    @Autowired
    EmeMaterialfileMapper mapper;

    public List<EmeMaterialfile> listByPid(Integer pid) {
        EmeMaterialfileExample example = new EmeMaterialfileExample();
        EmeMaterialfileExample.Criteria criteria = example.createCriteria();
        criteria.andMaterialidEqualTo(pid);
        return mapper.selectByExample(example);
    }

    public int deleteById(Integer id) {
      return mapper.deleteByPrimaryKey(id);
    }

    public int addBatch(List<EmeMaterialfile> array) {
        // A null or empty list returns 0 and never reaches the mapper.
        if (array == null || array.size() == 0) return 0;
        return mapper.addBatch(array);
    }

    public int deleteByPid(Integer pid) {
        EmeMaterialfileExample example = new EmeMaterialfileExample();
        EmeMaterialfileExample.Criteria criteria = example.createCriteria();
        criteria.andMaterialidEqualTo(pid);
        return mapper.deleteByExample(example);
    }

    public void updateBatch(Integer pid, List<EmeMaterialfile> array) {
        // Deleting first means a null or empty list leaves the material with no file rows.
        deleteByPid(pid);
        if (array == null || array.size() == 0) return;

        List<EmeMaterialfile> insertArray = new ArrayList<EmeMaterialfile>();
        for (EmeMaterialfile a : array) {
            // Only null or "" counts as empty here; whitespace-only names are kept.
            if (StringUtils.isEmpty(a.getCername())) continue;
            // Mutates the passed objects so each carries the material id before insert.
            a.setMaterialid(pid);
            insertArray.add(a);
        }
        addBatch(insertArray);
    }
}
