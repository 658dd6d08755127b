/*
 * Registry of two MIME type strings, "text/plain" and "image/png", checked by contains; the
 * constructor throws, so the class is used only through its statics.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.registry;

import java.util.HashSet;
import java.util.Set;

public class TcContentType {

    public static final String TEXT_PLAIN = "text/plain";
    public static final String IMAGE_PNG = "image/png";

    public static Set<String> sTcContentType;

    static {
        sTcContentType = new HashSet<String>();

        sTcContentType.add(TEXT_PLAIN);
        sTcContentType.add(IMAGE_PNG);
    }

    public TcContentType() {
        throw new AssertionError();
    }

    /**
     * Exact string match, so "text/plain; charset=utf-8" or "TEXT/PLAIN" returns false.
     */
    public static boolean contains(String contentType) {
        return sTcContentType.contains(contentType);
    }
}
