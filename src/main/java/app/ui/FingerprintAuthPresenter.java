/*
 * Runs FIDO UAF authentication with a fingerprint. It checks the presenter's request parameters
 * and the cached enrollment, builds an RpContext inside a GetUafRequest, and sends it with
 * RpAuthApi.callAuthRequest and a FidoAuthHandler. The authenticator's result comes back as an
 * Intent; its signed UAF message is wrapped in a SendUafResponse and posted with
 * RpAuthApi.callAuthResponse. Each method forwards a fixed call code to one private dispatcher
 * that reduces it to a case selector, and selectors it lacks go on to the BaseFidoActivity
 * dispatcher.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Intent;

import com.pridalio.android.fidouaf.rp.Errors;
import com.pridalio.android.fidouaf.uaf.common.api.RpAuthApi;
import com.pridalio.android.fidouaf.uaf.common.auth.IDHelper;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AsmRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Extension;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Operation;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.UafMessage;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.GetUafRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.SendUafResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.TokenType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.CustomToken;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.RpContext;
import com.pridalio.android.fidouaf.uaf.common.util.DeviceInfoUtils;
import com.pridalio.android.fidouaf.uaf.common.util.AuthenticatorRpHelper;

import java.util.ArrayList;
import java.util.List;

public class FingerprintAuthPresenter extends BaseFidoActivity {

    /**
     * One helper per presenter. One case shows its prompt after super.onStart(), another dismisses
     * its dialog after super.resetState(), and another starts it with the payload and listener.
     */
    public FingerprintAuthHelper fingerprintManager = new FingerprintAuthHelper();

    /**
     * All host state (activity, presenter, listener) is kept by BaseFidoActivity; this class adds
     * only fingerprintManager.
     */
    public FingerprintAuthPresenter(Activity activity, FidoPresenter presenter, ListenerBase eventListener) {
        super(activity, presenter, eventListener);
    }

    private void sendAuthRequest(String payload, AutoChargeRequestParams m) { dispatchCall(121321, payload, m); }

    /**
     * All behaviour of the class sits in this switch. Arguments arrive untyped in args and each
     * case casts them to the types its caller passed, so a code paired with the wrong argument
     * list fails with ClassCastException or ArrayIndexOutOfBoundsException. Cases that do work
     * return null; only the string-building case and the Intent-resolving case return values.
     */
    private Object dispatchCall(int _code, Object... args) {
        // The call code is reduced to the handler selector
        int selector = _code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (selector) {
            case 3: {
                // Hands the ASM request and its result listener to FidoFlow to run against the
                // host activity.
                FidoFlow.runAuthentication(hostActivity, (AsmRequest) args[0], (ActivityResultListener4) args[1]);
                break;
            }
            case 4: {
                // Resets the base state first, then closes the fingerprint dialog so no prompt
                // stays on screen after a reset.
                super.resetState();
                fingerprintManager.dismissDialog();
                break;
            }
            case 5: {
                // Re-enters the dispatcher through onFingerprintCancel with that method's own
                // code.
                onFingerprintCancel();
                break;
            }
            case 6: {
                // A missing or empty extra is turned into an empty string below, and an empty
                // string takes the failure branch.
                Intent data = (Intent) args[0];
                String extraKey = ByteUtils2.decodeWithShift("", (short) (PcgRandom.seedInt() ^ 0xffffd117));
                String signedData = StringUtils2.isEmpty(data.getStringExtra(extraKey)) ? "" : data.getStringExtra(extraKey);
                // Keeps the data of the extension whose id matches. It stays empty when there is
                // no additional data or no id matches; when several match, the last one wins.
                String items = "";
                if (signedData.equals("")) {
                    String screenName = getScreenName();
                    short shift = (short) (KeySeedSource.nextSeed() ^ 0x3f87);
                    short offset = (short) (KeySeedSource.nextSeed() ^ 0x7ea3);
                    // Decodes the log message code point by code point
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        codePoints[index] = codec.fromCode(codec.toCode(codePoint) - (shift + index) + offset);
                        index++;
                    }
                    DebugLog.error(screenName, new String(codePoints, 0, index));
                    // The failure path only logs and shows the authenticate-fail message resource;
                    // nothing is sent to the server.
                    showError(false, R.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
                } else {
                    // The signed data is parsed as a UAF message, and its protocol message seeds
                    // the SendUafResponse builder.
                    UafMessage authResponse = UafMessage.fromJson(signedData);
                    SendUafResponse.SendUafResponseBuilder textItemModel = SendUafResponse.newBuilder(authResponse.getUafProtocolMessage());
                    // Additional data, when present, is set as the response context and is also
                    // parsed as a JSON list of Extension objects to look up one extension by id.
                    if (!StringUtils2.isEmpty((String) authResponse.getAdditionalData())) {
                        textItemModel.setContext((String) authResponse.getAdditionalData());
                        for (Extension item : (List<Extension>) (List) JsonUtils2.fromJsonType((String) authResponse.getAdditionalData(), new ItemListTypeToken2(this).getType())) {
                            if (item.getId().equals(StringDecoder2.decodeWithKeyA("", (short) (KeySeedSource.nextSeed() ^ 0x3a0d), (short) (KeySeedSource.nextSeed() ^ 0x7f7c)))) {
                                items = item.getData();
                            }
                        }
                    }
                    // The response JSON goes to callAuthResponse. AuthResultCallback2 receives the
                    // extension data found above, and FidoAuthHandler3 wraps it as the API
                    // handler.
                    String action = textItemModel.build().toJson();
                    AuthResultCallback2 authResultCallback = new AuthResultCallback2(this, items);
                    RpAuthApi.callAuthResponse(action, new FidoAuthHandler3(this, authResultCallback));
                }
                break;
            }
            case 7: {
                // Like the ASM-only case, but also passes the raw response bytes to FidoFlow.
                FidoFlow.runWithResponse(hostActivity, (AsmRequest) args[0], (byte[]) args[1], (ActivityResultListener4) args[2]);
                break;
            }
            case 10: {
                // Returns a string built one code point at a time. Each point is lowered by
                // CipherTable.KEYS[index % KEYS.length] XOR (index * step + base), since ^ binds
                // looser than + and *, and the key table is reused cyclically. At index 0 the
                // shift is KEYS[0] ^ base.
                short base = (short) (SeedProviderT.nextSeed() ^ 0xffff90ee);
                short step = (short) (SeedProviderT.nextSeed() ^ 0xffffc16c);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    codePoints[index] = codec.fromCode(codec.toCode(codePoint) - (CipherTable.KEYS[index % CipherTable.KEYS.length] ^ index * step + base));
                    index++;
                }
                return new String(codePoints, 0, index);
            }
            case 12: {
                // The item type builds the Intent from the incoming data, and its result is
                // returned unchanged.
                return ((CardItemType) args[0]).resolve((Intent) args[1]);
            }
            case 16: {
                // Starts the base flow first, then shows the fingerprint prompt.
                super.onStart();
                fingerprintManager.showFingerprint();
                break;
            }
            case 17: {
                // Starts the fingerprint helper with the payload and the listener that receives
                // the outcome. The string argument uses the same cyclic key mix, here (KEYS[i] ^
                // (2 * base + index * step)) added to each point rather than subtracted.
                byte[] payload = (byte[]) args[0];
                FidoAuthListener listener = (FidoAuthListener) args[1];
                short base = (short) (SeedProvider3.computeIntHash() ^ 0x797f);
                short step = (short) (SeedProvider3.computeIntHash() ^ 0x81d);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    codePoints[index] = codec.fromCode((CipherTable.KEYS[index % CipherTable.KEYS.length] ^ (base + base + index * step)) + codec.toCode(codePoint));
                    index++;
                }
                fingerprintManager.start(hostActivity, payload, new String(codePoints, 0, index), listener);
                break;
            }
            case 18: {
                // Nothing goes further unless the permission check on the host activity passes. On
                // failure only a log line is written and pendingTask gets no result.
                if (!checkPermissions(hostActivity, pendingTask)) {
                    DebugLog.error(getScreenName(), ApkCertLoader.decodeStringWithKey("", (short) (SeedGenerator.getCachedInt() ^ 0x7c82), (short) (SeedGenerator.getCachedInt() ^ 0x7fc7)));
                    return null;
                }

                // Parameters come from the presenter. authToken serves as the cache key and the
                // user name, and accountNo as the purpose code.
                AutoChargeRequestParams m = UafOperation.fromPresenter(presenter);

                // The checks run in order: empty authToken, empty accountNo, an incomplete cache
                // entry, then fingerprint status. Each failure logs and hands one Errors code to
                // pendingTask; a request is sent only when all pass. The same log text is used for
                // a missing token and an incomplete entry.
                boolean missingToken = StringUtils2.isEmpty(m.authToken);
                String tokenError = Sha256Util.decodeString("", (short) (SeedGenerator.getCachedInt() ^ 0xf82), (short) (SeedGenerator.getCachedInt() ^ 0x19ae));
                if (missingToken) {
                    DebugLog.error(getScreenName(), tokenError);
                    pendingTask.handleResult(new ErrorInfo2(Errors.ERROR_NO_INPUT));
                } else if (StringUtils2.isEmpty(m.accountNo)) {
                    DebugLog.error(getScreenName(), ByteUtils4.decodeTextAlt("", (short) (PcgRandom.seedInt() ^ 0xffffb5a9)));
                    pendingTask.handleResult(new ErrorInfo2(Errors.ERROR_NO_INPUT));
                } else {
                    // The cache entry for the token supplies two values. second becomes the
                    // payload kept by FidoAuthHandler, and both are used when deregistering.
                    TextHolder textHolder = CacheManager.getInstance().get(m.authToken);
                    if (!CacheManager.getInstance().isComplete(textHolder)) {
                        DebugLog.error(getScreenName(), tokenError);
                        pendingTask.handleResult(new ErrorInfo2(Errors.ERROR_FIDO_DB_NO_ENROLLED));
                    } else if (AuthenticatorRpHelper.hasEnrolledFingerprintStatus(hostActivity) == 0) {
                        AuthenticatorRpHelper.deregisterByInternal(hostActivity, textHolder.first, textHolder.second);
                        CacheManager.getInstance().remove(textHolder.first);
                        pendingTask.handleResult(new ErrorInfo2(Errors.ERROR_FINGERPRINT_NO_ENROLLED));
                    } else if (AuthenticatorRpHelper.hasEnrolledFingerprintStatus(hostActivity) == -9999) {
                        String screenName = getScreenName();
                        short shift = (short) (RandomGenerator.getSeedInt() ^ 0xffffa4ca);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            codePoints[index] = codec.fromCode(((shift + shift + index) ^ CipherTable.KEYS[index % CipherTable.KEYS.length]) + codec.toCode(codePoint));
                            index++;
                        }
                        DebugLog.error(screenName, new String(codePoints, 0, index));
                        pendingTask.handleResult(new ErrorInfo2(Errors.ERROR));
                    } else {
                        String payload = textHolder.second;
                        // The RP context carries the facet id, purpose code, user name,
                        // service-code prefix and device id, and is serialized to JSON as the
                        // GetUafRequest context.
                        RpContext.Builder uafRequest = RpContext.newBuilder();
                        uafRequest.setFacetId(IDHelper.getFacetId(hostActivity));
                        uafRequest.setPurposeCode(m.accountNo);
                        uafRequest.setUserName(m.authToken);
                        uafRequest.setServiceCode(FidoUafEnvironment.getInstance().prefix);
                        uafRequest.setDeviceUuid(DeviceInfoUtils.getUniqueDeviceId(hostActivity));
                        // An OAuth2 custom token is attached only when UafOperation.requiresToken
                        // accepts the parameters. cardNumber becomes the access token and the
                        // environment's emptyValue the client id.
                        if (UafOperation.requiresToken(m)) {
                            CustomToken.Builder shortcutInfoBuilder = CustomToken.newBuilder();
                            shortcutInfoBuilder.setTokenType(TokenType.OAUTH2);
                            shortcutInfoBuilder.setClientId(FidoUafEnvironment.instance.emptyValue);
                            shortcutInfoBuilder.setAccessToken(m.cardNumber);
                            uafRequest.setCustomToken(shortcutInfoBuilder.build());
                        }

                        // Extra data and, if non-empty, the memo are Base64-encoded from their
                        // platform-default-charset bytes and attached as extensions. The memo is
                        // added only alongside extra data.
                        if (UafOperation.hasExtraData(m)) {
                            List<Extension> items = new ArrayList<>();
                            String value = Base64Helper.bytesToEncoded(m.extraData.getBytes());
                            short shift = (short) (SeedGenerator.getCachedInt() ^ 0x642);
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                codePoints[index] = codec.fromCode(codec.toCode(codePoint) - (shift + shift + index));
                                index++;
                            }
                            items.add(Extension.newBuilder(new String(codePoints, 0, index), value, false).build());
                            if (StringUtils2.isNotEmpty(m.memo)) {
                                String memoValue = Base64Helper.bytesToEncoded(m.memo.getBytes());
                                items.add(Extension.newBuilder(ByteUtils4.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xffffe2a5)), memoValue, false).build());
                            }
                            uafRequest.setExtensions(items);
                        }

                        // The operation is fixed to AUTH. FidoAuthHandler keeps the cached payload
                        // for the step that follows the server reply.
                        GetUafRequest.GetUafRequestBuilder requestBuilder4 = GetUafRequest.newBuilder();
                        requestBuilder4.setOperation(Operation.AUTH);
                        requestBuilder4.setContext(uafRequest.build().toJson());
                        GetUafRequest actionRequest = requestBuilder4.build();
                        RpAuthApi.callAuthRequest(actionRequest.toJson(), new FidoAuthHandler(this, payload));
                    }
                }
                break;
            }
            case 21: {
                // Builds and sends the same AUTH request as the checked path, taking the payload
                // and parameters straight from args without the permission, token, account or
                // enrollment checks. Here the extension id's shift uses three times the seed
                // instead of two.
                String payload = (String) args[0];
                AutoChargeRequestParams m = (AutoChargeRequestParams) args[1];
                RpContext.Builder uafRequest = RpContext.newBuilder();
                uafRequest.setFacetId(IDHelper.getFacetId(hostActivity));
                uafRequest.setPurposeCode(m.accountNo);
                uafRequest.setUserName(m.authToken);
                uafRequest.setServiceCode(FidoUafEnvironment.getInstance().prefix);
                uafRequest.setDeviceUuid(DeviceInfoUtils.getUniqueDeviceId(hostActivity));
                if (UafOperation.requiresToken(m)) {
                    CustomToken.Builder shortcutInfoBuilder = CustomToken.newBuilder();
                    shortcutInfoBuilder.setTokenType(TokenType.OAUTH2);
                    shortcutInfoBuilder.setClientId(FidoUafEnvironment.instance.emptyValue);
                    shortcutInfoBuilder.setAccessToken(m.cardNumber);
                    uafRequest.setCustomToken(shortcutInfoBuilder.build());
                }

                if (UafOperation.hasExtraData(m)) {
                    List<Extension> items = new ArrayList<>();
                    String value = Base64Helper.bytesToEncoded(m.extraData.getBytes());
                    short shift = (short) (PcgRandom.seedInt() ^ 0xffffd040);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        codePoints[index] = codec.fromCode(codec.toCode(codePoint) - (shift + shift + shift + index));
                        index++;
                    }
                    items.add(Extension.newBuilder(new String(codePoints, 0, index), value, false).build());
                    if (StringUtils2.isNotEmpty(m.memo)) {
                        String memoValue = Base64Helper.bytesToEncoded(m.memo.getBytes());
                        items.add(Extension.newBuilder(PayloadCodec.decodeString("", (short) (RandomGenerator.getSeedInt() ^ 0xffff8286)), memoValue, false).build());
                    }
                    uafRequest.setExtensions(items);
                }

                GetUafRequest.GetUafRequestBuilder requestBuilder4 = GetUafRequest.newBuilder();
                requestBuilder4.setOperation(Operation.AUTH);
                requestBuilder4.setContext(uafRequest.build().toJson());
                GetUafRequest actionRequest = requestBuilder4.build();
                RpAuthApi.callAuthRequest(actionRequest.toJson(), new FidoAuthHandler(this, payload));
                break;
            }
            case 22: {
                // Posts an already built response JSON, with the given callback wrapped in
                // FidoAuthHandler3.
                String payload = (String) args[0];
                ResultCallback5 callback = (ResultCallback5) args[1];
                RpAuthApi.callAuthResponse(payload, new FidoAuthHandler3(this, callback));
                break;
            }
            default:
                // Unknown selectors go to BaseFidoActivity with the reduced selector, not the
                // original call code.
                return super.dispatch(selector, args);
        }
        return null;
    }

    private void requestStart(String payload, ResultCallback5 callback) { dispatchCall(946162, payload, callback); }

    @Override
    public void onStart() { dispatchCall(1176626); }

    @Override
    public String getScreenName() { return (String) dispatchCall(279000); }

    @Override
    public void onRequest(AsmRequest task, byte[] payload, ActivityResultListener4 listener) { dispatchCall(48527, task, payload, listener); }

    @Override
    public void onResponse(byte[] payload, FidoAuthListener listener) { dispatchCall(958287, payload, listener); }

    public void onFingerprintCancel() { dispatchCall(849118); }

    @Override
    public void onProcess(AsmRequest requestId, ActivityResultListener4 listener) { dispatchCall(133433, requestId, listener); }

    @Override
    public Intent buildIntent(CardItemType itemType, Intent data) { return (Intent) dispatchCall(873372, itemType, data); }

    @Override
    public void onIntentResult(Intent intent) { dispatchCall(1091706, intent); }

    @Override
    public void onFinish() { dispatchCall(885495); }

    @Override
    public void resetState() { dispatchCall(388164); }

    /**
     * Entry point for callers that hold only the shared dispatch interface. The code is reduced
     * the same way as for the typed methods.
     */
    @Override
    public Object dispatch(int _code, Object... args) {
        return dispatchCall(_code, args);
    }
}
