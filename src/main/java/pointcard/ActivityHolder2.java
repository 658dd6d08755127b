/*
 * Builds and sends point-card network requests for an Android Context. Most public methods pack
 * their arguments with a fixed selector into route. route reduces the selector modulo a value
 * mixed from a constant and MersenneRandom.nextInt(), then hands any unmatched result down a chain
 * of switch methods: routeIssueCalls, then routeSetupCalls, then routeUseCalls. A matching case
 * builds a JSONObject body or a HashMap of parameters, deriving each field name at run time from
 * per-character arithmetic or a decoder helper, and passes it to ApiClient4 with an ApiUrlV2
 * endpoint and a handler that wraps this holder and the caller's ResultCallback15. If a JSON step
 * throws, the case instead fetches a Resources object from the Context by reflection and reports
 * R.string.network_protocol_error through callback.onFailure; anything thrown out of route is
 * rethrown unchecked by sneakyThrow.
 */
package pointcard;

import api.ApiClient4;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.model.point.card.PaycoPointCardNoticeMessage;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssuanceIdKeypadInfo;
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
import java.util.List;

import org.json.JSONObject;

import app.ui.ApiResponseHandler3;
import app.ui.ApkCertLoader;
import app.ui.ByteUtils2;
import app.ui.ByteUtils3;
import app.ui.CharCodec;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.MileageResultHandler;
import app.ui.NetworkResponseHandler;
import app.ui.PayloadCodec;
import app.ui.PaymentResponseHandler2;
import app.ui.PaymentResponseHandler3;
import app.ui.PaymentResponseHandler4;
import app.ui.PaymentResponseHandler5;
import app.ui.PaymentWebBridge;
import app.ui.PcgRandom;
import app.ui.PointCardInfo;
import app.ui.PointCardIssuanceHandler2;
import app.ui.PointCardIssuer3;
import app.ui.PointCardUpgradeHandler;
import app.ui.RandomGenerator;
import app.ui.ResultCallback15;
import app.ui.ResultHandler5;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider3;
import app.ui.SeedProviderT;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.StringDecoderF;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderU;
import app.ui.StringDecoderW;
import app.ui.StringUtils2;
/**
 * Holds one Context and turns each public call into one point-card request. Results reach the
 * caller only through the ResultCallback15 given to the chosen handler, or through
 * callback.onFailure when assembling the body fails. The public methods return nothing, and
 * dispatch returns what route returns, which is null on every path shown. Callers must pass
 * arguments in exactly the order and types the reached case casts them to, because a
 * ClassCastException or an unboxing NullPointerException is rethrown unchecked instead of being
 * reported to the callback.
 */
public class ActivityHolder2 {
    /**
     * Set once by the static initializer below and shared by every instance; being final, it
     * cannot change after class initialization. Its characters come from the same per-character
     * arithmetic the request cases use for field names, seeded from SeedProvider3 and
     * SeedGenerator, so its content depends on what those calls return when the class is first
     * initialized.
     */
    public static final String textValue;
    /**
     * The Context passed to every ApiClient4, CardRequestClient and ListRequestClient call, and
     * the object on which the reflective failure path invokes its no-argument method. It is public
     * and not final, so code holding this instance can replace it; every request reads the field
     * at the moment it runs.
     */
    public Context context;

    static {
        // One half of the base for the character loop: an XOR of two int constants, which is later
        // XORed with a SeedGenerator value and cut to 16 bits.
        int mask = 0x7d02867e ^ 0x7d02db78;
        // The seed is combined with key in the next lines; key is built from constants alone, so
        // from run to run only the seed side can vary.
        int seed = SeedProvider3.computeIntHash();
        int key = ~-855781163 & 0x268e6a5 | ~40429221 & 0xccfdd0d5;
        // ~key & seed | ~seed & key equals key ^ seed, because a bit survives only where exactly
        // one side has it. For example, key 6 (110) and seed 3 (011) give 5 (101).
        int mixedKey = ~key & seed | ~seed & key;
        int cached = SeedGenerator.getCachedInt();
        // (cached | mask) & (~cached | ~mask) is another spelling of cached ^ mask. The short cast
        // keeps only the low 16 bits and sign-extends them when base is widened back to int, so a
        // low half of 0x9000 takes part in later sums as -28672.
        short base = (short) ((cached | mask) & (~cached | ~mask));
        int cached2 = SeedGenerator.getCachedInt();
        // factor multiplies the character position, so each position gets a different offset. It
        // is the XOR of a second getCachedInt result with mixedKey, truncated to 16 bits like
        // base.
        short factor = (short) (~mixedKey & cached2 | ~cached2 & mixedKey);
        // One int slot per character of the source string. Entries are filled as Unicode code
        // points, and index, not the array length, decides how many of them are used at the end.
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        // Each pass consumes one character: CharCodec.forChar picks a codec for it, measure turns
        // it into an int, the loop adds a position-dependent offset, and transform produces the
        // code point that is stored.
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.measure(ch);
            // The offset for a position is (index * factor) ^ base, so at index 0 it reduces to
            // base alone.
            int shift = index * factor;
            int sum = (shift | base) & (~shift | ~base);
            // Adds code into sum without a + operator. XOR adds each bit column without carries,
            // AND shifted left holds the carries, and the loop repeats until no carry is left.
            // Tracing sum 5 and code 3: 6 with carry 2, then 4 with carry 4, then 0 with carry 8,
            // then 8 with carry 0, giving 8. Overflow wraps exactly as int addition does, because
            // a carry shifted past bit 31 is dropped.
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            // The stored code point is transform applied to the measured value plus the offset, so
            // two equal characters at different positions usually give different results.
            chars[index] = codec.transform(sum);
            // Increments index by one with the same carry technique. Starting at 3: step 1 gives 2
            // with step 2, then 0 with step 4, then 4 with step 0, so index becomes 4. index
            // therefore counts the characters processed.
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        // new String(int[], offset, count) reads the entries as code points. A value outside the
        // Unicode range throws IllegalArgumentException, which here would abort class
        // initialization with ExceptionInInitializerError.
        textValue = new String(chars, 0, index);
    }

    /**
     * Stores the Context without a check. A null Context would reach ApiClient4 unchanged, and in
     * the reflective failure path Method.invoke would throw NullPointerException if the looked-up
     * method is an instance method; route rethrows that unchecked.
     */
    public ActivityHolder2(Context context) {
        this.context = context;
    }

    /**
     * Handles the reduced results 1 to 6 and passes anything else on to routeUseCalls. It is
     * reached from routeIssueCalls. Every case ends in break, so a handled selector returns null,
     * and the response arrives through the handler given to ApiClient4, or through
     * callback.onFailure when building the body throws. The checked exceptions from reflection are
     * declared by throws Throwable and are caught only in route.
     */
    private Object routeSetupCalls(int selector, Object... args) throws Throwable {
        // The selector is reduced again with a fresh MersenneRandom.nextInt() result, so the case
        // chosen here depends on that call as well as on the reduction already done upstream.
        // Java's % keeps the sign of the dividend, so a negative selector stays zero or negative
        // and matches none of the positive case labels.
        int actualSelector = selector % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (actualSelector) {
            // Case 1 sends up to two certificate objects plus optional text fields in one POST.
            // The nested labeled blocks make parts optional: breaking out of l3, l4, l5 or l7
            // skips one field, while breaking out of l2 or l6 abandons the request and runs the
            // failure path that follows the block.
            case 1:
                {
                    // Arguments are positional: args[0] and args[1] are certificate data that may
                    // be null, args[3] must be a Long and args[5] is the callback. A wrong type or
                    // a null Long fails here with ClassCastException or NullPointerException
                    // before any try block, so the exception goes up to route and is rethrown
                    // rather than reported through the callback.
                    NumberKeypadInfo.CertData certData = (NumberKeypadInfo.CertData) args[0];
                    NumberKeypadInfo.CertData certData2 = (NumberKeypadInfo.CertData) args[1];
                    String first = (String) args[2];
                    long longValue = (Long) args[3];
                    String second = (String) args[4];
                    ResultCallback15 callback = (ResultCallback15) args[5];
                    JSONObject body = new JSONObject();
                    // base and factor are 16-bit values from two SecureSeed.randomInt() calls
                    // XORed with constants; ~a & b | ~a ... written as ~x & seed | ~seed & x, that
                    // is x ^ seed once more.
                    int seed = SecureSeed.randomInt();
                    short base = (short) (~24907 & seed | ~seed & 0x614b);
                    short factor = (short) (SecureSeed.randomInt() ^ 0x535a);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Java binds * before + and + before ^, so the subtracted offset is table
                        // ^ (index * factor + base). The table entry is chosen by index modulo the
                        // table length, so long strings wrap around the table. With factor 3, base
                        // 1 and index 2 the inner sum is 7; a table value of 4 makes the offset 4
                        // ^ 7 = 3, and a measured value of 100 becomes 97 before transform.
                        chars[index] = codec.transform(codec.measure(ch) - (ShortTable.values[index % ShortTable.values.length] ^ index * factor + base));
                        int step = 1;
                        while (step != 0) {
                            int next = index ^ step;
                            step = (index & step) << 1;
                            index = next;
                        }
                    }
                    // fincDataKey and certKeyName are computed once and reused for both
                    // certificate objects, so the two nested objects carry the same field names.
                    String fincDataKey = new String(chars, 0, index);
                    int seed1 = SecureSeed.randomInt();
                    int seed2 = SecureSeed.randomInt();
                    String certKeyName = ByteUtils2.decodeWithKey("", (short) (~7697 & seed1 | ~seed1 & 0x1e11),
                            (short) (~20653 & seed2 | ~seed2 & 0x50ad));
                    // l2 encloses all body assembly and the request. An exception in any put jumps
                    // to the end of l2 and falls into the failure path at the bottom of this case.
                    // Normal completion instead leaves the whole switch through the break after
                    // the request.
                    l2: {
                        Exception e;
                        l3: {
                            JSONObject certJson;
                            try {
                                // A null first certificate is allowed: break l3 skips building and
                                // adding its nested object, and assembly continues with the second
                                // certificate.
                                if (certData == null) {
                                    break l3;
                                }
                                certJson = new JSONObject();
                                // Each certificate becomes its own JSONObject holding the sequence
                                // from getCertSeq() and the fincData field, stored under the
                                // shared key names.
                                certJson.put(certKeyName, certData.getCertSeq());
                                certJson.put(fincDataKey, certData.fincData);
                            } catch (Exception ex) {
                                e = ex;
                                break l2;
                            }
                            // The key for the first certificate object mixes a SeedProvider3 value
                            // with a constant. The loop below advances with plain keyIndex++
                            // rather than the carry loop, which has the same effect.
                            short keyBase = (short) (SeedProvider3.computeIntHash() ^ 0x45cd);
                            int[] keyChars = new int["".length()];
                            StringCursor keyCursor = new StringCursor("");
                            int keyIndex = 0;
                            while (keyCursor.hasNext()) {
                                int ch = keyCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                // Here the offset is keyBase ^ keyIndex. For keyBase 0x10 and
                                // keyIndex 3 it is 0x13, so a measured value of 0x50 becomes 0x3D
                                // before transform.
                                keyChars[keyIndex] = codec.transform(codec.measure(ch) - ((keyBase | keyIndex) & (~keyBase | ~keyIndex)));
                                keyIndex++;
                            }
                            String certDataKey = new String(keyChars, 0, keyIndex);
                            try {
                                // The first certificate object is nested in the body under its own
                                // key. A failed put leaves l2 and reports failure instead of
                                // sending.
                                body.put(certDataKey, certJson);
                            } catch (Exception ex) {
                                e = ex;
                                break l2;
                            }
                        }
                        l4: {
                            JSONObject certJson;
                            try {
                                // The second certificate gets the same treatment: null skips it
                                // through break l4, otherwise it becomes a separate nested object
                                // under a different key.
                                if (certData2 == null) {
                                    break l4;
                                }
                                certJson = new JSONObject();
                                certJson.put(certKeyName, certData2.getCertSeq());
                                certJson.put(fincDataKey, certData2.fincData);
                            } catch (Exception ex) {
                                e = ex;
                                break l2;
                            }
                            int seed3 = SeedProviderT.getSeedValue();
                            short keyBase = (short) (~-31897 & seed3 | ~seed3 & ~0x7c98);
                            int seed4 = SeedProviderT.getSeedValue();
                            short keyDelta = (short) (~-1976 & seed4 | ~seed4 & ~0x7b7);
                            int[] keyChars = new int["".length()];
                            StringCursor keyCursor = new StringCursor("");
                            int keyIndex = 0;
                            while (keyCursor.hasNext()) {
                                int ch = keyCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.measure(ch);
                                // sum starts at keyBase and the carry loop adds keyIndex, so sum =
                                // keyBase + keyIndex.
                                int sum = keyBase;
                                int carry = keyIndex;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                // (total & keyDelta) + (total | keyDelta) equals total + keyDelta,
                                // because AND counts again the shared bits that OR counts only
                                // once. With keyBase 2, keyIndex 1, a measured value of 100 and
                                // keyDelta 3, total is 103 and the stored value is transform(106).
                                int total = sum + code;
                                keyChars[keyIndex] = codec.transform((total & keyDelta) + (total | keyDelta));
                                int step = 1;
                                while (step != 0) {
                                    int next = keyIndex ^ step;
                                    step = (keyIndex & step) << 1;
                                    keyIndex = next;
                                }
                            }
                            String newCertDataKey = new String(keyChars, 0, keyIndex);
                            try {
                                body.put(newCertDataKey, certJson);
                            } catch (Exception ex) {
                                e = ex;
                                break l2;
                            }
                        }
                        l5: {
                            try {
                                // The first text field is optional: when StringUtils2.isEmpty
                                // reports it empty, break l5 leaves it out and the request still
                                // goes ahead.
                                if (StringUtils2.isEmpty(first)) {
                                    break l5;
                                }
                            } catch (Exception ex) {
                                e = ex;
                                break l2;
                            }
                            int seed3 = PcgRandom.seedInt();
                            short keyBase = (short) ((seed3 | 0xffffd19d) & (~seed3 | ~-11875));
                            int[] keyChars = new int["".length()];
                            StringCursor keyCursor = new StringCursor("");
                            int keyIndex = 0;
                            while (keyCursor.hasNext()) {
                                int ch = keyCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.measure(ch);
                                // The table entry rotates with the position through keyIndex
                                // modulo the table length, which keeps the index in range however
                                // long the key is.
                                short tableValue = ShortTable.values[keyIndex % ShortTable.values.length];
                                int sum = keyBase;
                                int carry = keyIndex;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                // The subtracted offset is (keyBase + keyIndex) ^ tableValue,
                                // written with ~ and | as an XOR. For keyBase 4, keyIndex 1 and
                                // tableValue 2 it is 5 ^ 2 = 7.
                                keyChars[keyIndex] = codec.transform(code - (~sum & tableValue | ~tableValue & sum));
                                // (keyIndex & 1) + (keyIndex | 1) is keyIndex + 1: for 4 it is 0 +
                                // 5 = 5, and for 5 it is 1 + 5 = 6.
                                keyIndex = (keyIndex & 1) + (keyIndex | 1);
                            }
                            String firstKey = new String(keyChars, 0, keyIndex);
                            try {
                                body.put(firstKey, first);
                            } catch (Exception ex) {
                                e = ex;
                                break l2;
                            }
                        }
                        // The key for longValue is built outside the optional blocks, so longValue
                        // is sent in every successful run of this case.
                        int seed3 = KeyTable.getIntValue();
                        short keyBase = (short) (~14955 & seed3 | ~seed3 & 0x3a6b);
                        short keyDelta = (short) (KeyTable.getIntValue() ^ 0x742);
                        int[] keyChars = new int["".length()];
                        StringCursor keyCursor = new StringCursor("");
                        int keyIndex = 0;
                        while (keyCursor.hasNext()) {
                            int ch = keyCursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.measure(ch);
                            int sum = keyBase;
                            int carry = keyIndex;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            // Each code point is keyBase + keyIndex + the measured value -
                            // keyDelta, before transform.
                            keyChars[keyIndex] = codec.transform(sum + code - keyDelta);
                            keyIndex = (keyIndex & 1) + (keyIndex | 1);
                        }
                        String longValueKey = new String(keyChars, 0, keyIndex);
                        // l7 makes the second text field optional; l6 is the exit taken when a put
                        // throws, which skips the request.
                        l6: {
                            l7: {
                                try {
                                    // longValue is put even when it is zero, and JSONObject stores
                                    // it as a number.
                                    body.put(longValueKey, longValue);
                                    if (StringUtils2.isEmpty(second)) {
                                        break l7;
                                    }
                                } catch (Exception ex) {
                                    e = ex;
                                    break l6;
                                }
                                // The key for the second text comes from StringDecoderM with a
                                // seed-derived 16-bit value rather than from an inline loop.
                                String secondKey = StringDecoderM.decodeStringB("", (short) (RandomGenerator.getSeedInt() ^ 0xffffe257));
                                try {
                                    body.put(secondKey, second);
                                } catch (Exception ex) {
                                    e = ex;
                                    break l6;
                                }
                            }
                            // Reached only when every put succeeded. ApiClient4.requestJson posts
                            // the body to ApiUrlV2.CERT_DATA_SUBMIT, and MileageResultHandler
                            // receives this holder and the callback. The unlabeled break below
                            // targets the switch, not a labeled block, so the failure code that
                            // follows is skipped.
                            ApiClient4.requestJson(ApiUrlV2.CERT_DATA_SUBMIT, this.context, ApiUrlMethodType.POST, body, new MileageResultHandler(this, callback));
                            break;
                        }
                    }
                    // Failure path, reached only by break l2 or break l6 after a JSONObject
                    // operation threw. The caught exception is not passed to the callback; the
                    // caller gets code -1 and a localized message.
                    Context ctx = this.context;
                    int seed3 = PcgRandom.seedInt();
                    short classBase = (short) (~-31068 & seed3 | ~seed3 & ~0x795b);
                    int[] classChars = new int[""
                            .length()];
                    StringCursor classCursor = new StringCursor("");
                    int classIndex = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.measure(ch);
                        int sum = classBase;
                        int carry = classBase;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // Another (a & b) + (a | b) sum; here it turns 2 * classBase into 3 *
                        // classBase.
                        int total = (sum & classBase) + (sum | classBase);
                        int offset = classIndex;
                        while (offset != 0) {
                            int next = total ^ offset;
                            offset = (total & offset) << 1;
                            total = next;
                        }
                        classChars[classIndex] = codec.transform(code - total);
                        classIndex++;
                    }
                    // Class.forName throws ClassNotFoundException if the built name does not
                    // resolve. That checked exception escapes through throws Throwable to route
                    // and is rethrown unchecked, so the callback is not called.
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classIndex));
                    // The empty parameter-type array asks getMethod for a public method with no
                    // parameters, and the empty argument array matches it when the method is
                    // invoked.
                    Class[] paramTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    int seed4 = MersenneRandom.nextInt();
                    Method method = contextClass.getMethod(PayloadCodec.decodeString("",
                            (short) (~-9129 & seed4 | ~seed4 & ~0x23a8)), paramTypes);
                    Object result;
                    try {
                        // setAccessible(true) lifts the language access check for this Method
                        // object; it does not change which method is called.
                        method.setAccessible(true);
                        result = method.invoke(ctx, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The invoked method's result is cast to Resources to look up
                    // R.string.network_protocol_error, so the method must return a Resources or
                    // the cast throws. onFailure gets -1 as the code, the message and an empty
                    // Bundle. The break ends the case, and routeSetupCalls then returns null.
                    callback.onFailure(-1, ((Resources) result).getString(R.string.network_protocol_error), new Bundle());
                    break;
                }
            // Case 2 posts one certificate wrapped in a nested object. certData is not checked for
            // null: getCertSeq() on null throws NullPointerException inside the try, which is
            // caught like a JSON error and ends in the failure path.
            case 2:
                {
                    NumberKeypadInfo.CertData certData = (NumberKeypadInfo.CertData) args[0];
                    ResultCallback15 callback = (ResultCallback15) args[1];
                    JSONObject body = new JSONObject();
                    l8: {
                        JSONObject certJson;
                        Exception e;
                        try {
                            // Even the construction of the nested object sits in a try, so any
                            // failure here takes the same route: it leaves l8 and runs the failure
                            // block.
                            certJson = new JSONObject();
                        } catch (Exception ex) {
                            e = ex;
                            break l8;
                        }
                        // keyBase and keyFactor come from two KeyTable.getIntValue() calls, each
                        // XORed with a constant and cut to 16 bits.
                        short keyBase = (short) (KeyTable.getIntValue() ^ 0x133d);
                        short keyFactor = (short) (KeyTable.getIntValue() ^ 0x7e2b);
                        int[] keyChars = new int["".length()];
                        StringCursor keyCursor = new StringCursor("");
                        int keyIndex = 0;
                        while (keyCursor.hasNext()) {
                            int ch = keyCursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            // * binds tighter than ^, so the offset is (keyIndex * keyFactor) ^
                            // keyBase. For keyIndex 2, keyFactor 3 and keyBase 1 that is 6 ^ 1 =
                            // 7.
                            keyChars[keyIndex] = codec.transform(codec.measure(ch) - (keyIndex * keyFactor ^ keyBase));
                            keyIndex = (keyIndex & 1) + (keyIndex | 1);
                        }
                        String certKeyName = new String(keyChars, 0, keyIndex);
                        // l9 sits inside l8. A failure breaks out of l9, runs off the end of l8
                        // and lands in the failure path at the end of the case.
                        l9: {
                            try {
                                certJson.put(certKeyName, certData.getCertSeq());
                            } catch (Exception ex) {
                                e = ex;
                                break l9;
                            }
                            int seed = PcgRandom.seedInt();
                            short fincBase = (short) (~-841 & seed | ~seed & ~0x348);
                            int seed1 = PcgRandom.seedInt();
                            short fincDelta = (short) (~-22015 & seed1 | ~seed1 & ~0x55fe);
                            int[] fincChars = new int["".length()];
                            StringCursor fincCursor = new StringCursor("");
                            int fincIndex = 0;
                            while (fincCursor.hasNext()) {
                                int ch = fincCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.measure(ch);
                                // sum becomes fincBase + fincIndex, and the stored value is the
                                // measured value minus that sum minus fincDelta.
                                int sum = fincBase;
                                int carry = fincIndex;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                fincChars[fincIndex] = codec.transform(code - sum - fincDelta);
                                fincIndex++;
                            }
                            String fincDataKey = new String(fincChars, 0, fincIndex);
                            try {
                                certJson.put(fincDataKey, certData.fincData);
                            } catch (Exception ex) {
                                e = ex;
                                break l9;
                            }
                            int seed2 = RandomGenerator.getSeedInt();
                            short bodyBase = (short) (~-5676 & seed2 | ~seed2 & ~0x162b);
                            int[] bodyChars = new int["".length()];
                            StringCursor bodyCursor = new StringCursor("");
                            int bodyIndex = 0;
                            while (bodyCursor.hasNext()) {
                                int ch = bodyCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.measure(ch);
                                // mixed is bodyBase ^ bodyIndex written with | and &. The next
                                // line adds it to the measured value through the (a & b) + (a | b)
                                // identity.
                                int mixed = (bodyBase | bodyIndex) & (~bodyBase | ~bodyIndex);
                                bodyChars[bodyIndex] = codec.transform((mixed & code) + (mixed | code));
                                int step = 1;
                                while (step != 0) {
                                    int next = bodyIndex ^ step;
                                    step = (bodyIndex & step) << 1;
                                    bodyIndex = next;
                                }
                            }
                            String certDataKey = new String(bodyChars, 0, bodyIndex);
                            try {
                                body.put(certDataKey, certJson);
                            } catch (Exception ex) {
                                e = ex;
                                break l9;
                            }
                            // Posts to ApiUrlV2.CERT_VERIFY with PaymentResponseHandler4; the body
                            // holds only the nested certificate object.
                            ApiClient4.requestJson(ApiUrlV2.CERT_VERIFY, this.context, ApiUrlMethodType.POST, body, new PaymentResponseHandler4(this, callback));
                            break;
                        }
                    }
                    // Failure path for case 2. It uses the same reflective lookup, but the class
                    // name comes from PayloadCodec.decodeShifted and the method name from
                    // ApkCertLoader.decodeString instead of from inline loops.
                    Context ctx = this.context;
                    int seed = SeedProviderT.getSeedValue();
                    Class<?> contextClass = Class.forName(PayloadCodec.decodeShifted("",
                            (short) (~-22820 & seed | ~seed & ~0x5923)));
                    Class[] paramTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    int seed1 = SecureSeed.randomInt();
                    Method method = contextClass.getMethod(ApkCertLoader.decodeString("", (short) (~6901 & seed1 | ~seed1 & 0x1af5)), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(ctx, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    callback.onFailure(-1, ((Resources) result).getString(R.string.network_protocol_error), new Bundle());
                    break;
                }
            // Case 3 is a GET with an empty parameter map through requestWithType, so no JSON step
            // can fail before the request. PointCardIssuer3 handles the reply.
            case 3:
                {
                    ResultCallback15 callback = (ResultCallback15) args[0];
                    HashMap<String, String> params = new HashMap<>();
                    ApiClient4.requestWithType(ApiUrlV2.CARD_ISSUANCE_QUERY, this.context, ApiUrlMethodType.GET, params, new PointCardIssuer3(this, callback));
                    break;
                }
            // Case 4 sends a single text field. The try wraps only the put. On failure the catch
            // runs the reflective error report and breaks out of the switch; otherwise control
            // falls past the catch to the POST.
            case 4:
                {
                    String first = (String) args[0];
                    ResultCallback15 callback = (ResultCallback15) args[1];
                    JSONObject body = new JSONObject();
                    int seed = PcgRandom.seedInt();
                    String firstKey = ByteUtils3.decodeText("", (short) ((seed | 0xffffda99) & (~seed | ~-9575)));
                    try {
                        body.put(firstKey, first);
                    } catch (Exception e) {
                        Context ctx = this.context;
                        int seed1 = SeedGenerator.getCachedInt();
                        short classBase = (short) ((seed1 | 0x199f) & (~seed1 | ~6559));
                        int[] classChars = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classIndex = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.measure(ch);
                            // shift is 3 * classBase + classIndex, and the stored value adds the
                            // measured value through the (a & b) + (a | b) identity. With
                            // classBase 2, classIndex 1 and a measured value of 100 it is 7 + 100
                            // = 107.
                            int shift = classBase + classBase + classBase + classIndex;
                            classChars[classIndex] = codec.transform((shift & code) + (shift | code));
                            int step = 1;
                            while (step != 0) {
                                int next = classIndex ^ step;
                                step = (classIndex & step) << 1;
                                classIndex = next;
                            }
                        }
                        Class<?> contextClass = Class.forName(new String(classChars, 0, classIndex));
                        Class[] paramTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        int seed2 = KeyTable.getIntValue();
                        short methodBase = (short) ((seed2 | 0x4e60) & (~seed2 | ~20064));
                        short methodDelta = (short) (KeyTable.getIntValue() ^ 0xdd2);
                        int[] methodChars = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodIndex = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.measure(ch);
                            // sum is methodBase + methodIndex. diff subtracts it from the measured
                            // value, and the following (diff & methodDelta) + (diff | methodDelta)
                            // adds methodDelta.
                            int sum = methodBase;
                            int carry = methodIndex;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int diff = code - sum;
                            methodChars[methodIndex] = codec.transform((diff & methodDelta) + (diff | methodDelta));
                            methodIndex++;
                        }
                        Method method = contextClass.getMethod(new String(methodChars, 0, methodIndex), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(ctx, noArgs);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        callback.onFailure(-1, ((Resources) result).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                    // Reached only when the put succeeded; posts to ApiUrlV2.CARD_TEXT_CHECK with
                    // PaymentResponseHandler2.
                    ApiClient4.requestJson(ApiUrlV2.CARD_TEXT_CHECK, this.context, ApiUrlMethodType.POST, body, new PaymentResponseHandler2(this, callback));
                    break;
                }
            // Case 5 is a GET carrying an empty JSONObject; the reply goes to
            // NetworkResponseHandler.
            case 5:
                {
                    ResultCallback15 callback = (ResultCallback15) args[0];
                    JSONObject body = new JSONObject();
                    ApiClient4.requestJson(ApiUrlV2.CARD_INFO, this.context, ApiUrlMethodType.GET, body, new NetworkResponseHandler(this, callback));
                    break;
                }
            // Case 6 sends one fixed field whose name and value are both produced here, so the
            // caller contributes only the callback.
            case 6:
                {
                    ResultCallback15 callback = (ResultCallback15) args[0];
                    JSONObject body = new JSONObject();
                    int seed = KeyTable.getIntValue();
                    // The field name comes from StringDecoder2.decodeWithKeyA with two 16-bit
                    // seeds, each a KeyTable value XORed with a constant.
                    String fixedKey = StringDecoder2.decodeWithKeyA("", (short) (~8924 & seed | ~seed & 0x22dc),
                            (short) (KeyTable.getIntValue() ^ 0x7a90));
                    int seed1 = PcgRandom.seedInt();
                    short valueBase = (short) (~-6214 & seed1 | ~seed1 & ~0x1845);
                    int seed2 = PcgRandom.seedInt();
                    short valueFactor = (short) ((seed2 | 0xffffb3e6) & (~seed2 | ~-19482));
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.measure(ch);
                        short tableValue = ShortTable.values[index % ShortTable.values.length];
                        // The carry loop makes sum = index * valueFactor + valueBase, and the
                        // stored value is the measured value minus (sum ^ tableValue). With index
                        // 1, factor 2, base 3 and table value 1, that is 5 ^ 1 = 4 taken off.
                        int sum = index * valueFactor;
                        int carry = valueBase;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        chars[index] = codec.transform(code - (~sum & tableValue | ~tableValue & sum));
                        index++;
                    }
                    String fixedValue = new String(chars, 0, index);
                    try {
                        body.put(fixedKey, fixedValue);
                    } catch (Exception e) {
                        Context ctx = this.context;
                        short classBase = (short) (KeyTable.getIntValue() ^ 0xa5e);
                        int seed3 = KeyTable.getIntValue();
                        Class<?> contextClass = Class.forName(ByteUtils2.decodeWithKey("",
                                classBase, (short) (~3924 & seed3 | ~seed3 & 0xf54)));
                        Class[] paramTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        int seed4 = MersenneRandom.nextInt();
                        Method method = contextClass.getMethod(StringDecoderM.decodeStringA("",
                                (short) ((seed4 | 0xfffff567) & (~seed4 | ~-2713))), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(ctx, noArgs);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        callback.onFailure(-1, ((Resources) result).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                    // Posts the one-field body to ApiUrlV2.CARD_FIXED_REQUEST with
                    // PointCardResultHandler.
                    ApiClient4.requestJson(ApiUrlV2.CARD_FIXED_REQUEST, this.context, ApiUrlMethodType.POST, body, new PointCardResultHandler(this, callback));
                    break;
                }
            // Results outside 1 to 6 continue to routeUseCalls with the already reduced value,
            // which that method reduces once more.
            default:
                return routeUseCalls(actualSelector, args);
        }
        // Every case here ends in break, so this null is the value route receives for any selector
        // handled here.
        return null;
    }

    /**
     * First link after route: handles the results 20, 21 and 23 to 27 and hands any other value to
     * routeSetupCalls. Like the other routers, it returns null once a case has run.
     */
    private Object routeIssueCalls(int selector, Object... args) throws Throwable {
        // Same reduction as in route, with another MersenneRandom.nextInt() call; the case picked
        // here follows from this call's value.
        int actualSelector = selector % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (actualSelector) {
            // Case 20 posts an empty JSONObject to ApiUrlV2.CARD_EMPTY_POST with ResultHandler5.
            case 20:
                {
                    ResultCallback15 callback = (ResultCallback15) args[0];
                    JSONObject body = new JSONObject();
                    ApiClient4.requestJson(ApiUrlV2.CARD_EMPTY_POST, this.context, ApiUrlMethodType.POST, body, new ResultHandler5(this, callback));
                    break;
                }
            // Case 21 sends three text fields and one certificate object. certData is not
            // null-checked: a null makes getCertSeq() throw inside a try, which leads to the
            // failure path rather than to a request.
            case 21:
                {
                    String first = (String) args[0];
                    String second = (String) args[1];
                    String third = (String) args[2];
                    NumberKeypadInfo.CertData certData = (NumberKeypadInfo.CertData) args[3];
                    ResultCallback15 callback = (ResultCallback15) args[4];
                    JSONObject body = new JSONObject();
                    int seed = SeedProviderT.getSeedValue();
                    short firstBase = (short) (~-13870 & seed | ~seed & ~0x362d);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        // The offset is firstBase ^ index, added to the measured value. For
                        // firstBase 4, index 1 and a measured value of 100 the result is 5 + 100 =
                        // 105 before transform.
                        chars[index] = codec.transform(((firstBase | index) & (~firstBase | ~index)) + codec.measure(ch));
                        index++;
                    }
                    String firstKey = new String(chars, 0, index);
                    l2: {
                        Exception e;
                        try {
                            body.put(firstKey, first);
                        } catch (Exception ex) {
                            e = ex;
                            break l2;
                        }
                        short secondBase = (short) (PcgRandom.seedInt() ^ 0xffffc32a);
                        int[] secondChars = new int["".length()];
                        StringCursor secondCursor = new StringCursor("");
                        int secondIndex = 0;
                        while (secondCursor.hasNext()) {
                            int ch = secondCursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.measure(ch);
                            // Because + binds tighter than ^, this is (tableValue ^ (2 *
                            // secondBase + secondIndex)) + the measured value. With secondBase 3,
                            // index 1 and tableValue 2: 2 ^ 7 = 5, then 5 plus the measured value.
                            secondChars[secondIndex] = codec.transform((ShortTable.values[secondIndex % ShortTable.values.length] ^ secondBase + secondBase + secondIndex) + code);
                            int step = 1;
                            while (step != 0) {
                                int next = secondIndex ^ step;
                                step = (secondIndex & step) << 1;
                                secondIndex = next;
                            }
                        }
                        String secondKey = new String(secondChars, 0, secondIndex);
                        l3: {
                            try {
                                body.put(secondKey, second);
                            } catch (Exception ex) {
                                e = ex;
                                break l3;
                            }
                            // The key for the third field comes from ApkCertLoader.decodeString.
                            // The same try then puts the value and creates the nested certificate
                            // object, so either failure takes the l3 exit.
                            String thirdKey = ApkCertLoader.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffacb4));
                            JSONObject certJson;
                            try {
                                body.put(thirdKey, third);
                                certJson = new JSONObject();
                            } catch (Exception ex) {
                                e = ex;
                                break l3;
                            }
                            String certKeyName = ByteUtils3.decodeText("", (short) (SecureSeed.randomInt() ^ 0x271));
                            try {
                                certJson.put(certKeyName, certData.getCertSeq());
                            } catch (Exception ex) {
                                e = ex;
                                break l3;
                            }
                            int seed1 = SeedProvider3.computeIntHash();
                            short fincBase = (short) (~5559 & seed1 | ~seed1 & 0x15b7);
                            int[] fincChars = new int["".length()];
                            StringCursor fincCursor = new StringCursor("");
                            int fincIndex = 0;
                            while (fincCursor.hasNext()) {
                                int ch = fincCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.measure(ch);
                                // triple is 3 * fincBase. shift adds fincIndex, and the stored
                                // value adds the measured value; each of these additions is
                                // written as (a & b) + (a | b).
                                int triple = fincBase + fincBase + fincBase;
                                int shift = (triple & fincIndex) + (triple | fincIndex);
                                fincChars[fincIndex] = codec.transform((shift & code) + (shift | code));
                                fincIndex++;
                            }
                            String fincDataKey = new String(fincChars, 0, fincIndex);
                            try {
                                certJson.put(fincDataKey, certData.fincData);
                            } catch (Exception ex) {
                                e = ex;
                                break l3;
                            }
                            int seed2 = SecureSeed.randomInt();
                            short bodyBase = (short) (~11369 & seed2 | ~seed2 & 0x2c69);
                            int seed3 = SecureSeed.randomInt();
                            short bodyDelta = (short) (~8629 & seed3 | ~seed3 & 0x21b5);
                            int[] bodyChars = new int["".length()];
                            StringCursor bodyCursor = new StringCursor("");
                            int bodyIndex = 0;
                            while (bodyCursor.hasNext()) {
                                int ch = bodyCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                // diff is the measured value minus (bodyBase + bodyIndex), and the
                                // next line adds bodyDelta, so the result is measured - bodyBase -
                                // bodyIndex + bodyDelta.
                                int diff = codec.measure(ch) - ((bodyBase & bodyIndex) + (bodyBase | bodyIndex));
                                bodyChars[bodyIndex] = codec.transform((diff & bodyDelta) + (diff | bodyDelta));
                                int step = 1;
                                while (step != 0) {
                                    int next = bodyIndex ^ step;
                                    step = (bodyIndex & step) << 1;
                                    bodyIndex = next;
                                }
                            }
                            String certDataKey = new String(bodyChars, 0, bodyIndex);
                            try {
                                body.put(certDataKey, certJson);
                            } catch (Exception ex) {
                                e = ex;
                                break l3;
                            }
                            // Posts to ApiUrlV2.CARD_SAVE_INFO with SaveInfoResponseHandler; the
                            // unlabeled break leaves the switch and skips the failure path.
                            ApiClient4.requestJson(ApiUrlV2.CARD_SAVE_INFO, this.context, ApiUrlMethodType.POST, body, new SaveInfoResponseHandler(this, callback));
                            break;
                        }
                    }
                    // Failure path for case 21, reached by break l2 or break l3; the class and
                    // method names come from StringDecoder2 and StringDecoderN.
                    Context ctx = this.context;
                    int seed1 = MersenneRandom.nextInt();
                    Class<?> contextClass = Class.forName(StringDecoder2.decodeWithKeyA("",
                            (short) ((seed1 | 0xffffb636) & (~seed1 | ~-18890)), (short) (MersenneRandom.nextInt() ^ 0xffff8c3d)));
                    Class[] paramTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    Method method = contextClass.getMethod(StringDecoderN.decodeWithKeys("", (short) (PcgRandom.seedInt() ^ 0xffffc195),
                            (short) (PcgRandom.seedInt() ^ 0xfffffe67)), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(ctx, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    callback.onFailure(-1, ((Resources) result).getString(R.string.network_protocol_error), new Bundle());
                    break;
                }
            // Case 23 sends two text fields, and both are required: neither is checked for
            // emptiness before it is put.
            case 23:
                {
                    String first = (String) args[0];
                    String second = (String) args[1];
                    ResultCallback15 callback = (ResultCallback15) args[2];
                    JSONObject body = new JSONObject();
                    int seed = PcgRandom.seedInt();
                    int seed1 = PcgRandom.seedInt();
                    // The first key comes from ByteUtils2.decodeWithKey with two values derived
                    // from PcgRandom seeds.
                    String firstKey = ByteUtils2.decodeWithKey("", (short) (~-11156 & seed | ~seed & ~0x2b93),
                            (short) ((seed1 | 0xffffd35f) & (~seed1 | ~-11425)));
                    l4: {
                        Exception e;
                        try {
                            body.put(firstKey, first);
                        } catch (Exception ex) {
                            e = ex;
                            break l4;
                        }
                        int seed2 = SeedProviderT.getSeedValue();
                        short secondBase = (short) (~-31470 & seed2 | ~seed2 & ~0x7aed);
                        int[] secondChars = new int["".length()];
                        StringCursor secondCursor = new StringCursor("");
                        int secondIndex = 0;
                        while (secondCursor.hasNext()) {
                            int ch = secondCursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            // The subtracted offset is secondIndex ^ secondBase, in the ~ and |
                            // form. For secondBase 6 and index 3 it is 5.
                            secondChars[secondIndex] = codec.transform(codec.measure(ch) - (~secondIndex & secondBase | ~secondBase & secondIndex));
                            secondIndex = (secondIndex & 1) + (secondIndex | 1);
                        }
                        String secondKey = new String(secondChars, 0, secondIndex);
                        l5: {
                            try {
                                body.put(secondKey, second);
                            } catch (Exception ex) {
                                e = ex;
                                break l5;
                            }
                            // Posts to ApiUrlV2.CARD_UPDATE_VALUES with ApiResponseHandler3.
                            ApiClient4.requestJson(ApiUrlV2.CARD_UPDATE_VALUES, this.context, ApiUrlMethodType.POST, body, new ApiResponseHandler3(this, callback));
                            break;
                        }
                    }
                    Context ctx = this.context;
                    int seed2 = MersenneRandom.nextInt();
                    short classBase = (short) (~-10543 & seed2 | ~seed2 & ~0x292e);
                    short classDelta = (short) (MersenneRandom.nextInt() ^ 0xffffe09f);
                    int[] classChars = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classIndex = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.measure(ch);
                        // shift is classBase + classIndex, and the stored value is shift + the
                        // measured value + classDelta, with the first addition in (a & b) + (a |
                        // b) form.
                        int shift = classBase + classIndex;
                        classChars[classIndex] = codec.transform((shift & code) + (shift | code) + classDelta);
                        int step = 1;
                        while (step != 0) {
                            int next = classIndex ^ step;
                            step = (classIndex & step) << 1;
                            classIndex = next;
                        }
                    }
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classIndex));
                    Class[] paramTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    Method method = contextClass.getMethod(StringDecoderU.decodeText("", (short) (PcgRandom.seedInt() ^ 0xfffff23e)), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(ctx, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    callback.onFailure(-1, ((Resources) result).getString(R.string.network_protocol_error), new Bundle());
                    break;
                }
            // Case 24 sends three required text fields. The first two keys come from decoder
            // helpers and the third from an inline loop.
            case 24:
                {
                    String first = (String) args[0];
                    String second = (String) args[1];
                    String third = (String) args[2];
                    ResultCallback15 callback = (ResultCallback15) args[3];
                    JSONObject body = new JSONObject();
                    int seed = KeyTable.getIntValue();
                    String firstKey = StringDecoder2.decodeWithKeyB("",
                            (short) (~798 & seed | ~seed & 0x31e), (short) (KeyTable.getIntValue() ^ 0xa5d));
                    l6: {
                        Exception e;
                        try {
                            body.put(firstKey, first);
                        } catch (Exception ex) {
                            e = ex;
                            break l6;
                        }
                        int seed1 = SeedProvider3.computeIntHash();
                        String secondKey = StringDecoderM.decodeStringB("",
                                (short) (~20436 & seed1 | ~seed1 & 0x4fd4));
                        try {
                            body.put(secondKey, second);
                        } catch (Exception ex) {
                            e = ex;
                            break l6;
                        }
                        short thirdBase = (short) (KeyTable.getIntValue() ^ 0x2c94);
                        int[] thirdChars = new int["".length()];
                        StringCursor thirdCursor = new StringCursor("");
                        int thirdIndex = 0;
                        while (thirdCursor.hasNext()) {
                            int ch = thirdCursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.measure(ch);
                            // (thirdBase & thirdBase) + (thirdBase | thirdBase) is 2 * thirdBase,
                            // and the carry loop adds thirdBase once more, so sum is 3 *
                            // thirdBase. The stored value subtracts sum + thirdIndex from the
                            // measured value: with thirdBase 2 and index 1 that is 7.
                            int sum = (thirdBase & thirdBase) + (thirdBase | thirdBase);
                            int carry = thirdBase;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            thirdChars[thirdIndex] = codec.transform(code - ((sum & thirdIndex) + (sum | thirdIndex)));
                            thirdIndex = (thirdIndex & 1) + (thirdIndex | 1);
                        }
                        String thirdKey = new String(thirdChars, 0, thirdIndex);
                        l7: {
                            try {
                                body.put(thirdKey, third);
                            } catch (Exception ex) {
                                e = ex;
                                break l7;
                            }
                            // Posts to ApiUrlV2.CARD_UPGRADE with PointCardUpgradeHandler.
                            ApiClient4.requestJson(ApiUrlV2.CARD_UPGRADE, this.context, ApiUrlMethodType.POST, body, new PointCardUpgradeHandler(this, callback));
                            break;
                        }
                    }
                    Context ctx = this.context;
                    short classBase = (short) (SeedGenerator.getCachedInt() ^ 0x7d45);
                    int[] classChars = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classIndex = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.measure(ch);
                        // doubled is 2 * classBase, and the stored value is doubled + classIndex +
                        // the measured value.
                        int doubled = classBase + classBase;
                        classChars[classIndex] = codec.transform((doubled & classIndex) + (doubled | classIndex) + code);
                        classIndex = (classIndex & 1) + (classIndex | 1);
                    }
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classIndex));
                    Class[] paramTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    short methodBase = (short) (PcgRandom.seedInt() ^ 0xffff8a05);
                    int seed1 = PcgRandom.seedInt();
                    Method method = contextClass.getMethod(ApkCertLoader.decodeStringWithKey("", methodBase,
                            (short) (~-18435 & seed1 | ~seed1 & ~0x4802)), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(ctx, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    callback.onFailure(-1, ((Resources) result).getString(R.string.network_protocol_error), new Bundle());
                    break;
                }
            // Case 25 wraps all four inputs in one nested JSONObject, and the outer body contains
            // nothing but that object under its key.
            case 25:
                {
                    // args[0] must be a Long. It is unboxed before any try, so a null or a
                    // different type fails here and is rethrown by route.
                    long longValue = (Long) args[0];
                    String first = (String) args[1];
                    String second = (String) args[2];
                    String third = (String) args[3];
                    ResultCallback15 callback = (ResultCallback15) args[4];
                    JSONObject body = new JSONObject();
                    l8: {
                        JSONObject detailJson;
                        Exception e;
                        try {
                            detailJson = new JSONObject();
                        } catch (Exception ex) {
                            e = ex;
                            break l8;
                        }
                        short longBase = (short) (RandomGenerator.getSeedInt() ^ 0xfffffec1);
                        int seed = RandomGenerator.getSeedInt();
                        short longDelta = (short) (~-5194 & seed | ~seed & ~0x1449);
                        int[] longChars = new int["".length()];
                        StringCursor longCursor = new StringCursor("");
                        int longIndex = 0;
                        while (longCursor.hasNext()) {
                            int ch = longCursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            // The stored value is the measured value - (longBase + longIndex) -
                            // longDelta.
                            longChars[longIndex] = codec.transform(codec.measure(ch) - ((longBase & longIndex) + (longBase | longIndex)) - longDelta);
                            int step = 1;
                            while (step != 0) {
                                int next = longIndex ^ step;
                                step = (longIndex & step) << 1;
                                longIndex = next;
                            }
                        }
                        String longValueKey = new String(longChars, 0, longIndex);
                        l9: {
                            try {
                                detailJson.put(longValueKey, longValue);
                            } catch (Exception ex) {
                                e = ex;
                                break l9;
                            }
                            short firstBase = (short) (PcgRandom.seedInt() ^ 0xffffd235);
                            int[] firstChars = new int["".length()];
                            StringCursor firstCursor = new StringCursor("");
                            int firstIndex = 0;
                            while (firstCursor.hasNext()) {
                                int ch = firstCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.measure(ch);
                                // mixed is firstBase ^ firstIndex; the next line adds it to the
                                // measured value through the AND-plus-OR identity.
                                int mixed = firstBase ^ firstIndex;
                                firstChars[firstIndex] = codec.transform((mixed & code) + (mixed | code));
                                firstIndex++;
                            }
                            String firstKey = new String(firstChars, 0, firstIndex);
                            try {
                                detailJson.put(firstKey, first);
                            } catch (Exception ex) {
                                e = ex;
                                break l9;
                            }
                            short secondBase = (short) (KeyTable.getIntValue() ^ 0x3ae1);
                            int[] secondChars = new int["".length()];
                            StringCursor secondCursor = new StringCursor("");
                            int secondIndex = 0;
                            while (secondCursor.hasNext()) {
                                int ch = secondCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.measure(ch);
                                short tableValue = ShortTable.values[secondIndex % ShortTable.values.length];
                                // The carry loop with carry = secondBase doubles secondBase. shift
                                // adds secondIndex, mixed XORs that with the table entry, and the
                                // last carry loop adds the measured value. With secondBase 2,
                                // index 1 and tableValue 1 this gives 4, then 5, then 5 ^ 1 = 4,
                                // then 4 plus the measured value.
                                int sum = secondBase;
                                int carry = secondBase;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                int shift = (sum & secondIndex) + (sum | secondIndex);
                                int mixed = ~shift & tableValue | ~tableValue & shift;
                                while (code != 0) {
                                    int next = mixed ^ code;
                                    code = (mixed & code) << 1;
                                    mixed = next;
                                }
                                secondChars[secondIndex] = codec.transform(mixed);
                                secondIndex = (secondIndex & 1) + (secondIndex | 1);
                            }
                            String secondKey = new String(secondChars, 0, secondIndex);
                            try {
                                detailJson.put(secondKey, second);
                            } catch (Exception ex) {
                                e = ex;
                                break l9;
                            }
                            int seed1 = SeedProvider3.computeIntHash();
                            String thirdKey = ApkCertLoader.decodeString("", (short) ((seed1 | 0x426d) & (~seed1 | ~17005)));
                            try {
                                detailJson.put(thirdKey, third);
                            } catch (Exception ex) {
                                e = ex;
                                break l9;
                            }
                            int seed2 = SecureSeed.randomInt();
                            short bodyBase = (short) (~27167 & seed2 | ~seed2 & 0x6a1f);
                            int[] bodyChars = new int["".length()];
                            StringCursor bodyCursor = new StringCursor("");
                            int bodyIndex = 0;
                            while (bodyCursor.hasNext()) {
                                int ch = bodyCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.measure(ch);
                                int shift = bodyBase + bodyIndex;
                                bodyChars[bodyIndex] = codec.transform((shift & code) + (shift | code));
                                bodyIndex = (bodyIndex & 1) + (bodyIndex | 1);
                            }
                            // The key under which the nested object is stored. Each of its
                            // characters is bodyBase + bodyIndex + the measured value.
                            String detailKey = new String(bodyChars, 0, bodyIndex);
                            try {
                                body.put(detailKey, detailJson);
                            } catch (Exception ex) {
                                e = ex;
                                break l9;
                            }
                            // Posts to ApiUrlV2.CARD_DETAILS_SUBMIT with PaymentResponseHandler5.
                            ApiClient4.requestJson(ApiUrlV2.CARD_DETAILS_SUBMIT, this.context, ApiUrlMethodType.POST, body, new PaymentResponseHandler5(this, callback));
                            break;
                        }
                    }
                    Context ctx = this.context;
                    int seed1 = KeyTable.getIntValue();
                    short classBase = (short) ((seed1 | 0x5f03) & (~seed1 | ~24323));
                    int[] classChars = new int[""
                            .length()];
                    StringCursor classCursor = new StringCursor("");
                    int classIndex = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.measure(ch);
                        // doubled is 2 * classBase, and the AND-plus-OR sum with classBase makes 3
                        // * classBase; adding classIndex and the measured value gives the stored
                        // value. With classBase 2, index 1 and a measured value of 100: 6 + 1 +
                        // 100 = 107.
                        int doubled = classBase + classBase;
                        classChars[classIndex] = codec.transform((doubled & classBase) + (doubled | classBase) + classIndex + code);
                        int step = 1;
                        while (step != 0) {
                            int next = classIndex ^ step;
                            step = (classIndex & step) << 1;
                            classIndex = next;
                        }
                    }
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classIndex));
                    Class[] paramTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    int seed2 = KeyTable.getIntValue();
                    short methodBase = (short) ((seed2 | 0x40d1) & (~seed2 | ~16593));
                    int seed3 = KeyTable.getIntValue();
                    short methodDelta = (short) ((seed3 | 0x6a6) & (~seed3 | ~1702));
                    int[] methodChars = new int["".length()];
                    StringCursor methodCursor = new StringCursor("");
                    int methodIndex = 0;
                    while (methodCursor.hasNext()) {
                        int ch = methodCursor.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.measure(ch);
                        // sum is methodBase + methodIndex, diff is the measured value minus that
                        // sum, and the second carry loop adds methodDelta to diff.
                        int sum = methodBase;
                        int carry = methodIndex;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int diff = code - sum;
                        int offset = methodDelta;
                        while (offset != 0) {
                            int next = diff ^ offset;
                            offset = (diff & offset) << 1;
                            diff = next;
                        }
                        methodChars[methodIndex] = codec.transform(diff);
                        methodIndex = (methodIndex & 1) + (methodIndex | 1);
                    }
                    Method method = contextClass.getMethod(new String(methodChars, 0, methodIndex), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(ctx, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    callback.onFailure(-1, ((Resources) result).getString(R.string.network_protocol_error), new Bundle());
                    break;
                }
            // Case 26 sends a GET with an empty JSONObject to ApiUrlV2.CARD_QUERY, handled by
            // PointCardQueryHandler.
            case 26:
                {
                    ResultCallback15 callback = (ResultCallback15) args[0];
                    JSONObject body = new JSONObject();
                    ApiClient4.requestJson(ApiUrlV2.CARD_QUERY, this.context, ApiUrlMethodType.GET, body, new PointCardQueryHandler(this, callback));
                    break;
                }
            // Case 27 does the same against ApiUrlV2.CARD_ISSUANCE_INFO with
            // PointCardIssuanceHandler2.
            case 27:
                {
                    ResultCallback15 callback = (ResultCallback15) args[0];
                    ApiClient4.requestJson(ApiUrlV2.CARD_ISSUANCE_INFO, this.context, ApiUrlMethodType.GET, new JSONObject(), new PointCardIssuanceHandler2(this, callback));
                    break;
                }
            // Anything not matched here goes on to routeSetupCalls, which in turn hands what it
            // cannot match to routeUseCalls.
            default:
                return routeSetupCalls(actualSelector, args);
        }
        return null;
    }

    /**
     * Last link of the chain: handles the results 7 to 13 and returns null for anything else, so
     * an unmatched selector ends quietly, with no request and no callback.
     */
    private Object routeUseCalls(int selector, Object... args) throws Throwable {
        // The switch reduces the incoming value once more, with another MersenneRandom.nextInt()
        // call, before matching.
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Case 7 sends a text field, a long and a second text, all of them required.
            case 7:
                {
                    String first = (String) args[0];
                    long longValue = (Long) args[1];
                    String second = (String) args[2];
                    ResultCallback15 callback = (ResultCallback15) args[3];
                    JSONObject body = new JSONObject();
                    int seed = MersenneRandom.nextInt();
                    short firstBase = (short) (~-25608 & seed | ~seed & ~0x6407);
                    short firstDelta = (short) (MersenneRandom.nextInt() ^ 0xfffff34e);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.measure(ch);
                        // sum is firstBase + index, and the carry loop then adds the measured
                        // value; the stored value adds firstDelta on top.
                        int sum = firstBase + index;
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        chars[index] = codec.transform(sum + firstDelta);
                        index++;
                    }
                    String firstKey = new String(chars, 0, index);
                    l2: {
                        Exception e;
                        try {
                            body.put(firstKey, first);
                        } catch (Exception ex) {
                            e = ex;
                            break l2;
                        }
                        short longBase = (short) (MersenneRandom.nextInt() ^ 0xffffa3af);
                        int[] longChars = new int["".length()];
                        StringCursor longCursor = new StringCursor("");
                        int longIndex = 0;
                        while (longCursor.hasNext()) {
                            int ch = longCursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            // + binds tighter than ^, so the subtracted offset is tableValue ^
                            // (longBase + longIndex).
                            longChars[longIndex] = codec.transform(codec.measure(ch) - (ShortTable.values[longIndex % ShortTable.values.length] ^ (longBase & longIndex) + (longBase | longIndex)));
                            longIndex = (longIndex & 1) + (longIndex | 1);
                        }
                        String longValueKey = new String(longChars, 0, longIndex);
                        l3: {
                            try {
                                body.put(longValueKey, longValue);
                            } catch (Exception ex) {
                                e = ex;
                                break l3;
                            }
                            short secondBase = (short) (SeedGenerator.getCachedInt() ^ 0x4b06);
                            int seed1 = SeedGenerator.getCachedInt();
                            short secondDelta = (short) (~7741 & seed1 | ~seed1 & 0x1e3d);
                            int[] secondChars = new int["".length()];
                            StringCursor secondCursor = new StringCursor("");
                            int secondIndex = 0;
                            while (secondCursor.hasNext()) {
                                int ch = secondCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.measure(ch);
                                // The stored value is secondBase + secondIndex + the measured
                                // value - secondDelta.
                                int sum = secondBase;
                                int carry = secondIndex;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                secondChars[secondIndex] = codec.transform(sum + code - secondDelta);
                                secondIndex++;
                            }
                            String secondKey = new String(secondChars, 0, secondIndex);
                            try {
                                body.put(secondKey, second);
                            } catch (Exception ex) {
                                e = ex;
                                break l3;
                            }
                            // Posts to ApiUrlV2.CARD_NUMBER_SUBMIT; the response goes to
                            // PaymentWebBridge with this holder and the callback.
                            ApiClient4.requestJson(ApiUrlV2.CARD_NUMBER_SUBMIT, this.context, ApiUrlMethodType.POST, body, new PaymentWebBridge(this, callback));
                            break;
                        }
                    }
                    // Failure path for case 7. The class name subtracts classBase + classIndex
                    // from each measured value, and the method name comes from
                    // StringDecoderU.decodeTextShifted.
                    Context ctx = this.context;
                    short classBase = (short) (SeedProviderT.getSeedValue() ^ 0xffffdbe2);
                    int[] classChars = new int[""
                            .length()];
                    StringCursor classCursor = new StringCursor("");
                    int classIndex = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        classChars[classIndex] = codec.transform(codec.measure(ch) - ((classBase & classIndex) + (classBase | classIndex)));
                        classIndex++;
                    }
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classIndex));
                    Class[] paramTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    Method method = contextClass.getMethod(StringDecoderU.decodeTextShifted("", (short) (SeedGenerator.getCachedInt() ^ 0x5444)), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(ctx, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    callback.onFailure(-1, ((Resources) result).getString(R.string.network_protocol_error), new Bundle());
                    break;
                }
            // Case 8 sends a GET with an empty parameter map to ApiUrlV2.CARD_LIST_QUERY, and
            // ActivityHolder2Handler takes the reply.
            case 8:
                {
                    ResultCallback15 callback = (ResultCallback15) args[0];
                    HashMap<String, String> params = new HashMap<>();
                    ApiClient4.requestWithType(ApiUrlV2.CARD_LIST_QUERY, this.context, ApiUrlMethodType.GET, params, new ActivityHolder2Handler(this, callback));
                    break;
                }
            // Case 9 is the largest request: six text fields that are put unconditionally, one
            // optional text, a boolean turned into one of two derived strings, and a certificate
            // object. certData is dereferenced inside a try, so a null certificate ends in the
            // failure path.
            case 9:
                {
                    NumberKeypadInfo.CertData certData = (NumberKeypadInfo.CertData) args[0];
                    String first = (String) args[1];
                    // args[2] must be a Boolean; it selects the value sent under flagKey.
                    boolean booleanValue = (Boolean) args[2];
                    String second = (String) args[3];
                    String third = (String) args[4];
                    String fourth = (String) args[5];
                    String fifth = (String) args[6];
                    String sixth = (String) args[7];
                    String seventh = (String) args[8];
                    ResultCallback15 callback = (ResultCallback15) args[9];
                    JSONObject body = new JSONObject();
                    int seed = SecureSeed.randomInt();
                    String firstKey = PayloadCodec.decodeString("", (short) (~7669 & seed | ~seed & 0x1df5));
                    l4: {
                        Exception e;
                        try {
                            body.put(firstKey, first);
                        } catch (Exception ex) {
                            e = ex;
                            break l4;
                        }
                        short flagBase = (short) (SecureSeed.randomInt() ^ 0x5358);
                        int seed1 = SecureSeed.randomInt();
                        String flagKey = ApkCertLoader.decodeStringWithKey("", flagBase, (short) ((seed1 | 0x706) & (~seed1 | ~1798)));
                        short trueBase = (short) (SeedGenerator.getCachedInt() ^ 0xfe3);
                        int seed2 = SeedGenerator.getCachedInt();
                        short trueDelta = (short) ((seed2 | 0x5be4) & (~seed2 | ~23524));
                        int[] trueChars = new int["".length()];
                        StringCursor trueCursor = new StringCursor("");
                        int trueIndex = 0;
                        while (trueCursor.hasNext()) {
                            int ch = trueCursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each character of trueValue is the measured value - (trueBase +
                            // trueIndex) - trueDelta. The string is built whatever the flag says,
                            // because it is also sent under its own key further down.
                            trueChars[trueIndex] = codec.transform(codec.measure(ch) - ((trueBase & trueIndex) + (trueBase | trueIndex)) - trueDelta);
                            trueIndex++;
                        }
                        String trueValue = new String(trueChars, 0, trueIndex);
                        String flagValue;
                        // The false string is derived only when the flag is false; each of its
                        // characters is (falseBase ^ falseIndex) + the measured value.
                        if (booleanValue) {
                            flagValue = trueValue;
                        } else {
                            int seed3 = SeedProviderT.getSeedValue();
                            short falseBase = (short) (~-17309 & seed3 | ~seed3 & ~0x439c);
                            int[] falseChars = new int["".length()];
                            StringCursor falseCursor = new StringCursor("");
                            int falseIndex = 0;
                            while (falseCursor.hasNext()) {
                                int ch = falseCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                falseChars[falseIndex] = codec.transform((~falseIndex & falseBase | ~falseBase & falseIndex) + codec.measure(ch));
                                falseIndex++;
                            }
                            flagValue = new String(falseChars, 0, falseIndex);
                        }
                        l5: {
                            try {
                                body.put(flagKey, flagValue);
                            } catch (Exception ex) {
                                e = ex;
                                break l5;
                            }
                            int seed3 = PcgRandom.seedInt();
                            short secondBase = (short) (~-733 & seed3 | ~seed3 & ~0x2dc);
                            int[] secondChars = new int["".length()];
                            StringCursor secondCursor = new StringCursor("");
                            int secondIndex = 0;
                            while (secondCursor.hasNext()) {
                                int ch = secondCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.measure(ch);
                                short tableValue = ShortTable.values[secondIndex % ShortTable.values.length];
                                // The carry loop with carry = secondBase gives 2 * secondBase, and
                                // shift adds secondIndex. The stored value is (tableValue ^ shift)
                                // + the measured value, with the XOR written using | and &.
                                int sum = secondBase;
                                int carry = secondBase;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                int shift = (sum & secondIndex) + (sum | secondIndex);
                                secondChars[secondIndex] = codec.transform(((tableValue | shift) & (~tableValue | ~shift)) + code);
                                int step = 1;
                                while (step != 0) {
                                    int next = secondIndex ^ step;
                                    step = (secondIndex & step) << 1;
                                    secondIndex = next;
                                }
                            }
                            String secondKey = new String(secondChars, 0, secondIndex);
                            try {
                                body.put(secondKey, second);
                            } catch (Exception ex) {
                                e = ex;
                                break l5;
                            }
                            int seed4 = SecureSeed.randomInt();
                            short thirdBase = (short) ((seed4 | 0xa73) & (~seed4 | ~2675));
                            int[] thirdChars = new int["".length()];
                            StringCursor thirdCursor = new StringCursor("");
                            int thirdIndex = 0;
                            while (thirdCursor.hasNext()) {
                                int ch = thirdCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.measure(ch);
                                // sum is 2 * thirdBase + thirdIndex, and the stored value is the
                                // measured value minus sum.
                                int sum = thirdBase + thirdBase;
                                int carry = thirdIndex;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                thirdChars[thirdIndex] = codec.transform(code - sum);
                                int step = 1;
                                while (step != 0) {
                                    int next = thirdIndex ^ step;
                                    step = (thirdIndex & step) << 1;
                                    thirdIndex = next;
                                }
                            }
                            String thirdKey = new String(thirdChars, 0, thirdIndex);
                            try {
                                body.put(thirdKey, third);
                            } catch (Exception ex) {
                                e = ex;
                                break l5;
                            }
                            short sixthBase = (short) (PcgRandom.seedInt() ^ 0xffffad3b);
                            int[] sixthChars = new int["".length()];
                            StringCursor sixthCursor = new StringCursor("");
                            int sixthIndex = 0;
                            while (sixthCursor.hasNext()) {
                                int ch = sixthCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.measure(ch);
                                // sum is sixthBase + sixthIndex, and the stored value adds the
                                // measured value to it.
                                int sum = sixthBase;
                                int carry = sixthIndex;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                sixthChars[sixthIndex] = codec.transform(sum + code);
                                int step = 1;
                                while (step != 0) {
                                    int next = sixthIndex ^ step;
                                    step = (sixthIndex & step) << 1;
                                    sixthIndex = next;
                                }
                            }
                            String sixthKey = new String(sixthChars, 0, sixthIndex);
                            try {
                                body.put(sixthKey, sixth);
                            } catch (Exception ex) {
                                e = ex;
                                break l5;
                            }
                            int seed5 = SeedGenerator.getCachedInt();
                            short seventhBase = (short) ((seed5 | 0x39e4) & (~seed5 | ~14820));
                            int[] seventhChars = new int["".length()];
                            StringCursor seventhCursor = new StringCursor("");
                            int seventhIndex = 0;
                            while (seventhCursor.hasNext()) {
                                int ch = seventhCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.measure(ch);
                                // doubled is 2 * seventhBase and sum is 3 * seventhBase; the two
                                // carry loops then add seventhIndex and the measured value. With
                                // seventhBase 2, index 1 and a measured value of 100 the stored
                                // value is 6 + 1 + 100 = 107.
                                int doubled = (seventhBase & seventhBase) + (seventhBase | seventhBase);
                                int sum = (doubled & seventhBase) + (doubled | seventhBase);
                                int carry = seventhIndex;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                while (code != 0) {
                                    int next = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = next;
                                }
                                seventhChars[seventhIndex] = codec.transform(sum);
                                seventhIndex = (seventhIndex & 1) + (seventhIndex | 1);
                            }
                            String seventhKey = new String(seventhChars, 0, seventhIndex);
                            try {
                                body.put(seventhKey, seventh);
                            } catch (Exception ex) {
                                e = ex;
                                break l5;
                            }
                            int seed6 = SeedProvider3.computeIntHash();
                            short fourthBase = (short) (~25177 & seed6 | ~seed6 & 0x6259);
                            int seed7 = SeedProvider3.computeIntHash();
                            short fourthDelta = (short) ((seed7 | 0x21c6) & (~seed7 | ~8646));
                            int[] fourthChars = new int["".length()];
                            StringCursor fourthCursor = new StringCursor("");
                            int fourthIndex = 0;
                            while (fourthCursor.hasNext()) {
                                int ch = fourthCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                // diff is the measured value - (fourthBase + fourthIndex), and the
                                // next line adds fourthDelta through the AND-plus-OR identity.
                                int diff = codec.measure(ch) - (fourthBase + fourthIndex);
                                fourthChars[fourthIndex] = codec.transform((diff & fourthDelta) + (diff | fourthDelta));
                                int step = 1;
                                while (step != 0) {
                                    int next = fourthIndex ^ step;
                                    step = (fourthIndex & step) << 1;
                                    fourthIndex = next;
                                }
                            }
                            String fourthKey = new String(fourthChars, 0, fourthIndex);
                            try {
                                body.put(fourthKey, fourth);
                            } catch (Exception ex) {
                                e = ex;
                                break l5;
                            }
                            int seed8 = SecureSeed.randomInt();
                            short trueKeyBase = (short) ((seed8 | 0x430c) & (~seed8 | ~17164));
                            int seed9 = SecureSeed.randomInt();
                            short trueKeyFactor = (short) (~11853 & seed9 | ~seed9 & 0x2e4d);
                            int[] trueKeyChars = new int["".length()];
                            StringCursor trueKeyCursor = new StringCursor("");
                            int trueKeyIndex = 0;
                            while (trueKeyCursor.hasNext()) {
                                int ch = trueKeyCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.measure(ch);
                                // shift is trueKeyIndex * trueKeyFactor, sum is shift ^
                                // trueKeyBase, and the carry loop adds the measured value.
                                int shift = trueKeyIndex * trueKeyFactor;
                                int sum = ~trueKeyBase & shift | ~shift & trueKeyBase;
                                while (code != 0) {
                                    int next = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = next;
                                }
                                trueKeyChars[trueKeyIndex] = codec.transform(sum);
                                int step = 1;
                                while (step != 0) {
                                    int next = trueKeyIndex ^ step;
                                    step = (trueKeyIndex & step) << 1;
                                    trueKeyIndex = next;
                                }
                            }
                            String trueValueKey = new String(trueKeyChars, 0, trueKeyIndex);
                            l6: {
                                try {
                                    // trueValue goes out under its own key whatever booleanValue
                                    // is. The fifth text is added only when StringUtils2.isEmpty
                                    // says it is not empty; break l6 skips it while keeping the
                                    // request.
                                    body.put(trueValueKey, trueValue);
                                    if (StringUtils2.isEmpty(fifth)) {
                                        break l6;
                                    }
                                } catch (Exception ex) {
                                    e = ex;
                                    break l5;
                                }
                                int seed10 = PcgRandom.seedInt();
                                int seed11 = PcgRandom.seedInt();
                                String fifthKey = StringDecoderN.decodeWithKeys("",
                                        (short) (~-28295 & seed10 | ~seed10 & ~0x6e86),
                                        (short) ((seed11 | 0xfffff46f) & (~seed11 | ~-2961)));
                                try {
                                    body.put(fifthKey, fifth);
                                } catch (Exception ex) {
                                    e = ex;
                                    break l5;
                                }
                            }
                            JSONObject certJson;
                            try {
                                certJson = new JSONObject();
                            } catch (Exception ex) {
                                e = ex;
                                break l5;
                            }
                            int seed10 = SecureSeed.randomInt();
                            short certBase = (short) ((seed10 | 0x5901) & (~seed10 | ~22785));
                            int seed11 = SecureSeed.randomInt();
                            short certFactor = (short) ((seed11 | 0x55f7) & (~seed11 | ~22007));
                            int[] certChars = new int["".length()];
                            StringCursor certCursor = new StringCursor("");
                            int certIndex = 0;
                            while (certCursor.hasNext()) {
                                int ch = certCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.measure(ch);
                                short tableValue = ShortTable.values[certIndex % ShortTable.values.length];
                                // sum starts at 2 * certBase, and the carry loop adds certIndex *
                                // certFactor. mixed XORs that with the table entry, and the stored
                                // value adds the measured value. With certBase 1, index 1, factor
                                // 2 and tableValue 3: 2 + 2 = 4, 4 ^ 3 = 7, then 7 plus the
                                // measured value.
                                int sum = (certBase & certBase) + (certBase | certBase);
                                int carry = certIndex * certFactor;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                int mixed = ~sum & tableValue | ~tableValue & sum;
                                certChars[certIndex] = codec.transform((mixed & code) + (mixed | code));
                                certIndex = (certIndex & 1) + (certIndex | 1);
                            }
                            String certKeyName = new String(certChars, 0, certIndex);
                            try {
                                // A null certData throws NullPointerException here; it is caught
                                // like a JSON error and leads to the failure path.
                                certJson.put(certKeyName, certData.getCertSeq());
                            } catch (Exception ex) {
                                e = ex;
                                break l5;
                            }
                            String fincDataKey = StringDecoderM.decodeStringA("", (short) (SeedProvider3.computeIntHash() ^ 0x189e));
                            try {
                                certJson.put(fincDataKey, certData.fincData);
                            } catch (Exception ex) {
                                e = ex;
                                break l5;
                            }
                            int seed12 = SeedGenerator.getCachedInt();
                            short bodyBase = (short) ((seed12 | 0x5a9c) & (~seed12 | ~23196));
                            int seed13 = SeedGenerator.getCachedInt();
                            short bodyDelta = (short) (~16916 & seed13 | ~seed13 & 0x4214);
                            int[] bodyChars = new int["".length()];
                            StringCursor bodyCursor = new StringCursor("");
                            int bodyIndex = 0;
                            while (bodyCursor.hasNext()) {
                                int ch = bodyCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.measure(ch);
                                // The stored value is bodyBase + bodyIndex + the measured value,
                                // and the carry loop then adds bodyDelta.
                                int shift = bodyBase + bodyIndex;
                                int sum = (shift & code) + (shift | code);
                                int carry = bodyDelta;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                bodyChars[bodyIndex] = codec.transform(sum);
                                bodyIndex = (bodyIndex & 1) + (bodyIndex | 1);
                            }
                            String certDataKey = new String(bodyChars, 0, bodyIndex);
                            try {
                                body.put(certDataKey, certJson);
                            } catch (Exception ex) {
                                e = ex;
                                break l5;
                            }
                            // Posts to ApiUrlV2.CARD_ISSUE with PaymentResponseHandler3.
                            ApiClient4.requestJson(ApiUrlV2.CARD_ISSUE, this.context, ApiUrlMethodType.POST, body, new PaymentResponseHandler3(this, callback));
                            break;
                        }
                    }
                    // Failure path for case 9, reached by break l4 or break l5; here both the
                    // class name and the method name come from decoder helpers.
                    Context ctx = this.context;
                    Class<?> contextClass = Class.forName(StringDecoderU.decodeText("",
                            (short) (SecureSeed.randomInt() ^ 0xc7c)));
                    Class[] paramTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    int seed1 = SeedProviderT.getSeedValue();
                    Method method = contextClass.getMethod(StringDecoder2.decodeWithKeyB("", (short) (~-10450 & seed1 | ~seed1 & ~0x28d1),
                            (short) (SeedProviderT.getSeedValue() ^ 0xfffff310)), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(ctx, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    callback.onFailure(-1, ((Resources) result).getString(R.string.network_protocol_error), new Bundle());
                    break;
                }
            // Case 10 sends a GET with an empty JSONObject to ApiUrlV2.CARD_STATUS, handled by
            // PointCardStatusHandler.
            case 10:
                {
                    ResultCallback15 callback = (ResultCallback15) args[0];
                    JSONObject body = new JSONObject();
                    ApiClient4.requestJson(ApiUrlV2.CARD_STATUS, this.context, ApiUrlMethodType.GET, body, new PointCardStatusHandler(this, callback));
                    break;
                }
            // Case 11 sends four texts that are put unconditionally, one optional text, and two
            // booleans, each mapped to one of the same two derived strings.
            case 11:
                {
                    String first = (String) args[0];
                    String second = (String) args[1];
                    String third = (String) args[2];
                    String fourth = (String) args[3];
                    String fifth = (String) args[4];
                    boolean booleanValue = (Boolean) args[5];
                    boolean otherBooleanValue = (Boolean) args[6];
                    ResultCallback15 callback = (ResultCallback15) args[7];
                    JSONObject body = new JSONObject();
                    int seed = RandomGenerator.getSeedInt();
                    short fifthBase = (short) ((seed | 0xffffc8d1) & (~seed | ~-14127));
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        // The stored value is the measured value - (fifthBase + index).
                        chars[index] = codec.transform(codec.measure(ch) - ((fifthBase & index) + (fifthBase | index)));
                        int step = 1;
                        while (step != 0) {
                            int next = index ^ step;
                            step = (index & step) << 1;
                            index = next;
                        }
                    }
                    String fifthKey = new String(chars, 0, index);
                    l7: {
                        Exception e;
                        try {
                            body.put(fifthKey, fifth);
                        } catch (Exception ex) {
                            e = ex;
                            break l7;
                        }
                        int seed1 = MersenneRandom.nextInt();
                        String flagKey = StringDecoderU.decodeTextShifted("", (short) (~-5943 & seed1 | ~seed1 & ~0x1736));
                        int seed2 = MersenneRandom.nextInt();
                        // Both the false string and the true string are derived before either flag
                        // is read, so the two flags pick from one shared pair.
                        String falseValue = PayloadCodec.decodeString("", (short) ((seed2 | 0xfffffc88) & (~seed2 | ~-888)));
                        int seed3 = PcgRandom.seedInt();
                        int seed4 = PcgRandom.seedInt();
                        String trueValue = ApkCertLoader.decodeStringWithKey("", (short) ((seed3 | 0xffffa47a) & (~seed3 | ~-23430)),
                                (short) ((seed4 | 0xffffd500) & (~seed4 | ~-11008)));
                        String flagValue = booleanValue ? trueValue : falseValue;
                        try {
                            body.put(flagKey, flagValue);
                        } catch (Exception ex) {
                            e = ex;
                            break l7;
                        }
                        int seed5 = RandomGenerator.getSeedInt();
                        short otherBase = (short) (~-17205 & seed5 | ~seed5 & ~0x4334);
                        int seed6 = RandomGenerator.getSeedInt();
                        short otherDelta = (short) (~-18330 & seed6 | ~seed6 & ~0x4799);
                        int[] otherChars = new int[""
                                .length()];
                        StringCursor otherCursor = new StringCursor("");
                        int otherIndex = 0;
                        while (otherCursor.hasNext()) {
                            int ch = otherCursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.measure(ch);
                            int sum = otherBase;
                            int carry = otherIndex;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            // The stored value is the measured value - (otherBase + otherIndex) -
                            // otherDelta.
                            otherChars[otherIndex] = codec.transform(code - sum - otherDelta);
                            otherIndex++;
                        }
                        String otherFlagKey = new String(otherChars, 0, otherIndex);
                        String otherFlagValue = otherBooleanValue ? trueValue : falseValue;
                        l8: {
                            try {
                                body.put(otherFlagKey, otherFlagValue);
                            } catch (Exception ex) {
                                e = ex;
                                break l8;
                            }
                            int seed7 = SeedProviderT.getSeedValue();
                            short firstBase = (short) ((seed7 | 0xffffffe3) & (~seed7 | ~-29));
                            int[] firstChars = new int["".length()];
                            StringCursor firstCursor = new StringCursor("");
                            int firstIndex = 0;
                            while (firstCursor.hasNext()) {
                                int ch = firstCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.measure(ch);
                                // sum is firstIndex ^ firstBase, and the carry loop adds the
                                // measured value.
                                int sum = ~firstIndex & firstBase | ~firstBase & firstIndex;
                                while (code != 0) {
                                    int next = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = next;
                                }
                                firstChars[firstIndex] = codec.transform(sum);
                                firstIndex++;
                            }
                            String firstKey = new String(firstChars, 0, firstIndex);
                            try {
                                body.put(firstKey, first);
                            } catch (Exception ex) {
                                e = ex;
                                break l8;
                            }
                            int seed8 = SeedGenerator.getCachedInt();
                            short thirdBase = (short) (~26757 & seed8 | ~seed8 & 0x6885);
                            int[] thirdChars = new int["".length()];
                            StringCursor thirdCursor = new StringCursor("");
                            int thirdIndex = 0;
                            while (thirdCursor.hasNext()) {
                                int ch = thirdCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.measure(ch);
                                short tableValue = ShortTable.values[thirdIndex % ShortTable.values.length];
                                // sum is 2 * thirdBase + thirdIndex, mixed is that sum XOR the
                                // table entry, and the carry loop adds the measured value.
                                int sum = (thirdBase & thirdBase) + (thirdBase | thirdBase);
                                int carry = thirdIndex;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                int mixed = (tableValue | sum) & (~tableValue | ~sum);
                                while (code != 0) {
                                    int next = mixed ^ code;
                                    code = (mixed & code) << 1;
                                    mixed = next;
                                }
                                thirdChars[thirdIndex] = codec.transform(mixed);
                                thirdIndex++;
                            }
                            String thirdKey = new String(thirdChars, 0, thirdIndex);
                            try {
                                body.put(thirdKey, third);
                            } catch (Exception ex) {
                                e = ex;
                                break l8;
                            }
                            int seed9 = SeedProvider3.computeIntHash();
                            short fourthBase = (short) ((seed9 | 0x4905) & (~seed9 | ~18693));
                            int[] fourthChars = new int["".length()];
                            StringCursor fourthCursor = new StringCursor("");
                            int fourthIndex = 0;
                            while (fourthCursor.hasNext()) {
                                int ch = fourthCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                // The offset is 2 * fourthBase + fourthIndex: with fourthBase 3
                                // and index 2 it is 8, which is subtracted from the measured
                                // value.
                                fourthChars[fourthIndex] = codec.transform(codec.measure(ch) - ((fourthBase & fourthBase) + (fourthBase | fourthBase) + fourthIndex));
                                fourthIndex++;
                            }
                            String fourthKey = new String(fourthChars, 0, fourthIndex);
                            try {
                                body.put(fourthKey, fourth);
                            } catch (Exception ex) {
                                e = ex;
                                break l8;
                            }
                            short trueKeyBase = (short) (KeyTable.getIntValue() ^ 0x648c);
                            int[] trueKeyChars = new int["".length()];
                            StringCursor trueKeyCursor = new StringCursor("");
                            int trueKeyIndex = 0;
                            while (trueKeyCursor.hasNext()) {
                                int ch = trueKeyCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                // The stored value is trueKeyBase + trueKeyIndex + the measured
                                // value, with the first addition in AND-plus-OR form.
                                trueKeyChars[trueKeyIndex] = codec.transform((trueKeyBase & trueKeyIndex) + (trueKeyBase | trueKeyIndex) + codec.measure(ch));
                                int step = 1;
                                while (step != 0) {
                                    int next = trueKeyIndex ^ step;
                                    step = (trueKeyIndex & step) << 1;
                                    trueKeyIndex = next;
                                }
                            }
                            String trueValueKey = new String(trueKeyChars, 0, trueKeyIndex);
                            l9: {
                                try {
                                    // As in case 9, trueValue is sent under its own key whatever
                                    // the flags are. The second text is optional, and break l9
                                    // skips it without cancelling the request.
                                    body.put(trueValueKey, trueValue);
                                    if (StringUtils2.isEmpty(second)) {
                                        break l9;
                                    }
                                } catch (Exception ex) {
                                    e = ex;
                                    break l8;
                                }
                                short secondBase = (short) (PcgRandom.seedInt() ^ 0xffff9a82);
                                int[] secondChars = new int[""
                                        .length()];
                                StringCursor secondCursor = new StringCursor("");
                                int secondIndex = 0;
                                while (secondCursor.hasNext()) {
                                    int ch = secondCursor.nextChar();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int code = codec.measure(ch);
                                    // sum is 2 * secondBase, and the carry loop adds secondBase
                                    // again, giving 3 * secondBase; the stored value adds
                                    // secondIndex and the measured value.
                                    int sum = secondBase + secondBase;
                                    int carry = secondBase;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    secondChars[secondIndex] = codec.transform(sum + secondIndex + code);
                                    secondIndex++;
                                }
                                String secondKey = new String(secondChars, 0, secondIndex);
                                try {
                                    body.put(secondKey, second);
                                } catch (Exception ex) {
                                    e = ex;
                                    break l8;
                                }
                            }
                            // Posts to ApiUrlV2.CARD_SETTINGS_UPDATE with PointCardUpdateHandler.
                            ApiClient4.requestJson(ApiUrlV2.CARD_SETTINGS_UPDATE, this.context, ApiUrlMethodType.POST, body, new PointCardUpdateHandler(this, callback));
                            break;
                        }
                    }
                    Context ctx = this.context;
                    short classBase = (short) (SeedProviderT.getSeedValue() ^ 0xffff8400);
                    short classDelta = (short) (SeedProviderT.getSeedValue() ^ 0xffffbe8d);
                    int[] classChars = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classIndex = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.measure(ch);
                        int sum = classBase;
                        int carry = classIndex;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // The stored value is the measured value - (classBase + classIndex) +
                        // classDelta.
                        classChars[classIndex] = codec.transform(code - sum + classDelta);
                        classIndex = (classIndex & 1) + (classIndex | 1);
                    }
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classIndex));
                    Class[] paramTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    short methodBase = (short) (KeyTable.getIntValue() ^ 0x4d82);
                    int seed1 = KeyTable.getIntValue();
                    short methodFactor = (short) ((seed1 | 0x2e63) & (~seed1 | ~11875));
                    int[] methodChars = new int["".length()];
                    StringCursor methodCursor = new StringCursor("");
                    int methodIndex = 0;
                    while (methodCursor.hasNext()) {
                        int ch = methodCursor.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.measure(ch);
                        // sum is (methodIndex * methodFactor) ^ methodBase, and the carry loop
                        // then adds the measured value.
                        int sum = methodIndex * methodFactor ^ methodBase;
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        methodChars[methodIndex] = codec.transform(sum);
                        methodIndex++;
                    }
                    Method method = contextClass.getMethod(new String(methodChars, 0, methodIndex), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(ctx, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    callback.onFailure(-1, ((Resources) result).getString(R.string.network_protocol_error), new Bundle());
                    break;
                }
            // Case 12 sends a GET with an empty JSONObject to ApiUrlV2.CARD_SUMMARY, handled by
            // PointCardInfoHandler.
            case 12:
                {
                    ResultCallback15 callback = (ResultCallback15) args[0];
                    JSONObject body = new JSONObject();
                    ApiClient4.requestJson(ApiUrlV2.CARD_SUMMARY, this.context, ApiUrlMethodType.GET, body, new PointCardInfoHandler(this, callback));
                    break;
                }
            // Case 13 sends one text field. As in case 4, only the put is guarded; the catch
            // reports failure and leaves the switch.
            case 13:
                {
                    String first = (String) args[0];
                    ResultCallback15 callback = (ResultCallback15) args[1];
                    JSONObject body = new JSONObject();
                    short firstBase = (short) (SecureSeed.randomInt() ^ 0x7c4a);
                    int seed = SecureSeed.randomInt();
                    String firstKey = StringDecoderN.decodeWithKeys("", firstBase, (short) ((seed | 0x704f) & (~seed | ~28751)));
                    try {
                        body.put(firstKey, first);
                    } catch (Exception e) {
                        Context ctx = this.context;
                        int seed1 = KeyTable.getIntValue();
                        short classBase = (short) (~32204 & seed1 | ~seed1 & 0x7dcc);
                        int seed2 = KeyTable.getIntValue();
                        short classFactor = (short) ((seed2 | 0x6d72) & (~seed2 | ~28018));
                        int[] classChars = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classIndex = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.measure(ch);
                            short tableValue = ShortTable.values[classIndex % ShortTable.values.length];
                            // sum is 2 * classBase, mixed is tableValue ^ (sum + classIndex *
                            // classFactor), and the stored value adds the measured value.
                            int sum = classBase;
                            int carry = classBase;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int shift = classIndex * classFactor;
                            int mixed = tableValue ^ (sum & shift) + (sum | shift);
                            classChars[classIndex] = codec.transform((mixed & code) + (mixed | code));
                            int step = 1;
                            while (step != 0) {
                                int next = classIndex ^ step;
                                step = (classIndex & step) << 1;
                                classIndex = next;
                            }
                        }
                        Class<?> contextClass = Class.forName(new String(classChars, 0, classIndex));
                        Class[] paramTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        int seed3 = MersenneRandom.nextInt();
                        short methodBase = (short) ((seed3 | 0xffffa081) & (~seed3 | ~-24447));
                        int[] methodChars = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodIndex = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            // The stored value is the measured value - (methodIndex ^ methodBase).
                            methodChars[methodIndex] = codec.transform(codec.measure(ch) - (~methodIndex & methodBase | ~methodBase & methodIndex));
                            methodIndex = (methodIndex & 1) + (methodIndex | 1);
                        }
                        Method method = contextClass.getMethod(new String(methodChars, 0, methodIndex), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(ctx, noArgs);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        callback.onFailure(-1, ((Resources) result).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                    // Posts to ApiUrlV2.CARD_CHECK with PointCardCheckHandler.
                    ApiClient4.requestJson(ApiUrlV2.CARD_CHECK, this.context, ApiUrlMethodType.POST, body, new PointCardCheckHandler(this, callback));
                    break;
                }
            // No request and no callback: a value that falls outside every router's cases ends
            // here and returns null.
            default:
                return null;
        }
        return null;
    }

    // Runs the request chosen by the selector; checked exceptions are rethrown unchecked.
    private Object route(int selector, Object... args) {
        // The try spans the whole dispatch, including the nested routers, so any Throwable from
        // argument casts, JSON work or reflection reaches the catch at the end.
        try {
            // Entry reduction: the constant XOR MersenneRandom.nextInt() is the modulus. The
            // remainder, not the raw selector, picks the case here and is the value passed down to
            // the other routers.
            int actualSelector = selector % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (actualSelector) {
                // Case 14 sends a long, a boolean mapped to a derived string, and eight texts, of
                // which the first and the sixth are optional.
                case 14:
                    {
                        long longValue = (Long) args[0];
                        String first = (String) args[1];
                        String second = (String) args[2];
                        boolean booleanValue = (Boolean) args[3];
                        String third = (String) args[4];
                        String fourth = (String) args[5];
                        String fifth = (String) args[6];
                        String sixth = (String) args[7];
                        String seventh = (String) args[8];
                        String eighth = (String) args[9];
                        ResultCallback15 callback = (ResultCallback15) args[10];
                        JSONObject body = new JSONObject();
                        l2: {
                            Exception e;
                            l3: {
                                try {
                                    // An empty first text skips its key and value through break
                                    // l3, and assembly goes on with longValue.
                                    if (StringUtils2.isEmpty(first)) {
                                        break l3;
                                    }
                                } catch (Exception ex) {
                                    e = ex;
                                    break l2;
                                }
                                int seed = RandomGenerator.getSeedInt();
                                short firstBase = (short) (~-30699 & seed | ~seed & ~0x77ea);
                                int seed1 = RandomGenerator.getSeedInt();
                                short firstDelta = (short) (~-30759 & seed1 | ~seed1 & ~0x7826);
                                int[] firstChars = new int["".length()];
                                StringCursor firstCursor = new StringCursor("");
                                int firstIndex = 0;
                                while (firstCursor.hasNext()) {
                                    int ch = firstCursor.nextChar();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int code = codec.measure(ch);
                                    int sum = firstBase;
                                    int carry = firstIndex;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    // The stored value is firstBase + firstIndex + the measured
                                    // value + firstDelta.
                                    firstChars[firstIndex] = codec.transform(sum + code + firstDelta);
                                    firstIndex = (firstIndex & 1) + (firstIndex | 1);
                                }
                                String firstKey = new String(firstChars, 0, firstIndex);
                                try {
                                    body.put(firstKey, first);
                                } catch (Exception ex) {
                                    e = ex;
                                    break l2;
                                }
                            }
                            // longValue and the second text are put unconditionally, under keys
                            // from StringDecoderU and StringDecoder2.
                            String longValueKey = StringDecoderU.decodeText("",
                                    (short) (SeedProviderT.getSeedValue() ^ 0xffffe7ab));
                            try {
                                body.put(longValueKey, longValue);
                            } catch (Exception ex) {
                                e = ex;
                                break l2;
                            }
                            int seed = KeyTable.getIntValue();
                            String secondKey = StringDecoder2.decodeWithKeyB("", (short) ((seed | 0x7ea7) & (~seed | ~32423)),
                                    (short) (KeyTable.getIntValue() ^ 0x3c63));
                            try {
                                body.put(secondKey, second);
                            } catch (Exception ex) {
                                e = ex;
                                break l2;
                            }
                            int seed1 = KeyTable.getIntValue();
                            String flagKey = StringDecoderM.decodeStringB("", (short) (~28967 & seed1 | ~seed1 & 0x7127));
                            int seed2 = SeedProvider3.computeIntHash();
                            short trueBase = (short) (~13829 & seed2 | ~seed2 & 0x3605);
                            int[] trueChars = new int["".length()];
                            StringCursor trueCursor = new StringCursor("");
                            int trueIndex = 0;
                            while (trueCursor.hasNext()) {
                                int ch = trueCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.measure(ch);
                                // sum is 2 * trueBase, and the carry loop adds trueBase, giving 3
                                // * trueBase; the stored value subtracts sum + trueIndex from the
                                // measured value.
                                int sum = trueBase + trueBase;
                                int carry = trueBase;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                trueChars[trueIndex] = codec.transform(code - ((sum & trueIndex) + (sum | trueIndex)));
                                trueIndex = (trueIndex & 1) + (trueIndex | 1);
                            }
                            String trueValue = new String(trueChars, 0, trueIndex);
                            String flagValue;
                            // The false string comes from PayloadCodec only when booleanValue is
                            // false. trueValue is built either way, because it is sent under its
                            // own key later.
                            if (booleanValue) {
                                flagValue = trueValue;
                            } else {
                                int seed3 = SecureSeed.randomInt();
                                flagValue = PayloadCodec.decodeString("", (short) (~18423 & seed3 | ~seed3 & 0x47f7));
                            }
                            l4: {
                                try {
                                    body.put(flagKey, flagValue);
                                } catch (Exception ex) {
                                    e = ex;
                                    break l4;
                                }
                                int seed3 = SeedProviderT.getSeedValue();
                                int seed4 = SeedProviderT.getSeedValue();
                                String thirdKey = ApkCertLoader.decodeStringWithKey("",
                                        (short) ((seed3 | 0xffffcdbb) & (~seed3 | ~-12869)),
                                        (short) ((seed4 | 0xfffff586) & (~seed4 | ~-2682)));
                                try {
                                    body.put(thirdKey, third);
                                } catch (Exception ex) {
                                    e = ex;
                                    break l4;
                                }
                                int seed5 = SecureSeed.randomInt();
                                short fourthBase = (short) (~124 & seed5 | ~seed5 & 0x7c);
                                int seed6 = SecureSeed.randomInt();
                                short fourthDelta = (short) (~26034 & seed6 | ~seed6 & 0x65b2);
                                int[] fourthChars = new int["".length()];
                                StringCursor fourthCursor = new StringCursor("");
                                int fourthIndex = 0;
                                while (fourthCursor.hasNext()) {
                                    int ch = fourthCursor.nextChar();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    // The stored value is the measured value - (fourthBase +
                                    // fourthIndex) - fourthDelta.
                                    fourthChars[fourthIndex] = codec.transform(codec.measure(ch) - ((fourthBase & fourthIndex) + (fourthBase | fourthIndex)) - fourthDelta);
                                    int step = 1;
                                    while (step != 0) {
                                        int next = fourthIndex ^ step;
                                        step = (fourthIndex & step) << 1;
                                        fourthIndex = next;
                                    }
                                }
                                String fourthKey = new String(fourthChars, 0, fourthIndex);
                                try {
                                    body.put(fourthKey, fourth);
                                } catch (Exception ex) {
                                    e = ex;
                                    break l4;
                                }
                                // The seventh and eighth texts have keys from decoder helpers and
                                // are sent unconditionally.
                                String seventhKey = ByteUtils3.decodeText("", (short) (PcgRandom.seedInt() ^ 0xffffe4b2));
                                try {
                                    body.put(seventhKey, seventh);
                                } catch (Exception ex) {
                                    e = ex;
                                    break l4;
                                }
                                int seed7 = PcgRandom.seedInt();
                                String eighthKey = PayloadCodec.decodeShifted("",
                                        (short) ((seed7 | 0xffff88bd) & (~seed7 | ~-30531)));
                                try {
                                    body.put(eighthKey, eighth);
                                } catch (Exception ex) {
                                    e = ex;
                                    break l4;
                                }
                                int seed8 = SecureSeed.randomInt();
                                short fifthBase = (short) (~18071 & seed8 | ~seed8 & 0x4697);
                                int[] fifthChars = new int["".length()];
                                StringCursor fifthCursor = new StringCursor("");
                                int fifthIndex = 0;
                                while (fifthCursor.hasNext()) {
                                    int ch = fifthCursor.nextChar();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int code = codec.measure(ch);
                                    // sum is 2 * fifthBase + fifthIndex, and the stored value is
                                    // the measured value minus sum.
                                    int sum = fifthBase + fifthBase;
                                    int carry = fifthIndex;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    fifthChars[fifthIndex] = codec.transform(code - sum);
                                    int step = 1;
                                    while (step != 0) {
                                        int next = fifthIndex ^ step;
                                        step = (fifthIndex & step) << 1;
                                        fifthIndex = next;
                                    }
                                }
                                String fifthKey = new String(fifthChars, 0, fifthIndex);
                                try {
                                    body.put(fifthKey, fifth);
                                } catch (Exception ex) {
                                    e = ex;
                                    break l4;
                                }
                                int seed9 = MersenneRandom.nextInt();
                                short trueKeyBase = (short) ((seed9 | 0xffff9b5e) & (~seed9 | ~-25762));
                                int[] trueKeyChars = new int["".length()];
                                StringCursor trueKeyCursor = new StringCursor("");
                                int trueKeyIndex = 0;
                                while (trueKeyCursor.hasNext()) {
                                    int ch = trueKeyCursor.nextChar();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int code = codec.measure(ch);
                                    // sum is trueKeyBase + trueKeyIndex, and the carry loop then
                                    // adds the measured value.
                                    int sum = (trueKeyBase & trueKeyIndex) + (trueKeyBase | trueKeyIndex);
                                    while (code != 0) {
                                        int next = sum ^ code;
                                        code = (sum & code) << 1;
                                        sum = next;
                                    }
                                    trueKeyChars[trueKeyIndex] = codec.transform(sum);
                                    trueKeyIndex = (trueKeyIndex & 1) + (trueKeyIndex | 1);
                                }
                                String trueValueKey = new String(trueKeyChars, 0, trueKeyIndex);
                                l5: {
                                    try {
                                        // trueValue is put unconditionally. The sixth text follows
                                        // only when it is not empty; break l5 skips it without
                                        // cancelling the request.
                                        body.put(trueValueKey, trueValue);
                                        if (StringUtils2.isEmpty(sixth)) {
                                            break l5;
                                        }
                                    } catch (Exception ex) {
                                        e = ex;
                                        break l4;
                                    }
                                    String sixthKey = ByteUtils2.decodeWithShift("",
                                            (short) (RandomGenerator.getSeedInt() ^ 0xfffff0d3));
                                    try {
                                        body.put(sixthKey, sixth);
                                    } catch (Exception ex) {
                                        e = ex;
                                        break l4;
                                    }
                                }
                                // Posts to ApiUrlV2.CARD_APPLY with CardApplyResponseHandler.
                                ApiClient4.requestJson(ApiUrlV2.CARD_APPLY, this.context, ApiUrlMethodType.POST, body, new CardApplyResponseHandler(this, callback));
                                break;
                            }
                        }
                        Context ctx = this.context;
                        int seed = SeedProvider3.computeIntHash();
                        short classBase = (short) (~16596 & seed | ~seed & 0x40d4);
                        int seed1 = SeedProvider3.computeIntHash();
                        short classDelta = (short) (~3883 & seed1 | ~seed1 & 0xf2b);
                        int[] classChars = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classIndex = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            // diff is the measured value - (classBase + classIndex), and the carry
                            // loop adds classDelta.
                            int diff = codec.measure(ch) - ((classBase & classIndex) + (classBase | classIndex));
                            int carry = classDelta;
                            while (carry != 0) {
                                int next = diff ^ carry;
                                carry = (diff & carry) << 1;
                                diff = next;
                            }
                            classChars[classIndex] = codec.transform(diff);
                            classIndex++;
                        }
                        Class<?> contextClass = Class.forName(new String(classChars, 0, classIndex));
                        Class[] paramTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        short methodBase = (short) (SeedProviderT.getSeedValue() ^ 0xffffb595);
                        int seed2 = SeedProviderT.getSeedValue();
                        Method method = contextClass.getMethod(StringDecoder2.decodeWithKeyA("", methodBase,
                                (short) ((seed2 | 0xffffdcd4) & (~seed2 | ~-9004))), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(ctx, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        callback.onFailure(-1, ((Resources) result).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                // Case 15 sends a long, six texts of which only the third is optional, and two
                // booleans, each mapped to the same derived true or false string.
                case 15:
                    {
                        long longValue = (Long) args[0];
                        String first = (String) args[1];
                        String second = (String) args[2];
                        String third = (String) args[3];
                        String fourth = (String) args[4];
                        String fifth = (String) args[5];
                        String sixth = (String) args[6];
                        boolean booleanValue = (Boolean) args[7];
                        boolean otherBooleanValue = (Boolean) args[8];
                        ResultCallback15 callback = (ResultCallback15) args[9];
                        JSONObject body = new JSONObject();
                        short sixthBase = (short) (MersenneRandom.nextInt() ^ 0xffffc1aa);
                        short sixthFactor = (short) (MersenneRandom.nextInt() ^ 0xffffdbc0);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.measure(ch);
                            short tableValue = ShortTable.values[index % ShortTable.values.length];
                            // shift is index * sixthFactor, and the subtracted offset is
                            // tableValue ^ (shift + sixthBase). With factor 2, index 1, base 3 and
                            // tableValue 4: 5 ^ 4 = 1.
                            int shift = index * sixthFactor;
                            int sum = (shift & sixthBase) + (shift | sixthBase);
                            chars[index] = codec.transform(code - ((tableValue | sum) & (~tableValue | ~sum)));
                            int step = 1;
                            while (step != 0) {
                                int next = index ^ step;
                                step = (index & step) << 1;
                                index = next;
                            }
                        }
                        String sixthKey = new String(chars, 0, index);
                        l6: {
                            Exception e;
                            try {
                                body.put(sixthKey, sixth);
                            } catch (Exception ex) {
                                e = ex;
                                break l6;
                            }
                            int seed = SecureSeed.randomInt();
                            short flagBase = (short) ((seed | 0x168e) & (~seed | ~5774));
                            short flagFactor = (short) (SecureSeed.randomInt() ^ 0x78d);
                            int[] flagChars = new int["".length()];
                            StringCursor flagCursor = new StringCursor("");
                            int flagIndex = 0;
                            while (flagCursor.hasNext()) {
                                int ch = flagCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.measure(ch);
                                short tableValue = ShortTable.values[flagIndex % ShortTable.values.length];
                                // doubled is 2 * flagBase. Because + binds tighter than ^, the
                                // stored value is (tableValue ^ (doubled + flagIndex *
                                // flagFactor)) + the measured value.
                                int doubled = (flagBase & flagBase) + (flagBase | flagBase);
                                int shift = flagIndex * flagFactor;
                                flagChars[flagIndex] = codec.transform((tableValue ^ (doubled & shift) + (doubled | shift)) + code);
                                flagIndex++;
                            }
                            String flagKey = new String(flagChars, 0, flagIndex);
                            String falseValue = StringDecoderM.decodeStringA("", (short) (SeedGenerator.getCachedInt() ^ 0x4e4c));
                            short trueBase = (short) (SecureSeed.randomInt() ^ 0x5c2c);
                            int seed1 = SecureSeed.randomInt();
                            short trueDelta = (short) (~29181 & seed1 | ~seed1 & 0x71fd);
                            int[] trueChars = new int["".length()];
                            StringCursor trueCursor = new StringCursor("");
                            int trueIndex = 0;
                            while (trueCursor.hasNext()) {
                                int ch = trueCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.measure(ch);
                                // The stored value is trueBase + trueIndex + the measured value +
                                // trueDelta, with both additions in AND-plus-OR form.
                                int shift = trueBase + trueIndex;
                                int sum = (shift & code) + (shift | code);
                                trueChars[trueIndex] = codec.transform((sum & trueDelta) + (sum | trueDelta));
                                trueIndex++;
                            }
                            String trueValue = new String(trueChars, 0, trueIndex);
                            // The two flags choose independently between the same two strings:
                            // falseValue from StringDecoderM and trueValue from the loop above.
                            String flagValue = booleanValue ? trueValue : falseValue;
                            l7: {
                                try {
                                    body.put(flagKey, flagValue);
                                } catch (Exception ex) {
                                    e = ex;
                                    break l7;
                                }
                                String otherFlagKey = StringDecoderU.decodeText("",
                                        (short) (PcgRandom.seedInt() ^ 0xffffc5a8));
                                String otherFlagValue = otherBooleanValue ? trueValue : falseValue;
                                try {
                                    body.put(otherFlagKey, otherFlagValue);
                                } catch (Exception ex) {
                                    e = ex;
                                    break l7;
                                }
                                short secondBase = (short) (SecureSeed.randomInt() ^ 0x2acf);
                                int seed2 = SecureSeed.randomInt();
                                String secondKey = StringDecoder2.decodeWithKeyB("", secondBase, (short) ((seed2 | 0x538d) & (~seed2 | ~21389)));
                                try {
                                    body.put(secondKey, second);
                                } catch (Exception ex) {
                                    e = ex;
                                    break l7;
                                }
                                String fourthKey = StringDecoderM.decodeStringB("", (short) (SeedProvider3.computeIntHash() ^ 0x3b18));
                                try {
                                    body.put(fourthKey, fourth);
                                } catch (Exception ex) {
                                    e = ex;
                                    break l7;
                                }
                                int seed3 = MersenneRandom.nextInt();
                                String fifthKey = StringDecoderU.decodeTextShifted("", (short) ((seed3 | 0xfffff6fb) & (~seed3 | ~-2309)));
                                try {
                                    body.put(fifthKey, fifth);
                                } catch (Exception ex) {
                                    e = ex;
                                    break l7;
                                }
                                short trueKeyBase = (short) (PcgRandom.seedInt() ^ 0xffffc696);
                                int[] trueKeyChars = new int["".length()];
                                StringCursor trueKeyCursor = new StringCursor("");
                                int trueKeyIndex = 0;
                                while (trueKeyCursor.hasNext()) {
                                    int ch = trueKeyCursor.nextChar();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int code = codec.measure(ch);
                                    // sum starts at 2 * trueKeyBase, the carry loop adds
                                    // trueKeyIndex, and the stored value adds the measured value.
                                    int sum = (trueKeyBase & trueKeyBase) + (trueKeyBase | trueKeyBase);
                                    int carry = trueKeyIndex;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    trueKeyChars[trueKeyIndex] = codec.transform((sum & code) + (sum | code));
                                    trueKeyIndex++;
                                }
                                String trueValueKey = new String(trueKeyChars, 0, trueKeyIndex);
                                try {
                                    body.put(trueValueKey, trueValue);
                                } catch (Exception ex) {
                                    e = ex;
                                    break l7;
                                }
                                int seed4 = SeedGenerator.getCachedInt();
                                short longBase = (short) ((seed4 | 0x455a) & (~seed4 | ~17754));
                                int seed5 = SeedGenerator.getCachedInt();
                                short longFactor = (short) ((seed5 | 0x1723) & (~seed5 | ~5923));
                                int[] longChars = new int[""
                                        .length()];
                                StringCursor longCursor = new StringCursor("");
                                int longIndex = 0;
                                while (longCursor.hasNext()) {
                                    int ch = longCursor.nextChar();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int code = codec.measure(ch);
                                    // The subtracted offset is longBase ^ (longIndex *
                                    // longFactor), written with ~ and |.
                                    int shift = longIndex * longFactor;
                                    longChars[longIndex] = codec.transform(code - (~longBase & shift | ~shift & longBase));
                                    int step = 1;
                                    while (step != 0) {
                                        int next = longIndex ^ step;
                                        step = (longIndex & step) << 1;
                                        longIndex = next;
                                    }
                                }
                                String longValueKey = new String(longChars, 0, longIndex);
                                try {
                                    body.put(longValueKey, longValue);
                                } catch (Exception ex) {
                                    e = ex;
                                    break l7;
                                }
                                int seed6 = KeyTable.getIntValue();
                                String firstKey = StringDecoderF.decodePair("", (short) ((seed6 | 0x5f0c) & (~seed6 | ~24332)),
                                        (short) (KeyTable.getIntValue() ^ 0x7608));
                                l8: {
                                    try {
                                        // first is put unconditionally. The third text is added
                                        // only when it is not empty; break l8 skips it while the
                                        // request still goes out.
                                        body.put(firstKey, first);
                                        if (StringUtils2.isEmpty(third)) {
                                            break l8;
                                        }
                                    } catch (Exception ex) {
                                        e = ex;
                                        break l7;
                                    }
                                    int seed7 = KeyTable.getIntValue();
                                    short thirdBase = (short) (~28400 & seed7 | ~seed7 & 0x6ef0);
                                    int[] thirdChars = new int["".length()];
                                    StringCursor thirdCursor = new StringCursor("");
                                    int thirdIndex = 0;
                                    while (thirdCursor.hasNext()) {
                                        int ch = thirdCursor.nextChar();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        int code = codec.measure(ch);
                                        // mixed is thirdBase ^ thirdIndex, and it is added to the
                                        // measured value.
                                        int mixed = (thirdBase | thirdIndex) & (~thirdBase | ~thirdIndex);
                                        thirdChars[thirdIndex] = codec.transform((mixed & code) + (mixed | code));
                                        thirdIndex++;
                                    }
                                    String thirdKey = new String(thirdChars, 0, thirdIndex);
                                    try {
                                        body.put(thirdKey, third);
                                    } catch (Exception ex) {
                                        e = ex;
                                        break l7;
                                    }
                                }
                                // Posts to ApiUrlV2.CARD_APPLY_OPTIONS with
                                // CardIssueRequestHandler.
                                ApiClient4.requestJson(ApiUrlV2.CARD_APPLY_OPTIONS, this.context, ApiUrlMethodType.POST, body, new CardIssueRequestHandler(this, callback));
                                break;
                            }
                        }
                        Context ctx = this.context;
                        int seed = KeyTable.getIntValue();
                        short classBase = (short) (~25549 & seed | ~seed & 0x63cd);
                        int[] classChars = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classIndex = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.measure(ch);
                            short tableValue = ShortTable.values[classIndex % ShortTable.values.length];
                            // sum is 2 * classBase + classIndex, mixed is tableValue ^ sum, and
                            // the stored value adds the measured value.
                            int sum = (classBase & classBase) + (classBase | classBase);
                            int carry = classIndex;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int mixed = tableValue ^ sum;
                            classChars[classIndex] = codec.transform((mixed & code) + (mixed | code));
                            classIndex++;
                        }
                        Class<?> contextClass = Class.forName(new String(classChars, 0, classIndex));
                        Class[] paramTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        Method method = contextClass.getMethod(ApkCertLoader.decodeString("",
                                (short) (SeedProviderT.getSeedValue() ^ 0xffffaa81)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(ctx, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        callback.onFailure(-1, ((Resources) result).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                // Case 16 sends one text. As in cases 4 and 13, only the put is guarded, and
                // success falls through to the POST after the catch.
                case 16:
                    {
                        String first = (String) args[0];
                        ResultCallback15 callback = (ResultCallback15) args[1];
                        JSONObject body = new JSONObject();
                        short firstBase = (short) (MersenneRandom.nextInt() ^ 0xffffa2b9);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.measure(ch);
                            // sum is firstBase + index, and the carry loop then adds the measured
                            // value.
                            int sum = firstBase + index;
                            while (code != 0) {
                                int next = sum ^ code;
                                code = (sum & code) << 1;
                                sum = next;
                            }
                            chars[index] = codec.transform(sum);
                            int step = 1;
                            while (step != 0) {
                                int next = index ^ step;
                                step = (index & step) << 1;
                                index = next;
                            }
                        }
                        String firstKey = new String(chars, 0, index);
                        try {
                            body.put(firstKey, first);
                        } catch (Exception e) {
                            Context ctx = this.context;
                            short classBase = (short) (MersenneRandom.nextInt() ^ 0xffff92f1);
                            int[] classChars = new int[""
                                    .length()];
                            StringCursor classCursor = new StringCursor("");
                            int classIndex = 0;
                            while (classCursor.hasNext()) {
                                int ch = classCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.measure(ch);
                                // sum is 2 * classBase, plus classBase from the carry loop, so 3 *
                                // classBase; the stored value adds classIndex and the measured
                                // value.
                                int sum = (classBase & classBase) + (classBase | classBase);
                                int carry = classBase;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                classChars[classIndex] = codec.transform((sum & classIndex) + (sum | classIndex) + code);
                                classIndex = (classIndex & 1) + (classIndex | 1);
                            }
                            Class<?> contextClass = Class.forName(new String(classChars, 0, classIndex));
                            Class[] paramTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            int seed = SecureSeed.randomInt();
                            short methodBase = (short) (~3125 & seed | ~seed & 0xc35);
                            int seed1 = SecureSeed.randomInt();
                            short methodDelta = (short) (~17688 & seed1 | ~seed1 & 0x4518);
                            int[] methodChars = new int["".length()];
                            StringCursor methodCursor = new StringCursor("");
                            int methodIndex = 0;
                            while (methodCursor.hasNext()) {
                                int ch = methodCursor.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                // The stored value is the measured value - (methodBase +
                                // methodIndex) + methodDelta.
                                int diff = codec.measure(ch) - (methodBase + methodIndex);
                                methodChars[methodIndex] = codec.transform((diff & methodDelta) + (diff | methodDelta));
                                methodIndex = (methodIndex & 1) + (methodIndex | 1);
                            }
                            Method method = contextClass.getMethod(new String(methodChars, 0, methodIndex), paramTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(ctx, noArgs);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            callback.onFailure(-1, ((Resources) result).getString(R.string.network_protocol_error), new Bundle());
                            break;
                        }
                        // Posts to ApiUrlV2.CARD_TEXT_SUBMIT with PointCardTextHandler.
                        ApiClient4.requestJson(ApiUrlV2.CARD_TEXT_SUBMIT, this.context, ApiUrlMethodType.POST, body, new PointCardTextHandler(this, callback));
                        break;
                    }
                // Case 17 puts first, and each of third, fourth and second that is not empty, into
                // the body. It then nests longValue, the fifth text and an optional sixth text in
                // a second object.
                case 17:
                    {
                        String first = (String) args[0];
                        String second = (String) args[1];
                        String third = (String) args[2];
                        String fourth = (String) args[3];
                        long longValue = (Long) args[4];
                        String fifth = (String) args[5];
                        String sixth = (String) args[6];
                        ResultCallback15 callback = (ResultCallback15) args[7];
                        JSONObject body = new JSONObject();
                        int seed = KeyTable.getIntValue();
                        int seed1 = KeyTable.getIntValue();
                        String firstKey = StringDecoder2.decodeWithKeyA("", (short) ((seed | 0x10bb) & (~seed | ~4283)),
                                (short) ((seed1 | 0x1443) & (~seed1 | ~5187)));
                        l9: {
                            Exception e;
                            l10: {
                                try {
                                    body.put(firstKey, first);
                                    // Each optional field sits in its own labeled block (l10, l11,
                                    // l12, l13). An empty value breaks out of that block only,
                                    // while a thrown exception breaks out of l9 and runs the
                                    // failure path.
                                    if (StringUtils2.isEmpty(third)) {
                                        break l10;
                                    }
                                } catch (Exception ex) {
                                    e = ex;
                                    break l9;
                                }
                                int seed2 = RandomGenerator.getSeedInt();
                                short thirdBase = (short) (~-1438 & seed2 | ~seed2 & ~0x59d);
                                short thirdFactor = (short) (RandomGenerator.getSeedInt() ^ 0xffffd257);
                                int[] thirdChars = new int["".length()];
                                StringCursor thirdCursor = new StringCursor("");
                                int thirdIndex = 0;
                                while (thirdCursor.hasNext()) {
                                    int ch = thirdCursor.nextChar();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int code = codec.measure(ch);
                                    short tableValue = ShortTable.values[thirdIndex % ShortTable.values.length];
                                    // shift + thirdBase, XORed with the table entry, is subtracted
                                    // from the measured value.
                                    int shift = thirdIndex * thirdFactor;
                                    int sum = (shift & thirdBase) + (shift | thirdBase);
                                    thirdChars[thirdIndex] = codec.transform(code - (~sum & tableValue | ~tableValue & sum));
                                    thirdIndex = (thirdIndex & 1) + (thirdIndex | 1);
                                }
                                String thirdKey = new String(thirdChars, 0, thirdIndex);
                                try {
                                    body.put(thirdKey, third);
                                } catch (Exception ex) {
                                    e = ex;
                                    break l9;
                                }
                            }
                            l11: {
                                try {
                                    if (StringUtils2.isEmpty(fourth)) {
                                        break l11;
                                    }
                                } catch (Exception ex) {
                                    e = ex;
                                    break l9;
                                }
                                short fourthBase = (short) (SecureSeed.randomInt() ^ 0x40f3);
                                int seed2 = SecureSeed.randomInt();
                                String fourthKey = ByteUtils2.decodeWithKey("", fourthBase,
                                        (short) ((seed2 | 0x479b) & (~seed2 | ~18331)));
                                try {
                                    body.put(fourthKey, fourth);
                                } catch (Exception ex) {
                                    e = ex;
                                    break l9;
                                }
                            }
                            l12: {
                                try {
                                    if (StringUtils2.isEmpty(second)) {
                                        break l12;
                                    }
                                } catch (Exception ex) {
                                    e = ex;
                                    break l9;
                                }
                                int seed2 = SeedProvider3.computeIntHash();
                                String secondKey = StringDecoderM.decodeStringA("",
                                        (short) (~990 & seed2 | ~seed2 & 0x3de));
                                try {
                                    body.put(secondKey, second);
                                } catch (Exception ex) {
                                    e = ex;
                                    break l9;
                                }
                            }
                            // The nested object is created inside a try, so a failure here also
                            // leaves l9 for the failure path.
                            JSONObject detailJson;
                            try {
                                detailJson = new JSONObject();
                            } catch (Exception ex) {
                                e = ex;
                                break l9;
                            }
                            int seed2 = SeedProviderT.getSeedValue();
                            // The key for the long comes from StringDecoderW.decodePair with two
                            // values derived from SeedProviderT.
                            String longValueKey = StringDecoderW.decodePair("", (short) (~-7236 & seed2 | ~seed2 & ~0x1c43),
                                    (short) (SeedProviderT.getSeedValue() ^ 0xffffcbc8));
                            try {
                                detailJson.put(longValueKey, longValue);
                            } catch (Exception ex) {
                                e = ex;
                                break l9;
                            }
                            int seed3 = SecureSeed.randomInt();
                            String fifthKey = StringDecoderU.decodeText("", (short) ((seed3 | 0x5bc8) & (~seed3 | ~23496)));
                            l13: {
                                try {
                                    detailJson.put(fifthKey, fifth);
                                    if (StringUtils2.isEmpty(sixth)) {
                                        break l13;
                                    }
                                } catch (Exception ex) {
                                    e = ex;
                                    break l9;
                                }
                                short sixthBase = (short) (SeedProvider3.computeIntHash() ^ 0x49bf);
                                int seed4 = SeedProvider3.computeIntHash();
                                short sixthDelta = (short) ((seed4 | 0x6a1) & (~seed4 | ~1697));
                                int[] sixthChars = new int["".length()];
                                StringCursor sixthCursor = new StringCursor("");
                                int sixthIndex = 0;
                                while (sixthCursor.hasNext()) {
                                    int ch = sixthCursor.nextChar();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int code = codec.measure(ch);
                                    // sum is sixthBase + sixthIndex, and the stored value is sum +
                                    // the measured value - sixthDelta.
                                    int sum = sixthBase;
                                    int carry = sixthIndex;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    sixthChars[sixthIndex] = codec.transform((sum & code) + (sum | code) - sixthDelta);
                                    sixthIndex++;
                                }
                                String sixthKey = new String(sixthChars, 0, sixthIndex);
                                try {
                                    detailJson.put(sixthKey, sixth);
                                } catch (Exception ex) {
                                    e = ex;
                                    break l9;
                                }
                            }
                            int seed4 = SecureSeed.randomInt();
                            // The nested object goes under a key from
                            // StringDecoderM.decodeStringB.
                            String detailKey = StringDecoderM.decodeStringB("", (short) ((seed4 | 0x172b) & (~seed4 | ~5931)));
                            try {
                                body.put(detailKey, detailJson);
                            } catch (Exception ex) {
                                e = ex;
                                break l9;
                            }
                            // Posts to ApiUrlV2.CARD_MASTER_NUMBER with
                            // MasterNumberResponseHandler.
                            ApiClient4.requestJson(ApiUrlV2.CARD_MASTER_NUMBER, this.context, ApiUrlMethodType.POST, body, new MasterNumberResponseHandler(this, callback));
                            break;
                        }
                        Context ctx = this.context;
                        int seed2 = PcgRandom.seedInt();
                        Class<?> contextClass = Class.forName(StringDecoderU.decodeTextShifted("",
                                (short) (~-7980 & seed2 | ~seed2 & ~0x1f2b)));
                        Class[] paramTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        int seed3 = MersenneRandom.nextInt();
                        Method method = contextClass.getMethod(PayloadCodec.decodeString("",
                                (short) (~-27282 & seed3 | ~seed3 & ~0x6a91)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(ctx, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        callback.onFailure(-1, ((Resources) result).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                // Case 18 is a GET whose parameter map carries one entry, and both its key and its
                // value are derived here.
                case 18:
                    {
                        ResultCallback15 callback = (ResultCallback15) args[0];
                        HashMap<String, String> params = new HashMap<>();
                        short paramBase = (short) (SeedProvider3.computeIntHash() ^ 0x1093);
                        int seed = SeedProvider3.computeIntHash();
                        short paramFactor = (short) (~22379 & seed | ~seed & 0x576b);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.measure(ch);
                            // shift is index * paramFactor, and the subtracted offset is paramBase
                            // ^ shift.
                            int shift = index * paramFactor;
                            chars[index] = codec.transform(code - (~paramBase & shift | ~shift & paramBase));
                            index = (index & 1) + (index | 1);
                        }
                        String paramKey = new String(chars, 0, index);
                        int seed1 = SeedProviderT.getSeedValue();
                        params.put(paramKey,
                                StringDecoderF.decodePair("", (short) ((seed1 | 0xffffc8e5) & (~seed1 | ~-14107)),
                                (short) (SeedProviderT.getSeedValue() ^ 0xffffae5e)));
                        // requestWithType sends the map to ApiUrlV2.CARD_PARAM_QUERY with
                        // PointCardListHandler. This case has no failure branch, so an exception
                        // from the decoders goes straight to route's catch.
                        ApiClient4.requestWithType(ApiUrlV2.CARD_PARAM_QUERY, this.context, ApiUrlMethodType.GET, params, new PointCardListHandler(this, callback));
                        break;
                    }
                // Case 19 bypasses ApiClient4 and hands the text straight to
                // CardRequestClient.send with PointCardLookupHandler.
                case 19:
                    {
                        String first = (String) args[0];
                        ResultCallback15 callback = (ResultCallback15) args[1];
                        CardRequestClient.send(this.context, first, new PointCardLookupHandler(this, callback));
                        break;
                    }
                // Anything else continues to routeIssueCalls, then to routeSetupCalls, then to
                // routeUseCalls.
                default:
                    return routeIssueCalls(actualSelector, args);
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each public wrapper boxes its primitives into Long or Boolean and passes the arguments in
     * the order the reached case casts them. The fixed number is reduced in route before it
     * selects that case. Nothing is returned; the outcome arrives through the callback.
     */
    public void requestCardIssue(NumberKeypadInfo.CertData certData, String first, boolean flag, String second, String third, String fourth,
            String fifth, String sixth, String seventh, ResultCallback15 callback) {
        route(703549, certData, first, flag, second, third, fourth, fifth, sixth, seventh, callback);
    }

    public void submitCardDetails(long longValue, String first, String second, String third, ResultCallback15<Object> callback) {
        // longValue is boxed to a Long at args[0], which is where any case reading a long first
        // expects it.
        route(715695, longValue, first, second, third, callback);
    }

    public void updateCardSettings(String first, String second, String third, String fourth, String fifth, boolean flag, boolean otherFlag, ResultCallback15<Object> callback) {
        // The two booleans are boxed to Boolean and travel at args[5] and args[6], after the five
        // texts.
        route(1091711, first, second, third, fourth, fifth, flag, otherFlag, callback);
    }

    public void getMasterNumber(ResultCallback15<PaycoPointCardMasterNumber> callback) {
        // Only the callback is passed, so the case this selector reaches must read its callback
        // from args[0]. Otherwise indexing args throws ArrayIndexOutOfBoundsException, which route
        // rethrows.
        route(752063, callback);
    }

    public void submitCardNumber(String first, long longValue, String second, ResultCallback15<Object> callback) {
        // The long sits between the two texts at args[1]; reordering the parameters would break
        // the positional casts.
        route(679287, first, longValue, second, callback);
    }

    public void getUserStatus(ResultCallback15<PaycoPointCardUserStatus> callback) {
        route(36417, callback);
    }

    public void updateCardValues(String first, String second, ResultCallback15<Object> callback) {
        // Both texts are passed as given. The case that receives them decides whether an empty one
        // is skipped or sent.
        route(715693, first, second, callback);
    }

    public void applyCard(long longValue, String first, String second, boolean flag, String third, String fourth, String fifth, String sixth, String seventh,
            String eighth, ResultCallback15 callback) {
        // Eleven arguments, with the callback last at args[10]. Any case it reaches must cast
        // every position to the matching type.
        route(1043194, longValue, first, second, flag, third, fourth, fifth, sixth, seventh, eighth, callback);
    }

    public void sendRequest(ResultCallback15<Object> callback) {
        route(642910, callback);
    }

    public void lookupCard(String first, ResultCallback15<PointCardLookupResult> callback) {
        // The callback's type parameter is erased at run time, so only the raw ResultCallback15
        // cast in the case is checked.
        route(958289, first, callback);
    }

    public void getPointCardSummary(ResultCallback15<PointCardSummary> callback) {
        route(351776, callback);
    }

    public void requestText(String first, ResultCallback15<PointCardTextResult> callback) {
        route(303266, first, callback);
    }

    public void submitCertData(NumberKeypadInfo.CertData certData, NumberKeypadInfo.CertData certData2, String first, long longValue, String second,
            ResultCallback15<Object> callback) {
        // Either certificate may be passed as null only if the reached case checks for null before
        // using it; otherwise the dereference leads to the failure callback.
        route(533721, certData, certData2, first, longValue, second, callback);
    }

    public void upgradeCard(String first, String second, String third, ResultCallback15<PaycoPointCardUpgradeResult> callback) {
        route(1152374, first, second, third, callback);
    }

    public void applyCardWithOptions(long longValue, String first, String second, String third, String fourth, String fifth, String sixth, boolean flag, boolean otherFlag,
            ResultCallback15<Object> callback) {
        route(157705, longValue, first, second, third, fourth, fifth, sixth, flag, otherFlag, callback);
    }

    public void filterLettering(String first, ResultCallback15<PaycoPointCardLetteringFilterResult> callback) {
        route(618634, first, callback);
    }

    public void saveCardInfo(String first, String second, String third, NumberKeypadInfo.CertData certData,
            ResultCallback15<PaycoPointCardSaveInfoResult> callback) {
        route(424571, first, second, third, certData, callback);
    }

    public void checkCard(String first, ResultCallback15<PointCardCheckResult> callback) {
        // The small constant 13 goes through the same modulus reduction as the larger ones; the
        // remainder, not the literal, decides the case.
        route(13, first, callback);
    }

    public void requestMasterNumber(String first, String second, String third, String fourth, long longValue, String fifth, String sixth,
            ResultCallback15<PaycoPointCardMasterNumber> callback) {
        route(412437, first, second, third, fourth, longValue, fifth, sixth, callback);
    }

    public void getUseRegistInfo(ResultCallback15<PaycoPointCardUseRegistInfo> callback) {
        route(412446, callback);
    }

    public void getNoticeMessage(ResultCallback15<PaycoPointCardNoticeMessage> callback) {
        route(982548, callback);
    }

    public void verifyCert(NumberKeypadInfo.CertData certData, ResultCallback15<Object> callback) {
        route(824842, certData, callback);
    }

    public void sendList(String first, List<String> list, ResultCallback15<Object> callback) {
        // Unlike the other public methods, this one skips route: ListRequestClient.send receives
        // the Context, the text and the list directly, so no selector is reduced and its
        // exceptions do not pass through sneakyThrow.
        ListRequestClient.send(context, first, list, new ListRequestHandler(this, callback));
    }

    public void getIssueCardResult(ResultCallback15<PaycoPointCardIssueCardResult> callback) {
        route(1164492, callback);
    }

    public void getPointCardInfo(ResultCallback15<PointCardInfo> callback) {
        // As with checkCard, the literal 5 is reduced in route before it is matched, so it is not
        // itself a case label.
        route(5, callback);
    }

    public void getIssuanceIdKeypadInfo(ResultCallback15<PaycoPointCardIssuanceIdKeypadInfo> callback) {
        route(278998, callback);
    }

    /**
     * Exposes route for any selector and arguments. It returns route's value, which is null on
     * every path shown, and a negative selector reaches no case.
     */
    public Object dispatch(int selector, Object... args) {
        return route(selector, args);
    }

    public void getIssuedCardResult(ResultCallback15<PaycoPointCardIssueCardResult> callback) {
        route(861240, callback);
    }

    /**
     * Generic rethrow: the cast to T is erased at run time, so the original Throwable is thrown
     * unchanged, while T is inferred as an unchecked type at the call site, so no throws clause is
     * needed. The RuntimeException return type lets route write throw sneakyThrow(thrown).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
