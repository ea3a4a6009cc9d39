/*
 * Filters a list of collaborator records in place by stage, using the same lazy singleton and the
 * same clear-then-filter steps as the other stage filters in this package.
 */
package cn.belrilia.core.util.sceneInspection.impl;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCollaborator;
import cn.belrilia.core.util.sceneInspection.InspectionAdditions;

import java.util.Iterator;
import java.util.List;

public class InspectionAdditionsCollaborator implements InspectionAdditions<OccupationHealthInspectionCollaborator> {

	private InspectionAdditionsCollaborator() {
	}

	private static class LazyHolder {
		private static final InspectionAdditionsCollaborator INSTANCE = new InspectionAdditionsCollaborator();
	}

	public static final InspectionAdditionsCollaborator getInstance() {
		return LazyHolder.INSTANCE;
	}

	@Override
	public void removeOtherByStageIdFromList(Byte stageId, List<OccupationHealthInspectionCollaborator> list) {
		// Clearing first handles a missing or non-positive id. The loop below then runs zero
		// times.
		if (null == stageId || stageId < 1) {
			list.clear();
		}

		for (Iterator<OccupationHealthInspectionCollaborator> iter = list.iterator(); iter.hasNext();) {
			OccupationHealthInspectionCollaborator element = iter.next();
			if (element.getStageId() != stageId) {
				// Removal must go through the iterator, because calling list.remove inside this
				// loop would make a standard list's iterator throw
				// ConcurrentModificationException.
				iter.remove();
			}
		}
	}

}
