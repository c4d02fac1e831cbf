// Stand-in for androidx.profileinstaller's ProfileInstaller (not served here): records a write as the library does (its marker file), compiles nothing.
package androidx.profileinstaller;

import android.content.Context;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ProfileInstaller {

    public static final String MARKER = "profileinstaller_profileWrittenFor_lastUpdateTime.dat";

    /** Writes the marker file, holding the time of the write. */
    public static void writeProfile(Context context) {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(context.getFilesDir(), MARKER)))) {
            out.writeLong(System.currentTimeMillis());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
