/*
 * Reads protective equipment requirement records by id with JdbcTemplate. It also builds the
 * forward path a workflow step uses to show one requirement, either for approval or for viewing.
 */
package cn.belrilia.core.service.sheild;

import cn.belrilia.core.model.shield.Shieldrequirement;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * 防护用品需求申请（表 shieldrequirement）。
 * <p>
 * 这张表没有 MyBatis 映射接口，读写直接用 JdbcTemplate（与 MyBatis 共用同一数据源和事务）。
 */
@Service
public class ShieldRequirementService {

    @Autowired
    JdbcTemplate jdbcTemplate;

    /**
     * 按 id 取需求申请，id 为空或不存在返回 null
     */
    public Shieldrequirement selectByPrimaryKey(Integer id) {
        if (id == null) {
            return null;
        }
        // Only id, workname and batchno are selected, so every other property keeps its default.
        // query returns an empty list, not an exception, when no row matches.
        List<Shieldrequirement> list = jdbcTemplate.query(
                "SELECT id, workname, batchno FROM shieldrequirement WHERE id = ?",
                BeanPropertyRowMapper.newInstance(Shieldrequirement.class), id);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 工作流中的业务页面路径
     *
     * @param businessId 需求申请 id
     * @param isApprove  是否审批
     */
    public String getBusinessPath(Integer businessId, Boolean isApprove) {
        // A null isApprove counts as false. For example, id 12 with true gives
        // forward:/device/shieldRequirements/info?approve=1&id=12, and a null id is appended as
        // the text null.
        int approve = Boolean.TRUE.equals(isApprove) ? 1 : 0;
        return "forward:/device/shieldRequirements/info?approve=" + approve + "&id=" + businessId;
    }
}
