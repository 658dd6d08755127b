/*
 * Parses a dot-separated version into integers and orders versions part by part, numerically,
 * treating missing trailing parts as 0. equals() and hashCode() follow the same rule.
 */
package com.pridalio.android.paycoid.util;

import com.pridalio.android.paycoid.EnvType;

import java.util.Locale;

/**
 * Dotted numeric version such as "1.0.2". Missing parts count as 0, so "1.0" equals "1.0.0".
 */
public class Version implements Comparable<Version> {

    public final int[] parts;

    public Version(String version) {
        // Each part must parse as an int, so input such as "1.0-beta" or an empty string throws
        // NumberFormatException.
        String[] tokens = version.trim().split("\\.");
        parts = new int[tokens.length];
        for (int i = 0; i < tokens.length; i++) {
            parts[i] = Integer.parseInt(tokens[i]);
        }
    }

    @Override
    public int compareTo(Version other) {
        int length = Math.max(parts.length, other.parts.length);
        // Compares numerically: for 1.2 against 1.10, 2 < 10 gives -1, where a string comparison
        // would order them the other way.
        for (int i = 0; i < length; i++) {
            int mine = i < parts.length ? parts[i] : 0;
            int theirs = i < other.parts.length ? other.parts[i] : 0;
            if (mine != theirs) {
                return mine < theirs ? -1 : 1;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Version && compareTo((Version) obj) == 0;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        int last = parts.length - 1;
        // Trailing zeros are skipped so that versions which compare equal hash alike, e.g. "1.0"
        // and "1" both hash to 1.
        while (last >= 0 && parts[last] == 0) {
            last--;
        }
        for (int i = 0; i <= last; i++) {
            hash = 31 * hash + parts[i];
        }
        return hash;
    }

    public static String makeVersionAppendingByEnvType(String version, EnvType envType) {
        // A null or REAL type leaves the version unchanged. Any other type appends "-" and its
        // lower-cased name, with Locale.US keeping the result independent of the device locale.
        if (envType == null || envType == EnvType.REAL) {
            return version;
        }
        return version + "-" + envType.name().toLowerCase(Locale.US);
    }
}

