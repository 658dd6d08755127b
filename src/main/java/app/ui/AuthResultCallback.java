/*
 * Handles the reply to a remote authentication call for a given handler, authentication key and
 * activity. Both callback methods forward to one private dispatch, which picks a case from the
 * operation number reduced by a modulus derived from DispatchSeed. One case parses the JSON reply.
 * On a failed header or any exception it ends the operation through AuthHandler2.finishOperation
 * with the authentication-failure message. On success it parses the nested request and hands the
 * key and the request's authenticationUuid to AuthHandler2.notifyResult. The other case logs an
 * error and ends the operation as failed with result code -1.
 */
package app.ui;

import android.app.Activity;

import java.util.Hashtable;

public class AuthResultCallback implements ResultCallback5 {

    public AuthResultCallback(AuthHandler2 manager, String authKey, Activity activity) {
        this.manager = manager;
        this.authKey = authKey;
        this.activity = activity;
    }

    private Object dispatch(int op, Object... args) {
        // The modulus is 0x586c8949 XOR DispatchSeed.value(), so the case label reached depends on
        // that seed as well as on op; any value that matches no case falls to default and does
        // nothing.
        switch (op % (0x586c8949 ^ DispatchSeed.value())) {
            case 677:
                {
                    String json = (String) args[0];
                    String failPrefix = SingleKeyDecoder.decode("", (short) (ValueSeed.value() ^ 0xffff8b46));
                    try {
                        AuthResponse6 response = (AuthResponse6) JsonUtils2.fromJsonTyped(json, AuthResponse6.class);
                        // A reply whose header reports failure stops here. The break leaves the
                        // switch, so the request parsing and the catch block's failure path are
                        // both skipped.
                        if (!response.header.isSuccessful) {
                            DebugLog.error(AuthHandler2.getLogTag(), new StringBuilder(failPrefix).append(json).toString());
                            AuthHandler2.finishOperation(this.manager, false, this.activity, FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, response.header.resultCode);
                            break;
                        }

                        // The body carries a second JSON document, which is parsed in its own
                        // step. Any exception here, including a null body being dereferenced,
                        // lands in the catch and reports failure with code -1.
                        AuthenticationRequest request = (AuthenticationRequest) JsonUtils2.fromJsonTyped(response.body.requestJson, AuthenticationRequest.class);

                        Hashtable<String, Object> resultData = new Hashtable();
                        int seed = DispatchSeed.value();
                        short key = (short) (~-31042 & seed | ~seed & ~0x7941);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // (key & key) + (key | key) equals 2 * key, so each code is its source
                            // value raised by twice the key plus its position.
                            codes[index] = codec.fromValue((key & key) + (key | key) + index + codec.toValue(codePoint));
                            int carry = 1;
                            // This loop adds 1 to index without using +. For index 5 the first
                            // pass gives sum 4 and carry 2, and the second gives sum 6 and carry
                            // 0, so it ends at 6.
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        // Only the first index entries were written, so the string is built from
                        // exactly that count.
                        String authKeyName = new String(codes, 0, index);
                        resultData.put(authKeyName, this.authKey);
                        int saltSeed = SaltSeed.value();
                        int saltSeed2 = SaltSeed.value();
                        String uuidKeyName = DualKeyDecoder.decode("", (short) (~4630 & saltSeed | ~saltSeed & 0x1216),
                                (short) ((saltSeed2 | 0x1588) & (~saltSeed2 | ~5512)));
                        resultData.put(uuidKeyName, request.authenticationUuid);
                        // Success passes -1 in the slot where the failure calls pass a message
                        // resource, together with the server result code and the two map entries.
                        AuthHandler2.notifyResult(this.manager, true, this.activity, -1, response.header.resultCode, resultData);
                    } catch (Exception e) {
                        // A parse or cast failure is logged with its cause. It then ends the
                        // operation like a reported failure, but with code -1 because no header
                        // was read.
                        DebugLog.errorWithCause(AuthHandler2.logTag, e.getMessage(), e);
                        AuthHandler2.finishOperation(this.manager, false, this.activity, FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
                    }
                    break;
                }
            case 8054:
                {
                    String tag = AuthHandler2.getLogTag();
                    short key = (short) (KeySeed.value() ^ 0x2b2b);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Here each code is its source value minus the key plus its position, one
                        // code per code point.
                        codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
                        index++;
                    }
                    DebugLog.error(tag, new String(codes, 0, index));
                    AuthHandler2.finishOperation(this.manager, false, this.activity, FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSuccess(String json) {
        dispatch(570787, json);
    }

    @Override
    public void onFail() {
        dispatch(517514);
    }

    public Object dispatchCall(int op, Object... args) {
        return dispatch(op, args);
    }

    /**
     * These fields are final and set once in the constructor; every dispatch case reads them and
     * none changes them.
     */
    public final AuthHandler2 manager;
    public final String authKey;
    
    public final Activity activity;

}
