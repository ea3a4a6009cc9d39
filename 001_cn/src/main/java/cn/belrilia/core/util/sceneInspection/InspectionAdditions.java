package cn.belrilia.core.util.sceneInspection;

import java.util.List;

/**
 * 现场检查附加信息（范围、协作人、检查内容、其他附件）处理
 */
public interface InspectionAdditions<T> {

    /**
     * 从列表中移除不属于指定阶段的记录
     *
     * @param stageId 检查阶段
     * @param list    记录列表（就地修改）
     */
    void removeOtherByStageIdFromList(Byte stageId, List<T> list);
}
