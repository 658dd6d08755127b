/*
 * Handles the server's answer to an available-features request for a meal-ticket trade. Both event
 * hooks pass the ApiResponse27 to dispatch. The failure branch reads an error string from the
 * context by reflection, gives it to the listener and logs it. The result branch stores the parsed
 * PaycoAppAvailableFeature in the holder, sets two SecurePrefs flags by whether the meal-ticket
 * and welfare-point features are present, and notifies holder.featureListener. Throwables escaping
 * any branch are rethrown unchecked through sneakyThrow.
 */
package app.ui;

import app.AppResources5;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.ixdatro.payco.mealticket.home.model.PaycoAppAvailableFeature;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

public class MealTicketFeatureLoader extends BaseEventHandler {
    public final AvailableFeatureLoader holder;
    /**
     * The request parameters are kept only so they can be added to failure logs.
     */
    public final Map params;
    public final String tradeNo;

    public MealTicketFeatureLoader(AvailableFeatureLoader holder, String tradeNo, Map params) {
        this.holder = holder;
        this.tradeNo = tradeNo;
        this.params = params;
    }

    @Override
    public void onEventStart(final ApiResponse27 responseModel) {
        this.dispatch(448811, responseModel);
    }

    @Override
    public void onEventEnd(final ApiResponse27 responseModel) {
        this.dispatch(703542, responseModel);
    }

    @Override
    public Object dispatch(int eventCode, Object... args) {
        try {
            switch (eventCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    final ApiResponse27 responseModel1 = (ApiResponse27) args[0];
                    // With no listener the notification is skipped, but the failure is still
                    // logged below.
                    if (holder.featureListener != null) {
                        // looks up the error text on the context by reflection
                        Class<?> contextClass = Class.forName(StringDecoder2.decodeWithKeyB("", (short) (RandomGenerator.getSeedInt() ^ 0xfffffc8d), (short) (RandomGenerator.getSeedInt() ^ 0xffffcee9)));
                        Method getter = contextClass.getMethod(TextDecoder.decode("", (short) (SeedProviderT.getSeed() ^ 0xffffccef)), int.class);
                        Object errorText;
                        try {
                            getter.setAccessible(true);
                            // The resource id is passed as the int argument of the getter found on
                            // the context's class, invoked on holder.context.
                            errorText = getter.invoke(holder.context, AppResources5.string.empty_error);
                        } catch (InvocationTargetException e) {
                            // Unwrapping the cause means the getter's own exception, not the
                            // reflection wrapper, reaches the outer catch and sneakyThrow.
                            throw e.getCause();
                        }
                        holder.featureListener.onFail((String) errorText);
                    }
                    // decodes the log message format
                    short formatKey = (short) (KeySeed.value() ^ 0x3af6);
                    int[] formatChars = new int["".length()];
                    CharCursor formatCursor = new CharCursor("");
                    int formatLength = 0;
                    while (formatCursor.hasNext()) {
                        int codePoint = formatCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The shift for each character is three times formatKey plus its index.
                        formatChars[formatLength] = codec.fromValue(codec.toValue(codePoint) - (formatKey + formatKey + formatKey + formatLength));
                        formatLength++;
                    }
                    String message = ErrorLogger.formatTagged(new String(formatChars, 0, formatLength), tradeNo, responseModel1.message);
                    ErrorLogger.reportSimple(PayloadCodec.decodeString("", (short) (RegisterBank.computeIntHash() ^ 0x49bd)), NeloThrowableEnum.APP_HOME_MEAL_TICKET_AVAILABLE
                            , message);
                    break;
                case 2:
                    final ApiResponse27 responseModel = (ApiResponse27) args[0];
                    String tag = ApkCertLoader.decodeStringWithKey("", (short) (SeedGenerator.getCachedInt() ^ 0x432), (short) (SeedGenerator.getCachedInt() ^ 0xaf2));
                    String failTag = Sha256Util.decodeString("", (short) (SeedProviderT.getSeed() ^ 0xffffb01f), (short) (SeedProviderT.getSeed() ^ 0xffffe6e6));
                    try {
                        Type apiResponseType = new AvailableFeatureTypeToken(this).getType();
                        ApiResponse3<PaycoAppAvailableFeature> response = JsonUtils3.fromJson12(responseModel.body, apiResponseType);

                        if (response.isSuccessCode()) {
                            holder.appFeature = response.result;
                            // A success code with no result notifies onSuccess(null) and returns
                            // at once, so both preference flags keep their old values and nothing
                            // is logged.
                            if (holder.appFeature == null) {
                                if (holder.featureListener != null) {
                                    holder.featureListener.onSuccess(null);
                                }
                                return null;
                            }

                            // Each flag mirrors whether the matching feature object is present.
                            // For example, a meal-ticket feature with no welfare-point feature
                            // enables the first flag and clears the second.
                            if (holder.appFeature.mealTicketAvailableFeature == null) {
                                SecurePrefs.setEnabled(holder.context, false);
                            } else {
                                SecurePrefs.setEnabled(holder.context, true);
                            }

                            if (holder.appFeature.welfarePointAvailableFeature == null) {
                                SecurePrefs.setFlag(holder.context, false);
                            } else {
                                SecurePrefs.setFlag(holder.context, true);
                            }

                            if (holder.featureListener != null) {
                                holder.featureListener.onSuccess(holder.appFeature);
                            }
                        } else {
                            // A failure code forces the first flag on and the second off before
                            // the listener sees the code and the client message.
                            SecurePrefs.setEnabled(holder.context, true);
                            SecurePrefs.setFlag(holder.context, false);


                            if (holder.featureListener != null) {
                                holder.featureListener.onServerError(response.code, response.getClientMessage());
                            }

                            ErrorLogger.reportSimple(failTag, NeloThrowableEnum.APP_HOME_MEAL_TICKET_AVAILABLE
                                    , ErrorLogger.formatFieldsMap(tag, tradeNo, responseModel.body, params));
                        }
                    } catch (Exception e) {
                        // Here the flags are reset only when a listener is attached, unlike the
                        // failure-code path, which resets them every time. The listener then gets
                        // onSuccess(null) rather than an error callback.
                        if (holder.featureListener != null) {
                            SecurePrefs.setEnabled(holder.context, true);
                            SecurePrefs.setFlag(holder.context, false);
                            holder.featureListener.onSuccess(null);
                        }

                        ErrorLogger.reportSimple(failTag, NeloThrowableEnum.APP_HOME_MEAL_TICKET_AVAILABLE
                                , ErrorLogger.formatFieldsWithMap(tag, tradeNo, responseModel.body, e.getMessage(), params));
                        // The exception is reported a second time together with the whole response
                        // model.
                        ErrorReporter4.logRequest(failTag, NeloThrowableEnum.APP_HOME_MEAL_TICKET_AVAILABLE,
                                e, responseModel);
                    }
                    break;
            }
            return null;
        } catch (Throwable thrown) {
            // Covers the checked throwables from reflection and from the rethrown cause, which
            // this method could not otherwise throw without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so a checked Throwable passes
        // without a throws clause. The method always throws and never returns.
        throw (T) thrown;
    }
}
