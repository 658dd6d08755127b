/*
 * Handles the exchange-rate list response for a ResultCallback21. A start event is reported
 * straight to the callback. An end event parses the body with the generic type from
 * ExchangeRateTypeToken into ApiResponse3. A success flag hands the ExchangeRateMain result to
 * onSuccess. A failure flag passes the whole response to onError. Any exception goes to onCancel.
 * Both non-success paths also log an error that carries the MY_LIST endpoint URL and the raw body.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.exchange.rate.model.ExchangeRateMain;

import java.lang.reflect.Type;

public class ExchangeRateCallback6 extends BaseEventHandler {
    public final ResultCallback21 callback;

    public ExchangeRateCallback6(ResultCallback21 callback) {
        this.callback = callback;
    }

    @Override
    public void onEventStart(ApiResponse27 event) {
        // The start event only triggers the callback's onFail; nothing is parsed here.
        callback.onFail();
    }

    @Override
    public void onEventEnd(ApiResponse27 event) {
        // Both log strings are built before the try, so the catch block can use them as well: tag
        // starts the log message and tag1 is the first argument to reportSimple.
        String tag = TextDecoder.decodeWithPrefix("", (short) (KeyTable.getIntValue() ^ 0x7250));
        // Decode the log tag
        short tagKey = (short) (KeyTable.getIntValue() ^ 0x6af3);
        short tagOffset = (short) (KeyTable.getIntValue() ^ 0x2b89);
        int[] tagChars = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each code point is shifted down by tagKey plus its position, then up by tagOffset.
            tagChars[tagLength] = mapper.fromValue(mapper.toValue(codePoint) - (tagKey + tagLength) + tagOffset);
            tagLength++;
        }
        String tag1 = new String(tagChars, 0, tagLength);
        try {
            Type exchangeRateType = new ExchangeRateTypeToken(this).getType();
            // The generic type lets result.result be cast to ExchangeRateMain. A parse or cast
            // failure throws and lands in the catch below.
            ApiResponse3 result = (ApiResponse3) JsonUtils3.fromJson12(event.body, exchangeRateType);
            if (result.isSuccess()) {
                ExchangeRateMain exchangeRate = (ExchangeRateMain) result.result;
                callback.onSuccess(exchangeRate);
            } else {
                callback.onError(result);
                // The message joins tag, the MY_LIST URL and the raw body, in that order.
                ErrorLogger.reportSimple(tag1,
                        NeloThrowableEnum.EXCHANGE_RATE,
                        ErrorLogBuilder.formatThreeStrings(tag, ApiEndpoints.EXCHANGE_RATE.MY_LIST.getUrl(), event.body));
            }
        } catch (Exception e) {
            // onSuccess and onError run inside the try, so an exception thrown from either of them
            // also ends here in onCancel. The log adds the exception message after the body.
            this.callback.onCancel();
            ErrorLogger.reportSimple(tag1,
                    NeloThrowableEnum.EXCHANGE_RATE,
                    ErrorLogBuilder.formatFourStrings(tag, ApiEndpoints.EXCHANGE_RATE.MY_LIST.getUrl(), event.body, e.getMessage()));
        }
    }

    @Override
    public Object dispatch(int _method_, Object... _args_) {
        // Selector 1 runs the start handler and 2 runs the end handler; any other value does
        // nothing.
        switch (_method_ % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                onEventStart((ApiResponse27) _args_[0]);
                break;

            case 2:
                onEventEnd((ApiResponse27) _args_[0]);
                break;

            default:
                return null;
        }
        return null;
    }
}
