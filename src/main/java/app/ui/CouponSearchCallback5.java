/*
 * Response callback for a coupon search assistant request; it keeps the request path and
 * parameters so that failures can be logged with them. Both event methods pass a code and the
 * ApiResponse27 into one switch keyed on the code modulo a MersenneRandom-derived value. The
 * failure branch fetches the empty_error string resource through a reflective call on the owner's
 * context and passes it to the owner callback's onFail. It then reports the error message with the
 * path and parameters. The other branch parses the body and routes success, server error or
 * exception to the owner's callback, logging every outcome except success.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchAssistant;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

public class CouponSearchCallback5 extends BaseEventHandler {
    public final Map params;
    public final String path;
    public final PopularKeywordModel owner;

    public CouponSearchCallback5(PopularKeywordModel owner, String path, Map params) {
        this.owner = owner;
        this.path = path;
        this.params = params;
    }

    private Object handleResponse(int what, Object... args) {
        try {
            int variant = what % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (variant) {
                case 1: {
                    ApiResponse27 errorResp = (ApiResponse27) args[0];
                    // With no callback set this step is skipped, but the error is still reported
                    // below.
                    if (owner.callback != null) {
                        LoadCallback2<PaycoCouponSearchAssistant> cb = owner.callback;
                        Context ctx = owner.context;
                        int id = ResourceIds6.string.empty_error;
                        int seed1 = SeedGenerator.getCachedInt();
                        short key1 = (short)(seed1 ^ 0x69ed);
                        int[] buffer = new int["".length()];
                        CodePointIterator iter = new CodePointIterator("");
                        int idx = 0;
                        while (iter.hasNext()) {
                            int cp = iter.nextChar();
                            ShiftStrategy strat = ShiftStrategy.forCode(cp);
                            int val = strat.measure(cp);
                            short key2 = ShortTable.values[idx % ShortTable.values.length];
                            int adjusted = key1 + idx;
                            // (key2 | adjusted) & (~key2 | ~adjusted) equals key2 ^ adjusted, so
                            // each code point is lowered by the table entry XOR (key1 + index)
                            // before transform.
                            buffer[idx] = strat.transform(val - ((key2 | adjusted) & (~key2 | ~adjusted)));
                            // (idx & 1) + (idx | 1) equals idx + 1, since a & b plus a | b is a +
                            // b; for idx 2 it gives 0 + 3 = 3.
                            idx = (idx & 1) + (idx | 1);
                        }
                        String rawStr = new String(buffer, 0, idx);
                        // The class and the method are found by name at run time. The method is
                        // invoked on the owner's context with the resource id as its single int
                        // argument, and its result is cast to String.
                        Class<?> clazz = Class.forName(rawStr);
                        Class[] argTypes = new Class[] { int.class };
                        Object[] argVals = new Object[] { id };
                        Method m;
                        int sKey = KeyTable.getIntValue();
                        short part1 = (short)(sKey ^ 0x3643);
                        sKey = KeyTable.getIntValue();
                        short part2 = (short)(sKey ^ 4175);
                        String s = StringDecoder2.decodeWithKeyB("", part1, part2);
                        m = clazz.getMethod(s, argTypes);
                        Object result;
                        try {
                            m.setAccessible(true);
                            result = m.invoke(ctx, argVals);
                        } catch (InvocationTargetException ite) {
                            // Unwraps the reflective wrapper so the invoked method's own exception
                            // reaches the outer catch.
                            throw ite.getCause();
                        }
                        cb.onFail((String) result);
                    }

                    int seed3 = SecureSeed.randomInt();
                    // ~1357 & seed3 | ~seed3 & 0x54d is seed3 XOR 1357, since 0x54d is 1357.
                    short key4 = (short)(~1357 & seed3 | ~seed3 & 0x54d);
                    String fmt = CertificateUtil.decodeStringB("", key4);

                    // Combines the format, request path, error message and request parameters into
                    // one string attached to the report.
                    String extra = ErrorLogger.formatFieldsMap(
                            fmt,
                            path,
                            errorResp.message,
                            params
                    );

                    int seed4 = SecureSeed.randomInt();
                    short key5 = (short)(~26123 & seed4 | ~seed4 & 0x660b);
                    String msg = PayloadParser.transformString("", key5);
                    ErrorLogger.reportSimple(msg, NeloThrowableEnum.PAYCO_COUPON_ASSISTANT, extra);
                    return null;
                }
                case 2: {
                    ApiResponse27 resp = (ApiResponse27) args[0];

                    int seedA = SeedProviderT.getSeed();
                    String tagA = PayloadCodec.decodeString("", (short)(~-3564 & seedA | ~seedA & ~0xdeb));

                    int seedB = MersenneRandom.nextInt();
                    short keyA = (short)((seedB | 0xffffff35) & (~seedB | ~-203));
                    int seedC = MersenneRandom.nextInt();
                    short keyB = (short)((seedC | 0xffffb39e) & (~seedC | ~-19554));
                    String tagB = ApkCertLoader.decodeStringWithKey("", keyA, keyB);

                    try {
                        // CouponAssistantResponseType supplies the generic Type used to parse the
                        // body as an ApiResponse3 whose result is the assistant model.
                        Type type = new CouponAssistantResponseType(this).getType();
                        ApiResponse3 parsed = (ApiResponse3) JsonUtils3.fromJson12(resp.body, type);

                        if (parsed.isSuccess()) {
                            // The parsed result is stored on the owner before the callback runs,
                            // so the callback can also read it from the owner.
                            owner.assistant = (PaycoCouponSearchAssistant) parsed.result;
                            if (owner.callback != null) {
                                owner.callback.onSuccess(owner.assistant);
                            }
                        } else {
                            if (owner.callback != null) {
                                // On a server-side failure the callback gets the response code and
                                // message, and the raw body is logged with the path and
                                // parameters.
                                owner.callback.onServerError(parsed.code, parsed.getMessage());
                            }
                            ErrorLogger.reportSimple(
                                tagB,
                                NeloThrowableEnum.PAYCO_COUPON_ASSISTANT,
                                ErrorLogger.formatFieldsMap(tagA, path, resp.body, this.params)
                            );
                        }
                    } catch (Exception ex) {
                        // Any exception from parsing or from the callbacks above lands here; the
                        // callback gets the same empty_error resource text together with the
                        // exception.
                        if (owner.callback != null) {
                            LoadCallback2<PaycoCouponSearchAssistant> cb = owner.callback;
                            Context ctx = owner.context;
                            int id = ResourceIds6.string.empty_error;
                            int seedD = MersenneRandom.nextInt();
                            short kA = (short)(~-5154 & seedD | ~seedD & ~0x1421);
                            int seedE = MersenneRandom.nextInt();
                            short kB = (short)(~-5774 & seedE | ~seedE & ~0x168d);
                            int[] buf = new int["".length()];
                            CodePointIterator iter = new CodePointIterator("");
                            int idx = 0;
                            while (iter.hasNext()) {
                                int cp = iter.nextChar();
                                ShiftStrategy st = ShiftStrategy.forCode(cp);
                                int val = st.measure(cp);
                                // (kA & idx) + (kA | idx) is kA + idx, so each code point is
                                // lowered by kA + index + kB.
                                buf[idx] = st.transform(val - ((kA & idx) + (kA | idx)) - kB);
                                idx++;
                            }
                            String name = new String(buf, 0, idx);
                            Class<?> clazz = Class.forName(name);
                            Class[] argTypes = new Class[] { int.class };
                            Object[] argVals = new Object[] { id };
                            int seedF = MersenneRandom.nextInt();
                            short key6 = (short)((seedF | 0xffff968a) & (~seedF | ~-26998));
                            int[] rawArr = new int["".length()];
                            CodePointIterator iter2 = new CodePointIterator("");
                            int idx2 = 0;
                            while (iter2.hasNext()) {
                                int cp = iter2.nextChar();
                                ShiftStrategy st = ShiftStrategy.forCode(cp);
                                int base = st.measure(cp);
                                int x = key6 ^ idx2;
                                // Adds base to x by using XOR for the sum without carry and a
                                // left-shifted AND for the carry, repeating until no carry is
                                // left; with x 5 and base 3 the pairs go (6,2), (4,4), (0,8),
                                // (8,0), ending at 8.
                                while (base != 0) {
                                    int t2 = x ^ base;
                                    base = (x & base) << 1;
                                    x = t2;
                                }
                                rawArr[idx2] = st.transform(x);
                                idx2++;
                            }
                            Method m = clazz.getMethod(new String(rawArr, 0, idx2), argTypes);
                            Object result;
                            try {
                                m.setAccessible(true);
                                result = m.invoke(ctx, argVals);
                            } catch (InvocationTargetException ite) {
                                throw ite.getCause();
                            }
                            cb.onException((String) result, ex);
                        }
                        // Logs twice: once with the body, exception message and parameters, and
                        // once with the exception object and the whole response.
                        ErrorLogger.reportSimple(
                            tagB,
                            NeloThrowableEnum.PAYCO_COUPON_ASSISTANT,
                            ErrorLogger.formatFieldsWithMap(tagA, path, resp.body, ex.getMessage(), this.params)
                        );
                        ErrorReporter4.logWithContext(
                            tagB,
                            NeloThrowableEnum.PAYCO_COUPON_ASSISTANT,
                            ex,
                            resp
                        );
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so checked exceptions from the reflective calls leave
            // this method as they are, even though it declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response2) {
        handleResponse(570111, response2);
    }

    @Override
    public void onEventEnd(ApiResponse27 response2) {
        handleResponse(618632, response2);
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return handleResponse(what, args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the same throwable object
        // is thrown; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
