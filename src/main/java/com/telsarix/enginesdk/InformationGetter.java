package com.telsarix.enginesdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

/**
 * System information written to the information log: installed packages and shell output.
 */
public class InformationGetter {

    /** One line per installed package: name, version name and version code. */
    public static String getApplicationList(Context context) {
        StringBuilder sb = new StringBuilder();
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        for (PackageInfo p : packages) {
            sb.append(p.packageName).append(' ').append(p.versionName).append(' ')
                    .append(p.getLongVersionCode()).append('\n');
        }
        return sb.toString();
    }

    /** The files in each directory of the PATH environment variable, one directory a block. */
    public static String getFileListInEnvPaths() {
        StringBuilder sb = new StringBuilder();
        String path = System.getenv("PATH");
        if (path == null) {
            return "";
        }
        for (String dir : path.split(":")) {
            sb.append(dir).append(":\n");
            String[] names = new java.io.File(dir).list();
            if (names != null) {
                for (String name : names) {
                    sb.append("  ").append(name).append('\n');
                }
            }
        }
        return sb.toString();
    }

    /** The standard output of a shell command, or the error text if it could not run. */
    public static String getShellCmdResult(String cmd) {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            Process process = Runtime.getRuntime().exec(cmd);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
            process.waitFor();
        } catch (Exception e) {
            sb.append(e.toString());
        } finally {
            SDKUtils.close(reader);
        }
        return sb.toString();
    }
}
