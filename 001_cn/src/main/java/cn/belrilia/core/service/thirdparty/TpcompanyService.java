/*
 * Service for third-party companies, their types, certificates, related items and related-item
 * files. Each method hands off to one of five injected MyBatis mappers and holds no state of its
 * own, so calls can come in any order. A few lookups turn null or zero input into an immutable
 * empty list, or -1, without querying. getByType builds its own criteria from an optional type and
 * an optional name keyword.
 */
package cn.belrilia.core.service.thirdparty;

import cn.belrilia.core.dao.thirdparty.TpCertificateMapper;
import cn.belrilia.core.dao.thirdparty.TpCompanyMapper;
import cn.belrilia.core.dao.thirdparty.TpCompanyrelateditemsMapper;
import cn.belrilia.core.dao.thirdparty.TpCompanyrelateditemsfilesMapper;
import cn.belrilia.core.dao.thirdparty.TpCompanytypeMapper;
import cn.belrilia.core.model.thirdparty.TpCertificate;
import cn.belrilia.core.model.thirdparty.TpCertificateExample;
import cn.belrilia.core.model.thirdparty.TpCompany;
import cn.belrilia.core.model.thirdparty.TpCompanyExample;
import cn.belrilia.core.model.thirdparty.TpCompanyVo;
import cn.belrilia.core.model.thirdparty.TpCompanyrelateditems;
import cn.belrilia.core.model.thirdparty.TpCompanyrelateditemsfiles;
import cn.belrilia.core.model.thirdparty.TpCompanyrelateditemsfilesExample;
import cn.belrilia.core.model.thirdparty.TpCompanytype;
import cn.belrilia.core.model.thirdparty.TpCompanytypeExample;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 第三方单位
 * 
 */
@Service
public class TpcompanyService {
	@Autowired
	TpCompanyMapper tpcompanyMapper;
	@Autowired
	TpCompanytypeMapper tpcompanyTypeMapper;
	@Autowired
	TpCertificateMapper tpcertificateMapper;
	@Autowired
	TpCompanyrelateditemsMapper tpCompanyrelateditemsMapper;
	@Autowired
	TpCompanyrelateditemsfilesMapper relateditemsfilesMapper;

	/**
	 * The blacklist flag goes to the mapper unchanged, null included.
	 */
	public List<TpCompanyVo> getCompanyList(Boolean isblacklist) {
		return tpcompanyMapper.getCompanyList(isblacklist);
	}

	public List<TpCompanyVo> getCompanyCriteriaList(TpCompany company) {
		return tpcompanyMapper.getCompanyCriteriaList(company);
	}

	/**
	 * Returns the same object that was passed in once insertSelective has run. The row count from
	 * the mapper is discarded, so the result does not show whether a row was written.
	 */
	public TpCompany addTpcompany(TpCompany record) {
		tpcompanyMapper.insertSelective(record);
		return record;
	}

	public TpCompany getTpCompanyById(int id) {
		return tpcompanyMapper.selectByPrimaryKey(id);
	}

	/**
	 * Selective update keyed on the record's id: by the MyBatis Generator convention only non-null
	 * fields are written. Returns the number of rows changed, which is 0 if no row has that id.
	 */
	public int updateTpcompany(TpCompany record) {
		return tpcompanyMapper.updateByPrimaryKeySelective(record);
	}

	/**
	 * Unlike updateTpcompany this is the non-selective update, so every column of each matching
	 * row is set from the record, null fields included.
	 */
	public int updateTpcompanyByExample(TpCompany record, TpCompanyExample example) {
		return tpcompanyMapper.updateByExample(record, example);
	}

	/**
	 * Only the record's id is used, and a null record throws NullPointerException.
	 */
	public int deleteTpcompany(TpCompany record) {
		return tpcompanyMapper.deleteByPrimaryKey(record.getId());
	}

	public List<TpCompany> getTpcompanyListByExample(TpCompanyExample example) {
		return tpcompanyMapper.selectByExample(example);
	}

	public TpCompanytype addTpcompanyType(TpCompanytype record) {
		tpcompanyTypeMapper.insertSelective(record);
		return record;
	}

	public TpCompanytype getTpCompanytypeById(int id) {
		return tpcompanyTypeMapper.selectByPrimaryKey(id);
	}

	public int updateTpcompanyType(TpCompanytype record) {
		return tpcompanyTypeMapper.updateByPrimaryKeySelective(record);
	}

	public int deleteTpcompanyType(TpCompanytype record) {
		return tpcompanyTypeMapper.deleteByPrimaryKey(record.getId());
	}

	public List<TpCompanytype> getTpcompanyTypeListByExample(TpCompanytypeExample example) {
		return tpcompanyTypeMapper.selectByExample(example);
	}

	public TpCertificate addTpcertificate(TpCertificate record) {
		tpcertificateMapper.insertSelective(record);
		return record;
	}

	public TpCertificate getTpCertificateById(int id) {
		return tpcertificateMapper.selectByPrimaryKey(id);
	}

	public int updateTpcertificate(TpCertificate record) {
		return tpcertificateMapper.updateByPrimaryKeySelective(record);
	}

	public int deleteTpcertificate(TpCertificate record) {
		return tpcertificateMapper.deleteByPrimaryKey(record.getId());
	}

	public List<TpCertificate> getTpcertificateListByExample(TpCertificateExample example) {
		return tpcertificateMapper.selectByExample(example);
	}

	/**
	 * Updates every certificate that matches the example, but only with the record's non-null
	 * fields.
	 */
	public int updateByExampleSelective(TpCertificate record, TpCertificateExample example) {
		return tpcertificateMapper.updateByExampleSelective(record, example);
	}

	/**
	 * A null or 0 company id returns an immutable empty list without querying. The certificate
	 * type id is passed through as it is, even when null.
	 */
	public List<TpCertificate> getCertificateItemList(Integer tpcid, Integer tpcertTypeId) {
		if (tpcid == null || tpcid == 0)
			return Collections.emptyList();
		return tpcertificateMapper.selectCertificateItemList(tpcid, tpcertTypeId);
	}

	/**
	 * Only null is guarded here, so an id of 0 still reaches the mapper. Rows come back as
	 * column-name maps, not as typed records.
	 */
	public List<Map<String, Object>> getCompanyrelateditems(Integer tpcid) {
		if (tpcid == null)
			return Collections.emptyList();
		return tpCompanyrelateditemsMapper.getCompanyrelateditems(tpcid);
	}

	/**
	 * Despite the name this is the selective update, so null fields on the record leave their
	 * columns unchanged.
	 */
	public int updateByPrimaryKey(TpCompanyrelateditems record) {
		return tpCompanyrelateditemsMapper.updateByPrimaryKeySelective(record);
	}

	/**
	 * A null example yields an immutable empty list, and callers must not add to it.
	 */
	public List<TpCompanyrelateditemsfiles> getCompanyrelateditemFile(TpCompanyrelateditemsfilesExample example) {
		if (example == null)
			return Collections.emptyList();
		return relateditemsfilesMapper.selectByExample(example);
	}

	public List<Map<String, Object>> getCompanyrelateditemsFileInfo(TpCompanyrelateditemsfiles example) {
		if (example == null)
			return Collections.emptyList();
		return relateditemsfilesMapper.getCompanyrelateditemsFileInfo(example);
	}

	/**
	 * Returns -1 for a null file without inserting anything, otherwise the count returned by
	 * insertSelective.
	 */
	public Integer saveCompanyrelateditemFile(TpCompanyrelateditemsfiles relatedfile) {
		if (relatedfile == null)
			return -1;
		return relateditemsfilesMapper.insertSelective(relatedfile);
	}

	/**
	 * Both filters are optional: a null type or a null or empty keyword adds no condition.
	 * Example: type 3 and keyword "steel" give companytype = 3 AND companyname LIKE "%steel%". The
	 * keyword is not escaped, so a % or _ inside it acts as a wildcard.
	 */
	public List<TpCompany> getByType(Integer type, String keyword) {
		TpCompanyExample e=new TpCompanyExample();
		TpCompanyExample.Criteria c=e.createCriteria();
		if(type!=null)
			c.andCompanytypeEqualTo(type);
		if(StringUtils.isNotEmpty(keyword))
			c.andCompanynameLike("%"+keyword+"%");
		return tpcompanyMapper.selectByExample(e);
	}

}
