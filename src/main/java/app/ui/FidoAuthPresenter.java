/*
 * Drives FIDO UAF authentication for a host activity. It builds an RP context from request data
 * and a cached enrollment, sends an AUTH request through RpAuthApi, and later turns the returned
 * intent into a SendUafResponse that it posts back. Every override and helper passes a selector to
 * dispatchCall, which picks a case by the remainder over a divisor computed from
 * PcgRandom.seedInt(). Cases not handled here go to super.dispatch. authVerifier holds the
 * fingerprint session that the start and reset cases share, and pendingTask receives the error
 * results when input or enrollment is missing.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.pridalio.android.fidouaf.rp.Errors;
import com.pridalio.android.fidouaf.uaf.common.api.RpAuthApi;
import com.pridalio.android.fidouaf.uaf.common.auth.IDHelper;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AsmRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Extension;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Operation;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.UafMessage;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.SendUafResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.GetUafRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.TokenType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.CustomToken;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.RpContext;
import com.pridalio.android.fidouaf.uaf.common.util.DeviceInfoUtils;
import com.pridalio.android.fidouaf.uaf.common.util.AuthenticatorRpHelper;

import java.util.ArrayList;
import java.util.List;

public class FidoAuthPresenter extends BaseFidoActivity {

    /**
     * Owns the fingerprint session used by the start and reset cases and verifies payloads in case
     * 17. Its session may be null, so both cases check it before use.
     */
    public CouponVerifier authVerifier = new CouponVerifier();

    public FidoAuthPresenter(Activity act, FidoPresenter data, ListenerBase cb) {
        super(act, data, cb);
    }

    /**
     * Packs the auth data and request as args[0] and args[1], the order case 21 reads them in.
     */
    private void sendAuthRequest(String authData, AutoChargeRequestParams request) {
        dispatchCall(218361, authData, request);
    }

    // Every entry point of this class is routed here by its selector.
    private Object dispatchCall(int selector, Object... args) {
        Object result = null;
        // The divisor is 0x586c8949 XOR a value from PcgRandom.seedInt(), so the same selector may
        // map to a different case if that value changes. The reduced caseId, not the raw selector,
        // is what gets forwarded to super.
        int caseId = selector % (0x586c8949 ^ PcgRandom.seedInt());
        switch (caseId) {
            case 3:
                {
                    // Forwards the ASM request and callback unchanged to
                    // FidoFlow.runAuthentication, along with the host activity.
                    AsmRequest message = (AsmRequest) args[0];
                    ActivityResultListener4 resultCallback = (ActivityResultListener4) args[1];
                    FidoFlow.runAuthentication(hostActivity, message, resultCallback);
                    break;
                }
            case 4:
                {
                    // The parent state is reset first, then any open fingerprint session hides its
                    // progress. With no session, only the parent reset happens.
                    super.resetState();
                    FingerprintAuthHandler3 session = authVerifier.session;
                    if (session != null) {
                        session.hideProgress();
                    }
                    break;
                }
            case 5:
                // Re-enters the dispatcher through authRequest, which uses its own selector.
                authRequest();
                break;
            case 6:
                {
                    // Reads the UAF result JSON from an intent extra. When it is present, the case
                    // posts it back as an auth response, together with any token taken from its
                    // extensions.
                    Intent intent = (Intent) args[0];
                    // The key is the seed XORed with a fixed value, since ~a & b | ~b & a equals a
                    // ^ b.
                    int seed = SecureSeed.randomInt();
                    short key = (short) (~25646 & seed | ~seed & 0x642e);
                    // decodes the extra key
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // Each output code is the input code plus 2*key plus the index. (d & i) +
                        // (d | i) equals d + i; for example, d 6 and i 3 give 2 + 7 = 9.
                        int doubled = key + key;
                        int sum = (doubled & length) + (doubled | length);
                        // Adds code into sum without using +. XOR gives the bits without carries,
                        // AND shifted left gives the carries, and this repeats until no carry is
                        // left.
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes[length] = codec.fromCode(sum);
                        // Increments length by one through the same carry loop. For example, 3
                        // becomes 2 with carry 2, then 0 with carry 4, then 4.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = length ^ carry;
                            carry = (length & carry) << 1;
                            length = partial;
                        }
                    }
                    String extraKey = new String(codes, 0, length);
                    // When the extra is reported empty, resultJson is set to the empty string, so
                    // a single equals check below handles that case.
                    boolean missing = StringUtils2.isEmpty(intent.getStringExtra(extraKey));
                    // Stays empty unless an extension id matches the decoded name below.
                    String authToken = "";
                    String resultJson;
                    if (missing) {
                        resultJson = "";
                    } else {
                        resultJson = intent.getStringExtra(extraKey);
                    }
                    // With no result, the failure is logged under the screen name, the
                    // auth-failure message is shown, and no response is sent.
                    if (resultJson.equals("")) {
                        String screenName = getScreenName();
                        int firstSeed = RandomGenerator.getSeedInt();
                        // Base and step are seed values XORed with constants. Each output code is
                        // the input code minus (index * step) XOR base.
                        short base = (short) ((firstSeed | 0xffffa2b2) & (~firstSeed | ~-23886));
                        int secondSeed = RandomGenerator.getSeedInt();
                        short step = (short) ((secondSeed | 0xffff99ad) & (~secondSeed | ~-26195));
                        int[] messageCodes = new int[""
                                .length()];
                        CharIterator messageIterator = new CharIterator("");
                        int messageLength = 0;
                        while (messageIterator.hasNext()) {
                            int ch = messageIterator.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            int offset = messageLength * step;
                            messageCodes[messageLength] = codec.fromCode(code - (~base & offset | ~offset & base));
                            messageLength++;
                        }
                        DebugLog.error(screenName, new String(messageCodes, 0, messageLength));
                        showError(false, FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
                        break;
                    }
                    // The UAF protocol message becomes the body of the response. Any additional
                    // data serves both as the response context and as a JSON list of extensions.
                    UafMessage authResult = UafMessage.fromJson(resultJson);
                    SendUafResponse.SendUafResponseBuilder messageBuilder = SendUafResponse.newBuilder(authResult.getUafProtocolMessage());
                    if (!StringUtils2.isEmpty((String) authResult.getAdditionalData())) {
                        messageBuilder.setContext((String) authResult.getAdditionalData());
                        // Scans every extension. If several ids match, the data of the last match
                        // becomes the token.
                        for (Extension item : (List<Extension>) (List) JsonUtils2.fromJsonType((String) authResult.getAdditionalData(), new ExtensionListType(this).getType())) {
                            String id = item.getId();
                            int firstSeed = PcgRandom.seedInt();
                            int secondSeed = PcgRandom.seedInt();
                            // KeyedDecoder turns the stored name and two seed-derived keys into
                            // the id to compare against. The comparison calls equals on the
                            // extension id, so a null id would throw NullPointerException.
                            if (id.equals(KeyedDecoder.decode("",
                                    (short) ((firstSeed | 0xffff97aa) & (~firstSeed | ~-26710)),
                                    (short) ((secondSeed | 0xffffc121) & (~secondSeed | ~-16095))))) {
                                authToken = item.getData();
                            }
                        }
                    }
                    String message = messageBuilder.build().toJson();
                    // The token found above, which may be empty, goes to the callback that
                    // receives the server reply.
                    AuthResultCallback2 tokenCallback = new AuthResultCallback2(this, authToken);
                    RpAuthApi.callAuthResponse(message, new FidoAuthHandler3(this, tokenCallback));
                    break;
                }
            case 7:
                {
                    // Same as case 3, but it also hands the raw payload bytes to
                    // FidoFlow.runWithResponse.
                    AsmRequest message = (AsmRequest) args[0];
                    byte[] payload = (byte[]) args[1];
                    ActivityResultListener4 resultCallback = (ActivityResultListener4) args[2];
                    FidoFlow.runWithResponse(hostActivity, message, payload, resultCallback);
                    break;
                }
            case 10:
                // Returns a string decoded with a seed-derived key; the caller receives it as the
                // Object result.
                result = ShortDecoder.decode("", (short) (SecureSeed.randomInt() ^ 0x3f23));
                break;
            case 12:
                // Lets the card item type build the returned intent from the given one.
                result = ((CardItemType) args[0]).resolve((Intent) args[1]);
                break;
            case 16:
                {
                    // The parent start runs first, then any existing fingerprint session begins
                    // authentication.
                    super.onStart();
                    FingerprintAuthHandler3 session = authVerifier.session;
                    if (session != null) {
                        session.beginAuth();
                    }
                    break;
                }
            case 17:
                {
                    byte[] payload = (byte[]) args[0];
                    FidoAuthListener listener = (FidoAuthListener) args[1];
                    // Verifies the payload for the host activity with a decoded label and a null
                    // fourth argument, reporting through the given listener.
                    CouponVerifier verifier = authVerifier;
                    Activity activity = hostActivity;
                    int seed = SecureSeed.randomInt();
                    verifier.verify(activity, payload,
                            MaskDecoder.decode("", (short) (~4144 & seed | ~seed & 0x1030)),
                            null, listener);
                    break;
                }
            case 18:
                {
                    // Stops early when permissions fail, when the auth token or account number is
                    // empty, when no complete enrollment is cached, or when the fingerprint status
                    // is 0 or -9999. Each stop reports through pendingTask, except the permission
                    // case, which only logs.
                    if (!checkPermissions(hostActivity, this.pendingTask)) {
                        String screenName = getScreenName();
                        int seed = MersenneRandom.nextInt();
                        // The key is the seed XORed with a constant. Each output code is the input
                        // code minus key XOR index.
                        short key = (short) ((seed | 0x2aa6) & (~seed | ~10918));
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int ch = iterator.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[length] = codec.fromCode(codec.toCode(ch) - (key ^ length));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = length ^ carry;
                                carry = (length & carry) << 1;
                                length = partial;
                            }
                        }
                        DebugLog.error(screenName, new String(codes, 0, length));
                        break;
                    }
                    // The request fields come from the presenter. authToken becomes the user name
                    // and accountNo the purpose code of the RP context built below.
                    AutoChargeRequestParams request = UafOperation.fromPresenter(presenter);
                    boolean noOrderId = StringUtils2.isEmpty(request.authToken);
                    // Decoded once and reused by both the empty-token log and the incomplete-cache
                    // log.
                    String errorMessage = StringDecoder.decode("",
                            (short) (RandomSeed.nextSeed() ^ 0xffffda3d), (short) (RandomSeed.nextSeed() ^ 0xffff84b1));
                    if (noOrderId) {
                        DebugLog.error(getScreenName(), errorMessage);
                        // A missing auth token is reported as ERROR_NO_INPUT, the same code used
                        // for a missing account number.
                        this.pendingTask.handleResult(new ErrorInfo2(Errors.ERROR_NO_INPUT));
                        break;
                    }
                    if (StringUtils2.isEmpty(request.accountNo)) {
                        String screenName = getScreenName();
                        short key = (short) (MersenneRandom.nextInt() ^ 0x1e5b);
                        int[] codes = new int[""
                                .length()];
                        CharIterator iterator = new CharIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int ch = iterator.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            // The mask cycles through KeyTable.values by index. The value
                            // subtracted is (key + index) XOR mask.
                            short mask = KeyTable.values[length % KeyTable.values.length];
                            int sum = key;
                            int addend = length;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            codes[length] = codec.fromCode(code - ((mask | sum) & (~mask | ~sum)));
                            length++;
                        }
                        DebugLog.error(screenName, new String(codes, 0, length));
                        this.pendingTask.handleResult(new ErrorInfo2(Errors.ERROR_NO_INPUT));
                        break;
                    }
                    // The cache entry is looked up by auth token. Its first and second values are
                    // used for deregistration and as the auth data passed to the handler.
                    TextHolder holder = CacheManager.getInstance().get(request.authToken);
                    if (!CacheManager.getInstance().isComplete(holder)) {
                        DebugLog.error(getScreenName(), errorMessage);
                        // An entry the cache does not treat as complete is reported as not
                        // enrolled.
                        this.pendingTask.handleResult(new ErrorInfo2(Errors.ERROR_FIDO_DB_NO_ENROLLED));
                        break;
                    }
                    // Status 0 deregisters the cached credential using holder.first and
                    // holder.second, and removes holder.first from the cache, before reporting the
                    // no-fingerprint error.
                    if (AuthenticatorRpHelper.hasEnrolledFingerprintStatus(hostActivity) == 0) {
                        AuthenticatorRpHelper.deregisterByInternal(hostActivity, holder.first, holder.second);
                        CacheManager.getInstance().remove(holder.first);
                        this.pendingTask.handleResult(new ErrorInfo2(Errors.ERROR_FINGERPRINT_NO_ENROLLED));
                        break;
                    }
                    // The status is queried again rather than reused, so it is read twice on this
                    // path.
                    if (AuthenticatorRpHelper.hasEnrolledFingerprintStatus(hostActivity) == -9999) {
                        String screenName = getScreenName();
                        short firstKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffc911);
                        int seed = RandomGenerator.getSeedInt();
                        DebugLog.error(screenName,
                                TextDecoder.decode("", firstKey,
                                (short) ((seed | 0xffff891a) & (~seed | ~-30438))));
                        // Status -9999 is logged and reported as a generic error, which ends the
                        // request.
                        this.pendingTask.handleResult(new ErrorInfo2(Errors.ERROR));
                        break;
                    }
                    // The second cached value is handed to FidoAuthHandler alongside the request.
                    String authData = holder.second;
                    RpContext.Builder builder = RpContext.newBuilder();
                    // The RP context carries the device id, the account number as purpose code,
                    // the auth token as user name, the environment prefix as service code, and the
                    // facet id.
                    builder.setDeviceUuid(DeviceInfoUtils.getUniqueDeviceId(hostActivity));
                    builder.setPurposeCode(request.accountNo);
                    builder.setUserName(request.authToken);
                    // The getInstance result is dropped; the service code comes from the static
                    // prefix field.
                    FidoUafEnvironment.getInstance();
                    builder.setServiceCode(FidoUafEnvironment.prefix);
                    builder.setFacetId(IDHelper.getFacetId(hostActivity));
                    // When the request needs a token, an OAuth2 custom token is attached, with the
                    // card number as access token and the environment's static emptyValue as
                    // client id.
                    if (UafOperation.requiresToken(request)) {
                        CustomToken.Builder tokenBuilder = CustomToken.newBuilder();
                        tokenBuilder.setTokenType(TokenType.OAUTH2);
                        FidoUafEnvironment environment = FidoUafEnvironment.instance;
                        tokenBuilder.setClientId(FidoUafEnvironment.emptyValue);
                        tokenBuilder.setAccessToken(request.cardNumber);
                        builder.setCustomToken(tokenBuilder.build());
                    }
                    // The extra data, and the memo if present, are Base64-encoded from their
                    // default-charset bytes and added as extensions with false as the third
                    // builder argument.
                    if (UafOperation.hasExtraData(request)) {
                        List<Extension> items = new ArrayList<>();
                        String encodedCardData = Base64Helper.bytesToEncoded(request.extraData.getBytes());
                        items.add(Extension.newBuilder(NameDecoder.decode("",
                                (short) (SeedProvider.seed() ^ 0xffffd748)), encodedCardData, false).build());
                        if (StringUtils2.isNotEmpty(request.memo)) {
                            String encodedMemo = Base64Helper.bytesToEncoded(request.memo.getBytes());
                            int seed = PcgRandom.seedInt();
                            items.add(Extension.newBuilder(LiteralDecoder.decode("", (short) (~-24306 & seed | ~seed & ~0x5ef1)), encodedMemo, false)
                                    .build());
                        }
                        builder.setExtensions(items);
                    }
                    // The context is serialized into an AUTH GetUafRequest and sent, and the reply
                    // goes to FidoAuthHandler.
                    GetUafRequest.GetUafRequestBuilder envelope = GetUafRequest.newBuilder();
                    envelope.setOperation(Operation.AUTH);
                    envelope.setContext(builder.build().toJson());
                    RpAuthApi.callAuthRequest(envelope.build().toJson(), new FidoAuthHandler(this, authData));
                    break;
                }
            case 21:
                {
                    // Builds the same RP context and AUTH request as the request case, but from
                    // the given auth data and request, and without the permission, input or
                    // enrollment checks.
                    String authData = (String) args[0];
                    AutoChargeRequestParams request = (AutoChargeRequestParams) args[1];
                    RpContext.Builder builder = RpContext.newBuilder();
                    builder.setDeviceUuid(DeviceInfoUtils.getUniqueDeviceId(hostActivity));
                    builder.setPurposeCode(request.accountNo);
                    builder.setUserName(request.authToken);
                    FidoUafEnvironment.getInstance();
                    builder.setServiceCode(FidoUafEnvironment.prefix);
                    builder.setFacetId(IDHelper.getFacetId(hostActivity));
                    if (UafOperation.requiresToken(request)) {
                        CustomToken.Builder tokenBuilder = CustomToken.newBuilder();
                        tokenBuilder.setTokenType(TokenType.OAUTH2);
                        FidoUafEnvironment environment = FidoUafEnvironment.instance;
                        tokenBuilder.setClientId(FidoUafEnvironment.emptyValue);
                        tokenBuilder.setAccessToken(request.cardNumber);
                        builder.setCustomToken(tokenBuilder.build());
                    }
                    if (UafOperation.hasExtraData(request)) {
                        List<Extension> items = new ArrayList<>();
                        String encodedCardData = Base64Helper.bytesToEncoded(request.extraData.getBytes());
                        int seed = SeedValue.get();
                        // Extension names here come from decoders given seed-derived keys.
                        items.add(Extension.newBuilder(PairDecoder.decode("",
                                (short) ((seed | 0x6b4c) & (~seed | ~27468)), (short) (SeedValue.get() ^ 0x156d)), encodedCardData, false).build());
                        if (StringUtils2.isNotEmpty(request.memo)) {
                            String encodedMemo = Base64Helper.bytesToEncoded(request.memo.getBytes());
                            int baseSeed = RandomSeed.nextSeed();
                            short baseKey = (short) ((baseSeed | 0xffffba8b) & (~baseSeed | ~-17781));
                            int stepSeed = RandomSeed.nextSeed();
                            short step = (short) (~-29465 & stepSeed | ~stepSeed & ~0x7318);
                            int[] codes = new int["".length()];
                            CharIterator iterator = new CharIterator("");
                            int length = 0;
                            while (iterator.hasNext()) {
                                int ch = iterator.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.toCode(ch);
                                short mask = KeyTable.values[length % KeyTable.values.length];
                                // sum starts at baseKey and the loop adds baseKey again, so it
                                // ends as 2 * baseKey; for example, 5 gives 10.
                                int sum = baseKey;
                                int addend = baseKey;
                                while (addend != 0) {
                                    int partial = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = partial;
                                }
                                // Each output code is the input code plus (2 * baseKey + index *
                                // step) XOR mask.
                                int offset = sum + length * step;
                                codes[length] = codec.fromCode((~offset & mask | ~mask & offset) + code);
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = length ^ carry;
                                    carry = (length & carry) << 1;
                                    length = partial;
                                }
                            }
                            items.add(Extension.newBuilder(new String(codes, 0, length), encodedMemo, false).build());
                        }
                        builder.setExtensions(items);
                    }
                    GetUafRequest.GetUafRequestBuilder envelope = GetUafRequest.newBuilder();
                    envelope.setOperation(Operation.AUTH);
                    envelope.setContext(builder.build().toJson());
                    RpAuthApi.callAuthRequest(envelope.build().toJson(), new FidoAuthHandler(this, authData));
                    break;
                }
            case 22:
                {
                    // Posts an already built response message and passes the reply to
                    // FidoAuthHandler3 with the given callback.
                    String message = (String) args[0];
                    ResultCallback5 authCallback = (ResultCallback5) args[1];
                    RpAuthApi.callAuthResponse(message, new FidoAuthHandler3(this, authCallback));
                    break;
                }
            default:
                return super.dispatch(caseId, args);
        }
        // Only cases 10 and 12 set result; every other case handled here returns null.
        return result;
    }

    /**
     * Packs the message and callback in the order case 22 reads them.
     */
    private void startAuth(String message, ResultCallback5 authCallback) {
        dispatchCall(909772, message, authCallback);
    }

    @Override
    public void onStart() {
        // Passes the literal 16 as the selector. It reaches case 16 only when the magnitude of the
        // computed divisor exceeds 16.
        dispatchCall(16);
    }

    @Override
    public String getScreenName() {
        // The dispatcher's result is cast to String, so the case reached must return a string or
        // null.
        return (String) dispatchCall(133440);
    }

    @Override
    public void onRequest(AsmRequest message, byte[] payload, ActivityResultListener4 resultCallback) {
        dispatchCall(109177, message, payload, resultCallback);
    }

    @Override
    public void onResponse(byte[] reqData, FidoAuthListener listener) {
        dispatchCall(60667, reqData, listener);
    }

    @Override
    public void onProcess(AsmRequest message, ActivityResultListener4 resultCallback) {
        dispatchCall(315383, message, resultCallback);
    }

    @Override
    public Intent buildIntent(CardItemType decorator, Intent intent) {
        return (Intent) dispatchCall(533732, decorator, intent);
    }

    public void authRequest() {
        dispatchCall(1188758);
    }

    @Override
    public void onIntentResult(Intent intent) {
        // Hands the returned intent to the dispatcher as args[0], the position case 6 reads the
        // intent from.
        dispatchCall(679286, intent);
    }

    @Override
    public void onFinish() {
        dispatchCall(642895);
    }

    @Override
    public void resetState() {
        dispatchCall(873364);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // Any call to dispatch on this object goes through dispatchCall first, which falls back to
        // super.dispatch only for unhandled cases.
        return dispatchCall(selector, args);
    }
}
