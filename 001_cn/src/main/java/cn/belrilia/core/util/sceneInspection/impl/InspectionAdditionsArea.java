/*
 * Filters a list of current-range records in place so that it keeps only the records of one stage.
 * All callers share one instance, which they get from getInstance.
 */
package cn.belrilia.core.util.sceneInspection.impl;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentRange;
import cn.belrilia.core.util.sceneInspection.InspectionAdditions;

import java.util.Iterator;
import java.util.List;

public class InspectionAdditionsArea implements InspectionAdditions<OccupationHealthInspectionCurrentRange> {

	private InspectionAdditionsArea() {
	}

	private static class LazyHolder {
		/**
		 * The JVM initializes LazyHolder only when getInstance first touches it, so this instance
		 * is built once and only on demand.
		 */
		private static final InspectionAdditionsArea INSTANCE = new InspectionAdditionsArea();
	}

	public static final InspectionAdditionsArea getInstance() {
		return LazyHolder.INSTANCE;
	}

	@Override
	public void removeOtherByStageIdFromList(Byte stageId, List<OccupationHealthInspectionCurrentRange> list) {
		// A null or non-positive stage id empties the list. The loop then sees no elements, so a
		// null id never reaches the comparison.
		if (null == stageId || stageId < 1) {
			list.clear();
		}

		for (Iterator<OccupationHealthInspectionCurrentRange> iter = list.iterator(); iter.hasNext();) {
			OccupationHealthInspectionCurrentRange element = iter.next();
			if (element.getStageId() != stageId) {
				iter.remove();
			}
		}
	}

}
