/*
 * Checks that each of the four InspectionAdditions singletons filters a list down to the entries
 * of one stage, through one generic helper. The helper takes the additions object, a constructor
 * reference that makes a blank entry and a setter that stamps a stage on it, so the same
 * four-entry case runs against every entry type. Each run builds its own list, so no state passes
 * between the four calls.
 */
package cn.belrilia.core.util.sceneInspection;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCollaborator;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentRange;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionOtherAttachment;
import cn.belrilia.core.util.sceneInspection.impl.InspectionAdditionsArea;
import cn.belrilia.core.util.sceneInspection.impl.InspectionAdditionsCollaborator;
import cn.belrilia.core.util.sceneInspection.impl.InspectionAdditionsContent;
import cn.belrilia.core.util.sceneInspection.impl.InspectionAdditionsOtherAttachment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

class InspectionAdditionsTest {

    /** Of entries of stages 1, 2, 2, 3 the two of stage 2 stay, in order; with no stage none stays. */
    static <T> void keepsOneStage(InspectionAdditions<T> additions, Supplier<T> make, BiConsumer<T, Byte> stage) {
        // A fresh list for each call, filled below with four blank entries whose stages are set
        // one after another.
        List<T> list = new ArrayList<>();
        for (byte s : new byte[] {1, 2, 2, 3}) {
            list.add(make.get());
            // Stamps the stage on the entry just added, which is the last one in the list.
            stage.accept(list.get(list.size() - 1), s);
        }
        // The stage-2 entries are copied out before filtering, because a subList view can no
        // longer be used once the removal changes the structure of the list behind it.
        List<T> two = new ArrayList<>(list.subList(1, 3));
        additions.removeOtherByStageIdFromList((byte) 2, list);
        // Compares with == so the survivors must be the very objects put in at positions 1 and 2,
        // not merely equal ones, and the size check rules out any extra survivor.
        assertEquals(List.of(true, true, 2), List.of(list.get(0) == two.get(0), list.get(1) == two.get(1),
                list.size()));
        // Runs on the list already filtered to two stage-2 entries, so an empty result shows that
        // a null stage removes even entries that have a stage.
        additions.removeOtherByStageIdFromList(null, list);
        assertEquals(List.of(), list);
    }

    // Each kind of addition (areas, collaborators, tables, other attachments) keeps the entries of one stage
    @Test
    void keepEntriesOfOneStage() {
        keepsOneStage(InspectionAdditionsArea.getInstance(), OccupationHealthInspectionCurrentRange::new,
                OccupationHealthInspectionCurrentRange::setStageId);
        keepsOneStage(InspectionAdditionsCollaborator.getInstance(), OccupationHealthInspectionCollaborator::new,
                OccupationHealthInspectionCollaborator::setStageId);
        keepsOneStage(InspectionAdditionsContent.getInstance(), OccupationHealthInspectionCurrentTable::new,
                OccupationHealthInspectionCurrentTable::setStageId);
        // Other attachments carry their stage through setInspectionStageId rather than setStageId,
        // so that setter is the one passed here.
        keepsOneStage(InspectionAdditionsOtherAttachment.getInstance(), OccupationHealthInspectionOtherAttachment::new,
                OccupationHealthInspectionOtherAttachment::setInspectionStageId);
    }
}
