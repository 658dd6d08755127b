/*
 * Handles the outcomes of an affiliate detail request for an AffiliateViewModel: both overridden
 * hooks feed one opcode dispatcher. Case 1 sends the empty_error resource text to the view model's
 * theme LiveData through onFail and logs the failure with the affiliate id and response message.
 * Case 2 parses the response body into an ApiResponse3 of AffiliateInfoWithTheme. On success with
 * a result it stores the theme and a FavoriteAffiliate on the host. Otherwise it routes server
 * errors, empty results and parse exceptions to the LiveData and ErrorLogger. Every LiveData call
 * is skipped when host.themeLiveData is null, while the error logging still runs.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.shoppingsaving.AffiliateInfoWithTheme;
import com.milevo.payapp.model.shoppingsaving.FavoriteAffiliate;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class AffiliateDetailCallback extends BaseEventHandler {

    /**
     * View model whose context, theme, affiliate and themeLiveData fields this callback reads and
     * writes.
     */
    public final AffiliateViewModel host;
    /**
     * Inserted into every logged failure message so the affiliate whose request failed can be
     * identified.
     */
    public final String affiliateId;

    public AffiliateDetailCallback(AffiliateViewModel host, String affiliateId) {
        this.host = host;
        this.affiliateId = affiliateId;
    }

    @Override
    public void onEventStart(ApiResponse27 data) {
        dispatchLoad(266861, data);
    }

    @Override
    public void onEventEnd(ApiResponse27 data) {
        dispatchLoad(630762, data);
    }

    /**
     * The whole switch sits in a try, so any Throwable leaves through rethrow unchanged and
     * undeclared, including checked reflection exceptions and causes unwrapped below. Only
     * remainders 1 and 2 do work; any other value returns null.
     */
    private Object dispatchLoad(int opcode, Object... args) {
        try {
            switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 data = (ApiResponse27) args[0];
                    // When no LiveData is attached, no observer is notified, but the failure is
                    // still logged below.
                    if (host.themeLiveData != null) {
                        int stringId = R.string.empty_error;
                        // Resolves a class by name and then a one-int-parameter method on it. The
                        // method is invoked on host.context with the empty_error resource id, and
                        // its result is used as the user-facing text.
                        Class<?> targetClass = Class.forName(MaskDecoder.decode("", (short) (KeyBias.value() ^ -1988)));
                        short key = (short) (KeyPad.value() ^ -1730);
                        short offset = (short) (KeyPad.value() ^ 0xffffad6e);
                        int[] chars = new int["".length()];
                        CodePointIterator it = new CodePointIterator("");
                        int n = 0;
                        while (it.hasNext()) {
                            int cp = it.next();
                            GlyphCodec codec = GlyphCodec.of(cp);
                            // Each output code point comes from the source code point, its index n
                            // and the two keys, passed through the codec chosen for that code
                            // point.
                            chars[n] = codec.fromValue(key + n + codec.toValue(cp) + offset);
                            n++;
                        }
                        Method method = targetClass.getMethod(new String(chars, 0, n), int.class);
                        Object text;
                        try {
                            method.setAccessible(true);
                            text = method.invoke(host.context, stringId);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        host.themeLiveData.onFail((String) text);
                    }
                    // The log message combines a format, affiliateId and data.message. The
                    // ErrorLogger tag is built below in the same code-point loop with its own key
                    // pair.
                    String requestMessage = SavingRequests.formatMessage(
                            KeyDecoder.decodeVariant("", (short) (KeyPad.value() ^ 0xffffd8ee)), affiliateId, data.message);
                    short tagKey = (short) (KeyMask.value() ^ 0x37b2);
                    short tagMask = (short) (KeyMask.value() ^ 0x5a7b);
                    int[] tagChars = new int["".length()];
                    CodePointIterator tagIt = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIt.hasNext()) {
                        int cp = tagIt.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        tagChars[tagLength] = codec.fromValue(tagKey + tagLength + codec.toValue(cp) - tagMask);
                        tagLength++;
                    }
                    ErrorLogger.reportSimple(new String(tagChars, 0, tagLength),
                            NeloThrowableEnum.SHOPPING_SAVING_AFFILIATE_DETAIL_REQUEST_FAIL,
                            requestMessage);
                    break;
                }
                case 2: {
                    ApiResponse27 data = (ApiResponse27) args[0];
                    // Format and tag are computed before parsing so the non-success, null-result
                    // and exception paths all log with the same tag and format.
                    String requestFormat = MaskDecoder.decodeVariant("", (short) (KeyMask.value() ^ 0x5ca8));
                    short tagKey = (short) (KeyMask.value() ^ 0x473b);
                    int[] tagChars = new int["".length()];
                    CodePointIterator tagIt = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIt.hasNext()) {
                        int cp = tagIt.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        tagChars[tagLength] = codec.fromValue(codec.toValue(cp) - (tagKey + tagKey + tagKey + tagLength));
                        tagLength++;
                    }
                    String logTag = new String(tagChars, 0, tagLength);
                    try {
                        // The type token supplies the full generic Type, so the parser builds an
                        // ApiResponse3 whose result is typed as AffiliateInfoWithTheme.
                        Type type = new AffiliateInfoTypeToken(this).getType();
                        ApiResponse3<AffiliateInfoWithTheme> response = (ApiResponse3<AffiliateInfoWithTheme>) JsonUtils3.fromJson12(data.body, type);
                        // A non-success code is passed on with the server's own code and client
                        // message, and the raw body goes into the logged message.
                        if (!response.isSuccessCode()) {
                            if (host.themeLiveData != null) {
                                host.themeLiveData.onServerError(response.code, response.getClientMessage());
                            }
                            ErrorLogger.reportSimple(logTag,
                                    NeloThrowableEnum.SHOPPING_SAVING_AFFILIATE_DETAIL_REQUEST_FAIL,
                                    SavingRequests.formatMessage(requestFormat, affiliateId, data.body));
                        } else if (response.result != null) {
                            // The theme is stored on the host before onSuccess fires, so observers
                            // can read host.theme. The FavoriteAffiliate, built from the theme's
                            // mall id and name, is set only when themeLiveData is non-null.
                            host.theme = response.result;
                            if (host.themeLiveData != null) {
                                host.themeLiveData.onSuccess(host.theme);
                                host.affiliate = new FavoriteAffiliate(host.theme.getMallId(), host.theme.getMallName());
                            }
                        } else {
                            // A success code with a null result is reported as a server error,
                            // carrying the response code and the empty_error text, and is then
                            // logged like a failed request.
                            if (host.themeLiveData != null) {
                                int code = response.code;
                                int stringId = R.string.empty_error;
                                short classKey = (short) (KeyOffset.value() ^ -10107);
                                int[] chars = new int["".length()];
                                CodePointIterator it = new CodePointIterator("");
                                int n = 0;
                                while (it.hasNext()) {
                                    int cp = it.next();
                                    GlyphCodec codec = GlyphCodec.of(cp);
                                    chars[n] = codec.fromValue(classKey + classKey + n + codec.toValue(cp));
                                    n++;
                                }
                                Class<?> targetClass = Class.forName(new String(chars, 0, n));
                                Method method = targetClass.getMethod(PairedKeyDecoder.decode("",
                                        (short) (KeyBias.value() ^ -7146),
                                        (short) (KeyBias.value() ^ -6016)), int.class);
                                Object text;
                                try {
                                    method.setAccessible(true);
                                    text = method.invoke(host.context, stringId);
                                } catch (InvocationTargetException ite) {
                                    throw ite.getCause();
                                }
                                host.themeLiveData.onServerError(code, (String) text);
                            }
                            ErrorLogger.reportSimple(logTag,
                                    NeloThrowableEnum.SHOPPING_SAVING_AFFILIATE_DETAIL_REQUEST_FAIL,
                                    SavingRequests.formatMessage(requestFormat, affiliateId, data.body));
                        }
                        break;
                    } catch (Exception e) {
                        // Catches any Exception from parsing or the branches above, for example a
                        // NullPointerException if the body parses to null. Observers get
                        // onException with the empty_error text and the exception. The log adds
                        // e.getMessage() through formatPath. An exception raised inside this block
                        // itself goes to the outer Throwable handler.
                        if (host.themeLiveData != null) {
                            int stringId = R.string.empty_error;
                            short classKey = (short) (KeyPad.value() ^ -31002);
                            short classMask = (short) (KeyPad.value() ^ 0xffffd2dd);
                            int[] chars = new int["".length()];
                            CodePointIterator it = new CodePointIterator("");
                            int n = 0;
                            while (it.hasNext()) {
                                int cp = it.next();
                                GlyphCodec codec = GlyphCodec.of(cp);
                                chars[n] = codec.fromValue(codec.toValue(cp) - (classKey + n) - classMask);
                                n++;
                            }
                            Class<?> targetClass = Class.forName(new String(chars, 0, n));
                            Method method = targetClass.getMethod(ShiftDecoder.decode("",
                                    (short) (KeyShift.value() ^ 0x7646)), int.class);
                            Object text;
                            try {
                                method.setAccessible(true);
                                text = method.invoke(host.context, stringId);
                            } catch (InvocationTargetException ite) {
                                throw ite.getCause();
                            }
                            host.themeLiveData.onException((String) text, e);
                        }
                        ErrorLogger.reportSimple(logTag,
                                NeloThrowableEnum.SHOPPING_SAVING_AFFILIATE_DETAIL_REQUEST_FAIL,
                                SavingRequests.formatPath(requestFormat, affiliateId, data.body, e.getMessage()));
                    }
                    break;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchLoad(code, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // it is while the compiler treats it as unchecked. The RuntimeException return type only
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
