/*
 * Adapts an API string callback into a ResultCallback5 and logs each outcome under the session's
 * screen name. On success it logs a decoded prefix plus the response, then hands the response to
 * the listener. On failure it first checks data connectivity on the host activity. Without a
 * connection it only shows a network message through the session, and the listener is not told.
 * Otherwise it logs the URL, error code and message and calls the listener's onFail.
 */
package app.ui;

import com.pridalio.android.fidouaf.rp.util.NetworkStateUtils;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiCallbackString;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiErrorResult;

public class FidoAuthHandler3 implements ApiCallbackString {
    /**
     * Supplies the log tag, the host activity for the connectivity check, and the error display.
     */
    public final BaseFidoActivity authSession;
    public final ResultCallback5 listener;

    public FidoAuthHandler3(BaseFidoActivity presenter, ResultCallback5 listener) {
        this.authSession = presenter;
        this.listener = listener;
    }

    private Object route(int paramInt, Object... paramVarArgs) {
        // The remainder modulo 0x586c8949 XOR MersenneRandom.nextInt() picks the case; any other
        // remainder returns null at once.
        int K = paramInt % (0x586c8949 ^ MersenneRandom.nextInt());
        Object localObject1 = null;
        switch (K) {
            case 7047: {
                String json = (String) paramVarArgs[0];
                String tag = authSession.getScreenName();
                int seed = SeedTable.getIntValue();
                // 0xffffeebd is -4419 as an int, so this is seed XOR -4419; the step below is
                // likewise seed2 XOR -19341.
                short key = (short) ((seed | 0xffffeebd) & (~seed | ~-4419));
                int seed2 = SeedTable.getIntValue();
                short step = (short) (~-19341 & seed2 | ~seed2 & ~0x4b8c);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int value = mapper.toCode(codePoint);
                    int mul = index * step;
                    // The per-character offset is key XOR index*step, and the loop after it adds
                    // the code to that offset.
                    int shift = ~key & mul | ~mul & key;
                    // carry-propagating addition
                    while (value != 0) {
                        int sum = shift ^ value;
                        value = (shift & value) << 1;
                        shift = sum;
                    }
                    codes[index] = mapper.fromCode(shift);
                    index++;
                }
                String prefix = new String(codes, 0, index);
                DebugLog.debug(tag, new StringBuilder(prefix).append(json).toString());
                // The listener receives the response only after the debug line has been written.
                listener.onSuccess(json);
                break;
            }
            case 9648: {
                String url = (String) paramVarArgs[0];
                ApiErrorResult error = (ApiErrorResult) paramVarArgs[1];
                // Offline failures stop here after the network-unavailable message is shown;
                // nothing is logged and listener.onFail is not called.
                if (!NetworkStateUtils.isDataConnected(authSession.hostActivity)) {
                    authSession.showError(false, FidoResources.string.com_pridalio_android_fidouaf_rp_network_state_not_available, 1500);
                    break;
                }
                String tag = authSession.getScreenName();
                int seed = MersenneRandom.nextInt();
                // ~-3155 & seed | ~seed & ~0xc52 is seed XOR -3155, since ~0xc52 is -3155.
                short key = (short) (~-3155 & seed | ~seed & ~0xc52);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int value = mapper.toCode(codePoint);
                    // The first loop doubles key, and adding key again gives three times key;
                    // index and the code are added after that. For example, key 4, index 1 and
                    // code 70 give 12 + 1 + 70 = 83.
                    int first = key;
                    int second = key;
                    while (second != 0) {
                        int sum = first ^ second;
                        second = (first & second) << 1;
                        first = sum;
                    }
                    int total = first + key;
                    int offset = index;
                    while (offset != 0) {
                        int sum = total ^ offset;
                        offset = (total & offset) << 1;
                        total = sum;
                    }
                    while (value != 0) {
                        int sum = total ^ value;
                        value = (total & value) << 1;
                        total = sum;
                    }
                    codes[index] = mapper.fromCode(total);
                    // (index & 1) + (index | 1) is index + 1.
                    index = (index & 1) + (index | 1);
                }
                String prefix = new String(codes, 0, index);
                StringBuilder builder = new StringBuilder(prefix).append(url);
                int seed2 = MersenneRandom.nextInt();
                short key2 = (short) ((seed2 | 0xffffb9dd) & (~seed2 | ~-17955));
                int seed3 = MersenneRandom.nextInt();
                short key3 = (short) (~-15220 & seed3 | ~seed3 & ~0x3b73);
                int[] codes2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int index2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int value = mapper.toCode(codePoint);
                    int shift = key2;
                    int offset = index2;
                    while (offset != 0) {
                        int sum = shift ^ offset;
                        offset = (shift & offset) << 1;
                        shift = sum;
                    }
                    // The code is lowered by key2 + index2 and raised by key3; for example, code
                    // 50, key2 5, index2 2 and key3 9 give 52.
                    codes2[index2] = mapper.fromCode(value - shift + key3);
                    int one = 1;
                    while (one != 0) {
                        int sum = index2 ^ one;
                        one = (index2 & one) << 1;
                        index2 = sum;
                    }
                }
                String separator = new String(codes2, 0, index2);
                // The same separator appears twice: between the URL and the error code, and
                // between the code and the message.
                DebugLog.error(tag, builder.append(separator).append(error.errorCode).append(separator).append(error.errorMessage).toString());
                listener.onFail();
                break;
            }
            default:
                return null;
        }
        return localObject1;
    }

    @Override
    public void onSuccess(String response) {
        route(965317, response);
    }

    @Override
    public void onFailure(String url, ApiErrorResult error) {
        route(604018, url, error);
    }

    public Object dispatch(int paramInt, Object... paramVarArgs) {
        return route(paramInt, paramVarArgs);
    }
}
