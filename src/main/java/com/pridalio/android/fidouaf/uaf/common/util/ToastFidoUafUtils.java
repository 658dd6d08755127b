/*
 * Small static helpers: a URL scheme test, lowercase hex encoding of bytes, four-byte encoding of
 * an int in a chosen byte order, a GMT timestamp from the per-thread formatter cache, and an
 * environment type lookup handed to ToastFidoUafEnvType.
 */
package com.pridalio.android.fidouaf.uaf.common.util;

import com.pridalio.android.fidouaf.uaf.common.env.ToastFidoUafEnvType;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;

/**
 * FIDO UAF 유틸
 */
public class ToastFidoUafUtils {
    public static final String TAG = "ToastFidoUafUtils";

    public static final String TIME_FORMAT_1 = "yyyyMMddHHmmss";

    public static boolean isHttpsProtocol(String url) {
        return url.startsWith("https://");
    }

    public static String byteArrayToHex(byte[] bytes) {
        // Null and empty arrays both return null, not an empty string.
        if (bytes == null || bytes.length == 0){
            return null;
        }

        StringBuffer buffer = new StringBuffer(bytes.length * 2);
        String field = "";
        for(int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps negative bytes to 0 to 255, and the leading "0" plus the last
            // two characters pads to two digits, e.g. 10 gives "0a" and -1 gives "0ff", kept as
            // "ff".
            field = "0"+Integer.toHexString(((int)bytes[i]) & 0xFF);
            // append 2digits
            buffer.append(field.substring(field.length()-2));
        }
        return buffer.toString();
    }

    /**
     * Always returns four bytes, e.g. 1 gives {0,0,0,1} with BIG_ENDIAN and {1,0,0,1}-reversed
     * {1,0,0,0} with LITTLE_ENDIAN.
     */
    public static byte[] intTobyte(int length, ByteOrder byteOrder) {
        ByteBuffer buf = ByteBuffer.allocate(4);
        buf.order(byteOrder);
        buf.putInt(length);
        return buf.array();
    }

    public static String getCurrentTimeFormat() {
        // Gives a fourteen-digit GMT time such as year, month, day, hour, minute and second run
        // together.
        return SimpleDateFormatFactory.get(TIME_FORMAT_1, "GMT").format(new Date(System.currentTimeMillis()));
    }

    public static ToastFidoUafEnvType getEnvType(String envVal) {
        return ToastFidoUafEnvType.getType(envVal);
    }
}
