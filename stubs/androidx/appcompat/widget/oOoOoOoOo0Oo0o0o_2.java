// Stand-in for an appcompat widget helper (not served here): takes the flag its posted task sets.
package androidx.appcompat.widget;

public class oOoOoOoOo0Oo0o0o_2 {
    public Boolean flag;

    public void oOoOoOo0oOo0o0oO(boolean value) {
        flag = value;
    }
}
