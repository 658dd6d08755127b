/*
 * Holds object identifiers together with their DER content bytes, computed once per constant at
 * class load. getIdentifierBytes hands out a copy, so the stored array stays unchanged.
 * getObjectIdentifier finds a constant by comparing bytes.
 */
package com.milevo.payapp.certification.common;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public enum ObjectIdentifier {
    CONTENT_TYPE_DATA("1.2.840.113549.1.7.1"),
    CONTENT_TYPE_SIGNED_DATA("1.2.840.113549.1.7.2"),
    CONTENT_TYPE_ENVELOPED_DATA("1.2.840.113549.1.7.3"),
    CONTENT_TYPE_SIGNED_AND_ENVELOPED_DATA("1.2.840.113549.1.7.4"),
    CONTENT_TYPE_DIGESTED_DATA("1.2.840.113549.1.7.5"),
    CONTENT_TYPE_ENCRYPTED_DATA("1.2.840.113549.1.7.6"),
    PKCS7_DATA("1.2.840.113549.1.7.1"),
    RSA_ENCRYPTION("1.2.840.113549.1.1.1"),
    SHA256_WITH_RSA_ENCRYPTIION("1.2.840.113549.1.1.11"),
    SHA_256_NIST_ALGORITHM("2.16.840.1.101.3.4.2.1"),
    PKCS5_PBKDF2("1.2.840.113549.1.5.12"),
    PKCS5_PBES2("1.2.840.113549.1.5.13"),
    PKCS5_NIST_ALGORITHM("2.16.840.1.101.3.4.1.2"),
    SIGNER_CONTENT_TYPE("1.2.840.113549.1.9.3"),
    SIGNER_MESSAGE_DIGEST("1.2.840.113549.1.9.4"),
    SIGNER_CONTENT_SIGNING_TIME("1.2.840.113549.1.9.5"),
    CMS_ALGORITHM_PROTECTION("1.2.840.113549.1.9.52"),
    KISA_NPKI_ATTRIBUTE("1.2.410.200004.10.1.1.3"),
    PAYCO_OID(""),
    PAYCO_PKCS7_OID(""),
    PAYCO_PKCS7_UNIQUE_IDENTIFIER("");

    private final byte[] identifierBytes;

    ObjectIdentifier(String identifier) {
        this.identifierBytes = encode(identifier);
    }

    public byte[] getIdentifierBytes() {
        return identifierBytes.clone();
    }

    /**
     * Returns the first match in declaration order. CONTENT_TYPE_DATA and PKCS7_DATA share an
     * identifier, so their bytes always resolve to CONTENT_TYPE_DATA, and unknown bytes give null.
     */
    public static ObjectIdentifier getObjectIdentifier(byte[] identifierBytes) {
        for (ObjectIdentifier identifier : values()) {
            if (Arrays.equals(identifier.identifierBytes, identifierBytes)) {
                return identifier;
            }
        }
        return null;
    }

    private static byte[] encode(String identifier) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (identifier.isEmpty()) {
            return out.toByteArray();
        }
        // A non-empty identifier needs at least two arcs. The first two arcs fold into one value
        // as 40*first+second; for example, 1.2 gives 42.
        String[] arcs = identifier.split("\\.");
        long[] values = new long[arcs.length - 1];
        values[0] = Long.parseLong(arcs[0]) * 40 + Long.parseLong(arcs[1]);
        for (int i = 2; i < arcs.length; i++) {
            values[i - 1] = Long.parseLong(arcs[i]);
        }
        for (long value : values) {
            // Each value is written in base 128, most significant group first, with the top bit
            // set on every byte except the last; for example, 840 needs two groups and becomes
            // 0x86 0x48.
            int groups = 1;
            while ((value >>> (7 * groups)) != 0) {
                groups++;
            }
            for (int i = groups - 1; i > 0; i--) {
                out.write((int) ((value >>> (7 * i)) & 0x7f) | 0x80);
            }
            out.write((int) (value & 0x7f));
        }
        return out.toByteArray();
    }
}
