/*
 * Maps ASN.1 DER tag bytes to named types, for example 0x30 for SEQUENCE. getType scans every
 * constant in turn and returns null for an unlisted tag, so callers must check its result.
 */
package com.milevo.payapp.certification.common;

public enum DerType {
    INTEGER((byte) 0x02),
    BIT_STRING((byte) 0x03),
    OCTET_STRING((byte) 0x04),
    OBJECT_IDENTIFIER((byte) 0x06),
    UTC_TIME((byte) 0x17),
    DOUBLE_OCTET_STRING((byte) 0x24),
    SEQUENCE((byte) 0x30),
    SET((byte) 0x31),
    IMPLICIT((byte) 0x80),
    EXPLICIT((byte) 0xa0);

    private final byte tagNum;

    DerType(byte tagNum) {
        this.tagNum = tagNum;
    }

    public byte getTagNum() {
        return tagNum;
    }

    public static DerType getType(byte tagNum) {
        for (DerType type : values()) {
            if (type.tagNum == tagNum) {
                return type;
            }
        }
        return null;
    }
}
