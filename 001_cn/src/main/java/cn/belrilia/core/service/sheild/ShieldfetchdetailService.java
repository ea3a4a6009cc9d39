/*
 * Keeps the fetch detail rows of one protective equipment fetch record with JdbcTemplate.
 * updateDetails clears the record's rows through deleteDetailsByRecordId and then batch-inserts
 * the given details with INSERT_SQL.
 */
package cn.belrilia.core.service.sheild;

import cn.belrilia.core.model.shield.Shieldfetchdetail;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * 防护用品领用明细（表 shieldfetchdetail，按领用记录 recordid 归属）。
 * <p>
 * 这张表没有 MyBatis 映射接口，读写直接用 JdbcTemplate（与 MyBatis 共用同一数据源和事务）。
 * 只保存 id 类字段，部门名、用品名、人员名等由查询时关联得出。
 */
@Service
public class ShieldfetchdetailService {
    /**
     * The eleven placeholders follow the column order, and each argument array in updateDetails
     * must keep that same order.
     */
    private static final String INSERT_SQL = "INSERT INTO shieldfetchdetail"
            + " (sendid, deptid, shieldid, model, reqamount, fetchamount, uid, fetcher, fetchtime, remark, recordid)"
            + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    @Autowired
    JdbcTemplate jdbcTemplate;

    /**
     * 用给定明细替换领用记录下的全部明细（先删后增）；没有防护用品的空行跳过
     *
     * @param details  明细
     * @param recordid 领用记录 id
     */
    public void updateDetails(List<Shieldfetchdetail> details, Integer recordid) {
        // Deleting first also clears the record when details is null or empty. A null recordid
        // skips the delete, but the inserts still run.
        deleteDetailsByRecordId(recordid);
        if (details == null || details.size() == 0) {
            return;
        }
        List<Object[]> args = new ArrayList<Object[]>();
        for (Shieldfetchdetail d : details) {
            if (d == null || d.getShieldid() == null) {
                continue;
            }
            // Writes the record id back onto the caller's objects, so they match the rows
            // inserted.
            d.setRecordid(recordid);
            // fetchtime is converted to a Timestamp so the time of day is kept, and a null date is
            // bound as SQL NULL.
            args.add(new Object[] {d.getSendid(), d.getDeptid(), d.getShieldid(), d.getModel(), d.getReqamount(),
                    d.getFetchamount(), d.getUid(), d.getFetcher(),
                    d.getFetchtime() == null ? null : new Timestamp(d.getFetchtime().getTime()),
                    d.getRemark(), recordid});
        }
        // Every entry may have been skipped, and then no batch is sent.
        if (args.size() > 0) {
            jdbcTemplate.batchUpdate(INSERT_SQL, args);
        }
    }

    /**
     * 删除领用记录下的全部明细
     */
    public int deleteDetailsByRecordId(Integer recordid) {
        // A null id deletes nothing and reports 0 rows.
        if (recordid == null) {
            return 0;
        }
        return jdbcTemplate.update("DELETE FROM shieldfetchdetail WHERE recordid = ?", recordid);
    }
}
