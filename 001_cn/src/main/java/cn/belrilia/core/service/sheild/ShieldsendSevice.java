/*
 * Handles send records and the fetch records linked to them through sendid. Send rows go through
 * ShieldsendMapper and fetch records through ShieldfetchrecordMapper. The detail lines of each
 * fetch record are handled by ShieldfetchdetailService. selectInfoById builds a send together with
 * its fetch records. updateRecords attaches existing fetch records to a send. insertOrUpdateRecord
 * and deleteDetails keep a fetch record and its detail lines in step.
 */
package cn.belrilia.core.service.sheild;

import cn.belrilia.core.dao.shield.ShieldfetchrecordMapper;
import cn.belrilia.core.dao.shield.ShieldsendMapper;
import cn.belrilia.core.framework.common.util.StringUtils;
import cn.belrilia.core.model.shield.Shieldfetchrecord;
import cn.belrilia.core.model.shield.ShieldfetchrecordExample;
import cn.belrilia.core.model.shield.Shieldsend;
import cn.belrilia.core.model.shield.ShieldsendExample;

import com.github.pagehelper.PageHelper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ShieldsendSevice {

    @Autowired
    ShieldsendMapper mapper;

    @Autowired
    ShieldfetchdetailService detailService;

    @Autowired
    ShieldfetchrecordMapper recordMapper;

    public List<Shieldsend> selectBySend(Shieldsend record, Integer pageNum, Integer pageSize) {
        // PageHelper applies the page to the next query run on this thread, so the mapper call
        // must follow directly.
        PageHelper.startPage(pageNum, pageSize);
        return mapper.selectBySend(record);
    }

    public List<Shieldsend> selectBySend(Shieldsend record) {
        return mapper.selectBySend(record);
    }

    public void delete(Integer id) {
        mapper.deleteByPrimaryKey(id);
    }

    public void insert(Shieldsend data) {
        mapper.insert(data);
    }

    public void update(Shieldsend data) {
        mapper.updateByPrimaryKey(data);
    }

    public Shieldsend selectInfoById(Integer id) {
        // The send must exist, because a null result fails at setRecords below.
        Shieldsend send = mapper.selectById(id);
        // Only sendid is set, so the query returns every fetch record of this send.
        Shieldfetchrecord record = new Shieldfetchrecord();
        record.setSendid(id);
        send.setRecords(recordMapper.selectListByInfo(record));
        return send;
    }

    /**
     * 根据sendid配置在指定领用单下的领用记录列表信息
     * @param recordids 领用单id串，多个逗号分隔
     * @param sendid 下料单id
     * @return void
     */
    public void updateRecords(String recordids, Integer sendid) {
        // An empty id string changes nothing, so links cannot be cleared through this method.
        if (StringUtils.isEmpty(recordids)) {
            return;
        }
        ShieldfetchrecordExample example = new ShieldfetchrecordExample();
        ShieldfetchrecordExample.Criteria criteria = example.createCriteria();
        // For example, "4,9" sets sendid on records 4 and 9. Only sendid is non-null in record, so
        // the selective update leaves other columns alone. Records not listed keep their current
        // sendid.
        List<Integer> ids = StringUtils.parseToIntegerList(recordids);
        criteria.andIdIn(ids);
        Shieldfetchrecord record = new Shieldfetchrecord();
        record.setSendid(sendid);
        recordMapper.updateByExampleSelective(record, example);
    }

    public void insertOrUpdateRecord(Shieldfetchrecord record) {
        if (record.getId() != null) {
            // The update uses the full-row form, unlike the selective update in updateRecords.
            recordMapper.updateByPrimaryKey(record);
        } else {
            recordMapper.insert(record);
        }
        // insert or update shieldfetchdetail
        detailService.updateDetails(record.getDetails(), record.getId());
    }

    /**
     * Only the first match is used. When nothing matches, an empty record is returned rather than
     * null.
     */
    public Shieldfetchrecord getFetchRecordById(Integer id) {
        Shieldfetchrecord query = new Shieldfetchrecord();
        query.setId(id);
        List<Shieldfetchrecord> records = recordMapper.selectListByInfo(query);
        Shieldfetchrecord record = null;
        if (records != null && records.size() > 0) {
            record = records.get(0);
        } else {
            record = new Shieldfetchrecord();
        }
        return record;
    }

    public void deleteDetails(Integer recordid) {
        recordMapper.deleteByPrimaryKey(recordid);
        detailService.deleteDetailsByRecordId(recordid);
    }

    /**
     * The early return keeps an empty IN list from reaching the query.
     */
    public void delete(List<Integer> idList) {
        if (idList == null || idList.size() == 0) {
            return;
        }
        ShieldsendExample example = new ShieldsendExample();
        example.createCriteria().andIdIn(idList);
        mapper.deleteByExample(example);
    }
}
