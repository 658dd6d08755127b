/*
 * Turns a point-card issuance API response into exactly one outcome per handled path on a result
 * callback: parsed keypad info on success, or a code and message otherwise, with a log entry under
 * the PAYCO_POINT_CARD category before each failure. The start and end events and the public
 * dispatch method all pass an int selector to one private switch. Every generic failure uses code
 * -1 and a network_protocol_error string. That string is looked up through a Resources object
 * obtained by reflectively invoking a no-argument method on the host's Context. Class names,
 * method names and log texts are built at run time from seeds and per-character arithmetic.
 */
package app.ui;

import pointcard.ActivityHolder2;

import app.AppResources5;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssuanceIdKeypadInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PointCardIssuanceHandler extends ResponseHandler {

    /**
     * Supplies the Context that receives every reflective resource lookup; it is read at each
     * failure rather than cached.
     */
    public final ActivityHolder2 activityHost;
    /**
     * Receives the outcome; case 2 can call it twice if onSuccess itself throws, because the catch
     * below then reports a failure as well.
     */
    public final ResultCallback15 callback;

    public PointCardIssuanceHandler(final ActivityHolder2 host, final ResultCallback15 cb) {
        this.activityHost = host;
        this.callback = cb;
    }

    @Override
    public void onEventStart(ApiResponse27 resp) {
        // Forwards the response with its own selector; which case that reaches depends on the
        // divisor computed in handle.
        handle(109171, resp);
    }

    private Object handle(int n, Object... in) {
        try {
            // The divisor mixes a constant with a generator value, so the selected case is fixed
            // only by that value; any other remainder falls through to return null.
            switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    // Case 1 never inspects success or body: it logs the response message and
                    // always ends in the generic -1 failure.
                    ApiResponse27 resp = (ApiResponse27) in[0];
                    NeloThrowableEnum cat = NeloThrowableEnum.PAYCO_POINT_CARD;
                    int baseSeed = PcgRandom.seedInt();
                    short prefixBase = (short) (~-16953 & baseSeed | ~baseSeed & ~0x4238);
                    int stepSeed = PcgRandom.seedInt();
                    // Because 0xffffefc4 equals -4156, the expression is stepSeed XOR -4156, since
                    // (a | b) & (~a | ~b) equals a ^ b.
                    short prefixStep = (short) ((stepSeed | 0xffffefc4) & (~stepSeed | ~-4156));
                    // decodes the message prefix
                    int[] prefixCodes = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int cp = prefixReader.next();
                        CharTransform transform = CharTransform.of(cp);
                        int value = transform.toValue(cp);
                        // Indexing modulo the table length lets strings longer than the table
                        // reuse its entries cyclically.
                        short shift = ShiftTable.VALUES[prefixLength % ShiftTable.VALUES.length];
                        int sum = prefixLength * prefixStep;
                        int carry = prefixBase;
                        // Adds carry into sum without the plus operator; for sum 5 and carry 3 the
                        // pairs run (6,2), (4,4), (0,8), (8,0), giving 8.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Each code point's value is reduced by (index * step + base) XOR the
                        // table entry and mapped back by the same transform it came from.
                        prefixCodes[prefixLength] = transform.fromValue(value - (~sum & shift | ~shift & sum));
                        // (i & 1) + (i | 1) equals i + 1: for 2 it is 0 + 3 = 3, for 3 it is 1 + 3
                        // = 4.
                        prefixLength = (prefixLength & 1) + (prefixLength | 1);
                    }
                    // Only the filled count is used, so unused array slots never reach the string.
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    // A null message is appended as the text "null" by Java string concatenation,
                    // so logging still proceeds.
                    String msg = prefix + resp.message;
                    short tagKey = (short) (SeedProviderT.getSeed() ^ 0xffff941e);
                    int tagSeed = SeedProviderT.getSeed();
                    short tagStep = (short) ((tagSeed | 0xfffffbdd) & (~tagSeed | ~-1059));
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int cp = tagReader.next();
                        CharTransform transform = CharTransform.of(cp);
                        int value = transform.toValue(cp);
                        short shift = ShiftTable.VALUES[tagLength % ShiftTable.VALUES.length];
                        int doubled = tagKey + tagKey;
                        int offset = tagLength * tagStep;
                        // Because (a & b) + (a | b) equals a + b, mixed is the table entry XOR (2
                        // * tagKey + index * tagStep).
                        int mixed = shift ^ (doubled & offset) + (doubled | offset);
                        // The same sum identity makes this value + mixed.
                        tagCodes[tagLength] = transform.fromValue((mixed & value) + (mixed | value));
                        tagLength = (tagLength & 1) + (tagLength | 1);
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    // Logging happens before the callback, so the record exists even if the
                    // failure handler throws.
                    ErrorLogger.reportSimple(tag, cat, msg);
                    ResultCallback15 cb = this.callback;
                    Context ctx = this.activityHost.context;
                    int classSeed = KeyTable.getIntValue();
                    short classKey = (short) ((classSeed | 0x3df5) & (~classSeed | ~15861));
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int cp = classReader.next();
                        CharTransform transform = CharTransform.of(cp);
                        // Subtracts index XOR classKey, since ~i & k | ~k & i equals i ^ k, and
                        // advances with a plain increment.
                        classCodes[classLength] = transform.fromValue(transform.toValue(cp) - (~classLength & classKey | ~classKey & classLength));
                        classLength++;
                    }
                    // the resources are looked up through reflection
                    Class<?> c = Class.forName(new String(classCodes, 0, classLength));
                    // Empty type and argument arrays make getMethod look up a public no-argument
                    // method and invoke it with nothing.
                    Class[] types = {};
                    Object[] args = {};
                    int methodBaseSeed = SecureSeed.randomInt();
                    short methodBase = (short) (~30391 & methodBaseSeed | ~methodBaseSeed & 0x76b7);
                    int methodKeySeed = SecureSeed.randomInt();
                    short methodKey = (short) (~19715 & methodKeySeed | ~methodKeySeed & 0x4d03);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int cp = methodReader.next();
                        CharTransform transform = CharTransform.of(cp);
                        int value = transform.toValue(cp);
                        int offset = (methodBase & methodLength) + (methodBase | methodLength);
                        // Two uses of the sum identity plus the carry loop give value + methodBase
                        // + index + methodKey.
                        int sum = (offset & value) + (offset | value);
                        int carry = methodKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        methodCodes[methodLength] = transform.fromValue(sum);
                        methodLength = (methodLength & 1) + (methodLength | 1);
                    }
                    String mName = new String(methodCodes, 0, methodLength);
                    Method m;
                    // getMethod finds only public methods, inherited ones included; a missing
                    // method throws and leaves through the outer Throwable handler.
                    m = c.getMethod(mName, types);
                    Object obj;
                    try {
                        m.setAccessible(true);
                        obj = m.invoke(ctx, args);
                    } catch (InvocationTargetException ite) {
                        // Unwrapping makes callers see the reflected method's own exception
                        // instead of the reflection wrapper.
                        throw ite.getCause();
                    }
                    // The invoked method must return a Resources object, or this cast throws
                    // before any callback is made.
                    cb.onFailure(-1, ((Resources) obj).getString(AppResources5.string.network_protocol_error), new Bundle());
                    return null;
                }
                case 2: {
                    // Case 2 decides among transport failure, unparseable or empty envelope, empty
                    // payload, server-declared failure and success.
                    ApiResponse27 response = (ApiResponse27) in[0];
                    int tagSeed = KeyTable.getIntValue();
                    // The tag is built before the try so every log call, including the one in the
                    // catch, shares it.
                    String tag = KeyedDecoder.decode("", (short) (~13412 & tagSeed | ~tagSeed & 0x3464));
                    int failureSeed = RegisterBank.computeIntHash();
                    short failureBase = (short) (~6819 & failureSeed | ~failureSeed & 0x1aa3);
                    short failureKey = (short) (RegisterBank.computeIntHash() ^ 0x406a);
                    int[] failureCodes = new int["".length()];
                    CodePointReader failureReader = new CodePointReader("");
                    int failureLength = 0;
                    while (failureReader.hasNext()) {
                        int cp = failureReader.next();
                        CharTransform transform = CharTransform.of(cp);
                        // Each character becomes failureBase + index + value - failureKey.
                        failureCodes[failureLength] = transform.fromValue((failureBase & failureLength) + (failureBase | failureLength) + transform.toValue(cp) - failureKey);
                        failureLength = (failureLength & 1) + (failureLength | 1);
                    }
                    String failurePrefix = new String(failureCodes, 0, failureLength);
                    int errorSeed = RegisterBank.computeIntHash();
                    // This prefix is used only when the response reports no transport success.
                    String errorPrefix = MaskDecoder.decode("", (short) (~31606 & errorSeed | ~errorSeed & 0x7b76));
                    try {
                        if (response.success) {
                            Gson gson = new GsonBuilder().create();
                            // The type token, bound to this handler, tells Gson which generic
                            // envelope type to build from the body.
                            ApiResponse3 result = gson.fromJson(
                                    response.body,
                                    new PointCardIssuanceTypeToken(this).getType()
                            );
                            // Gson returns null for an empty body, which is then reported as a
                            // protocol failure rather than dereferenced.
                            if (null == result) {
                                short nullKey = (short) (SeedGenerator.getCachedInt() ^ 0x5bdd);
                                int[] nullCodes = new int["".length()];
                                CodePointReader nullReader = new CodePointReader("");
                                int nullLength = 0;
                                while (nullReader.hasNext()) {
                                    int cp = nullReader.next();
                                    CharTransform transform = CharTransform.of(cp);
                                    int value = transform.toValue(cp);
                                    int doubled = nullKey;
                                    int carry = nullKey;
                                    while (carry != 0) {
                                        int partial = doubled ^ carry;
                                        carry = (doubled & carry) << 1;
                                        doubled = partial;
                                    }
                                    // The carry loop leaves doubled at 2 * nullKey, so each value
                                    // is reduced by 3 * nullKey + index.
                                    nullCodes[nullLength] = transform.fromValue(value - (doubled + nullKey + nullLength));
                                    nullLength = (nullLength & 1) + (nullLength | 1);
                                }
                                String nullMessage = new String(nullCodes, 0, nullLength);
                                ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, nullMessage);
                                ResultCallback15 cb = this.callback;
                                Context ctx = this.activityHost.context;
                                int classSeed = MersenneRandom.nextInt();
                                short classKey = (short) ((classSeed | 0xffffb207) & (~classSeed | ~-19961));
                                int[] classCodes = new int["".length()];
                                CodePointReader classReader = new CodePointReader("");
                                int classLength = 0;
                                while (classReader.hasNext()) {
                                    int cp = classReader.next();
                                    CharTransform transform = CharTransform.of(cp);
                                    int value = transform.toValue(cp);
                                    int doubled = classKey + classKey;
                                    int offset = (doubled & classLength) + (doubled | classLength);
                                    // Because of the sum identity this is value + 2 * classKey +
                                    // index; the loop below then adds 1 to the index with the same
                                    // carry method.
                                    classCodes[classLength] = transform.fromValue((offset & value) + (offset | value));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int partial = classLength ^ carry;
                                        carry = (classLength & carry) << 1;
                                        classLength = partial;
                                    }
                                }
                                Class<?> c = Class.forName(new String(classCodes, 0, classLength));
                                Class[] types = {};
                                Object[] args = {};
                                int baseSeed = SeedSource.nextSeed();
                                short methodBase = (short) (~-9325 & baseSeed | ~baseSeed & ~0x246c);
                                int stepSeed = SeedSource.nextSeed();
                                short methodStep = (short) ((stepSeed | 0xffffbe3f) & (~stepSeed | ~-16833));
                                int[] methodCodes = new int["".length()];
                                CodePointReader methodReader = new CodePointReader("");
                                int methodLength = 0;
                                while (methodReader.hasNext()) {
                                    int cp = methodReader.next();
                                    CharTransform transform = CharTransform.of(cp);
                                    int value = transform.toValue(cp);
                                    int offset = methodLength * methodStep;
                                    // Subtracts (index * methodStep) XOR methodBase from each
                                    // value, using the XOR identity.
                                    methodCodes[methodLength] = transform.fromValue(value - ((offset | methodBase) & (~offset | ~methodBase)));
                                    methodLength++;
                                }
                                String mName = new String(methodCodes, 0, methodLength);
                                Method m;
                                m = c.getMethod(mName, types);
                                Object obj;
                                try {
                                    m.setAccessible(true);
                                    obj = m.invoke(ctx, args);
                                } catch (InvocationTargetException ite) {
                                    throw ite.getCause();
                                }
                                // Falls back to the same generic -1 failure used for every parsing
                                // problem.
                                cb.onFailure(-1, ((Resources) obj).getString(AppResources5.string.network_protocol_error), new Bundle());
                                return null;
                            }
                            // isSuccess reflects the server's verdict inside the envelope,
                            // separate from the transport-level success flag.
                            if (result.isSuccess()) {
                                // A successful envelope with no payload is still treated as a
                                // failure, so onSuccess never receives null here.
                                if (null == result.result) {
                                    short textKey = (short) (MersenneRandom.nextInt() ^ 0xfffffc97);
                                    int textSeed = MersenneRandom.nextInt();
                                    String missingMessage = ByteUtils4.decodeText("", textKey, (short) ((textSeed | 0xffffaf91) & (~textSeed | ~-20591)));
                                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, missingMessage);
                                    ResultCallback15 cb = this.callback;
                                    Context ctx = this.activityHost.context;
                                    int classSeed = RegisterBank.computeIntHash();
                                    String s1 = StringCodec.decodeMasked("", (short) ((classSeed | 0x470a) & (~classSeed | ~18186)));
                                    Class<?> c = Class.forName(s1);
                                    Class[] types = {};
                                    Object[] args = {};
                                    int methodSeed = PcgRandom.seedInt();
                                    String mName = PayloadCodec.decodeStringWithKey("", (short) ((methodSeed | 0xffffc422) & (~methodSeed | ~-15326)));
                                    Method m;
                                    m = c.getMethod(mName, types);
                                    Object obj;
                                    try {
                                        m.setAccessible(true);
                                        obj = m.invoke(ctx, args);
                                    } catch (InvocationTargetException ite) {
                                        throw ite.getCause();
                                    }
                                    cb.onFailure(-1, ((Resources) obj).getString(AppResources5.string.network_protocol_error), new Bundle());
                                    return null;
                                }
                                // A payload of another type makes this cast throw, and the catch
                                // below then logs it and reports the generic failure.
                                this.callback.onSuccess((PaycoPointCardIssuanceIdKeypadInfo) result.result);
                            } else {
                                // Server-declared failures log the raw body and pass the
                                // envelope's own code and message to the callback rather than -1.
                                ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, failurePrefix + response.body);
                                this.callback.onFailure(Integer.valueOf(result.code), result.message, new Bundle());
                            }
                        } else {
                            // Transport failure: the body is logged after its prefix and the
                            // generic -1 failure follows.
                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, errorPrefix + response.body);
                            ResultCallback15 cb = this.callback;
                            Context ctx = this.activityHost.context;
                            int classSeed = KeyTable.getIntValue();
                            String s1 = NameDecoder.decode("", (short) (~1329 & classSeed | ~classSeed & 0x531));
                            Class<?> c = Class.forName(s1);
                            Class[] types = {};
                            Object[] args = {};
                            int methodSeed = KeyTable.getIntValue();
                            String mName = StringCodec.decodeShifted("", (short) (~9656 & methodSeed | ~methodSeed & 0x25b8));
                            Method m;
                            m = c.getMethod(mName, types);
                            Object obj;
                            try {
                                m.setAccessible(true);
                                obj = m.invoke(ctx, args);
                            } catch (InvocationTargetException ite) {
                                throw ite.getCause();
                            }
                            cb.onFailure(-1, ((Resources) obj).getString(AppResources5.string.network_protocol_error), new Bundle());
                        }
                    } catch (Exception e) {

                        // Catches any Exception from parsing, casting, reflection or the callbacks
                        // inside the try; anything thrown here escapes to the outer handler.
                        NeloThrowableEnum cat = NeloThrowableEnum.PAYCO_POINT_CARD;
                        int prefixSeed = SecureSeed.randomInt();
                        String a = ShiftDecoder.decodeWithShift("", (short) (~27926 & prefixSeed | ~prefixSeed & 0x6d16));
                        // The exception is attached as the cause, unlike the plain reports
                        // elsewhere, and its message is appended to the prefix.
                        ErrorLogger.reportWithCause(tag, cat, a + e.getMessage(), e);
                        ResultCallback15 cb = this.callback;
                        Context ctx = this.activityHost.context;
                        // The class name here comes from a two-key decoder fed by two separate
                        // seed reads.
                        Class<?> c = Class.forName(AppUtils2.decodeWithOffset("", (short) (SeedProviderT.getSeed() ^ 0xffff9cf8), (short) (SeedProviderT.getSeed() ^ 0xffffaf54)));
                        Class[] types = {};
                        Object[] args = {};
                        int baseSeed = SeedGenerator.getCachedInt();
                        int keySeed = SeedGenerator.getCachedInt();
                        String mName = StringDecoder2.decodeWithKeyA("", (short) (~5362 & baseSeed | ~baseSeed & 0x14f2), (short) ((keySeed | 0x731b) & (~keySeed | ~29467)));
                        Method m;
                        m = c.getMethod(mName, types);
                        Object obj;
                        try {
                            m.setAccessible(true);
                            obj = m.invoke(ctx, args);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        // Even after an unexpected exception the callback still receives the same
                        // -1 protocol error.
                        cb.onFailure(-1, ((Resources) obj).getString(AppResources5.string.network_protocol_error), new Bundle());
                    }
                    return null;
                }
            }
            // Reached when the remainder matches no case.
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow itself throws the original throwable unchanged, including checked ones,
            // so handle needs no throws clause and the outer throw is never actually reached.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // Forwards the end event's response with a different selector through the same switch.
        handle(1176612, response);
    }

    @Override
    public Object dispatch(int i, Object... params) {
        // Exposes the same switch to outside callers with any selector and arguments.
        return handle(i, params);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged and the compiler
        // demands no checked-exception declaration.
        throw (T) thrown;
    }
}
