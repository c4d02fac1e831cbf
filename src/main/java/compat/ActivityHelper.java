package compat;

/** Activity helpers that differ by platform version; the recreate helper reads it first. */
public final class ActivityHelper {

    public static int sClassInit;

    private ActivityHelper() {
    }
}
