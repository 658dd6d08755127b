/*
 * Handles an exchange-rate API response for a ResultCallback21; onEventStart and onEventEnd each
 * pass the response to dispatch with a fixed code. One case hides the progress dialog, parses the
 * body and calls onSuccess or onError on the callback, logging non-success and parse failures with
 * the endpoint URL, body and message. The other case hides progress and calls onFail.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.Type;

public class ExchangeRateHandler extends BaseEventHandler {
    public final ResultCallback21 callback;

    public ExchangeRateHandler(ResultCallback21 callback) {
        this.callback = callback;
    }


    @Override
    public void onEventStart(ApiResponse27 response) {
        this.dispatch(1115961, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        this.dispatch(776322, response);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        Object o = null;
        // the divisor comes from the runtime seed; the case labels are the remainders
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                // decode the message format
                int seed = KeyStream.get();
                // 12544 is 0x3100, so this reduces to seed XOR 0x3100.
                short key = (short) (~12544 & seed | ~seed & 0x3100);
                short step = (short) (KeyStream.get() ^ 0x7da3);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int product = index * step;
                    // (p | k) & (~p | ~k) is p XOR k, so each code is value plus (index * step XOR
                    // key), the sum written with the (a & b) + (a | b) identity.
                    int offset = (product | key) & (~product | ~key);
                    codes[index] = codec.fromValue((offset & value) + (offset | value));
                    index = (index & 1) + (index | 1);
                }
                String format = new String(codes, 0, index);
                int tagSeed = RegisterBank.computeIntHash();
                int tagStep = RegisterBank.computeIntHash();
                String tag = AppUtils2.decodeWithKey("", (short) ((tagSeed | 0x3690) & (~tagSeed | ~13968)),
                        (short) (~13039 & tagStep | ~tagStep & 0x32ef));
                // Hiding progress before parsing closes the dialog whatever the outcome.
                ProgressDialogs.hideProgress();
                // Exceptions from parsing, the cast, or either callback call land in the catch,
                // which then calls onCancel.
                try {
                    // The token's getType supplies the target type for parsing the body.
                    Type type = new ModelTypeToken(this).getType();
                    PaycoAuthResponse2 resp = (PaycoAuthResponse2) JsonUtils3.fromJson12(response.body, type);

                    if (resp.isSuccessCode()) {
                        this.callback.onSuccess(resp);
                    } else {
                        this.callback.onError(resp);
                        // The log text combines the decoded format with the endpoint URL, raw body
                        // and server message.
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.EXCHANGE_RATE,
                                ExchangeRateApi.formatFourStrings(format, ApiEndpoints.EXCHANGE_RATE.TARGET.getUrl(), response.body, response.message));
                    }
                } catch (Exception e) {
                    this.callback.onCancel();
                    // Same report as the error branch, with the exception message in place of the
                    // server message.
                    String errorMessage = ExchangeRateApi.formatFourStrings(format, ApiEndpoints.EXCHANGE_RATE.TARGET.getUrl(), response.body, e.getMessage());
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.EXCHANGE_RATE, errorMessage);
                }
                break;
            }
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                // Only signals failure; the response content is not read here.
                this.callback.onFail();
                break;
            }
        }
        return o;
    }
}
