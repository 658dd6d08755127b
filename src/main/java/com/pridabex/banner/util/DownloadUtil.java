/*
 * Installs a zip of theme files from the app assets into a MISSION_THEME folder under the app's
 * files directory, and removes it again. assetUnZip runs unzip on a new thread and turns its JSON
 * map of file name to absolute path into a string. It posts that string, or an empty string on
 * failure, to the listener on the main thread. deleteMissionTheme walks the same folder depth
 * first through deleteRecursive and reports synchronously whether the folder is gone. Both resolve
 * the folder from getFilesDir() and THEME_DIR.
 */
package com.pridabex.banner.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pridabex.banner.common.Listener;
import com.pridabex.banner.common.LogPrint;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Installs the mission-zone theme bundled in the app assets into files/MISSION_THEME/.
 */
public class DownloadUtil {

    public static final String THEME_DIR = "MISSION_THEME";
    public static final String THEME_ASSET = "MISSION_THEME.zip";

    public final Context context;

    public DownloadUtil(Context context) {
        // Holding the application context keeps this helper from pinning an Activity; assetUnZip
        // itself works from the context it is given.
        this.context = context.getApplicationContext();
    }

    /**
     * Removes the installed theme; the listener gets true when no theme files are left.
     */
    public static void deleteMissionTheme(Context context, Listener.ThemeDeleteListener listener) {
        File dir = new File(context.getFilesDir(), THEME_DIR);
        deleteRecursive(dir);
        // The result is also true when the folder never existed; it is false only if some file
        // could not be removed, which deleteRecursive logs.
        listener.deleted(!dir.exists());
    }

    private static void deleteRecursive(File file) {
        // listFiles returns null for plain files and missing paths, so the recursion stops there;
        // children go first because a directory can only be deleted once it is empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        if (file.exists() && !file.delete()) {
            LogPrint.d("theme delete failed :: " + file.getAbsolutePath());
        }
    }

    /**
     * Extracts the theme asset on a worker thread. The listener gets, on the main thread, a JSON
     * object mapping each extracted file name to its path (the form ThemeManager reads), or an
     * empty string when extraction failed.
     */
    public void assetUnZip(final Context context, final Listener.PostUnzip listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result;
                try {
                    result = unzip(context).toString();
                } catch (IOException | JSONException e) {
                    LogPrint.e("theme unzip failed :: " + e.getMessage());
                    result = "";
                }
                // Copied into a final local so that the posted Runnable can capture it.
                final String themeDir = result;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.unzipDone(themeDir);
                    }
                });
            }
        }).start();
    }

    private JSONObject unzip(Context context) throws IOException, JSONException {
        File target = new File(context.getFilesDir(), THEME_DIR);
        // The trailing separator makes the prefix test strict: without it a sibling folder such as
        // MISSION_THEME2 would pass startsWith.
        String targetPath = target.getCanonicalPath() + File.separator;
        JSONObject paths = new JSONObject();
        byte[] buffer = new byte[8192];

        try (InputStream in = context.getAssets().open(THEME_ASSET);
             ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(target, entry.getName());
                // An entry whose name resolves outside the target, e.g. "../x", aborts the whole
                // extraction with an IOException; files written before it stay on disk.
                if (!file.getCanonicalPath().startsWith(targetPath)) {
                    throw new IOException("Entry outside the theme directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    int read;
                    // zip.read returns -1 at the end of the current entry, not at the end of the
                    // archive.
                    while ((read = zip.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                // Keyed by bare file name, so when two entries in different folders share a name,
                // only the later path is kept; directory entries are not listed.
                paths.put(file.getName(), file.getAbsolutePath());
            }
        }
        return paths;
    }
}
