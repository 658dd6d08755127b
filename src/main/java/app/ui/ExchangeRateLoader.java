/*
 * Serves the two BaseEventHandler callbacks for an exchange-rate detail request; each callback
 * passes a fixed code to handle, and the branch it reaches depends on a DispatchSeed-derived
 * divisor. One branch hides progress and calls onFail. The other hides progress, then parses the
 * body with a type token. On a success code it passes the cast result to onSuccess; otherwise it
 * calls onError and logs. Any exception leads to onCancel and a log. Both logs use the same
 * decoded format, the detail URL and the response body.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.exchange.rate.model.ExchangeRateMain;

import java.lang.reflect.Type;

/**
 * ExchangeRateLoader
 *
 * 환율 상세 응답을 처리하는 BaseEventHandler 구현체.
 *
 * - onEventStart: 프로그래스를 닫고 listener.onFail() 전달
 * - onEventEnd:
 *     - 응답을 ExchangeRateMain.ExchangeRate 타입으로 파싱
 *     - 성공 시 listener.onSuccess 로 환율 정보를 전달
 *     - 실패 응답이면 listener.onError 전달 + NELO 에러 로깅
 *     - 파싱 중 예외가 나면 listener.onCancel 전달 + NELO 에러 로깅
 */
public class ExchangeRateLoader extends BaseEventHandler {

    public final ResultCallback21 listener;

    public ExchangeRateLoader(ResultCallback21 listener) {
        super();
        this.listener = listener;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                {
                    // The response argument is cast but not used; only the progress dialog and
                    // onFail are touched.
                    ApiResponse27 xmls = (ApiResponse27) args[0];
                    ProgressDialogs.hideProgress();
                    listener.onFail();
                    break;
                }
            case 2:
                {
                    ApiResponse27 xmls = (ApiResponse27) args[0];
                    int key = DispatchSeed.value();
                    short base = (short) (~-29479 & key | ~key & ~0x7326);
                    int key1 = DispatchSeed.value();
                    short offset = (short) (~-9223 & key1 | ~key1 & ~0x2406);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        // (base & index) + (base | index) equals base + index, and the carry loop
                        // then adds offset, so each code becomes code + base + index + offset.
                        int sum = (base & index) + (base | index) + codec.toCode(cp);
                        int carry = offset;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        decoded[index] = codec.fromCode(sum);
                        index++;
                    }
                    String logFormat = new String(decoded, 0, index);
                    int key2 = ShiftSeed.value();
                    String messageValue = TextDecoder.decode("",
                            (short) ((key2 | 0xffffb250) & (~key2 | ~-19888)));
                    // Progress is hidden before parsing, so the dialog closes whether parsing
                    // succeeds, fails or throws.
                    ProgressDialogs.hideProgress();
                    try {
                        // The Type from ExchangeRateTypeToken tells JsonUtils3.fromJson12 which
                        // response type to build from the body.
                        Type resultType = new ExchangeRateTypeToken(this).getType();
                        ApiResponse3 restResponse = (ApiResponse3) JsonUtils3.fromJson12(xmls.body, resultType);
                        if (restResponse.isSuccessCode()) {
                            // This cast and the listener calls sit inside the try, so a
                            // ClassCastException or an exception thrown by onSuccess or onError
                            // also ends in onCancel.
                            ExchangeRateMain.ExchangeRate xmlrt = (ExchangeRateMain.ExchangeRate) restResponse.result;
                            listener.onSuccess(xmlrt);
                            break;
                        }
                        // A parsed but unsuccessful response reaches onError whole, and is logged
                        // with the body and the response message.
                        listener.onError(restResponse);
                        ErrorLogger.reportSimple(messageValue, NeloThrowableEnum.EXCHANGE_RATE,
                                ErrorLogBuilder.formatFourStrings(logFormat, ApiEndpoints.EXCHANGE_RATE.DETAIL.getUrl(), xmls.body, xmls.message));
                        break;
                    } catch (Exception e) {
                        listener.onCancel();
                        ErrorLogger.reportSimple(messageValue, NeloThrowableEnum.EXCHANGE_RATE,
                                ErrorLogBuilder.formatFourStrings(logFormat, ApiEndpoints.EXCHANGE_RATE.DETAIL.getUrl(), xmls.body, e.getMessage()));
                        break;
                    }
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 xmls) {
        handle(545851, xmls);
    }

    @Override
    public void onEventEnd(ApiResponse27 xmls) {
        handle(460942, xmls);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
