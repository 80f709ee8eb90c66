/*
 * Pins LabelMapper's status texts and the isOpenNotAccepted check for a few pairs of status and
 * second argument, including an unknown status.
 */
package app.common.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LabelMapperTest {

    @Test
    public void statusLabelOfTypeTwoReadsAcceptedForOpenStatuses() {
        // The same first argument 1 yields different labels for second argument 2 and 1; an
        // unknown 99 falls back to "--".
        assertEquals("已接单", LabelMapper.getStatusLabel(1, 2));
        assertEquals("待分配", LabelMapper.getStatusLabel(1, 1));
        assertEquals("急救出车", LabelMapper.getStatusLabel(5, 2));
        assertEquals("已完成", LabelMapper.getStatusLabel(-4, 1));
        assertEquals("--", LabelMapper.getStatusLabel(99, 1));
    }

    @Test
    public void openNotAcceptedExcludesTypeTwo() {
        assertTrue(LabelMapper.isOpenNotAccepted(3, 1));
        // Status 3 counts with second argument 1 but not 2, and status 5 does not count with 1.
        assertFalse(LabelMapper.isOpenNotAccepted(3, 2));
        assertFalse(LabelMapper.isOpenNotAccepted(5, 1));
    }
}
