/*
 * Receives the result of a FIDO deregister API call and forwards it to a ResultCallback5. On
 * success it logs the JSON with a prefix and passes it to callback.onSuccess, falling back to
 * onFail if that throws. On failure with no data connection, it finishes the operation through
 * AuthHandler2 with the deregister-failure message. Otherwise it logs the URL, error code and
 * error message and calls onFail. Both callbacks and dispatch go through one private handle
 * method, which chooses its case from a runtime remainder.
 */
package app.ui;

import android.app.Activity;

import com.pridalio.android.fidouaf.rp.util.NetworkStateUtils;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiCallbackString;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiErrorResult;

public class FidoDeregisterPresenter implements ApiCallbackString {

    public final AuthHandler2 manager;
    public final ResultCallback5 callback;
    public final Activity activity;

    public FidoDeregisterPresenter(AuthHandler2 manager, ResultCallback5 callback, Activity activity) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }

    private Object handle(int index, Object... args) {
        // The case is index modulo (constant XOR MersenneRandom.nextInt()), so fixed indexes reach
        // their case only through that runtime value.
        switch (index % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7047:
                {
                    int seed = SeedGenerator.getCachedInt();
                    // (~9306 & s | ~s & 0x245a) is s XOR 9306, because 0x245a equals 9306.
                    String prefix = StringConverter.decodeString("",
                            (short) (~9306 & seed | ~seed & 0x245a));
                    try {
                        String json = (String) args[0];
                        DebugLog.debugLong(AuthHandler2.getLogTag(), new StringBuilder(prefix).append(json).toString());
                        // If logging or callback.onSuccess throws, the catch calls
                        // callback.onFail. The callback can therefore see onFail after a partly
                        // run onSuccess.
                        callback.onSuccess(json);
                        break;
                    } catch (Exception e) {
                        DebugLog.errorWithCause(AuthHandler2.logTag, e.getMessage(), e);
                        callback.onFail();
                        break;
                    }
                }
            case 9648:
                {
                    String url = (String) args[0];
                    ApiErrorResult error = (ApiErrorResult) args[1];
                    int baseSeed = SeedProviderS.nextSeed();
                    // Both keys use the (s | k) & (~s | ~k) form, which is s XOR k: the base key
                    // uses 4952 and the step key uses 6341.
                    short baseKey = (short) ((baseSeed | 0x1358) & (~baseSeed | ~4952));
                    int stepSeed = SeedProviderS.nextSeed();
                    short stepKey = (short) ((stepSeed | 0x18c5) & (~stepSeed | ~6341));
                    int[] separatorCodes = new int["".length()];
                    CodePointReader separatorReader = new CodePointReader("");
                    int separatorLength = 0;
                    while (separatorReader.hasNext()) {
                        int codePoint = separatorReader.next();
                        CodePointShifter shifter = CodePointShifter.forCodePoint(codePoint);
                        int offset = shifter.toOffset(codePoint);
                        short tableKey = KeyTable.values[separatorLength % KeyTable.values.length];
                        int positionKey = separatorLength * stepKey + baseKey;
                        // Each separator code point is lowered by a KeyTable entry, cycled by
                        // position, XORed with position × stepKey + baseKey.
                        separatorCodes[separatorLength] = shifter.fromOffset(offset - ((tableKey | positionKey) & (~tableKey | ~positionKey)));
                        separatorLength = (separatorLength & 1) + (separatorLength | 1);
                    }
                    String separator = new String(separatorCodes, 0, separatorLength);
                    String prefix = StringUtils.decodeStringUsingCharCode("",
                            (short) (SeedGenerator.getCachedInt() ^ 0x6987), (short) (SeedGenerator.getCachedInt() ^ 0x1727));
                    if (!NetworkStateUtils.isDataConnected(this.activity)) {
                        // The disconnected path ends here: finishOperation gets false, the failure
                        // message and 1500, and callback.onFail is not called.
                        AuthHandler2.finishOperation(this.manager, false, this.activity, FidoResources.string.com_pridalio_android_fidouaf_rp_deregister_fail_msg,
                                1500);
                        break;
                    }
                    try {
                        // A logging failure is caught and logged by itself, so callback.onFail
                        // below still runs.
                        DebugLog.error(AuthHandler2.getLogTag(),
                                new StringBuilder(prefix).append(url).append(separator).append(error.errorCode).append(separator).append(error.errorMessage)
                                .toString());
                    } catch (Exception e) {
                        DebugLog.errorWithCause(AuthHandler2.logTag, e.getMessage(), e);
                    }
                    callback.onFail();
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSuccess(String response) {
        handle(43437, response);
    }

    @Override
    public void onFailure(String url, ApiErrorResult error) {
        handle(919398, url, error);
    }

    public Object dispatch(int index, Object... args) {
        return handle(index, args);
    }
}
