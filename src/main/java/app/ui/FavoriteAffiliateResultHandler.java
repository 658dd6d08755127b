/*
 * Handles the response of a favorite-affiliate request and reports the outcome to the view model's
 * callback and to ErrorLogger. One branch treats the call as failed: it resolves an error string
 * from the view model's context by reflection, passes it to onFail and logs the server message.
 * The other parses the body into a ServerResponse holding a FavoriteAffiliate, reports a failing
 * code or a null result as a server error, and on success copies the favorite flag and mall id
 * into the view model's theme and affiliate before calling onSuccess. Exceptions there go to
 * onException, and any Throwable escaping runAction is rethrown unchecked.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.shoppingsaving.FavoriteAffiliate;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class FavoriteAffiliateResultHandler extends BaseEventHandler {

    /**
     * View model whose callback, context, theme and affiliate this handler reads and writes.
     */
    public final AffiliateViewModel view;

    /**
     * Tag included in every message this handler logs.
     */
    public final String tag;

    public FavoriteAffiliateResultHandler(AffiliateViewModel viewModel, String tag) {
        this.view = viewModel;
        this.tag = tag;
    }

    private Object runAction(int operation, Object... args) {
        try {
            // The case reached depends on a modulus derived from DispatchSeed.seedInt(), so the
            // literals passed by the callbacks do not map to a case by inspection.
            switch (operation % (0x586c8949 ^ DispatchSeed.seedInt())) {
                case 1: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // The callback is optional; when it is null only the error log is written.
                    if (view.affiliateLiveData != null) {
                        ResultCallback<FavoriteAffiliate> callback = view.affiliateLiveData;
                        Context context = view.context;
                        // Resource id passed as the single int argument to the method looked up
                        // below.
                        int error_code = GsonPropertyName.string.empty_error;
                        int classSeed = OffsetSeed.seedInt();
                        // The class and its one-int method are resolved by name at run time, then
                        // invoked on the view model's context with the resource id; the return
                        // value is cast to String for the callback.
                        Class<?> targetClass = Class.forName(NameCipher.decode("",
                                (short) ((classSeed | 0xffff9e0f) & (~classSeed | ~-25073))));
                        Class[] parameterTypes = {int.class};
                        Object[] invokeArgs = {error_code};
                        int methodSeed = ShiftSeed.seedInt();
                        Method method = targetClass.getMethod(SymbolCipher.decode("", (short) (~-26549 & methodSeed | ~methodSeed & ~0x67b4)),
                                parameterTypes);
                        Object result1;
                        try {
                            method.setAccessible(true);
                            result1 = method.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so the invoked method's own exception
                            // propagates, leaving runAction through rethrow.
                            throw e.getCause();
                        }
                        callback.onFail((String) result1);
                    }

                    // Logging runs whether or not a callback is set.
                    NeloThrowableEnum throwableType = NeloThrowableEnum.SHOPPING_SAVING_FAVORITE_PUT_FAIL_AT_AFFILIATE_DETAIL;
                    // The formatted message combines the format string, the tag and the server's
                    // message.
                    String message = SavingRequests.formatMessage(FormatCipher.decode("",
                            (short) (MaskSeed.seedInt() ^ 0xfffff494)), tag, response.message);
                    int idSeed = DispatchSeed.seedInt();
                    short idKey = (short) (~-12319 & idSeed | ~idSeed & ~0x301e);
                    int[] idChars = new int["".length()];
                    StringCursor idCursor = new StringCursor("");
                    int idIndex = 0;
                    while (idCursor.hasNext()) {
                        int nextChar = idCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                        // Each character is raised by idKey three times, its position and its own
                        // measure before being turned back.
                        idChars[idIndex] = strategy.transform(idKey + idKey + idKey + idIndex + strategy.measure(nextChar));
                        idIndex++;
                    }
                    ErrorLogger.reportSimple(new String(idChars, 0, idIndex), throwableType, message);
                    break;
                }

                case 2: {
                    ApiResponse27 response = (ApiResponse27) args[0];

                    int prefixSeed = OffsetSeed.seedInt();
                    short prefixKey = (short) ((prefixSeed | 0xffffc7cb) & (~prefixSeed | ~-14389));
                    short prefixShift = (short) (OffsetSeed.seedInt() ^ 0xffffa571);
                    int[] prefixChars = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixIndex = 0;
                    while (prefixCursor.hasNext()) {
                        int nextChar = prefixCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                        // Each character is measured, reduced by prefixKey plus its position, then
                        // raised by prefixShift.
                        prefixChars[prefixIndex] = strategy.transform(strategy.measure(nextChar) - (prefixKey + prefixIndex) + prefixShift);
                        prefixIndex++;
                    }
                    String errorPrefix = new String(prefixChars, 0, prefixIndex);
                    int tagSeedA = FlipSeed.seedInt();
                    int tagSeedB = FlipSeed.seedInt();
                    String errorTag = StringCipher.decodeShifted("",
                            (short) ((tagSeedA | 0x62e) & (~tagSeedA | ~1582)), (short) ((tagSeedB | 0x7716) & (~tagSeedB | ~30486)));

                    // Everything inside this try, including the reflective lookups and the
                    // exceptions unwrapped from them, is caught by the Exception handler below
                    // when it is an Exception.
                    try {
                        // The token subclass supplies the parameterized Type that JsonHelper needs
                        // to build the typed response.
                        final Type favoriteListType = new FavoriteAffiliateListToken(this).getType();

                        ServerResponse apiResponse = (ServerResponse) JsonHelper.fromJson(response.body, favoriteListType);

                        // A failing code is forwarded with the server's code and client message,
                        // then logged with the raw body, and the branch stops.
                        if (!apiResponse.isSuccessCode()) {
                            if (view.affiliateLiveData != null) {
                                view.affiliateLiveData.onServerError(apiResponse.code, apiResponse.getClientMessage());
                            }
                            ErrorLogger.reportSimple(errorTag, NeloThrowableEnum.SHOPPING_SAVING_FAVORITE_PUT_FAIL_AT_AFFILIATE_DETAIL, SavingRequests.formatMessage(errorPrefix, this.tag, response.body));
                            break;
                        }

                        final FavoriteAffiliate favoriteAffiliate = (FavoriteAffiliate) apiResponse.result;

                        // A success code without a result is still treated as a server error,
                        // keeping the server code but using the locally resolved message.
                        if (favoriteAffiliate == null) {
                            if (view.affiliateLiveData != null) {
                                ResultCallback<FavoriteAffiliate> callback = view.affiliateLiveData;
                                int code = apiResponse.code;
                                Context context = view.context;
                                int error_code = GsonPropertyName.string.empty_error;
                                int classSeedA = OffsetSeed.seedInt();
                                int classSeedB = OffsetSeed.seedInt();
                                String className = PathCipher.decodeWithKeys("",
                                        (short) ((classSeedA | 0xffffe10f) & (~classSeedA | ~-7921)),
                                        (short) (~-12253 & classSeedB | ~classSeedB & ~0x2fdc));
                                Class targetClass = Class.forName(className);
                                Class[] parameterTypes = new Class[]{int.class};
                                Object[] invokeArgs = new Object[]{error_code};
                                int nameSeed = XorSeed.seedInt();
                                short nameKey = (short) ((nameSeed | 0x4c0f) & (~nameSeed | ~19471));
                                short nameStep = (short) (XorSeed.seedInt() ^ 0x7018);
                                int[] nameChars = new int["".length()];
                                StringCursor nameCursor = new StringCursor("");
                                int nameIndex = 0;
                                while (nameCursor.hasNext()) {
                                    int nextChar = nameCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                                    short mask = KeyTable.values[nameIndex % KeyTable.values.length];
                                    int shift = nameKey + nameKey + nameIndex * nameStep;
                                    // Each character is raised by the KeyTable entry XOR (twice
                                    // nameKey plus its position times nameStep).
                                    nameChars[nameIndex] = strategy.transform((shift ^ mask) + strategy.measure(nextChar));
                                    nameIndex++;
                                }
                                String methodName = new String(nameChars, 0, nameIndex);
                                Method method = targetClass.getMethod(methodName, parameterTypes);
                                Object result1;
                                try {
                                    method.setAccessible(true);
                                    result1 = method.invoke(context, invokeArgs);
                                } catch (InvocationTargetException invocationError) {
                                    throw invocationError.getCause();
                                }
                                // The server code is kept and paired with the locally resolved
                                // message.
                                callback.onServerError(code, (String) result1);
                            }
                            ErrorLogger.reportSimple(errorTag, NeloThrowableEnum.SHOPPING_SAVING_FAVORITE_PUT_FAIL_AT_AFFILIATE_DETAIL, SavingRequests.formatMessage(errorPrefix, this.tag, response.body));
                            break;
                        }

                        // The theme is updated from the parsed result before the affiliate, so
                        // both views of the state agree once onSuccess runs.
                        view.theme.setFavorite(favoriteAffiliate.isFavorite());
                        view.theme.setMallId(favoriteAffiliate.mMallId);
                        // view.affiliate must be non-null here; a null throws
                        // NullPointerException, which the catch below turns into onException.
                        FavoriteAffiliate currentAffiliate = view.affiliate;

                        String favoriteYnValue;
                        // The stored flag text depends on isFavorite, and each form is built with
                        // its own key.
                        if (favoriteAffiliate.isFavorite()) {
                            favoriteYnValue = FlagCipher.decode("", (short) (MaskSeed.seedInt() ^ 0xffffe7e7));
                        } else {
                            short valueKey = (short) (OffsetSeed.seedInt() ^ 0xffffb326);
                            int valueSeed = OffsetSeed.seedInt();
                            short valueShift = (short) (~-30245 & valueSeed | ~valueSeed & ~0x7624);
                            int[] builderChars = new int["".length()];
                            StringCursor builderCursor = new StringCursor("");
                            int builderIdx = 0;
                            while (builderCursor.hasNext()) {
                                int nextChar = builderCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                                builderChars[builderIdx] = strategy.transform(valueKey + builderIdx + strategy.measure(nextChar) + valueShift);
                                builderIdx++;
                            }
                            favoriteYnValue = new String(builderChars, 0, builderIdx);
                        }
                        currentAffiliate.mFavoriteYn = favoriteYnValue;
                        view.affiliate.mMallId = favoriteAffiliate.mMallId;

                        if (view.affiliateLiveData != null) {
                            // onSuccess receives the view model's updated affiliate, not the
                            // parsed result object.
                            view.affiliateLiveData.onSuccess(view.affiliate);
                        }
                    } catch (Exception e) {
                        if (view.affiliateLiveData != null) {
                            ResultCallback<FavoriteAffiliate> callback = view.affiliateLiveData;
                            Context context = view.context;
                            int error_code = GsonPropertyName.string.empty_error;
                            int classSeed = MaskSeed.seedInt();
                            short classKey = (short) (~-13335 & classSeed | ~classSeed & ~0x3416);
                            int[] classChars = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classIndex = 0;
                            while (classCursor.hasNext()) {
                                int nextChar = classCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                                short mask = KeyTable.values[classIndex % KeyTable.values.length];
                                int shift = classKey + classIndex;
                                // Each character is reduced by the KeyTable entry XOR (classKey
                                // plus its position).
                                classChars[classIndex] = strategy.transform(strategy.measure(nextChar) - (mask ^ shift));
                                classIndex++;
                            }
                            Class<?> targetClass = Class.forName(new String(classChars, 0, classIndex));
                            Class[] parameterTypes = {int.class};
                            Object[] invokeArgs = {error_code};
                            int methodSeedA = OffsetSeed.seedInt();
                            int methodSeedB = OffsetSeed.seedInt();
                            Method method = targetClass.getMethod(StringCipher.decodeWithKeys("",
                                    (short) ((methodSeedA | 0xffffdf13) & (~methodSeedA | ~-8429)),
                                    (short) (~-14163 & methodSeedB | ~methodSeedB & ~0x3752)), parameterTypes);
                            Object result1;
                            try {
                                method.setAccessible(true);
                                result1 = method.invoke(context, invokeArgs);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            // onException gets both the resolved message and the original
                            // exception.
                            callback.onException((String) result1, e);
                        }
                        // Unlike the other failure logs, formatPath also includes the exception
                        // message.
                        ErrorLogger.reportSimple(errorTag, NeloThrowableEnum.SHOPPING_SAVING_FAVORITE_PUT_FAIL_AT_AFFILIATE_DETAIL, SavingRequests.formatPath(errorPrefix, this.tag, response.body, e.getMessage()));
                    }
                    break;
                }

                default:
                    return null;
            }

            return null;
        } catch (Throwable thrown) {
            // Throwables from the unwrapped reflective calls, checked ones included, leave
            // runAction unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        // Passes 1 directly, while the other callbacks pass larger literals.
        runAction(1, apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        runAction(994662, apiResponse);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return runAction(selector, args);
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is; the RuntimeException
        // return type lets callers write throw rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
