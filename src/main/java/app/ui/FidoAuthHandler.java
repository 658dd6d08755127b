/*
 * Turns the string results of a FIDO UAF authentication request into actions on BaseFidoActivity.
 * A response is logged and parsed into an RpReqResponse. A successful header leads to validating
 * the returned UAF request and sending it to the UAF client as an authenticate operation. Any
 * other outcome shows an authentication failure message. A failed call is logged with its URL and
 * error when data is connected and shows the failure message; when data is not connected it shows
 * a network-unavailable message instead.
 */
package app.ui;

import com.pridalio.android.fidouaf.rp.auth.RpManagerHelper;
import com.pridalio.android.fidouaf.rp.util.NetworkStateUtils;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiCallbackString;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiErrorResult;
import com.pridalio.android.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafIntentType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.ReturnUafRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.RpReqResponse;

public class FidoAuthHandler implements ApiCallbackString {

    public final BaseFidoActivity host;
    /**
     * Passed with the parsed response to RpManagerHelper.getAuthAdditionalData to build the
     * payload sent alongside the UAF request.
     */
    public final String appId;

    public FidoAuthHandler(BaseFidoActivity host, String appId) {
        this.host = host;
        this.appId = appId;
    }

    @Override
    public void onSuccess(String response) {
        dispatchAuth(443727, response);
    }

    @Override
    public void onFailure(String url, ApiErrorResult error) {
        dispatchAuth(458458, url, error);
    }

    private Object dispatchAuth(int opcode, Object... args) {
        // One case takes a response string and the other a URL plus an ApiErrorResult; the
        // opcode's remainder decides which runs, and any other remainder does nothing.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7047: { // onPrepared
                String resp = (String) args[0];
                String errPrefix = PairedKeyDecoder.decode("",
                        (short) (KeySeed.value() ^ 0x938), (short) (KeySeed.value() ^ 0xf55));
                short key = (short) (KeyMask.value() ^ 0x1e9c);
                short mask = (short) (KeyMask.value() ^ 0x5a);
                int[] chars = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int n = 0;
                while (it.hasNext()) {
                    int cp = it.next();
                    GlyphCodec codec = GlyphCodec.of(cp);
                    chars[n] = codec.fromValue(codec.toValue(cp) - (key + n) - mask);
                    n++;
                }
                String prefix = new String(chars, 0, n);
                try {
                    String json = resp;
                    // The whole response is logged before parsing, so it is recorded even when
                    // parsing or validation then fails.
                    DebugLog.debugLong(host.getScreenName(), prefix + json);
                    RpReqResponse auth = JsonUtils2.fromJsonTyped(json, RpReqResponse.class);
                    // Any exception from parsing, header access or validate() falls to the catch,
                    // which shows the failure message with result code -1.
                    if (auth.getHeader().isSuccessful()) {
                        // success path
                        ReturnUafRequest uafReq = auth.getReturnUAFRequest();
                        uafReq.validate();
                        String payload = RpManagerHelper.getAuthAdditionalData(auth, appId);
                        // Tags the UAF operation with the CLIENT_AUTHENTICATE request code so the
                        // activity can match the returned result to authentication.
                        host.sendIntent(uafReq.getUafRequest(), payload,
                                UafIntentType.UAF_OPERATION,
                                AuthCallbackRequestCodeOffset.CLIENT_AUTHENTICATE.toRequestCode(),
                                (short) -1);
                        // Leaves the switch so a successful response does not also reach the error
                        // logging and failure message below.
                        break;
                    }
                    // error branch
                    DebugLog.error(host.getScreenName(), errPrefix + json);
                    // A failed header shows the failure message with the server's result code,
                    // whereas the catch path passes -1.
                    host.showError(false, FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, auth.getHeader().getResultCode());
                } catch (Exception e) {
                    DebugLog.errorWithCause(host.getScreenName(), e.getMessage(), e);
                    host.showError(false, FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
                }
                break;
            }
            case 9648: { // onFinished
                String url = (String) args[0];
                ApiErrorResult error = (ApiErrorResult) args[1];
                String separator = KeyDecoder.decode("", (short) (KeyShift.value() ^ 0x78e));
                short key = (short) (KeyOffset.value() ^ -3028);
                int[] chars = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int n = 0;
                while (it.hasNext()) {
                    int cp = it.next();
                    GlyphCodec codec = GlyphCodec.of(cp);
                    chars[n] = codec.fromValue(key + key + n + codec.toValue(cp));
                    n++;
                }
                String prefix = new String(chars, 0, n);
                // When connected, the URL, error code and message are logged; an exception while
                // building that line is logged too and still leads to the failure message. When
                // disconnected, the network-unavailable message is shown with 1500 as the last
                // argument.
                if (NetworkStateUtils.isDataConnected(host.hostActivity)) {
                    try {
                        DebugLog.error(host.getScreenName(),
                                prefix + url + separator + error.errorCode + separator + error.errorMessage);
                    } catch (Exception e) {
                        DebugLog.errorWithCause(host.getScreenName(), e.getMessage(), e);
                    }
                    host.showError(false, FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
                } else {
                    host.showError(false, FidoResources.string.com_pridalio_android_fidouaf_rp_network_state_not_available, 1500);
                }
                break;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchAuth(code, args);
    }
}
