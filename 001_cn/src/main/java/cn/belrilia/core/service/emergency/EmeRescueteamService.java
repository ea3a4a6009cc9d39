package cn.belrilia.core.service.emergency;

import cn.belrilia.core.annotation.SYSLOG;
import cn.belrilia.core.dao.emergency.EmeRescueteamMapper;
import cn.belrilia.core.model.emergency.EmeRescueteam;
import cn.belrilia.core.model.emergency.vo.EmergencyVO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 科创辅助增强型应急预案应急组織队伍信息
 **/
@SYSLOG(desc = "应急救援队伍模块")
@Service("erts")
public class EmeRescueteamService {
    /**
     * The bean is registered under the explicit name "erts", so lookups by name depend on that
     * string.
     */
    @Autowired
    private EmeRescueteamMapper emeRescueteamMapper;

    /**
     *根据emergencyid查询【升】
     *@param id
     *@return List<EmeRescueteam>
     */
    public List<EmeRescueteam> getByCidAsc(Integer id){
        // This uses the same filter as getByCidDesc; the two differ only in the sort direction
        // applied by the mapper.
        return this.emeRescueteamMapper.selectByCidAsc(id);
    }

    /**
     *根据emergencyid查询【降】
     *@param id
     *@return List<EmeRescueteam>
     */
    public List<EmeRescueteam> getByCidDesc(Integer id){
        return this.emeRescueteamMapper.selectByCidDesc(id);
    }

    /**
     *根据id查询
     *@param id
     *@return EmeRescueteam
     */
    public EmeRescueteam getById(Integer id){
        return this.emeRescueteamMapper.selectByPrimaryKey(id);
    }

    /**
     * 添加队伍信息
     * @param record
     * @return int 影响行数
     */
    public int insertEmeRescueteam(EmeRescueteam record){
        return this.emeRescueteamMapper.insert(record);
    }

    /**
     * 修改队伍信息
     * @param record
     * @return int 影响行数
     */
    public int updateEmeRescueteam(EmeRescueteam record){
        // This writes the record by primary key, so record must carry its id. The result is the
        // affected row count.
        return this.emeRescueteamMapper.updateByPrimaryKey(record);
    }

    /**
     * 删除队伍信息
     * @param id
     * @return int 影响行数
     */
    public int deleteEmeRescueteam(Integer id){
        return this.emeRescueteamMapper.deleteByPrimaryKey(id);
    }
    /**
     * 根据ID导出任务详情
     *@param id
     *@return List<EmergencyVO>
     */
    public List<EmergencyVO> outExport(Integer id){
        // This returns EmergencyVO rows shaped for export rather than EmeRescueteam entities.
        return this.emeRescueteamMapper.outExport(id);
    }

    /**
     * 根据ID查询文件名
     *@param id
     *@return String fileName
     */
    public String getFileName(Integer id){
        return this.emeRescueteamMapper.selectFileName(id);
    }

}
