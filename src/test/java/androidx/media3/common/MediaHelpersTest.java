/*
 * Robolectric tests for media helpers that choose their behaviour by a number or a named constant.
 * They cover an executor adapter that either posts to a handler or runs through a player's looper,
 * functions that convert media objects to Bundles and back, a supplier that builds a new player
 * state for each choice, and predicates for header entries and mime strings. Each round trip
 * converts an object to a Bundle, converts it back and compares the fields.
 */
package androidx.media3.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.datasource.FilterPredicate;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.text.CuesWithTiming;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaHelpersTest {

    @Test
    public void executorAdapterRoutesByMode() {
        int[] ran = new int[2];
        // Argument 1 posts to the handler, so nothing runs until the main looper idles.
        new ExecutorAdapter(new HandlerWrapper(Looper.getMainLooper()), 1).execute(() -> ran[0]++);
        assertEquals(0, ran[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ran[0]);
        // mode 0: the player's call runs it at once on its own application looper
        new ExecutorAdapter(new SimpleBasePlayer(Looper.getMainLooper()), 0).execute(() -> ran[1]++);
        assertEquals(1, ran[1]);
    }

    @Test
    public void switchFunctionConversions() {
        MediaItem.SubtitleConfiguration sub = new MediaItem.SubtitleConfiguration(Uri.parse("file:///s.srt"), "application/x-subrip", "zh", "Chinese");
        // A round trip through a Bundle must give back an equal subtitle configuration.
        Object bundle = SwitchFunction.SUBTITLE_TO_BUNDLE.apply(sub);
        assertEquals(sub, SwitchFunction.SUBTITLE_FROM_BUNDLE.apply(bundle));

        Label label = (Label) SwitchFunction.LABEL_FROM_BUNDLE.apply(new Label("en", "English").toBundle());
        assertEquals("en", label.language);
        assertEquals("English", label.value);
        // Window index, duration and position in window all survive the round trip unchanged.
        Timeline.Period period = (Timeline.Period) SwitchFunction.PERIOD_FROM_BUNDLE.apply(new Timeline.Period(2, 5000L, 7L).toBundle());
        assertEquals(2, period.windowIndex);
        assertEquals(5000L, period.durationUs);
        assertEquals(7L, period.positionInWindowUs);
        // Group type and the per-track support and selection arrays survive the round trip in
        // order.
        Tracks.Group group = (Tracks.Group) SwitchFunction.GROUP_FROM_BUNDLE.apply(new Tracks.Group(1, new int[] {4, 0}, new boolean[] {true, false}).toBundle());
        assertEquals(1, group.type);
        assertArrayEquals(new int[] {4, 0}, group.trackSupport);
        assertArrayEquals(new boolean[] {true, false}, group.trackSelected);
        Cue cue = new Cue("hello");
        assertEquals("hello", ((Cue) SwitchFunction.CUE_FROM_BUNDLE.apply(cue.toBundle())).text.toString());
        // The binder-bundle form stores the cue text under the key text.
        assertEquals("hello", ((Bundle) SwitchFunction.CUE_TO_BINDER_BUNDLE.apply(cue)).getCharSequence("text").toString());

        Clock clock = new Clock() {};
        // The collector built from a clock keeps that same clock instance.
        assertSame(clock, ((DefaultAnalyticsCollector) SwitchFunction.ANALYTICS_COLLECTOR.apply(clock)).clock);
        Track track = new Track(1, 2, 3L);
        // MP4_TRACK_SAMPLES hands back the very track it was given.
        assertSame(track, SwitchFunction.MP4_TRACK_SAMPLES.apply(track));
        List<Cue> cues = Collections.singletonList(cue);
        // The result is the start time, 1500, not the duration, 200.
        assertEquals(1500L, SwitchFunction.CUES_WITH_TIMING_SUBTITLE.apply(new CuesWithTiming(cues, 1500L, 200L)));
        try {
            // Given a Cue instead of a Bundle, the from-bundle function fails with
            // ClassCastException.
            SwitchFunction.CUE_FROM_BUNDLE.apply(cue);
            fail();
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void stateSupplierRecomputesEachChoice() {
        SimpleBasePlayer.State state = new SimpleBasePlayer.State(false, false, false);
        // Choice 0 sets playWhenReady, 1 sets shuffle mode and 7 sets device muted; each leaves
        // the other two flags false, as in the base state.
        StateSupplier play = new StateSupplier(state, true, 0);
        SimpleBasePlayer.State first = (SimpleBasePlayer.State) play.get();
        assertTrue(first.playWhenReady);
        assertFalse(first.shuffleModeEnabled || first.isDeviceMuted);
        // Each get builds a new State, so two calls give two distinct objects.
        assertNotSame(first, play.get());
        SimpleBasePlayer.State shuffle = (SimpleBasePlayer.State) new StateSupplier(state, true, 1).get();
        assertTrue(shuffle.shuffleModeEnabled);
        assertFalse(shuffle.playWhenReady || shuffle.isDeviceMuted);
        SimpleBasePlayer.State muted = (SimpleBasePlayer.State) new StateSupplier(state, true, 7).get();
        assertTrue(muted.isDeviceMuted);
        assertFalse(muted.playWhenReady || muted.shuffleModeEnabled);
    }

    @Test
    public void filterPredicates() {
        // An entry with a header name passes, and the status-line entry with a null key is
        // rejected.
        assertTrue(FilterPredicate.HEADER_ENTRY_FILTER.apply(new AbstractMap.SimpleEntry<>("Accept", List.of("*/*"))));
        assertFalse(FilterPredicate.HEADER_ENTRY_FILTER.apply(new AbstractMap.SimpleEntry<>(null, List.of("HTTP/1.1 200 OK"))));
        assertTrue(FilterPredicate.STRING_FILTER.apply("video/mp4"));
        assertFalse(FilterPredicate.STRING_FILTER.apply("text/html"));
    }
}
