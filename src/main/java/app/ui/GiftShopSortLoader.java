/*
 * Handles the two ends of the request that loads gift-shop search options for one sort key, and
 * writes the results into the shared GiftReservationDateCallback state. onEventStart treats the
 * call as failed: it gets the empty-error text through a reflective method on the context, passes
 * it to the state's callback through onFail, and logs the sort key with the response message.
 * onEventEnd parses the body into an ApiResponse3 of GiftShopSearchOption. On success it stores
 * the option, resets the sort type and calls onSuccess; a server error forwards the error code and
 * message, and an exception calls onException. Both failure paths are logged.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.giftshop.GiftShopSearchOption;
import com.milevo.payapp.model.giftshop.GiftShopSortType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class GiftShopSortLoader extends BaseEventHandler {

    /**
     * Sort key included in every failure log entry so that the failing request can be told apart.
     */
    public final String sortKey;

    /**
     * Shared state owned by the caller; this handler reads its callback and context and writes
     * searchOption and sortType.
     */
    public final GiftReservationDateCallback state;

    public GiftShopSortLoader(GiftReservationDateCallback state, String sortKey) {
        this.state = state;
        this.sortKey = sortKey;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        try {
            // A null callback skips the UI notification, but the failure is still logged below.
            if (state.callback != null) {
                LoadCallback2<GiftShopSearchOption> callback = state.callback;
                Context context = state.context;
                int emptyError = ResourceIds6.string.empty_error;
                // decode the class name used to look up the error text reflectively
                short seed = (short) (SessionSeed.current() ^ 0xffffb6c4);
                // Sized to the encoded text's length; each code point uses at least one char, so
                // count can never exceed it.
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each code point is shifted by twice the seed plus its position, so the
                    // result depends on SessionSeed at the time of the call.
                    codes[count] = codec.fromValue(seed + seed + count + codec.toValue(codePoint));
                    count++;
                }
                Class<?> contextClass = Class.forName(new String(codes, 0, count));
                Method method = contextClass.getMethod(StringCodec.decodeWithKeys("",
                        (short) (SecureSeed.randomInt() ^ 0x5e86), (short) (SecureSeed.randomInt() ^ 0x46fa)), int.class);
                Object message;
                try {
                    method.setAccessible(true);
                    message = method.invoke(context, emptyError);
                } catch (InvocationTargetException e) {
                    // Unwrapping rethrows the invoked method's own exception, which the outer
                    // catch then passes on through sneakyThrow.
                    throw e.getCause();
                }
                // The reflective result is cast to String, so any other return type throws
                // ClassCastException here.
                callback.onFail((String) message);
            }
            String logMessage = GiftShopApi.formatThreeStrings(StringRestorer.restore("",
                    (short) (SeedGenerator.getCachedInt() ^ 0x4243), (short) (SeedGenerator.getCachedInt() ^ 0x77bd)),
                    sortKey, response.message);
            ErrorLogger.reportSimple(ByteUtils4.decodeTextAlt("", (short) (MersenneRandom.nextInt() ^ 0xffffe667)),
                    NeloThrowableEnum.GIFT_SHOP_CATEGORY_SORT_TYPE_FAIL,
                    logMessage);
        } catch (Throwable t) {
            // Every Throwable, including checked reflection exceptions, reaches the caller
            // unchanged without being declared.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        try {
            // decode the format used for the log message
            short seed = (short) (RuntimeSeed.current() ^ 0x556f);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // Keys cycle through ShortKeys.table by position, so the text can be longer than
                // the table.
                short key = ShortKeys.table[count % ShortKeys.table.length];
                int doubled = seed + seed;
                codes[count] = codec.fromValue((key ^ (doubled + count)) + value);
                count++;
            }
            String format = new String(codes, 0, count);
            String TAG = StringCodec.decodeWithKey("", (short) (SeedGenerator.getCachedInt() ^ 0x23fd));
            try {
                // The type token carries the generic parameter, so the parser gets the full
                // ApiResponse3 of GiftShopSearchOption type rather than the raw class.
                Type type = new SearchOptionTypeToken(this).getType();
                // Malformed bodies or failed casts here land in the catch below, which reports
                // onException instead of onFail.
                ApiResponse3<GiftShopSearchOption> apiResult = (ApiResponse3<GiftShopSearchOption>) JsonUtils3.fromJson12(response.body, type);
                if (apiResult.isSuccess()) {
                    state.searchOption = (GiftShopSearchOption) apiResult.result;
                    // state 리셋
                    state.sortType = (GiftShopSortType) state.getSortTypeList().get(0);
                    if (state.callback != null) {
                        state.callback.onSuccess(state.searchOption);
                    }
                } else {
                    if (state.callback != null) {
                        // Server errors forward the API's own code and message instead of the
                        // generic empty-error text.
                        state.callback.onServerError(apiResult.errorCode, apiResult.getMessage());
                    }
                    ErrorLogger.reportSimple(TAG,
                            NeloThrowableEnum.GIFT_SHOP_CATEGORY_SORT_TYPE_FAIL,
                            GiftShopApi.formatThreeStrings(format, sortKey, response.body));
                }
            } catch (Exception e) {
                // If this reflective lookup fails, its exception leaves the catch block and
                // reaches the outer Throwable handler, so the log call below is skipped.
                if (state.callback != null) {
                    LoadCallback2<GiftShopSearchOption> callback = state.callback;
                    Context context = state.context;
                    int emptyError = ResourceIds6.string.empty_error;
                    Class<?> contextClass = Class.forName(ByteUtils4.decodeText("",
                            (short) (SeedGenerator.getCachedInt() ^ 0x23f2)));
                    Method method = contextClass.getMethod(StringResolver.resolve("",
                            (short) (RuntimeSeed.current() ^ 0x1860)), int.class);
                    Object message;
                    try {
                        method.setAccessible(true);
                        message = method.invoke(context, emptyError);
                    } catch (InvocationTargetException e1) {
                        throw e1.getCause();
                    }
                    callback.onException((String) message, e);
                }
                ErrorLogger.reportSimple(TAG,
                        NeloThrowableEnum.GIFT_SHOP_CATEGORY_SORT_TYPE_FAIL,
                        GiftShopApi.formatUrlWithFour(format, sortKey, response.body, e.getMessage()));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions from the reflective lookups without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
