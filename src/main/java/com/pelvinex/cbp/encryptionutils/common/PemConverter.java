/*
 * Turns raw key bytes into PEM text, using the given type as the label.
 */
package com.pelvinex.cbp.encryptionutils.common;

import java.io.IOException;
import java.io.StringWriter;

import org.bouncycastle.util.io.pem.PemObject;
import org.bouncycastle.util.io.pem.PemWriter;

public class PemConverter {

    /**
     * For type "PUBLIC KEY", the result is a BEGIN line, the bytes in Base64, and an END line.
     */
    public static String convert(byte[] key, String type) throws IOException {
        PemObject pemObject = new PemObject(type, key);
        StringWriter stringWriter = new StringWriter();
        PemWriter pemWriter = new PemWriter(stringWriter);
        try {
            pemWriter.writeObject(pemObject);
        } finally {
            pemWriter.close();
        }
        return stringWriter.toString();
    }
}
