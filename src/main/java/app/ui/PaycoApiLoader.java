package app.ui;

import android.content.Context;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.ixdatro.payco.api.ApiUrlV2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Starts notice and dialog requests for a presenter and reports loading state. showNotice and
 * showDialog route their context, method, url and uuid to handleRequest. Each branch turns loading
 * on, fetches the empty_error text through a reflective call on the context, and sends a request
 * whose callback receives that text. The notice branch sends a GET with the uuid as a parameter;
 * the dialog branch posts a JSON body holding uuid, method and url. Thrown exceptions of any kind
 * leave unchanged through rethrow.
 */
public class PaycoApiLoader implements NoticeSink {

    public PresenterView2 presenter;
    /**
     * Built once at class load from the mask and base below.
     */
    public static final String key;

    // decoded at class load
    static {
        int mask = SeedMixer.value() ^ (0xaa2f12e ^ 0xa737901f);
        short base = (short) (SeedBase.value() ^ mask);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // The per-character offset is 2*base + i, since (d & i) + (d | i) equals d + i; for
            // base 5 and i 3, 10 + 3 = 13 is subtracted.
            int doubled = base + base;
            codePoints[i] = mapper.fromValue(value - ((doubled & i) + (doubled | i)));
            // Same as i + 1.
            i = (i & 1) + (i | 1);
        }
        key = new String(codePoints, 0, i);
    }

    public PaycoApiLoader(PresenterView2 presenterView) {
        this.presenter = presenterView;
    }

    @Override
    public void start() {
        handleRequest(253097);
    }

    @Override
    public void release() {
        handleRequest(1016071);
    }

    @Override
    public void showNotice(Context context, String method, String url, String uuid) {
        handleRequest(425107, context, method, url, uuid);
    }

    @Override
    public void showDialog(Context context, String method, String url, String uuid) {
        handleRequest(122278, context, method, url, uuid);
    }

    private Object handleRequest(int methodId, Object... args) {
        try {
            switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 557: {
                    Context context = (Context) args[0];
                    String method = (String) args[1];
                    String url = (String) args[2];
                    String uuid = (String) args[3];
                    // Loading turns on before the string lookup and the request start.
                    this.presenter.setLoading(true);
                    int emptyError = ResourceIds6.string.empty_error;
                    int seed = SeedStore.value();
                    int seed2 = SeedStore.value();
                    // Resolves a class by name; the method looked up on it takes one int and is
                    // invoked on the context with the empty_error id to give the message text.
                    Class<?> contextClass = Class.forName(StringCodec.decodeWithKeys("",
                            (short) (~7771 & seed | ~seed & 0x1e5b), (short) (~20217 & seed2 | ~seed2 & 0x4ef9)));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {emptyError};
                    int seed3 = SeedSource.value();
                    short nameKey = (short) (~-18734 & seed3 | ~seed3 & ~0x492d);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int i = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        // Each code point is lowered by nameKey XOR its index; the carry loop
                        // below adds 1 to i.
                        codePoints[i] = mapper.fromValue(mapper.toValue(codePoint) - (nameKey ^ i));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = i ^ carry;
                            carry = (i & carry) << 1;
                            i = partial;
                        }
                    }
                    // getMethod finds public methods only, searching superclasses too;
                    // NoSuchMethodException reaches the outer catch.
                    Method getter = contextClass.getMethod(new String(codePoints, 0, i), parameterTypes);
                    Object result;
                    try {
                        getter.setAccessible(true);
                        // An InvocationTargetException is unwrapped so callers see the invoked
                        // method's own exception.
                        result = getter.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The reflective result must be a String or the cast throws.
                    String emptyErrorText = (String) result;
                    NoticeCallback callback = new NoticeCallback(this, emptyErrorText);
                    Map<String, String> params = new HashMap<>();
                    params.put(NameCodec.decode("",
                            (short) (SeedBase.value() ^ 0x2e82), (short) (SeedBase.value() ^ 0x25fe)), uuid);
                    // Sends the NOTICE endpoint as a GET carrying the uuid; method and url travel
                    // as separate arguments.
                    ApiRequester.request(ApiUrlV2.NOTICE, context, ApiUrlMethodType.GET, params, callback, method, url);
                    break;
                }
                case 978: {
                    Context context = (Context) args[0];
                    String method = (String) args[1];
                    String url = (String) args[2];
                    String uuid = (String) args[3];
                    this.presenter.setLoading(true);
                    int emptyError = ResourceIds6.string.empty_error;
                    int seed = SeedHolder.value();
                    Class<?> contextClass = Class.forName(TextCodec.decode("",
                            (short) (~-12565 & seed | ~seed & ~0x3114)));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {emptyError};
                    Method getter = contextClass.getMethod(StringCodec.decode("", (short) (SeedBase.value() ^ 0x5bf0)), parameterTypes);
                    Object result;
                    try {
                        getter.setAccessible(true);
                        result = getter.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String emptyErrorText = (String) result;
                    DialogCallback callback = new DialogCallback(this, emptyErrorText, context);
                    // Raw map whose three keys, built from encoded strings, hold uuid, method and
                    // url in that order.
                    Map params = new HashMap<>();
                    int seed2 = SeedBase.value();
                    params.put(AppUtils2.decodeWithOffset("", (short) ((seed2 | 0x21c4) & (~seed2 | ~8644)),
                            (short) (SeedBase.value() ^ 0x6454)), uuid);
                    int seed3 = SeedProviderT.nextSeed();
                    params.put(IntMath.decode("", (short) (~-12947 & seed3 | ~seed3 & ~0x3292),
                            (short) (SeedProviderT.nextSeed() ^ 0xffffe15e)), method);
                    int seed4 = SeedSource.value();
                    short offsetKey = (short) ((seed4 | 0xffff90d2) & (~seed4 | ~-28462));
                    int seed5 = SeedSource.value();
                    short stepKey = (short) ((seed5 | 0xffffce4c) & (~seed5 | ~-12724));
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int i = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        short tableKey = KeyTable.values[i % KeyTable.values.length];
                        int product = i * stepKey;
                        // Offset per character is tableKey XOR (product + offsetKey), product
                        // being i * stepKey; + binds tighter than ^, and (a & b) + (a | b) is a +
                        // b.
                        codePoints[i] = mapper.fromValue(value - (tableKey ^ (product & offsetKey) + (product | offsetKey)));
                        i = (i & 1) + (i | 1);
                    }
                    params.put(new String(codePoints, 0, i), url);
                    JSONObject body = new JSONObject(params);
                    // Posts the body to the fit-loan apply-products URL, with the dialog callback
                    // taking the response.
                    new JsonApiClient().postJson(context, ServiceUrl.FIT_LOAN.APPLY_PRODUCTS.getUrl(), body, "", true, callback);
                    break;
                }
                case 9281: {
                    break;
                }
                case 10497: {
                    // Calls the presenter's done, cancel and retry hooks in that order.
                    this.presenter.onDone();
                    this.presenter.onCancel();
                    this.presenter.onRetry();
                    break;
                }
                default: {
                    return null;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handleRequest(methodId, args);
    }

    /**
     * The unchecked cast to an inferred T lets a checked exception leave methods that do not
     * declare it; the cast is erased, so the same object is thrown.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
