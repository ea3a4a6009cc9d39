/*
 * Writes a batch of check-file records to storage by updating each element by its primary key, one
 * mapper call per element.
 */
package cn.belrilia.core.service.physicalcheck;

import cn.belrilia.core.dao.PhysicalCheck.PhcPhysicalcheckfileMapper;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckfile;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PhcPhysicalCheckFileService {

    @Autowired
    private PhcPhysicalcheckfileMapper mapper;

    public void updateCheckFiles(List<PhcPhysicalcheckfile> checkFiles) {
        // A null or empty list returns before any mapper call, so callers need not guard it.
        if(checkFiles == null || checkFiles.size() == 0){
            return;
        }
        for(PhcPhysicalcheckfile checkFile: checkFiles){
            mapper.updateByPrimaryKey(checkFile);
        }
    }
}
