package app.ui;

import android.app.Activity;

import com.pridalio.android.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafIntentType;

public class FidoConfirmHandler implements AuthStepListener {

    public final AuthHandler2 uafSession;
    public final Activity activity;

    public FidoConfirmHandler(AuthHandler2 uafSession, Activity activity) {
        this.uafSession = uafSession;
        this.activity = activity;
    }

    @Override
    public void onPrepared(JsonResponse jsonResponse) {
        dispatchEvent(225387, jsonResponse);
    }

    @Override
    public void onFinished(JsonResponse jsonResponse) {
        dispatchEvent(1161998, jsonResponse);
    }

    private Object dispatchEvent(int opCode, Object... args) {
        int code = opCode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 7047:
                {
                    JsonResponse jsonResponse = (JsonResponse) args[0];
                    int secureRandom = SecureSeed.randomInt();
                    int secureRandom2 = SecureSeed.randomInt();
                    String errorTag =
                            StringDecoderF.decodeString(
                                    "",
                                    (short) ((secureRandom | 0x7555) & (~secureRandom | ~30037)),
                                    (short) ((secureRandom2 | 0x298d) & (~secureRandom2 | ~10637)));

                    int nullSeed = SeedGenerator.getCachedInt();
                    int nullSeed2 = SeedGenerator.getCachedInt();
                    String nullMsgTag =
                            KeyedStringDecoder.decodeString(
                                    "",
                                    (short) ((nullSeed | 0x1e8d) & (~nullSeed | ~7821)),
                                    (short) ((nullSeed2 | 0x59c2) & (~nullSeed2 | ~22978)));

                    try {
                        String rawJson = jsonResponse.json;
                        DebugLog.debugLong(
                                AuthHandler2.getLogTag(),
                                new StringBuilder(nullMsgTag).append(rawJson).toString());

                        AuthResponse2 response =
                                (AuthResponse2) JsonUtils2.fromJsonTyped(rawJson, AuthResponse2.class);

                        if (response.result.success) {
                            UafRegistrationRequest request = response.request;
                            request.validate();

                            AuthHandler2.opType = UafOperation.OpType.AUTH;
                            AuthHandler2.pendingTag = request.uafRequest;
                            String opTag = UafOperation.buildOperation(response, AuthHandler2.pendingUserId);

                            FidoUafLauncher.launch(
                                    activity,
                                    request.uafRequest,
                                    opTag,
                                    UafIntentType.XR,
                                    AuthCallbackRequestCodeOffset.Wl.VJk(),
                                    (short) -1);
                            break;
                        }

                        DebugLog.error(
                                AuthHandler2.logTag,
                                new StringBuilder().append(errorTag).append(rawJson).toString());
                        AuthHandler2.finishOperation(
                                this.uafSession,
                                false,
                                this.activity,
                                FidoResources.string.com_pridalio_android_fidouaf_rp_confirm_trasaction_fail_msg,
                                response.result.message);
                        break;
                    } catch (Exception ex) {
                        DebugLog.errorWithCause(AuthHandler2.logTag, ex.getMessage(), ex);
                        AuthHandler2.finishOperation(
                                this.uafSession,
                                false,
                                this.activity,
                                FidoResources.string.com_pridalio_android_fidouaf_rp_confirm_trasaction_fail_msg,
                                -1);
                        break;
                    }
                }
            case 9648:
                {
                    JsonResponse jsonResponse = (JsonResponse) args[0];
                    int logSeed = SeedProviderT.nextValue();
                    String sep =
                            DecoderG.transformString(
                                    "", (short) (~-11991 & logSeed | ~logSeed & ~0x2ed6));
                    int keySeed = KeySeedProvider.nextValue();
                    short key = (short) (~-31377 & keySeed | ~keySeed & ~0x7a90);

                    // decode the log prefix one code point at a time
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphTable table = GlyphTable.of(codePoint);
                        int offset = table.indexOf(codePoint);
                        int sum = (key & key) + (key | key);
                        int carry = length;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        codePoints[length] = table.charAt(sum);
                        int increment = 1;
                        while (increment != 0) {
                            int next = length ^ increment;
                            increment = (length & increment) << 1;
                            length = next;
                        }
                    }
                    String failMsg = new String(codePoints, 0, length);

                    if (!NetworkInfoHelper.isUnmetered()) {
                        AuthHandler2.finishOperation(
                                this.uafSession,
                                false,
                                this.activity,
                                FidoResources.string.com_pridalio_android_fidouaf_rp_deregister_fail_msg,
                                1500);
                        break;
                    }

                    try {
                        DebugLog.error(
                                AuthHandler2.getLogTag(),
                                new StringBuilder()
                                        .append(failMsg)
                                        .append(jsonResponse.json)
                                        .append(sep)
                                        .append(jsonResponse.type)
                                        .append(sep)
                                        .append(jsonResponse.getExtra().extraValue)
                                        .toString());
                    } catch (Exception ex) {
                        DebugLog.errorWithCause(AuthHandler2.logTag, ex.getMessage(), ex);
                    }

                    AuthHandler2.finishOperation(
                            this.uafSession,
                            false,
                            this.activity,
                            FidoResources.string.com_pridalio_android_fidouaf_rp_confirm_trasaction_fail_msg,
                            -1);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return dispatchEvent(opCode, args);
    }
}
