package app.ui;

import com.pridalio.android.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafIntentType;

public class FidoAuthHandler implements FeatureCallback {

    public final FingerprintAuthPresenter host;
    public final String appId;

    public FidoAuthHandler(FingerprintAuthPresenter host, String appId) {
        this.host = host;
        this.appId = appId;
    }

    @Override
    public void onPrepared(JsonResponse response) {
        dispatchAuth(443727, response);
    }

    @Override
    public void onFinished(JsonResponse response) {
        dispatchAuth(458458, response);
    }

    private Object dispatchAuth(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7047: { // onPrepared
                JsonResponse resp = (JsonResponse) args[0];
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
                    String json = resp.json;
                    DebugLog.debugLong(host.getScreenName(), prefix + json);
                    AuthResponse2 auth = (AuthResponse2) JsonUtils2.fromJsonTyped(json, AuthResponse2.class);
                    if (auth.status.success) {
                        // success path
                        UafRegistrationRequest uafReq = auth.request;
                        uafReq.validate();
                        String payload = UafOperation.buildAuthResponse(auth, appId);
                        host.sendIntent(uafReq.uafRequest, payload,
                                UafIntentType.XR,
                                AuthCallbackRequestCodeOffset.wl.VJk(),
                                (short) -1);
                        break;
                    }
                    // error branch
                    DebugLog.error(host.getScreenName(), errPrefix + json);
                    host.showError(false, FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, auth.status.code);
                } catch (Exception e) {
                    DebugLog.errorWithCause(host.getScreenName(), e.getMessage(), e);
                    host.showError(false, FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
                }
                break;
            }
            case 9648: { // onFinished
                JsonResponse resp = (JsonResponse) args[0];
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
                if (NetworkInfoHelper.isUnmetered()) {
                    try {
                        DebugLog.error(host.getScreenName(),
                                prefix + resp.json + separator + resp.type + separator + resp.getExtra().value);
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

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchAuth(code, args);
    }
}
