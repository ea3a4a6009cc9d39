package cn.belrilia.core.model.basic.pdmonitor;

import java.io.Serializable;

import lombok.Data;

/**
 * 监测报告
 */
@Data
public class PdMonitorReport implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
}
