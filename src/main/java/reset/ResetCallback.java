package reset;

import app.bitmap.ResultCallback;

/** Hears the config load after a reset: a failure is shown. */
public final class ResetCallback extends ResultCallback {
}
