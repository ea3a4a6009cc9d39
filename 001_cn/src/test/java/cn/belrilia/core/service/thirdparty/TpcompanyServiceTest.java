/*
 * Integration tests for TpcompanyService covering third-party companies and their types, their
 * certificates, and their related items with linked files. Each test instance builds a unique key
 * from the clock and uses it as the company and type name prefix, so list queries can be narrowed
 * to this run's rows. Related item and file rows are written straight through JDBC with
 * Rows.insert, whose return values are used as their ids.
 */
package cn.belrilia.core.service.thirdparty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.Rows;
import cn.belrilia.core.model.thirdparty.*;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class TpcompanyServiceTest {
    @Autowired
    private TpcompanyService service;

    @Autowired
    private JdbcTemplate jdbc;

    private final String key = "tp" + System.nanoTime();

    private TpCompanytype type(String name) {
        TpCompanytype t = new TpCompanytype();
        t.setTypename(name);
        t.setIsvalid((byte) 1);
        return service.addTpcompanyType(t);
    }

    /**
     * Sets the blacklist and valid flags as bytes; the type may be null, as the certificate and
     * file tests pass it.
     */
    private TpCompany company(String name, TpCompanytype type, int blacklist, int valid) {
        TpCompany c = new TpCompany();
        c.setCompanyname(name);
        c.setCompanytype(type);
        c.setIsblacklist((byte) blacklist);
        c.setIsvalid((byte) valid);
        return service.addTpcompany(c);
    }

    private static Set<Integer> ids(List<? extends TpCompany> list) {
        return list.stream().map(TpCompany::getId).collect(Collectors.toSet());
    }

    // Companies with their types; the list (all, black or white), criteria list, by type, updates and deletes
    @Test
    void companiesAndTypes() {
        TpCompanytype t = type(key);
        TpCompanytype other = type(key + "x");
        TpCompanytypeExample te = new TpCompanytypeExample();
        te.createCriteria().andTypenameEqualTo(key);
        assertEquals(List.of(t.getId()), service.getTpcompanyTypeListByExample(te).stream().map(TpCompanytype::getId).toList());
        TpCompany a = company(key + " 甲", t, 0, 1);
        TpCompany b = company(key + " 乙", t, 1, 1);
        TpCompany c = company(key + " 丙", other, 0, 0);

        assertEquals(t.getId(), service.getTpCompanyById(a.getId()).getCompanytype().getId());
        Set<Integer> all = ids(service.getCompanyList(null));
        // c is left out of the full list because it was saved with isvalid 0, even though it is
        // not blacklisted.
        assertTrue(all.containsAll(Set.of(a.getId(), b.getId())) && !all.contains(c.getId()));
        assertTrue(ids(service.getCompanyList(false)).contains(a.getId()));
        // false gives the white list and true the black list: a, with isblacklist 0, must be
        // missing from the true list, and b, with isblacklist 1, present in it.
        assertTrue(!ids(service.getCompanyList(true)).contains(a.getId()) && ids(service.getCompanyList(true)).contains(b.getId()));

        TpCompany criteria = new TpCompany();
        criteria.setCompanyname(key);
        List<TpCompanyVo> found = service.getCompanyCriteriaList(criteria);
        // The name criteria is only the key, yet a and b match despite their suffixes, so the name
        // is matched as a fragment; c stays out because it is invalid.
        assertEquals(Set.of(a.getId(), b.getId()), ids(found));
        assertEquals(key, found.get(0).getCompanytype().getTypename());
        criteria.setIsblacklist((byte) 1);
        assertEquals(Set.of(b.getId()), ids(service.getCompanyCriteriaList(criteria)));
        assertEquals(Set.of(a.getId(), b.getId()), ids(service.getByType(t.getId(), key)));

        TpCompany change = new TpCompany();
        change.setId(a.getId());
        change.setManagername("王五");
        assertEquals(1, service.updateTpcompany(change));
        TpCompany whole = new TpCompany();
        whole.setCompanyname(key + " 改");
        whole.setCompanytype(other);
        whole.setIsvalid((byte) 1);
        TpCompanyExample ce = new TpCompanyExample();
        ce.createCriteria().andCompanytypeEqualTo(t.getId());
        // Both a and b have type t, so 2 rows are updated. The whole object replaces their
        // columns, so fields left unset, such as isblacklist, come back null, as the read of b
        // shows.
        assertEquals(2, service.updateTpcompanyByExample(whole, ce));
        TpCompany read = service.getTpCompanyById(b.getId());
        assertEquals(key + " 改", read.getCompanyname());
        assertNull(read.getIsblacklist());
        // Counts 3: a and b, now under the other type, plus c, which is counted even though its
        // isvalid is 0.
        assertEquals(3, service.getByType(other.getId(), key).size());

        t.setTypename(key + "y");
        assertEquals(1, service.updateTpcompanyType(t));
        assertEquals(1, service.deleteTpcompanyType(t));
        assertNull(service.getTpCompanytypeById(t.getId()));
        assertEquals(1, service.deleteTpcompany(a));
        assertNull(service.getTpCompanyById(a.getId()));
        // clear drops the companytype criteria so the example can be reused for a name prefix
        // query.
        ce.clear();
        ce.createCriteria().andCompanynameLike(key + "%");
        assertEquals(Set.of(b.getId(), c.getId()), ids(service.getTpcompanyListByExample(ce)));
    }

    // Certificates: the company's valid ones (of one type), soft delete by example; no company gives none
    @Test
    void certificates() {
        TpCompany co = company(key, null, 0, 1);
        TpCertificate[] certs = new TpCertificate[3];
        for (int i = 0; i < 3; i++) {
            TpCertificate cert = new TpCertificate();
            cert.setTpcid(co.getId());
            cert.setCertificatename("证书" + i);
            // Cert 0 gets type 7, certs 1 and 2 type 8, and cert 2 is the only invalid one.
            cert.setTpcerttypeid(i == 0 ? 7 : 8);
            cert.setIsvalid((byte) (i == 2 ? 0 : 1));
            certs[i] = service.addTpcertificate(cert);
        }
        assertEquals(List.of(certs[0].getId(), certs[1].getId()),
                service.getCertificateItemList(co.getId(), null).stream().map(TpCertificate::getId).sorted().toList());
        assertEquals(List.of(certs[1].getId()),
                service.getCertificateItemList(co.getId(), 8).stream().map(TpCertificate::getId).toList());
        assertTrue(service.getCertificateItemList(null, null).isEmpty());

        certs[0].setCertificateno("NO-1");
        assertEquals(1, service.updateTpcertificate(certs[0]));
        assertEquals("证书0", service.getTpCertificateById(certs[0].getId()).getCertificatename());
        TpCertificateExample ex = new TpCertificateExample();
        ex.createCriteria().andTpcidEqualTo(co.getId());
        assertEquals(3, service.getTpcertificateListByExample(ex).size());
        TpCertificate off = new TpCertificate();
        off.setIsvalid((byte) 0);
        // off has only isvalid set, and the selective update writes it to all three rows, which
        // hides them from getCertificateItemList.
        assertEquals(3, service.updateByExampleSelective(off, ex));
        assertTrue(service.getCertificateItemList(co.getId(), null).isEmpty());
        assertEquals(1, service.deleteTpcertificate(certs[2]));
        // deleteTpcertificate removes the row itself, so the criteria count, which includes
        // invalid rows, drops from 3 to 2.
        assertEquals(2, service.getTpcertificateListByExample(ex).size());
    }

    // Related items with their file counts, their files with names and addresses
    @Test
    void relatedItemsAndFiles() {
        TpCompany co = company(key, null, 0, 1);
        int item = Rows.insert(jdbc, "tp_companyrelateditems", Map.of("tpcid", co.getId(), "itemname", "年度评价", "isvalid", 1));
        int gone = Rows.insert(jdbc, "tp_companyrelateditems", Map.of("tpcid", co.getId(), "itemname", "旧合同", "isvalid", 1));
        int file = Rows.insert(jdbc, "file", Map.of("filename", "评价表.doc", "ossurl", "/oss/" + key + ".doc", "isvalid", 1));
        TpCompanyrelateditemsfiles rf = new TpCompanyrelateditemsfiles();
        rf.setRelateditemid(item);
        rf.setFileid(file);
        rf.setIsvalid((byte) 1);
        // Links the file to the first item; a null argument returns -1 instead of a row count.
        assertEquals(1, service.saveCompanyrelateditemFile(rf));
        assertEquals(-1, service.saveCompanyrelateditemFile(null));

        List<Map<String, Object>> items = service.getCompanyrelateditems(co.getId());
        assertEquals(List.of("年度评价", "旧合同"), items.stream().map(m -> m.get("itemname")).toList());
        // Counts are read through Number so the check holds whatever numeric type the driver
        // returns; the first item has one file, the second none.
        assertEquals(List.of(1L, 0L), items.stream().map(m -> ((Number) m.get("filecount")).longValue()).toList());
        TpCompanyrelateditems off = new TpCompanyrelateditems();
        off.setId(gone);
        off.setIsvalid((byte) 0);
        // gone is given isvalid 0 through updateByPrimaryKey, after which only one item is listed
        // for the company.
        assertEquals(1, service.updateByPrimaryKey(off));
        assertEquals(1, service.getCompanyrelateditems(co.getId()).size());
        // A null company id yields an empty list rather than an error, and the file lookups below
        // behave the same way on null.
        assertTrue(service.getCompanyrelateditems(null).isEmpty());

        TpCompanyrelateditemsfilesExample ex = new TpCompanyrelateditemsfilesExample();
        ex.createCriteria().andRelateditemidEqualTo(item);
        assertEquals(List.of(file), service.getCompanyrelateditemFile(ex).stream().map(TpCompanyrelateditemsfiles::getFileid).toList());
        TpCompanyrelateditemsfiles q = new TpCompanyrelateditemsfiles();
        q.setRelateditemid(item);
        Map<String, Object> info = service.getCompanyrelateditemsFileInfo(q).get(0);
        assertEquals("评价表.doc", info.get("filename"));
        assertEquals("/oss/" + key + ".doc", info.get("ossurl"));
        assertTrue(service.getCompanyrelateditemFile(null).isEmpty());
        assertTrue(service.getCompanyrelateditemsFileInfo(null).isEmpty());
    }
}
