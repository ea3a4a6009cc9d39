/*
 * Spring service for contract notification records (CiInfo), their templates and each template's
 * linked harm rows, plus lookups of work roles and work-area harm factors. Nearly every method is
 * a one-line call to a single mapper that returns its affected-row count or result list. The add
 * methods return the record object that was passed in rather than a count. addInform is the only
 * method that builds data itself: it picks a matching template and takes the company id from the
 * current login.
 */
package cn.belrilia.core.service.contractinfo;

import cn.belrilia.core.annotation.SYSLOG;
import cn.belrilia.core.dao.basic.WorkareaharmfactorMapper;
import cn.belrilia.core.dao.basic.WorkroleinfoMapper;
import cn.belrilia.core.dao.contractinfo.CiInfoMapper;
import cn.belrilia.core.dao.contractinfo.CiInfotemplateMapper;
import cn.belrilia.core.dao.contractinfo.CiInfotemplateharmsMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.basic.Workareaharmfactor;
import cn.belrilia.core.model.basic.WorkareaharmfactorExample;
import cn.belrilia.core.model.basic.Workroleinfo;
import cn.belrilia.core.model.contractinfo.CiInfo;
import cn.belrilia.core.model.contractinfo.CiInfoExample;
import cn.belrilia.core.model.contractinfo.CiInfotemplate;
import cn.belrilia.core.model.contractinfo.CiInfotemplateExample;
import cn.belrilia.core.model.contractinfo.CiInfotemplateharms;
import cn.belrilia.core.model.contractinfo.CiInfotemplateharmsExample;
import cn.belrilia.core.util.LoginUtil;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@SYSLOG( desc="合同告知" )
@Service
public class ContractInfoService {

    @Autowired
    CiInfoMapper ciinfoMapper;

    @Autowired
    CiInfotemplateMapper ciinfotemplateMapper;

    @Autowired
    WorkroleinfoMapper workroleinfoMapper;

    @Autowired
    CiInfotemplateharmsMapper ciinfotemplateharmsMapper;

    @Autowired
    private WorkareaharmfactorMapper workareaharmfactorMapper;

    /**
     * The ids string goes to the mapper unchanged, so its expected format is whatever that mapper
     * query parses.
     */
    public Integer deleteCiinfosByIds(String ids) {
        return ciinfoMapper.deleteCiinfosByIds(ids);
    }

    public int updateCiinfoStateById(Integer infostate,Integer id) {
        return ciinfoMapper.updateCiinfoStateById(infostate,id);
    }

    public List<CiInfo> getCiinfos( String searchStr,Integer infostate) {
        return ciinfoMapper.getCiinfos(searchStr,infostate);
    }

    public CiInfo addCiinfo(CiInfo record) {
        ciinfoMapper.insertSelective(record);
        return record;
    }

    public CiInfo getCiInfoById( int id) {
        return ciinfoMapper.getCiinfoByPrimaryKey(id);
    }

    public int updateCiinfo(CiInfo record) {
        return ciinfoMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Soft delete: isvalid is set to Constant.ACTIVE_NO and the row stays in the table.
     * updateByPrimaryKey writes every column, unlike the selective updates elsewhere, so any field
     * left null in record is written as null. Callers should pass a fully loaded record, not just
     * an id.
     */
    public int deleteCiinfo( CiInfo record) {

        record.setIsvalid( Constant.ACTIVE_NO );
        return ciinfoMapper.updateByPrimaryKey(record);
    }

    public List<CiInfo> getCiinfoListByExample(CiInfoExample example) {
        return ciinfoMapper.selectByExample(example);
    }

    public List<Workroleinfo> getWorkroleinfosByCid(Integer cid) {
        return workroleinfoMapper.selectByCid(cid);
    }

    public List<CiInfotemplate> getCiInfoTemplates(String searchStr){
        return ciinfotemplateMapper.getCiInfoTemplates(searchStr);
    }

    public CiInfotemplate addCiinfotemplate(CiInfotemplate record) {
        ciinfotemplateMapper.insert(record);
        return record;
    }

    public CiInfotemplate getCiInfotemplateById( int id) {
        return ciinfotemplateMapper.getTemplateByPrimaryKey(id);
    }

    public int updateCiinfotemplate(CiInfotemplate record) {
        return ciinfotemplateMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Hard delete by id, unlike deleteCiinfo. Only record's id is read, and the template's harm
     * rows are not removed here; deleteCiInfotemplateharmsByTempId does that.
     */
    public int deleteCiinfotemplate( CiInfotemplate record) {
        return ciinfotemplateMapper.deleteByPrimaryKey(record.getId());
    }

    public List<CiInfotemplate> getCiinfotemplateListByExample( CiInfotemplateExample example) {
        return ciinfotemplateMapper.selectByExample(example);
    }

    public CiInfotemplateharms addCiinfotemplateharms(CiInfotemplateharms record) {
        ciinfotemplateharmsMapper.insertSelective(record);
        return record;
    }

    public int deleteCiInfotemplateharmsByTempId(Integer tempId){
        return ciinfotemplateharmsMapper.deleteByTempId(tempId);
    }

    public CiInfotemplateharms getCiInfotemplateharmsById( int id) {
        return ciinfotemplateharmsMapper.selectByPrimaryKey(id);
    }

    public int updateCiinfotemplateharms(CiInfotemplateharms record) {
        return ciinfotemplateharmsMapper.updateByPrimaryKeySelective(record);
    }

    public int deleteCiinfotemplateharms( CiInfotemplateharms record) {
        return ciinfotemplateharmsMapper.deleteByPrimaryKey(record.getId());
    }

    public List<CiInfotemplateharms> getCiinfotemplateharmsListByExample( CiInfotemplateharmsExample example) {
        return ciinfotemplateharmsMapper.selectByExample(example);
    }

    public Integer deleteTemplatesByIds(String ids) {
        return ciinfotemplateMapper.deleteTemplatesByIds(ids);
    }

    /**
     * The whole list goes to the mapper in one call, and the returned count comes from that
     * mapper.
     */
    public int addCiinfotemplateharmsList( List<CiInfotemplateharms> listharms ){
        return ciinfotemplateharmsMapper.addCiinfotemplateharmsList( listharms );
    }

    /**
     * Creates one notification for staffId using the template that matches both the work role and
     * that staff id. A logged-in staff member is required, because the company id comes from
     * LoginUtil with no null check.
     */
    public void addInform( Integer staffId,Integer workroleId ){

        //告知
        CiInfotemplateExample ce = new CiInfotemplateExample();
        ce.createCriteria().andTempworkinfoidEqualTo( workroleId ).andInfostaffidEqualTo( staffId );
        List<CiInfotemplate> list = ciinfotemplateMapper.selectByExample( ce );
        CiInfo c = new CiInfo();
        // If several templates match, only the first in query order is used; if none match,
        // infotempid stays unset and the row is still inserted.
        if( list.size() > 0 ){
            c.setInfotempid( list.get( 0 ).getId() );
        }
        c.setCid( LoginUtil.getInstance().getLoginStaffInfo().getCid() );
        c.setCreatedate( new Date() );
        // isvalid and infostate both start at 0. insert, not insertSelective, writes every column,
        // so fields not set here are stored as null.
        c.setIsvalid( Byte.valueOf( "0" ) );
        c.setInfostaffid( staffId );
        c.setStaffid( staffId );
        c.setInfostate( Byte.valueOf( "0" ) );
        ciinfoMapper.insert( c );
    }

    /**
     * The given id is matched against the harm factor's workid column.
     */
    public List<Workareaharmfactor> getWorkareaharmfactorsByWordId(Integer tempworkinfoid) {
        WorkareaharmfactorExample wfe = new WorkareaharmfactorExample();
        wfe.createCriteria().andWorkidEqualTo( tempworkinfoid );
        return workareaharmfactorMapper.selectByExample( wfe );
    }
}
