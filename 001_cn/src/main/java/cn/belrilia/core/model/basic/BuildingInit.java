package cn.belrilia.core.model.basic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 用于初始化楼宇数据
 */
@Data
public class BuildingInit {
    /** 公司id */
    private int companyId = 0;
    /** 区域名称 */
    private Map<String, String> areaMap = new HashMap<>();
    /** 区域列表 */
    private List<Area> areaList = new ArrayList<>();
    /** 楼宇列表 */
    private List<Building> buildingList = new ArrayList<>();
}
