package cn.belrilia.core.model.device;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 设备设施 Excel 导入初始化数据
 */
@Data
public class DeviceInit {
    /** 单位id */
    private Integer companyId;

    /** 使用单位 */
    private Map<String, String> workMap = new LinkedHashMap<>();

    /** 工种 */
    private Map<String, String> workroleMap = new LinkedHashMap<>();

    /** 安装场所 */
    private Map<String, String> areaMap = new LinkedHashMap<>();

    /** 设备分类 */
    private Map<String, String> typeMap = new LinkedHashMap<>();

    /** 设备 */
    private List<Device> deviceList = new ArrayList<>();
}
