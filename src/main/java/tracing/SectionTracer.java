package tracing;

import android.os.Trace;

/** Marks named sections in the system trace. */
public final class SectionTracer {

    private SectionTracer() {
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
