/*
 * Handles the response of a hot-place coupon request and passes the outcome to a
 * CouponHotPlaceRepository and its items callback. Start and end callbacks pass fixed keys to one
 * private switch. Remainder 1 resolves an error text by reflection for the callback's onFail and
 * logs the key, message and params. Remainder 2 parses the body. On success it replaces the
 * repository items and calls onSuccess. Otherwise it calls onServerError or, on an exception,
 * onException, and logs. Throwables leave through an unchecked rethrow helper.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReflectiveMessageHandler extends BaseEventHandler {
    public final CouponHotPlaceRepository holder;
    public final String key;
    public final Map params;

    public ReflectiveMessageHandler(CouponHotPlaceRepository holder, String key, Map params) {
        super();
        this.holder = holder;
        this.key = key;
        this.params = params;
    }

    private Object handleEvent(int eventId, Object... args) {
        try {
            // The key passed by each public method selects its case.
            switch (eventId % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 apiResponse = (ApiResponse27) args[0];
                    // The callback is optional. When it is absent, only the error report below
                    // runs.
                    if (holder.itemsLiveData != null) {
                        LoadCallback2<List<TreeItem>> callback = holder.itemsLiveData;
                        Context context = holder.context;
                        int emptyError = R.string.empty_error;
                        int classSeed = PcgRandom.seedInt();
                        // The class and method names are produced at runtime by decoder calls. The
                        // method is looked up with one int parameter and invoked on the repository
                        // context with the empty_error resource id.
                        Class<?> contextClass = Class.forName(ApkCertLoader.decodeString("",
                                (short) ((classSeed | 0xffff81ab) & (~classSeed | ~-32341))));
                        Class[] paramTypes = {int.class};
                        Object[] invokeArgs = {emptyError};
                        Method method = contextClass.getMethod(ByteUtils4.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xffffdbd7)), paramTypes);
                        Object text;
                        try {
                            method.setAccessible(true);
                            // The result is cast to String for onFail, so the resolved method must
                            // return a String.
                            text = method.invoke(context, invokeArgs);
                        } catch (InvocationTargetException invocationError) {
                            // Unwraps the reflective wrapper, so the underlying exception reaches
                            // the outer catch and is rethrown as is.
                            throw invocationError.getCause();
                        }
                        callback.onFail((String) text);
                    }
                    NeloThrowableEnum errorType = NeloThrowableEnum.TARGET_PROMOTION_LOCATION_HOT_PLACE_ERROR;
                    int shiftSeed = SecureSeed.randomInt();
                    // The details combine a produced label, the repository key, the response
                    // message and the params map.
                    String fieldsDetail = ErrorLogger.formatFieldsMap(
                            ByteUtils2.decodeWithShift("", (short) ((shiftSeed | 0x1106) & (~shiftSeed | ~4358))),
                            key,
                            apiResponse.message,
                            params
                    );
                    // Two separate seeds feed the two shorts that the offset decoder takes.
                    int offsetSeed = SeedSource.seedValue();
                    int offsetSeed2 = SeedSource.seedValue();
                    ErrorLogger.reportSimple(
                            StringDecoderN.decodeWithOffset("",
                                    (short) ((offsetSeed | 0xffffbfab) & (~offsetSeed | ~-16469)),
                                    (short) ((offsetSeed2 | 0xffffa0cd) & (~offsetSeed2 | ~-24371))),
                            errorType,
                            fieldsDetail
                    );
                    return null;
                }
                case 2: {
                    ApiResponse27 apiResponse = (ApiResponse27) args[0];
                    // tag is built before parsing so that both the server-error path and the
                    // exception path can use it.
                    int tagSeed = SeedSource.seedValue();
                    int tagSeed2 = SeedSource.seedValue();
                    String tag = StringDecoder2.decodeWithKeyA("",
                            (short) ((tagSeed | 0xffffce81) & (~tagSeed | ~-12671)), (short) (~-6598 & tagSeed2 | ~tagSeed2 & ~0x19c5));
                    int keySeed = SeedGenerator.getCachedInt();
                    short keyValue = (short) ((keySeed | 0x449b) & (~keySeed | ~17563));
                    int stepSeed = SeedGenerator.getCachedInt();
                    short step = (short) (~12706 & stepSeed | ~stepSeed & 0x31a2);
                    // Decode the log tag with the shared key table.
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // mask cycles through KeyTable.values, wrapping by index modulo the table
                        // length.
                        short mask = KeyTable.values[index % KeyTable.values.length];
                        int scaled = index * step;
                        // (a & b) + (a | b) is a + b, so mixed is scaled + keyValue.
                        int mixed = (scaled & keyValue) + (scaled | keyValue);
                        // (m | x) & (~m | ~x) is m XOR x, and that value is subtracted from the
                        // code. Example: mask 3 and mixed 5 give 6, so code 80 becomes 74.
                        codes[index] = codec.fromCode(code - ((mask | mixed) & (~mask | ~mixed)));
                        // Same sum identity: (index & 1) + (index | 1) equals index + 1.
                        index = (index & 1) + (index | 1);
                    }
                    String message = new String(codes, 0, index);
                    try {
                        // A type token built from this handler supplies the generic target type
                        // for the JSON parse.
                        Type type = new ResponseTypeToken7(this).getType();
                        Object response = (TargetCouponHotPlaceResponse) JsonUtils3.fromJson12(apiResponse.body, type);
                        if (((TargetCouponHotPlaceResponse) response).isSuccess()) {
                            // A fresh list replaces the old items instead of appending to them, so
                            // repeated successes do not accumulate.
                            holder.items = new ArrayList();
                            holder.items.addAll(((TargetCouponHotPlaceResponse) response).hotPlaces);
                            if (holder.itemsLiveData != null) {
                                holder.itemsLiveData.onSuccess(holder.items);
                                return null;
                            }
                            return null;
                        } else {
                            // Server-side failure: the header result code and message go to the
                            // callback, then the raw body is logged.
                            if (holder.itemsLiveData != null) {
                                holder.itemsLiveData.onServerError(((TargetCouponHotPlaceResponse) response).header.resultCode, ((TargetCouponHotPlaceResponse) response).header.resultMessage);
                            }
                            String errorMessage = ErrorLogger.formatFieldsMap(tag, key, apiResponse.body, params);
                            NeloThrowableEnum errorType = NeloThrowableEnum.TARGET_PROMOTION_LOCATION_HOT_PLACE_ERROR;
                            ErrorLogger.reportSimple(message, errorType, errorMessage);
                            return null;
                        }
                    } catch (Exception e) {
                        if (holder.itemsLiveData != null) {
                            LoadCallback2<List<TreeItem>> callback2 = holder.itemsLiveData;
                            Context context = holder.context;
                            int emptyError = R.string.empty_error;
                            int classSeed = SeedGenerator.getCachedInt();
                            // Same reflective lookup as the failure case, but the names come from
                            // different decoder calls.
                            Class<?> contextClass = Class.forName(ByteUtils2.decodeWithKey("",
                                    (short) (~1829 & classSeed | ~classSeed & 0x725), (short) (SeedGenerator.getCachedInt() ^ 0x76ff)));
                            Class[] paramTypes = {int.class};
                            Object[] invokeArgs = {emptyError};
                            int nameSeed = MersenneRandom.nextInt();
                            Method method = contextClass.getMethod(TagManager.decodeName("",
                                    (short) ((nameSeed | 0xffffd067) & (~nameSeed | ~-12185))), paramTypes);
                            Object text;
                            try {
                                method.setAccessible(true);
                                text = method.invoke(context, invokeArgs);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            // onException receives the resolved text and the original exception.
                            callback2.onException((String) text, e);
                        }
                        // Unlike the server-error path, the logged detail is the exception message
                        // rather than the body.
                        String errorMessage = ErrorLogger.formatFieldsMap(tag, key, e.getMessage(), params);
                        NeloThrowableEnum errorType2 = NeloThrowableEnum.TARGET_PROMOTION_LOCATION_HOT_PLACE_ERROR;
                        ErrorLogger.reportSimple(message, errorType2, errorMessage);
                        // The exception and the response are also logged, in addition to the
                        // fields report.
                        ErrorReporter4.logRequest(message, errorType2, e, apiResponse);
                        return null;
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        handleEvent(339641, apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        handleEvent(533722, apiResponse);
    }

    @Override
    public Object dispatch(int eventId, Object... args) {
        return handleEvent(eventId, args);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T do nothing at runtime, so the original throwable is thrown.
        // The RuntimeException return type is never produced and only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
