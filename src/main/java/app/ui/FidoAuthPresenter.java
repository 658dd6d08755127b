package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.pridalio.android.fidouaf.rp.Errors;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.TokenType;

import java.util.ArrayList;
import java.util.List;

public class FidoAuthPresenter extends BaseFidoActivity {

    public FingerprintVerifier authVerifier = new FingerprintVerifier();

    public FidoAuthPresenter(Activity act, ValueTable data, ListenerBase cb) {
        super(act, data, cb);
    }

    private void sendAuthRequest(String authData, CardTokenRequestInfo request) {
        dispatch(218361, authData, request);
    }

    // Every entry point of this class is routed here by its selector.
    private Object dispatch(int selector, Object... args) {
        Object result = null;
        int caseId = selector % (0x586c8949 ^ PcgRandom.seedInt());
        switch (caseId) {
            case 3:
                {
                    UafMessage message = (UafMessage) args[0];
                    UafResultCallback resultCallback = (UafResultCallback) args[1];
                    UafOperations.request(hostActivity, message, resultCallback);
                    break;
                }
            case 4:
                {
                    super.resetState();
                    AuthSession session = authVerifier.session;
                    if (session != null) {
                        session.hideProgress();
                    }
                    break;
                }
            case 5:
                authRequest();
                break;
            case 6:
                {
                    Intent intent = (Intent) args[0];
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
                        int doubled = key + key;
                        int sum = (doubled & length) + (doubled | length);
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes[length] = codec.fromCode(sum);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = length ^ carry;
                            carry = (length & carry) << 1;
                            length = partial;
                        }
                    }
                    String extraKey = new String(codes, 0, length);
                    boolean missing = TextUtil.isEmpty(intent.getStringExtra(extraKey));
                    String authToken = "";
                    String resultJson;
                    if (missing) {
                        resultJson = "";
                    } else {
                        resultJson = intent.getStringExtra(extraKey);
                    }
                    if (resultJson.equals("")) {
                        String screenName = getScreenName();
                        int firstSeed = RandomGenerator.getSeedInt();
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
                        showToast(false, FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
                        break;
                    }
                    AuthResult authResult = AuthResult.fromJson(resultJson);
                    UafMessageBuilder messageBuilder = UafMessageParser.parse(authResult.message);
                    if (!TextUtil.isEmpty((String) authResult.extensions)) {
                        messageBuilder.extensions = (String) authResult.extensions;
                        for (ExtensionItem item : (List<ExtensionItem>) (List) JsonHelper.fromJson((String) authResult.extensions, new ExtensionListType(this).getType())) {
                            String id = item.id;
                            int firstSeed = PcgRandom.seedInt();
                            int secondSeed = PcgRandom.seedInt();
                            if (id.equals(KeyedDecoder.decode("",
                                    (short) ((firstSeed | 0xffff97aa) & (~firstSeed | ~-26710)),
                                    (short) ((secondSeed | 0xffffc121) & (~secondSeed | ~-16095))))) {
                                authToken = item.data;
                            }
                        }
                    }
                    String message = messageBuilder.build().toJsonString();
                    AuthTokenCallback tokenCallback = new AuthTokenCallback(this, authToken);
                    FidoAuthApi.requestAuthStart(message, new FidoAuthHandler(this, tokenCallback));
                    break;
                }
            case 7:
                {
                    UafMessage message = (UafMessage) args[0];
                    byte[] payload = (byte[]) args[1];
                    UafResultCallback resultCallback = (UafResultCallback) args[2];
                    UafOperations.register(hostActivity, message, payload, resultCallback);
                    break;
                }
            case 10:
                result = ShortDecoder.decode("", (short) (SecureSeed.randomInt() ^ 0x3f23));
                break;
            case 12:
                result = ((IntentDecorator) args[0]).decorate((Intent) args[1]);
                break;
            case 16:
                {
                    super.onStart();
                    AuthSession session = authVerifier.session;
                    if (session != null) {
                        session.beginAuth();
                    }
                    break;
                }
            case 17:
                {
                    byte[] payload = (byte[]) args[0];
                    FidoAuthListener listener = (FidoAuthListener) args[1];
                    FingerprintVerifier verifier = authVerifier;
                    Activity activity = hostActivity;
                    int seed = SecureSeed.randomInt();
                    verifier.verify(activity, payload,
                            MaskDecoder.decode("", (short) (~4144 & seed | ~seed & 0x1030)),
                            null, listener);
                    break;
                }
            case 18:
                {
                    if (!checkPermissions(hostActivity, this.callback)) {
                        String screenName = getScreenName();
                        int seed = MersenneRandom.nextInt();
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
                    CardTokenRequestInfo request = CardTokenRequests.from(requestData);
                    boolean noOrderId = TextUtil.isEmpty(request.orderId);
                    String errorMessage = StringDecoder.decode("",
                            (short) (RandomSeed.nextSeed() ^ 0xffffda3d), (short) (RandomSeed.nextSeed() ^ 0xffff84b1));
                    if (noOrderId) {
                        DebugLog.error(getScreenName(), errorMessage);
                        this.callback.onResult(new FidoError(Errors.vR));
                        break;
                    }
                    if (TextUtil.isEmpty(request.accountId)) {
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
                        this.callback.onResult(new FidoError(Errors.vR));
                        break;
                    }
                    TextHolder holder = CacheManager.getInstance().find(request.orderId);
                    if (!CacheManager.getInstance().isComplete(holder)) {
                        DebugLog.error(getScreenName(), errorMessage);
                        this.callback.onResult(new FidoError(Errors.VR));
                        break;
                    }
                    if (FingerprintHelper.hasEnrolledFingerprintStatus(hostActivity) == 0) {
                        FingerprintHelper.saveLocalRecord(hostActivity, holder.first, holder.second);
                        CacheManager.getInstance().remove(holder.first);
                        this.callback.onResult(new FidoError(Errors.XR));
                        break;
                    }
                    if (FingerprintHelper.hasEnrolledFingerprintStatus(hostActivity) == -9999) {
                        String screenName = getScreenName();
                        short firstKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffc911);
                        int seed = RandomGenerator.getSeedInt();
                        DebugLog.error(screenName,
                                TextDecoder.decode("", firstKey,
                                (short) ((seed | 0xffff891a) & (~seed | ~-30438))));
                        this.callback.onResult(new FidoError(Errors.LR));
                        break;
                    }
                    String authData = holder.second;
                    AuthRequestBuilder builder = AuthRequest.newBuilder();
                    builder.deviceId = DeviceInfoHelper.getDeviceId(hostActivity);
                    builder.accountId = request.accountId;
                    builder.orderId = request.orderId;
                    FidoUafEnvironment.initialize();
                    builder.prefix = FidoUafEnvironment.prefix;
                    builder.appInfo = AppInfo.get(hostActivity);
                    if (CardTokenRequests.isTokenRequired(request)) {
                        IssuerTokenBuilder tokenBuilder = IssuerToken.newBuilder();
                        tokenBuilder.tokenType = TokenType.VR;
                        FidoUafEnvironment environment = FidoUafEnvironment.INSTANCE;
                        tokenBuilder.key = FidoUafEnvironment.issuerKey;
                        tokenBuilder.token = request.issuerToken;
                        builder.issuerToken = tokenBuilder.build();
                    }
                    if (CardTokenRequests.hasAdditionalData(request)) {
                        List<ExtensionItem> items = new ArrayList<>();
                        String encodedCardData = Base64Helper.encode(request.cardData.getBytes());
                        items.add(ExtensionItem.create(NameDecoder.decode("",
                                (short) (SeedProvider.seed() ^ 0xffffd748)), encodedCardData, false).build());
                        if (TextUtil.isNotEmpty(request.memo)) {
                            String encodedMemo = Base64Helper.encode(request.memo.getBytes());
                            int seed = PcgRandom.seedInt();
                            items.add(ExtensionItem.create(LiteralDecoder.decode("", (short) (~-24306 & seed | ~seed & ~0x5ef1)), encodedMemo, false)
                                    .build());
                        }
                        builder.extensions = items;
                    }
                    RequestEnvelopeBuilder envelope = RequestEnvelope.newBuilder();
                    envelope.operation = Operations.AUTH;
                    envelope.body = builder.build().toJsonString();
                    FidoAuthApi.requestAuthToken(envelope.build().toJsonString(), new TokenRequestHandler(this, authData));
                    break;
                }
            case 21:
                {
                    String authData = (String) args[0];
                    CardTokenRequestInfo request = (CardTokenRequestInfo) args[1];
                    AuthRequestBuilder builder = AuthRequest.newBuilder();
                    builder.deviceId = DeviceInfoHelper.getDeviceId(hostActivity);
                    builder.accountId = request.accountId;
                    builder.orderId = request.orderId;
                    FidoUafEnvironment.initialize();
                    builder.prefix = FidoUafEnvironment.prefix;
                    builder.appInfo = AppInfo.get(hostActivity);
                    if (CardTokenRequests.isTokenRequired(request)) {
                        IssuerTokenBuilder tokenBuilder = IssuerToken.newBuilder();
                        tokenBuilder.tokenType = TokenType.VR;
                        FidoUafEnvironment environment = FidoUafEnvironment.INSTANCE;
                        tokenBuilder.key = FidoUafEnvironment.issuerKey;
                        tokenBuilder.token = request.issuerToken;
                        builder.issuerToken = tokenBuilder.build();
                    }
                    if (CardTokenRequests.hasAdditionalData(request)) {
                        List<ExtensionItem> items = new ArrayList<>();
                        String encodedCardData = Base64Helper.encode(request.cardData.getBytes());
                        int seed = SeedValue.get();
                        items.add(ExtensionItem.create(PairDecoder.decode("",
                                (short) ((seed | 0x6b4c) & (~seed | ~27468)), (short) (SeedValue.get() ^ 0x156d)), encodedCardData, false).build());
                        if (TextUtil.isNotEmpty(request.memo)) {
                            String encodedMemo = Base64Helper.encode(request.memo.getBytes());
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
                                int sum = baseKey;
                                int addend = baseKey;
                                while (addend != 0) {
                                    int partial = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = partial;
                                }
                                int offset = sum + length * step;
                                codes[length] = codec.fromCode((~offset & mask | ~mask & offset) + code);
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = length ^ carry;
                                    carry = (length & carry) << 1;
                                    length = partial;
                                }
                            }
                            items.add(ExtensionItem.create(new String(codes, 0, length), encodedMemo, false).build());
                        }
                        builder.extensions = items;
                    }
                    RequestEnvelopeBuilder envelope = RequestEnvelope.newBuilder();
                    envelope.operation = Operations.AUTH;
                    envelope.body = builder.build().toJsonString();
                    FidoAuthApi.requestAuthToken(envelope.build().toJsonString(), new TokenRequestHandler(this, authData));
                    break;
                }
            case 22:
                {
                    String message = (String) args[0];
                    AuthCallback authCallback = (AuthCallback) args[1];
                    FidoAuthApi.requestAuthStart(message, new FidoAuthHandler(this, authCallback));
                    break;
                }
            default:
                return super.invoke(caseId, args);
        }
        return result;
    }

    private void startAuth(String message, AuthCallback authCallback) {
        dispatch(909772, message, authCallback);
    }

    @Override
    public void onStart() {
        dispatch(16);
    }

    @Override
    public String getScreenName() {
        return (String) dispatch(133440);
    }

    @Override
    public void doRegister(UafMessage message, byte[] payload, UafResultCallback resultCallback) {
        dispatch(109177, message, payload, resultCallback);
    }

    @Override
    public void doAuth(byte[] reqData, FidoAuthListener listener) {
        dispatch(60667, reqData, listener);
    }

    @Override
    public void doRequest(UafMessage message, UafResultCallback resultCallback) {
        dispatch(315383, message, resultCallback);
    }

    @Override
    public Intent decorateIntent(IntentDecorator decorator, Intent intent) {
        return (Intent) dispatch(533732, decorator, intent);
    }

    public void authRequest() {
        dispatch(1188758);
    }

    @Override
    public void handleResultIntent(Intent intent) {
        dispatch(679286, intent);
    }

    @Override
    public void beginAuthentication() {
        dispatch(642895);
    }

    @Override
    public void resetState() {
        dispatch(873364);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
