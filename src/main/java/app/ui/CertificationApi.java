/*
 * Exposes one public method per server request, and almost all of them pass a fixed int code plus
 * their arguments to dispatchInternal, which picks a switch case from the code's remainder against
 * a divisor read at run time. Most cases give this.context, the arguments and a handler wrapping
 * this object and the caller's ResultCallback35 to ApiRequestBuilder, ApiClient4 or another
 * request helper, then return null. Four cases (1, 2, 8 and 38) instead build a JSONObject whose
 * keys and some values come from inline code-point loops or decoder classes, and post it. When one
 * of their puts fails, they report the exception under the static logTag and answer the callback
 * through onError, using a message fetched by reflection on the context. Any Throwable raised
 * inside the dispatcher, checked ones included, leaves unchanged through rethrow$.
 */
package app.ui;

import api.ApiClient4;

import com.milevo.payapp.R;
import android.content.Context;
import android.os.Bundle;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.certification.AuthPasswordReason;
import com.milevo.payapp.model.certification.account.CertificateBankCodeResult;
import com.ixdatro.payco.api.ApiUrlV2;
import com.ixdatro.payco.login.model.MemberProfileScope;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds one instance field, context, which is the request context for most operations and the
 * receiver of the reflective message lookup on the error paths; logTag is static and is filled
 * once by the initializer below, before any instance can exist.
 */
public class CertificationApi {
    /**
     * Public, static and mutable; every error path in dispatchInternal reads it at the moment of
     * reporting, so reassigning it changes the tag of all later reports from every instance.
     */
    public static String logTag;
    /**
     * Public and not final, so callers can replace it after construction; the cases read
     * this.context at dispatch time, not the value given to the constructor.
     */
    public Context context;

    // The log tag is decoded from an encoded literal at class load.
    static {
        logTag = "";
        String previous = logTag;
        // The key is the next InitSeed value XORed with a constant and truncated to 16 bits; the
        // short cast sign-extends it when it is later mixed into int arithmetic, so keys with the
        // high bit set act as negative numbers.
        short key = (short) (InitSeed.nextInt() ^ 0xffffde40);
        // Sized by the literal's UTF-16 length, which is never smaller than its code-point count,
        // so the array always has room, and only the first index slots are used at the end.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            GlyphMapper mapper = GlyphMapper.of(ch);
            // Each code point goes through its GlyphMapper: toCode, minus keys[index %
            // keys.length] XOR (key + index), then fromCode. Since + binds tighter than ^, and
            // (key & index) + (key | index) equals key + index, key 5 and index 3 give 1 + 7 = 8
            // as the XOR partner.
            codes[index] = mapper.fromCode(mapper.toCode(ch) - (XorKeyTable.keys[index % XorKeyTable.keys.length] ^ (key & index) + (key | index)));
            // Adds one to index with XOR and a shifted AND instead of +; starting from 3, the
            // first pass gives sum 2 and carry 2, the next gives sum 0 and carry 4, the last gives
            // sum 4 and carry 0, leaving index at 4.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // index counts the code points written, so the tag is built from that filled prefix only,
        // even when the array is longer because of surrogate pairs.
        logTag = new String(codes, 0, index);
    }

    /**
     * Stores the context as given, with no null check, so a null context reaches the request
     * helpers and the reflective receiver unchanged.
     */
    public CertificationApi(Context context) {
        this.context = context;
    }

    // Routes an operation code to its request; keys and messages are decoded inline.
    private Object dispatchInternal(int code, Object... args) {
        // Wraps the whole switch so that a ClassCastException from a wrongly typed args element, a
        // NullPointerException from unboxing a null Integer or Boolean, reflection failures, and
        // an ArithmeticException from a zero divisor all reach the catch at the bottom and are
        // rethrown as they are.
        try {
            // The divisor is the next MersenneRandom value XORed with a constant, read on every
            // call, so the case a given code reaches depends on that value. Java's % keeps the
            // sign of the dividend (17 % 5 is 2, -17 % 5 is -2). Any remainder that matches no
            // case, such as 0, 34, a negative one or one above 38, falls to default and returns
            // null without calling the callback.
            switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
                // Sends the caller's value under a decoded key together with a decoded type pair
                // as a JSON body to ApiUrlV2.lK; CertificationPostCallback receives this and the
                // callback.
                case 1:
                    {
                        // The argument order is fixed for this case: args[0] must be a String and
                        // args[1] the callback, otherwise the cast throws before any request is
                        // built.
                        String value = (String) args[0];
                        ResultCallback35 callback = (ResultCallback35) args[1];
                        JSONObject object = new JSONObject();
                        int seed = SecureSeed.nextInt();
                        // ~-17502 is 0x445d, so the mask takes seed bits where the constant has
                        // ones and inverted seed bits where it has zeros, which is ~(seed ^
                        // 0x445d); key and offset come from two consecutive SecureSeed values, so
                        // these two reads must stay in this order.
                        short key = (short) (~-17502 & seed | ~seed & ~0x445d);
                        int seed1 = SecureSeed.nextInt();
                        // ~-8743 equals ~0xffffddd9, so (s | c) & (~s | ~c) reduces to seed1 ^
                        // 0xffffddd9 before the cast to short.
                        short offset = (short) ((seed1 | 0xffffddd9) & (~seed1 | ~-8743));
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            GlyphMapper mapper = GlyphMapper.of(ch);
                            int charCode = mapper.toCode(ch);
                            int sum = key + index;
                            // Adds charCode into sum with the carry loop, giving key + index +
                            // toCode(ch); for 2 + 3 the first pass leaves partial 1 with carry 4,
                            // the second leaves 5 with carry 0.
                            while (charCode != 0) {
                                int partial = sum ^ charCode;
                                charCode = (sum & charCode) << 1;
                                sum = partial;
                            }
                            // offset is added after the loop, so each output is key + index +
                            // toCode(ch) + offset, mapped back through the same GlyphMapper that
                            // read the character.
                            codes[index] = mapper.fromCode(sum + offset);
                            // (index & 1) + (index | 1) equals index + 1: for 2 it is 0 + 3 = 3,
                            // for 3 it is 1 + 3 = 4.
                            index = (index & 1) + (index | 1);
                        }
                        String valueKey = new String(codes, 0, index);
                        // e is assigned only inside the catch blocks, and the labeled blocks
                        // guarantee it is set before the error path reads it, since that path is
                        // reached only by one of those breaks.
                        Exception e;
                        // A successful run never leaves this block normally: the unlabeled break
                        // after the post exits the switch itself. The logging that follows the
                        // block therefore runs only after a put threw.
                        firstPut: {
                            try {
                                // If this put throws, the request is never sent and control jumps
                                // straight to the error report with that exception.
                                object.put(valueKey, value);
                            } catch (Exception ex) {
                                e = ex;
                                break firstPut;
                            }
                            int seed2 = SessionSeed.nextInt();
                            String typeKey = StringDecoder.decode("",
                                    (short) ((seed2 | 0x743f) & (~seed2 | ~29759)));
                            int seed3 = KeySeed.nextInt();
                            // 14424 is 0x3858, so the same reduction gives key2 = seed3 ^ 0x3858;
                            // key2 and key3 are taken from two consecutive KeySeed values.
                            short key2 = (short) ((seed3 | 0x3858) & (~seed3 | ~14424));
                            short key3 = (short) (KeySeed.nextInt() ^ 0x3bfc);
                            int[] codes2 = new int["".length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int index2 = 0;
                            while (reader2.hasNext()) {
                                int ch = reader2.next();
                                GlyphMapper mapper = GlyphMapper.of(ch);
                                // (key2 & index2) + (key2 | index2) is key2 + index2, so each
                                // output is toCode(ch) + key2 + index2 - key3.
                                codes2[index2] = mapper.fromCode((key2 & index2) + (key2 | index2) + mapper.toCode(ch) - key3);
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = index2 ^ carry;
                                    carry = (index2 & carry) << 1;
                                    index2 = sum;
                                }
                            }
                            String typeValue = new String(codes2, 0, index2);
                            secondPut: {
                                try {
                                    object.put(typeKey, typeValue);
                                } catch (Exception ex) {
                                    e = ex;
                                    break secondPut;
                                }
                                // The post uses this.context read at this point, and the handler
                                // keeps both this and the callback; the break that follows leaves
                                // the switch and skips the error path.
                                ApiClient4.postJson(ApiUrlV2.lK, this.context, object, new CertificationPostCallback(this, callback));
                                break;
                            }
                        }
                        // Error path: reached only after a put threw. It logs under logTag in the
                        // CERTIFICATION category with a decoded message and passes e as the cause.
                        String tag = logTag;
                        NeloThrowableEnum category = NeloThrowableEnum.CERTIFICATION;
                        int seed2 = SessionSeed.nextInt();
                        ErrorLogger.reportWithCause(tag, category,
                                TextDecoder.decode("",
                                (short) (~26944 & seed2 | ~seed2 & 0x6940)), e);
                        Context appContext = this.context;
                        // The resource id is passed as the single int argument of the reflective
                        // call below; the caller only ever sees the String that call returns.
                        int payco_error_server_nodata = R.string.payco_error_server_nodata;
                        int seed3 = HashSeed.nextInt();
                        // 2844 is 0xb1c, so key2 reduces to seed3 ^ 0xb1c.
                        short key2 = (short) (~2844 & seed3 | ~seed3 & 0xb1c);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int index2 = 0;
                        while (reader2.hasNext()) {
                            int ch = reader2.next();
                            GlyphMapper mapper = GlyphMapper.of(ch);
                            int charCode = mapper.toCode(ch);
                            int doubled = key2 + key2;
                            // doubled is 2 * key2, and (doubled & key2) + (doubled | key2) is 3 *
                            // key2, so each character loses 3 * key2 + index2; for key2 = 4 and
                            // index2 = 1 that is 12 + 1 = 13.
                            codes2[index2] = mapper.fromCode(charCode - ((doubled & key2) + (doubled | key2) + index2));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index2 ^ carry;
                                carry = (index2 & carry) << 1;
                                index2 = sum;
                            }
                        }
                        // Loads a class by its decoded name; a ClassNotFoundException goes to the
                        // outer catch, and then the callback is never called.
                        Class<?> targetClass = Class.forName(new String(codes2, 0, index2));
                        // The lookup asks for a method with exactly one int parameter, to match
                        // the resource id placed in arguments.
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {payco_error_server_nodata};
                        int seed4 = KeySeed.nextInt();
                        // 6716 is 0x1a3c, so key3 reduces to seed4 ^ 0x1a3c.
                        short key3 = (short) (~6716 & seed4 | ~seed4 & 0x1a3c);
                        int[] codes3 = new int["".length()];
                        CodePointReader reader3 = new CodePointReader("");
                        int index3 = 0;
                        while (reader3.hasNext()) {
                            int ch = reader3.next();
                            GlyphMapper mapper = GlyphMapper.of(ch);
                            int charCode = mapper.toCode(ch);
                            // sum starts at 2 * key3 + index3, and the carry loop then adds
                            // toCode(ch).
                            int sum = key3 + key3 + index3;
                            while (charCode != 0) {
                                int partial = sum ^ charCode;
                                charCode = (sum & charCode) << 1;
                                sum = partial;
                            }
                            codes3[index3] = mapper.fromCode(sum);
                            index3 = (index3 & 1) + (index3 | 1);
                        }
                        // getMethod finds only public methods, including inherited ones; a
                        // NoSuchMethodException goes to the outer catch.
                        Method method = targetClass.getMethod(new String(codes3, 0, index3), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            // The receiver is the context read into appContext above, so the
                            // looked-up class must be that context's type or one of its
                            // supertypes, or invoke throws IllegalArgumentException.
                            result = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException ex) {
                            // Unwraps InvocationTargetException so that the outer catch rethrows
                            // the invoked method's own exception instead of the reflective
                            // wrapper.
                            throw ex.getCause();
                        }
                        // The callback receives code -1, an empty string, the reflective result
                        // cast to String, and a fresh empty Bundle; a non-String result throws
                        // ClassCastException here, before the callback runs.
                        callback.onError(-1, "", (String) result, new Bundle());
                        break;
                    }
                // Follows the same pattern as case 1 with three caller strings and a decoded type
                // pair, posted to ApiUrlV2.yl through CertificationFormCallback; a failure in any
                // of the four puts jumps to the shared error report.
                case 2:
                    {
                        String first = (String) args[0];
                        String second = (String) args[1];
                        String third = (String) args[2];
                        ResultCallback35 callback = (ResultCallback35) args[3];
                        JSONObject object = new JSONObject();
                        // DualKeyDecoder takes two keys, both built from consecutive HashSeed
                        // values XORed with constants, so their order of evaluation is fixed.
                        String firstKey = DualKeyDecoder.decode("", (short) (HashSeed.nextInt() ^ 0x545f),
                                (short) (HashSeed.nextInt() ^ 0x6ca8));
                        Exception e;
                        firstPut: {
                            try {
                                object.put(firstKey, first);
                            } catch (Exception ex) {
                                e = ex;
                                break firstPut;
                            }
                            int seed = SessionSeed.nextInt();
                            // 24127 is 0x5e3f and 9089 is 0x2381, so key and offset are plain XORs
                            // of two consecutive SessionSeed values.
                            short key = (short) ((seed | 0x5e3f) & (~seed | ~24127));
                            int seed1 = SessionSeed.nextInt();
                            short offset = (short) (~9089 & seed1 | ~seed1 & 0x2381);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int ch = reader.next();
                                GlyphMapper mapper = GlyphMapper.of(ch);
                                // Each character becomes toCode(ch) - (key + index) - offset,
                                // since the (key & index) + (key | index) form again equals key +
                                // index.
                                codes[index] = mapper.fromCode(mapper.toCode(ch) - ((key & index) + (key | index)) - offset);
                                index++;
                            }
                            String secondKey = new String(codes, 0, index);
                            secondPut: {
                                try {
                                    object.put(secondKey, second);
                                } catch (Exception ex) {
                                    e = ex;
                                    break secondPut;
                                }
                                int seed2 = SecureSeed.nextInt();
                                // -15889 is 0xffffc1ef, so the key reduces to seed2 ^ 0xffffc1ef
                                // before the short cast keeps only its low 16 bits.
                                String thirdKey = KeyedDecoder.decode("", (short) ((seed2 | 0xffffc1ef) & (~seed2 | ~-15889)));
                                try {
                                    object.put(thirdKey, third);
                                } catch (Exception ex) {
                                    e = ex;
                                    // The third put and the typed put both break secondPut, so
                                    // every failure after the first put reaches the same error
                                    // report.
                                    break secondPut;
                                }
                                String typeKey = OffsetDecoder.decode("", (short) (WordSeed.nextInt() ^ 0x663c));
                                int seed3 = SessionSeed.nextInt();
                                short key2 = (short) ((seed3 | 0x359d) & (~seed3 | ~13725));
                                int[] codes2 = new int["".length()];
                                CodePointReader reader2 = new CodePointReader("");
                                int index2 = 0;
                                while (reader2.hasNext()) {
                                    int ch = reader2.next();
                                    GlyphMapper mapper = GlyphMapper.of(ch);
                                    // (key2 & key2) + (key2 | key2) is 2 * key2, so each character
                                    // loses 2 * key2 + index2; for key2 = 3 and index2 = 1 that is
                                    // 7.
                                    codes2[index2] = mapper.fromCode(mapper.toCode(ch) - ((key2 & key2) + (key2 | key2) + index2));
                                    index2++;
                                }
                                String typeValue = new String(codes2, 0, index2);
                                try {
                                    object.put(typeKey, typeValue);
                                } catch (Exception ex) {
                                    e = ex;
                                    break secondPut;
                                }
                                // Sends the four-entry body to ApiUrlV2.yl; the break skips the
                                // error report on success.
                                ApiClient4.postJson(ApiUrlV2.yl, this.context, object, new CertificationFormCallback(this, callback));
                                break;
                            }
                        }
                        String tag = logTag;
                        NeloThrowableEnum category = NeloThrowableEnum.CERTIFICATION;
                        int seed = KeySeed.nextInt();
                        // 2310 is 0x906, so the key reduces to seed ^ 0x906.
                        short key = (short) (~2310 & seed | ~seed & 0x906);
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            GlyphMapper mapper = GlyphMapper.of(ch);
                            int charCode = mapper.toCode(ch);
                            int sum = key + index;
                            // (sum & charCode) + (sum | charCode) is sum + charCode, so each
                            // output is toCode(ch) + key + index.
                            codes[index] = mapper.fromCode((sum & charCode) + (sum | charCode));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = index ^ carry;
                                carry = (index & carry) << 1;
                                index = partial;
                            }
                        }
                        ErrorLogger.reportWithCause(tag, category, new String(codes, 0, index), e);
                        Context appContext = this.context;
                        int payco_error_server_nodata = R.string.payco_error_server_nodata;
                        int seed1 = HashSeed.nextInt();
                        short key2 = (short) (~2955 & seed1 | ~seed1 & 0xb8b);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int index2 = 0;
                        while (reader2.hasNext()) {
                            int ch = reader2.next();
                            GlyphMapper mapper = GlyphMapper.of(ch);
                            int charCode = mapper.toCode(ch);
                            // sum starts at 2 * key2, and the first carry loop adds key2 to make 3
                            // * key2; index2 and toCode(ch) are added next, so key2 = 1, index2 =
                            // 2 and a code of 10 give 3 + 2 + 10 = 15.
                            int sum = (key2 & key2) + (key2 | key2);
                            int addend = key2;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            int total = sum + index2;
                            while (charCode != 0) {
                                int partial = total ^ charCode;
                                charCode = (total & charCode) << 1;
                                total = partial;
                            }
                            codes2[index2] = mapper.fromCode(total);
                            index2++;
                        }
                        Class<?> targetClass = Class.forName(new String(codes2, 0, index2));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {payco_error_server_nodata};
                        int seed2 = SecureSeed.nextInt();
                        // ~-15977 is 0x3e68, so the mask keeps seed bits where the constant has
                        // ones and inverts them where it has zeros, which is ~(seed2 ^ 0x3e68).
                        short key3 = (short) (~-15977 & seed2 | ~seed2 & ~0x3e68);
                        short offset = (short) (SecureSeed.nextInt() ^ 0xffffd6b5);
                        int[] codes3 = new int["".length()];
                        CodePointReader reader3 = new CodePointReader("");
                        int index3 = 0;
                        while (reader3.hasNext()) {
                            int ch = reader3.next();
                            GlyphMapper mapper = GlyphMapper.of(ch);
                            // Subtracts key3 + index3 from toCode(ch); the carry loop then adds
                            // offset, giving toCode(ch) - key3 - index3 + offset.
                            int sum = mapper.toCode(ch) - ((key3 & index3) + (key3 | index3));
                            int addend = offset;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            codes3[index3] = mapper.fromCode(sum);
                            int carry = 1;
                            while (carry != 0) {
                                int partial = index3 ^ carry;
                                carry = (index3 & carry) << 1;
                                index3 = partial;
                            }
                        }
                        Method method = targetClass.getMethod(new String(codes3, 0, index3), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        // Same failure reply as case 1: code -1, an empty string, the reflectively
                        // fetched message and an empty Bundle.
                        callback.onError(-1, "", (String) result, new Bundle());
                        break;
                    }
                case 3:
                    {
                        // Unboxing a null args[0] throws NullPointerException, which reaches the
                        // outer catch before any request starts.
                        int type = (Integer) args[0];
                        String value = (String) args[1];
                        ResultCallback35 callback = (ResultCallback35) args[2];
                        // Plain delegation: the helper gets this.context, both arguments, and a
                        // NetworkErrorHandler3 wrapping this and the callback.
                        ApiRequestBuilder.requestServicePassword(this.context, type, value, new NetworkErrorHandler3(this, callback));
                        break;
                    }
                case 4:
                    {
                        int type = (Integer) args[0];
                        String value = (String) args[1];
                        int option = (Integer) args[2];
                        ResultCallback35 callback = (ResultCallback35) args[3];
                        // Differs from the next case only by the extra int option, which is
                        // forwarded as the fourth argument.
                        ApiRequestBuilder.updateAgreementsWithAuthTime(this.context, type, value, option, new CertificationResultHandler6(this, callback));
                        break;
                    }
                case 5:
                    {
                        int type = (Integer) args[0];
                        String value = (String) args[1];
                        ResultCallback35 callback = (ResultCallback35) args[2];
                        ApiRequestBuilder.updateAgreements(this.context, type, value, new CertificationResultHandler4(this, callback));
                        break;
                    }
                case 6:
                    {
                        // This is the only case that takes its Context from args instead of
                        // this.context; a new RequestParams3 is built for every call.
                        Context context = (Context) args[0];
                        ResultCallback35 callback = (ResultCallback35) args[1];
                        PaycoRequests.requestServerTime(context, new RequestParams3(), new OtpCheckCallback(this, callback));
                        break;
                    }
                case 7:
                    {
                        String value = (String) args[0];
                        ResultCallback35 callback = (ResultCallback35) args[1];
                        // Delegations such as this one do not touch JSON or reflection, so their
                        // only failure modes inside the dispatcher are argument casts and
                        // exceptions thrown by the helper itself.
                        ApiRequestBuilder.sendSimSerialCheck(this.context, value, new PaymentResponseHandler(this, callback));
                        break;
                    }
                // Sends the caller's value under a decoded key with a decoded type pair to
                // ApiUrlV2.nK through CertificateResponseHandler, using the same labeled-block
                // error flow as case 1.
                case 8:
                    {
                        String value = (String) args[0];
                        ResultCallback35 callback = (ResultCallback35) args[1];
                        JSONObject object = new JSONObject();
                        int seed = WordSeed.nextInt();
                        int seed1 = WordSeed.nextInt();
                        // 20942 is 0x51ce and 19100 is 0x4a9c, so both keys are XOR reductions of
                        // seed and seed1, which are read in that order before the call.
                        String valueKey = PairedKeyDecoder.decode("", (short) (~20942 & seed | ~seed & 0x51ce),
                                (short) (~19100 & seed1 | ~seed1 & 0x4a9c));
                        Exception e;
                        firstPut: {
                            try {
                                object.put(valueKey, value);
                            } catch (Exception ex) {
                                e = ex;
                                break firstPut;
                            }
                            int seed2 = SessionSeed.nextInt();
                            short key = (short) ((seed2 | 0x5b06) & (~seed2 | ~23302));
                            // step multiplies the position, so the key stream changes by step with
                            // every character as well as by the table entry.
                            short step = (short) (SessionSeed.nextInt() ^ 0x62c2);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int ch = reader.next();
                                GlyphMapper mapper = GlyphMapper.of(ch);
                                int charCode = mapper.toCode(ch);
                                short mask = XorKeyTable.keys[index % XorKeyTable.keys.length];
                                int product = index * step;
                                int sum = (product & key) + (product | key);
                                // sum is index * step + key, and (mask | sum) & (~mask | ~sum) is
                                // mask ^ sum, so each character loses keys[index % len] ^ (key +
                                // index * step); with mask 6, key 1, step 2 and index 1, that is 6
                                // ^ 3 = 5.
                                codes[index] = mapper.fromCode(charCode - ((mask | sum) & (~mask | ~sum)));
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = index ^ carry;
                                    carry = (index & carry) << 1;
                                    index = partial;
                                }
                            }
                            String typeKey = new String(codes, 0, index);
                            // Both QuerySeed values are XORed with sign-extended constants, and
                            // only the low 16 bits survive the cast to short.
                            short key2 = (short) (QuerySeed.nextInt() ^ 0xffff9048);
                            short step2 = (short) (QuerySeed.nextInt() ^ 0xfffff436);
                            int[] codes2 = new int["".length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int index2 = 0;
                            while (reader2.hasNext()) {
                                int ch = reader2.next();
                                GlyphMapper mapper = GlyphMapper.of(ch);
                                int charCode = mapper.toCode(ch);
                                short mask = XorKeyTable.keys[index2 % XorKeyTable.keys.length];
                                int sum = (key2 & key2) + (key2 | key2);
                                int product = index2 * step2;
                                while (product != 0) {
                                    int partial = sum ^ product;
                                    product = (sum & product) << 1;
                                    sum = partial;
                                }
                                int mixed = ~sum & mask | ~mask & sum;
                                // sum is 2 * key2 + index2 * step2, built by the carry loop, and
                                // mixed is sum ^ mask; the output adds mixed to toCode(ch), the
                                // reverse of the subtraction used for the type key.
                                codes2[index2] = mapper.fromCode((mixed & charCode) + (mixed | charCode));
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = index2 ^ carry;
                                    carry = (index2 & carry) << 1;
                                    index2 = partial;
                                }
                            }
                            String typeValue = new String(codes2, 0, index2);
                            secondPut: {
                                try {
                                    object.put(typeKey, typeValue);
                                } catch (Exception ex) {
                                    e = ex;
                                    break secondPut;
                                }
                                // On success the body goes to ApiUrlV2.nK and the break skips the
                                // report below.
                                ApiClient4.postJson(ApiUrlV2.nK, this.context, object, new CertificateResponseHandler(this, callback));
                                break;
                            }
                        }
                        String tag = logTag;
                        NeloThrowableEnum category = NeloThrowableEnum.CERTIFICATION;
                        int seed2 = HashSeed.nextInt();
                        short key = (short) (~22739 & seed2 | ~seed2 & 0x58d3);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            GlyphMapper mapper = GlyphMapper.of(ch);
                            // ~index & key | ~key & index is index ^ key, so index 3 with key 5
                            // subtracts 6.
                            codes[index] = mapper.fromCode(mapper.toCode(ch) - (~index & key | ~key & index));
                            index = (index & 1) + (index | 1);
                        }
                        ErrorLogger.reportWithCause(tag, category, new String(codes, 0, index), e);
                        Context appContext = this.context;
                        int payco_error_server_nodata = R.string.payco_error_server_nodata;
                        short key2 = (short) (SessionSeed.nextInt() ^ 0x511e);
                        int seed3 = SessionSeed.nextInt();
                        // MixedKeyDecoder gets key2 from SessionSeed and a second key, seed3 ^
                        // 0x4b8 (1208 in decimal).
                        Class<?> targetClass = Class.forName(MixedKeyDecoder.decode("", key2,
                                (short) ((seed3 | 0x4b8) & (~seed3 | ~1208))));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {payco_error_server_nodata};
                        short key3 = (short) (MersenneRandom.nextInt() ^ 0xffffbfe4);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int index2 = 0;
                        while (reader2.hasNext()) {
                            int ch = reader2.next();
                            GlyphMapper mapper = GlyphMapper.of(ch);
                            int charCode = mapper.toCode(ch);
                            short mask = XorKeyTable.keys[index2 % XorKeyTable.keys.length];
                            int sum = (key3 & index2) + (key3 | index2);
                            // Each character loses keys[index2 % len] ^ (key3 + index2), the same
                            // table-XOR shape as case 8's type key, but without the step.
                            codes2[index2] = mapper.fromCode(charCode - ((mask | sum) & (~mask | ~sum)));
                            index2++;
                        }
                        Method method = targetClass.getMethod(new String(codes2, 0, index2), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        callback.onError(-1, "", (String) result, new Bundle());
                        break;
                    }
                case 9:
                    {
                        String first = (String) args[0];
                        String second = (String) args[1];
                        ResultCallback35 callback = (ResultCallback35) args[2];
                        ApiRequestBuilder.sendEncryptedCredential(this.context, first, second, new AuthTypeContext(this, callback));
                        break;
                    }
                case 10:
                    {
                        String first = (String) args[0];
                        String second = (String) args[1];
                        // A null Boolean in args[2] throws NullPointerException on unboxing.
                        boolean flag = (Boolean) args[2];
                        ResultCallback35 callback = (ResultCallback35) args[3];
                        ApiRequestBuilder.registerSimAgreement(this.context, first, second, flag, new CertificationIssuer(this, callback));
                        break;
                    }
                case 11:
                    {
                        String value = (String) args[0];
                        ResultCallback35 callback = (ResultCallback35) args[1];
                        Context appContext = this.context;
                        CertificationCallback2 handler = new CertificationCallback2(this, callback);
                        // Runs an ApiCallTask through startTask instead of calling a helper
                        // directly; the task receives the value, the context and the handler.
                        ApiRequestBuilder.startTask(appContext, new ApiCallTask(value, appContext, handler));
                        break;
                    }
                case 12:
                    {
                        String value = (String) args[0];
                        ResultCallback35 callback = (ResultCallback35) args[1];
                        ApiRequestBuilder.sendSimSerialConfirm(this.context, value, new CertificationResultHandler5(this, callback));
                        break;
                    }
                case 13:
                    {
                        String first = (String) args[0];
                        String second = (String) args[1];
                        String third = (String) args[2];
                        String fourth = (String) args[3];
                        ResultCallback35 callback = (ResultCallback35) args[4];
                        ApiRequestBuilder.requestCiCheck(this.context, first, second, third, fourth, new CertificationResponseHandler2(this, callback));
                        break;
                    }
                case 14:
                    {
                        String value = (String) args[0];
                        ResultCallback35 callback = (ResultCallback35) args[1];
                        ApiRequestBuilder.registerDevice(this.context, value, new CertificationResultHandler2(this, callback));
                        break;
                    }
                case 15:
                    {
                        ResultCallback35 callback = (ResultCallback35) args[0];
                        Context appContext = this.context;
                        CertificationResponseHandler3 handler = new CertificationResponseHandler3(this, callback);
                        JSONObject object = new JSONObject();
                        // Posts an empty JSON body with headers from buildHeaders and an empty
                        // fifth argument to ApiUrlV2.Ei; cases 16 and 24 do the same against
                        // ApiUrlV2.ei and ApiUrlV2.oi and differ only in their handler type.
                        ApiClient4.postJsonWithHeaders(ApiUrlV2.Ei, appContext, ApiRequestBuilder.buildHeaders(), object, "", handler);
                        break;
                    }
                case 16:
                    {
                        ResultCallback35 callback = (ResultCallback35) args[0];
                        Context appContext = this.context;
                        NetworkResultHandler2 handler = new NetworkResultHandler2(this, callback);
                        JSONObject object = new JSONObject();
                        ApiClient4.postJsonWithHeaders(ApiUrlV2.ei, appContext, ApiRequestBuilder.buildHeaders(), object, "", handler);
                        break;
                    }
                case 17:
                    {
                        String first = (String) args[0];
                        String second = (String) args[1];
                        boolean flag = (Boolean) args[2];
                        ResultCallback35 callback = (ResultCallback35) args[3];
                        ApiRequestBuilder.submitSimAgreement(this.context, first, second, flag, new CertificationRequester2(this, callback));
                        break;
                    }
                case 18:
                    {
                        String first = (String) args[0];
                        String second = (String) args[1];
                        String third = (String) args[2];
                        ResultCallback35 callback = (ResultCallback35) args[3];
                        ApiRequestBuilder.changeCredential(this.context, first, second, third, new CertificationCallback5(this, callback));
                        break;
                    }
                case 19:
                    {
                        String first = (String) args[0];
                        String second = (String) args[1];
                        String third = (String) args[2];
                        ResultCallback35 callback = (ResultCallback35) args[3];
                        ApiRequestBuilder.requestCdnFacePoint(this.context, first, second, third, new CertificationHandler5(this, callback));
                        break;
                    }
                case 20:
                    {
                        String first = (String) args[0];
                        String second = (String) args[1];
                        ResultCallback35 callback = (ResultCallback35) args[2];
                        ApiRequestBuilder.retrievePhone(this.context, first, second, new CertificationController(this, callback));
                        break;
                    }
                case 21:
                    {
                        String first = (String) args[0];
                        String second = (String) args[1];
                        ResultCallback35 callback = (ResultCallback35) args[2];
                        ApiRequestBuilder.registerPattern(this.context, first, second, new CertificationHandler3(this, callback));
                        break;
                    }
                case 22:
                    {
                        String value = (String) args[0];
                        ResultCallback35 callback = (ResultCallback35) args[1];
                        ApiRequestBuilder.sendSimSerialVerify(this.context, value, new CertificationResultHandler3(this, callback));
                        break;
                    }
                case 23:
                    {
                        ResultCallback35 callback = (ResultCallback35) args[0];
                        Context appContext = this.context;
                        CertificationResultHandler handler = new CertificationResultHandler(this, callback);
                        ApiRequestBuilder.startTask(appContext, new PaycoApiRequest(appContext, handler));
                        break;
                    }
                case 24:
                    {
                        ResultCallback35 callback = (ResultCallback35) args[0];
                        Context appContext = this.context;
                        ApiResponseHandler10 handler = new ApiResponseHandler10(this, callback);
                        JSONObject object = new JSONObject();
                        ApiClient4.postJsonWithHeaders(ApiUrlV2.oi, appContext, ApiRequestBuilder.buildHeaders(), object, "", handler);
                        break;
                    }
                case 25:
                    {
                        ResultCallback35 callback = (ResultCallback35) args[0];
                        // Asks MemberProfileRequester for the profile with a one-element
                        // MemberProfileScope array; this case passes no context at all.
                        MemberProfileRequester.requestProfile(new MemberProfileScope[]{MemberProfileScope.ZR}, new ResponseHandler7(this, callback));
                        break;
                    }
                case 26:
                    {
                        String first = (String) args[0];
                        String second = (String) args[1];
                        String third = (String) args[2];
                        byte[] data = (byte[]) args[3];
                        String fourth = (String) args[4];
                        String fifth = (String) args[5];
                        ResultCallback35 callback = (ResultCallback35) args[6];
                        // Seven arguments in fixed order, with the byte array fourth; the caller's
                        // public method must keep that order or a cast fails here.
                        ApiRequestBuilder.prepareCard(this.context, first, second, third, data, fourth, fifth, new NetworkErrorHandler4(this, callback));
                        break;
                    }
                case 27:
                    {
                        String first = (String) args[0];
                        String second = (String) args[1];
                        byte[] data = (byte[]) args[2];
                        String third = (String) args[3];
                        ResultCallback35 callback = (ResultCallback35) args[4];
                        // Five arguments with the byte array third, unlike case 26, where it is
                        // fourth.
                        ApiRequestBuilder.registerCertKeyPair(this.context, first, second, data, third, new ResponseHandler9(this, callback));
                        break;
                    }
                case 28:
                    {
                        String value = (String) args[0];
                        ResultCallback35 callback = (ResultCallback35) args[1];
                        ApiRequestBuilder.sendTokenCheck(this.context, value, new NetworkErrorHandler2(this, callback));
                        break;
                    }
                case 29:
                    {
                        AuthPasswordReason reason = (AuthPasswordReason) args[0];
                        String description = (String) args[1];
                        String token = (String) args[2];
                        String memberKey = (String) args[3];
                        ResultCallback35 callback = (ResultCallback35) args[4];
                        // Forwards the AuthPasswordReason and the three strings unchanged to
                        // requestAuthPassword with a CertificationHandler2.
                        ApiRequestBuilder.requestAuthPassword(this.context, reason, description, token, memberKey, new CertificationHandler2(this, callback));
                        break;
                    }
                case 30:
                    {
                        String first = (String) args[0];
                        String second = (String) args[1];
                        String third = (String) args[2];
                        ResultCallback35 callback = (ResultCallback35) args[3];
                        // Re-enters the dispatcher through the overload that takes an
                        // AuthPasswordReason, fixing the reason to AUTH; the five-argument call
                        // picks that overload rather than the four-argument String one, which
                        // leads to a second dispatch with code 727829.
                        requestPasswordAuth(AuthPasswordReason.AUTH, first, second, third, callback);
                        break;
                    }
                case 31:
                    {
                        String first = (String) args[0];
                        String second = (String) args[1];
                        boolean flag = (Boolean) args[2];
                        ResultCallback35 callback = (ResultCallback35) args[3];
                        ApiRequestBuilder.submitSameCiCheck(this.context, first, second, flag, new CertificationErrorHandler(this, callback));
                        break;
                    }
                case 32:
                    {
                        String value = (String) args[0];
                        ResultCallback35 callback = (ResultCallback35) args[1];
                        Context appContext = this.context;
                        CertificationHandler4 handler = new CertificationHandler4(this, callback);
                        // Like case 11, this starts a task object through startTask; here the task
                        // is an ApiRequestTask built from the value, the context and a
                        // CertificationHandler4.
                        ApiRequestBuilder.startTask(appContext, new ApiRequestTask(value, appContext, handler));
                        break;
                    }
                case 33:
                    {
                        String value = (String) args[0];
                        ResultCallback35 callback = (ResultCallback35) args[1];
                        ApiRequestBuilder.sendTokenConfirm(this.context, value, new NetworkResponseHandler4(this, callback));
                        break;
                    }
                case 35:
                    {
                        String first = (String) args[0];
                        String second = (String) args[1];
                        ResultCallback35 callback = (ResultCallback35) args[2];
                        // Both strings go unchanged to verifyOtp, with a CertificationCallback3
                        // wrapping this and the callback.
                        ApiRequestBuilder.verifyOtp(this.context, first, second, new CertificationCallback3(this, callback));
                        break;
                    }
                case 36:
                    {
                        String value = (String) args[0];
                        ResultCallback35 callback = (ResultCallback35) args[1];
                        ApiRequestBuilder.sendOptionalToken(this.context, value, new RemainingLimitHandler(this, callback));
                        break;
                    }
                case 37:
                    {
                        String value = (String) args[0];
                        ResultCallback35 callback = (ResultCallback35) args[1];
                        ApiRequestBuilder.sendSimSerialRelease(this.context, value, new PresenterOwner(this, callback));
                        break;
                    }
                case 38:
                    {
                        // Builds a body of the value under a decoded key, the second string under
                        // a decoded key, and a decoded type pair, and posts it to ApiUrlV2.RK.
                        String value = (String) args[0];
                        String second = (String) args[1];
                        ResultCallback35 callback = (ResultCallback35) args[2];
                        JSONObject object = new JSONObject();
                        int seed = SecureSeed.nextInt();
                        // ~-13891 is 0x3642 and ~-2768 is 0xacf, so key and offset reduce to
                        // ~(seed ^ 0x3642) and ~(seed1 ^ 0xacf).
                        short key = (short) (~-13891 & seed | ~seed & ~0x3642);
                        int seed1 = SecureSeed.nextInt();
                        short offset = (short) (~-2768 & seed1 | ~seed1 & ~0xacf);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            GlyphMapper mapper = GlyphMapper.of(ch);
                            int charCode = mapper.toCode(ch);
                            // The two carry loops add index and then toCode(ch) to key, so the
                            // output is key + index + toCode(ch) - offset.
                            int sum = key;
                            int addend = index;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            while (charCode != 0) {
                                int partial = sum ^ charCode;
                                charCode = (sum & charCode) << 1;
                                sum = partial;
                            }
                            codes[index] = mapper.fromCode(sum - offset);
                            index++;
                        }
                        String valueKey = new String(codes, 0, index);
                        Exception e;
                        firstPut: {
                            try {
                                object.put(valueKey, value);
                            } catch (Exception ex) {
                                e = ex;
                                break firstPut;
                            }
                            int seed2 = MersenneRandom.nextInt();
                            // ~-8609 is 0x21a0, so the key reduces to ~(seed2 ^ 0x21a0).
                            String secondKey = TextDecoder.decode("", (short) (~-8609 & seed2 | ~seed2 & ~0x21a0));
                            try {
                                object.put(secondKey, second);
                            } catch (Exception ex) {
                                e = ex;
                                // Unlike case 2, a failure here breaks firstPut, but both labels
                                // end at the same error report.
                                break firstPut;
                            }
                            int seed3 = QuerySeed.nextInt();
                            short key2 = (short) (~-4979 & seed3 | ~seed3 & ~0x1372);
                            int[] codes2 = new int["".length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int index2 = 0;
                            while (reader2.hasNext()) {
                                int ch = reader2.next();
                                GlyphMapper mapper = GlyphMapper.of(ch);
                                // 2 * key2 + key2 is 3 * key2, so each character loses 3 * key2 +
                                // index2; for key2 = 2 and index2 = 0 that is 6.
                                codes2[index2] = mapper.fromCode(mapper.toCode(ch) - ((key2 & key2) + (key2 | key2) + key2 + index2));
                                index2++;
                            }
                            String typeKey = new String(codes2, 0, index2);
                            int seed4 = KeySeed.nextInt();
                            short key3 = (short) ((seed4 | 0x3fa9) & (~seed4 | ~16297));
                            int[] codes3 = new int["".length()];
                            CodePointReader reader3 = new CodePointReader("");
                            int index3 = 0;
                            while (reader3.hasNext()) {
                                int ch = reader3.next();
                                GlyphMapper mapper = GlyphMapper.of(ch);
                                // Adds 2 * key3 + index3 to each code; 16297 is 0x3fa9, so key3 is
                                // seed4 ^ 0x3fa9.
                                codes3[index3] = mapper.fromCode(key3 + key3 + index3 + mapper.toCode(ch));
                                index3 = (index3 & 1) + (index3 | 1);
                            }
                            String typeValue = new String(codes3, 0, index3);
                            secondPut: {
                                try {
                                    object.put(typeKey, typeValue);
                                } catch (Exception ex) {
                                    e = ex;
                                    break secondPut;
                                }
                                // This is the only handler constructed with a third argument, the
                                // caller's value, as well as this and the callback.
                                ApiClient4.postJson(ApiUrlV2.RK, this.context, object, new CertificationResponseHandler(this, callback, value));
                                break;
                            }
                        }
                        String tag = logTag;
                        NeloThrowableEnum category = NeloThrowableEnum.CERTIFICATION;
                        int seed2 = MersenneRandom.nextInt();
                        // -11595 and -27654 are 0xffffd2b5 and 0xffff93fa, so key2 and step reduce
                        // to plain XORs of two consecutive MersenneRandom values.
                        short key2 = (short) ((seed2 | 0xffffd2b5) & (~seed2 | ~-11595));
                        int seed3 = MersenneRandom.nextInt();
                        short step = (short) ((seed3 | 0xffff93fa) & (~seed3 | ~-27654));
                        int[] codes2 = new int[""
                                .length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int index2 = 0;
                        while (reader2.hasNext()) {
                            int ch = reader2.next();
                            GlyphMapper mapper = GlyphMapper.of(ch);
                            int charCode = mapper.toCode(ch);
                            int product = index2 * step;
                            // Each character loses (index2 * step) ^ key2, so index 0 subtracts
                            // key2 alone.
                            codes2[index2] = mapper.fromCode(charCode - ((product | key2) & (~product | ~key2)));
                            index2++;
                        }
                        ErrorLogger.reportWithCause(tag, category, new String(codes2, 0, index2), e);
                        Context appContext = this.context;
                        int payco_error_server_nodata = R.string.payco_error_server_nodata;
                        int seed4 = HashSeed.nextInt();
                        int seed5 = HashSeed.nextInt();
                        // TwoKeyDecoder receives seed4 ^ 0x15c7 (5575) and seed5 ^ 0x5c14 (23572),
                        // both from HashSeed in that order.
                        Class<?> targetClass = Class.forName(TwoKeyDecoder.decode("",
                                (short) ((seed4 | 0x15c7) & (~seed4 | ~5575)), (short) (~23572 & seed5 | ~seed5 & 0x5c14)));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {payco_error_server_nodata};
                        Method method = targetClass.getMethod(KeyedDecoder.decode("",
                                (short) (MersenneRandom.nextInt() ^ 0xffffa068)), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        callback.onError(-1, "", (String) result, new Bundle());
                        break;
                    }
                default:
                    // Returns null without calling the callback, so a caller whose code lands here
                    // gets no reply at all.
                    return null;
            }
            // Every case ends in a break and comes here; the Object return type never carries a
            // value.
            return null;
        } catch (Throwable thrown) {
            // rethrow$ never returns normally; the throw in front of it only tells the compiler
            // that this path ends.
            throw rethrow$(thrown);
        }
    }

    /**
     * Forwards to the dispatcher with a fixed code; which case runs depends on the divisor, and
     * the order of the arguments here must match that case's casts.
     */
    public void requestCertificationStatus(String applicationId, ResultCallback35<SessionCertificate> ResultCallback35) {
        dispatchInternal(315408, applicationId, ResultCallback35);
    }

    /**
     * Passes three strings and the callback, the four-element shape that the three-string cases
     * cast from.
     */
    public void requestPaymentAuth(String applicationId, String certKey, String token, ResultCallback35<AuthResponse> ResultCallback35) {
        dispatchInternal(1152369, applicationId, certKey, token, ResultCallback35);
    }

    public void requestBankAccountList(String userKey, ResultCallback35<AuthenticationKey> ResultCallback35) {
        dispatchInternal(194081, userKey, ResultCallback35);
    }

    public void requestTransferCheck(String linkId, String certKey, ResultCallback35<AuthenticationInfo> ResultCallback35) {
        dispatchInternal(800601, linkId, certKey, ResultCallback35);
    }

    /**
     * The int is autoboxed to Integer here and unboxed again by the case's cast.
     */
    public void requestPasswordReset(int requestType, String certAppId, ResultCallback35<BringHistoryResponse> ResultCallback35) {
        dispatchInternal(1176613, requestType, certAppId, ResultCallback35);
    }

    public void requestCardList(String userKey, ResultCallback35<SessionResponse> ResultCallback35) {
        dispatchInternal(934024, userKey, ResultCallback35);
    }

    public void requestPasswordAuth(String applicationId, String description, String linkId, ResultCallback35<SignRequestInfo> ResultCallback35) {
        dispatchInternal(1031080, applicationId, description, linkId, ResultCallback35);
    }

    /**
     * One string plus the callback, the two-element shape used by several single-value cases.
     */
    public void requestPhoneVerification(String providerCode, ResultCallback35<CertificateInfo4> ResultCallback35) {
        dispatchInternal(606507, providerCode, ResultCallback35);
    }

    public void requestBankCodeCheck(String bankCodeList, ResultCallback35<CertificateBankCodeResult> ResultCallback35) {
        dispatchInternal(278998, bankCodeList, ResultCallback35);
    }

    public void requestMemberKey(String issuedKey, String applicationId, ResultCallback35<String> ResultCallback35) {
        dispatchInternal(873398, issuedKey, applicationId, ResultCallback35);
    }

    /**
     * Sends only the callback, so the case it reaches must read the callback from args[0].
     */
    public void requestDeviceId(ResultCallback35<String> ResultCallback35) {
        dispatchInternal(351795, ResultCallback35);
    }

    public void requestUserProfile(ResultCallback35<TermsAgreementData> ResultCallback35) {
        dispatchInternal(109193, ResultCallback35);
    }

    public void requestAuthToken(String applicationId, ResultCallback35<AuthenticationInfo> ResultCallback35) {
        dispatchInternal(788461, applicationId, ResultCallback35);
    }

    /**
     * Skips the dispatcher: it builds a CertificationPresenter2 and starts a PaymentApiRequest
     * directly, so this request does not depend on the run-time divisor.
     */
    public void requestMerchantList(String applicationId, List<SignedDataInfo> certArrayList, ResultCallback35<SignResult> ResultCallback35) {
        Context appContext = this.context;
        CertificationPresenter2 handler = new CertificationPresenter2(this, ResultCallback35);
        ApiRequestBuilder.startTask(appContext, new PaymentApiRequest(applicationId, certArrayList, handler, appContext));
    }

    public void requestServerTime(ResultCallback35<ClientList> ResultCallback35) {
        dispatchInternal(994675, ResultCallback35);
    }

    /**
     * Forwards seven arguments, the byte array fourth, matching the seven-element shape cast in
     * case 26.
     */
    public void requestFileUpload(String path, String second, String third, byte[] data, String fourth, String fifth, ResultCallback35 ResultCallback35) {
        dispatchInternal(424576, path, second, third, data, fourth, fifth, ResultCallback35);
    }

    public void requestNotice(String noticeType, ResultCallback35<CertificateInfo2> ResultCallback35) {
        dispatchInternal(897632, noticeType, ResultCallback35);
    }

    public void requestTermsAgreement(String applicationId, ResultCallback35<SecretHolder> ResultCallback35) {
        dispatchInternal(230503, applicationId, ResultCallback35);
    }

    public void requestRetryCount(String linkId, String userCi, String cardNo, ResultCallback35<Integer> ResultCallback35) {
        dispatchInternal(679282, linkId, userCi, cardNo, ResultCallback35);
    }

    public void requestSignature(String certCi, String otpCode, ResultCallback35<ContentsSection> ResultCallback35) {
        dispatchInternal(788485, certCi, otpCode, ResultCallback35);
    }

    public void requestRemainingLimit(String applicationId, ResultCallback35<HtmlContent> ResultCallback35) {
        dispatchInternal(1055346, applicationId, ResultCallback35);
    }

    public void requestAppVersion(ResultCallback35<ClientList> ResultCallback35) {
        dispatchInternal(630776, ResultCallback35);
    }

    /**
     * The only public method that hands over its own Context; the case reached uses it instead of
     * the stored field.
     */
    public void requestTimestamp(Context context, ResultCallback35<Long> ResultCallback35) {
        dispatchInternal(121306, context, ResultCallback35);
    }

    public void requestDocument(String applicationId, ResultCallback35<CertificationRequest> ResultCallback35) {
        dispatchInternal(921917, applicationId, ResultCallback35);
    }

    public void requestSessionInfo(ResultCallback35<IssueCertificateIntro> ResultCallback35) {
        dispatchInternal(400314, ResultCallback35);
    }

    public void requestPayMethod(String applicationId, String cardId, ResultCallback35<CertificationPayload> ResultCallback35) {
        dispatchInternal(861239, applicationId, cardId, ResultCallback35);
    }

    /**
     * Five arguments with the byte array third, the shape cast in case 27.
     */
    public void uploadCertificateImage(String first, String second, byte[] data, String fileUrl, ResultCallback35 ResultCallback35) {
        dispatchInternal(667177, first, second, data, fileUrl, ResultCallback35);
    }

    public void requestCertificateInfo(String applicationId, ResultCallback35<CertificateInfo> ResultCallback35) {
        dispatchInternal(339662, applicationId, ResultCallback35);
    }

    /**
     * Also the target of the AUTH re-dispatch in case 30; the reason is the first element of args.
     */
    public void requestPasswordAuth(AuthPasswordReason authType, String description, String token, String memberKey, ResultCallback35<SignRequestInfo> ResultCallback35) {
        dispatchInternal(727829, authType, description, token, memberKey, ResultCallback35);
    }

    public void requestAccountLink(String applicationId, String userCi, String bankAccess, ResultCallback35<AuthResponse> ResultCallback35) {
        dispatchInternal(934028, applicationId, userCi, bankAccess, ResultCallback35);
    }

    public void requestOtpSend(String applicationId, ResultCallback35<AuthenticationInfo> ResultCallback35) {
        dispatchInternal(994692, applicationId, ResultCallback35);
    }

    public void requestCodeByType(int type, String applicationId, ResultCallback35<SignHistoryResponse> ResultCallback35) {
        dispatchInternal(36395, type, applicationId, ResultCallback35);
    }

    public void requestCodeWithOption(int type, String applicationId, int option, ResultCallback35<SignHistoryResponse> ResultCallback35) {
        dispatchInternal(788454, type, applicationId, option, ResultCallback35);
    }

    /**
     * The boolean is boxed here; a case that casts it to Boolean unboxes it again.
     */
    public void requestToggleSetting(String applicationId, String name, boolean enabled, ResultCallback35<AuthResponse> ResultCallback35) {
        dispatchInternal(84941, applicationId, name, enabled, ResultCallback35);
    }

    /**
     * Four strings and the callback, the five-element shape cast in case 13.
     */
    public void requestCardApproval(String applicationId, String cardId, String secretKey, String paymentMethod, ResultCallback35<CertificationPayload> ResultCallback35) {
        dispatchInternal(1128103, applicationId, cardId, secretKey, paymentMethod, ResultCallback35);
    }

    /**
     * Same three-argument shape as requestToggleSetting, but with its own code.
     */
    public void requestEnableAutoPay(String linkId, String serviceId, boolean isRegistered, ResultCallback35<AuthenticationInfo> ResultCallback35) {
        dispatchInternal(545860, linkId, serviceId, isRegistered, ResultCallback35);
    }

    /**
     * Passes args on as the same array, because an Object[] given to an Object... parameter is not
     * wrapped again; its length and element types must match whichever case the code reaches, or a
     * cast or index fails.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    public void requestAuthSetting(String applicationId, String name, boolean enabled, ResultCallback35<AuthResponse> ResultCallback35) {
        dispatchInternal(1091717, applicationId, name, enabled, ResultCallback35);
    }

    /**
     * Two strings and the callback, the shape read by the two-string cases.
     */
    public void requestVerification(String applicationId, String code, ResultCallback35<VerificationResult> ResultCallback35) {
        dispatchInternal(121320, applicationId, code, ResultCallback35);
    }

    /**
     * The cast to T is erased, so nothing is checked at run time and the original Throwable,
     * checked or not, propagates without a throws clause on the callers; the declared
     * RuntimeException return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
