/*
 * Turns an authentication result string into UI outcomes on the owning BaseFidoActivity. onSuccess
 * and onFail each pass a selector into handleCall, which picks a branch by its remainder modulo a
 * divisor from DispatchSeed. The success branch parses the JSON response and either reports a
 * server-side failure or forwards the session id and the request's authentication UUID as extras.
 * The failure branch logs and shows the generic fail message. Both branches read authManager and
 * sessionId, which are fixed at construction.
 */
package app.ui;

import java.util.Hashtable;

/**
 * 인증 결과에 따른 callback 처리한다.
 */

public class AuthResultCallback2 implements ResultCallback5 {
    public final BaseFidoActivity authManager;
    public final String sessionId;

    public AuthResultCallback2(BaseFidoActivity authManager, String sessionId) {
        this.authManager = authManager;
        this.sessionId = sessionId;
    }

    /**
     * Both branches break to the final return null, and unknown remainders return null early, so
     * every call yields null.
     */
    private Object handleCall(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 677: {
                String authResult = (String) args[0];
                String failPrefix = TextDecoder.decodePlain("", (short) (LetterSeed.value() ^ 0x636d));
                // Any exception here, such as malformed JSON or a null header or body, lands in
                // the catch and shows the generic failure with code -1.
                try {
                    AuthResponse6 result = (AuthResponse6) JsonUtils2.fromJsonTyped(authResult, AuthResponse6.class);

                    // A failed header logs the raw result after failPrefix and passes the server's
                    // resultCode on to showError.
                    if (!result.header.isSuccessful) {
                        DebugLog.error(authManager.getScreenName(), new StringBuilder(failPrefix).append(authResult).toString());
                        authManager.showError(false, FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg,
                                result.header.resultCode);
                        break;
                    }
                    // The body carries the original request as a nested JSON string, so it is
                    // parsed a second time to read authenticationUuid.
                    AuthenticationRequest oldRequest = (AuthenticationRequest) JsonUtils2.fromJsonTyped(result.body.requestJson, AuthenticationRequest.class);

                    Hashtable<String, String> extras = new Hashtable<>();

                    int seed = OffsetSeed.value();
                    // The mask expression equals seed XOR 0x266, since 614 is 0x266. Each code
                    // point is then shifted down by twice the key plus its index.
                    short key = (short) ((seed | 0x266) & (~seed | ~614));
                    int[] keyChars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        keyChars[index] = mapper.toChar(mapper.toIndex(codePoint) - (key + key + index));
                        index++;
                    }
                    String sessionKey = new String(keyChars, 0, index);
                    // Hashtable rejects null keys and values, so a missing sessionId or
                    // authenticationUuid throws here and ends in the catch below.
                    extras.put(sessionKey, sessionId);
                    String uuidKey = ShortDecoder.decodeMasked("", (short) (CipherSeed.value() ^ 0xffffd2da));
                    extras.put(uuidKey, oldRequest.authenticationUuid);
                    // Success also goes through showErrorWithExtras, with the flag true and -1 in
                    // place of a message resource.
                    authManager.showErrorWithExtras(true, -1, result.header.resultCode, extras);
                    break;
                } catch (Exception e) {
                    DebugLog.errorWithCause(authManager.getScreenName(), e.getMessage(), e);
                    authManager.showError(false, FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
                    break;
                }
            }
            case 8054: {
                String screenName = authManager.getScreenName();
                int seed = ShiftSeed.value();
                // Equals seed XOR 0x7118, because 28952 is 0x7118, truncated to a short.
                short key = (short) (~28952 & seed | ~seed & 0x7118);
                int[] messageChars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    messageChars[index] = mapper.toChar((index ^ key) + mapper.toIndex(codePoint));
                    index++;
                }
                DebugLog.error(screenName, new String(messageChars, 0, index));
                authManager.showError(false, FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSuccess(String authResult) {
        handleCall(1153027, authResult);
    }

    @Override
    public void onFail() {
        handleCall(408344);
    }

    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }
}
