/*
 * Handles the two events of an exchange-rate request and reports the outcome to a
 * ResultCallback21. One routed case hides the progress dialog and calls onFail. The other hides
 * it, parses the response body using Gson type information, and calls onSuccess or onError
 * depending on the parsed success code. The error and parse-failure paths also log through
 * ErrorLogger, with a message formatted from the today-rate URL, the body, and either the response
 * message or the exception message.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.Type;

public class ExchangeRateCallback3 extends BaseEventHandler {
    public final ResultCallback21 listener;

    public ExchangeRateCallback3(ResultCallback21 listener) {
        this.listener = listener;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        route(824841,apiResponse);
    }
    private Object route(int obfuscatedIndex, Object... args) {
        // The case is chosen by the index modulo 0x586c8949 XOR MersenneRandom.nextInt(), so which
        // of onEventStart and onEventEnd reaches which case is set by that call's result.
        switch (obfuscatedIndex % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 apiResponse = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                listener.onFail();
                break;
            case 2:
                ApiResponse27 response = (ApiResponse27) args[0];
                int seed = SeedGenerator.getCachedInt();
                short offset = (short) ((seed | 0x6ff6) & (~seed | ~28662));
                int seed1 = SeedGenerator.getCachedInt();
                short step = (short) (~25204 & seed1 | ~seed1 & 0x6274);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                // For each source code point, the KeyTable entry XORed with 2*offset+index*step is
                // added to its mapped code, producing the format string used for the log message.
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    int key = KeyTable.keys[index % KeyTable.keys.length] ^ (offset + offset + index * step);
                    codes[index] = mapper.fromCode(key + code);
                    index++;
                }
                String logFormat = new String(codes, 0, index);
                int seed2 = SeedSource.getInt();
                String tag = CertificateUtil.decodeStringA("",(short)(~-9796 & seed2 | ~seed2 & ~0x2643));

                // The dialog is hidden before parsing, so it closes even when parsing throws.
                ProgressDialogs.hideProgress();

                try {
                    // ParamTypeToken captures the generic response type that JsonUtils3 needs, and
                    // the parsed object is then cast to the auth response type.
                    Type type = new ParamTypeToken(this).getType();
                    PaycoAuthResponse2 trendResponse = (PaycoAuthResponse2) JsonUtils3.fromJson12(response.body, type);

                    if (trendResponse.isSuccessCode()) {
                        listener.onSuccess(trendResponse);
                    } else {
                        listener.onError(trendResponse);
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.EXCHANGE_RATE,
                                ExchangeRateApi.formatFourStrings(logFormat,ApiEndpoints.EXCHANGE_RATE.TODAY.getUrl(),response.body,response.message ));
                    }
                } catch (Exception e) {
                    // An exception from parsing, the cast or either listener call lands here: the
                    // listener gets onCancel instead of a result, and the exception message
                    // replaces the response message in the log.
                    listener.onCancel();
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.EXCHANGE_RATE,ExchangeRateApi.formatFourStrings(logFormat,ApiEndpoints.EXCHANGE_RATE.TODAY.getUrl(),response.body,e.getMessage() ));
                }
                break;
        }
        return null;
    }
    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        route(339642,apiResponse);
    }


    @Override
    public Object dispatch(int obfuscatedIndex, Object... args) {

        return route(obfuscatedIndex,args);
    }
}
