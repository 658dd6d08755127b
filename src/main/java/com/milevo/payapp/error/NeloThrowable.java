/*
 * Builds the detail text for log-bound throwables from a tag, an error-kind enum and optional
 * context strings. The constructor hands the result of buildMessage to Throwable before it sets
 * customClsName and tag, and the static getCodeMessageEnum builds a second layout through
 * buildCodeMessage. Each labelled part is preceded by a separator produced at run time by a
 * decoder call or an inline loop keyed from a seed source. The tag, customClsName and message
 * lookups all route through a switch on a runtime modulus, so which branch runs depends on that
 * value.
 */
package com.milevo.payapp.error;

import android.text.TextUtils;

import app.ui.CharCodec;
import app.ui.KeyDecoder;
import app.ui.LicenseKeyManager;
import app.ui.MersenneRandom;
import app.ui.OffsetDecoder;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.RotatingDecoder;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftDecoder;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.StringTransformer;
import app.ui.TextDecoder;
import app.ui.ErrorLogger;
import app.ui.XorDecoder;

/**
 * NELO 로그 정책에 맞추기 위해 사용하는 Throwable
 */
public class NeloThrowable extends Throwable {

    /**
     * Copied from e.className in the constructor and returned only by the 10768 branch of
     * resolveTag.
     */
    public String customClsName;
    public String tag;

    /**
     * e must be non-null, because buildMessage reads e.groupId and e.name() and the constructor
     * reads e.className.
     */
    public NeloThrowable(String tag, NeloThrowableEnum e,
                         final String customMsg,
                         final String customInfo, final String itemInfo, Throwable throwable, String extra) {
        // The message is fixed here, so the fields set on the next two lines are not available to
        // buildMessage; it receives tag as a parameter instead.
        super(buildMessage(tag, e, customMsg, customInfo, itemInfo, throwable, extra));
        customClsName = e.className;
        this.tag = tag;
    }


    // 생성자에서 super 에 넘길 메시지를 만든다
    private static String buildMessage(String tag, NeloThrowableEnum e, final String customMsg,
                                       final String customInfo, final String itemInfo, Throwable throwable, String extra) {
        // The enum's groupId is appended near the end under its own separator, not the className
        // the constructor stores.
        String clsName1 = e.groupId;
        StringBuilder builder = new StringBuilder(StringDecoder.decodeString("", (short)(PcgRandom.seedInt() ^ 0xffffb477), (short)(PcgRandom.seedInt() ^ 0xffff838c)));

        String clsName = tag;
        // customMsg is appended without an emptiness check, so a null customMsg is written as the
        // text null by StringBuilder.
        builder.append(clsName).append(StringTransformer.transformStringWithTable("", (short)(RandomGenerator.getSeedInt() ^ 0xffffc456)))
                .append(customMsg);
        // TextUtils.isEmpty is true for both null and zero length, so each optional part and its
        // separator are skipped together.
        if (!TextUtils.isEmpty(customInfo)) {
            builder.append(KeyDecoder.decodeWithKey("", (short) (SeedGenerator.getCachedInt() ^ 0x2e77), (short) (SeedGenerator.getCachedInt() ^ 0x6a88))).append(customInfo);
        }
        if (!TextUtils.isEmpty(itemInfo)) {
            builder.append(ShiftDecoder.decode("", (short)(SeedProviderT.nextValue() ^ 0xffffe9f0))).append(itemInfo);
        }
        if (!TextUtils.isEmpty(extra)) {
            builder.append(StringTransformer.transformString("", (short)(SeedProviderT.nextValue() ^ 0xfffffd76))).append(extra);
        }
        if (!TextUtils.isEmpty(e.name())) {
            builder.append(TextDecoder.decodeText("", (short)(PcgRandom.seedInt() ^ 0xfffffb65))).append(e.name());
        }
        if (!TextUtils.isEmpty(clsName1)) {
            // 구분 문자열을 복호화한다
            short key = (short) (SeedProviderT.nextValue() ^ 0xffffb209);
            // Each character code is lowered by key ^ (index * step); for example, at index 2 with
            // step 3 the subtrahend is key ^ 6.
            short step = (short) (SeedProviderT.nextValue() ^ 0xffffb368);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.fromCode(codec.toCode(ch) - (key ^ (index * step)));
                index++;
            }
            builder.append(new String(codes, 0, index)).append(clsName1);
            // Called only when groupId is non-empty, after groupId has been appended.
            LicenseKeyManager.register(clsName1);
        }
        // Appends the full stack trace text from ErrorLogger.stackTraceOf only when a cause was
        // passed in.
        if (throwable != null) {
            short key = (short) (SecureSeed.randomInt() ^ 0x438a);
            short offset = (short) (SecureSeed.randomInt() ^ 0x5e19);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Here the shift grows by one per position: key + index + offset, so index 1
                // subtracts key + 1 + offset.
                codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) - offset);
                index++;
            }
            builder.append(new String(codes, 0, index)).append(ErrorLogger.stackTraceOf("", throwable));
        }
        short key = (short) (PcgRandom.seedInt() ^ 0xffffe723);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Unlike the two loops above, this trailing text adds key ^ index to each code instead
            // of subtracting.
            codes[index] = codec.fromCode(codec.toCode(ch) + (key ^ index));
            index++;
        }
        return builder.append(new String(codes, 0, index)).toString();
    }
    
    @Override
    public String toString() {
        // Casts the branch result; when the remainder matches neither case, toString returns null.
        return (String) resolveTag(714308);
    }
    
    public String getTag() {
        // Returns the tag field only if this constant's remainder lands on case 1; otherwise it
        // may return customClsName or null.
        return (String) resolveTag(1079571);
    }
    
    public static String getCodeMessageEnum(String tag,String env, String dataInfo, String state,
							            		      Throwable error, String customMsg, String customInfo,
							            		      NeloThrowableEnum e) {
        // Argument order here must match the objs indexes 0 to 7 that buildCodeMessage casts.
        return (String) buildCodeMessage(181953, tag, env, dataInfo, state, error, customMsg, customInfo, e);
    }

    /**
     * objs is forwarded but resolveTag never reads it.
     */
    public Object dispatch(int cnt, Object... objs) {
        return resolveTag(cnt,objs);
    }

    // cnt 를 런타임 값으로 나눈 나머지로 반환할 필드를 고른다
    private Object resolveTag(int cnt, Object... objs) {
        // A zero divisor would throw ArithmeticException, and a negative cnt gives a negative
        // remainder that matches no case.
        switch (cnt % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                return tag;
            }
            case 10768: {
                return customClsName;
            }
            default:
                break;
        }
        return null;
    }

    /**
     * Only remainder 3 builds a message; any other remainder returns null.
     */
    public static Object buildCodeMessage(int cnt, Object... objs) {
        switch(cnt % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                // Fewer than eight objs elements throw ArrayIndexOutOfBoundsException, and a wrong
                // type at any index throws ClassCastException.
                String tag = (String) objs[0];
                String env = (String) objs[1];
                String dataInfo = (String) objs[2];
                String state = (String) objs[3];
                Throwable error = (Throwable) objs[4];
                String customMsg = (String) objs[5];
                String customInfo = (String) objs[6];
                NeloThrowableEnum e = (NeloThrowableEnum) objs[7];
                StringBuilder builder = new StringBuilder(TextDecoder.decodeTextWithKey("", (short) (SeedProviderT.nextValue() ^ 0xffffe891)));
                builder.append(tag);
                short envKey = (short) (SeedGenerator.getCachedInt() ^ 0x13e5);
                int[] envCodes = new int["".length()];
                StringCursor envCursor = new StringCursor("");
                int envIndex = 0;
                while (envCursor.hasNext()) {
                    int ch = envCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes: {
                        // The per-character shift is 2 * envKey + envIndex; with envKey 5,
                        // position 3 is lowered by 13.
                        envCodes[envIndex] = codec.fromCode(codec.toCode(ch) - ((envKey + envKey) + envIndex));
                    }
                    envIndex++;
                }
                // env is appended unconditionally after its separator, unlike the optional parts
                // that follow.
                builder.append(new String(envCodes, 0, envIndex)).append(env);
                if (!TextUtils.isEmpty(dataInfo)) {
                    builder.append(RotatingDecoder.rotateText("", (short) (SecureSeed.randomInt() ^ 0x20dc))).append(dataInfo);
                }
                if (!TextUtils.isEmpty(state)) {
                    builder.append(OffsetDecoder.decodeWithShift("", (short) (SecureSeed.randomInt() ^ 0x667e))).append(state);
                }
                if (!TextUtils.isEmpty(customMsg)) {
                    builder.append(XorDecoder.decodeWithXor("", (short) (SeedGenerator.getCachedInt() ^ 0xc43), (short) (SeedGenerator.getCachedInt() ^ 0x566d))).append(customMsg);
                }
                if (!TextUtils.isEmpty(e.name())) {
                    builder.append(KeyDecoder.decodeWithShiftXor("", (short) (MersenneRandom.nextInt() ^ 0xffff9ea1), (short) (MersenneRandom.nextInt() ^ 0xffffd7df))).append(e.name());
                }
                if (!TextUtils.isEmpty(customInfo)) {
                    builder.append(XorDecoder.rotateTextByXor("", (short) (PcgRandom.seedInt() ^ 0xffff8ab5), (short) (PcgRandom.seedInt() ^ 0xffff86ca))).append(customInfo);
                    // Only customInfo is registered in this layout, whereas buildMessage registers
                    // groupId.
                    LicenseKeyManager.register(customInfo);
                }
                if (error != null) {
                    // 테이블 값과 섞어서 구분 문자열을 복호화한다
                    short key = (short) (PcgRandom.seedInt() ^ 0xffff9954);
                    short step = (short) (PcgRandom.seedInt() ^ 0xffff9acd);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // The index wraps modulo the table length, so texts longer than
                        // ShortTable.values reuse its entries from the start.
                        short tableValue = ShortTable.values[index % ShortTable.values.length];
                        // With key 2, step 3 and index 1, the mask is (4 + 3) XOR the table entry,
                        // and it is then added to the code.
                        int mask = ((key + key) + index * step) ^ tableValue;
                        codes[index] = codec.fromCode(mask + codec.toCode(ch));
                        index++;
                    }
                    builder.append(new String(codes, 0, index)).append(ErrorLogger.stackTraceOf("", error));
                }
                // A decoded trailer always closes the message, whether or not a stack trace was
                // added.
                return builder.append(ShiftDecoder.decodeWithOffset("", (short) (SeedGenerator.getCachedInt() ^ 0x40a1))).toString();
            }
            default:
                break;
        }
        return null;
    }
}
