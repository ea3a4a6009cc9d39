package cn.belrilia.core.util.sceneInspection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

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

    /** Entries of stages 1, 2, 2, 3; keeping stage 2 leaves the two in their order, a missing stage none. */
    static <T> void keepsOneStage(InspectionAdditions<T> additions, Supplier<T> make, BiConsumer<T, Byte> stage) {
        List<T> list = new ArrayList<>();
        for (byte s : new byte[] {1, 2, 2, 3}) {
            T entry = make.get();
            stage.accept(entry, s);
            list.add(entry);
        }
        List<T> stageTwo = List.of(list.get(1), list.get(2));
        additions.removeOtherByStageIdFromList((byte) 2, list);
        assertEquals(2, list.size());
        assertSame(stageTwo.get(0), list.get(0));
        assertSame(stageTwo.get(1), list.get(1));
        additions.removeOtherByStageIdFromList(null, list);
        assertEquals(List.of(), list);
    }

    // J120: each kind of addition (areas, collaborators, tables, other attachments) keeps the entries of one stage
    @Test
    void keepEntriesOfOneStage() {
        keepsOneStage(InspectionAdditionsArea.getInstance(), OccupationHealthInspectionCurrentRange::new,
                OccupationHealthInspectionCurrentRange::setStageId);
        keepsOneStage(InspectionAdditionsCollaborator.getInstance(), OccupationHealthInspectionCollaborator::new,
                OccupationHealthInspectionCollaborator::setStageId);
        keepsOneStage(InspectionAdditionsContent.getInstance(), OccupationHealthInspectionCurrentTable::new,
                OccupationHealthInspectionCurrentTable::setStageId);
        keepsOneStage(InspectionAdditionsOtherAttachment.getInstance(), OccupationHealthInspectionOtherAttachment::new,
                OccupationHealthInspectionOtherAttachment::setInspectionStageId);
    }
}
