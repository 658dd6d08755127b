/*
 * Handles the start and end events of an issuance-card request and reports the outcome to the
 * callback held in the shared RequestState. onEventEnd parses the event body into an ApiResponse.
 * It then either stores the card list and image URL on the session and calls onSuccess, calls
 * onServerError for an unsuccessful reply, or reports an empty result with a message fetched by
 * reflection. Exceptions caught along the way end in onException. Failure paths are logged through
 * ErrorLogger with text built from a decoded template, the order id and the body, and dispatch
 * routes numeric codes to the two event methods.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.issuancecard.IssuanceCards;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class IssuanceCardTask extends BaseEventHandler {
    /**
     * Shared request state: it supplies the result callback and the context, and receives the
     * cards and label on success.
     */
    public final RequestState session;
    /**
     * Included in every failure log message so an entry can be tied to its order.
     */
    public final String orderId;

    public IssuanceCardTask(RequestState session, String orderId) {
        this.session = session;
        this.orderId = orderId;
    }


    @Override
    public void onEventStart(ApiResponse27 event) {
        // The start event reports only when a callback is registered; the event's message goes
        // both to onFail and to the log entry.
        if (this.session.issuanceCardsResult != null) {
            this.session.issuanceCardsResult.onFail(event.message);
            String errorMessage = IssuanceRequests.buildErrorMessage(
                    KeyedDecoder.decode("", (short) (RuntimeKey.get() ^ -7900), (short) (RuntimeKey.get() ^ -3482)),
                    this.orderId, event.message);
            // Decodes the log tag.
            short key = (short) (ClassKey.get() ^ 0x563e);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Adds key XOR position to each code point, the same scheme FlagMessages uses for
                // its FLAG_2 text.
                codes[index] = codec.fromCode((key ^ index) + codec.toCode(codePoint));
                index++;
            }
            ErrorLogger.reportSimple(new String(codes, 0, index), NeloThrowableEnum.ISSUANCE_CREDIT_CARD_STATUS_FAIL, errorMessage);
        }
    }

    @Override
    public void onEventEnd(ApiResponse27 event) {
        // Decodes the error message template.
        short templateKey = (short) (PackageKey.get() ^ 0xffffeeac);
        int[] templateCodes = new int["".length()];
        CodePointReader templateReader = new CodePointReader("");
        int templateLength = 0;
        while (templateReader.hasNext()) {
            int codePoint = templateReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            short tableKey = KeyTable.values[templateLength % KeyTable.values.length];
            // Adds the position-cycled KeyTable entry XOR (2·templateKey + position) to each code
            // point.
            templateCodes[templateLength] = codec.fromCode((tableKey ^ (templateKey + templateKey + templateLength)) + code);
            templateLength++;
        }
        String errorTemplate = new String(templateCodes, 0, templateLength);
        String errorTag = ShiftDecoder.decode("", (short) (RuntimeKey.get() ^ 0xffff9381));
        // The token supplies the Type passed to JsonUtils3.fromJson so the reply is built with its
        // expected generic result.
        Type type = new IssuanceCardsToken(this).getType();

        ApiResponse response = (ApiResponse) JsonUtils3.fromJson(event.body, type);
        Exception failure;
        // The labeled block stores each caught exception in failure and leaves through break
        // fallback to the onException path below. Every normal outcome returns before the block
        // ends, so failure is always set when that path runs.
        fallback:
        {
            ResultCallback<IssuanceCards> callback;
            int resultCode;
            Context context;
            int emptyErrorId;
            try {
                // An unsuccessful reply is reported with its own code and message and logged with
                // the raw body; with no callback it is simply dropped.
                if (!response.isSuccess()) {
                    if (this.session.issuanceCardsResult != null) {
                        this.session.issuanceCardsResult.onServerError(response.code, response.getMessage());
                        ErrorLogger.reportSimple(errorTag, NeloThrowableEnum.ISSUANCE_CREDIT_CARD_STATUS_FAIL, IssuanceRequests.buildErrorMessage(errorTemplate, this.orderId, event.body));
                    }
                    return;
                }
                IssuanceCards issuanceCards = (IssuanceCards) response.result;
                // The session's label and card list are set before the callback runs, so onSuccess
                // already sees them.
                if (issuanceCards != null || this.session.issuanceCardsResult == null) {
                    this.session.label = issuanceCards.mButtonImageUrl;
                    this.session.issuanceCards = issuanceCards.mIssuanceCards;

                    if (this.session.issuanceCardsResult != null) {
                        this.session.issuanceCardsResult.onSuccess(issuanceCards);
                    }
                    return;
                }
                // Reached only when the result is null and a callback is set. The values are
                // captured here so the reflective lookup below can use them outside this try.
                callback = this.session.issuanceCardsResult;
                resultCode = response.code;
                context = this.session.context;
                emptyErrorId = AppResources.string.empty_error;
            } catch (Exception e) {
                failure = e;
                break fallback;
            }

            // The empty-result message is looked up through reflection.
            short classKey = (short) (ClassKey.get() ^ 0x5964);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                classCodes[classLength] = codec.fromCode(classKey + classLength + codec.toCode(codePoint));
                classLength++;
            }
            String className = new String(classCodes, 0, classLength);
            Class<?> targetClass;
            try {
                targetClass = Class.forName(className);
            } catch (Exception e) {
                failure = e;
                break fallback;
            }
            String methodName = DualDecoder.decodeShifted("", (short) (FieldKey.get() ^ 0x2040));
            try {
                // Finds the decoded method name taking one int on the resolved class and invokes
                // it on the session context with the empty-error resource id; the return value
                // becomes the message for onServerError.
                Method method = targetClass.getMethod(methodName, int.class);
                Object message;
                try {
                    method.setAccessible(true);
                    message = method.invoke(context, emptyErrorId);
                } catch (InvocationTargetException e) {
                    // Unwraps the invoked method's own exception so the outer catch records that
                    // cause rather than the reflection wrapper.
                    throw rethrow(e.getCause());
                }
                callback.onServerError(resultCode, (String) message);
                ErrorLogger.reportSimple(errorTag, NeloThrowableEnum.ISSUANCE_CREDIT_CARD_STATUS_FAIL, IssuanceRequests.buildErrorMessage(errorTemplate, this.orderId, event.body));
                return;
            } catch (Exception e) {
                failure = e;
            }
        }
        // Receives exceptions from the try block, the class lookup or the reflective call. Each
        // one goes to onException with the raw body and is logged together with its message.
        if (this.session.issuanceCardsResult != null) {
            this.session.issuanceCardsResult.onException(event.body, failure);
            ErrorLogger.reportSimple(errorTag, NeloThrowableEnum.ISSUANCE_CREDIT_CARD_STATUS_FAIL, IssuanceRequests.buildErrorMessageWithCause(errorTemplate, this.orderId, event.body, failure.getMessage()));
        }
    }

    private Object dispatchEvent(int code, Object... args) {
        // Remainder 1 runs onEventStart and 2 runs onEventEnd, each with args[0] cast to
        // ApiResponse27; any other remainder does nothing and returns null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                onEventStart((ApiResponse27) args[0]);
                return null;
            case 2:
                onEventEnd((ApiResponse27) args[0]);
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchEvent(code, args);
    }

    // Rethrows the throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets the caller write throw rethrow(...) to end
        // that path.
        throw (T) thrown;
    }
}
