/*
 * Resolves a named child path under the app's cache directory; constructing the File does not
 * create it on disk.
 */
package app.ui;

import android.content.Context;

import java.io.File;

public final class AppDirs {
    private AppDirs() {
    }

    public static File getDir(Context context, String name) {
        return new File(context.getCacheDir(), name);
    }
}
