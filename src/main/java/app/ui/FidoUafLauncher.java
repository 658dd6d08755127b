/*
 * Starts a FIDO UAF client activity for a request. launch and launchForResult box their arguments
 * and pass a fixed index to dispatch, which picks a branch by the remainder modulo a value mixed
 * from MersenneRandom.nextInt(). One branch builds the Intent and calls startActivityForResult. It
 * uses an implicit intent when FidoUafEnvironment reports support and ToastFidoUafClientActivity
 * otherwise. The other branch fills a bare Intent and hands it, with the toggle state and result
 * handler, to UafRequestHandler.launch. Both add the serialized request, an optional short, the
 * intent type and, for WITH_EXTRA_INFO, the ExtraInfo message under keys built at run time by
 * keyed character loops.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pridalio.android.fidouaf.uaf.client.ToastFidoUafClientActivity;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafIntentType;

public class FidoUafLauncher {
    /**
     * Built once in the static block when the class loads and never reassigned.
     */
    public static final String firstDecoded;

    public static final String secondDecoded;
    public static final String thirdDecoded;

    static {
        int cachedIntValue = SeedGenerator.getCachedInt();
        // Both short keys are SeedGenerator.getCachedInt() values mixed with constants by bitwise
        // operations.
        short s = (short) (((cachedIntValue ^ -1) & -32708) | (cachedIntValue & 32707));
        int cachedIntValue2 = SeedGenerator.getCachedInt();
        short s1 = (short) (~-3383 & cachedIntValue2 | ~cachedIntValue2 & ~0xd36);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        // Each pass reads one character, lets ShiftStrategy.forCode pick a strategy for it, turns
        // it into a number with measure, adjusts that number and turns the result back with
        // transform. codes is sized to the input length, and new String(codes, 0, index) keeps
        // only the filled entries.
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            int measure = strategy.measure(nextChar);
            int offset = s;
            int carry = index;
            // Adds carry to offset bit by bit
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // offset now equals s + index, so each code is measure - s - index - s1. For example,
            // offset 5 and carry 3 step through 6,2 then 4,4 then 0,8 and end with offset 8 and
            // carry 0.
            codes[index] = strategy.transform(measure - offset - s1);
            index++;
        }
        firstDecoded = new String(codes, 0, index);
        int cachedIntValue3 = SeedGenerator.getCachedInt();
        short s2 = (short) (((cachedIntValue3 ^ -1) & -26946) | (cachedIntValue3 & 26945));
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int nextChar = cursor2.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            int measure = strategy.measure(nextChar);
            // ~a & b | ~b & a is a XOR b, so key starts as index2 ^ s2; the loop then adds measure
            // with the same carry method, giving (index2 ^ s2) + measure.
            int key = ~index2 & s2 | ~s2 & index2;
            while (measure != 0) {
                int sum = key ^ measure;
                measure = (key & measure) << 1;
                key = sum;
            }
            codes2[index2] = strategy.transform(key);
            // (a & 1) + (a | 1) equals a + 1, because (a & b) + (a | b) = a + b; for example 2
            // gives 0 + 3 = 3.
            index2 = (index2 & 1) + (index2 | 1);
        }
        secondDecoded = new String(codes2, 0, index2);
        int seedInt = MersenneRandom.nextInt();
        // The third string uses PayloadCodec with a key mixed from MersenneRandom.nextInt()
        // instead of an inline loop.
        thirdDecoded = PayloadCodec.decodeStringWithKey("", (short) ((seedInt | 0xffffda9d) & (~seedInt | ~-9571)));
    }

    // Runs the body selected by the call index
    public static Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                {
                    // The args positions follow launch's call order: activity, request JSON,
                    // payload, intent type, boxed request code, boxed short.
                    Activity activity = (Activity) args[0];
                    String requestJson = (String) args[1];
                    String payload = (String) args[2];
                    UafIntentType intentType = (UafIntentType) args[3];
                    int requestCode = ((Integer) args[4]).intValue();
                    short s = ((Short) args[5]).shortValue();
                    Intent intent;
                    // When FIDO UAF is supported, the intent is implicit: a built action, category
                    // and type choose the handling activity.
                    if (FidoUafEnvironment.getInstance().isSupported()) {
                        int cachedIntValue = SeedGenerator.getCachedInt();
                        short s2 = (short) ((cachedIntValue | 0xffffa8aa) & (~cachedIntValue | ~-22358));
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int nextChar = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                            int measure = strategy.measure(nextChar);
                            // The carry loop doubles s2, so each code is measure - (2·s2 + index).
                            int doubled = s2;
                            int carry = s2;
                            while (carry != 0) {
                                int sum = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = sum;
                            }
                            codes[index] = strategy.transform(measure - (doubled + index));
                            index = (index & 1) + (index | 1);
                        }
                        String action = new String(codes, 0, index);
                        intent = new Intent(action);
                        int seedValue = RandomGenerator.getSeedInt();
                        short s3 = (short) (~-30581 & seedValue | ~seedValue & ~0x7774);
                        int[] codes2 = new int["".length()];
                        StringCursor cursor2 = new StringCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int nextChar = cursor2.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                            int measure = strategy.measure(nextChar);
                            int key = s3;
                            int carry = index2;
                            while (carry != 0) {
                                int sum = key ^ carry;
                                carry = (key & carry) << 1;
                                key = sum;
                            }
                            // (key & measure) + (key | measure) equals key + measure, and key is
                            // s3 + index2, so each code is s3 + index2 + measure.
                            codes2[index2] = strategy.transform((key & measure) + (key | measure));
                            index2 = (index2 & 1) + (index2 | 1);
                        }
                        intent.addCategory(new String(codes2, 0, index2));
                        int seedInt = PcgRandom.seedInt();
                        short s4 = (short) (~-23744 & seedInt | ~seedInt & ~0x5cbf);
                        int[] codes3 = new int["".length()];
                        StringCursor cursor3 = new StringCursor("");
                        int index3 = 0;
                        while (cursor3.hasNext()) {
                            int nextChar = cursor3.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                            int measure = strategy.measure(nextChar);
                            int doubled = s4;
                            int carry = s4;
                            while (carry != 0) {
                                int sum = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = sum;
                            }
                            // tripled is 3·s4, and (t & i) + (t | i) = t + i, so each code is 3·s4
                            // + index3 + measure.
                            int tripled = doubled + s4;
                            codes3[index3] = strategy.transform((tripled & index3) + (tripled | index3) + measure);
                            index3++;
                        }
                        intent.setType(new String(codes3, 0, index3));
                    } else {
                        // Without support, the intent goes explicitly to
                        // ToastFidoUafClientActivity.
                        intent = new Intent(activity, ToastFidoUafClientActivity.class);
                    }
                    Bundle bundle = new Bundle();
                    // The request extra is added only when the JSON has text. A non-empty payload
                    // replaces the parsed request's payload before createRequest builds the
                    // message.
                    if (StringUtils2.hasText(requestJson)) {
                        RequestFactory parseRequest = UafProtocolMessage.parseRequest(requestJson);
                        if (!StringUtils2.isEmpty(payload)) {
                            parseRequest.payload = payload;
                        }
                        String messageString = parseRequest.createRequest().toMessageString();
                        int cachedIntValue = SeedGenerator.getCachedInt();
                        short s5 = (short) (~-7824 & cachedIntValue | ~cachedIntValue & ~0x1e8f);
                        int cachedIntValue2 = SeedGenerator.getCachedInt();
                        short s6 = (short) ((cachedIntValue2 | 0xffffa679) & (~cachedIntValue2 | ~-22919));
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int nextChar = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                            // (s5 & index) + (s5 | index) is s5 + index, so each code is measure -
                            // s5 - index + s6.
                            codes[index] = strategy.transform(strategy.measure(nextChar) - ((s5 & index) + (s5 | index)) + s6);
                            index = (index & 1) + (index | 1);
                        }
                        bundle.putString(new String(codes, 0, index), messageString);
                    }
                    // -1 means no value, and the short extra is left out.
                    if (s != -1) {
                        bundle.putShort(StringDecoderJ.decodeWithKeyA("", (short) (RandomGenerator.getSeedInt() ^ 0xfffff3c8),
                                (short) (RandomGenerator.getSeedInt() ^ 0xffffcd18)), s);
                    }
                    // The intent type value is always added, under a key built from OffsetSource
                    // values.
                    short typeKey = (short) (OffsetSource.value() ^ 0x4621);
                    int offsetValue = OffsetSource.value();
                    bundle.putString(AppUtils2.decodeWithKey("", typeKey, (short) ((offsetValue | 0x41a0) & (~offsetValue | ~16800))),
                            intentType.getValue());
                    // Only WITH_EXTRA_INFO adds the current ExtraInfo message, serialized with
                    // toMessageString.
                    if (intentType == UafIntentType.WITH_EXTRA_INFO) {
                        String messageString2 = ExtraInfo.getInstance().getInfo().toMessageString();
                        int offsetValue2 = OffsetSource.value();
                        bundle.putString(ByteUtils2.decodeWithKey("",
                                (short) (~26538 & offsetValue2 | ~offsetValue2 & 0x67aa), (short) (OffsetSource.value() ^ 0x7e74)), messageString2);
                    }
                    intent.putExtras(bundle);
                    // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an existing
                    // instance of the target activity to the front instead of starting a new one.
                    intent.addFlags(131072);
                    // The result comes back to the activity's onActivityResult with this
                    // requestCode.
                    activity.startActivityForResult(intent, requestCode);
                    return null;
                }
            case 4:
                {
                    Activity activity2 = (Activity) args[0];
                    String requestJson2 = (String) args[1];
                    String payload2 = (String) args[2];
                    UafIntentType intentType2 = (UafIntentType) args[3];
                    int requestCode2 = ((Integer) args[4]).intValue();
                    short s20 = ((Short) args[5]).shortValue();
                    ToggleState toggleState = (ToggleState) args[6];
                    ActivityResultHandler6 resultHandler = (ActivityResultHandler6) args[7];
                    // This branch sets no action or component on the intent; it carries only the
                    // extras built below.
                    Intent intent2 = new Intent();
                    Bundle bundle2 = new Bundle();
                    if (StringUtils2.hasText(requestJson2)) {
                        RequestFactory parseRequest2 = UafProtocolMessage.parseRequest(requestJson2);
                        if (!StringUtils2.isEmpty(payload2)) {
                            parseRequest2.payload = payload2;
                        }
                        String messageString = parseRequest2.createRequest().toMessageString();
                        bundle2.putString(CertificateUtil.decodeStringA("", (short) (OffsetSource.value() ^ 0x6f60)), messageString);
                    }
                    // Same -1 rule as the other branch: the short extra is added only for other
                    // values.
                    if (s20 != -1) {
                        int cachedIntValue = SeedGenerator.getCachedInt();
                        int cachedIntValue2 = SeedGenerator.getCachedInt();
                        bundle2.putShort(ReflectionHelper.decodeString("", (short) ((cachedIntValue | 0xffffb074) & (~cachedIntValue | ~-20364)),
                                (short) ((cachedIntValue2 | 0xfffff62c) & (~cachedIntValue2 | ~-2516))), s20);
                    }
                    int randomInt = SecureSeed.randomInt();
                    short s21 = (short) (~4965 & randomInt | ~randomInt & 0x1365);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int nextChar = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                        int measure = strategy.measure(nextChar);
                        // ShortTable.values is read in a cycle by index % length, so with 4
                        // entries indexes 4 to 7 reuse entries 0 to 3. Each entry is XOR-ed with
                        // s21 + index and the result is subtracted from measure.
                        short tableValue = ShortTable.values[index % ShortTable.values.length];
                        int shifted = s21 + index;
                        codes[index] = strategy.transform(measure - ((tableValue | shifted) & (~tableValue | ~shifted)));
                        index = (index & 1) + (index | 1);
                    }
                    bundle2.putString(new String(codes, 0, index), intentType2.getValue());
                    if (intentType2 == UafIntentType.WITH_EXTRA_INFO) {
                        String messageString3 = ExtraInfo.getInstance().getInfo().toMessageString();
                        int seedInt5 = MersenneRandom.nextInt();
                        short s22 = (short) (~-16241 & seedInt5 | ~seedInt5 & ~0x3f70);
                        int seedInt6 = MersenneRandom.nextInt();
                        short s23 = (short) ((seedInt6 | 0xffffa996) & (~seedInt6 | ~-22122));
                        int[] codes2 = new int["".length()];
                        StringCursor cursor2 = new StringCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int nextChar = cursor2.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                            // Each code is s22 + index2 + measure - s23.
                            codes2[index2] = strategy.transform(s22 + index2 + strategy.measure(nextChar) - s23);
                            // This carry loop adds 1 to index2, with the same effect as index2++.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index2 ^ carry;
                                carry = (index2 & carry) << 1;
                                index2 = sum;
                            }
                        }
                        bundle2.putString(new String(codes2, 0, index2), messageString3);
                    }
                    intent2.putExtras(bundle2);
                    // The handler gets the intent, request code, toggle state and result handler
                    // before its display fields are set.
                    UafRequestHandler requestHandler = new UafRequestHandler(activity2, intent2, requestCode2, toggleState, resultHandler);
                    // All display fields are cleared: texts are empty, actions, extras, icon and
                    // tag are null, and cancelable is false.
                    requestHandler.title = "";
                    requestHandler.message = "";
                    requestHandler.extras = null;
                    requestHandler.confirmText = "";
                    requestHandler.confirmAction = null;
                    requestHandler.cancelAction = null;
                    requestHandler.dismissAction = null;
                    requestHandler.cancelText = "";
                    requestHandler.detailText = "";
                    requestHandler.iconData = null;
                    requestHandler.tag = null;
                    requestHandler.cancelable = false;
                    // Hands the prepared handler to UafRequestHandler.launch; this branch itself
                    // returns null.
                    UafRequestHandler.launch(requestHandler);
                    return null;
                }
            // Any other remainder returns null and launches nothing.
            default:
                return null;
        }
    }

    /**
     * The primitives are boxed because dispatch takes Object varargs and unboxes them by position,
     * so the argument order must match the branch's reads.
     */
    public static void launch(Activity activity, String requestJson, String payload, UafIntentType intentType, int requestCode, short s) {
        dispatch(618633, activity, requestJson, payload, intentType, Integer.valueOf(requestCode), Short.valueOf(s));
    }

    /**
     * Same arguments as launch, plus the toggle state and result handler at positions 6 and 7.
     */
    public static void launchForResult(Activity activity, String requestJson, String payload,
            UafIntentType intentType, int requestCode, short b, ToggleState toggleState, ActivityResultHandler6 resultHandler) {
        dispatch(824844, activity, requestJson, payload, intentType, Integer.valueOf(requestCode), Short.valueOf(b), toggleState, resultHandler);
    }
}
