/*
 * Holds a process-wide list of permission entries, each pairing a 64-bit checksum with a name.
 * addToTable fills the list and clearTable empties it. Both lookups take a list position rather
 * than a checksum, and return an empty string when that position is out of range.
 */
package com.telsarix.enginesdk.mdti;

import com.telsarix.enginesdk.SymIndex;

import java.util.ArrayList;

public class MDTIPermission {

    public static final ArrayList<PermissionItem> TABLE;

    public static class PermissionItem {

        public long crc64;
        public String name;

        public PermissionItem(long crc64, String name) {
            this.crc64 = crc64;
            this.name = name;
        }

    }

    static {
        TABLE = new ArrayList<>();
    }

    @SymIndex.STIndex(index = 158)
    public static boolean addToTable(long crc64, String name) {
        PermissionItem permissionItem = new PermissionItem(crc64, name);
        return TABLE.add(permissionItem);
    }

    @SymIndex.STIndex(index = 159)
    public static void clearTable() {
        TABLE.clear();
    }

    /**
     * The int is a list position: with three entries, positions 0 to 2 return names, while 3 or -1
     * return "".
     */
    public static String getPermissionName(int crc64) {
        return (crc64 >= TABLE.size() || crc64 < 0) ? "" : TABLE.get(crc64).name;
    }

    public static String getPermissionCrc64(int crc64) {
        // Long.toHexString prints the checksum as unsigned hex without leading zeros, so 255
        // becomes "ff".
        return (crc64 >= TABLE.size() || crc64 < 0) ? "" : Long.toHexString(TABLE.get(crc64).crc64);
    }

}
