/*
 * Static checks on packets and bytes, all routed through check. isEmptyCode tests whether a
 * ShortPacket's code2 is zero. isKnownCode tests a short against eight fixed values. isValidUtf8
 * tests whether bytes decode without error under CharsetHolder.charset. The wrappers cast check's
 * result to boolean, so a code that matched no case would return null and fail on unboxing.
 */
package app.ui;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

public class ValidationUtils {
    public static final int BUFFER_SIZE = 1 << 7;
    public static final int DEFAULT_LENGTH = 1 << 5;
    public static final byte FLAG_DEFAULT = (byte) 1;
    public static final int HEADER_SIZE = 1 << 5;
    public static final int MAX_BUFFER = 1 << 9;
    public static final int MAX_DEPTH = 1 << 3;
    public static final int MIN_LENGTH = 1 << 5;
    public static final int PAGE_SIZE = 1 << 5;

    // The call site code picks the case through a runtime key
    public static Object check(int callSite, Object... args) {
        switch(callSite % (0x586c8949 ^ DispatchKey.nextInt())){
            case 2:
                // code2 must be non-null, since shortValue is called on it.
                return Boolean.valueOf(((ShortPacket)args[0]).code2.shortValue()==0);
            case 3:
                byte[] data = (byte[]) args[0];
                CharsetDecoder charsetDecoder = CharsetHolder.charset.newDecoder();
                // REPORT makes malformed or unmappable input throw CharacterCodingException
                // instead of being replaced, so any bad sequence yields false. An empty array
                // decodes without error and yields true.
                charsetDecoder.onMalformedInput(CodingErrorAction.REPORT);
                charsetDecoder.onUnmappableCharacter(CodingErrorAction.REPORT);
                try {
                    charsetDecoder.decode(ByteBuffer.wrap(data));
                    return true;
                } catch (CharacterCodingException e) {
                    return false;
                }
            case 4:
                short s = (short) args[0];
                // For example, 6 and 24 return true, while 0 and 7 return false.
                return Boolean.valueOf(s==1 || s==2 || s==6 || s==10 || s==20 || s==24 || s==17 || s==18);
        }
        return null;
    }

    public static boolean isEmptyCode(ShortPacket shortPacket) {
        return (boolean)check(230472, shortPacket);
    }

    public static boolean isKnownCode(short type) {
        return (boolean)check(351774, type);
    }

    public static boolean isValidUtf8(byte[] data) {
        return (boolean)check(194083, new Object[]{data});
    }
}
