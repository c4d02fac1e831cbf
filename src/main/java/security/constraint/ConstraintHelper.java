/*
 * Collects static helpers that build messages by concatenation, treat a zero int as null, turn
 * small integer codes into names or transport states, and apply a scaling formula. The class also
 * acts as a media track-selection invalidation listener and a bundle creator, and each callback
 * just forwards to the media library. It has no fields, so nothing depends on call order.
 */
package security.constraint;

import checks.NullChecks;

import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import org.fourthline.cling.support.model.TransportState;
import org.xmlpull.mxp1.MXParser;

public final class ConstraintHelper implements TrackSelector.InvalidationListener, Bundleable.Creator {
	/**
	 * Both shared instances behave identically because the class holds no state.
	 */
	public static final ConstraintHelper DEFAULT = new ConstraintHelper();
	public static final ConstraintHelper ALTERNATE = new ConstraintHelper();
	
	/**
	 * Returns the whole buffer, including any text that was already in it.
	 */
	public static String appendPrintable(MXParser parser, char character, StringBuffer strBuf)
	  {   
	    strBuf.append(parser.printable(character));
	    return strBuf.toString();
	  }

	public static String concatMessage(String str, Exception e) {
		return str + e;
	}

	/**
	 * Only zero throws; the stack trace is trimmed at NullChecks frames first.
	 */
	public static void checkNotNull(int i, String str) {
		if (i == 0) {
			NullPointerException e = new NullPointerException(NullChecks.buildNullMessage(str));
			NullChecks.trimStackTrace(e, NullChecks.class.getName());
			throw e;
		}
	}

	public static String concatClass(String str, Class c) {
		return str + c;
	}

	public static String concatInts(String str, int i, String str1, int j) {
		return str + i + str1 + j;
	}

	/**
	 * Any code other than 1 to 3, including 0, yields the literal string "null".
	 */
	public static String describeConfidentiality(int i) {
		return i == 1 ? "None"
				: i == 2 ? "Integral" : i == 3 ? "Confidential" : "null";
	}

	// Any non-null value is rejected as being of the wrong type
	public static void checkNull(Object obj) {
		if (obj != null) {
			throw new ClassCastException();
		} else {
			return;
		}
	}

	public static String describeChangeType(int i) {
		return i == 1 ? "NONE" : i == 2 ? "ADDING" : i == 3 ? "REMOVING"
				: "null";
	}

	/**
	 * For example, 5, 2, 3, 1 gives (5 - 2) * 3 + 1 = 10.
	 */
	public static float lerp(float f, float f1, float f2, float f3) {
		return (f - f1) * f2 + f3;
	}

	public static String describeAlignment(int i) {
		return i == 1 ? "UNKNOWN" : i == 2 ? "HORIZONTAL_DIMENSION"
				: i == 3 ? "VERTICAL_DIMENSION" : i == 4 ? "LEFT"
						: i == 5 ? "RIGHT" : i == 6 ? "TOP" : i == 7 ? "BOTTOM"
								: i == 8 ? "BASELINE" : "null";
	}

	// The state value is 1-based; 0 is not a valid state
	public static final TransportState toTransportState(int i) {
		// Code 1, negatives and values above 6 fall to the default case.
		switch (i) {
			case 0 :
				break;
			case 2 :
			case 3 :
				return TransportState.PLAYING;
			case 4 :
				return TransportState.PAUSED_PLAYBACK;
			case 5 :
			case 6 :
				return TransportState.STOPPED;
			default :
				return TransportState.NO_MEDIA_PRESENT;
		}
		// Reached only from case 0; throwing null raises a NullPointerException.
		throw null;
	}

	@Override
	public Bundleable fromBundle(Bundle bundle) {
		// The result is always a DefaultTrackSelector.SelectionOverride.
		return DefaultTrackSelector.SelectionOverride.fromBundle(bundle);
	}

	@Override
	public void onRendererCapabilitiesChanged(Renderer renderer) {
		TrackSelector.InvalidationListener.super.onRendererCapabilitiesChanged(renderer);
	}

	@Override
	public void onTrackSelectionsInvalidated() {
		DownloadHelper.onTrackSelectionsInvalidated();
	}
}
