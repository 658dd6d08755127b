/*
 * Parses a dotted version string into int parts and orders versions part by part, treating missing
 * trailing parts as 0.
 */
package app.ui;

/**
 * 점으로 구분된 숫자 버전 (예: "5.12.1"). 빠진 자리는 0으로 본다.
 */
public class Version2 implements Comparable<Version2> {

    public final int[] parts;

    public Version2(String version) {
        // trim removes outer spaces only; a non-numeric or empty part, as in 5..1, makes parseInt
        // throw NumberFormatException.
        String[] tokens = version.trim().split("\\.");
        parts = new int[tokens.length];
        for (int i = 0; i < tokens.length; i++) {
            parts[i] = Integer.parseInt(tokens[i]);
        }
    }

    public int compareVersion(Version2 other) {
        return compareTo(other);
    }

    @Override
    public int compareTo(Version2 other) {
        // Example: 5.12 versus 5.12.0 compares 5=5, 12=12, 0=0 and returns 0, while 5.2 versus
        // 5.12 returns -1 at the second part.
        int length = Math.max(parts.length, other.parts.length);
        for (int i = 0; i < length; i++) {
            int mine = i < parts.length ? parts[i] : 0;
            int theirs = i < other.parts.length ? other.parts[i] : 0;
            if (mine != theirs) {
                return mine < theirs ? -1 : 1;
            }
        }
        return 0;
    }
}
