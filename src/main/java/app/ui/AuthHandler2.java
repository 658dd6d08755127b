/*
 * Runs the relying-party side of FIDO UAF for an Android activity, with every method body reached
 * through op codes. Wrappers pass a code and positional arguments to dispatchA, which reduces the
 * code by a seed-derived modulus and hands unmatched values to dispatchB and then dispatchC;
 * static helpers go through dispatchStatic the same way. A flow validates the request, builds an
 * RpContext with an optional OAuth2 token and Base64 extensions, and sends a GetUafRequest through
 * RpAuthApi to a handler object. The activity-result case routes client replies to cases that post
 * them to the server, and a finishing case reports to the listener held in callbacks.delegate.
 * Per-operation state lives in static fields shared by all instances, and each entry point clears
 * it before starting.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.pridalio.android.fidouaf.rp.Errors;
import com.pridalio.android.fidouaf.rp.auth.ClientHelper;
import com.pridalio.android.fidouaf.uaf.common.api.RpAuthApi;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.TransactionExtension;
import com.pridalio.android.fidouaf.rp.auth.RpManagerHelper;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.UafMessage;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.SendUafResponse;
import com.pridalio.android.fidouaf.uaf.common.auth.IDHelper;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Extension;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Operation;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.GetUafRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.CustomToken;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.RpContext;
import com.pridalio.android.fidouaf.uaf.common.util.AuthenticatorRpHelper;
import com.pridalio.android.fidouaf.uaf.common.util.DeviceInfoUtils;
import com.pridalio.android.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafErrorCodeType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafIntentType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.TokenType;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

// Drives the FIDO UAF register, authenticate, transaction and deregister flows.
public class AuthHandler2 {
    /**
     * Starts at -1. When the completion-status request code comes back, onActivityResult passes
     * this value as the status code, and resetState sets it back to -1.
     */
    public static int pendingResultCode = -1;
    /**
     * Request message sent again to the UAF client after a successful DISCOVER result. resetState
     * empties it right after that send.
     */
    public static String pendingRequest = "";
    /**
     * Set by the server deregistration flow before its call. When the client's deregister result
     * is OK, the cache entry for this token is removed; resetState empties it.
     */
    public static String lastAuthToken = "";
    /**
     * Activity of the flow in progress. Entry points null it, reset state and then set it, and the
     * finishing and cancel cases null it again, because resetState never touches it.
     */
    public static Activity currentActivity;
    public static ListenerBase stateListener;
    /**
     * Second element of the cached record, stored only once the authentication or transaction
     * checks have all passed. resetState empties it.
     */
    public static String pendingUserId;
    /**
     * Decides which client request code the saved request is sent under after DISCOVER succeeds.
     * resetState sets it to null.
     */
    public static UafOperation.OpType opType;
    /**
     * Tag for every DebugLog call in this class. It is built once in the static initializer below.
     */
    public static String logTag;
    public static FidoConfig config;
    /**
     * Per-instance holder whose delegate is the listener of the running flow. The finishing and
     * cancel cases call that delegate, so a flow must set it before either case runs.
     */
    public ViewDelegate callbacks = new ViewDelegate(this);

    static {
        logTag = "";
        pendingUserId = "";
        // Two reads of the same seed feed the two keys used to build the tag text.
        int seed = PrimarySeed.value();
        int seed1 = PrimarySeed.value();
        // Because ~-4048 is 0xfcf, the first key is ~(seed ^ 0xfcf). The second has the form (a |
        // b) & (~a | ~b), which always equals a ^ b, and 0xffff8036 is -32714, so it is seed1 ^
        // 0xffff8036.
        logTag = KeyedDecoder.decodeWithKeys("", (short) (~-4048 & seed | ~seed & ~0xfcf), (short) ((seed1 | 0xffff8036) & (~seed1 | ~-32714)));
    }

    // Routes an operation code to its handler; unknown codes fall through to dispatchB.
    private Object dispatchA(int op, Object... args) {
        // A nonzero modulus gives a remainder smaller in size than itself, and Java's % keeps the
        // sign of the dividend. dispatchB and dispatchC take the remainder again, which leaves
        // such a value unchanged, so each case number means the same thing in all three
        // dispatchers.
        int method = op % (0x586c8949 ^ DispatchSeed.value());
        switch (method) {
            // Handles the UAF client's registration reply. It reads the response message from an
            // intent extra, then either fails the flow or posts the message to the server.
            case 26:
                {
                    Activity activity = (Activity) args[0];
                    Intent intent = (Intent) args[1];
                    int seed = PrimarySeed.value();
                    int seed1 = PrimarySeed.value();
                    // Name of the intent extra that carries the client's response message. It is
                    // built from two seed-derived keys, each an XOR with a constant.
                    String extraKey = OffsetDecoder.decode("", (short) ((seed | 0xffffa276) & (~seed | ~-23946)),
                            (short) ((seed1 | 0xffffa970) & (~seed1 | ~-22160)));
                    String message;
                    if (StringUtils2.isEmpty(intent.getStringExtra(extraKey))) {
                        message = "";
                    } else {
                        message = intent.getStringExtra(extraKey);
                    }
                    // An empty message leaves nothing to post. The flow ends as a failure with the
                    // register-fail string and status -1, and the finishing case turns -1 into
                    // that string's text.
                    if (message.equals("")) {
                        String tag = logTag;
                        int seed2 = TextSeed.value();
                        short key = (short) (~-23155 & seed2 | ~seed2 & ~0x5a72);
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        // Builds the log text one code point at a time. Each code point's index is
                        // lowered by (key & index) + (key | index), which equals key + index, and
                        // is then mapped back through the same CharMapper.
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCode(codePoint);
                            codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - ((key & index) + (key | index)));
                            // The carry loop adds 1 to index using XOR and shifted AND. For index
                            // 3: sum 2 and carry 2, then sum 0 and carry 4, then sum 4 and carry
                            // 0, so index becomes 4.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        // index ends equal to the number of code points written, so the String
                        // covers only the filled part of codes.
                        DebugLog.error(tag, new String(codes, 0, index));
                        finishOperation(this, false, activity, FidoResources.string.com_pridalio_android_fidouaf_rp_register_fail_msg, -1);
                        break;
                    }
                    // Parses the client message. Only its UAF protocol message is forwarded,
                    // wrapped as the JSON body of a SendUafResponse.
                    UafMessage response = UafMessage.fromJson(message);
                    String statusRequest = SendUafResponse.newBuilder(response.getUafProtocolMessage()).build().toJson();
                    // The registration callback keeps the parsed message and the activity. It is
                    // wrapped in a FidoDeregisterPresenter, which is the object handed to
                    // callRegResponse for the server's reply.
                    FidoRegistrationCallback registrationCallback = new FidoRegistrationCallback(this, activity, response);
                    RpAuthApi.callRegResponse(statusRequest, new FidoDeregisterPresenter(this, registrationCallback, activity));
                    break;
                }
            // Sends a registration request without the input and fingerprint checks of the full
            // register case, so the caller must supply a request whose fields are already valid.
            case 27:
                {
                    Activity activity = (Activity) args[0];
                    AutoChargeRequestParams request = (AutoChargeRequestParams) args[1];
                    String tag = logTag;
                    int seed = TextSeed.value();
                    // 0xffffeccc is -4916, so this key is seed ^ 0xffffeccc by the (a | b) & (~a |
                    // ~b) identity.
                    short key = (short) ((seed | 0xffffeccc) & (~seed | ~-4916));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCode(codePoint);
                        int value = mapper.toIndex(codePoint);
                        // The carry loop below turns sum into key + key. Each code point index
                        // then drops by that plus key plus its position, which is 3*key + index.
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[index] = mapper.fromIndex(value - (sum + key + index));
                        // (index & 1) + (index | 1) equals index + 1, because (a & b) + (a | b) is
                        // always a + b. For example, 4 gives 0 + 5 = 5.
                        index = (index & 1) + (index | 1);
                    }
                    String prefix = new String(codes, 0, index);
                    // Logs the calling component's name at warn level before the request is built.
                    DebugLog.warn(tag, new StringBuilder(prefix).append(IDHelper.getComponentName(activity)).toString());
                    // The context carries the facet id from the activity, accountNo as purpose
                    // code, authToken as user name, the environment's static prefix as service
                    // code and a device id.
                    RpContext.Builder builder = RpContext.newBuilder();
                    builder.setFacetId(IDHelper.getFacetId(activity));
                    builder.setPurposeCode(request.accountNo);
                    builder.setUserName(request.authToken);
                    // This call is made only for its effect; its result is dropped before the
                    // static prefix is read.
                    FidoUafEnvironment.getInstance();
                    builder.setServiceCode(FidoUafEnvironment.prefix);
                    builder.setDeviceUuid(DeviceInfoUtils.getUniqueDeviceId(activity));
                    // When requiresToken holds, the context gets an OAuth2 custom token. Its
                    // access token is the request's cardNumber and its client id is the
                    // environment's emptyValue.
                    if (UafOperation.requiresToken(request)) {
                        CustomToken.Builder tokenBuilder = CustomToken.newBuilder();
                        tokenBuilder.setTokenType(TokenType.OAUTH2);
                        FidoUafEnvironment environment = FidoUafEnvironment.instance;
                        tokenBuilder.setClientId(FidoUafEnvironment.emptyValue);
                        tokenBuilder.setAccessToken(request.cardNumber);
                        builder.setCustomToken(tokenBuilder.build());
                    }
                    // A non-empty reason becomes the only extension, holding the Base64 of its
                    // bytes in the platform default charset. Without a reason, no extension list
                    // is set.
                    if (StringUtils2.isNotEmpty(request.reason)) {
                        List<Extension> list = new ArrayList<>();
                        String encodedReason = Base64Helper.bytesToEncoded(request.reason.getBytes());
                        int seed1 = WordSeed.value();
                        short key1 = (short) (~25924 & seed1 | ~seed1 & 0x6544);
                        int[] codes1 = new int["".length()];
                        CodePointReader reader1 = new CodePointReader("");
                        int index1 = 0;
                        while (reader1.hasNext()) {
                            int codePoint = reader1.next();
                            CharMapper mapper = CharMapper.forCode(codePoint);
                            int value = mapper.toIndex(codePoint);
                            // (k & k) + (k | k) is k + k, so each code point index is raised by
                            // 2*key1 plus its position.
                            int doubled = (key1 & key1) + (key1 | key1);
                            codes1[index1] = mapper.fromIndex((doubled & index1) + (doubled | index1) + value);
                            index1++;
                        }
                        list.add(Extension.newBuilder(new String(codes1, 0, index1), encodedReason, false).build());
                        builder.setExtensions(list);
                    }
                    // The context is serialized to JSON and nested as a string inside the
                    // GetUafRequest JSON. FidoRegisterHandler receives the server's reply.
                    GetUafRequest.GetUafRequestBuilder actionBuilder = GetUafRequest.newBuilder();
                    actionBuilder.setOperation(Operation.REG);
                    actionBuilder.setContext(builder.build().toJson());
                    RpAuthApi.callRegRequest(actionBuilder.build().toJson(), new FidoRegisterHandler(this, activity));
                    break;
                }
            // Posts a registration response that is already built. The caller supplies the
            // callback here, where the registration-reply case builds its own.
            case 29:
                {
                    Activity activity = (Activity) args[0];
                    String statusRequest = (String) args[1];
                    ResultCallback5 callback = (ResultCallback5) args[2];
                    RpAuthApi.callRegResponse(statusRequest, new FidoDeregisterPresenter(this, callback, activity));
                    break;
                }
            default:
                return dispatchB(method, args);
        }
        return null;
    }

    /**
     * Second stage of dispatch, holding the public flows and the activity-result handler. Only two
     * cases set result: the activity-result case always yields true, and the registration check
     * yields the cache test. All other cases return null.
     */
    private Object dispatchB(int op, Object... args) {
        Boolean result = null;
        int method = op % (0x586c8949 ^ DispatchSeed.value());
        switch (method) {
            // Authentication flow. Checks run in order, and the first failure reports one Errors
            // value to the listener and stops. Missing authToken or accountNo give ERROR_NO_INPUT,
            // an incomplete cache record gives ERROR_FIDO_DB_NO_ENROLLED, fingerprint status 0
            // gives ERROR_FINGERPRINT_NO_ENROLLED and status -9999 gives ERROR.
            case 1:
                {
                    Activity activity = (Activity) args[0];
                    FidoPresenter presenter = (FidoPresenter) args[1];
                    ListenerBase listener = (ListenerBase) args[2];
                    // The sequence of nulling currentActivity, resetting, then assigning gives
                    // each flow a clean start, because resetState clears the other static fields
                    // but not the activity.
                    currentActivity = null;
                    resetState(this);
                    currentActivity = activity;
                    // checkListener only logs a null listener or null activity; it neither throws
                    // nor replaces them.
                    checkListener(this, activity, listener);
                    // The listener becomes the delegate that the finishing and cancel cases report
                    // to.
                    this.callbacks.delegate = listener;
                    AutoChargeRequestParams request = UafOperation.fromPresenter(presenter);
                    // The message built below is used for both the missing-token log and the
                    // incomplete-record log.
                    boolean missingToken = StringUtils2.isEmpty(request.authToken);
                    int seed = SaltSeed.value();
                    short key = (short) (~16174 & seed | ~seed & 0x3f2e);
                    int seed1 = SaltSeed.value();
                    short step = (short) (~17273 & seed1 | ~seed1 & 0x4379);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCode(codePoint);
                        int value = mapper.toIndex(codePoint);
                        // Each code point index drops by key ^ (index*step), since ~key & offset |
                        // ~offset & key is XOR. The next line then steps index to index + 1.
                        int offset = index * step;
                        codes[index] = mapper.fromIndex(value - (~key & offset | ~offset & key));
                        index = (index & 1) + (index | 1);
                    }
                    String errorMessage = new String(codes, 0, index);
                    if (missingToken) {
                        DebugLog.error(logTag, errorMessage);
                        Errors error = Errors.ERROR_NO_INPUT;
                        listener.handleResult(new ErrorInfo2(error));
                        break;
                    }
                    if (StringUtils2.isEmpty(request.accountNo)) {
                        String tag = logTag;
                        short key2 = (short) (PrimarySeed.value() ^ 0xffff88fd);
                        int seed2 = PrimarySeed.value();
                        DebugLog.error(tag,
                                PairDecoder.decode("",
                                key2, (short) ((seed2 | 0xffffb1b2) & (~seed2 | ~-20046))));
                        Errors error = Errors.ERROR_NO_INPUT;
                        listener.handleResult(new ErrorInfo2(error));
                        break;
                    }
                    // The cache is keyed by authToken. The record's first element names the entry
                    // to remove, and both elements are passed to internal deregistration.
                    TextHolder record = CacheManager.getInstance().get(request.authToken);
                    if (!CacheManager.getInstance().isComplete(record)) {
                        DebugLog.error(logTag, errorMessage);
                        Errors error = Errors.ERROR_FIDO_DB_NO_ENROLLED;
                        listener.handleResult(new ErrorInfo2(error));
                        break;
                    }
                    // With status 0, the local authenticator registration and its cache entry are
                    // dropped before the error is reported, so the cache no longer holds a record
                    // for this token.
                    if (AuthenticatorRpHelper.hasEnrolledFingerprintStatus(activity) == 0) {
                        AuthenticatorRpHelper.deregisterByInternal(activity, record.first, record.second);
                        CacheManager.getInstance().remove(record.first);
                        Errors error = Errors.ERROR_FINGERPRINT_NO_ENROLLED;
                        listener.handleResult(new ErrorInfo2(error));
                        break;
                    }
                    // The status is queried again here rather than kept from the check above.
                    if (AuthenticatorRpHelper.hasEnrolledFingerprintStatus(activity) == -9999) {
                        String tag = logTag;
                        int seed2 = WordSeed.value();
                        DebugLog.error(tag,
                                ShiftDecoder.decode("",
                                (short) ((seed2 | 0x7750) & (~seed2 | ~30544))));
                        Errors error = Errors.ERROR;
                        listener.handleResult(new ErrorInfo2(error));
                        break;
                    }
                    // Stored only after every check has passed, so a failed attempt leaves the
                    // value resetState gave it.
                    pendingUserId = record.second;
                    RpContext.Builder builder = RpContext.newBuilder();
                    builder.setFacetId(IDHelper.getFacetId(activity));
                    builder.setPurposeCode(request.accountNo);
                    builder.setUserName(request.authToken);
                    FidoUafEnvironment.getInstance();
                    builder.setServiceCode(FidoUafEnvironment.prefix);
                    builder.setDeviceUuid(DeviceInfoUtils.getUniqueDeviceId(activity));
                    if (UafOperation.requiresToken(request)) {
                        CustomToken.Builder tokenBuilder = CustomToken.newBuilder();
                        tokenBuilder.setTokenType(TokenType.OAUTH2);
                        FidoUafEnvironment environment = FidoUafEnvironment.instance;
                        tokenBuilder.setClientId(FidoUafEnvironment.emptyValue);
                        tokenBuilder.setAccessToken(request.cardNumber);
                        builder.setCustomToken(tokenBuilder.build());
                    }
                    // Extensions are sent only when hasExtraData holds. The memo is nested inside
                    // that branch, so a memo without extra data is not sent. List order is extra
                    // data, then memo.
                    if (UafOperation.hasExtraData(request)) {
                        List<Extension> list = new ArrayList<>();
                        String encodedExtra = Base64Helper.bytesToEncoded(request.extraData.getBytes());
                        int seed2 = TextSeed.value();
                        list.add(Extension.newBuilder(MaskDecoder.decode("", (short) (~-18571 & seed2 | ~seed2 & ~0x488a)), encodedExtra,
                                false).build());
                        if (StringUtils2.isNotEmpty(request.memo)) {
                            String encodedMemo = Base64Helper.bytesToEncoded(request.memo.getBytes());
                            int seed3 = WordSeed.value();
                            short key3 = (short) ((seed3 | 0x7de1) & (~seed3 | ~32225));
                            int[] codes1 = new int["".length()];
                            CodePointReader reader1 = new CodePointReader("");
                            int index1 = 0;
                            while (reader1.hasNext()) {
                                int codePoint = reader1.next();
                                CharMapper mapper = CharMapper.forCode(codePoint);
                                int value = mapper.toIndex(codePoint);
                                // key3 + key3 is combined with index1 through (a & b) + (a | b),
                                // so each code point index drops by 2*key3 plus its position.
                                int doubled = key3 + key3;
                                codes1[index1] = mapper.fromIndex(value - ((doubled & index1) + (doubled | index1)));
                                index1 = (index1 & 1) + (index1 | 1);
                            }
                            list.add(Extension.newBuilder(new String(codes1, 0, index1), encodedMemo, false).build());
                        }
                        builder.setExtensions(list);
                    }
                    GetUafRequest.GetUafRequestBuilder actionBuilder = GetUafRequest.newBuilder();
                    actionBuilder.setOperation(Operation.AUTH);
                    actionBuilder.setContext(builder.build().toJson());
                    // FidoAuthRequestHandler receives the server's answer to the AUTH request.
                    RpAuthApi.callAuthRequest(actionBuilder.build().toJson(), new FidoAuthRequestHandler(this, activity));
                    break;
                }
            // Transaction confirmation flow. It makes the same input checks as authentication and
            // also requires transactionText. A fingerprint status of 0 or -9999 is reported to the
            // listener just as in authentication.
            case 2:
                {
                    Activity activity = (Activity) args[0];
                    FidoPresenter presenter = (FidoPresenter) args[1];
                    ListenerBase listener = (ListenerBase) args[2];
                    currentActivity = null;
                    resetState(this);
                    currentActivity = activity;
                    checkListener(this, activity, listener);
                    this.callbacks.delegate = listener;
                    AutoChargeRequestParams request = UafOperation.fromPresenter(presenter);
                    boolean missingToken = StringUtils2.isEmpty(request.authToken);
                    int seed = WordSeed.value();
                    // Builds the message shared by the missing-token log and the incomplete-record
                    // log.
                    String errorMessage = ShiftDecoder.decodeAlternate("",
                            (short) ((seed | 0x1575) & (~seed | ~5493)));
                    if (missingToken) {
                        DebugLog.error(logTag, errorMessage);
                        break;
                    }
                    if (StringUtils2.isEmpty(request.accountNo)) {
                        DebugLog.error(logTag,
                                TableDecoder.decode("",
                                (short) (KeySeed.value() ^ 0x3911)));
                        break;
                    }
                    if (StringUtils2.isEmpty(request.transactionText)) {
                        String tag = logTag;
                        int seed1 = HashSeed.value();
                        short key = (short) (~17408 & seed1 | ~seed1 & 0x4400);
                        short shift = (short) (HashSeed.value() ^ 0x11f8);
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCode(codePoint);
                            int value = mapper.toIndex(codePoint);
                            // The carry loop makes sum equal key + index. Each code point index is
                            // lowered by that sum and then raised by shift.
                            int sum = key;
                            int carry = index;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes[index] = mapper.fromIndex(value - sum + shift);
                            // This loop adds one to index with XOR and carry, the same way as the
                            // earlier loops.
                            int increment = 1;
                            while (increment != 0) {
                                int next = index ^ increment;
                                increment = (index & increment) << 1;
                                index = next;
                            }
                        }
                        DebugLog.error(tag, new String(codes, 0, index));
                        break;
                    }
                    String transactionText = request.transactionText;
                    TransactionExtension.Builder transactionBuilder = TransactionExtension.newBuilder();
                    // The transaction text is Base64-encoded from its default-charset bytes and
                    // placed in the extension content.
                    transactionBuilder.content = Base64Helper.bytesToEncoded(transactionText.getBytes());
                    TransactionExtension transaction = transactionBuilder.build();
                    // A null built extension stops the flow after a log line.
                    if (transaction == null) {
                        String tag = logTag;
                        int seed1 = TextSeed.value();
                        short key = (short) (~-20443 & seed1 | ~seed1 & ~0x4fda);
                        short step = (short) (TextSeed.value() ^ 0xffffc315);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCode(codePoint);
                            int value = mapper.toIndex(codePoint);
                            // offset is index*step. mixed is offset ^ key, and (mixed & value) +
                            // (mixed | value) adds it to the code point index.
                            int offset = index * step;
                            int mixed = ~key & offset | ~offset & key;
                            codes[index] = mapper.fromIndex((mixed & value) + (mixed | value));
                            index++;
                        }
                        DebugLog.error(tag, new String(codes, 0, index));
                        break;
                    }
                    TextHolder record = CacheManager.getInstance().get(request.authToken);
                    if (!CacheManager.getInstance().isComplete(record)) {
                        DebugLog.error(logTag, errorMessage);
                        break;
                    }
                    if (AuthenticatorRpHelper.hasEnrolledFingerprintStatus(activity) == 0) {
                        AuthenticatorRpHelper.deregisterByInternal(activity, record.first, record.second);
                        CacheManager.getInstance().remove(record.first);
                        Errors error = Errors.ERROR_FINGERPRINT_NO_ENROLLED;
                        listener.handleResult(new ErrorInfo2(error));
                        break;
                    }
                    if (AuthenticatorRpHelper.hasEnrolledFingerprintStatus(activity) == -9999) {
                        String tag = logTag;
                        int seed1 = KeySeed.value();
                        short key = (short) ((seed1 | 0x1eed) & (~seed1 | ~7917));
                        int seed2 = KeySeed.value();
                        short step = (short) ((seed2 | 0x4290) & (~seed2 | ~17040));
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCode(codePoint);
                            int value = mapper.toIndex(codePoint);
                            // The table entry cycles with index % length, so text longer than the
                            // table reuses entries from the start. The offset index*step + key is
                            // XOR-ed with the entry and subtracted.
                            short tableKey = KeyTable.entries[index % KeyTable.entries.length];
                            int offset = index * step;
                            int mixed = (offset & key) + (offset | key);
                            codes[index] = mapper.fromIndex(value - ((tableKey | mixed) & (~tableKey | ~mixed)));
                            index = (index & 1) + (index | 1);
                        }
                        DebugLog.error(tag, new String(codes, 0, index));
                        Errors error = Errors.ERROR;
                        listener.handleResult(new ErrorInfo2(error));
                        break;
                    }
                    // Stored only after all checks pass, as in authentication.
                    pendingUserId = record.second;
                    RpContext.Builder builder = RpContext.newBuilder();
                    builder.setFacetId(IDHelper.getFacetId(activity));
                    builder.setPurposeCode(request.accountNo);
                    builder.setUserName(request.authToken);
                    FidoUafEnvironment.getInstance();
                    builder.setServiceCode(FidoUafEnvironment.prefix);
                    builder.setDeviceUuid(DeviceInfoUtils.getUniqueDeviceId(activity));
                    if (UafOperation.requiresToken(request)) {
                        CustomToken.Builder tokenBuilder = CustomToken.newBuilder();
                        tokenBuilder.setTokenType(TokenType.OAUTH2);
                        FidoUafEnvironment environment = FidoUafEnvironment.instance;
                        tokenBuilder.setClientId(FidoUafEnvironment.emptyValue);
                        tokenBuilder.setAccessToken(request.cardNumber);
                        builder.setCustomToken(tokenBuilder.build());
                    }
                    // The transaction extension always comes first. Extra data and memo follow
                    // under the same nesting rule as authentication, so the server sees at most
                    // three extensions.
                    List<Extension> list = new ArrayList<>();
                    // The whole TransactionExtension is serialized to JSON and Base64-encoded. Its
                    // content is itself already Base64 of the raw text.
                    String encodedTransaction = Base64Helper.bytesToEncoded(transaction.toJson().getBytes());
                    int seed1 = SaltSeed.value();
                    short key = (short) (~26116 & seed1 | ~seed1 & 0x6604);
                    short step = (short) (SaltSeed.value() ^ 0x309d);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCode(codePoint);
                        int value = mapper.toIndex(codePoint);
                        // In Java, + binds tighter than ^, so this is entry ^ (key + key +
                        // index*step), with value added afterwards.
                        codes[index] = mapper.fromIndex((KeyTable.entries[index % KeyTable.entries.length] ^ key + key + index * step) + value);
                        index++;
                    }
                    list.add(Extension.newBuilder(new String(codes, 0, index), encodedTransaction, false).build());
                    if (UafOperation.hasExtraData(request)) {
                        String encodedExtra = Base64Helper.bytesToEncoded(request.extraData.getBytes());
                        int seed2 = SaltSeed.value();
                        list.add(Extension.newBuilder(SaltDecoder.decode("",
                                (short) (~30575 & seed2 | ~seed2 & 0x776f)), encodedExtra, false).build());
                        if (StringUtils2.isNotEmpty(request.memo)) {
                            String encodedMemo = Base64Helper.bytesToEncoded(request.memo.getBytes());
                            short key1 = (short) (DispatchSeed.value() ^ 0xffffdb81);
                            int seed3 = DispatchSeed.value();
                            short shift = (short) (~-9884 & seed3 | ~seed3 & ~0x269b);
                            int[] codes1 = new int["".length()];
                            CodePointReader reader1 = new CodePointReader("");
                            int index1 = 0;
                            while (reader1.hasNext()) {
                                int codePoint = reader1.next();
                                CharMapper mapper = CharMapper.forCode(codePoint);
                                int value = mapper.toIndex(codePoint);
                                // sum starts at key1 + index1, and the carry loop then adds value
                                // into it. shift is added last.
                                int sum = (key1 & index1) + (key1 | index1);
                                while (value != 0) {
                                    int partial = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = partial;
                                }
                                codes1[index1] = mapper.fromIndex(sum + shift);
                                index1 = (index1 & 1) + (index1 | 1);
                            }
                            list.add(Extension.newBuilder(new String(codes1, 0, index1), encodedMemo, false).build());
                        }
                    }
                    builder.setExtensions(list);
                    GetUafRequest.GetUafRequestBuilder actionBuilder = GetUafRequest.newBuilder();
                    actionBuilder.setOperation(Operation.AUTH);
                    actionBuilder.setContext(builder.build().toJson());
                    // FidoConfirmHandler receives the server's answer in place of the plain
                    // authentication handler.
                    RpAuthApi.callAuthRequest(actionBuilder.build().toJson(), new FidoConfirmHandler(this, activity));
                    break;
                }
            // Server deregistration flow. After the input checks, fingerprint status 0 drops the
            // local registration only when a complete record exists, then reports
            // ERROR_FINGERPRINT_NO_ENROLLED whether or not one did.
            case 3:
                {
                    Activity activity = (Activity) args[0];
                    FidoPresenter presenter = (FidoPresenter) args[1];
                    ListenerBase listener = (ListenerBase) args[2];
                    currentActivity = null;
                    resetState(this);
                    currentActivity = activity;
                    checkListener(this, activity, listener);
                    this.callbacks.delegate = listener;
                    AutoChargeRequestParams request = UafOperation.fromPresenter(presenter);
                    if (StringUtils2.isEmpty(request.authToken)) {
                        String tag = logTag;
                        int seed = WordSeed.value();
                        DebugLog.error(tag,
                                IndexDecoder.decode("",
                                (short) ((seed | 0x1638) & (~seed | ~5688))));
                        Errors error = Errors.ERROR_NO_INPUT;
                        listener.handleResult(new ErrorInfo2(error));
                        break;
                    }
                    if (StringUtils2.isEmpty(request.accountNo)) {
                        String tag = logTag;
                        short key = (short) (HashSeed.value() ^ 0x4545);
                        int seed = HashSeed.value();
                        DebugLog.error(tag,
                                OffsetDecoder.decode("", key,
                                (short) (~14551 & seed | ~seed & 0x38d7)));
                        Errors error = Errors.ERROR_NO_INPUT;
                        listener.handleResult(new ErrorInfo2(error));
                        break;
                    }
                    if (AuthenticatorRpHelper.hasEnrolledFingerprintStatus(activity) == 0) {
                        TextHolder record = CacheManager.getInstance().get(request.authToken);
                        if (CacheManager.getInstance().isComplete(record)) {
                            // Internal deregistration runs before the cache entry is removed,
                            // using the record's elements while they are still cached.
                            AuthenticatorRpHelper.deregisterByInternal(activity, record.first, record.second);
                            CacheManager.getInstance().remove(record.first);
                        }
                        Errors error = Errors.ERROR_FINGERPRINT_NO_ENROLLED;
                        listener.handleResult(new ErrorInfo2(error));
                        break;
                    }
                    if (AuthenticatorRpHelper.hasEnrolledFingerprintStatus(activity) == -9999) {
                        String tag = logTag;
                        int seed = QuerySeed.value();
                        DebugLog.error(tag,
                                SaltDecoder.decodeAlternate("",
                                (short) (~-3487 & seed | ~seed & ~0xd9e)));
                        Errors error = Errors.ERROR;
                        listener.handleResult(new ErrorInfo2(error));
                        break;
                    }
                    // Saved so that an OK deregister result from the client removes this token's
                    // cache entry. resetState empties it.
                    lastAuthToken = request.authToken;
                    RpContext.Builder builder = RpContext.newBuilder();
                    builder.setFacetId(IDHelper.getFacetId(activity));
                    builder.setPurposeCode(request.accountNo);
                    builder.setUserName(request.authToken);
                    FidoUafEnvironment.getInstance();
                    builder.setServiceCode(FidoUafEnvironment.prefix);
                    builder.setDeviceUuid(DeviceInfoUtils.getUniqueDeviceId(activity));
                    if (UafOperation.requiresToken(request)) {
                        CustomToken.Builder tokenBuilder = CustomToken.newBuilder();
                        tokenBuilder.setTokenType(TokenType.OAUTH2);
                        FidoUafEnvironment environment = FidoUafEnvironment.instance;
                        tokenBuilder.setClientId(FidoUafEnvironment.emptyValue);
                        tokenBuilder.setAccessToken(request.cardNumber);
                        builder.setCustomToken(tokenBuilder.build());
                    }
                    GetUafRequest.GetUafRequestBuilder actionBuilder = GetUafRequest.newBuilder();
                    actionBuilder.setOperation(Operation.DEREG);
                    actionBuilder.setContext(builder.build().toJson());
                    // Deregistration sends no extensions. FidoDeregisterHandler receives the
                    // server's answer.
                    RpAuthApi.callDeregRequest(actionBuilder.build().toJson(), new FidoDeregisterHandler(this, activity));
                    break;
                }
            // Deregistration that bundles the request, activity and listener into a
            // PendingDeregistration. It resets state but sets neither currentActivity nor the
            // delegate; the listener travels inside the bundle instead.
            case 4:
                {
                    Activity activity = (Activity) args[0];
                    FidoPresenter presenter = (FidoPresenter) args[1];
                    ListenerBase listener = (ListenerBase) args[2];
                    currentActivity = null;
                    resetState(this);
                    AutoChargeRequestParams request = UafOperation.fromPresenter(presenter);
                    if (StringUtils2.isEmpty(request.authToken)) {
                        String tag = logTag;
                        int seed = HashSeed.value();
                        DebugLog.error(tag,
                                IndexDecoder.decodeAlternate("",
                                (short) (~18776 & seed | ~seed & 0x4958)));
                        break;
                    }
                    if (StringUtils2.isEmpty(request.accountNo)) {
                        DebugLog.error(logTag,
                                MaskDecoder.decodeAlternate("",
                                (short) (KeySeed.value() ^ 0x21ed)));
                        break;
                    }
                    // The bundle is built before the context, so the forwarder can reach the
                    // request and listener once the server replies.
                    PendingDeregistration pending = new PendingDeregistration(this, request, activity, listener);
                    RpContext.Builder builder = RpContext.newBuilder();
                    builder.setFacetId(IDHelper.getFacetId(activity));
                    builder.setPurposeCode(request.accountNo);
                    builder.setUserName(request.authToken);
                    FidoUafEnvironment.getInstance();
                    builder.setServiceCode(FidoUafEnvironment.prefix);
                    builder.setDeviceUuid(DeviceInfoUtils.getUniqueDeviceId(activity));
                    if (UafOperation.requiresToken(request)) {
                        CustomToken.Builder tokenBuilder = CustomToken.newBuilder();
                        tokenBuilder.setTokenType(TokenType.OAUTH2);
                        FidoUafEnvironment environment = FidoUafEnvironment.instance;
                        tokenBuilder.setClientId(FidoUafEnvironment.emptyValue);
                        tokenBuilder.setAccessToken(request.cardNumber);
                        builder.setCustomToken(tokenBuilder.build());
                    }
                    GetUafRequest.GetUafRequestBuilder actionBuilder = GetUafRequest.newBuilder();
                    actionBuilder.setOperation(Operation.DEREG);
                    actionBuilder.setContext(builder.build().toJson());
                    RpAuthApi.callDeregRequest(actionBuilder.build().toJson(), new FidoDeregisterForwarder(this, pending));
                    break;
                }
            // Local-only deregistration with no server call. A complete cache record is removed
            // and its authenticator registration is dropped. Success is then reported whether or
            // not a record existed.
            case 5:
                {
                    Activity activity = (Activity) args[0];
                    FidoPresenter presenter = (FidoPresenter) args[1];
                    ListenerBase listener = (ListenerBase) args[2];
                    currentActivity = null;
                    resetState(this);
                    AutoChargeRequestParams request = UafOperation.fromPresenter(presenter);
                    if (StringUtils2.isEmpty(request.authToken)) {
                        String tag = logTag;
                        int seed = DispatchSeed.value();
                        int seed1 = DispatchSeed.value();
                        DebugLog.error(tag,
                                KeyedDecoder.decodeWithKeys("",
                                (short) ((seed | 0xffff8a49) & (~seed | ~-30135)), (short) (~-592 & seed1 | ~seed1 & ~0x24f)));
                        break;
                    }
                    if (StringUtils2.isEmpty(request.accountNo)) {
                        String tag = logTag;
                        int seed = TextSeed.value();
                        DebugLog.error(tag,
                                PairDecoder.decode("",
                                (short) ((seed | 0xffff8284) & (~seed | ~-32124)), (short) (TextSeed.value() ^ 0xffff93ca)));
                        break;
                    }
                    TextHolder record = CacheManager.getInstance().get(request.authToken);
                    // Here the cache entry is removed before internal deregistration, the reverse
                    // of the order in the other flows.
                    if (CacheManager.getInstance().isComplete(record)) {
                        CacheManager.getInstance().remove(record.first);
                        AuthenticatorRpHelper.deregisterByInternal(activity, record.first, record.second);
                    }
                    // Success goes straight to the argument listener as an empty StringCache, not
                    // through callbacks.delegate or the finishing case.
                    listener.setListener(new StringCache());
                    break;
                }
            // Activity-result handler for the UAF client's request codes. It logs the codes, then
            // routes by request code and result code. Any exception during routing is caught and
            // logged with its cause, and the case always returns true.
            case 6:
                {
                    Activity activity = (Activity) args[0];
                    int requestCode = (Integer) args[1];
                    int resultCode = (Integer) args[2];
                    Intent intent = (Intent) args[3];
                    short key = (short) (KeySeed.value() ^ 0x5ef8);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCode(codePoint);
                        int value = mapper.toIndex(codePoint);
                        // The carry loop adds value to key ^ index, so each code point index is
                        // raised by key ^ index. The text is then used as the extra name for the
                        // client's error code.
                        int sum = key ^ index;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codes[index] = mapper.fromIndex(sum);
                        index++;
                    }
                    String errorCodeKey = new String(codes, 0, index);
                    int seed = DispatchSeed.value();
                    String errorCodePrefix = MaskDecoder.decode("",
                            (short) ((seed | 0xffffb9d5) & (~seed | ~-17963)));
                    String tag = logTag;
                    int seed1 = DispatchSeed.value();
                    String requestCodePrefix = KeyedDecoder.decodeWithKey("",
                            (short) (~-31367 & seed1 | ~seed1 & ~0x7a86));
                    // Debug line made of a prefix, the request code, a separator and the result
                    // code. The separator is reused in the failure log.
                    StringBuilder builder = new StringBuilder(requestCodePrefix).append(requestCode);
                    int seed2 = WordSeed.value();
                    String separator = ShiftDecoder.decodeAlternate("", (short) ((seed2 | 0x23c6) & (~seed2 | ~9158)));
                    DebugLog.debug(tag, builder.append(separator).append(resultCode).toString());
                    // Labelled blocks. break handled jumps past the failure log to the result
                    // assignment. break failed, or falling out of the second try after a catch,
                    // reaches the failure log with the caught exception.
                    handled: {
                        Exception failure;
                        failed: {
                            try {
                                // Request codes outside the six client operations are not routed.
                                // Only the completion-status code acts, failing the flow with the
                                // register-fail string and pendingResultCode as status.
                                if (requestCode != AuthCallbackRequestCodeOffset.CLIENT_REGISTER.toRequestCode()
                                        && requestCode != AuthCallbackRequestCodeOffset.CLIENT_AUTHENTICATE.toRequestCode()
                                        && requestCode != AuthCallbackRequestCodeOffset.CLIENT_DEREGISTER.toRequestCode()
                                        && requestCode != AuthCallbackRequestCodeOffset.CLIENT_CONFIRM_TRANSACTION.toRequestCode()
                                        && requestCode != AuthCallbackRequestCodeOffset.CLIENT_CHECK_POLICY.toRequestCode()
                                        && requestCode != AuthCallbackRequestCodeOffset.CLIENT_DISCOVER.toRequestCode()) {
                                    if (requestCode == AuthCallbackRequestCodeOffset.CLIENT_OPERATION_COMPLETION_STATUS.toRequestCode()) {
                                        finishOperation(this, false, activity,
                                                FidoResources.string.com_pridalio_android_fidouaf_rp_register_fail_msg, pendingResultCode);
                                    }
                                    break handled;
                                }
                                // On Android, RESULT_CANCELED is 0 and RESULT_OK is -1. OK results
                                // are routed by request code, any other non-zero code ends
                                // handling with nothing done, and 0 falls through to the cancel
                                // checks below.
                                if (resultCode != 0) {
                                    if (resultCode == -1) {
                                        if (requestCode == AuthCallbackRequestCodeOffset.CLIENT_REGISTER.toRequestCode()) {
                                            // Register, authenticate and transaction replies carry
                                            // a message that still has to be posted to the server.
                                            // Deregister and policy check finish here.
                                            handleRegisterResponse(activity, intent);
                                        } else if (requestCode == AuthCallbackRequestCodeOffset.CLIENT_AUTHENTICATE.toRequestCode()) {
                                            handleAuthenticateResponse(activity, intent);
                                        } else if (requestCode == AuthCallbackRequestCodeOffset.CLIENT_DEREGISTER.toRequestCode()) {
                                            // Removes the entry for the token saved by the
                                            // deregister flow, then reports success with no
                                            // extras.
                                            CacheManager.getInstance().remove(lastAuthToken);
                                            finishOperation(this, true, activity, -1, -1);
                                        } else if (requestCode == AuthCallbackRequestCodeOffset.CLIENT_CONFIRM_TRANSACTION.toRequestCode()) {
                                            handleTransactionResponse(activity, intent);
                                        } else if (requestCode == AuthCallbackRequestCodeOffset.CLIENT_CHECK_POLICY.toRequestCode()) {
                                            finishOperation(this, true, activity, -1, -1);
                                        } else if (requestCode == AuthCallbackRequestCodeOffset.CLIENT_DISCOVER.toRequestCode()) {
                                            // After a discover round, the saved request is sent as
                                            // a UAF operation under the request code of the stored
                                            // operation type. State is reset only after that call,
                                            // because the call reads pendingRequest first.
                                            switch (opType) {
                                                case REGISTER:
                                                    ClientHelper.callFidoUafClient(activity, pendingRequest, "", UafIntentType.UAF_OPERATION,
                                                            AuthCallbackRequestCodeOffset.CLIENT_REGISTER.toRequestCode(), (short) -1);
                                                    resetState(this);
                                                    break;
                                                case AUTH:
                                                    ClientHelper.callFidoUafClient(activity, pendingRequest, "", UafIntentType.UAF_OPERATION,
                                                            AuthCallbackRequestCodeOffset.CLIENT_AUTHENTICATE.toRequestCode(), (short) -1);
                                                    resetState(this);
                                                    break;
                                                case TRANSACTION:
                                                    ClientHelper.callFidoUafClient(activity, pendingRequest, "", UafIntentType.UAF_OPERATION,
                                                            AuthCallbackRequestCodeOffset.CLIENT_CONFIRM_TRANSACTION.toRequestCode(), (short) -1);
                                                    resetState(this);
                                                    break;
                                                // Operation types other than these three do nothing
                                                // here.
                                                default:
                                                    break;
                                            }
                                        }
                                    }
                                    break handled;
                                }
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                            // Reached only when the request code is one of the six and the result
                            // code is 0.
                            int seed3 = DispatchSeed.value();
                            String cancelMessage = TableDecoder.decode("",
                                    (short) ((seed3 | 0xffffd182) & (~seed3 | ~-11902)));
                            try {
                                // Without extras, the cancel is treated as the user's. With
                                // extras, the short error code decides: USER_CANCELLED cancels,
                                // and any other code fails the flow with the string
                                // RpManagerHelper chooses for this request code.
                                if (intent != null && intent.getExtras() != null) {
                                    if (intent.getExtras().getShort(errorCodeKey) == UafErrorCodeType.USER_CANCELLED.code) {
                                        DebugLog.debug(tag, cancelMessage);
                                        cancelOperation();
                                        break handled;
                                    }
                                    DebugLog.error(tag, new StringBuilder(errorCodePrefix).append(intent.getExtras().getShort(errorCodeKey)).toString());
                                    finishOperation(this, false, activity, RpManagerHelper.getErrorResId(requestCode), -1);
                                    break handled;
                                }
                                DebugLog.debug(tag, cancelMessage);
                                cancelOperation();
                                break handled;
                            } catch (Exception e) {
                                failure = e;
                            }
                        }
                        // The failure log is made of a prefix, request code, separator, result
                        // code, a second fixed text and the exception message, with the exception
                        // attached.
                        String failureTag = logTag;
                        short key1 = (short) (PrimarySeed.value() ^ 0xffffe609);
                        int seed3 = PrimarySeed.value();
                        short key2 = (short) ((seed3 | 0xffffe54f) & (~seed3 | ~-6833));
                        int[] codes1 = new int[""
                                .length()];
                        CodePointReader reader1 = new CodePointReader("");
                        int index1 = 0;
                        while (reader1.hasNext()) {
                            int codePoint = reader1.next();
                            CharMapper mapper = CharMapper.forCode(codePoint);
                            int value = mapper.toIndex(codePoint);
                            // The carry loop computes key1 + index1. The code point index minus
                            // that sum is then raised by key2 through (a & b) + (a | b).
                            int sum = key1;
                            int carry = index1;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int shifted = value - sum;
                            codes1[index1] = mapper.fromIndex((shifted & key2) + (shifted | key2));
                            index1 = (index1 & 1) + (index1 | 1);
                        }
                        String failurePrefix = new String(codes1, 0, index1);
                        StringBuilder failureBuilder = new StringBuilder(failurePrefix).append(requestCode).append(separator).append(resultCode);
                        int seed4 = PrimarySeed.value();
                        DebugLog.errorWithCause(failureTag,
                                failureBuilder.append(OffsetDecoder.decodeAlternate("", (short) ((seed4 | 0xffffdbed) & (~seed4 | ~-9235)),
                                (short) (PrimarySeed.value() ^ 0xffff98f6))).append(failure.getMessage()).toString(), failure);
                    }
                    // Set on every path out of the labelled blocks, including after a logged
                    // exception.
                    result = true;
                    break;
                }
            // Registration check. It is true only when the cache holds a complete record for the
            // token; it neither calls the server nor checks fingerprints.
            case 7:
                {
                    String authToken = (String) args[0];
                    TextHolder record = CacheManager.getInstance().get(authToken);
                    result = CacheManager.getInstance().isComplete(record);
                    break;
                }
            // Full registration flow. It checks inputs and fingerprint status, logs the component
            // name, then builds the same context as the plain registration request. It needs no
            // existing cache record, and status 0 reports ERROR_FINGERPRINT_NO_ENROLLED without
            // removing anything.
            case 8:
                {
                    Activity activity = (Activity) args[0];
                    FidoPresenter presenter = (FidoPresenter) args[1];
                    ListenerBase listener = (ListenerBase) args[2];
                    currentActivity = null;
                    resetState(this);
                    currentActivity = activity;
                    checkListener(this, activity, listener);
                    this.callbacks.delegate = listener;
                    AutoChargeRequestParams request = UafOperation.fromPresenter(presenter);
                    if (StringUtils2.isEmpty(request.authToken)) {
                        String tag = logTag;
                        int seed = HashSeed.value();
                        short key = (short) (~10573 & seed | ~seed & 0x294d);
                        int seed1 = HashSeed.value();
                        short step = (short) ((seed1 | 0x4ed8) & (~seed1 | ~20184));
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCode(codePoint);
                            int value = mapper.toIndex(codePoint);
                            short tableKey = KeyTable.entries[index % KeyTable.entries.length];
                            // offset is index*step + key. Each code point index is lowered by
                            // entry ^ offset.
                            int offset = index * step + key;
                            codes[index] = mapper.fromIndex(value - ((tableKey | offset) & (~tableKey | ~offset)));
                            index = (index & 1) + (index | 1);
                        }
                        DebugLog.error(tag, new String(codes, 0, index));
                        Errors error = Errors.ERROR_NO_INPUT;
                        listener.handleResult(new ErrorInfo2(error));
                        break;
                    }
                    if (StringUtils2.isEmpty(request.accountNo)) {
                        String tag = logTag;
                        int seed = KeySeed.value();
                        short key = (short) (~22005 & seed | ~seed & 0x55f5);
                        int seed1 = KeySeed.value();
                        short step = (short) ((seed1 | 0x3fdd) & (~seed1 | ~16349));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCode(codePoint);
                            int value = mapper.toIndex(codePoint);
                            short tableKey = KeyTable.entries[index % KeyTable.entries.length];
                            // (key & key) + (key | key) is 2*key. The carry loop adds index*step
                            // to it, and the table entry is XOR-ed in before the result is added
                            // to value.
                            int sum = (key & key) + (key | key);
                            int carry = index * step;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int mixed = tableKey ^ sum;
                            codes[index] = mapper.fromIndex((mixed & value) + (mixed | value));
                            index = (index & 1) + (index | 1);
                        }
                        DebugLog.error(tag, new String(codes, 0, index));
                        Errors error = Errors.ERROR_NO_INPUT;
                        listener.handleResult(new ErrorInfo2(error));
                        break;
                    }
                    if (AuthenticatorRpHelper.hasEnrolledFingerprintStatus(activity) == 0) {
                        Errors error = Errors.ERROR_FINGERPRINT_NO_ENROLLED;
                        listener.handleResult(new ErrorInfo2(error));
                        break;
                    }
                    if (AuthenticatorRpHelper.hasEnrolledFingerprintStatus(activity) == -9999) {
                        DebugLog.error(logTag,
                                SaltDecoder.decode("",
                                (short) (SaltSeed.value() ^ 0x5f8c)));
                        Errors error = Errors.ERROR;
                        listener.handleResult(new ErrorInfo2(error));
                        break;
                    }
                    String tag = logTag;
                    int seed = DispatchSeed.value();
                    short key = (short) (~-15859 & seed | ~seed & ~0x3df2);
                    int seed1 = DispatchSeed.value();
                    short shift = (short) (~-17326 & seed1 | ~seed1 & ~0x43ad);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCode(codePoint);
                        int value = mapper.toIndex(codePoint);
                        // The two carry loops add index and then value into key, so the mapped
                        // result is value + key + index + shift.
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codes[index] = mapper.fromIndex(sum + shift);
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    DebugLog.warn(tag, new StringBuilder(prefix).append(IDHelper.getComponentName(activity)).toString());
                    RpContext.Builder builder = RpContext.newBuilder();
                    builder.setFacetId(IDHelper.getFacetId(activity));
                    builder.setPurposeCode(request.accountNo);
                    builder.setUserName(request.authToken);
                    FidoUafEnvironment.getInstance();
                    builder.setServiceCode(FidoUafEnvironment.prefix);
                    builder.setDeviceUuid(DeviceInfoUtils.getUniqueDeviceId(activity));
                    if (UafOperation.requiresToken(request)) {
                        CustomToken.Builder tokenBuilder = CustomToken.newBuilder();
                        tokenBuilder.setTokenType(TokenType.OAUTH2);
                        FidoUafEnvironment environment = FidoUafEnvironment.instance;
                        tokenBuilder.setClientId(FidoUafEnvironment.emptyValue);
                        tokenBuilder.setAccessToken(request.cardNumber);
                        builder.setCustomToken(tokenBuilder.build());
                    }
                    // Reason handling matches the plain registration request: one Base64
                    // extension, or none at all.
                    if (StringUtils2.isNotEmpty(request.reason)) {
                        List<Extension> list = new ArrayList<>();
                        String encodedReason = Base64Helper.bytesToEncoded(request.reason.getBytes());
                        short key1 = (short) (TextSeed.value() ^ 0xffffeab3);
                        int[] codes1 = new int["".length()];
                        CodePointReader reader1 = new CodePointReader("");
                        int index1 = 0;
                        while (reader1.hasNext()) {
                            int codePoint = reader1.next();
                            CharMapper mapper = CharMapper.forCode(codePoint);
                            int value = mapper.toIndex(codePoint);
                            short tableKey = KeyTable.entries[index1 % KeyTable.entries.length];
                            // offset is key1 + index1. Each code point index is lowered by entry ^
                            // offset.
                            int offset = key1 + index1;
                            codes1[index1] = mapper.fromIndex(value - ((tableKey | offset) & (~tableKey | ~offset)));
                            index1 = (index1 & 1) + (index1 | 1);
                        }
                        list.add(Extension.newBuilder(new String(codes1, 0, index1), encodedReason, false).build());
                        builder.setExtensions(list);
                    }
                    GetUafRequest.GetUafRequestBuilder actionBuilder = GetUafRequest.newBuilder();
                    actionBuilder.setOperation(Operation.REG);
                    actionBuilder.setContext(builder.build().toJson());
                    RpAuthApi.callRegRequest(actionBuilder.build().toJson(), new FidoRegisterHandler(this, activity));
                    break;
                }
            // Authentication request with no validation, for callers whose inputs are already
            // checked. It uses the same context and extension rules as the full flow and leaves
            // pendingUserId untouched.
            case 15:
                {
                    Activity activity = (Activity) args[0];
                    AutoChargeRequestParams request = (AutoChargeRequestParams) args[1];
                    RpContext.Builder builder = RpContext.newBuilder();
                    builder.setFacetId(IDHelper.getFacetId(activity));
                    builder.setPurposeCode(request.accountNo);
                    builder.setUserName(request.authToken);
                    FidoUafEnvironment.getInstance();
                    builder.setServiceCode(FidoUafEnvironment.prefix);
                    builder.setDeviceUuid(DeviceInfoUtils.getUniqueDeviceId(activity));
                    if (UafOperation.requiresToken(request)) {
                        CustomToken.Builder tokenBuilder = CustomToken.newBuilder();
                        tokenBuilder.setTokenType(TokenType.OAUTH2);
                        FidoUafEnvironment environment = FidoUafEnvironment.instance;
                        tokenBuilder.setClientId(FidoUafEnvironment.emptyValue);
                        tokenBuilder.setAccessToken(request.cardNumber);
                        builder.setCustomToken(tokenBuilder.build());
                    }
                    if (UafOperation.hasExtraData(request)) {
                        List<Extension> list = new ArrayList<>();
                        String encodedExtra = Base64Helper.bytesToEncoded(request.extraData.getBytes());
                        list.add(Extension.newBuilder(MaskDecoder.decode("", (short) (TextSeed.value() ^ 0xffffda6d)), encodedExtra, false).build());
                        if (StringUtils2.isNotEmpty(request.memo)) {
                            String encodedMemo = Base64Helper.bytesToEncoded(request.memo.getBytes());
                            list.add(Extension.newBuilder(KeyedDecoder.decodeWithKey("", (short) (SaltSeed.value() ^ 0x409)), encodedMemo, false).build());
                        }
                        builder.setExtensions(list);
                    }
                    GetUafRequest.GetUafRequestBuilder actionBuilder = GetUafRequest.newBuilder();
                    actionBuilder.setOperation(Operation.AUTH);
                    actionBuilder.setContext(builder.build().toJson());
                    RpAuthApi.callAuthRequest(actionBuilder.build().toJson(), new FidoAuthRequestHandler(this, activity));
                    break;
                }
            default:
                return dispatchC(method, args);
        }
        return result;
    }

    /**
     * The receiving case casts arguments by position, so their order and boxed types (Boolean,
     * Integer, Hashtable) must match what it reads.
     */
    public static void notifyResult(AuthHandler2 handler, boolean success, Activity activity, int messageId, int statusCode, Hashtable extras) {
        dispatchStatic(266869, handler, success, activity, messageId, statusCode, extras);
    }

    private void handleTransactionResponse(Activity activity, Intent intent) {
        dispatchA(1176635, activity, intent);
    }

    public static String getLogTag() {
        return (String) dispatchStatic(485211);
    }

    /**
     * Static dispatcher for shared state. It uses the same modulus, but unmatched codes return
     * null with no further stage. Only the tag and activity cases set a result.
     */
    public static Object dispatchStatic(int op, Object... args) {
        Object result = null;
        switch (op % (0x586c8949 ^ DispatchSeed.value())) {
            // Finishes with caller-supplied extras. The instance comes from args[0] because this
            // dispatcher is static.
            case 9:
                ((AuthHandler2) args[0]).finish((Boolean) args[1], (Activity) args[2], (Integer) args[3], (Integer) args[4], (Hashtable) args[5]);
                break;
            // Sends the given message back to the UAF client as an operation completion status
            // under its own request code. The client call always receives 1500 as its last
            // argument.
            case 10:
                {
                    AuthHandler2 handler = (AuthHandler2) args[0];
                    Activity activity = (Activity) args[1];
                    String message = (String) args[2];
                    ((Short) args[3]).shortValue();
                    ClientHelper.callFidoUafClient(activity, message, "", UafIntentType.UAF_OPERATION_COMPLETION_STATUS, AuthCallbackRequestCodeOffset.CLIENT_OPERATION_COMPLETION_STATUS.toRequestCode(), (short) 1500);
                    break;
                }
            // Returns the tag built in the static initializer.
            case 11:
                result = logTag;
                break;
            // Listener check. A null listener is logged and the activity check is skipped, and a
            // null activity is logged. Neither case throws or changes state.
            case 14:
                {
                    AuthHandler2 handler = (AuthHandler2) args[0];
                    Activity activity = (Activity) args[1];
                    if ((ListenerBase) args[2] == null) {
                        String tag = logTag;
                        int seed = KeySeed.value();
                        short key = (short) ((seed | 0x35a8) & (~seed | ~13736));
                        int seed1 = KeySeed.value();
                        short shift = (short) (~19739 & seed1 | ~seed1 & 0x4d1b);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCode(codePoint);
                            // Each code point index drops by key + index and then by shift.
                            codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + index) - shift);
                            index = (index & 1) + (index | 1);
                        }
                        DebugLog.error(tag, new String(codes, 0, index));
                        break;
                    }
                    if (activity == null) {
                        String tag = logTag;
                        int seed = WordSeed.value();
                        DebugLog.error(tag,
                                ShiftDecoder.decode("",
                                (short) ((seed | 0x5c7c) & (~seed | ~23676))));
                    }
                    break;
                }
            // Restores per-operation state to the values the fields start with. currentActivity
            // and logTag are left as they are, which is why entry points null the activity
            // themselves.
            case 19:
                {
                    AuthHandler2 handler = (AuthHandler2) args[0];
                    pendingRequest = "";
                    opType = null;
                    lastAuthToken = "";
                    pendingUserId = "";
                    pendingResultCode = -1;
                    break;
                }
            // Finishes with no extras, so a success reports an empty StringCache.
            case 28:
                ((AuthHandler2) args[0]).finish((Boolean) args[1], (Activity) args[2], (Integer) args[3], (Integer) args[4], null);
                break;
            // Returns the activity of the running flow, or null between flows.
            case 30:
                result = currentActivity;
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Extras travel as a Hashtable; the finishing logic copies the reference into the success
     * StringCache when it is not null.
     */
    private void finish(boolean success, Activity activity, int messageId, int statusCode, Hashtable<String, String> extras) {
        dispatchA(1079592, success, activity, messageId, statusCode, extras);
    }

    private void sendTransactionRequest(Activity activity, AutoChargeRequestParams request, TransactionExtension transaction) {
        dispatchA(861248, activity, request, transaction);
    }

    /**
     * statusCode is boxed as a Short, and the receiving case casts it by position.
     */
    public static void reportCompletionStatus(AuthHandler2 handler, Activity activity, String message, short statusCode) {
        dispatchStatic(303260, handler, activity, message, statusCode);
    }

    private void sendRegisterRequest(Activity activity, AutoChargeRequestParams request) {
        dispatchA(982557, activity, request);
    }

    private void launchDiscover(Activity activity, String message) {
        dispatchA(72797, activity, message);
    }

    public static void checkListener(AuthHandler2 handler, Activity activity, ListenerBase listener) {
        dispatchStatic(921894, handler, activity, listener);
    }

    public static void resetState(AuthHandler2 handler) {
        dispatchStatic(1079589, handler);
    }

    public static void finishOperation(AuthHandler2 handler, boolean success, Activity activity, int messageId, int statusCode) {
        dispatchStatic(655048, handler, success, activity, messageId, statusCode);
    }

    private void handleRegisterResponse(Activity activity, Intent intent) {
        dispatchA(1055336, activity, intent);
    }

    private void checkStatus(Activity activity, String statusRequest, ResultCallback5 callback) {
        dispatchA(72809, activity, statusRequest, callback);
    }

    /**
     * Last stage of dispatch. It holds response posting, the discover launch, request senders
     * without validation, the finishing logic and cancellation. Every case returns null, and
     * unmatched codes do too.
     */
    private Object dispatchC(int op, Object... args) {
        switch (op % (0x586c8949 ^ DispatchSeed.value())) {
            case 16:
                {
                    Activity activity = (Activity) args[0];
                    String response = (String) args[1];
                    ResultCallback5 callback = (ResultCallback5) args[2];
                    // Posts an authentication response, wrapping the callback as the
                    // registration-response cases do.
                    RpAuthApi.callAuthResponse(response, new FidoDeregisterPresenter(this, callback, activity));
                    break;
                }
            case 17:
                // Launches the UAF client's discover intent with the message, under the discover
                // request code that the activity-result case routes.
                ClientHelper.callFidoUafClient((Activity) args[0], (String) args[1], "", UafIntentType.DISCOVER, AuthCallbackRequestCodeOffset.CLIENT_DISCOVER.toRequestCode(),
                        (short) -1);
                break;
            case 18:
                {
                    // Transaction request built from a ready TransactionExtension. Its extension
                    // rules match the full transaction flow, but it makes no input or fingerprint
                    // checks.
                    Activity activity = (Activity) args[0];
                    AutoChargeRequestParams request = (AutoChargeRequestParams) args[1];
                    TransactionExtension transaction = (TransactionExtension) args[2];
                    RpContext.Builder builder = RpContext.newBuilder();
                    builder.setFacetId(IDHelper.getFacetId(activity));
                    builder.setPurposeCode(request.accountNo);
                    builder.setUserName(request.authToken);
                    FidoUafEnvironment.getInstance();
                    builder.setServiceCode(FidoUafEnvironment.prefix);
                    builder.setDeviceUuid(DeviceInfoUtils.getUniqueDeviceId(activity));
                    if (UafOperation.requiresToken(request)) {
                        CustomToken.Builder tokenBuilder = CustomToken.newBuilder();
                        tokenBuilder.setTokenType(TokenType.OAUTH2);
                        FidoUafEnvironment environment = FidoUafEnvironment.instance;
                        tokenBuilder.setClientId(FidoUafEnvironment.emptyValue);
                        tokenBuilder.setAccessToken(request.cardNumber);
                        builder.setCustomToken(tokenBuilder.build());
                    }
                    List<Extension> list = new ArrayList<>();
                    String encodedTransaction = Base64Helper.bytesToEncoded(transaction.toJson().getBytes());
                    int seed = TextSeed.value();
                    short key = (short) ((seed | 0xffff9fe8) & (~seed | ~-24600));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCode(codePoint);
                        int value = mapper.toIndex(codePoint);
                        // offset is key + index, added to value through two (a & b) + (a | b)
                        // sums.
                        int offset = (key & index) + (key | index);
                        codes[index] = mapper.fromIndex((offset & value) + (offset | value));
                        index++;
                    }
                    list.add(Extension.newBuilder(new String(codes, 0, index), encodedTransaction, false).build());
                    if (UafOperation.hasExtraData(request)) {
                        String encodedExtra = Base64Helper.bytesToEncoded(request.extraData.getBytes());
                        int seed1 = KeySeed.value();
                        list.add(Extension.newBuilder(TableDecoder.decode("", (short) (~30421 & seed1 | ~seed1 & 0x76d5)), encodedExtra, false).build());
                        if (StringUtils2.isNotEmpty(request.memo)) {
                            String encodedMemo = Base64Helper.bytesToEncoded(request.memo.getBytes());
                            int seed2 = DispatchSeed.value();
                            short key1 = (short) ((seed2 | 0xfffff362) & (~seed2 | ~-3230));
                            short shift = (short) (DispatchSeed.value() ^ 0xffffb37c);
                            int[] codes1 = new int["".length()];
                            CodePointReader reader1 = new CodePointReader("");
                            int index1 = 0;
                            while (reader1.hasNext()) {
                                int codePoint = reader1.next();
                                CharMapper mapper = CharMapper.forCode(codePoint);
                                // Each code point index minus (key1 + index1), then raised by
                                // shift.
                                int shifted = mapper.toIndex(codePoint) - ((key1 & index1) + (key1 | index1));
                                codes1[index1] = mapper.fromIndex((shifted & shift) + (shifted | shift));
                                index1++;
                            }
                            list.add(Extension.newBuilder(new String(codes1, 0, index1), encodedMemo, false).build());
                        }
                    }
                    builder.setExtensions(list);
                    GetUafRequest.GetUafRequestBuilder actionBuilder = GetUafRequest.newBuilder();
                    actionBuilder.setOperation(Operation.AUTH);
                    actionBuilder.setContext(builder.build().toJson());
                    RpAuthApi.callAuthRequest(actionBuilder.build().toJson(), new FidoConfirmHandler(this, activity));
                    break;
                }
            // Deregistration request with no checks. It does not update lastAuthToken.
            case 20:
                {
                    Activity activity = (Activity) args[0];
                    AutoChargeRequestParams request = (AutoChargeRequestParams) args[1];
                    RpContext.Builder builder = RpContext.newBuilder();
                    builder.setFacetId(IDHelper.getFacetId(activity));
                    builder.setPurposeCode(request.accountNo);
                    builder.setUserName(request.authToken);
                    FidoUafEnvironment.getInstance();
                    builder.setServiceCode(FidoUafEnvironment.prefix);
                    builder.setDeviceUuid(DeviceInfoUtils.getUniqueDeviceId(activity));
                    if (UafOperation.requiresToken(request)) {
                        CustomToken.Builder tokenBuilder = CustomToken.newBuilder();
                        tokenBuilder.setTokenType(TokenType.OAUTH2);
                        FidoUafEnvironment environment = FidoUafEnvironment.instance;
                        tokenBuilder.setClientId(FidoUafEnvironment.emptyValue);
                        tokenBuilder.setAccessToken(request.cardNumber);
                        builder.setCustomToken(tokenBuilder.build());
                    }
                    GetUafRequest.GetUafRequestBuilder actionBuilder = GetUafRequest.newBuilder();
                    actionBuilder.setOperation(Operation.DEREG);
                    actionBuilder.setContext(builder.build().toJson());
                    RpAuthApi.callDeregRequest(actionBuilder.build().toJson(), new FidoDeregisterHandler(this, activity));
                    break;
                }
            // The same request, with a caller-supplied callback forwarded in place of the handler.
            case 21:
                {
                    Activity activity = (Activity) args[0];
                    AutoChargeRequestParams request = (AutoChargeRequestParams) args[1];
                    ResultCallback5 callback = (ResultCallback5) args[2];
                    RpContext.Builder builder = RpContext.newBuilder();
                    builder.setFacetId(IDHelper.getFacetId(activity));
                    builder.setPurposeCode(request.accountNo);
                    builder.setUserName(request.authToken);
                    FidoUafEnvironment.getInstance();
                    builder.setServiceCode(FidoUafEnvironment.prefix);
                    builder.setDeviceUuid(DeviceInfoUtils.getUniqueDeviceId(activity));
                    if (UafOperation.requiresToken(request)) {
                        CustomToken.Builder tokenBuilder = CustomToken.newBuilder();
                        tokenBuilder.setTokenType(TokenType.OAUTH2);
                        FidoUafEnvironment environment = FidoUafEnvironment.instance;
                        tokenBuilder.setClientId(FidoUafEnvironment.emptyValue);
                        tokenBuilder.setAccessToken(request.cardNumber);
                        builder.setCustomToken(tokenBuilder.build());
                    }
                    GetUafRequest.GetUafRequestBuilder actionBuilder = GetUafRequest.newBuilder();
                    actionBuilder.setOperation(Operation.DEREG);
                    actionBuilder.setContext(builder.build().toJson());
                    RpAuthApi.callDeregRequest(actionBuilder.build().toJson(), new FidoDeregisterForwarder(this, callback));
                    break;
                }
            // Finishing logic. Success passes a StringCache to setListener, holding the extras
            // when given. Failure maps the status code: 1408 to ERROR_REQUEST_TIMEOUT, 1481 to
            // ERROR_INVALID_AUTHENTICATION, 1500 to ERROR_NETWORK, and any other code to the text
            // of the messageId resource. State is cleared either way.
            case 22:
                {
                    boolean success = (Boolean) args[0];
                    Activity activity = (Activity) args[1];
                    int messageId = (Integer) args[2];
                    int statusCode = (Integer) args[3];
                    Hashtable extras = (Hashtable) args[4];
                    if (success) {
                        StringCache successResult = new StringCache();
                        if (extras != null) {
                            // A null extras argument leaves the StringCache as newly constructed.
                            successResult.cache = extras;
                        }
                        // Requires callbacks.delegate to have been set by the flow that started
                        // this operation.
                        this.callbacks.delegate.setListener(successResult);
                    } else {
                        // For statusCode 1481, the first test passes on, the second matches and
                        // ERROR_INVALID_AUTHENTICATION is reported. For -1, all three tests fail
                        // and activity.getString(messageId) is used.
                        this.callbacks.delegate.handleResult(statusCode != 1408
                                ? statusCode != 1481
                                ? statusCode != 1500 ? new ErrorInfo2(activity.getString(messageId)) : new ErrorInfo2(Errors.ERROR_NETWORK)
                                : new ErrorInfo2(Errors.ERROR_INVALID_AUTHENTICATION) : new ErrorInfo2(Errors.ERROR_REQUEST_TIMEOUT));
                    }
                    // Clearing happens after reporting, so currentActivity is still set while the
                    // listener runs.
                    currentActivity = null;
                    resetState(this);
                    break;
                }
            // Authentication reply. It reads the client message and posts its protocol message
            // with the additional data as context. It also takes a confirmation token from a
            // matching extension for AuthResultCallback.
            case 23:
                {
                    Activity activity = (Activity) args[0];
                    Intent intent = (Intent) args[1];
                    short key = (short) (HashSeed.value() ^ 0x1547);
                    int seed = HashSeed.value();
                    short step = (short) (~490 & seed | ~seed & 0x1ea);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCode(codePoint);
                        int value = mapper.toIndex(codePoint);
                        // offset is (index*step) ^ key and is added to each code point index.
                        int offset = index * step ^ key;
                        codes[index] = mapper.fromIndex((offset & value) + (offset | value));
                        index = (index & 1) + (index | 1);
                    }
                    String extraKey = new String(codes, 0, index);
                    boolean missingMessage = StringUtils2.isEmpty(intent.getStringExtra(extraKey));
                    String confirmationToken = "";
                    String message;
                    if (missingMessage) {
                        message = "";
                    } else {
                        message = intent.getStringExtra(extraKey);
                    }
                    // An empty message leaves nothing to post. The flow fails with the
                    // authenticate-fail string and status -1.
                    if (message.equals("")) {
                        String tag = logTag;
                        short key1 = (short) (TextSeed.value() ^ 0xffff821c);
                        int seed1 = TextSeed.value();
                        DebugLog.error(tag,
                                BlendDecoder.decodeWithKeys("",
                                key1, (short) (~-10651 & seed1 | ~seed1 & ~0x299a)));
                        finishOperation(this, false, activity, FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
                        break;
                    }
                    // Only the protocol message goes into the response body; the additional data
                    // is handled separately below.
                    UafMessage response = UafMessage.fromJson(message);
                    SendUafResponse.SendUafResponseBuilder form = SendUafResponse.newBuilder(response.getUafProtocolMessage());
                    boolean noExtensions = StringUtils2.isEmpty((String) response.getAdditionalData());
                    // The expression reduces to !noExtensions. With data present it is (true &&
                    // false) || false, giving 1; with no data it is false || true, giving 0.
                    if ((!noExtensions && 1 == 0 || noExtensions && 1 != 0 ? 0 : 1) != 0) {
                        // The additional data is sent unchanged as the response context and is
                        // also parsed as a JSON list of Extension.
                        form.setContext((String) response.getAdditionalData());
                        for (Extension entry : (List<Extension>) (List) JsonUtils2.fromJsonType((String) response.getAdditionalData(), new AuthExtensionListType(this).getType())) {
                            String id = entry.getId();
                            int seed1 = HashSeed.value();
                            int seed2 = HashSeed.value();
                            // If several extensions have the matching id, the last one's data
                            // wins. With none, the token stays empty.
                            if (id.equals(TableDecoder.decodeWithKeys("", (short) ((seed1 | 0x57ff) & (~seed1 | ~22527)),
                                    (short) (~30816 & seed2 | ~seed2 & 0x7860)))) {
                                confirmationToken = entry.getData();
                            }
                        }
                    }
                    // The JSON body is posted with a callback that holds the token and the
                    // activity.
                    submitResponse(activity, form.build().toJson(), new AuthResultCallback(this, confirmationToken, activity));
                    break;
                }
            // Cancellation. It notifies the delegate through onStart, then clears the activity and
            // state as the finishing case does.
            case 24:
                this.callbacks.delegate.onStart();
                currentActivity = null;
                resetState(this);
                break;
            // Transaction reply. It follows the same steps as the authentication reply, with the
            // transaction-fail string and ConfirmTransactionCallback.
            case 25:
                {
                    Activity activity = (Activity) args[0];
                    Intent intent = (Intent) args[1];
                    int seed = QuerySeed.value();
                    String extraKey = SaltDecoder.decode("", (short) ((seed | 0xffff97c5) & (~seed | ~-26683)));
                    boolean missingMessage = StringUtils2.isEmpty(intent.getStringExtra(extraKey));
                    String confirmationToken = "";
                    String message;
                    if (missingMessage) {
                        message = "";
                    } else {
                        message = intent.getStringExtra(extraKey);
                    }
                    if (message.equals("")) {
                        String tag = logTag;
                        short key = (short) (TextSeed.value() ^ 0xfffffc40);
                        int seed1 = TextSeed.value();
                        DebugLog.error(tag,
                                SwapDecoder.decodeWithKeys("",
                                key, (short) (~-13675 & seed1 | ~seed1 & ~0x356a)));
                        finishOperation(this, false, activity, FidoResources.string.com_pridalio_android_fidouaf_rp_confirm_trasaction_fail_msg,
                                -1);
                        break;
                    }
                    UafMessage response = UafMessage.fromJson(message);
                    SendUafResponse.SendUafResponseBuilder form = SendUafResponse.newBuilder(response.getUafProtocolMessage());
                    boolean noExtensions = StringUtils2.isEmpty((String) response.getAdditionalData());
                    // Same reduction as in the authentication reply: true only when the additional
                    // data is not empty.
                    if ((!noExtensions && 1 == 0 || noExtensions && 1 != 0 ? 0 : 1) != 0) {
                        form.setContext((String) response.getAdditionalData());
                        for (Extension entry : (List<Extension>) (List) JsonUtils2.fromJsonType((String) response.getAdditionalData(), new TransactionExtensionListType(this).getType())) {
                            String id = entry.getId();
                            int seed1 = TextSeed.value();
                            if (id.equals(IndexDecoder.decode("",
                                    (short) ((seed1 | 0xffff8f4f) & (~seed1 | ~-28849))))) {
                                confirmationToken = entry.getData();
                            }
                        }
                    }
                    // The confirmation token goes to ConfirmTransactionCallback together with the
                    // activity.
                    submitResponse(activity, form.build().toJson(), new ConfirmTransactionCallback(this, confirmationToken, activity));
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    private void sendDeregisterRequestWithCallback(Activity activity, AutoChargeRequestParams request, ResultCallback5 callback) {
        dispatchA(1164501, activity, request, callback);
    }

    private void sendAuthenticateRequest(Activity activity, AutoChargeRequestParams request) {
        dispatchA(242615, activity, request);
    }

    public static Activity getCurrentActivity() {
        return (Activity) dispatchStatic(1152380);
    }

    private void sendDeregisterRequest(Activity activity, AutoChargeRequestParams request) {
        dispatchA(24280, activity, request);
    }

    private void handleAuthenticateResponse(Activity activity, Intent intent) {
        dispatchA(752083, activity, intent);
    }

    private void cancelOperation() {
        dispatchA(1103854);
    }

    private void submitResponse(Activity activity, String response, ResultCallback5 callback) {
        dispatchA(776336, activity, response, callback);
    }

    /**
     * Each public flow takes an activity, a presenter and a listener. The receiving case turns the
     * presenter into request fields through UafOperation.fromPresenter.
     */
    public void authenticate(Activity activity, FidoPresenter presenter, ListenerBase listener) {
        dispatchA(1200871, activity, presenter, listener);
    }

    public void confirmTransaction(Activity activity, FidoPresenter presenter, ListenerBase listener) {
        dispatchA(24262, activity, presenter, listener);
    }

    /**
     * The dispatcher's result is unboxed here, so a null result would throw NullPointerException.
     */
    public boolean isRegistered(String authToken) {
        return (Boolean) dispatchA(60657, authToken);
    }

    public void deregisterWithCallback(Activity activity, FidoPresenter presenter, ListenerBase listener) {
        dispatchA(327514, activity, presenter, listener);
    }

    /**
     * The Integer codes are boxed into the argument array and unboxed by position in the receiving
     * case.
     */
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        return (Boolean) dispatchA(473076, activity, requestCode, resultCode, intent);
    }

    public void register(Activity activity, FidoPresenter presenter, ListenerBase listener) {
        dispatchA(460948, activity, presenter, listener);
    }

    public void deregister(Activity activity, FidoPresenter presenter, ListenerBase listener) {
        dispatchA(424553, activity, presenter, listener);
    }

    public void deregisterLocally(Activity activity, FidoPresenter presenter, ListenerBase listener) {
        dispatchA(691415, activity, presenter, listener);
    }

    /**
     * Exposes the whole dispatch chain: any op code enters dispatchA and, when unmatched, moves on
     * to dispatchB and dispatchC.
     */
    public Object dispatch(int op, Object... args) {
        return dispatchA(op, args);
    }
}
