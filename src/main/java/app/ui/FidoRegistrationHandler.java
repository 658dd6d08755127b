/*
 * Handles the two server responses of FIDO UAF registration for the host flow. onPrepared always
 * ends in an error: the network message with 1500 when offline, otherwise a log of the response
 * and the registration failure with -1. onFinished parses the JSON into AuthResponse2. On success
 * it validates the registration request and sends it as an OPERATION intent with the REGISTER
 * request code; otherwise it shows the failure with the server's error code.
 */
package app.ui;

import com.pridalio.android.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafIntentType;

public class FidoRegistrationHandler implements FeatureCallback {

    public final FidoAuthFlow2 host;

    public FidoRegistrationHandler(FidoAuthFlow2 host) { this.host = host; }

    @Override
    public void onPrepared(JsonResponse response) {
        short separatorMask = (short) (XorKey.value() ^ 0x3ac4);
        int[] separatorCodes = new int["".length()];
        CodePointReader separatorReader = new CodePointReader("");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // Each separator character is its code point minus the mask XOR its index.
            separatorCodes[separatorLength] = codec.encode(codec.decode(codePoint) - (separatorMask ^ separatorLength));
            separatorLength++;
        }
        String separator = new String(separatorCodes, 0, separatorLength);
        String prefix = MaskedStringDecoder.decode("",
                (short) (MaskKey.value() ^ 0xffff85c7), (short) (MaskKey.value() ^ -2428));

        // The network check comes first, so offline failures skip the log entirely.
        if (!NetworkState.isAvailable()) {
            host.showError(false, FidoResources.string.com_pridalio_android_fidouaf_rp_network_state_not_available, 1500);
            return;
        }

        // Any exception while building or writing this line is logged with its cause instead, and
        // the failure message still follows.
        try {
            DebugLog.error(host.getScreenName(),
                    prefix + response.json + separator + response.detail + separator + response.getResult().code);
        } catch (Exception e) {
            DebugLog.errorWithCause(host.getScreenName(), e.getMessage(), e);
        }
        host.showError(false, FidoResources.string.com_pridalio_android_fidouaf_rp_register_fail_msg, -1);
    }

    /**
     * 요청 결과를 파싱하고 FIDO 인증 요청을 보낸다.
     *
     * @param finishResponse 선결과정에서 수신한 응답
     */
    @Override
    public void onFinished(JsonResponse finishResponse) {
        String message = StringDecoder.decode("", (short) (PadKey.value() ^ -19925));
        String debugPrefix = StringDecoder2.decodeWithKeyB("",
                (short) (SaltKey.value() ^ 0x63aa), (short) (SaltKey.value() ^ 0x2a1c));
        try {
            String json = finishResponse.json;
            DebugLog.debugLong(host.getScreenName(),
                    debugPrefix + json);

            // An exception from parsing, field access, validate() or sendIntent lands in the catch
            // below and shows the failure with -1.
            AuthResponse2 authResponse = (AuthResponse2) GsonHelper.fromJson(json, AuthResponse2.class);
            if (authResponse.status.success) {
                // 선결과정 성공
                UafRegistrationRequest uafRegistrationRequest = authResponse.registration;
                uafRegistrationRequest.validate();

                host.sendIntent(uafRegistrationRequest.uafRequest, "", UafIntentType.OPERATION,
                        AuthCallbackRequestCodeOffset.REGISTER.getRequestCode(),
                        (short) -1);

            } else {
                // 서버 상태 처리 실패
                DebugLog.error(host.getScreenName(), message + json);
                // The server's errorCode takes the place of the -1 used on the other failure
                // paths.
                host.showError(false, FidoResources.string.com_pridalio_android_fidouaf_rp_register_fail_msg, authResponse.status.errorCode);
            }
        } catch (Exception e) {
            // 오류 상태 처리
            DebugLog.errorWithCause(host.getScreenName(), e.getMessage(), e);
            host.showError(false, FidoResources.string.com_pridalio_android_fidouaf_rp_register_fail_msg, -1);
        }
    }
}
