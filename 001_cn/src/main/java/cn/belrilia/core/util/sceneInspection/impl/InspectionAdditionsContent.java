/*
 * Trims a list of current-table records in place to one stage. It uses a single lazily created
 * shared instance.
 */
package cn.belrilia.core.util.sceneInspection.impl;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentTable;
import cn.belrilia.core.util.sceneInspection.InspectionAdditions;

import java.util.Iterator;
import java.util.List;

public class InspectionAdditionsContent implements InspectionAdditions<OccupationHealthInspectionCurrentTable> {

	private InspectionAdditionsContent() {
	}

	private static class LazyHolder {
		private static final InspectionAdditionsContent INSTANCE = new InspectionAdditionsContent();
	}

	public static final InspectionAdditionsContent getInstance() {
		return LazyHolder.INSTANCE;
	}

	@Override
	public void removeOtherByStageIdFromList(Byte stageId, List<OccupationHealthInspectionCurrentTable> list) {
		// For example, stageId 0 or -3 clears the list. A stageId of 2 drops each row that the
		// comparison below finds different from 2.
		if (null == stageId || stageId < 1) {
			list.clear();
		}

		for (Iterator<OccupationHealthInspectionCurrentTable> iter = list.iterator(); iter.hasNext();) {
			OccupationHealthInspectionCurrentTable element = iter.next();
			if (element.getStageId() != stageId) {
				// Each removal goes through the iterator, so the walk continues over the remaining
				// rows without skipping any.
				iter.remove();
			}
		}
	}

}
