/*
 * Holds one shared UTF-8 Charset, which TlvValidator uses to build its strict decoder.
 */
package com.pridalio.android.fidouaf.uaf.common.util;

import java.nio.charset.Charset;

public final class Charsets {

    public static final Charset UTF_8 = Charset.forName("UTF-8");

}
