/*
 * Checks role constraint merging, transport guarantee combining and the static helpers. Merging in
 * a flagged constraint clears the roles and takes its guarantee, merging in a wildcard gives the
 * "*" form, and merging two role lists unites them without duplicates. The helper tests pin name
 * lookups for small integer codes, a four-argument lerp, transport state mapping, the null checks
 * and character escaping. A separate test reads a track selection override back from its bundle.
 */
package security.constraint;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector.SelectionOverride;
import java.util.Arrays;
import java.util.HashSet;
import org.fourthline.cling.support.model.TransportState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.mxp1.MXParser;

@RunWith(RobolectricTestRunner.class)
public class ConstraintTest {

    /**
     * Builds a constrained RoleInfo with the given guarantee and role names.
     */
    private static RoleInfo roles(int guarantee, String... names) {
        RoleInfo info = new RoleInfo();
        info.constrained = true;
        info.transportGuarantee = guarantee;
        info.roles.addAll(Arrays.asList(names));
        return info;
    }

    @Test
    public void roleInfoMerge() {
        RoleInfo flagged = roles(2);
        flagged.flagged = true;
        RoleInfo info = roles(1, "a");
        info.merge(flagged);
        // Example: roles(1, "a") merged with a flagged roles(2) ends flagged and constrained, with
        // no roles and guarantee 2.
        assertTrue(info.flagged && info.constrained && info.roles.isEmpty());
        assertEquals(2, info.transportGuarantee);

        RoleInfo wildcard = roles(1);
        wildcard.wildcard = true;
        info = roles(2, "a");
        info.merge(wildcard);
        assertEquals("{RoleInfo,C,*}", info.toString());
        // Guarantee 2 merged with a wildcard of guarantee 1 ends at 1 and prints as
        // "{RoleInfo,C,*}".
        assertEquals(1, info.transportGuarantee);

        info = roles(1, "a");
        info.merge(roles(1, "a", "b"));
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), new HashSet<>(info.roles));
        assertEquals(2, info.roles.size());
    }

    @Test
    public void combineTransportGuaranteeKeepsLower() {
        RoleInfo info = new RoleInfo();
        // Combining 3, then 2, then 3 leaves 2; combining 0 throws NullPointerException.
        info.combineTransportGuarantee(3);
        info.combineTransportGuarantee(2);
        info.combineTransportGuarantee(3);
        assertEquals(2, info.transportGuarantee);
        assertThrows(NullPointerException.class, () -> info.combineTransportGuarantee(0));
    }

    @Test
    public void constraintHelperStatics() {
        assertEquals("Integral", ConstraintHelper.describeConfidentiality(2));
        assertEquals("null", ConstraintHelper.describeConfidentiality(0));
        assertEquals("BASELINE", ConstraintHelper.describeAlignment(8));
        assertEquals("REMOVING", ConstraintHelper.describeChangeType(3));
        // lerp(5, 1, 2, 3) must return exactly 11.
        assertEquals(11f, ConstraintHelper.lerp(5, 1, 2, 3), 0f);
        assertEquals(TransportState.PLAYING, ConstraintHelper.toTransportState(3));
        assertEquals(TransportState.PAUSED_PLAYBACK, ConstraintHelper.toTransportState(4));
        assertEquals(TransportState.STOPPED, ConstraintHelper.toTransportState(6));
        assertEquals(TransportState.NO_MEDIA_PRESENT, ConstraintHelper.toTransportState(1));
        // Code 0 maps to no transport state and throws NullPointerException, and checkNotNull with
        // 0 throws too, its message ending with "parameter x".
        assertThrows(NullPointerException.class, () -> ConstraintHelper.toTransportState(0));
        NullPointerException e = assertThrows(NullPointerException.class, () -> ConstraintHelper.checkNotNull(0, "x"));
        assertTrue(e.getMessage().endsWith("parameter x"));
        assertThrows(ClassCastException.class, () -> ConstraintHelper.checkNull("v"));
        // A newline appended to "a" comes back escaped as a backslash followed by n.
        assertEquals("a\\n", ConstraintHelper.appendPrintable(new MXParser(), '\n', new StringBuffer("a")));
    }

    @Test
    public void creatorReadsSelectionOverride() {
        SelectionOverride override = new SelectionOverride(2, new int[]{1, 3}, 1);
        // The DEFAULT creator rebuilds the override from its bundle with group 2, tracks 1 and 3,
        // and type 1.
        SelectionOverride back = (SelectionOverride) ConstraintHelper.DEFAULT.fromBundle(override.toBundle());
        assertEquals(2, back.groupIndex);
        assertArrayEquals(new int[]{1, 3}, back.tracks);
        assertEquals(1, back.type);
    }
}
