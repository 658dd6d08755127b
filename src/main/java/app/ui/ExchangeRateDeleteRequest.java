/*
 * Receives the server's answer to an exchange-rate delete request and turns it into calls on a
 * ResultCallback21. Both event hooks hand the ApiResponse27 to dispatch, where the remainder of
 * the key picks one of two branches. One branch parses the body and chooses onSuccess, onError or
 * onCancel, logging the failing cases with the delete URL. The other only calls onFail without
 * reading the body.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.Type;

public class ExchangeRateDeleteRequest extends BaseEventHandler {

    public final ResultCallback21 callback;

    public ExchangeRateDeleteRequest(final ResultCallback21 callback) {
        this.callback = callback;
    }

    @Override
    public void onEventStart(final ApiResponse27 responseModel) {
        this.dispatch(533721, responseModel);
    }

    @Override
    public void onEventEnd(final ApiResponse27 responseModel) {
        this.dispatch(1152352, responseModel);
    }

    @Override
    public Object dispatch(int eventCode, Object... args) {
        switch (eventCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                final ApiResponse27 responseModel = (ApiResponse27) args[0];
                // decodes the message tag
                short tagKey = (short) (RegisterBank.computeIntHash() ^ 0x287a);
                // Each character in the loop below is shifted down by tagKey XOR (index times
                // tagStep), so the tag depends on both seeds and on each position.
                short tagStep = (short) (RegisterBank.computeIntHash() ^ 0x3429);
                int[] tagChars = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagKey ^ (tagLength * tagStep)));
                    tagLength++;
                }
                final String tag = new String(tagChars, 0, tagLength);
                // decodes the failure log tag
                short failKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffdf0c);
                short failOffset = (short) (RandomGenerator.getSeedInt() ^ 0xffffe08b);
                int[] failChars = new int["".length()];
                CharCursor failCursor = new CharCursor("");
                int failLength = 0;
                while (failCursor.hasNext()) {
                    int codePoint = failCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    failChars[failLength] = codec.fromValue(codec.toValue(codePoint) - (failKey + failLength) - failOffset);
                    failLength++;
                }
                String failTag = new String(failChars, 0, failLength);
                // The progress dialog is hidden before parsing starts, so it is dismissed on every
                // path, including the exception path.
                ProgressDialogs.hideProgress();
                try {
                    // The anonymous type token keeps the generic response type that Gson needs to
                    // build PaycoAuthResponse2 from the body.
                    Type apiResponseType = new ApiResponseTypeToken6(this).getType();
                    PaycoAuthResponse2 response = JsonUtils3.fromJson12(responseModel.body, apiResponseType);

                    if (response.isSuccessCode()) {
                        callback.onSuccess(response);
                    } else {
                        // A parsed body with a failure code is still passed to the callback, then
                        // logged with the URL, the raw body and the transport message.
                        callback.onError(response);

                        ErrorLogger.reportSimple(failTag, NeloThrowableEnum.EXCHANGE_RATE
                                , ExchangeRateApi.formatFourStrings(tag, ApiEndpoints.EXCHANGE_RATE.DELETE.getUrl(), responseModel.body, responseModel.message));
                    }
                } catch (Exception e) {
                    // Any exception from the try block ends here, whether it comes from parsing,
                    // from a null parse result or from a callback that throws. The log then
                    // carries the exception message in place of the response message.
                    callback.onCancel();

                    ErrorLogger.reportSimple(failTag, NeloThrowableEnum.EXCHANGE_RATE
                            , ExchangeRateApi.formatFourStrings(tag, ApiEndpoints.EXCHANGE_RATE.DELETE.getUrl(), responseModel.body,  e.getMessage()));
                }
                break;
            case 1:
                final ApiResponse27 responseModel1 = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                callback.onFail();
                break;
        }
        // Returns null on every path, and an unmatched code does nothing.
        return null;
    }
}
