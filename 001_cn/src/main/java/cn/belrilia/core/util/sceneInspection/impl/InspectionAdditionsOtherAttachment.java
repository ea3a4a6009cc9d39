/*
 * Filters a list of other-attachment records in place to one stage. It works like the other stage
 * filters, but it reads each record's getInspectionStageId instead of a getStageId.
 */
package cn.belrilia.core.util.sceneInspection.impl;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionOtherAttachment;
import cn.belrilia.core.util.sceneInspection.InspectionAdditions;

import java.util.Iterator;
import java.util.List;

public class InspectionAdditionsOtherAttachment implements InspectionAdditions<OccupationHealthInspectionOtherAttachment> {

	private InspectionAdditionsOtherAttachment() {
	}

	private static class LazyHolder {
		private static final InspectionAdditionsOtherAttachment INSTANCE = new InspectionAdditionsOtherAttachment();
	}

	public static final InspectionAdditionsOtherAttachment getInstance() {
		return LazyHolder.INSTANCE;
	}

	@Override
	public void removeOtherByStageIdFromList(Byte stageId, List<OccupationHealthInspectionOtherAttachment> list) {
		// A null or non-positive id empties the list, so the loop has nothing to compare.
		if (null == stageId || stageId < 1) {
			list.clear();
		}

		for (Iterator<OccupationHealthInspectionOtherAttachment> iter = list.iterator(); iter.hasNext();) {
			OccupationHealthInspectionOtherAttachment element = iter.next();
			// The match uses getInspectionStageId, so a change to that field on the attachment
			// record changes which items survive.
			if (element.getInspectionStageId() != stageId) {
				iter.remove();
			}
		}
	}

}
