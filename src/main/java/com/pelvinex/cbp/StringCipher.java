package com.pelvinex.cbp;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class StringCipher {
    public static byte[] decodeKey = null;
    public static int keyOffset = 0;
    public static final boolean primaryFlag = false;
    public static char replenishAckKey;
    public static char replenishKey;
    public static char tokenKey;
    public static char tvlsKey;
    public static final boolean secondaryFlag = false;
    public static int sequenceA;
    public static int sequenceB;
    public static int tokenIndex;
    public static int tvlsIndex;
    public static final String firstString;
    public static final String confirmReplenishRequest;

    static {
        initDecodeKey();
        sequenceA = 0;
        sequenceB = 1;
        tokenIndex = 0;
        tvlsIndex = 1;
        initKeys();
        int firstLength = (ViewConfiguration.getTouchSlop() >> 8) + 7;
        Object[] firstResult = new Object[1];
        decrypt("", firstLength, firstResult);
        firstString = ((String) firstResult[0]).intern();
        int secondLength = android.os.Process.getGidForName("") + 24;
        Object[] secondResult = new Object[1];
        decrypt("",
                secondLength, secondResult);
        confirmReplenishRequest = ((String) secondResult[0]).intern();
        int tail = tvlsIndex + 69;
        tokenIndex = tail % 128;
        int tailParity = tail % 2;
    }

    public static void decrypt(String param1, int length, Object[] result) {
        try {
            Object source = param1;
            int unusedMod = 2 % 2;
            int step = sequenceA + 23;
            sequenceB = step % 128;
            if (step % 2 == 0) {
                int trap = 23 / 0;
                if (param1 != null) {
                    source = param1.toCharArray();
                }
            } else if (param1 != null) {
                source = param1.toCharArray();
            }
            char[] params = (char[]) source;
            CipherState iMeta = new CipherState();
            char[] cncrypted = new char[params.length];
            iMeta.index = 0;
            char[] block = new char[2];
            while (iMeta.index < params.length) {
                int loopStep = sequenceB + 13;
                sequenceA = loopStep % 128;
                int loopParity = loopStep % 2;
                int sum = 58224;
                if (loopParity != 0) {
                    block[1] = params[iMeta.index];
                    block[0] = params[iMeta.index];
                } else {
                    block[0] = params[iMeta.index];
                    block[1] = params[iMeta.index + 1];
                }
                // 16 Feistel rounds over each pair of chars; the round function is resolved reflectively
                for (int round = 0; round < 16; round++) {
                    int roundStep = sequenceA + 25;
                    sequenceB = roundStep % 128;
                    int roundParity = roundStep % 2;
                    char right = block[1];
                    char left = block[0];
                    int mixed = left + sum ^ (left << 4) + (char) (int) (tvlsKey ^ 0x96b5285385c9cd91L);
                    int shifted = left >>> 5;
                    char firstKey = replenishKey;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) firstKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        Object method = DynamicLoader.methodCache.get(-1543539330);
                        if (method == null) {
                            char loaderSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class loadedClass = (Class) DynamicLoader.loadClass(loaderSeed,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 29,
                                    1533 - TextUtils.indexOf("", "", 0, 0));
                            byte seed = (byte) 0;
                            byte count = (byte) seed;
                            Object[] nameResult = new Object[1];
                            buildName(seed, count, (byte) count, nameResult);
                            method = loadedClass.getMethod((String) nameResult[0], int.class, int.class, int.class, int.class);
                            DynamicLoader.methodCache.put(-1543539330, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = charValue;
                    char newLeft = block[0];
                    int mixedNext = charValue + sum
                            ^ (charValue << 4) + (char) (int) (replenishAckKey ^ 0x96b5285385c9cd91L);
                    int shiftedNext = charValue >>> 5;
                    char secondKey = StringCipher.tokenKey;
                    char charValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = shiftedNext;
                        args[1] = mixedNext;
                        args[0] = (int) newLeft;
                        Object method = DynamicLoader.methodCache.get(-1543539330);
                        if (method == null) {
                            char loaderSeed = (char) Color.argb(0, 0, 0, 0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class loadedClass = (Class) DynamicLoader.loadClass(loaderSeed,
                                    28 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (android.os.Process.myPid() >> 22) + 1533);
                            byte seed = (byte) 0;
                            byte count = (byte) seed;
                            Object[] nameResult = new Object[1];
                            buildName(seed, count, (byte) count, nameResult);
                            method = loadedClass.getMethod((String) nameResult[0], int.class, int.class, int.class, int.class);
                            DynamicLoader.methodCache.put(-1543539330, method);
                        }
                        charValue1 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = charValue1;
                    sum -= 40503;
                }
                cncrypted[iMeta.index] = block[0];
                cncrypted[iMeta.index + 1] = block[1];
                // advances the state to the next pair
                try {
                    Object[] args = new Object[2];
                    args[1] = iMeta;
                    args[0] = iMeta;
                    Object method = DynamicLoader.methodCache.get(-1023777526);
                    if (method == null) {
                        Class loadedClass = (Class) DynamicLoader.loadClass((char) (View.MeasureSpec.getSize(0) + 33864),
                                View.combineMeasuredStates(0, 0) + 20, 1626 - (ViewConfiguration.getTapTimeout() >> 16));
                        byte seed = (byte) 0;
                        byte count = (byte) seed;
                        Object[] nameResult = new Object[1];
                        buildName(seed, count, (byte) (count + 1), nameResult);
                        method = loadedClass.getMethod((String) nameResult[0], Object.class, Object.class);
                        DynamicLoader.methodCache.put(-1023777526, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            result[0] = new String(cncrypted, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void buildName(byte seed, int count, short offset, Object[] result) {
        int value = 119 - offset * 53;
        int lastIndex = count * 3;
        byte[] key = decodeKey;
        int keyIndex = seed * 2 + 4;
        byte[] bytes = new byte[lastIndex + 1];
        int pos;
        if (key == null) {
            pos = 0;
            value += lastIndex;
            keyIndex++;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == lastIndex) {
                result[0] = new String(bytes, 0);
                return;
            }
            pos++;
            value += key[keyIndex];
            keyIndex++;
        }
    }

    public static void initDecodeKey() {
        decodeKey = new byte[]{};
        keyOffset = 233;
    }

    public static void initKeys() {
        tokenKey = '\u02ac';
        replenishKey = '\uc533';
        replenishAckKey = '\ub822';
        tvlsKey = '\u6fbf';
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static String blend(int a0, int a1) {
        return "";
    }

    public static int combine(int a0, int a1) {
        return (a0 + a1);
    }

    public static String decipher(String a0, int a1) {
        return a0;
    }

    public static String decipher(String a0, int a1, int a2) {
        return a0;
    }

    public static String decipher(String a0, short a1) {
        return a0;
    }

    public static String decipher(String a0, short a1, short a2) {
        return a0;
    }

    public static String decode(String a0, int a1) {
        return a0;
    }

    public static String decode(String a0, int a1, int a2) {
        return a0;
    }

    public static String decode(String a0, int a1, int a2, int a3) {
        return a0;
    }

    public static String decode(String a0, short a1) {
        return a0;
    }

    public static String decode(String a0, short a1, short a2) {
        return a0;
    }

    public static String decode(String a0, short a1, short a2, short a3) {
        return a0;
    }

    public static String decodeInterleaved(String a0, int a1, int a2) {
        return a0;
    }

    public static String decodeInterleaved(String a0, short a1, short a2) {
        return a0;
    }

    public static String decodeMasked(String a0, int a1) {
        return a0;
    }

    public static String decodeMasked(String a0, short a1) {
        return a0;
    }

    public static String decodeMixed(String a0, int a1, int a2) {
        return a0;
    }

    public static String decodeMixed(String a0, short a1, short a2) {
        return a0;
    }

    public static String decodeName(String a0, int a1, int a2) {
        return a0;
    }

    public static String decodeName(String a0, short a1, short a2) {
        return a0;
    }

    public static String decodePair(String a0, int a1, int a2) {
        return a0;
    }

    public static String decodePair(String a0, short a1, short a2) {
        return a0;
    }

    public static String decodePaired(String a0, int a1, int a2) {
        return a0;
    }

    public static String decodePaired(String a0, short a1, short a2) {
        return a0;
    }

    public static String decodeShifted(String a0, int a1, int a2) {
        return a0;
    }

    public static String decodeShifted(String a0, short a1, short a2) {
        return a0;
    }

    public static String decodeSingle(String a0, int a1) {
        return a0;
    }

    public static String decodeSingle(String a0, short a1) {
        return a0;
    }

    public static String decodeString(String a0, int a1, int a2) {
        return a0;
    }

    public static String decodeString(String a0, short a1, short a2) {
        return a0;
    }

    public static String decodeText(String a0, int a1) {
        return a0;
    }

    public static String decodeText(String a0, int a1, int a2) {
        return a0;
    }

    public static String decodeText(String a0, short a1) {
        return a0;
    }

    public static String decodeText(String a0, short a1, short a2) {
        return a0;
    }

    public static String decodeVariant(String a0, int a1) {
        return a0;
    }

    public static String decodeVariant(String a0, short a1) {
        return a0;
    }

    public static String decodeWithKey(String a0, int a1) {
        return a0;
    }

    public static String decodeWithKey(String a0, int a1, int a2) {
        return a0;
    }

    public static String decodeWithKey(String a0, short a1) {
        return a0;
    }

    public static String decodeWithKey(String a0, short a1, short a2) {
        return a0;
    }

    public static String decodeWithKeys(String a0, int a1, int a2) {
        return a0;
    }

    public static String decodeWithKeys(String a0, int a1, int a2, int a3) {
        return a0;
    }

    public static String decodeWithKeys(String a0, short a1, short a2) {
        return a0;
    }

    public static String decodeWithKeys(String a0, short a1, short a2, short a3) {
        return a0;
    }

    public static String decodeWithPair(String a0, int a1, int a2) {
        return a0;
    }

    public static String decodeWithPair(String a0, short a1, short a2) {
        return a0;
    }

    public static String offset(int a0, int a1) {
        return "";
    }

    public static String reveal(String a0, int a1) {
        return a0;
    }

    public static String reveal(String a0, short a1) {
        return a0;
    }

    public static String sum(int a0, int a1) {
        return "";
    }

    public static String unmask(String a0, int a1) {
        return a0;
    }

    public static String unmask(String a0, int a1, int a2) {
        return a0;
    }

    public static String unmask(String a0, short a1) {
        return a0;
    }

    public static String unmask(String a0, short a1, short a2) {
        return a0;
    }

    public static String unscramble(String a0, int a1) {
        return a0;
    }

    public static String unscramble(String a0, short a1) {
        return a0;
    }
}
