/*
 * Holds one declaration record as a plain data object with no hand-written logic. Lombok's @Data
 * generates getters, setters, equals, hashCode and toString for every field. Integer id fields sit
 * beside fields of related object types, such as company, staff, organization and file, which
 * callers fill in separately.
 */
package cn.belrilia.core.model.basic;

import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class Harmfactordeclare {
    
    private Company company;
    
    private Staff staff;
    
    private List<Declaredetails> detailsList;
    
    private Map<String, List<Declaredetails>> map;
    
    private Integer id;

    private Integer cid;

    private String workno;

    private String workname;

    private Byte type;

    private String reason;

    private Integer manager;

    private Integer checker;

    private Byte isvalid;

    private Date declaretime;

    private Integer replydept;
    
    private Organization replydeptOrg;

    private Date replytime;

    /**
     * The id here and declarefileContent below are independent fields; the generated setters only
     * assign, so changing one never updates the other, and the same holds for replydept and
     * replyfile.
     */
    private Integer declarefile;
    
    private File declarefileContent;

    private Date updatetime;

    private Byte status;

    private Byte phrase;

    private Integer replyfile;
    
    private File replyfileContent;

    private String archiveposition;

    private Integer archivemanager;
    
    private String remark;

    private Integer workflowid;
}
