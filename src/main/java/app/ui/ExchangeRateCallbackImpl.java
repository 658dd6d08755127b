/*
 * Receives the start and end events of an exchange-rate request and turns them into calls on a
 * ResultCallback21. Both event methods hand their ApiResponse27 to dispatch, which either hides
 * the progress dialog and reports onFail, or passes the response to handleResponse. handleResponse
 * hides the progress dialog, parses the response body into an ApiResponse3 of ExchangeRateInfo,
 * and calls onSuccess, onError or onCancel. The last two also log the endpoint URL, the body and a
 * message under the EXCHANGE_RATE error category.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.Type;

public class ExchangeRateCallbackImpl extends BaseEventHandler {

    public final ResultCallback21 callback;

    public ExchangeRateCallbackImpl(ResultCallback21 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onEventStart(ApiResponse27 leftover) {
        dispatch(1115961, leftover);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        dispatch(873362, apiResponse);
    }

    private Object handleResponse(ApiResponse27 apiResponse) {
            // decode the label passed to the error formatter
            int labelSeed = PcgRandom.seedInt();
            // The key is the seed XORed with the constant, cut to a short, because the constant
            // and the negated literal have the same bits.
            short labelKey = (short) ((labelSeed | 0xffff8498) & (~labelSeed | ~-31592));
            int[] labelChars = new int["".length()];
            CodePointIterator labelIterator = new CodePointIterator("");
            int labelLength = 0;
            while (labelIterator.hasNext()) {
                int ch = labelIterator.next();
                CharCodec codec = CharCodec.of(ch);
                // Each code point is shifted down by three times the key plus its position, so
                // with key k the third character (position 2) loses 3k + 2.
                labelChars[labelLength] = codec.fromValue(codec.toValue(ch) - (labelKey + labelKey + labelKey + labelLength));
                labelLength++;
            }
            String errorLabel = new String(labelChars, 0, labelLength);

            // decode the log tag
            int tagSeed = SeedGenerator.getCachedInt();
            short tagKey = (short) (~9088 & tagSeed | ~tagSeed & 0x2380);
            int[] tagChars = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagLength = 0;
            while (tagIterator.hasNext()) {
                int ch = tagIterator.next();
                CharCodec codec = CharCodec.of(ch);
                // Here the shift is upward by twice the key plus the position, so the character at
                // position 1 gains 2k + 1.
                tagChars[tagLength] = codec.fromValue(tagKey + tagKey + tagLength + codec.toValue(ch));
                tagLength++;
            }
            String logTag = new String(tagChars, 0, tagLength);

            // Hiding the progress dialog before parsing means it is dismissed whether parsing
            // succeeds, fails or throws.
            ProgressDialogs.hideProgress();
                try {
                    // ResultTypeToken25 supplies the generic Type so the parser can build the
                    // parameterised ApiResponse3 instead of a raw one.
                    final Type type = new ResultTypeToken25(this).getType();
                    ApiResponse3<ExchangeRateInfo> result = (ApiResponse3<ExchangeRateInfo>) JsonParser2.fromJson12(apiResponse.body, type);

                    // On a failure code the callback gets the whole parsed result rather than its
                    // payload, and the logged message uses the response's own message field.
                    if (result.isSuccessCode()) {
                        final ExchangeRateInfo exchangeRateInfo = result.result;
                        callback.onSuccess(exchangeRateInfo);
                    } else {
                        callback.onError(result);
                        ErrorLogger.reportSimple(logTag,
                                NeloThrowableEnum.EXCHANGE_RATE,
                                ExchangeRateApi.formatFourStrings(errorLabel, ApiEndpoints.EXCHANGE_RATE.EXCHANGE_RATE.getUrl(),
                                        apiResponse.body, apiResponse.message));
                    }
                } catch (Exception e) {
                    // Reached by any exception in the try block, including a parse failure, a null
                    // parsed result, or an exception thrown from callback.onSuccess or onError;
                    // the log then carries the exception message in place of the response message.
                    callback.onCancel();
                    ErrorLogger.reportSimple(logTag,
                            NeloThrowableEnum.EXCHANGE_RATE,
                            ExchangeRateApi.formatFourStrings(errorLabel, ApiEndpoints.EXCHANGE_RATE.EXCHANGE_RATE.getUrl(),
                                    apiResponse.body, e.getMessage()));
                }

        return null;
    }

    @Override
    public Object dispatch(int hashCode, Object... args) {
        // Remainder 1 means the request failed before a response arrived, so the dialog is hidden
        // and onFail is called; remainder 2 parses the response; every other remainder does
        // nothing.
        switch (hashCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 leftover = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                callback.onFail();
                return null;
            case 2:
                ApiResponse27 apiResponse = (ApiResponse27) args[0];
                handleResponse(apiResponse);
                return null;
        }
        return null;
    }


}
