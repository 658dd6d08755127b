/*
 * Builds the point-card requests sent through ApiClient4. Each public request method packs its
 * arguments, with a fixed integer id, into an Object array for routeRequest. Four routers form a
 * chain: routeRequest, routeCardRequest, routePaymentRequest and routeIssueRequest. Each one
 * reduces the id by the same seed-derived divisor, handles its own case numbers and passes the
 * rest on. A handled case builds a JSONObject body or a query map, then calls ApiClient4 with an
 * ApiUrlV2 endpoint and a callback that wraps the caller's listener. Its keys and fixed values are
 * computed character by character at run time. If filling the body throws, the case reports a
 * resource-backed error message to the listener instead.
 */
package app.ui;

import api.ApiClient4;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.model.point.card.PaycoPointCardNoticeMessage;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssueCardResult;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardLetteringFilterResult;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardMasterNumber;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardSaveInfoResult;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardUserStatus;
import com.milevo.payapp.model.point.card.regist.PaycoPointCardUseRegistInfo;
import com.milevo.payapp.model.point.card.upgrade.PaycoPointCardUpgradeResult;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;
import com.ixdatro.payco.api.ApiUrlV2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds only the Context passed at construction and a class-level constant. Every case reads
 * this.context twice: once as the argument to ApiClient4, and once as the receiver of the
 * reflective call that yields Resources on the error path. No field is written after construction.
 * Each request builds its own body, map and callback wrapper, so one instance can issue many
 * requests one after another.
 */
public class PointCardRequests {

    /**
     * Set once in the static initializer from TextDecoder.decode. Its shift mixes a fixed constant
     * with StringSeed.value(), so the stored text depends on what StringSeed returns when the
     * class is loaded.
     */
    public static final String CODE;
    /**
     * Public and non-final, so outside code can replace it between requests, and each case reads
     * whatever is stored when it runs. A null here would reach ApiClient4 on the success path. On
     * the error path it would make method.invoke throw NullPointerException, because the reflected
     * method is an instance method.
     */
    public Context context;

    static {
        // The pattern (a | b) & (~a | ~b) equals a ^ b, and 1298181402 is 0x4d60ad1a while
        // 1859742688 is 0x6ed96be0. So i = 0x4d60ad1a ^ 0x6ed96be0, which is 0x23b9c6fa byte by
        // byte: 4d^6e=23, 60^d9=b9, ad^6b=c6, 1a^e0=fa.
        int i = (0x4d60ad1a | 0x6ed96be0) & (~1298181402 | ~1859742688);
        // Same XOR identity, with 599371018 being 0x23b9ad0a. The high halves cancel and c6fa ^
        // ad0a = 6bf0, so i1 is 0x6bf0 whatever runs at load time.
        int i1 = (i | 0x23b9ad0a) & (~i | ~599371018);
        int mask = StringSeed.value();
        // The form ~i1 & mask | ~mask & i1 is another spelling of i1 ^ mask. The shift passed to
        // TextDecoder is therefore 0x6bf0 XOR StringSeed.value(), cut to its low 16 bits by the
        // short cast and sign-extended again wherever it is used as an int.
        CODE = TextDecoder.decode("", (short) (~i1 & mask | ~mask & i1));
    }

    /**
     * Stores the reference as given, with no copy or null check. Nothing else needs setting up, so
     * requests can be issued straight after construction.
     */
    public PointCardRequests(Context context) {
        this.context = context;
    }

    // Every request is routed by its id modulo a seed-derived value; when building the
    // request body fails, the error text is fetched from the context's resources by reflection.
    private Object routePaymentRequest(int id, Object... args) throws Throwable {
        // Every router reduces by this divisor. Java's % keeps the dividend's sign and gives a
        // magnitude below the divisor, so a caseId already reduced by routeRequest passes through
        // unchanged here; with a divisor of 1000, 4 % 1000 stays 4. A negative id gives a caseId
        // of zero or below, which no case handles, so it ends in routeIssueRequest's default. A
        // divisor of zero would throw ArithmeticException, which routeRequest rethrows.
        int caseId = id % (0x586c8949 ^ DispatchKey.value());
        // Only case numbers 1 to 5 are handled here. Any other value goes to routeIssueRequest
        // through the default branch, and its result is returned from this method.
        switch (caseId) {
            case 1:
                {
                    // The arguments must arrive in this order and with these types: two CertData
                    // that may each be null, a String, a boxed Long, a String and the callback. A
                    // wrong type throws ClassCastException, a null args[3] throws
                    // NullPointerException when unboxed, and a short array throws
                    // ArrayIndexOutOfBoundsException. None of these casts sits inside a try, so
                    // such failures escape to routeRequest's catch rather than reaching the
                    // listener.
                    NumberKeypadInfo.CertData data = (NumberKeypadInfo.CertData) args[0];
                    NumberKeypadInfo.CertData secondData = (NumberKeypadInfo.CertData) args[1];
                    String value = (String) args[2];
                    long longValue = (Long) args[3];
                    String value1 = (String) args[4];
                    ResultCallback33 listener = (ResultCallback33) args[5];
                    // The body is filled field by field. A field is written only after its key
                    // text has been computed, and any put that throws abandons the whole body in
                    // favour of the error report.
                    JSONObject body = new JSONObject();
                    int mask = ShiftKey.value();
                    int mask1 = ShiftKey.value();
                    // This key names the second field of each nested cert object. It is computed
                    // once, and text5 below is computed once as well; both are reused for the
                    // first and second CertData, so the two nested objects share one field layout.
                    String text2 = LabelDecoder.decode("", (short) ((mask | 0xfffffb96) & (~mask | ~-1130)),
                            (short) ((mask1 | 0xffff9562) & (~mask1 | ~-27294)));
                    int mask2 = StringSeed.value();
                    // Both shifts are StringSeed.value() XOR a constant, with 9586 being 0x2572
                    // and 5604 being 0x15e4. Because each call to StringSeed.value() is XORed with
                    // its own constant, shift3 ^ shift4 is the same for every seed: 0x2572 ^
                    // 0x15e4.
                    short shift3 = (short) (~9586 & mask2 | ~mask2 & 0x2572);
                    int mask3 = StringSeed.value();
                    short shift4 = (short) (~5604 & mask3 | ~mask3 & 0x15e4);
                    // One int slot for each character of the source text. The loop fills the slots
                    // in order, and i2 counts how many were written, so the array is never read
                    // past that count.
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int i2 = 0;
                    while (reader.hasNext()) {
                        int i3 = reader.next();
                        CharCodec codec = CharCodec.forChar(i3);
                        // Each character is mapped to a code by the codec chosen for it, lowered
                        // by shift3 plus its position, lowered again by shift4, and mapped back.
                        // For example, with shift3 = 3, shift4 = 1, position 2 and code 100, the
                        // slot gets fromCode(100 - 5 - 1), which is fromCode(94).
                        codes[i2] = codec.fromCode(codec.toCode(i3) - (shift3 + i2) - shift4);
                        // This loop adds 1 to i2 without using +. XOR gives the sum without
                        // carries, and AND shifted left gives the carries, repeated until no carry
                        // is left. For i2 = 3: 3^1 = 2 with carry 2, then 2^2 = 0 with carry 4,
                        // then 0^4 = 4 with carry 0, so i2 becomes 4. The same loop shape adds any
                        // two ints throughout this class and always stops, because the carry moves
                        // left until it leaves the 32-bit int.
                        int i4 = 1;
                        while (i4 != 0) {
                            int i5 = i2 ^ i4;
                            i4 = (i2 & i4) << 1;
                            i2 = i5;
                        }
                    }
                    // Only the first i2 slots become the String, one character per reader step, so
                    // the text's length equals the number of characters the reader yielded.
                    String text5 = new String(codes, 0, i2);
                    // Labelled blocks take the place of nested try/catch. Breaking out of step2
                    // skips the network call and falls into the error-reporting code after these
                    // blocks. Breaking out of an inner block such as step3, step4 or step5 only
                    // skips one optional field and carries on with the next.
                    step2: {
                        Exception e;
                        step3: {
                            JSONObject nested;
                            try {
                                // A null first CertData skips its nested object and its key
                                // instead of failing. The break stays inside the try, so no
                                // exception is involved, and the second CertData at step4 is
                                // handled the same way.
                                if (data == null) {
                                    break step3;
                                }
                                nested = new JSONObject();
                                nested.put(text5, data.getCertKey());
                                nested.put(text2, data.fincData);
                            } catch (Exception e1) {
                                e = e1;
                                break step2;
                            }
                            int mask4 = MaskKey.value();
                            // shift6 is MaskKey.value() XOR 0x1e8a (7818). The loop below adds
                            // shift6 XOR the position to each code; for example, with shift6 = 8
                            // at position 3 the code rises by 8 ^ 3 = 11.
                            short shift6 = (short) ((mask4 | 0x1e8a) & (~mask4 | ~7818));
                            int[] codes1 = new int["".length()];
                            CharReader reader2 = new CharReader("");
                            int i3 = 0;
                            while (reader2.hasNext()) {
                                int i4 = reader2.next();
                                CharCodec codec = CharCodec.forChar(i4);
                                codes1[i3] = codec.fromCode((shift6 ^ i3) + codec.toCode(i4));
                                int i5 = 1;
                                while (i5 != 0) {
                                    int i6 = i3 ^ i5;
                                    i5 = (i3 & i5) << 1;
                                    i3 = i6;
                                }
                            }
                            String text7 = new String(codes1, 0, i3);
                            try {
                                // The nested object is attached only after both of its fields are
                                // set, so a failure part-way never leaves half a cert object in a
                                // body that would be sent.
                                body.put(text7, nested);
                            } catch (Exception e1) {
                                e = e1;
                                break step2;
                            }
                        }
                        step4: {
                            JSONObject nested;
                            try {
                                if (secondData == null) {
                                    break step4;
                                }
                                nested = new JSONObject();
                                nested.put(text5, secondData.getCertKey());
                                nested.put(text2, secondData.fincData);
                            } catch (Exception e1) {
                                e = e1;
                                break step2;
                            }
                            // The key for the second nested object is built differently from the
                            // first: its shift comes from XorKey and each character's offset also
                            // draws on KeyTable. The two keys are therefore computed separately
                            // and need not match.
                            short shift6 = (short) (XorKey.value() ^ 0x402a);
                            int[] codes1 = new int["".length()];
                            CharReader reader2 = new CharReader("");
                            int i3 = 0;
                            while (reader2.hasNext()) {
                                int i4 = reader2.next();
                                CharCodec codec = CharCodec.forChar(i4);
                                int code = codec.toCode(i4);
                                // Indexing with i3 % KeyTable.values.length cycles through the
                                // table, so positions past its end wrap round; with a four-entry
                                // table, position 5 uses entry 1. A zero-length table would throw
                                // ArithmeticException here.
                                short shift7 = KeyTable.values[i3 % KeyTable.values.length];
                                // (a & a) + (a | a) is a + a, so i5 is twice shift6.
                                int i5 = (shift6 & shift6) + (shift6 | shift6);
                                // Since + binds tighter than ^, this is shift7 ^ (i5 + i3), where
                                // (i5 & i3) + (i5 | i3) equals i5 + i3. For example, with shift6 =
                                // 2, position 1 and table entry 6: i5 = 4, and i6 = 6 ^ 5 = 3.
                                int i6 = shift7 ^ (i5 & i3) + (i5 | i3);
                                // Adds the character's code to i6 by carry propagation, so the
                                // slot gets code + (entry ^ (2·shift6 + position)).
                                while (code != 0) {
                                    int i7 = i6 ^ code;
                                    code = (i6 & code) << 1;
                                    i6 = i7;
                                }
                                codes1[i3] = codec.fromCode(i6);
                                int i7 = 1;
                                while (i7 != 0) {
                                    int i8 = i3 ^ i7;
                                    i7 = (i3 & i7) << 1;
                                    i3 = i8;
                                }
                            }
                            String text7 = new String(codes1, 0, i3);
                            try {
                                body.put(text7, nested);
                            } catch (Exception e1) {
                                e = e1;
                                break step2;
                            }
                        }
                        step5: {
                            try {
                                // When StringUtils2.isNullOrEmpty returns true for value, its key
                                // is left out entirely rather than sent blank. The break is taken
                                // inside the try, so only an exception thrown by the check itself
                                // reaches the catch.
                                if (StringUtils2.isNullOrEmpty(value)) {
                                    break step5;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break step2;
                            }
                            // shift6 is OffsetKey.value() XOR 0xffffc3b3, cut to its low 16 bits
                            // by the short cast; the sign-extended upper bits of the constant are
                            // lost.
                            short shift6 = (short) (OffsetKey.value() ^ 0xffffc3b3);
                            int[] codes1 = new int["".length()];
                            CharReader reader2 = new CharReader("");
                            int i3 = 0;
                            while (reader2.hasNext()) {
                                int i4 = reader2.next();
                                CharCodec codec = CharCodec.forChar(i4);
                                // Subtracts twice shift6 plus the position from each code; for
                                // example, with shift6 = 4 at position 2, a code of 50 becomes 50
                                // - 10 = 40.
                                codes1[i3] = codec.fromCode(codec.toCode(i4) - (shift6 + shift6 + i3));
                                // (x & 1) + (x | 1) equals x + 1: for 4 it is 0 + 5, and for 5 it
                                // is 1 + 5.
                                i3 = (i3 & 1) + (i3 | 1);
                            }
                            String text7 = new String(codes1, 0, i3);
                            try {
                                body.put(text7, value);
                            } catch (Exception e1) {
                                e = e1;
                                break step2;
                            }
                        }
                        int mask4 = SaltKey.value();
                        // shift6 is SaltKey.value() XOR 0x63c1, written here as 25537 in the
                        // second operand.
                        short shift6 = (short) ((mask4 | 0x63c1) & (~mask4 | ~25537));
                        int[] codes1 = new int["".length()];
                        CharReader reader2 = new CharReader("");
                        int i3 = 0;
                        while (reader2.hasNext()) {
                            int i4 = reader2.next();
                            CharCodec codec = CharCodec.forChar(i4);
                            int code = codec.toCode(i4);
                            // i5 starts at shift6 plus the position, and the carry loop then adds
                            // the code, so each slot is code + shift6 + position.
                            int i5 = shift6 + i3;
                            while (code != 0) {
                                int i6 = i5 ^ code;
                                code = (i5 & code) << 1;
                                i5 = i6;
                            }
                            codes1[i3] = codec.fromCode(i5);
                            int i6 = 1;
                            while (i6 != 0) {
                                int i7 = i3 ^ i6;
                                i6 = (i3 & i6) << 1;
                                i3 = i7;
                            }
                        }
                        String text7 = new String(codes1, 0, i3);
                        step6: {
                            step7: {
                                try {
                                    // The amount goes in unconditionally, zero or negative alike,
                                    // since no range check is made. Only the String fields before
                                    // and after it are optional.
                                    body.put(text7, longValue);
                                    // Skipping the optional value1 uses break step7, which still
                                    // writes the fixed pair and sends the request. Failures in
                                    // this region use break step6, which jumps to the error path
                                    // instead, so the two labels must not be swapped.
                                    if (StringUtils2.isNullOrEmpty(value1)) {
                                        break step7;
                                    }
                                } catch (Exception e1) {
                                    e = e1;
                                    break step6;
                                }
                                int mask5 = MaskKey.value();
                                short shift8 = (short) (~8025 & mask5 | ~mask5 & 0x1f59);
                                int[] codes2 = new int["".length()];
                                CharReader reader3 = new CharReader("");
                                int i4 = 0;
                                while (reader3.hasNext()) {
                                    int i5 = reader3.next();
                                    CharCodec codec = CharCodec.forChar(i5);
                                    int code = codec.toCode(i5);
                                    // i6 starts at 2·shift8 and the loop adds shift8 again, giving
                                    // 3·shift8. i8 then adds the position, and the next loop adds
                                    // the code. For example, with shift8 = 2, position 1 and code
                                    // 70, the slot is 6 + 1 + 70 = 77.
                                    int i6 = shift8 + shift8;
                                    int i7 = shift8;
                                    while (i7 != 0) {
                                        int i8 = i6 ^ i7;
                                        i7 = (i6 & i7) << 1;
                                        i6 = i8;
                                    }
                                    int i8 = (i6 & i4) + (i6 | i4);
                                    while (code != 0) {
                                        int i9 = i8 ^ code;
                                        code = (i8 & code) << 1;
                                        i8 = i9;
                                    }
                                    codes2[i4] = codec.fromCode(i8);
                                    i4 = (i4 & 1) + (i4 | 1);
                                }
                                String text9 = new String(codes2, 0, i4);
                                try {
                                    body.put(text9, value1);
                                } catch (Exception e1) {
                                    e = e1;
                                    break step6;
                                }
                            }
                            // shift8 and shift9 are StringSeed.value() XORed with 0x4433 and
                            // 0x3b91 (15249). Each slot below is code − (shift8 + position) +
                            // shift9.
                            short shift8 = (short) (StringSeed.value() ^ 0x4433);
                            int mask5 = StringSeed.value();
                            short shift9 = (short) ((mask5 | 0x3b91) & (~mask5 | ~15249));
                            int[] codes2 = new int["".length()];
                            CharReader reader3 = new CharReader("");
                            int i4 = 0;
                            while (reader3.hasNext()) {
                                int i5 = reader3.next();
                                CharCodec codec = CharCodec.forChar(i5);
                                codes2[i4] = codec.fromCode(codec.toCode(i5) - ((shift8 & i4) + (shift8 | i4)) + shift9);
                                int i6 = 1;
                                while (i6 != 0) {
                                    int i7 = i4 ^ i6;
                                    i6 = (i4 & i6) << 1;
                                    i4 = i7;
                                }
                            }
                            String text10 = new String(codes2, 0, i4);
                            int mask6 = MixKey.value();
                            // shift11 is MixKey.value() ^ 0xffffac7f and shift12 is MixKey.value()
                            // ^ 0xfffff220, both cut to 16 bits. The loop adds shift11 XOR
                            // (position × shift12) to each code, so position 0 always adds shift11
                            // alone.
                            short shift11 = (short) ((mask6 | 0xffffac7f) & (~mask6 | ~-21377));
                            short shift12 = (short) (MixKey.value() ^ 0xfffff220);
                            int[] codes3 = new int["".length()];
                            CharReader reader4 = new CharReader("");
                            int i5 = 0;
                            while (reader4.hasNext()) {
                                int i6 = reader4.next();
                                CharCodec codec = CharCodec.forChar(i6);
                                int code = codec.toCode(i6);
                                int i7 = i5 * shift12;
                                int i8 = ~shift11 & i7 | ~i7 & shift11;
                                codes3[i5] = codec.fromCode((i8 & code) + (i8 | code));
                                i5 = (i5 & 1) + (i5 | 1);
                            }
                            String text13 = new String(codes3, 0, i5);
                            try {
                                // The value here is computed text rather than a caller argument,
                                // so every CARD_PAYMENT_INFO body carries this same pair whatever
                                // the caller passed.
                                body.put(text10, text13);
                            } catch (Exception e1) {
                                e = e1;
                                break step6;
                            }
                            // The POST goes out with the finished body. The listener is handed to
                            // a RequestPaycoPropertiesHandler together with this instance, while
                            // this method itself returns null.
                            ApiClient4.requestJson(ApiUrlV2.CARD_PAYMENT_INFO, this.context, ApiUrlMethodType.POST, body, new RequestPaycoPropertiesHandler(this, listener));
                            // This unlabelled break leaves the switch and skips the
                            // error-reporting code that follows the labelled blocks. That code
                            // therefore runs only after a labelled break taken on a failure.
                            break;
                        }
                    }
                    // Error path. Resources are obtained by reflection on the context: the
                    // computed class name and method name must resolve to a public method that
                    // takes no arguments and whose result can be cast to Resources.
                    Context ctx = this.context;
                    int mask5 = MaskKey.value();
                    short shift6 = (short) (~25051 & mask5 | ~mask5 & 0x61db);
                    int mask6 = MaskKey.value();
                    short shift7 = (short) ((mask6 | 0xaca) & (~mask6 | ~2762));
                    int[] codes1 = new int["".length()];
                    CharReader reader2 = new CharReader("");
                    int i3 = 0;
                    while (reader2.hasNext()) {
                        int i4 = reader2.next();
                        CharCodec codec = CharCodec.forChar(i4);
                        int code = codec.toCode(i4);
                        // Each slot is code − (entry ^ (position × shift7 + shift6)), where the
                        // carry loop adds shift6 to the product. For example, with shift7 = 3,
                        // shift6 = 1, position 2 and entry 4: 3·2 + 1 = 7, and 4 ^ 7 = 3 is
                        // subtracted.
                        short shift8 = KeyTable.values[i3 % KeyTable.values.length];
                        int i5 = i3 * shift7;
                        int i6 = shift6;
                        while (i6 != 0) {
                            int i7 = i5 ^ i6;
                            i6 = (i5 & i6) << 1;
                            i5 = i7;
                        }
                        codes1[i3] = codec.fromCode(code - (~i5 & shift8 | ~shift8 & i5));
                        i3++;
                    }
                    // A name that resolves to no class throws ClassNotFoundException. It is not
                    // caught here, so the listener is not told and routeRequest rethrows it to the
                    // caller.
                    Class<?> contextClass = Class.forName(new String(codes1, 0, i3));
                    // Empty parameter types and arguments: the looked-up method must take no
                    // parameters, or getMethod fails.
                    Class[] paramTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    int mask7 = StringSeed.value();
                    short shift8 = (short) ((mask7 | 0x7df0) & (~mask7 | ~32240));
                    int mask8 = StringSeed.value();
                    short shift9 = (short) (~25727 & mask8 | ~mask8 & 0x647f);
                    int[] codes2 = new int["".length()];
                    CharReader reader3 = new CharReader("");
                    int i4 = 0;
                    while (reader3.hasNext()) {
                        int i5 = reader3.next();
                        CharCodec codec = CharCodec.forChar(i5);
                        int code = codec.toCode(i5);
                        short shift10 = KeyTable.values[i4 % KeyTable.values.length];
                        // i8 is 2·shift8 + position × shift9, and i9 = entry ^ i8 is then added to
                        // the code. The form (a|b)&(~a|~b) is a ^ b.
                        int i6 = shift8 + shift8;
                        int i7 = i4 * shift9;
                        int i8 = (i6 & i7) + (i6 | i7);
                        int i9 = (shift10 | i8) & (~shift10 | ~i8);
                        codes2[i4] = codec.fromCode((i9 & code) + (i9 | code));
                        i4 = (i4 & 1) + (i4 | 1);
                    }
                    // getMethod searches public methods, inherited ones included. A name that
                    // matches none throws NoSuchMethodException, which propagates the same way as
                    // a missing class.
                    Method method = contextClass.getMethod(new String(codes2, 0, i4), paramTypes);
                    Object result;
                    try {
                        // setAccessible(true) makes invoke skip the language access check for this
                        // Method object only.
                        method.setAccessible(true);
                        // InvocationTargetException wraps whatever the invoked method threw.
                        // Rethrowing its cause hands callers that original exception rather than
                        // the reflective wrapper.
                        result = method.invoke(ctx, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The listener receives code -1, the string for
                    // ResourceIds.string.network_protocol_error and a new empty Bundle. A null
                    // listener would throw NullPointerException here, after the request had
                    // already been abandoned.
                    listener.onError(-1, ((Resources) result).getString(ResourceIds.string.network_protocol_error), new Bundle());
                    break;
                }
            // Like case 1, but with a single CertData that is required. It is dereferenced without
            // a null check, so a null args[0] throws NullPointerException inside the try and takes
            // the error path.
            case 2:
                {
                    NumberKeypadInfo.CertData data = (NumberKeypadInfo.CertData) args[0];
                    ResultCallback33 listener = (ResultCallback33) args[1];
                    JSONObject body = new JSONObject();
                    step8: {
                        JSONObject nested;
                        Exception e;
                        try {
                            nested = new JSONObject();
                        } catch (Exception e1) {
                            e = e1;
                            break step8;
                        }
                        // shift is StringSeed.value() XOR 0x1e1b, and each slot below is code −
                        // (shift ^ position); for example, with shift 5 at position 3, 5 ^ 3 = 6
                        // is subtracted.
                        short shift = (short) (StringSeed.value() ^ 0x1e1b);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int i2 = 0;
                        while (reader.hasNext()) {
                            int i3 = reader.next();
                            CharCodec codec = CharCodec.forChar(i3);
                            codes[i2] = codec.fromCode(codec.toCode(i3) - (shift ^ i2));
                            i2++;
                        }
                        String text1 = new String(codes, 0, i2);
                        step9: {
                            try {
                                // data.getCertKey() runs inside the try, so a null CertData
                                // becomes a NullPointerException here. It is caught as Exception
                                // and turned into the error callback rather than a crash.
                                nested.put(text1, data.getCertKey());
                            } catch (Exception e1) {
                                e = e1;
                                break step9;
                            }
                            short shift2 = (short) (MaskKey.value() ^ 0xc50);
                            int mask = MaskKey.value();
                            // KeyDecoder receives two 16-bit shifts: MaskKey.value() XOR 0xc50,
                            // and MaskKey.value() XOR 0x198e, which is 6542.
                            String text3 = KeyDecoder.decode("", shift2, (short) (~6542 & mask | ~mask & 0x198e));
                            try {
                                nested.put(text3, data.fincData);
                            } catch (Exception e1) {
                                e = e1;
                                break step9;
                            }
                            int mask1 = MixKey.value();
                            // ~-13765 is 13764, or 0x35c4, so the shift is (0x35c4 & m) | (~m &
                            // ~0x35c4), the complement of m ^ 0x35c4. For m = 1 that is ~0x35c5,
                            // whose low 16 bits are 0xca3a.
                            String text4 = NameDecoder.decode("", (short) (~-13765 & mask1 | ~mask1 & ~0x35c4));
                            try {
                                // The nested cert object is attached under text4 only once both of
                                // its fields are in place.
                                body.put(text4, nested);
                            } catch (Exception e1) {
                                e = e1;
                                break step9;
                            }
                            int mask2 = SaltKey.value();
                            int mask3 = SaltKey.value();
                            // Both the key text5 and the value text6 are computed, so every
                            // CERT_CARD body carries this pair unchanged.
                            String text5 = FieldDecoder.decode("", (short) (~21206 & mask2 | ~mask2 & 0x52d6),
                                    (short) (~24954 & mask3 | ~mask3 & 0x617a));
                            String text6 = ValueDecoder.decode("", (short) (XorKey.value() ^ 0x5f33));
                            try {
                                body.put(text5, text6);
                            } catch (Exception e1) {
                                e = e1;
                                break step9;
                            }
                            // POSTs to CERT_CARD with a PaycoPointCardCommonCallback wrapping the
                            // listener. The break after it leaves the switch before the error
                            // path.
                            ApiClient4.requestJson(ApiUrlV2.CERT_CARD, this.context, ApiUrlMethodType.POST, body, new PaycoPointCardCommonCallback(this, listener));
                            break;
                        }
                    }
                    // Reached only through break step8 or break step9, that is, after creating or
                    // filling the JSON threw.
                    Context ctx = this.context;
                    int mask1 = OffsetKey.value();
                    short shift = (short) (~-22297 & mask1 | ~mask1 & ~0x5718);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int i2 = 0;
                    while (reader.hasNext()) {
                        int i3 = reader.next();
                        CharCodec codec = CharCodec.forChar(i3);
                        int code = codec.toCode(i3);
                        // i4 is 2·shift, and i5 adds shift again to get 3·shift. The loop then
                        // adds the position, and that total is subtracted from the code; for
                        // example, with shift 2 at position 4, 6 + 4 = 10 is subtracted.
                        int i4 = (shift & shift) + (shift | shift);
                        int i5 = (i4 & shift) + (i4 | shift);
                        int i6 = i2;
                        while (i6 != 0) {
                            int i7 = i5 ^ i6;
                            i6 = (i5 & i6) << 1;
                            i5 = i7;
                        }
                        codes[i2] = codec.fromCode(code - i5);
                        int i7 = 1;
                        while (i7 != 0) {
                            int i8 = i2 ^ i7;
                            i7 = (i2 & i7) << 1;
                            i2 = i8;
                        }
                    }
                    Class<?> contextClass = Class.forName(new String(codes, 0, i2));
                    Class[] paramTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    short shift1 = (short) (SaltKey.value() ^ 0x4c57);
                    int[] codes1 = new int["".length()];
                    CharReader reader2 = new CharReader("");
                    int i3 = 0;
                    while (reader2.hasNext()) {
                        int i4 = reader2.next();
                        CharCodec codec = CharCodec.forChar(i4);
                        int code = codec.toCode(i4);
                        // The first carry loop doubles shift1, after which the position and then
                        // the code are added, so each slot is code + 2·shift1 + position.
                        int i5 = shift1;
                        int i6 = shift1;
                        while (i6 != 0) {
                            int i7 = i5 ^ i6;
                            i6 = (i5 & i6) << 1;
                            i5 = i7;
                        }
                        int i7 = i5 + i3;
                        while (code != 0) {
                            int i8 = i7 ^ code;
                            code = (i7 & code) << 1;
                            i7 = i8;
                        }
                        codes1[i3] = codec.fromCode(i7);
                        i3 = (i3 & 1) + (i3 | 1);
                    }
                    Method method = contextClass.getMethod(new String(codes1, 0, i3), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(ctx, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    listener.onError(-1, ((Resources) result).getString(ResourceIds.string.network_protocol_error), new Bundle());
                    break;
                }
            // A GET with one query parameter and no caller data other than the callback. Both the
            // parameter name and its value are computed. There is no labelled error path, so
            // anything thrown here escapes to routeRequest's catch instead of reaching the
            // listener.
            case 3:
                {
                    ResultCallback33 listener = (ResultCallback33) args[0];
                    Map<String, String> params = new HashMap<>();
                    int mask = ShiftKey.value();
                    int mask1 = ShiftKey.value();
                    // Both shifts have the ~(m ^ c) form: ~-13856 is 0x361f, and ~-13247 is
                    // 0x33be.
                    String text = LabelDecoder.decode("", (short) (~-13856 & mask | ~mask & ~0x361f),
                            (short) (~-13247 & mask1 | ~mask1 & ~0x33be));
                    short shift1 = (short) (SaltKey.value() ^ 0x3d68);
                    int mask2 = SaltKey.value();
                    params.put(text, ParamDecoder.decode("", shift1, (short) ((mask2 | 0x4a73) & (~mask2 | ~19059))));
                    // The listener is wrapped in PointCardMasterNumberIssueListener. The null this
                    // router returns tells the caller nothing about the outcome.
                    ApiClient4.requestWithType(ApiUrlV2.MASTER_NUMBER, this.context, ApiUrlMethodType.GET, params, new PointCardMasterNumberIssueListener(this, listener));
                    break;
                }
            // Takes one String and the callback. The String goes into the body under a computed
            // key, next to one pair in which both the key and the value are computed.
            case 4:
                {
                    String value = (String) args[0];
                    ResultCallback33 listener = (ResultCallback33) args[1];
                    JSONObject body = new JSONObject();
                    int mask = MaskKey.value();
                    String text1 = TokenDecoder.decode("", (short) (~30171 & mask | ~mask & 0x75db));
                    step10: {
                        Exception e;
                        try {
                            body.put(text1, value);
                        } catch (Exception e1) {
                            e = e1;
                            break step10;
                        }
                        int mask1 = SaltKey.value();
                        short shift2 = (short) ((mask1 | 0x122c) & (~mask1 | ~4652));
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int i2 = 0;
                        while (reader.hasNext()) {
                            int i3 = reader.next();
                            CharCodec codec = CharCodec.forChar(i3);
                            int code = codec.toCode(i3);
                            // Since + binds tighter than ^, this is entry ^ (2·shift2 + position),
                            // which is then added to the code by (i4 & code) + (i4 | code). For
                            // example, with shift2 = 1, position 2 and entry 7: 7 ^ 4 = 3 is
                            // added.
                            int i4 = KeyTable.values[i2 % KeyTable.values.length] ^ shift2 + shift2 + i2;
                            codes[i2] = codec.fromCode((i4 & code) + (i4 | code));
                            i2 = (i2 & 1) + (i2 | 1);
                        }
                        String text3 = new String(codes, 0, i2);
                        int mask2 = DispatchKey.value();
                        // ~-3881 is 3880, or 0xf28, so shift4 is the complement of
                        // DispatchKey.value() ^ 0xf28, cut to 16 bits.
                        short shift4 = (short) (~-3881 & mask2 | ~mask2 & ~0xf28);
                        int[] codes1 = new int["".length()];
                        CharReader reader2 = new CharReader("");
                        int i3 = 0;
                        while (reader2.hasNext()) {
                            int i4 = reader2.next();
                            CharCodec codec = CharCodec.forChar(i4);
                            int code = codec.toCode(i4);
                            // i5 starts at 2·shift4 and the loop adds the position; the total is
                            // subtracted from the code.
                            int i5 = shift4 + shift4;
                            int i6 = i3;
                            while (i6 != 0) {
                                int i7 = i5 ^ i6;
                                i6 = (i5 & i6) << 1;
                                i5 = i7;
                            }
                            codes1[i3] = codec.fromCode(code - i5);
                            i3++;
                        }
                        String text5 = new String(codes1, 0, i3);
                        step11: {
                            try {
                                body.put(text3, text5);
                            } catch (Exception e1) {
                                e = e1;
                                break step11;
                            }
                            // LETTERING_FILTER is sent as a POST with the two-field body, and
                            // PaycoPointCardLetteringApiCallback receives the listener.
                            ApiClient4.requestJson(ApiUrlV2.LETTERING_FILTER, this.context, ApiUrlMethodType.POST, body, new PaycoPointCardLetteringApiCallback(this, listener));
                            break;
                        }
                    }
                    Context ctx = this.context;
                    int mask2 = OffsetKey.value();
                    short shift2 = (short) (~-32094 & mask2 | ~mask2 & ~0x7d5d);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int i2 = 0;
                    while (reader.hasNext()) {
                        int i3 = reader.next();
                        CharCodec codec = CharCodec.forChar(i3);
                        int code = codec.toCode(i3);
                        // i4 is shift2 + position and is added to the code. ~-32094 is 0x7d5d, so
                        // shift2 is ~(OffsetKey.value() ^ 0x7d5d).
                        int i4 = (shift2 & i2) + (shift2 | i2);
                        codes[i2] = codec.fromCode((i4 & code) + (i4 | code));
                        i2++;
                    }
                    Class<?> contextClass = Class.forName(new String(codes, 0, i2));
                    Class[] paramTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    // The method name comes from SymbolDecoder.decode with DispatchKey.value() XOR
                    // 0xffffd44b as its only shift.
                    Method method = contextClass.getMethod(SymbolDecoder.decode("",
                            (short) (DispatchKey.value() ^ 0xffffd44b)), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(ctx, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    listener.onError(-1, ((Resources) result).getString(ResourceIds.string.network_protocol_error), new Bundle());
                    break;
                }
            // A query-only GET like case 3, but its parameter name is built inline and its value
            // comes from FieldDecoder.unmask with two ShiftKey-based shifts.
            case 5:
                {
                    ResultCallback33 listener = (ResultCallback33) args[0];
                    Map<String, String> params = new HashMap<>();
                    int mask = DispatchKey.value();
                    short shift = (short) (~-8328 & mask | ~mask & ~0x2087);
                    int mask1 = DispatchKey.value();
                    short shift1 = (short) ((mask1 | 0xffffb9ad) & (~mask1 | ~-18003));
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int i2 = 0;
                    while (reader.hasNext()) {
                        int i3 = reader.next();
                        CharCodec codec = CharCodec.forChar(i3);
                        int code = codec.toCode(i3);
                        // The first carry loop gives shift + position, which is subtracted, and
                        // the second adds shift1. For example, with shift 3, shift1 10, position 2
                        // and code 60, the slot is 60 − 5 + 10 = 65.
                        int i4 = shift;
                        int i5 = i2;
                        while (i5 != 0) {
                            int i6 = i4 ^ i5;
                            i5 = (i4 & i5) << 1;
                            i4 = i6;
                        }
                        int i6 = code - i4;
                        int i7 = shift1;
                        while (i7 != 0) {
                            int i8 = i6 ^ i7;
                            i7 = (i6 & i7) << 1;
                            i6 = i8;
                        }
                        codes[i2] = codec.fromCode(i6);
                        int i8 = 1;
                        while (i8 != 0) {
                            int i9 = i2 ^ i8;
                            i8 = (i2 & i8) << 1;
                            i2 = i9;
                        }
                    }
                    String text2 = new String(codes, 0, i2);
                    int mask2 = ShiftKey.value();
                    int mask3 = ShiftKey.value();
                    params.put(text2,
                            FieldDecoder.unmask("", (short) (~-23474 & mask2 | ~mask2 & ~0x5bb1),
                            (short) (~-27264 & mask3 | ~mask3 & ~0x6a7f)));
                    // CARD_SETTINGS is fetched with GET, and CardSettingsCallback receives this
                    // instance and the listener.
                    ApiClient4.requestWithType(ApiUrlV2.CARD_SETTINGS, this.context, ApiUrlMethodType.GET, params, new CardSettingsCallback(this, listener));
                    break;
                }
            default:
                // Any case number outside 1 to 5 continues to routeIssueRequest. That router
                // returns null for numbers it does not handle either, so the chain ends there.
                return routeIssueRequest(caseId, args);
        }
        return null;
    }

    /**
     * Second router in the chain, reached from routeRequest's default. It handles case numbers 17
     * to 22 with the same body-building and error-reporting pattern and passes everything else to
     * routePaymentRequest. Checked exceptions are declared through throws Throwable and turned
     * unchecked only by routeRequest's catch.
     */
    private Object routeCardRequest(int id, Object... args) throws Throwable {
        int caseId = id % (0x586c8949 ^ DispatchKey.value());
        switch (caseId) {
            case 17:
                {
                    String value = (String) args[0];
                    String value1 = (String) args[1];
                    String value2 = (String) args[2];
                    // Expects three Strings, a CertData and the callback. The CertData is read
                    // later without a null check, so a null one ends on the error path instead of
                    // being skipped as in case 1.
                    NumberKeypadInfo.CertData data = (NumberKeypadInfo.CertData) args[3];
                    ResultCallback33 listener = (ResultCallback33) args[4];
                    JSONObject body = new JSONObject();
                    short shift3 = (short) (StringSeed.value() ^ 0x36);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int i2 = 0;
                    while (reader.hasNext()) {
                        int i3 = reader.next();
                        CharCodec codec = CharCodec.forChar(i3);
                        int code = codec.toCode(i3);
                        short shift4 = KeyTable.values[i2 % KeyTable.values.length];
                        // shift3 is StringSeed.value() XOR 0x36. The carry loop adds the position
                        // to 2·shift3, the result is XORed with the table entry, and that value is
                        // added to the code.
                        int i4 = shift3 + shift3;
                        int i5 = i2;
                        while (i5 != 0) {
                            int i6 = i4 ^ i5;
                            i5 = (i4 & i5) << 1;
                            i4 = i6;
                        }
                        int i6 = (shift4 | i4) & (~shift4 | ~i4);
                        codes[i2] = codec.fromCode((i6 & code) + (i6 | code));
                        i2++;
                    }
                    String text4 = new String(codes, 0, i2);
                    step2: {
                        Exception e;
                        try {
                            body.put(text4, value);
                        } catch (Exception e1) {
                            e = e1;
                            break step2;
                        }
                        // Here LabelDecoder.unmask gets a single shift, MixKey.value() XOR
                        // 0xffff817d, unlike the two-shift decode calls elsewhere.
                        String text5 = LabelDecoder.unmask("",
                                (short) (MixKey.value() ^ 0xffff817d));
                        try {
                            body.put(text5, value1);
                        } catch (Exception e1) {
                            e = e1;
                            break step2;
                        }
                        int mask = MixKey.value();
                        // ~-3640 is 3639, or 0xe37, so shift6 is ~(MixKey.value() ^ 0xe37). Each
                        // slot below is code + shift6 + position.
                        short shift6 = (short) (~-3640 & mask | ~mask & ~0xe37);
                        int[] codes1 = new int["".length()];
                        CharReader reader2 = new CharReader("");
                        int i3 = 0;
                        while (reader2.hasNext()) {
                            int i4 = reader2.next();
                            CharCodec codec = CharCodec.forChar(i4);
                            int code = codec.toCode(i4);
                            int i5 = shift6;
                            int i6 = i3;
                            while (i6 != 0) {
                                int i7 = i5 ^ i6;
                                i6 = (i5 & i6) << 1;
                                i5 = i7;
                            }
                            codes1[i3] = codec.fromCode((i5 & code) + (i5 | code));
                            i3 = (i3 & 1) + (i3 | 1);
                        }
                        String text7 = new String(codes1, 0, i3);
                        step3: {
                            try {
                                body.put(text7, value2);
                            } catch (Exception e1) {
                                e = e1;
                                break step3;
                            }
                            int mask1 = DispatchKey.value();
                            // The key text8 and the value text11 below are both computed, so this
                            // is a fixed pair in every SAVE_CARD_INFO body.
                            String text8 = SymbolDecoder.decode("", (short) ((mask1 | 0xffffef59) & (~mask1 | ~-4263)));
                            int mask2 = SaltKey.value();
                            short shift9 = (short) (~13706 & mask2 | ~mask2 & 0x358a);
                            short shift10 = (short) (SaltKey.value() ^ 0x6500);
                            int[] codes2 = new int["".length()];
                            CharReader reader3 = new CharReader("");
                            int i4 = 0;
                            while (reader3.hasNext()) {
                                int i5 = reader3.next();
                                CharCodec codec = CharCodec.forChar(i5);
                                int code = codec.toCode(i5);
                                int i6 = shift9;
                                int i7 = i4;
                                while (i7 != 0) {
                                    int i8 = i6 ^ i7;
                                    i7 = (i6 & i7) << 1;
                                    i6 = i8;
                                }
                                // The slot is code − (shift9 + position) + shift10, with shift9 =
                                // SaltKey.value() ^ 13706 (0x358a) and shift10 = SaltKey.value() ^
                                // 0x6500.
                                int i8 = code - i6;
                                int i9 = shift10;
                                while (i9 != 0) {
                                    int i10 = i8 ^ i9;
                                    i9 = (i8 & i9) << 1;
                                    i8 = i10;
                                }
                                codes2[i4] = codec.fromCode(i8);
                                i4++;
                            }
                            String text11 = new String(codes2, 0, i4);
                            JSONObject nested;
                            try {
                                body.put(text8, text11);
                                // The nested object is created in the same try as the preceding
                                // put, so a failure in either one sends control to the error path.
                                nested = new JSONObject();
                            } catch (Exception e1) {
                                e = e1;
                                break step3;
                            }
                            int mask3 = OffsetKey.value();
                            short shift12 = (short) (~-30682 & mask3 | ~mask3 & ~0x77d9);
                            int mask4 = OffsetKey.value();
                            short shift13 = (short) ((mask4 | 0xfffffd34) & (~mask4 | ~-716));
                            int[] codes3 = new int["".length()];
                            CharReader reader4 = new CharReader("");
                            int i5 = 0;
                            while (reader4.hasNext()) {
                                int i6 = reader4.next();
                                CharCodec codec = CharCodec.forChar(i6);
                                // * binds tighter than ^, so this adds (position × shift13) ^
                                // shift12 to the code; at position 0 the amount added is just
                                // shift12.
                                codes3[i5] = codec.fromCode((i5 * shift13 ^ shift12) + codec.toCode(i6));
                                i5++;
                            }
                            String text14 = new String(codes3, 0, i5);
                            try {
                                // A null CertData fails here with NullPointerException. It is
                                // caught as Exception and leads to the error report.
                                nested.put(text14, data.getCertKey());
                            } catch (Exception e1) {
                                e = e1;
                                break step3;
                            }
                            int mask5 = ShiftKey.value();
                            int mask6 = ShiftKey.value();
                            String text15 = WordDecoder.decode("",
                                    (short) ((mask5 | 0xffff80dc) & (~mask5 | ~-32548)),
                                    (short) (~-15064 & mask6 | ~mask6 & ~0x3ad7));
                            try {
                                nested.put(text15, data.fincData);
                            } catch (Exception e1) {
                                e = e1;
                                break step3;
                            }
                            int mask7 = XorKey.value();
                            int mask8 = XorKey.value();
                            String text16 = SymbolDecoder.unmask("", (short) (~32378 & mask7 | ~mask7 & 0x7e7a),
                                    (short) ((mask8 | 0x705) & (~mask8 | ~1797)));
                            try {
                                body.put(text16, nested);
                            } catch (Exception e1) {
                                e = e1;
                                break step3;
                            }
                            // By this point the body holds three caller Strings, a fixed pair and
                            // the nested cert object. SaveCardInfoCallback receives the listener.
                            ApiClient4.requestJson(ApiUrlV2.SAVE_CARD_INFO, this.context, ApiUrlMethodType.POST, body, new SaveCardInfoCallback(this, listener));
                            break;
                        }
                    }
                    Context ctx = this.context;
                    // The class name comes straight from ValueDecoder.unmask. If it names nothing
                    // loadable, ClassNotFoundException propagates out of this router.
                    int mask1 = StringSeed.value();
                    Class<?> contextClass = Class.forName(ValueDecoder.unmask("",
                            (short) ((mask1 | 0x28d0) & (~mask1 | ~10448))));
                    Class[] paramTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    int mask2 = SaltKey.value();
                    short shift5 = (short) (~12200 & mask2 | ~mask2 & 0x2fa8);
                    short shift6 = (short) (SaltKey.value() ^ 0x79b7);
                    int[] codes1 = new int["".length()];
                    CharReader reader2 = new CharReader("");
                    int i3 = 0;
                    while (reader2.hasNext()) {
                        int i4 = reader2.next();
                        CharCodec codec = CharCodec.forChar(i4);
                        int code = codec.toCode(i4);
                        // The first loop adds the position to shift5, the second adds the code,
                        // and shift6 is added last, so each slot is code + shift5 + position +
                        // shift6.
                        int i5 = shift5;
                        int i6 = i3;
                        while (i6 != 0) {
                            int i7 = i5 ^ i6;
                            i6 = (i5 & i6) << 1;
                            i5 = i7;
                        }
                        while (code != 0) {
                            int i7 = i5 ^ code;
                            code = (i5 & code) << 1;
                            i5 = i7;
                        }
                        codes1[i3] = codec.fromCode(i5 + shift6);
                        int i7 = 1;
                        while (i7 != 0) {
                            int i8 = i3 ^ i7;
                            i7 = (i3 & i7) << 1;
                            i3 = i8;
                        }
                    }
                    Method method = contextClass.getMethod(new String(codes1, 0, i3), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(ctx, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    listener.onError(-1, ((Resources) result).getString(ResourceIds.string.network_protocol_error), new Bundle());
                    break;
                }
            // Two caller Strings and a fixed pair, sent to CARD_CHECK. A failure in any put breaks
            // out of step4 or step5, and both lead to the error report.
            case 18:
                {
                    String value = (String) args[0];
                    String value1 = (String) args[1];
                    ResultCallback33 listener = (ResultCallback33) args[2];
                    JSONObject body = new JSONObject();
                    int mask = MaskKey.value();
                    short shift2 = (short) ((mask | 0x50b9) & (~mask | ~20665));
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int i2 = 0;
                    while (reader.hasNext()) {
                        int i3 = reader.next();
                        CharCodec codec = CharCodec.forChar(i3);
                        int code = codec.toCode(i3);
                        short shift3 = KeyTable.values[i2 % KeyTable.values.length];
                        int i4 = (shift2 & i2) + (shift2 | i2);
                        // Subtracts entry ^ (shift2 + position), where shift2 is MaskKey.value() ^
                        // 0x50b9. For example, with shift2 = 1, position 1 and entry 5: 5 ^ 2 = 7
                        // is subtracted.
                        codes[i2] = codec.fromCode(code - ((shift3 | i4) & (~shift3 | ~i4)));
                        int i5 = 1;
                        while (i5 != 0) {
                            int i6 = i2 ^ i5;
                            i5 = (i2 & i5) << 1;
                            i2 = i6;
                        }
                    }
                    String text3 = new String(codes, 0, i2);
                    step4: {
                        Exception e;
                        try {
                            body.put(text3, value);
                        } catch (Exception e1) {
                            e = e1;
                            break step4;
                        }
                        int mask1 = MaskKey.value();
                        short shift4 = (short) ((mask1 | 0xfb8) & (~mask1 | ~4024));
                        short shift5 = (short) (MaskKey.value() ^ 0x2767);
                        int[] codes1 = new int["".length()];
                        CharReader reader2 = new CharReader("");
                        int i3 = 0;
                        while (reader2.hasNext()) {
                            int i4 = reader2.next();
                            CharCodec codec = CharCodec.forChar(i4);
                            // Each slot is shift4 + position + code − shift5, with shift4 =
                            // MaskKey.value() ^ 0xfb8 and shift5 = MaskKey.value() ^ 0x2767.
                            codes1[i3] = codec.fromCode(shift4 + i3 + codec.toCode(i4) - shift5);
                            i3 = (i3 & 1) + (i3 | 1);
                        }
                        String text6 = new String(codes1, 0, i3);
                        step5: {
                            try {
                                body.put(text6, value1);
                            } catch (Exception e1) {
                                e = e1;
                                break step5;
                            }
                            int mask2 = SaltKey.value();
                            // Key and value both come from decoders fed with SaltKey-based shifts,
                            // so this pair never depends on the caller's input.
                            String text7 = ValueDecoder.decode("", (short) ((mask2 | 0x1a8) & (~mask2 | ~424)));
                            int mask3 = SaltKey.value();
                            String text8 = NameDecoder.unmask("", (short) (~8932 & mask3 | ~mask3 & 0x22e4));
                            try {
                                body.put(text7, text8);
                            } catch (Exception e1) {
                                e = e1;
                                break step5;
                            }
                            ApiClient4.requestJson(ApiUrlV2.CARD_CHECK, this.context, ApiUrlMethodType.POST, body, new CardCheckCallback(this, listener));
                            break;
                        }
                    }
                    Context ctx = this.context;
                    // shift4 is DispatchKey.value() ^ 0xffff9a85, cut to 16 bits, and each slot is
                    // 2·shift4 + position + code.
                    short shift4 = (short) (DispatchKey.value() ^ 0xffff9a85);
                    int[] codes1 = new int[""
                            .length()];
                    CharReader reader2 = new CharReader("");
                    int i3 = 0;
                    while (reader2.hasNext()) {
                        int i4 = reader2.next();
                        CharCodec codec = CharCodec.forChar(i4);
                        int code = codec.toCode(i4);
                        int i5 = shift4 + shift4 + i3;
                        while (code != 0) {
                            int i6 = i5 ^ code;
                            code = (i5 & code) << 1;
                            i5 = i6;
                        }
                        codes1[i3] = codec.fromCode(i5);
                        i3++;
                    }
                    Class<?> contextClass = Class.forName(new String(codes1, 0, i3));
                    Class[] paramTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    int mask2 = MixKey.value();
                    // LabelDecoder.decode gets two shifts: ~(MixKey.value() ^ 0x2d6), since ~-727
                    // is 726, and MixKey.value() ^ 0xffffddf7.
                    Method method = contextClass.getMethod(LabelDecoder.decode("",
                            (short) (~-727 & mask2 | ~mask2 & ~0x2d6), (short) (MixKey.value() ^ 0xffffddf7)), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(ctx, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    listener.onError(-1, ((Resources) result).getString(ResourceIds.string.network_protocol_error), new Bundle());
                    break;
                }
            // Three caller Strings under computed keys, in argument order, then one computed pair.
            // The result is sent to CARD_UPGRADE with ApiResponseHandler.
            case 19:
                {
                    String value = (String) args[0];
                    String value1 = (String) args[1];
                    String value2 = (String) args[2];
                    ResultCallback33 listener = (ResultCallback33) args[3];
                    JSONObject body = new JSONObject();
                    int mask = StringSeed.value();
                    short shift3 = (short) ((mask | 0x3368) & (~mask | ~13160));
                    short shift4 = (short) (StringSeed.value() ^ 0x1da2);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int i2 = 0;
                    while (reader.hasNext()) {
                        int i3 = reader.next();
                        CharCodec codec = CharCodec.forChar(i3);
                        // Subtracts shift3 + position, then shift4. Both shifts are
                        // StringSeed.value() XORed with a constant, 0x3368 and 0x1da2.
                        codes[i2] = codec.fromCode(codec.toCode(i3) - ((shift3 & i2) + (shift3 | i2)) - shift4);
                        i2++;
                    }
                    String text5 = new String(codes, 0, i2);
                    step6: {
                        Exception e;
                        try {
                            body.put(text5, value);
                        } catch (Exception e1) {
                            e = e1;
                            break step6;
                        }
                        int mask1 = SaltKey.value();
                        String text6 = TokenDecoder.decode("", (short) ((mask1 | 0xf9) & (~mask1 | ~249)));
                        try {
                            body.put(text6, value1);
                        } catch (Exception e1) {
                            e = e1;
                            break step6;
                        }
                        int mask2 = XorKey.value();
                        String text7 = TextDecoder.unmask("", (short) ((mask2 | 0x4dc6) & (~mask2 | ~19910)));
                        try {
                            body.put(text7, value2);
                        } catch (Exception e1) {
                            e = e1;
                            break step6;
                        }
                        int mask3 = MaskKey.value();
                        short shift8 = (short) ((mask3 | 0x322e) & (~mask3 | ~12846));
                        int[] codes1 = new int["".length()];
                        CharReader reader2 = new CharReader("");
                        int i3 = 0;
                        while (reader2.hasNext()) {
                            int i4 = reader2.next();
                            CharCodec codec = CharCodec.forChar(i4);
                            int code = codec.toCode(i4);
                            // i5 starts at 2·shift8 and gains the position, and the sum is
                            // subtracted; for example, with shift8 = 3 at position 1, 7 is
                            // subtracted.
                            int i5 = shift8 + shift8;
                            int i6 = i3;
                            while (i6 != 0) {
                                int i7 = i5 ^ i6;
                                i6 = (i5 & i6) << 1;
                                i5 = i7;
                            }
                            codes1[i3] = codec.fromCode(code - i5);
                            i3 = (i3 & 1) + (i3 | 1);
                        }
                        String text9 = new String(codes1, 0, i3);
                        short shift10 = (short) (MixKey.value() ^ 0xffffa89e);
                        int[] codes2 = new int["".length()];
                        CharReader reader3 = new CharReader("");
                        int i4 = 0;
                        while (reader3.hasNext()) {
                            int i5 = reader3.next();
                            CharCodec codec = CharCodec.forChar(i5);
                            int code = codec.toCode(i5);
                            int i6 = shift10;
                            int i7 = i4;
                            while (i7 != 0) {
                                int i8 = i6 ^ i7;
                                i7 = (i6 & i7) << 1;
                                i6 = i8;
                            }
                            // Each slot is code + shift10 + position, where shift10 is
                            // MixKey.value() ^ 0xffffa89e.
                            codes2[i4] = codec.fromCode((i6 & code) + (i6 | code));
                            int i8 = 1;
                            while (i8 != 0) {
                                int i9 = i4 ^ i8;
                                i8 = (i4 & i8) << 1;
                                i4 = i9;
                            }
                        }
                        String text11 = new String(codes2, 0, i4);
                        step7: {
                            try {
                                body.put(text9, text11);
                            } catch (Exception e1) {
                                e = e1;
                                break step7;
                            }
                            ApiClient4.requestJson(ApiUrlV2.CARD_UPGRADE, this.context, ApiUrlMethodType.POST, body, new ApiResponseHandler(this, listener));
                            break;
                        }
                    }
                    Context ctx = this.context;
                    int mask2 = MixKey.value();
                    // The class name comes from SymbolDecoder.decode with MixKey.value() ^
                    // 0xffff8685, written in the (m|c)&(~m|~c) form.
                    Class<?> contextClass = Class.forName(SymbolDecoder.decode("",
                            (short) ((mask2 | 0xffff8685) & (~mask2 | ~-31099))));
                    Class[] paramTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    short shift6 = (short) (MaskKey.value() ^ 0x1d7b);
                    int mask3 = MaskKey.value();
                    short shift7 = (short) (~14691 & mask3 | ~mask3 & 0x3963);
                    int[] codes1 = new int["".length()];
                    CharReader reader2 = new CharReader("");
                    int i3 = 0;
                    while (reader2.hasNext()) {
                        int i4 = reader2.next();
                        CharCodec codec = CharCodec.forChar(i4);
                        // Each slot is code − (shift6 + position) + shift7, both shifts being
                        // MaskKey.value() XORed with a constant.
                        codes1[i3] = codec.fromCode(codec.toCode(i4) - (shift6 + i3) + shift7);
                        i3 = (i3 & 1) + (i3 | 1);
                    }
                    Method method = contextClass.getMethod(new String(codes1, 0, i3), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(ctx, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    listener.onError(-1, ((Resources) result).getString(ResourceIds.string.network_protocol_error), new Bundle());
                    break;
                }
            // A boxed Long, three Strings and the callback. All four values go into one nested
            // object rather than the top-level body, which receives that object and one computed
            // pair.
            case 20:
                {
                    long longValue = (Long) args[0];
                    String value = (String) args[1];
                    String value1 = (String) args[2];
                    String value2 = (String) args[3];
                    ResultCallback33 listener = (ResultCallback33) args[4];
                    JSONObject body = new JSONObject();
                    step8: {
                        JSONObject nested;
                        Exception e;
                        try {
                            nested = new JSONObject();
                        } catch (Exception e1) {
                            e = e1;
                            break step8;
                        }
                        int mask = MaskKey.value();
                        int mask1 = MaskKey.value();
                        // FieldDecoder.unmask gets two MaskKey-based shifts, and its result names
                        // the field that holds the long.
                        String text3 = FieldDecoder.unmask("", (short) (~17090 & mask | ~mask & 0x42c2),
                                (short) ((mask1 | 0x1566) & (~mask1 | ~5478)));
                        try {
                            // The long is stored as a JSON number, zero or negative alike; nothing
                            // checks its range.
                            nested.put(text3, longValue);
                        } catch (Exception e1) {
                            e = e1;
                            break step8;
                        }
                        int mask2 = SaltKey.value();
                        short shift4 = (short) ((mask2 | 0x1ad) & (~mask2 | ~429));
                        int mask3 = SaltKey.value();
                        short shift5 = (short) ((mask3 | 0x1a5) & (~mask3 | ~421));
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int i2 = 0;
                        while (reader.hasNext()) {
                            int i3 = reader.next();
                            CharCodec codec = CharCodec.forChar(i3);
                            int code = codec.toCode(i3);
                            short shift6 = KeyTable.values[i2 % KeyTable.values.length];
                            // i4 is position × shift5 + shift4, and each slot is code − (entry ^
                            // i4). shift4 and shift5 are SaltKey.value() XOR 0x1ad and 0x1a5, so
                            // shift4 ^ shift5 is always 0x1ad ^ 0x1a5 = 8.
                            int i4 = i2 * shift5 + shift4;
                            codes[i2] = codec.fromCode(code - ((shift6 | i4) & (~shift6 | ~i4)));
                            int i5 = 1;
                            while (i5 != 0) {
                                int i6 = i2 ^ i5;
                                i5 = (i2 & i5) << 1;
                                i2 = i6;
                            }
                        }
                        String text6 = new String(codes, 0, i2);
                        step9: {
                            try {
                                nested.put(text6, value);
                            } catch (Exception e1) {
                                e = e1;
                                break step9;
                            }
                            int mask4 = ShiftKey.value();
                            // SymbolDecoder.unmask gets two shifts: ~(ShiftKey.value() ^ 0x5598),
                            // since ~-21913 is 21912, and ShiftKey.value() ^ 0xffffaabe.
                            String text7 = SymbolDecoder.unmask("", (short) (~-21913 & mask4 | ~mask4 & ~0x5598),
                                    (short) (ShiftKey.value() ^ 0xffffaabe));
                            try {
                                nested.put(text7, value1);
                            } catch (Exception e1) {
                                e = e1;
                                break step9;
                            }
                            int mask5 = StringSeed.value();
                            String text8 = ValueDecoder.unmask("", (short) (~27630 & mask5 | ~mask5 & 0x6bee));
                            try {
                                nested.put(text8, value2);
                            } catch (Exception e1) {
                                e = e1;
                                break step9;
                            }
                            int mask6 = XorKey.value();
                            int mask7 = XorKey.value();
                            String text9 = KeyDecoder.decode("", (short) ((mask6 | 0x2620) & (~mask6 | ~9760)),
                                    (short) (~5693 & mask7 | ~mask7 & 0x163d));
                            try {
                                // The nested object is attached only after its four fields are in;
                                // a failure before this point leaves the body without it, and that
                                // body is then abandoned.
                                body.put(text9, nested);
                            } catch (Exception e1) {
                                e = e1;
                                break step9;
                            }
                            int mask8 = DispatchKey.value();
                            short shift10 = (short) (~-13482 & mask8 | ~mask8 & ~0x34a9);
                            int[] codes1 = new int["".length()];
                            CharReader reader2 = new CharReader("");
                            int i3 = 0;
                            while (reader2.hasNext()) {
                                int i4 = reader2.next();
                                CharCodec codec = CharCodec.forChar(i4);
                                // Subtracts entry ^ (shift10 + position); as elsewhere, + binds
                                // before ^.
                                codes1[i3] = codec.fromCode(codec.toCode(i4) - (KeyTable.values[i3 % KeyTable.values.length] ^ (shift10 & i3) + (shift10 | i3)));
                                i3 = (i3 & 1) + (i3 | 1);
                            }
                            String text11 = new String(codes1, 0, i3);
                            int mask9 = StringSeed.value();
                            int mask10 = StringSeed.value();
                            String text12 = FieldDecoder.decode("", (short) ((mask9 | 0x12b1) & (~mask9 | ~4785)),
                                    (short) (~17019 & mask10 | ~mask10 & 0x427b));
                            try {
                                body.put(text11, text12);
                            } catch (Exception e1) {
                                e = e1;
                                break step9;
                            }
                            // POSTs to CARD_ORDER, and CardOrderCallback receives this instance
                            // and the listener.
                            ApiClient4.requestJson(ApiUrlV2.CARD_ORDER, this.context, ApiUrlMethodType.POST, body, new CardOrderCallback(this, listener));
                            break;
                        }
                    }
                    Context ctx = this.context;
                    // shift3 is MaskKey.value() ^ 0x63b0, and each slot is code − (shift3 +
                    // position).
                    short shift3 = (short) (MaskKey.value() ^ 0x63b0);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int i2 = 0;
                    while (reader.hasNext()) {
                        int i3 = reader.next();
                        CharCodec codec = CharCodec.forChar(i3);
                        codes[i2] = codec.fromCode(codec.toCode(i3) - ((shift3 & i2) + (shift3 | i2)));
                        i2++;
                    }
                    Class<?> contextClass = Class.forName(new String(codes, 0, i2));
                    Class[] paramTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    // The method name comes from NameDecoder.unmask with OffsetKey.value() ^
                    // 0xfffffdd2.
                    Method method = contextClass.getMethod(NameDecoder.unmask("",
                            (short) (OffsetKey.value() ^ 0xfffffdd2)), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(ctx, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    listener.onError(-1, ((Resources) result).getString(ResourceIds.string.network_protocol_error), new Bundle());
                    break;
                }
            // A GET with one computed query pair, where PlainTextResponseHandler5 takes the
            // listener. There are no labelled blocks, so anything thrown here goes to
            // routeRequest's catch.
            case 21:
                {
                    ResultCallback33 listener = (ResultCallback33) args[0];
                    Map<String, String> params = new HashMap<>();
                    String text = TextDecoder.decode("", (short) (OffsetKey.value() ^ 0xffff9ab2));
                    int mask = XorKey.value();
                    params.put(text,
                            LabelDecoder.decode("", (short) ((mask | 0x67f1) & (~mask | ~26609)), (short) (XorKey.value() ^ 0x611)));
                    ApiClient4.requestWithType(ApiUrlV2.CARD_USE_REGIST_INFO, this.context, ApiUrlMethodType.GET, params, new PlainTextResponseHandler5(this, listener));
                    break;
                }
            case 22:
                {
                    ResultCallback33 listener = (ResultCallback33) args[0];
                    Map<String, String> params = new HashMap<>();
                    int mask = DispatchKey.value();
                    short shift = (short) (~-30537 & mask | ~mask & ~0x7748);
                    int mask1 = DispatchKey.value();
                    short shift1 = (short) ((mask1 | 0xffff9201) & (~mask1 | ~-28159));
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int i2 = 0;
                    while (reader.hasNext()) {
                        int i3 = reader.next();
                        CharCodec codec = CharCodec.forChar(i3);
                        // Each slot is code − (shift + position) − shift1, with shift =
                        // ~(DispatchKey.value() ^ 0x7748), since ~-30537 is 30536.
                        codes[i2] = codec.fromCode(codec.toCode(i3) - ((shift & i2) + (shift | i2)) - shift1);
                        int i4 = 1;
                        while (i4 != 0) {
                            int i5 = i2 ^ i4;
                            i4 = (i2 & i4) << 1;
                            i2 = i5;
                        }
                    }
                    String text2 = new String(codes, 0, i2);
                    int mask2 = XorKey.value();
                    params.put(text2, TokenDecoder.decode("", (short) (~14973 & mask2 | ~mask2 & 0x3a7d)));
                    // USER_STATUS is fetched with GET, and UserStatusCallback wraps the listener.
                    ApiClient4.requestWithType(ApiUrlV2.USER_STATUS, this.context, ApiUrlMethodType.GET, params, new UserStatusCallback(this, listener));
                    break;
                }
            default:
                // Numbers outside 17 to 22 go on to routePaymentRequest.
                return routePaymentRequest(caseId, args);
        }
        return null;
    }

    /**
     * Entry router for every public request method and for dispatch. It handles case numbers 12 to
     * 16 itself and forwards the rest down the chain. It declares no checked exceptions. Anything
     * thrown along the chain, including reflection failures, unboxing of null and
     * ClassCastException from a wrong argument type, is caught as Throwable and rethrown as the
     * same object.
     */
    private Object routeRequest(int id, Object... args) {
        try {
            // The only place where the raw id is reduced; the routers below reduce the result
            // again, which leaves it unchanged.
            int caseId = id % (0x586c8949 ^ DispatchKey.value());
            switch (caseId) {
                case 12:
                    {
                        // Eleven arguments: a boxed Long, two Strings, a Boolean, six Strings and
                        // the callback. args[3] must be a non-null Boolean, because it is cast and
                        // unboxed, and anything else throws before the body is built.
                        long longValue = (Long) args[0];
                        String value = (String) args[1];
                        String value1 = (String) args[2];
                        ((Boolean) args[3]).booleanValue();
                        String value2 = (String) args[4];
                        String value3 = (String) args[5];
                        String value4 = (String) args[6];
                        String value5 = (String) args[7];
                        String value6 = (String) args[8];
                        String value7 = (String) args[9];
                        ResultCallback33 listener = (ResultCallback33) args[10];
                        JSONObject body = new JSONObject();
                        step2: {
                            Exception e;
                            step3: {
                                try {
                                    // When StringUtils2.isNullOrEmpty returns true for value, its
                                    // key is omitted through break step3. The long is written next
                                    // either way.
                                    if (StringUtils2.isNullOrEmpty(value)) {
                                        break step3;
                                    }
                                } catch (Exception e1) {
                                    e = e1;
                                    break step2;
                                }
                                int mask = StringSeed.value();
                                // The key comes from LabelDecoder.decode with StringSeed.value() ^
                                // 0x4ce4 and StringSeed.value() ^ 0x9cb.
                                String text8 = LabelDecoder.decode("", (short) ((mask | 0x4ce4) & (~mask | ~19684)),
                                        (short) (StringSeed.value() ^ 0x9cb));
                                try {
                                    body.put(text8, value);
                                } catch (Exception e1) {
                                    e = e1;
                                    break step2;
                                }
                            }
                            int mask = ShiftKey.value();
                            short shift8 = (short) ((mask | 0xfffff4ec) & (~mask | ~-2836));
                            int mask1 = ShiftKey.value();
                            short shift9 = (short) ((mask1 | 0xffff932d) & (~mask1 | ~-27859));
                            int[] codes = new int["".length()];
                            CharReader reader = new CharReader("");
                            int i2 = 0;
                            while (reader.hasNext()) {
                                int i3 = reader.next();
                                CharCodec codec = CharCodec.forChar(i3);
                                // Subtracts shift8 + position, then shift9. Both are
                                // ShiftKey.value() XORed with 16-bit constants given
                                // sign-extended.
                                codes[i2] = codec.fromCode(codec.toCode(i3) - (shift8 + i2) - shift9);
                                int i4 = 1;
                                while (i4 != 0) {
                                    int i5 = i2 ^ i4;
                                    i4 = (i2 & i4) << 1;
                                    i2 = i5;
                                }
                            }
                            String text10 = new String(codes, 0, i2);
                            step4: {
                                try {
                                    // The long goes in unconditionally. From here on, break step4
                                    // from any later put goes straight to the error report.
                                    body.put(text10, longValue);
                                } catch (Exception e1) {
                                    e = e1;
                                    break step4;
                                }
                                int mask2 = MixKey.value();
                                String text11 = TokenDecoder.decode("", (short) (~-26180 & mask2 | ~mask2 & ~0x6643));
                                try {
                                    body.put(text11, value1);
                                } catch (Exception e1) {
                                    e = e1;
                                    break step4;
                                }
                                int mask3 = XorKey.value();
                                String text12 = TextDecoder.unmask("", (short) ((mask3 | 0x1ba4) & (~mask3 | ~7076)));
                                try {
                                    body.put(text12, value2);
                                } catch (Exception e1) {
                                    e = e1;
                                    break step4;
                                }
                                short shift13 = (short) (MixKey.value() ^ 0xffffebe6);
                                int[] codes1 = new int["".length()];
                                CharReader reader2 = new CharReader("");
                                int i3 = 0;
                                while (reader2.hasNext()) {
                                    int i4 = reader2.next();
                                    CharCodec codec = CharCodec.forChar(i4);
                                    int code = codec.toCode(i4);
                                    int i5 = shift13 + shift13;
                                    // i5 is 2·shift13, so each slot is code − (2·shift13 +
                                    // position).
                                    codes1[i3] = codec.fromCode(code - ((i5 & i3) + (i5 | i3)));
                                    i3 = (i3 & 1) + (i3 | 1);
                                }
                                String text14 = new String(codes1, 0, i3);
                                try {
                                    body.put(text14, value3);
                                } catch (Exception e1) {
                                    e = e1;
                                    break step4;
                                }
                                int mask4 = DispatchKey.value();
                                short shift15 = (short) (~-16563 & mask4 | ~mask4 & ~0x40b2);
                                int[] codes2 = new int["".length()];
                                CharReader reader3 = new CharReader("");
                                int i4 = 0;
                                while (reader3.hasNext()) {
                                    int i5 = reader3.next();
                                    CharCodec codec = CharCodec.forChar(i5);
                                    // Adds shift15 + position to each code, with shift15 =
                                    // ~(DispatchKey.value() ^ 0x40b2).
                                    codes2[i4] = codec.fromCode((shift15 & i4) + (shift15 | i4) + codec.toCode(i5));
                                    i4 = (i4 & 1) + (i4 | 1);
                                }
                                String text16 = new String(codes2, 0, i4);
                                try {
                                    // The puts do not follow the argument order: args[8] and
                                    // args[9] are written before args[6], and args[7] is the
                                    // optional one near the end.
                                    body.put(text16, value6);
                                } catch (Exception e1) {
                                    e = e1;
                                    break step4;
                                }
                                int mask5 = XorKey.value();
                                String text17 = SymbolDecoder.decode("",
                                        (short) ((mask5 | 0x3059) & (~mask5 | ~12377)));
                                try {
                                    body.put(text17, value7);
                                } catch (Exception e1) {
                                    e = e1;
                                    break step4;
                                }
                                int mask6 = StringSeed.value();
                                short shift18 = (short) (~10308 & mask6 | ~mask6 & 0x2844);
                                short shift19 = (short) (StringSeed.value() ^ 0x7183);
                                int[] codes3 = new int["".length()];
                                CharReader reader4 = new CharReader("");
                                int i5 = 0;
                                while (reader4.hasNext()) {
                                    int i6 = reader4.next();
                                    CharCodec codec = CharCodec.forChar(i6);
                                    int code = codec.toCode(i6);
                                    int i7 = shift18;
                                    int i8 = i5;
                                    while (i8 != 0) {
                                        int i9 = i7 ^ i8;
                                        i8 = (i7 & i8) << 1;
                                        i7 = i9;
                                    }
                                    // The carry loop gives shift18 + position; each slot is code
                                    // minus that, plus shift19.
                                    codes3[i5] = codec.fromCode(code - i7 + shift19);
                                    i5 = (i5 & 1) + (i5 | 1);
                                }
                                String text20 = new String(codes3, 0, i5);
                                try {
                                    body.put(text20, value4);
                                } catch (Exception e1) {
                                    e = e1;
                                    break step4;
                                }
                                int mask7 = XorKey.value();
                                String text21 = FieldDecoder.unmask("",
                                        (short) ((mask7 | 0xb3f) & (~mask7 | ~2879)), (short) (XorKey.value() ^ 0x4648));
                                short shift22 = (short) (ShiftKey.value() ^ 0xffff90d7);
                                short shift23 = (short) (ShiftKey.value() ^ 0xffffd094);
                                int[] codes4 = new int["".length()];
                                CharReader reader5 = new CharReader("");
                                int i6 = 0;
                                while (reader5.hasNext()) {
                                    int i7 = reader5.next();
                                    CharCodec codec = CharCodec.forChar(i7);
                                    int code = codec.toCode(i7);
                                    short shift24 = KeyTable.values[i6 % KeyTable.values.length];
                                    int i8 = i6 * shift23 + shift22;
                                    // Each slot is code − (entry ^ (position × shift23 +
                                    // shift22)).
                                    codes4[i6] = codec.fromCode(code - (~i8 & shift24 | ~shift24 & i8));
                                    i6++;
                                }
                                String text24 = new String(codes4, 0, i6);
                                step5: {
                                    try {
                                        // This try both writes a computed pair and tests value5. A
                                        // skip uses break step5 and carries on; a failure uses
                                        // break step4 and abandons the request.
                                        body.put(text21, text24);
                                        if (StringUtils2.isNullOrEmpty(value5)) {
                                            break step5;
                                        }
                                    } catch (Exception e1) {
                                        e = e1;
                                        break step4;
                                    }
                                    int mask8 = ShiftKey.value();
                                    short shift25 = (short) (~-4495 & mask8 | ~mask8 & ~0x118e);
                                    int mask9 = ShiftKey.value();
                                    short shift26 = (short) (~-28819 & mask9 | ~mask9 & ~0x7092);
                                    int[] codes5 = new int["".length()];
                                    CharReader reader6 = new CharReader("");
                                    int i7 = 0;
                                    while (reader6.hasNext()) {
                                        int i8 = reader6.next();
                                        CharCodec codec = CharCodec.forChar(i8);
                                        int code = codec.toCode(i8);
                                        short shift27 = KeyTable.values[i7 % KeyTable.values.length];
                                        int i9 = (shift25 & shift25) + (shift25 | shift25);
                                        int i10 = i7 * shift26;
                                        while (i10 != 0) {
                                            int i11 = i9 ^ i10;
                                            i10 = (i9 & i10) << 1;
                                            i9 = i11;
                                        }
                                        int i11 = (shift27 | i9) & (~shift27 | ~i9);
                                        // i9 becomes 2·shift25 + position × shift26 through the
                                        // carry loop; i11 = entry ^ i9 is then added to the code.
                                        codes5[i7] = codec.fromCode((i11 & code) + (i11 | code));
                                        i7 = (i7 & 1) + (i7 | 1);
                                    }
                                    String text27 = new String(codes5, 0, i7);
                                    try {
                                        body.put(text27, value5);
                                    } catch (Exception e1) {
                                        e = e1;
                                        break step4;
                                    }
                                }
                                int mask8 = XorKey.value();
                                String text25 = ValueDecoder.unmask("",
                                        (short) (~22688 & mask8 | ~mask8 & 0x58a0));
                                int mask9 = MaskKey.value();
                                short shift26 = (short) ((mask9 | 0x210) & (~mask9 | ~528));
                                short shift27 = (short) (MaskKey.value() ^ 0x58f3);
                                int[] codes5 = new int["".length()];
                                CharReader reader6 = new CharReader("");
                                int i7 = 0;
                                while (reader6.hasNext()) {
                                    int i8 = reader6.next();
                                    CharCodec codec = CharCodec.forChar(i8);
                                    int code = codec.toCode(i8);
                                    int i9 = shift26 + i7;
                                    while (code != 0) {
                                        int i10 = i9 ^ code;
                                        code = (i9 & code) << 1;
                                        i9 = i10;
                                    }
                                    int i10 = shift27;
                                    while (i10 != 0) {
                                        int i11 = i9 ^ i10;
                                        i10 = (i9 & i10) << 1;
                                        i9 = i11;
                                    }
                                    // Each slot is code + shift26 + position + shift27, added in
                                    // two carry loops.
                                    codes5[i7] = codec.fromCode(i9);
                                    i7 = (i7 & 1) + (i7 | 1);
                                }
                                String text28 = new String(codes5, 0, i7);
                                try {
                                    body.put(text25, text28);
                                } catch (Exception e1) {
                                    e = e1;
                                    break step4;
                                }
                                // POSTs to CARD_USE, and PaymentResultHandler receives this
                                // instance and the listener.
                                ApiClient4.requestJson(ApiUrlV2.CARD_USE, this.context, ApiUrlMethodType.POST, body, new PaymentResultHandler(this, listener));
                                break;
                            }
                        }
                        Context ctx = this.context;
                        Class<?> contextClass = Class.forName(NameDecoder.decode("",
                                (short) (XorKey.value() ^ 0xe09)));
                        Class[] paramTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        int mask1 = ShiftKey.value();
                        short shift8 = (short) (~-7097 & mask1 | ~mask1 & ~0x1bb8);
                        short shift9 = (short) (ShiftKey.value() ^ 0xffffff7c);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int i2 = 0;
                        while (reader.hasNext()) {
                            int i3 = reader.next();
                            CharCodec codec = CharCodec.forChar(i3);
                            // Each slot is shift8 + position + code − shift9, where shift9 is
                            // ShiftKey.value() ^ 0xffffff7c.
                            codes[i2] = codec.fromCode((shift8 & i2) + (shift8 | i2) + codec.toCode(i3) - shift9);
                            i2 = (i2 & 1) + (i2 | 1);
                        }
                        Method method = contextClass.getMethod(new String(codes, 0, i2), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(ctx, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        listener.onError(-1, ((Resources) result).getString(ResourceIds.string.network_protocol_error), new Bundle());
                        break;
                    }
                // Ten arguments: a boxed Long, six Strings, a Boolean that must be non-null, a
                // second Boolean that chooses one body value, and the callback.
                case 13:
                    {
                        long longValue = (Long) args[0];
                        String value = (String) args[1];
                        String value1 = (String) args[2];
                        String value2 = (String) args[3];
                        String value3 = (String) args[4];
                        String value4 = (String) args[5];
                        String value5 = (String) args[6];
                        ((Boolean) args[7]).booleanValue();
                        boolean booleanValue1 = (Boolean) args[8];
                        ResultCallback33 listener = (ResultCallback33) args[9];
                        JSONObject body = new JSONObject();
                        // The first put writes args[6] under a key from ValueDecoder.decode, ahead
                        // of every other field.
                        String text6 = ValueDecoder.decode("", (short) (MixKey.value() ^ 0xffffad0e));
                        step6: {
                            Exception e;
                            try {
                                body.put(text6, value5);
                            } catch (Exception e1) {
                                e = e1;
                                break step6;
                            }
                            int mask = XorKey.value();
                            String text7 = NameDecoder.unmask("",
                                    (short) ((mask | 0x3f9a) & (~mask | ~16282)));
                            int mask1 = XorKey.value();
                            short shift8 = (short) ((mask1 | 0x2883) & (~mask1 | ~10371));
                            int[] codes = new int["".length()];
                            CharReader reader = new CharReader("");
                            int i2 = 0;
                            while (reader.hasNext()) {
                                int i3 = reader.next();
                                CharCodec codec = CharCodec.forChar(i3);
                                int code = codec.toCode(i3);
                                int i4 = shift8 + shift8;
                                // Each slot is 2·shift8 + position + code. This yields text9,
                                // which is used twice below.
                                codes[i2] = codec.fromCode((i4 & i2) + (i4 | i2) + code);
                                int i5 = 1;
                                while (i5 != 0) {
                                    int i6 = i2 ^ i5;
                                    i5 = (i2 & i5) << 1;
                                    i2 = i6;
                                }
                            }
                            String text9 = new String(codes, 0, i2);
                            String text10;
                            // When booleanValue1 is true, the text7 key receives the same text as
                            // the text16 key. When it is false, text10 is computed separately
                            // instead.
                            if (booleanValue1) {
                                text10 = text9;
                            } else {
                                short shift11 = (short) (XorKey.value() ^ 0x77f6);
                                short shift12 = (short) (XorKey.value() ^ 0x205f);
                                int[] codes1 = new int["".length()];
                                CharReader reader2 = new CharReader("");
                                int i3 = 0;
                                while (reader2.hasNext()) {
                                    int i4 = reader2.next();
                                    CharCodec codec = CharCodec.forChar(i4);
                                    int code = codec.toCode(i4);
                                    int i5 = i3 * shift12;
                                    // Each slot is code − (shift11 ^ (position × shift12)). Both
                                    // shifts come from XorKey.value(), XORed with 0x77f6 and
                                    // 0x205f.
                                    codes1[i3] = codec.fromCode(code - (~shift11 & i5 | ~i5 & shift11));
                                    int i6 = 1;
                                    while (i6 != 0) {
                                        int i7 = i3 ^ i6;
                                        i6 = (i3 & i6) << 1;
                                        i3 = i7;
                                    }
                                }
                                text10 = new String(codes1, 0, i3);
                            }
                            step7: {
                                try {
                                    body.put(text7, text10);
                                } catch (Exception e1) {
                                    e = e1;
                                    break step7;
                                }
                                int mask2 = OffsetKey.value();
                                String text11 = ParamDecoder.decode("", (short) (~-9625 & mask2 | ~mask2 & ~0x2598),
                                        (short) (OffsetKey.value() ^ 0xffffb03c));
                                try {
                                    body.put(text11, value1);
                                } catch (Exception e1) {
                                    e = e1;
                                    break step7;
                                }
                                // shift12 is DispatchKey.value() ^ 0xfffffd13, and each slot adds
                                // shift12 ^ position to the code.
                                short shift12 = (short) (DispatchKey.value() ^ 0xfffffd13);
                                int[] codes1 = new int["".length()];
                                CharReader reader2 = new CharReader("");
                                int i3 = 0;
                                while (reader2.hasNext()) {
                                    int i4 = reader2.next();
                                    CharCodec codec = CharCodec.forChar(i4);
                                    codes1[i3] = codec.fromCode((shift12 ^ i3) + codec.toCode(i4));
                                    int i5 = 1;
                                    while (i5 != 0) {
                                        int i6 = i3 ^ i5;
                                        i5 = (i3 & i5) << 1;
                                        i3 = i6;
                                    }
                                }
                                String text13 = new String(codes1, 0, i3);
                                try {
                                    body.put(text13, value3);
                                } catch (Exception e1) {
                                    e = e1;
                                    break step7;
                                }
                                int mask3 = StringSeed.value();
                                String text14 = TextDecoder.unmask("",
                                        (short) ((mask3 | 0x4f2b) & (~mask3 | ~20267)));
                                try {
                                    body.put(text14, value4);
                                } catch (Exception e1) {
                                    e = e1;
                                    break step7;
                                }
                                int mask4 = MaskKey.value();
                                short shift15 = (short) ((mask4 | 0x44da) & (~mask4 | ~17626));
                                int[] codes2 = new int[""
                                        .length()];
                                CharReader reader3 = new CharReader("");
                                int i4 = 0;
                                while (reader3.hasNext()) {
                                    int i5 = reader3.next();
                                    CharCodec codec = CharCodec.forChar(i5);
                                    int code = codec.toCode(i5);
                                    int i6 = shift15;
                                    int i7 = shift15;
                                    while (i7 != 0) {
                                        int i8 = i6 ^ i7;
                                        i7 = (i6 & i7) << 1;
                                        i6 = i8;
                                    }
                                    int i8 = i4;
                                    while (i8 != 0) {
                                        int i9 = i6 ^ i8;
                                        i8 = (i6 & i8) << 1;
                                        i6 = i9;
                                    }
                                    // The first carry loop doubles shift15 and the second adds the
                                    // position; the total is subtracted.
                                    codes2[i4] = codec.fromCode(code - i6);
                                    i4++;
                                }
                                String text16 = new String(codes2, 0, i4);
                                try {
                                    // text9 is written here whatever booleanValue1 is, so it
                                    // appears in the body even when the flag sent other text to
                                    // the text7 key.
                                    body.put(text16, text9);
                                } catch (Exception e1) {
                                    e = e1;
                                    break step7;
                                }
                                int mask5 = ShiftKey.value();
                                String text17 = TokenDecoder.unmask("",
                                        (short) (~-5839 & mask5 | ~mask5 & ~0x16ce));
                                try {
                                    // The long is written under a key from TokenDecoder.unmask,
                                    // after most of the Strings, with no range check.
                                    body.put(text17, longValue);
                                } catch (Exception e1) {
                                    e = e1;
                                    break step7;
                                }
                                int mask6 = MaskKey.value();
                                short shift18 = (short) (~25882 & mask6 | ~mask6 & 0x651a);
                                int[] codes3 = new int["".length()];
                                CharReader reader4 = new CharReader("");
                                int i5 = 0;
                                while (reader4.hasNext()) {
                                    int i6 = reader4.next();
                                    CharCodec codec = CharCodec.forChar(i6);
                                    int code = codec.toCode(i6);
                                    int i7 = shift18;
                                    int i8 = shift18;
                                    while (i8 != 0) {
                                        int i9 = i7 ^ i8;
                                        i8 = (i7 & i8) << 1;
                                        i7 = i9;
                                    }
                                    int i9 = (i7 & shift18) + (i7 | shift18) + i5;
                                    while (code != 0) {
                                        int i10 = i9 ^ code;
                                        code = (i9 & code) << 1;
                                        i9 = i10;
                                    }
                                    // i7 doubles shift18, and i9 adds shift18 again plus the
                                    // position, then the code. Each slot is therefore code +
                                    // 3·shift18 + position; for example, with shift18 = 2,
                                    // position 1 and code 40, it is 47.
                                    codes3[i5] = codec.fromCode(i9);
                                    i5++;
                                }
                                String text19 = new String(codes3, 0, i5);
                                step8: {
                                    try {
                                        body.put(text19, value);
                                        // value is written unconditionally; only value2 may be
                                        // omitted, through break step8.
                                        if (StringUtils2.isNullOrEmpty(value2)) {
                                            break step8;
                                        }
                                    } catch (Exception e1) {
                                        e = e1;
                                        break step7;
                                    }
                                    short shift20 = (short) (MaskKey.value() ^ 0x3645);
                                    int mask7 = MaskKey.value();
                                    String text21 = WordDecoder.unmask("",
                                            shift20, (short) ((mask7 | 0x5f42) & (~mask7 | ~24386)));
                                    try {
                                        body.put(text21, value2);
                                    } catch (Exception e1) {
                                        e = e1;
                                        break step7;
                                    }
                                }
                                short shift20 = (short) (ShiftKey.value() ^ 0xfffff564);
                                int mask7 = ShiftKey.value();
                                short shift21 = (short) ((mask7 | 0xffffcd39) & (~mask7 | ~-12999));
                                int[] codes4 = new int["".length()];
                                CharReader reader5 = new CharReader("");
                                int i6 = 0;
                                while (reader5.hasNext()) {
                                    int i7 = reader5.next();
                                    CharCodec codec = CharCodec.forChar(i7);
                                    // Adds (position × shift21) ^ shift20 to each code.
                                    codes4[i6] = codec.fromCode((i6 * shift21 ^ shift20) + codec.toCode(i7));
                                    i6 = (i6 & 1) + (i6 | 1);
                                }
                                String text22 = new String(codes4, 0, i6);
                                short shift23 = (short) (XorKey.value() ^ 0x5bc3);
                                int mask8 = XorKey.value();
                                String text24 = WordDecoder.decode("", shift23, (short) (~16124 & mask8 | ~mask8 & 0x3efc));
                                try {
                                    body.put(text22, text24);
                                } catch (Exception e1) {
                                    e = e1;
                                    break step7;
                                }
                                // POSTs to CARD_REISSUE, and CardReissueCallback receives the
                                // listener.
                                ApiClient4.requestJson(ApiUrlV2.CARD_REISSUE, this.context, ApiUrlMethodType.POST, body, new CardReissueCallback(this, listener));
                                break;
                            }
                        }
                        Context ctx = this.context;
                        int mask1 = MaskKey.value();
                        short shift7 = (short) (~10008 & mask1 | ~mask1 & 0x2718);
                        int mask2 = MaskKey.value();
                        short shift8 = (short) ((mask2 | 0x7d29) & (~mask2 | ~32041));
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int i2 = 0;
                        while (reader.hasNext()) {
                            int i3 = reader.next();
                            CharCodec codec = CharCodec.forChar(i3);
                            int code = codec.toCode(i3);
                            short shift9 = KeyTable.values[i2 % KeyTable.values.length];
                            int i4 = shift7 + shift7;
                            int i5 = i2 * shift8;
                            int i6 = shift9 ^ (i4 & i5) + (i4 | i5);
                            // Each slot is code + (entry ^ (2·shift7 + position × shift8)).
                            codes[i2] = codec.fromCode((i6 & code) + (i6 | code));
                            int i7 = 1;
                            while (i7 != 0) {
                                int i8 = i2 ^ i7;
                                i7 = (i2 & i7) << 1;
                                i2 = i8;
                            }
                        }
                        Class<?> contextClass = Class.forName(new String(codes, 0, i2));
                        Class[] paramTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        short shift9 = (short) (XorKey.value() ^ 0x62ea);
                        int[] codes1 = new int["".length()];
                        CharReader reader2 = new CharReader("");
                        int i3 = 0;
                        while (reader2.hasNext()) {
                            int i4 = reader2.next();
                            CharCodec codec = CharCodec.forChar(i4);
                            // Each slot is code − (shift9 ^ position), where shift9 is
                            // XorKey.value() ^ 0x62ea.
                            codes1[i3] = codec.fromCode(codec.toCode(i4) - ((shift9 | i3) & (~shift9 | ~i3)));
                            int i5 = 1;
                            while (i5 != 0) {
                                int i6 = i3 ^ i5;
                                i5 = (i3 & i5) << 1;
                                i3 = i6;
                            }
                        }
                        Method method = contextClass.getMethod(new String(codes1, 0, i3), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(ctx, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        listener.onError(-1, ((Resources) result).getString(ResourceIds.string.network_protocol_error), new Bundle());
                        break;
                    }
                // One caller String and one computed pair, POSTed to CARD_DETAIL. The only failure
                // exit is the labelled block step9.
                case 14:
                    {
                        String value = (String) args[0];
                        ResultCallback33 listener = (ResultCallback33) args[1];
                        JSONObject body = new JSONObject();
                        int mask = OffsetKey.value();
                        int mask1 = OffsetKey.value();
                        String text1 = KeyDecoder.decode("", (short) ((mask | 0xffffa6d8) & (~mask | ~-22824)),
                                (short) (~-28713 & mask1 | ~mask1 & ~0x7028));
                        step9: {
                            Exception e;
                            try {
                                body.put(text1, value);
                            } catch (Exception e1) {
                                e = e1;
                                break step9;
                            }
                            String text2 = NameDecoder.decode("", (short) (ShiftKey.value() ^ 0xffffd4d7));
                            short shift3 = (short) (OffsetKey.value() ^ 0xfffffe57);
                            int mask2 = OffsetKey.value();
                            // FieldDecoder.decode gets OffsetKey.value() ^ 0xfffffe57 and
                            // OffsetKey.value() ^ 0xffffbb67.
                            String text4 = FieldDecoder.decode("", shift3, (short) ((mask2 | 0xffffbb67) & (~mask2 | ~-17561)));
                            try {
                                body.put(text2, text4);
                            } catch (Exception e1) {
                                e = e1;
                                break step9;
                            }
                            ApiClient4.requestJson(ApiUrlV2.CARD_DETAIL, this.context, ApiUrlMethodType.POST, body, new CardDetailCallback(this, listener));
                            break;
                        }
                        Context ctx = this.context;
                        int mask3 = MaskKey.value();
                        short shift2 = (short) ((mask3 | 0x6db6) & (~mask3 | ~28086));
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int i2 = 0;
                        while (reader.hasNext()) {
                            int i3 = reader.next();
                            CharCodec codec = CharCodec.forChar(i3);
                            int code = codec.toCode(i3);
                            int i4 = shift2;
                            int i5 = i2;
                            while (i5 != 0) {
                                int i6 = i4 ^ i5;
                                i5 = (i4 & i5) << 1;
                                i4 = i6;
                            }
                            // Each slot is code − (shift2 + position).
                            codes[i2] = codec.fromCode(code - i4);
                            int i6 = 1;
                            while (i6 != 0) {
                                int i7 = i2 ^ i6;
                                i6 = (i2 & i6) << 1;
                                i2 = i7;
                            }
                        }
                        Class<?> contextClass = Class.forName(new String(codes, 0, i2));
                        Class[] paramTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        short shift3 = (short) (SaltKey.value() ^ 0x2dec);
                        int[] codes1 = new int["".length()];
                        CharReader reader2 = new CharReader("");
                        int i3 = 0;
                        while (reader2.hasNext()) {
                            int i4 = reader2.next();
                            CharCodec codec = CharCodec.forChar(i4);
                            int code = codec.toCode(i4);
                            int i5 = (shift3 & shift3) + (shift3 | shift3);
                            int i6 = (i5 & shift3) + (i5 | shift3);
                            // i6 is 3·shift3, so each slot is code − (3·shift3 + position).
                            codes1[i3] = codec.fromCode(code - ((i6 & i3) + (i6 | i3)));
                            int i7 = 1;
                            while (i7 != 0) {
                                int i8 = i3 ^ i7;
                                i7 = (i3 & i7) << 1;
                                i3 = i8;
                            }
                        }
                        Method method = contextClass.getMethod(new String(codes1, 0, i3), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(ctx, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        listener.onError(-1, ((Resources) result).getString(ResourceIds.string.network_protocol_error), new Bundle());
                        break;
                    }
                // A GET to NOTICE_MESSAGE with one computed query pair built inline. It has no
                // error path of its own.
                case 15:
                    {
                        ResultCallback33 listener = (ResultCallback33) args[0];
                        Map<String, String> params = new HashMap<>();
                        int mask = MaskKey.value();
                        short shift = (short) ((mask | 0x67d5) & (~mask | ~26581));
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int i2 = 0;
                        while (reader.hasNext()) {
                            int i3 = reader.next();
                            CharCodec codec = CharCodec.forChar(i3);
                            int code = codec.toCode(i3);
                            int i4 = (shift & shift) + (shift | shift);
                            int i5 = (i4 & i2) + (i4 | i2);
                            // Each slot is code + 2·shift + position.
                            codes[i2] = codec.fromCode((i5 & code) + (i5 | code));
                            int i6 = 1;
                            while (i6 != 0) {
                                int i7 = i2 ^ i6;
                                i6 = (i2 & i6) << 1;
                                i2 = i7;
                            }
                        }
                        String text1 = new String(codes, 0, i2);
                        int mask1 = OffsetKey.value();
                        short shift2 = (short) (~-30504 & mask1 | ~mask1 & ~0x7727);
                        int mask2 = OffsetKey.value();
                        short shift3 = (short) ((mask2 | 0xffff8647) & (~mask2 | ~-31161));
                        int[] codes1 = new int["".length()];
                        CharReader reader2 = new CharReader("");
                        int i3 = 0;
                        while (reader2.hasNext()) {
                            int i4 = reader2.next();
                            CharCodec codec = CharCodec.forChar(i4);
                            // Each slot is code − ((position × shift3) ^ shift2); * binds before
                            // ^.
                            codes1[i3] = codec.fromCode(codec.toCode(i4) - (i3 * shift3 ^ shift2));
                            i3 = (i3 & 1) + (i3 | 1);
                        }
                        params.put(text1, new String(codes1, 0, i3));
                        ApiClient4.requestWithType(ApiUrlV2.NOTICE_MESSAGE, this.context, ApiUrlMethodType.GET, params, new PaycoPointCardIssueNoticeListener(this, listener));
                        break;
                    }
                // A GET to ACCOUNT_INFO. The map is declared as HashMap rather than Map, but it is
                // filled and passed the same way.
                case 16:
                    {
                        ResultCallback33 listener = (ResultCallback33) args[0];
                        HashMap<String, String> params = new HashMap<>();
                        int mask = ShiftKey.value();
                        String text = ParamDecoder.decode("", (short) ((mask | 0xffffa334) & (~mask | ~-23756)),
                                (short) (ShiftKey.value() ^ 0xffffad3c));
                        int mask1 = DispatchKey.value();
                        params.put(text, TokenDecoder.decode("", (short) (~-22690 & mask1 | ~mask1 & ~0x58a1)));
                        ApiClient4.requestWithType(ApiUrlV2.ACCOUNT_INFO, this.context, ApiUrlMethodType.GET, params, new AccountInfoCallback(this, listener));
                        break;
                    }
                default:
                    return routeCardRequest(caseId, args);
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Last router in the chain. It handles case numbers 6 to 11 and returns null for any other
     * number, so an id no router handles sends nothing and calls no listener.
     */
    private Object routeIssueRequest(int id, Object... args) throws Throwable {
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 6:
                {
                    // A String, a boxed Long, a String and the callback. A null args[1] throws
                    // NullPointerException on unboxing, outside any try.
                    String value = (String) args[0];
                    long longValue = (Long) args[1];
                    String value1 = (String) args[2];
                    ResultCallback33 listener = (ResultCallback33) args[3];
                    JSONObject body = new JSONObject();
                    short shift2 = (short) (DispatchKey.value() ^ 0xffffb129);
                    int mask = DispatchKey.value();
                    short shift3 = (short) ((mask | 0xffff811d) & (~mask | ~-32483));
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int i1 = 0;
                    while (reader.hasNext()) {
                        int i2 = reader.next();
                        CharCodec codec = CharCodec.forChar(i2);
                        int code = codec.toCode(i2);
                        short shift4 = KeyTable.values[i1 % KeyTable.values.length];
                        int i3 = i1 * shift3;
                        int i4 = (i3 & shift2) + (i3 | shift2);
                        // Each slot is code − ((position × shift3 + shift2) ^ entry).
                        codes[i1] = codec.fromCode(code - (~i4 & shift4 | ~shift4 & i4));
                        i1++;
                    }
                    String text4 = new String(codes, 0, i1);
                    step2: {
                        Exception e;
                        try {
                            body.put(text4, value);
                        } catch (Exception e1) {
                            e = e1;
                            break step2;
                        }
                        int mask1 = SaltKey.value();
                        int mask2 = SaltKey.value();
                        // SymbolDecoder.unmask gets SaltKey.value() ^ 0x1724 and SaltKey.value() ^
                        // 0x5402.
                        String text5 = SymbolDecoder.unmask("",
                                (short) ((mask1 | 0x1724) & (~mask1 | ~5924)), (short) ((mask2 | 0x5402) & (~mask2 | ~21506)));
                        try {
                            body.put(text5, longValue);
                        } catch (Exception e1) {
                            e = e1;
                            break step2;
                        }
                        int mask3 = DispatchKey.value();
                        String text6 = ValueDecoder.unmask("", (short) ((mask3 | 0xffffb7e4) & (~mask3 | ~-18460)));
                        try {
                            body.put(text6, value1);
                        } catch (Exception e1) {
                            e = e1;
                            break step2;
                        }
                        int mask4 = MaskKey.value();
                        int mask5 = MaskKey.value();
                        String text7 = KeyDecoder.decode("", (short) (~24863 & mask4 | ~mask4 & 0x611f),
                                (short) (~14128 & mask5 | ~mask5 & 0x3730));
                        int mask6 = OffsetKey.value();
                        // The key text7 and the value text8 are both computed, so every
                        // CARD_TRANSACTION body carries this same pair.
                        String text8 = NameDecoder.decode("", (short) ((mask6 | 0xffffa49b) & (~mask6 | ~-23397)));
                        try {
                            body.put(text7, text8);
                        } catch (Exception e1) {
                            e = e1;
                            break step2;
                        }
                        ApiClient4.requestJson(ApiUrlV2.CARD_TRANSACTION, this.context, ApiUrlMethodType.POST, body, new CardTransactionCallback(this, listener));
                        break;
                    }
                    Context ctx = this.context;
                    int mask2 = DispatchKey.value();
                    short shift5 = (short) (~-32048 & mask2 | ~mask2 & ~0x7d2f);
                    int mask3 = DispatchKey.value();
                    short shift6 = (short) (~-7055 & mask3 | ~mask3 & ~0x1b8e);
                    int[] codes1 = new int["".length()];
                    CharReader reader2 = new CharReader("");
                    int i2 = 0;
                    while (reader2.hasNext()) {
                        int i3 = reader2.next();
                        CharCodec codec = CharCodec.forChar(i3);
                        int code = codec.toCode(i3);
                        int i4 = (shift5 & i2) + (shift5 | i2);
                        // Each slot is code + shift5 + position − shift6. Both shifts are
                        // complemented XORs of DispatchKey.value(), with 0x7d2f and 0x1b8e.
                        codes1[i2] = codec.fromCode((i4 & code) + (i4 | code) - shift6);
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    Class<?> contextClass = Class.forName(new String(codes1, 0, i2));
                    Class[] paramTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    short shift7 = (short) (OffsetKey.value() ^ 0xffffd40d);
                    int[] codes2 = new int["".length()];
                    CharReader reader3 = new CharReader("");
                    int i3 = 0;
                    while (reader3.hasNext()) {
                        int i4 = reader3.next();
                        CharCodec codec = CharCodec.forChar(i4);
                        int code = codec.toCode(i4);
                        int i5 = shift7;
                        int i6 = i3;
                        while (i6 != 0) {
                            int i7 = i5 ^ i6;
                            i6 = (i5 & i6) << 1;
                            i5 = i7;
                        }
                        // Each slot is code − (shift7 + position).
                        codes2[i3] = codec.fromCode(code - i5);
                        i3 = (i3 & 1) + (i3 | 1);
                    }
                    Method method = contextClass.getMethod(new String(codes2, 0, i3), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(ctx, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    listener.onError(-1, ((Resources) result).getString(ResourceIds.string.network_protocol_error), new Bundle());
                    break;
                }
            // Ten arguments: a required CertData, a String, a Boolean that must be non-null, six
            // Strings and the callback. The puts skip around the argument order: args[7] and
            // args[8] go in before args[5] and args[6].
            case 7:
                {
                    NumberKeypadInfo.CertData data = (NumberKeypadInfo.CertData) args[0];
                    String value = (String) args[1];
                    ((Boolean) args[2]).booleanValue();
                    String value1 = (String) args[3];
                    String value2 = (String) args[4];
                    String value3 = (String) args[5];
                    String value4 = (String) args[6];
                    String value5 = (String) args[7];
                    String value6 = (String) args[8];
                    ResultCallback33 listener = (ResultCallback33) args[9];
                    JSONObject body = new JSONObject();
                    short shift7 = (short) (DispatchKey.value() ^ 0xffffb85d);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int i1 = 0;
                    while (reader.hasNext()) {
                        int i2 = reader.next();
                        CharCodec codec = CharCodec.forChar(i2);
                        // Subtracts 3·shift7 + position from each code.
                        codes[i1] = codec.fromCode(codec.toCode(i2) - (shift7 + shift7 + shift7 + i1));
                        i1++;
                    }
                    String text8 = new String(codes, 0, i1);
                    step3: {
                        Exception e;
                        try {
                            body.put(text8, value);
                        } catch (Exception e1) {
                            e = e1;
                            break step3;
                        }
                        short shift9 = (short) (SaltKey.value() ^ 0x630c);
                        int[] codes1 = new int["".length()];
                        CharReader reader2 = new CharReader("");
                        int i2 = 0;
                        while (reader2.hasNext()) {
                            int i3 = reader2.next();
                            CharCodec codec = CharCodec.forChar(i3);
                            int code = codec.toCode(i3);
                            int i4 = shift9 + shift9;
                            int i5 = i2;
                            while (i5 != 0) {
                                int i6 = i4 ^ i5;
                                i5 = (i4 & i5) << 1;
                                i4 = i6;
                            }
                            while (code != 0) {
                                int i6 = i4 ^ code;
                                code = (i4 & code) << 1;
                                i4 = i6;
                            }
                            // Each slot is 2·shift9 + position + code.
                            codes1[i2] = codec.fromCode(i4);
                            i2 = (i2 & 1) + (i2 | 1);
                        }
                        String text10 = new String(codes1, 0, i2);
                        step4: {
                            try {
                                body.put(text10, value1);
                            } catch (Exception e1) {
                                e = e1;
                                break step4;
                            }
                            short shift11 = (short) (DispatchKey.value() ^ 0xffff9834);
                            int mask = DispatchKey.value();
                            String text12 = LabelDecoder.decode("", shift11, (short) ((mask | 0xffffa75c) & (~mask | ~-22692)));
                            try {
                                body.put(text12, value2);
                            } catch (Exception e1) {
                                e = e1;
                                break step4;
                            }
                            short shift13 = (short) (DispatchKey.value() ^ 0xfffff551);
                            int mask1 = DispatchKey.value();
                            short shift14 = (short) (~-31057 & mask1 | ~mask1 & ~0x7950);
                            int[] codes2 = new int["".length()];
                            CharReader reader3 = new CharReader("");
                            int i3 = 0;
                            while (reader3.hasNext()) {
                                int i4 = reader3.next();
                                CharCodec codec = CharCodec.forChar(i4);
                                // Each slot is code − (shift13 + position) − shift14.
                                codes2[i3] = codec.fromCode(codec.toCode(i4) - (shift13 + i3) - shift14);
                                i3++;
                            }
                            String text15 = new String(codes2, 0, i3);
                            try {
                                body.put(text15, value5);
                            } catch (Exception e1) {
                                e = e1;
                                break step4;
                            }
                            int mask2 = XorKey.value();
                            short shift16 = (short) (~3924 & mask2 | ~mask2 & 0xf54);
                            int[] codes3 = new int["".length()];
                            CharReader reader4 = new CharReader("");
                            int i4 = 0;
                            while (reader4.hasNext()) {
                                int i5 = reader4.next();
                                CharCodec codec = CharCodec.forChar(i5);
                                // Adds shift16 ^ position to each code.
                                codes3[i4] = codec.fromCode((shift16 ^ i4) + codec.toCode(i5));
                                i4++;
                            }
                            String text17 = new String(codes3, 0, i4);
                            try {
                                body.put(text17, value6);
                            } catch (Exception e1) {
                                e = e1;
                                break step4;
                            }
                            String text18 = TextDecoder.unmask("", (short) (MixKey.value() ^ 0xffff865a));
                            try {
                                body.put(text18, value3);
                            } catch (Exception e1) {
                                e = e1;
                                break step4;
                            }
                            int mask3 = MaskKey.value();
                            String text19 = LabelDecoder.unmask("", (short) (~31904 & mask3 | ~mask3 & 0x7ca0));
                            int mask4 = MaskKey.value();
                            String text20 = TokenDecoder.unmask("", (short) (~12206 & mask4 | ~mask4 & 0x2fae));
                            step5: {
                                try {
                                    // The fixed pair is written before the optional value4. An
                                    // empty value4 skips only its own key, through break step5.
                                    body.put(text19, text20);
                                    if (StringUtils2.isNullOrEmpty(value4)) {
                                        break step5;
                                    }
                                } catch (Exception e1) {
                                    e = e1;
                                    break step4;
                                }
                                int mask5 = StringSeed.value();
                                String text21 = SymbolDecoder.decode("",
                                        (short) ((mask5 | 0x98c) & (~mask5 | ~2444)));
                                try {
                                    body.put(text21, value4);
                                } catch (Exception e1) {
                                    e = e1;
                                    break step4;
                                }
                            }
                            JSONObject nested;
                            try {
                                // The nested cert object is built after the optional field. Its
                                // CertData is read without a null check.
                                nested = new JSONObject();
                            } catch (Exception e1) {
                                e = e1;
                                break step4;
                            }
                            short shift21 = (short) (ShiftKey.value() ^ 0xffffa784);
                            int mask5 = ShiftKey.value();
                            short shift22 = (short) ((mask5 | 0xffffc52a) & (~mask5 | ~-15062));
                            int[] codes4 = new int["".length()];
                            CharReader reader5 = new CharReader("");
                            int i5 = 0;
                            while (reader5.hasNext()) {
                                int i6 = reader5.next();
                                CharCodec codec = CharCodec.forChar(i6);
                                codes4[i5] = codec.fromCode(codec.toCode(i6) - (shift21 + i5) + shift22);
                                i5 = (i5 & 1) + (i5 | 1);
                            }
                            String text23 = new String(codes4, 0, i5);
                            try {
                                // A null CertData throws NullPointerException here. It is caught
                                // as Exception and leads to the error report.
                                nested.put(text23, data.getCertKey());
                            } catch (Exception e1) {
                                e = e1;
                                break step4;
                            }
                            int mask6 = StringSeed.value();
                            short shift24 = (short) (~26814 & mask6 | ~mask6 & 0x68be);
                            int mask7 = StringSeed.value();
                            short shift25 = (short) ((mask7 | 0x76b0) & (~mask7 | ~30384));
                            int[] codes5 = new int["".length()];
                            CharReader reader6 = new CharReader("");
                            int i6 = 0;
                            while (reader6.hasNext()) {
                                int i7 = reader6.next();
                                CharCodec codec = CharCodec.forChar(i7);
                                int code = codec.toCode(i7);
                                int i8 = i6 * shift25;
                                int i9 = ~shift24 & i8 | ~i8 & shift24;
                                // Adds shift24 ^ (position × shift25) to each code.
                                codes5[i6] = codec.fromCode((i9 & code) + (i9 | code));
                                i6++;
                            }
                            String text26 = new String(codes5, 0, i6);
                            try {
                                nested.put(text26, data.fincData);
                            } catch (Exception e1) {
                                e = e1;
                                break step4;
                            }
                            int mask8 = MixKey.value();
                            short shift27 = (short) ((mask8 | 0xfffffc2e) & (~mask8 | ~-978));
                            int mask9 = MixKey.value();
                            short shift28 = (short) ((mask9 | 0xffffbec7) & (~mask9 | ~-16697));
                            int[] codes6 = new int["".length()];
                            CharReader reader7 = new CharReader("");
                            int i7 = 0;
                            while (reader7.hasNext()) {
                                int i8 = reader7.next();
                                CharCodec codec = CharCodec.forChar(i8);
                                int code = codec.toCode(i8);
                                short shift29 = KeyTable.values[i7 % KeyTable.values.length];
                                int i9 = i7 * shift28;
                                int i10 = shift27;
                                while (i10 != 0) {
                                    int i11 = i9 ^ i10;
                                    i10 = (i9 & i10) << 1;
                                    i9 = i11;
                                }
                                // Each slot is code − ((position × shift28 + shift27) ^ entry).
                                codes6[i7] = codec.fromCode(code - (~i9 & shift29 | ~shift29 & i9));
                                int i11 = 1;
                                while (i11 != 0) {
                                    int i12 = i7 ^ i11;
                                    i11 = (i7 & i11) << 1;
                                    i7 = i12;
                                }
                            }
                            String text29 = new String(codes6, 0, i7);
                            try {
                                body.put(text29, nested);
                            } catch (Exception e1) {
                                e = e1;
                                break step4;
                            }
                            int mask10 = SaltKey.value();
                            short shift30 = (short) (~1101 & mask10 | ~mask10 & 0x44d);
                            int mask11 = SaltKey.value();
                            short shift31 = (short) (~18962 & mask11 | ~mask11 & 0x4a12);
                            int[] codes7 = new int["".length()];
                            CharReader reader8 = new CharReader("");
                            int i8 = 0;
                            while (reader8.hasNext()) {
                                int i9 = reader8.next();
                                CharCodec codec = CharCodec.forChar(i9);
                                int code = codec.toCode(i9);
                                short shift32 = KeyTable.values[i8 % KeyTable.values.length];
                                int i10 = shift30 + shift30;
                                int i11 = i8 * shift31;
                                while (i11 != 0) {
                                    int i12 = i10 ^ i11;
                                    i11 = (i10 & i11) << 1;
                                    i10 = i12;
                                }
                                // Adds entry ^ (2·shift30 + position × shift31) to each code.
                                codes7[i8] = codec.fromCode((shift32 ^ i10) + code);
                                i8++;
                            }
                            String text32 = new String(codes7, 0, i8);
                            int mask12 = OffsetKey.value();
                            String text33 = ValueDecoder.unmask("", (short) (~-29017 & mask12 | ~mask12 & ~0x7158));
                            try {
                                body.put(text32, text33);
                            } catch (Exception e1) {
                                e = e1;
                                break step4;
                            }
                            // POSTs to CARD_ISSUE_WITH_CERT, and CardIssueWithCertCallback
                            // receives the listener.
                            ApiClient4.requestJson(ApiUrlV2.CARD_ISSUE_WITH_CERT, this.context, ApiUrlMethodType.POST, body, new CardIssueWithCertCallback(this, listener));
                            break;
                        }
                    }
                    Context ctx = this.context;
                    int mask1 = ShiftKey.value();
                    int mask2 = ShiftKey.value();
                    // The class name comes from KeyDecoder.decode with two ShiftKey-based shifts;
                    // ~-8353 is 0x20a0.
                    Class<?> contextClass = Class.forName(KeyDecoder.decode("",
                            (short) ((mask1 | 0xffffed29) & (~mask1 | ~-4823)), (short) (~-8353 & mask2 | ~mask2 & ~0x20a0)));
                    Class[] paramTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    int mask3 = XorKey.value();
                    Method method = contextClass.getMethod(NameDecoder.decode("", (short) ((mask3 | 0x1666) & (~mask3 | ~5734))),
                            paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(ctx, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    listener.onError(-1, ((Resources) result).getString(ResourceIds.string.network_protocol_error), new Bundle());
                    break;
                }
            // A GET to ISSUE_CARD_RESULT with one computed query pair. Each character of its name
            // is shift + position + code − shift1.
            case 8:
                {
                    ResultCallback33 listener = (ResultCallback33) args[0];
                    Map<String, String> params = new HashMap<>();
                    int mask = MaskKey.value();
                    short shift = (short) ((mask | 0x1fbf) & (~mask | ~8127));
                    int mask1 = MaskKey.value();
                    short shift1 = (short) ((mask1 | 0x3f6b) & (~mask1 | ~16235));
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int i1 = 0;
                    while (reader.hasNext()) {
                        int i2 = reader.next();
                        CharCodec codec = CharCodec.forChar(i2);
                        codes[i1] = codec.fromCode(shift + i1 + codec.toCode(i2) - shift1);
                        int i3 = 1;
                        while (i3 != 0) {
                            int i4 = i1 ^ i3;
                            i3 = (i1 & i3) << 1;
                            i1 = i4;
                        }
                    }
                    String text2 = new String(codes, 0, i1);
                    int mask2 = SaltKey.value();
                    params.put(text2, ValueDecoder.decode("", (short) ((mask2 | 0xa17) & (~mask2 | ~2583))));
                    ApiClient4.requestWithType(ApiUrlV2.ISSUE_CARD_RESULT, this.context, ApiUrlMethodType.GET, params, new IssueCardResultCallback(this, listener));
                    break;
                }
            // Eight arguments: five Strings, a Boolean that must be non-null, a Boolean that
            // chooses one value, and the callback.
            case 9:
                {
                    String value = (String) args[0];
                    String value1 = (String) args[1];
                    String value2 = (String) args[2];
                    String value3 = (String) args[3];
                    String value4 = (String) args[4];
                    ((Boolean) args[5]).booleanValue();
                    boolean booleanValue1 = (Boolean) args[6];
                    ResultCallback33 listener = (ResultCallback33) args[7];
                    JSONObject body = new JSONObject();
                    int mask = XorKey.value();
                    String text5 = NameDecoder.unmask("", (short) (~16884 & mask | ~mask & 0x41f4));
                    step6: {
                        Exception e;
                        try {
                            body.put(text5, value4);
                        } catch (Exception e1) {
                            e = e1;
                            break step6;
                        }
                        int mask1 = MixKey.value();
                        String text6 = TextDecoder.decode("", (short) (~-1369 & mask1 | ~mask1 & ~0x558));
                        int mask2 = SaltKey.value();
                        int mask3 = SaltKey.value();
                        String text7 = LabelDecoder.decode("", (short) (~8285 & mask2 | ~mask2 & 0x205d),
                                (short) (~8705 & mask3 | ~mask3 & 0x2201));
                        String text8;
                        // When booleanValue1 is true, text6 receives text7, which is also written
                        // under text13 later. When it is false, text6 receives text from
                        // ParamDecoder instead. Only the text6 field depends on the flag.
                        if (booleanValue1) {
                            text8 = text7;
                        } else {
                            short shift9 = (short) (OffsetKey.value() ^ 0xffffc6ca);
                            int mask4 = OffsetKey.value();
                            text8 = ParamDecoder.decode("", shift9, (short) ((mask4 | 0xffff9fca) & (~mask4 | ~-24630)));
                        }
                        try {
                            body.put(text6, text8);
                        } catch (Exception e1) {
                            e = e1;
                            break step6;
                        }
                        int mask4 = OffsetKey.value();
                        String text9 = TokenDecoder.decode("", (short) ((mask4 | 0xffff92cb) & (~mask4 | ~-27957)));
                        try {
                            body.put(text9, value);
                        } catch (Exception e1) {
                            e = e1;
                            break step6;
                        }
                        int mask5 = ShiftKey.value();
                        String text10 = TextDecoder.unmask("",
                                (short) ((mask5 | 0xffff90cd) & (~mask5 | ~-28467)));
                        try {
                            body.put(text10, value2);
                        } catch (Exception e1) {
                            e = e1;
                            break step6;
                        }
                        int mask6 = MaskKey.value();
                        short shift11 = (short) ((mask6 | 0x21ca) & (~mask6 | ~8650));
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int i1 = 0;
                        while (reader.hasNext()) {
                            int i2 = reader.next();
                            CharCodec codec = CharCodec.forChar(i2);
                            int code = codec.toCode(i2);
                            int i3 = shift11;
                            int i4 = shift11;
                            while (i4 != 0) {
                                int i5 = i3 ^ i4;
                                i4 = (i3 & i4) << 1;
                                i3 = i5;
                            }
                            // The first loop doubles shift11, so each slot is code − (2·shift11 +
                            // position).
                            codes[i1] = codec.fromCode(code - ((i3 & i1) + (i3 | i1)));
                            int i5 = 1;
                            while (i5 != 0) {
                                int i6 = i1 ^ i5;
                                i5 = (i1 & i5) << 1;
                                i1 = i6;
                            }
                        }
                        String text12 = new String(codes, 0, i1);
                        step7: {
                            try {
                                body.put(text12, value3);
                            } catch (Exception e1) {
                                e = e1;
                                break step7;
                            }
                            String text13 = TokenDecoder.unmask("", (short) (ShiftKey.value() ^ 0xffffa01f));
                            step8: {
                                try {
                                    body.put(text13, text7);
                                    // value1 is optional: break step8 skips its key, while
                                    // failures break step7 and go to the error report.
                                    if (StringUtils2.isNullOrEmpty(value1)) {
                                        break step8;
                                    }
                                } catch (Exception e1) {
                                    e = e1;
                                    break step7;
                                }
                                int mask7 = SaltKey.value();
                                String text14 = SymbolDecoder.decode("",
                                        (short) ((mask7 | 0x3bcb) & (~mask7 | ~15307)));
                                try {
                                    body.put(text14, value1);
                                } catch (Exception e1) {
                                    e = e1;
                                    break step7;
                                }
                            }
                            String text14 = WordDecoder.unmask("", (short) (DispatchKey.value() ^ 0xfffff99b),
                                    (short) (DispatchKey.value() ^ 0xffffb4bf));
                            int mask7 = SaltKey.value();
                            int mask8 = SaltKey.value();
                            String text15 = FieldDecoder.unmask("", (short) (~11075 & mask7 | ~mask7 & 0x2b43),
                                    (short) ((mask8 | 0xbc4) & (~mask8 | ~3012)));
                            try {
                                // A fixed pair from WordDecoder.unmask and FieldDecoder.unmask,
                                // the last field written before CARD_ISSUE is POSTed.
                                body.put(text14, text15);
                            } catch (Exception e1) {
                                e = e1;
                                break step7;
                            }
                            ApiClient4.requestJson(ApiUrlV2.CARD_ISSUE, this.context, ApiUrlMethodType.POST, body, new CardIssueCallback(this, listener));
                            break;
                        }
                    }
                    Context ctx = this.context;
                    int mask2 = OffsetKey.value();
                    short shift6 = (short) (~-18399 & mask2 | ~mask2 & ~0x47de);
                    int mask3 = OffsetKey.value();
                    short shift7 = (short) ((mask3 | 0xffff8314) & (~mask3 | ~-31980));
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int i1 = 0;
                    while (reader.hasNext()) {
                        int i2 = reader.next();
                        CharCodec codec = CharCodec.forChar(i2);
                        int code = codec.toCode(i2);
                        short shift8 = KeyTable.values[i1 % KeyTable.values.length];
                        int i3 = i1 * shift7 + shift6;
                        // Each slot is code − (entry ^ (position × shift7 + shift6)).
                        codes[i1] = codec.fromCode(code - ((shift8 | i3) & (~shift8 | ~i3)));
                        i1 = (i1 & 1) + (i1 | 1);
                    }
                    Class<?> contextClass = Class.forName(new String(codes, 0, i1));
                    Class[] paramTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    int mask4 = StringSeed.value();
                    short shift8 = (short) ((mask4 | 0x78f7) & (~mask4 | ~30967));
                    int mask5 = StringSeed.value();
                    short shift9 = (short) ((mask5 | 0x55fd) & (~mask5 | ~22013));
                    int[] codes1 = new int["".length()];
                    CharReader reader2 = new CharReader("");
                    int i2 = 0;
                    while (reader2.hasNext()) {
                        int i3 = reader2.next();
                        CharCodec codec = CharCodec.forChar(i3);
                        int code = codec.toCode(i3);
                        short shift10 = KeyTable.values[i2 % KeyTable.values.length];
                        int i4 = shift8;
                        int i5 = shift8;
                        while (i5 != 0) {
                            int i6 = i4 ^ i5;
                            i5 = (i4 & i5) << 1;
                            i4 = i6;
                        }
                        int i6 = i2 * shift9;
                        int i7 = (i4 & i6) + (i4 | i6);
                        int i8 = (shift10 | i7) & (~shift10 | ~i7);
                        while (code != 0) {
                            int i9 = i8 ^ code;
                            code = (i8 & code) << 1;
                            i8 = i9;
                        }
                        // i4 is 2·shift8, i7 = i4 + position × shift9, and i8 = entry ^ i7, to
                        // which the code is added. For example, with shift8 = 1, shift9 = 2,
                        // position 1 and entry 3: 3 ^ 4 = 7 is added.
                        codes1[i2] = codec.fromCode(i8);
                        i2++;
                    }
                    Method method = contextClass.getMethod(new String(codes1, 0, i2), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(ctx, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    listener.onError(-1, ((Resources) result).getString(ResourceIds.string.network_protocol_error), new Bundle());
                    break;
                }
            // A GET to CARD_LIST with a key from ValueDecoder.unmask and a value from
            // KeyDecoder.decode.
            case 10:
                {
                    ResultCallback33 listener = (ResultCallback33) args[0];
                    Map<String, String> params = new HashMap<>();
                    int mask = OffsetKey.value();
                    String text = ValueDecoder.unmask("", (short) ((mask | 0xffffd01c) & (~mask | ~-12260)));
                    int mask1 = OffsetKey.value();
                    int mask2 = OffsetKey.value();
                    params.put(text,
                            KeyDecoder.decode("", (short) ((mask1 | 0xffffa778) & (~mask1 | ~-22664)),
                            (short) (~-1069 & mask2 | ~mask2 & ~0x42c)));
                    ApiClient4.requestWithType(ApiUrlV2.CARD_LIST, this.context, ApiUrlMethodType.GET, params, new CardListCallback(this, listener));
                    break;
                }
            // A card number plus one computed pair, POSTed to CARD_INFO with CardInfoCallback.
            case 11:
                {
                    String value = (String) args[0];
                    ResultCallback33 listener = (ResultCallback33) args[1];
                    JSONObject body = new JSONObject();
                    short shift1 = (short) (ShiftKey.value() ^ 0xffffa747);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int i1 = 0;
                    while (reader.hasNext()) {
                        int i2 = reader.next();
                        CharCodec codec = CharCodec.forChar(i2);
                        // Subtracts entry ^ (shift1 + position) from each code.
                        codes[i1] = codec.fromCode(codec.toCode(i2) - (KeyTable.values[i1 % KeyTable.values.length] ^ (shift1 & i1) + (shift1 | i1)));
                        i1++;
                    }
                    String text2 = new String(codes, 0, i1);
                    step9: {
                        Exception e;
                        try {
                            body.put(text2, value);
                        } catch (Exception e1) {
                            e = e1;
                            break step9;
                        }
                        int mask = SaltKey.value();
                        short shift3 = (short) ((mask | 0x7fd1) & (~mask | ~32721));
                        short shift4 = (short) (SaltKey.value() ^ 0x7a59);
                        int[] codes1 = new int["".length()];
                        CharReader reader2 = new CharReader("");
                        int i2 = 0;
                        while (reader2.hasNext()) {
                            int i3 = reader2.next();
                            CharCodec codec = CharCodec.forChar(i3);
                            int code = codec.toCode(i3);
                            int i4 = (shift3 & i2) + (shift3 | i2);
                            // Each slot is code + shift3 + position − shift4.
                            codes1[i2] = codec.fromCode((i4 & code) + (i4 | code) - shift4);
                            int i5 = 1;
                            while (i5 != 0) {
                                int i6 = i2 ^ i5;
                                i5 = (i2 & i5) << 1;
                                i2 = i6;
                            }
                        }
                        String text5 = new String(codes1, 0, i2);
                        String text6 = ValueDecoder.decode("", (short) (MixKey.value() ^ 0xffff963b));
                        step10: {
                            try {
                                body.put(text5, text6);
                            } catch (Exception e1) {
                                e = e1;
                                break step10;
                            }
                            ApiClient4.requestJson(ApiUrlV2.CARD_INFO, this.context, ApiUrlMethodType.POST, body, new CardInfoCallback(this, listener));
                            break;
                        }
                    }
                    Context ctx = this.context;
                    // Both the class name and the method name come from single-shift decoder
                    // calls, one based on MixKey and the other on MaskKey.
                    Class<?> contextClass = Class.forName(NameDecoder.unmask("", (short) (MixKey.value() ^ 0xffffabac)));
                    Class[] paramTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    int mask1 = MaskKey.value();
                    Method method = contextClass.getMethod(TextDecoder.decode("",
                            (short) (~13926 & mask1 | ~mask1 & 0x3666)), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(ctx, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    listener.onError(-1, ((Resources) result).getString(ResourceIds.string.network_protocol_error), new Bundle());
                    break;
                }
            default:
                // Numbers no router handles end here: nothing is sent and no listener is called.
                return null;
        }
        return null;
    }

    /**
     * Boxes amount into a Long, giving the (Long, String, String, String, callback) layout that
     * the CARD_ORDER branch casts. Nothing is returned, so results reach the caller only through
     * listener.
     */
    public void requestCardOrder(long amount, String value, String value1, String value2, ResultCallback33<Object> listener) {
        routeRequest(982550, amount, value, value1, value2, listener);
    }

    /**
     * The two booleans are boxed at args[5] and args[6]. The CARD_ISSUE branch unboxes both and
     * uses args[6] to choose a body value.
     */
    public void requestCardIssue(String value, String value1, String value2, String value3, String value4, boolean flag, boolean flag1, ResultCallback33<Object> listener) {
        routeRequest(970409, value, value1, value2, value3, value4, flag, flag1, listener);
    }

    /**
     * Eleven arguments, with the booleans at args[7] and args[8], matching the CARD_REISSUE
     * branch; flag1 decides which text goes under one key.
     */
    public void requestCardReissue(long amount, String value, String value1, String value2, String value3, String value4, String value5, boolean flag, boolean flag1,
            ResultCallback33<Object> listener) {
        routeRequest(679293, amount, value, value1, value2, value3, value4, value5, flag, flag1, listener);
    }

    /**
     * Passes only the listener, since the ACCOUNT_INFO branch builds its whole query from computed
     * text.
     */
    public void requestAccountInfo(ResultCallback33<Object> listener) {
        routeRequest(157706, listener);
    }

    /**
     * Passes only the listener for the NOTICE_MESSAGE GET.
     */
    public void requestNoticeMessage(ResultCallback33<PaycoPointCardNoticeMessage> listener) {
        routeRequest(994675, listener);
    }

    /**
     * cardNo lands at args[0], the single caller String that the CARD_INFO branch writes into its
     * body.
     */
    public void requestCardInfo(String cardNo, ResultCallback33<CardInfoResult> listener) {
        routeRequest(473081, cardNo, listener);
    }

    /**
     * Passes only the listener for the ISSUE_CARD_RESULT GET.
     */
    public void requestIssueCardResult(ResultCallback33<PaycoPointCardIssueCardResult> listener) {
        routeRequest(448818, listener);
    }

    /**
     * pin and cvc may be null, because the CARD_PAYMENT_INFO branch skips a null CertData instead
     * of failing. payAmt is boxed at args[3].
     */
    public void requestCardPaymentInfo(NumberKeypadInfo.CertData pin, final NumberKeypadInfo.CertData cvc, String cardNo, final long payAmt, String useCertKey,
            final ResultCallback33<Object> listener) {
        routeRequest(400291, pin, cvc, cardNo, payAmt, useCertKey, listener);
    }

    /**
     * Two Strings for the CARD_CHECK body, both written unconditionally.
     */
    public void requestCardCheck(String P_Num, String cardSeq, final ResultCallback33<Object> listener) {
        routeRequest(412438, P_Num, cardSeq, listener);
    }

    /**
     * cardNo goes in as the first body field of the LETTERING_FILTER request.
     */
    public void requestLetteringFilter(String cardNo, final ResultCallback33<PaycoPointCardLetteringFilterResult> listener) {
        routeRequest(1103834, cardNo, listener);
    }

    /**
     * cvc is required: the SAVE_CARD_INFO branch calls getCertKey on it without a null check, so a
     * null cvc ends in onError.
     */
    public void requestSaveCardInfo(String pMasterNumber, String pSaveYn, String cardSeq, NumberKeypadInfo.CertData cvc, final ResultCallback33<PaycoPointCardSaveInfoResult> listener) {
        routeRequest(509477, pMasterNumber, pSaveYn, cardSeq, cvc, listener);
    }

    /**
     * Passes only the listener for the USER_STATUS GET.
     */
    public void requestCardIssueStatus(final ResultCallback33<PaycoPointCardUserStatus> listener) {
        routeRequest(1031072, listener);
    }

    /**
     * P_Num is the only caller value in the CARD_DETAIL body.
     */
    public void requestCardDetail(String P_Num, final ResultCallback33<CardDetailResult> listener) {
        routeRequest(727814, P_Num, listener);
    }

    /**
     * The amount sits at args[1], between two Strings, matching the CARD_TRANSACTION branch's
     * casts.
     */
    public void requestCardTransaction(String value, long amount, String value1, ResultCallback33<Object> listener) {
        routeRequest(303256, value, amount, value1, listener);
    }

    /**
     * Three Strings written in this order under computed keys of the CARD_UPGRADE body.
     */
    public void requestCardUpgrade(String intActID, String intstatuSeCode, String appPageLoc, final ResultCallback33<PaycoPointCardUpgradeResult> listener) {
        routeRequest(557999, intActID, intstatuSeCode, appPageLoc, listener);
    }

    /**
     * Passes only the listener for the CARD_LIST GET.
     */
    public void requestCardList(final ResultCallback33<PaycoPointCardIssueCardResult> listener) {
        routeRequest(655030, listener);
    }

    /**
     * Passes only the listener for the CARD_SETTINGS GET.
     */
    public void requestCardSettings(final ResultCallback33<CardSettingsResult> listener) {
        routeRequest(1103835, listener);
    }

    /**
     * Passes only the listener for the MASTER_NUMBER GET.
     */
    public void requestMasterNumber(final ResultCallback33<PaycoPointCardMasterNumber> listener) {
        routeRequest(12133, listener);
    }

    /**
     * pointUseChk is boxed at args[3] from a primitive, so the non-null unboxing in the CARD_USE
     * branch always succeeds. cardNo at args[1] and actionName at args[7] are the two fields that
     * the branch omits when empty.
     */
    public void requestCardUse(long payAmt, String cardNo, String cardSeq, boolean pointUseChk, String failMessageYn, String rnVmMssageYn, String vmActionMessageType,
            String actionName, String actionUri, String useCertKey, final ResultCallback33 callbackListener) {
        routeRequest(12142, payAmt, cardNo, cardSeq, pointUseChk, failMessageYn, rnVmMssageYn, vmActionMessageType, actionName, actionUri, useCertKey, callbackListener);
    }

    /**
     * Passes only the listener for the CARD_USE_REGIST_INFO GET.
     */
    public void requestCardUseRegistInfo(final ResultCallback33<PaycoPointCardUseRegistInfo> listener) {
        routeRequest(36411, listener);
    }

    /**
     * pin is required here, because the CERT_CARD branch dereferences it without a null check.
     */
    public void requestCertCard(NumberKeypadInfo.CertData pin, final ResultCallback33<Object> listener) {
        routeRequest(400292, pin, listener);
    }

    /**
     * flag is boxed at args[2]. data must be non-null, since the CARD_ISSUE_WITH_CERT branch reads
     * it without a check.
     */
    public void requestCardIssueWithCert(NumberKeypadInfo.CertData data, String value, boolean flag, String value1, String value2, String value3, String value4,
            String value5, String value6, ResultCallback33 listener) {
        routeRequest(230477, data, value, flag, value1, value2, value3, value4, value5, value6, listener);
    }

    /**
     * Hands any id and argument array straight to routeRequest, with the same routing and
     * exception behaviour as the typed methods. Callers must build args in the exact layout the
     * selected case casts. Every path through the routers returns null or throws, so the result is
     * always null.
     */
    public Object dispatch(int id, Object... args) {
        return routeRequest(id, args);
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked ones included, leaves here
     * unwrapped and undeclared. The RuntimeException return type lets callers write throw
     * rethrow(x), but the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
