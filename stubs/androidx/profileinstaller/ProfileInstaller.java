// Stand-in for androidx.profileinstaller's ProfileInstaller (not served here): records the write as the library does, compiles nothing.
package androidx.profileinstaller;

import android.content.Context;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ProfileInstaller {

    public static final String MARKER = "profileinstaller_profileWrittenFor_lastUpdateTime.dat";

    /** Writes the marker file holding the app's last update time, as after a profile write. */
    public static void writeProfile(Context context) {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(context.getFilesDir(), MARKER)))) {
            out.writeLong(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime);
        } catch (IOException | android.content.pm.PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
