/*
 * Drives one FIDO UAF client request that reaches an Android activity. It reads the intent extras
 * and parses the UAF protocol message, then picks the message whose header version equals
 * UafConstants.currentVersion and checks the facet and app id. After that it either runs policy
 * matching or builds an ASM request and launches it through FidoLauncher2.startFidoTask. Nearly
 * all of the behaviour sits in two switch dispatchers, the instance dispatch and the static
 * dispatchStatic. Each selects a case from an integer id reduced modulo a value computed at run
 * time. Steps share state through public fields such as operationState, uafRequest, policyList,
 * keyHandles and requestSent, and a failure ends by passing result code 0 with an error intent.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.pridalio.android.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafErrorCodeType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafIntentType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafOperationType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Holds everything one request needs between steps. The constructor arguments are read later by
 * the request-parsing case, the error-intent builder and the result forwarder. The other public
 * fields start empty or null and are filled in as parsing and the operations go on.
 */
public class UafRequestHandler {
    /**
     * Assigned once in the static initializer and passed as the tag to every DebugLog call here.
     * Case 1 of dispatchStatic returns it as it stands.
     */
    public static String logTag;
    public Activity activity;
    public Intent intent;
    /**
     * Passed unchanged as the request code when case 19 of dispatchStatic forwards a result code
     * and intent to activityLauncher.onActivityResult.
     */
    public int requestCode;
    /**
     * Handed to every FidoLauncher2.startFidoTask call together with resultCallback. It is never
     * called directly in this class.
     */
    public ToggleState resultListener;
    /**
     * Receives each forwarded result through onActivityResult, together with the stored activity
     * and requestCode, in case 19 of dispatchStatic.
     */
    public ActivityResultHandler6 activityLauncher;
    /**
     * Raw request JSON taken from the intent extras. It stays "" until parsing reads it, and case
     * 27 copies it into every error intent, so an early failure carries "".
     */
    public String requestJson = "";
    /**
     * Intent type name read from the extras. Parsing maps it through UafIntentType.lR, and an
     * empty name fails the request with XR.
     */
    public String intentName = "";
    /**
     * Null until parsing maps intentName. handleVerification and the parsing switch both branch on
     * it, so it must be set before either runs.
     */
    public UafIntentType intentType = null;
    /**
     * Raw facets JSON from the extras, "" when absent. It is copied into error intents and parsed
     * into facets only when non-empty.
     */
    public String facetsJson = "";
    /**
     * Passed to AuthRequestBuilder2.create when cases 9 and 17 build the final challenge. It stays
     * null if facetsJson was empty.
     */
    public ExtraInfo facets = null;
    /**
     * Origin package declared in the extras. Case 26 returns it only when its reflective check
     * yields 0; otherwise, and when this field is empty, the facet id from CallerInfoHelper is
     * used.
     */
    public String callerPackage = "";
    /**
     * Parsed protocol message. Cases 11, 21, 22 and 23 re-parse its messages into typed lists, and
     * case 9 reads its additionalData.
     */
    public UafProtocolMessage uafRequest = null;
    /**
     * Created fresh during parsing and seeded with the header of the selected message. It later
     * holds the operation type, app id, policy, transactions and the validated registration or
     * authentication request.
     */
    public AuthState operationState = null;
    /**
     * The first message whose header version equals the current version, or null when none does;
     * parsing fails with XR in the null case.
     */
    public UafRequestMessage currentRequest = null;
    /**
     * Facet id from getAppId, stored during parsing. It is compared with the header app id,
     * searched for among the trusted facet ids in case 5, and given to AuthRequestBuilder2.
     */
    public String appId = "";
    /**
     * Reassigned with the built object each time case 9 or case 17 computes a final challenge, so
     * it reflects the most recent operation.
     */
    public AuthRequestBuilder2 authRequestBuilder = null;
    /**
     * Read by handleVerification through MatchFilter, and case 18 returns its first element. While
     * it is null, dispatchVerification ends the request through finishWithoutOperation instead of
     * matching.
     */
    public List<MetadataStatement3> policyList = null;
    /**
     * Null means no handles are known. handleVerification treats null, together with a false
     * requestSent, as the signal to ask for authenticators. Case 6 accepts a key id only if it
     * appears here, and case 20 returns the first entry or "".
     */
    public List<String> keyHandles = null;
    /**
     * Set to true right after requestAuthenticators. A later handleVerification call therefore
     * goes to matching even if keyHandles is still null.
     */
    public boolean requestSent = false;
    /**
     * One callback object built around this handler and given to every startFidoTask call, so each
     * launched task reports back against the same handler.
     */
    public ActivityResultCallback3 resultCallback = new UafResultHandler(this);

    // The log tag is decoded once when the class is loaded.
    static {
        logTag = "";
        // XORs a KeyTable value with a constant and keeps the low 16 bits. The loop then adds this
        // base to each position.
        short base = (short) (KeyTable.getIntValue() ^ 0x622d);
        int seed = KeyTable.getIntValue();
        // (~c & seed | ~seed & c) is seed XOR c; c is written once in decimal and once in hex,
        // since 28020 equals 0x6d74. So mask is seed ^ 0x6d74 cut to a short.
        short mask = (short) (~28020 & seed | ~seed & 0x6d74);
        // The array has one slot per char of the source, and each pass of the loop fills one slot.
        int[] codes = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // (base & index) + (base | index) equals base + index, so the code point at position i
            // is lowered by base + i.
            int value = mapper.decode(codePoint) - ((base & index) + (base | index));
            // The same identity applies here: (value & mask) + (value | mask) is value + mask.
            codes[index] = mapper.encode((value & mask) + (value | mask));
            // (index & 1) + (index | 1) is index + 1. For index 2 that is 0 + 3 = 3, and for index
            // 3 it is 1 + 3 = 4.
            index = (index & 1) + (index | 1);
        }
        // index ends equal to the number of code points read, so only the filled slots become the
        // string.
        logTag = new String(codes, 0, index);
    }

    /**
     * Only stores its arguments. No parsing or checking happens until the request-processing case
     * of dispatchStatic runs.
     */
    public UafRequestHandler(Activity activity, Intent intent, int requestCode, ToggleState resultListener, ActivityResultHandler6 activityLauncher) {
        this.activity = activity;
        this.intent = intent;
        this.requestCode = requestCode;
        this.resultListener = resultListener;
        this.activityLauncher = activityLauncher;
    }

    /**
     * Each static wrapper below forwards a fixed id and its arguments to dispatchStatic and casts
     * the returned Object. The case reached depends on that id modulo the run-time key computed
     * there.
     */
    public static String getLogTag() {
        return (String) dispatchStatic(606501);
    }

    /**
     * Callers always pass this intent straight to setResult with result code 0, so it is the
     * failure reply; the error code argument chooses the reported UafErrorCodeType.
     */
    public static Intent buildResultIntent(UafRequestHandler handler, UafErrorCodeType type) {
        return (Intent) dispatchStatic(873387, handler, type);
    }

    /**
     * Result code -1 marks success and 0 marks failure throughout this class. Some success calls
     * pass a null intent.
     */
    public static void setResult(UafRequestHandler handler, int i, Intent intent) {
        dispatchStatic(448829, handler, i, intent);
    }

    public static void cleanup(UafRequestHandler handler) {
        dispatchStatic(1164508, handler);
    }

    /**
     * Takes the handler and the raw response text as its two arguments and returns nothing.
     */
    public static void handleClientResponse(UafRequestHandler handler, String clientUafMsgResponse) {
        dispatchStatic(5, handler, clientUafMsgResponse);
    }

    /**
     * Decides between asking for authenticators and matching the policy. It may be called more
     * than once for one request, and requestSent keeps the second call from asking again.
     */
    public static void handleVerification(UafRequestHandler handler, AuthPolicy p, List transactionConfirmationDisplayContentTypes) {
        MatchFilter f = new MatchFilter();
        // matchAll false is the only option set on the filter before filterMatches runs.
        f.matchAll = false;
        boolean shouldRequestReg;
        // When the environment reports support, only keyHandles and requestSent decide whether to
        // ask. Otherwise a QR_2 operation never asks and goes straight to matching.
        if (FidoUafEnvironment.getInstance().isSupported()) {
            shouldRequestReg = handler.keyHandles == null && !handler.requestSent;
        } else {
            shouldRequestReg = handler.operationState.operationType != UafOperationType.QR_2 && handler.keyHandles == null && !handler.requestSent;
        }

        // Example: a first call with keyHandles null and requestSent false asks for
        // authenticators. A second call then finds requestSent true and filters, even if
        // keyHandles is still null.
        if (shouldRequestReg) {
            handler.requestAuthenticators();
            handler.requestSent = true;
        } else {
            // Gets the full policy list, the request policy, the known key handles and the
            // transaction content types. Only the size of the returned list is used here; its
            // entries are never read.
            List stcs = f.filterMatches(handler.policyList, p, handler.keyHandles, transactionConfirmationDisplayContentTypes);
            if (stcs.size() > 0) {
                // For intent type kR no operation starts. The caller gets result -1 and an intent
                // that carries intent type LR.lR, error code QR_2.KR and the caller name.
                if (handler.intentType == UafIntentType.kR) {
                    UafIntentResult data = new UafIntentResult();
                    data.intentType = UafIntentType.LR.lR;
                    data.errorCode = UafErrorCodeType.QR_2.KR;
                    data.callerName = CallerInfoHelper.getCallerName(handler.activity);
                    setResult(handler, -1, data.toIntent());
                } else if (handler.intentType == UafIntentType.XR) {
                    if (handler.operationState.operationType == UafOperationType.QR_2) {
                        handler.handleRegisterResponse();
                    } else if (handler.operationState.operationType == UafOperationType.kR) {
                        handler.handleAuthenticateResponse();
                    }
                }
            } else {
                // Two fresh random values feed the keys of the message logged before the VR
                // failure result.
                int seed = SecureSeed.randomInt();
                int seed2 = SecureSeed.randomInt();
                DebugLog.error(logTag, StringDecoderJ.decodeWithKeys("", (short) (~24434 & seed | ~seed & 0x5f72), (short) (~12123 & seed2 | ~seed2 & 0x2f5b)));
                setResult(handler, 0, buildResultIntent(handler, UafErrorCodeType.VR));
            }
        }

    }

    /**
     * Each private wrapper below hands a fixed id and its arguments to dispatch and casts the
     * result. The id reaches a case only after reduction by the run-time key.
     */
    private void requestAuthenticators() {
        dispatch(1103844);
    }

    private void handleRegisterResponse() {
        dispatch(1152367);
    }

    private void handleAuthenticateResponse() {
        dispatch(1043189);
    }

    /**
     * Request parsing calls this with the whole extras bundle when the intent type is zR, before
     * any request message is read.
     */
    private void handleBundleResult(Bundle bundle) {
        dispatch(557995, bundle);
    }

    /**
     * Counts messages whose header version compares equal to the current version. Both more than
     * one and none are logged with the caller description and reported with ZR; exactly one
     * reports nothing. The method returns nothing, so its caller carries on with its own search
     * afterwards.
     */
    private void validateRequestCount(List<UafRequestMessage> requests) {
        int count = 0;

        for (UafRequestMessage request : requests) {
            // Example: three messages with one at the current version give count 1 and no report;
            // two at the current version give count 2 and a ZR result.
            if (request.getHeader().version.compareTo(UafConstants.currentVersion) == 0) {
                ++count;
            }
        }

        if (count > 1) {
            short base = (short) (RegisterBank.computeIntHash() ^ 0x4125);
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.decode(codePoint);
                // (base & base) + (base | base) is base + base, that is 2 × base.
                int sum = (base & base) + (base | base);
                int carry = index;
                // Adds carry into sum using XOR for the digits and a shifted AND for the carries.
                // Example: sum 6, carry 3 gives partial 5 and carry 4, then partial 1 and carry 8,
                // then partial 9 and carry 0, so sum ends at 9 = 6 + 3.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // By the same identity this encodes sum + value.
                codes[index] = mapper.encode((sum & value) + (sum | value));
                index++;
            }
            String message = new String(codes, 0, index);
            DebugLog.error(logTag, new StringBuilder(message).append(CallerInfoHelper.describeCaller(activity)).toString());
            setResult(this, 0, buildResultIntent(this, UafErrorCodeType.ZR));
        } else if (count == 0) {
            int seed = KeyTable.getIntValue();
            short base = (short) (~24625 & seed | ~seed & 0x6031);
            int seed2 = KeyTable.getIntValue();
            short step = (short) (~4790 & seed2 | ~seed2 & 0x12b6);
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.decode(codePoint);
                int product = index * step;
                // (product | base) & (~product | ~base) equals product ^ base, so each code point
                // is lowered by (index × step) XOR base.
                codes[index] = mapper.encode(value - ((product | base) & (~product | ~base)));
                index = (index & 1) + (index | 1);
            }
            String message = new String(codes, 0, index);
            DebugLog.error(logTag, new StringBuilder(message).append(CallerInfoHelper.describeCaller(activity)).toString());
            setResult(this, 0, buildResultIntent(this, UafErrorCodeType.ZR));
        }

    }

    private AssertionDocument createOperation(UafProtocolMessage requestConfig) {
        return (AssertionDocument) dispatch(12154, requestConfig);
    }

    private void startRegistration() {
        dispatch(1115976);
    }

    /**
     * Parsing copies the policy of the result into operationState without validating it. The
     * registration path validates it before storing it.
     */
    private RegistrationRequest createRegistrationRequest() {
        return (RegistrationRequest) dispatch(230493);
    }

    private void startAuthentication() {
        dispatch(206218);
    }

    private AuthenticationRequest createAuthenticationRequest() {
        return (AuthenticationRequest) dispatch(1091721);
    }

    private void startDeregistration() {
        dispatch(934021);
    }

    private void completeAuthentication(CompletionListener listener) {
        dispatch(412445, listener);
    }

    private void deregisterAuthenticator(AssertionDocument document) {
        dispatch(84922, document);
    }

    /**
     * Callers read authenticatorIndex from the returned statement and, for registration, its first
     * attestation type.
     */
    private MetadataStatement3 getFirstPolicy() {
        return (MetadataStatement3) dispatch(315398);
    }

    private DeregistrationRequest findFirstRegistration() {
        return (DeregistrationRequest) dispatch(363922);
    }

    /**
     * Called from the authentication ASM path with the request policy and the resolved key id,
     * before falling back to a stored key handle.
     */
    private void storeAppId(AuthPolicy fc, String keyId) {
        dispatch(533726, fc, keyId);
    }

    /**
     * Parsing stores the result in appId and fails with qR when it is empty.
     */
    private String getAppId() {
        return (String) dispatch(509486);
    }

    /**
     * Used only as a fallback when additionalData gave no key id.
     */
    private String getKeyHandle() {
        return (String) dispatch(667170);
    }

    /**
     * Used when the intent type is QR_2, and by dispatchVerification when no policy list is
     * available.
     */
    private void finishWithoutOperation() {
        dispatch(655033);
    }

    /**
     * The order of the checks matters. A missing policy fails with XR before policyList is looked
     * at. A missing policyList ends through finishWithoutOperation. Only with both present does
     * matching run.
     */
    private void dispatchVerification(AuthPolicy fc, List<Transaction> transactionConfirmationDisplayContentTypes) {
        if (fc == null) {
            int seed = SeedProviderT.nextValue();
            DebugLog.error(logTag, new StringBuilder(ByteUtils2.decode("", (short) (~-5741 & seed | ~seed & ~0x166c))).append(CallerInfoHelper.describeCaller(activity)).toString());
            setResult(this, 0, buildResultIntent(this, UafErrorCodeType.XR));
        } else if (policyList == null) {
            finishWithoutOperation();
        } else {
            handleVerification(this, fc, transactionConfirmationDisplayContentTypes);
        }

    }

    // Member ids are reduced by a key computed at run time before selecting the case.
    private Object dispatch(int code, Object... args) {
        // Every exception thrown in a case body, checked or not, reaches the outer catch and is
        // rethrown unchanged through sneakyThrow.
        try {
            // Java's % keeps the sign of the dividend, so with positive ids the selector is never
            // negative. A divisor of zero would throw ArithmeticException, which the outer catch
            // passes on.
            switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
                // Checks a key id against a policy and returns null in every outcome. Its only
                // effect is either nothing, when the key is accepted or the id is empty, or a
                // failure result with XR.
                case 6:
                    {
                        AuthPolicy policy = (AuthPolicy) args[0];
                        String keyId = (String) args[1];
                        try {
                            // An empty key id leaves without any result, so a caller that passes
                            // "" is not failed here.
                            if (!StringUtils2.isNotEmpty(keyId)) {
                                return null;
                            }
                            // Used as a set: each encoded key id is stored as both key and value.
                            Map<String, String> allowedKeyIds = new HashMap<>();
                            List<List<MatchCriteria>> accepted = policy.accepted;
                            if (accepted != null) {
                                for (List<MatchCriteria> criteriaList : accepted) {
                                    // Empty criteria groups are skipped. A null accepted list
                                    // leaves the map empty, which turns off the allow-list test
                                    // below.
                                    if (criteriaList.isEmpty()) {
                                        continue;
                                    }
                                    for (MatchCriteria criteria : criteriaList) {
                                        List<String> aaids = criteria.aaids;
                                        List<String> keyIds = criteria.keyIds;
                                        // Each aaid in a criteria entry is compared with one
                                        // target aaid rebuilt on every pass. The key ids of a
                                        // matching entry are added after Base64Helper.bytesToText
                                        // encoding, so they are compared with keyId in that text
                                        // form.
                                        for (String aaid : aaids) {
                                            short base = (short) (SeedProvider2.nextSeed() ^ 0xffffafcc);
                                            int[] codes = new int["".length()];
                                            CodePointIterator reader = new CodePointIterator("");
                                            int index = 0;
                                            while (reader.hasNext()) {
                                                int codePoint = reader.next();
                                                CharMapper mapper = CharMapper.of(codePoint);
                                                int value = mapper.decode(codePoint);
                                                // key cycles through DecodeTable.keys by position
                                                // modulo the table length, so a table of length 4
                                                // gives keys 0, 1, 2, 3, 0, …
                                                short key = DecodeTable.keys[index % DecodeTable.keys.length];
                                                int sum = base;
                                                int carry = index;
                                                while (carry != 0) {
                                                    int partial = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = partial;
                                                }
                                                // (~sum & key | ~key & sum) is sum ^ key, where sum
                                                // is base + index from the carry loop above.
                                                codes[index] = mapper.encode(value - (~sum & key | ~key & sum));
                                                index++;
                                            }
                                            String targetAaid = new String(codes, 0, index);
                                            if (aaid.equals(targetAaid)) {
                                                for (String id : keyIds) {
                                                    String encoded = Base64Helper.bytesToText(id.getBytes());
                                                    allowedKeyIds.put(encoded, encoded);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // With an empty map, because no aaid matched, this test is skipped and
                            // only the keyHandles check applies. Example: map {A} and keyId B
                            // fails here with XR.
                            if (allowedKeyIds.size() > 0 && !allowedKeyIds.containsKey(keyId)) {
                                String tag = logTag;
                                StringBuilder builder = new StringBuilder();
                                int seed = RegisterBank.computeIntHash();
                                short base = (short) (~5140 & seed | ~seed & 0x1414);
                                int seed2 = RegisterBank.computeIntHash();
                                short shift = (short) (~2410 & seed2 | ~seed2 & 0x96a);
                                int[] codes = new int["".length()];
                                CodePointIterator reader = new CodePointIterator("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    int value = mapper.decode(codePoint);
                                    int sum = (base & index) + (base | index);
                                    codes[index] = mapper.encode((sum & value) + (sum | value) - shift);
                                    index = (index & 1) + (index | 1);
                                }
                                String message = new String(codes, 0, index);
                                DebugLog.error(tag, builder.append(message).append(CallerInfoHelper.describeCaller(activity)).toString());
                                setResult(this, 0, buildResultIntent(this, UafErrorCodeType.XR));
                                return null;
                            }
                            // A key id found in keyHandles ends the check with no result. An id
                            // not listed, or a null keyHandles, falls through to the failure
                            // report.
                            List<String> keyHandles = this.keyHandles;
                            if (keyHandles != null) {
                                for (String handle : keyHandles) {
                                    if (handle.equals(keyId)) {
                                        return null;
                                    }
                                }
                            }
                            String tag = logTag;
                            StringBuilder builder = new StringBuilder();
                            String message = StringDecoderM.decode("", (short) (RandomGenerator.getSeedInt() ^ 0xffff9597));
                            DebugLog.error(tag, builder.append(message).append(CallerInfoHelper.describeCaller(activity)).toString());
                            setResult(this, 0, buildResultIntent(this, UafErrorCodeType.XR));
                        } catch (Exception e) {
                            int seed = SecureSeed.randomInt();
                            String prefix = StringDecoderU.decode("", (short) (~29933 & seed | ~seed & 0x74ed));
                            DebugLog.errorWithCause(logTag, new StringBuilder(prefix).append(e.getMessage()).toString(), e);
                            setResult(this, 0, buildResultIntent(this, UafErrorCodeType.XR));
                        }
                        return null;
                    }
                // Fetches, validates and records the authentication request before verification.
                // If validate throws, nothing is stored and XR is reported.
                case 8:
                    try {
                        AuthenticationRequest request = createAuthenticationRequest();
                        request.validate();
                        // Policy and transactions are copied out so that dispatchVerification and
                        // the later steps read them from operationState.
                        operationState.authRequest = request;
                        operationState.policy = request.policy;
                        operationState.transactions = request.transactions;
                        dispatchVerification(operationState.policy, operationState.transactions);
                    } catch (Exception e) {
                        int seed = KeyTable.getIntValue();
                        int seed2 = KeyTable.getIntValue();
                        String prefix = StringDecoderF.decode("", (short) ((seed | 0x41af) & (~seed | ~16815)), (short) (~17824 & seed2 | ~seed2 & 0x45a0));
                        DebugLog.errorWithCause(logTag, new StringBuilder(prefix).append(e.getMessage()).toString(), e);
                        setResult(this, 0, buildResultIntent(this, UafErrorCodeType.XR));
                    }
                    return null;
                // Builds and launches the ASM authentication request. It needs
                // operationState.authRequest and uafRequest to be set and policyList to be
                // non-empty.
                case 9:
                    {
                        int seed = KeyTable.getIntValue();
                        String requestType = StringDecoderR.decode("", (short) (~3608 & seed | ~seed & 0xe18));
                        int seed2 = RegisterBank.computeIntHash();
                        String debugPrefix = StringDecoderH.decode("", (short) (~26672 & seed2 | ~seed2 & 0x6830));
                        try {
                            AuthenticationRequest request = operationState.authRequest;
                            String keyId = "";
                            List<Extension> extensions;
                            // additionalData is optional JSON. When it is absent, extensions stay
                            // null and keyId stays "".
                            if (StringUtils2.isNotEmpty((String) uafRequest.additionalData)) {
                                AdditionalData data = JsonUtils2.fromJson((String) uafRequest.additionalData, AdditionalData.class);
                                extensions = data.extensions;
                                keyId = data.keyId;
                                if (!StringUtils2.isEmpty(keyId)) {
                                    // A non-empty key id is converted to text with
                                    // Base64Helper.bytesToText before it is checked and used.
                                    keyId = Base64Helper.bytesToText(keyId.getBytes());
                                }
                            } else {
                                extensions = null;
                            }
                            // Read before the final challenge is built, so an empty or null
                            // policyList throws here and ends in the catch with XR.
                            short authenticatorIndex = getFirstPolicy().authenticatorIndex;
                            // The final challenge is the JSON of the object built from the header
                            // app id, the request challenge, appId and facets, turned into bytes
                            // and passed to Base64Helper.bytesToString. The built object is also
                            // kept in authRequestBuilder.
                            String finalChallenge = Base64Helper.bytesToString((authRequestBuilder = AuthRequestBuilder2.create(operationState.appId, request.challenge, appId, facets).build()).toJson().getBytes());
                            // Called even when keyId is empty, in which case the check returns at
                            // once. The key-handle fallback comes after it.
                            storeAppId(request.policy, keyId);
                            if (StringUtils2.isEmpty(keyId)) {
                                keyId = getKeyHandle();
                            }
                            // An id that is still empty after the fallback leaves no key to name,
                            // and the request fails with XR after logging.
                            if (!StringUtils2.isEmpty(keyId)) {
                                List<String> keyIds = new LinkedList<>();
                                // The single key id is encoded again with
                                // Base64Helper.bytesToEncoded and placed in a one-element list.
                                keyIds.add(Base64Helper.bytesToEncoded(keyId.getBytes()));
                                AuthRequestPayloadBuilder payloadBuilder = AuthRequestPayload.builder(operationState.appId, finalChallenge);
                                payloadBuilder.setKeyIds(keyIds);
                                // Transactions are attached only when the list is non-null and
                                // non-empty.
                                if (request.transactions != null && request.transactions.size() > 0) {
                                    payloadBuilder.setTransactions(request.transactions);
                                }
                                AuthRequestPayload payload = payloadBuilder.build();
                                // Two requests are built from the same payload. This one has no
                                // extensions and is only written to the debug log; the one sent to
                                // the task also carries extensions when there are any.
                                AsmRequestBuilder loggedBuilder = AsmRequest.builder(requestType);
                                loggedBuilder.version = UafConstants.currentVersion;
                                loggedBuilder.authenticatorIndex = authenticatorIndex;
                                loggedBuilder.args = payload;
                                AsmRequest loggedRequest = loggedBuilder.build();
                                AsmRequestBuilder requestBuilder = AsmRequest.builder(requestType);
                                requestBuilder.version = UafConstants.currentVersion;
                                requestBuilder.authenticatorIndex = authenticatorIndex;
                                requestBuilder.args = payload;
                                if (extensions != null && extensions.size() > 0) {
                                    requestBuilder.setExtensions(extensions);
                                }
                                DebugLog.debug(logTag, new StringBuilder(debugPrefix).append(JsonUtils2.toJson(loggedRequest)).toString());
                                // The VJk() value of offset LR is the request code, and the task
                                // receives the JSON of the request with extensions.
                                FidoLauncher2.startFidoTask(activity, AuthCallbackRequestCodeOffset.LR.VJk(), requestBuilder.build().toJson(), resultListener, resultCallback);
                                return null;
                            }
                            int seed3 = SeedProviderT.nextValue();
                            short base = (short) (~-5566 & seed3 | ~seed3 & ~0x15bd);
                            int[] codes = new int["".length()];
                            CodePointIterator reader = new CodePointIterator("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                // (base & base) + (base | base) + index is 2 × base + index,
                                // subtracted from each code point.
                                codes[index] = mapper.encode(mapper.decode(codePoint) - ((base & base) + (base | base) + index));
                                index = (index & 1) + (index | 1);
                            }
                            String message = new String(codes, 0, index);
                            DebugLog.error(logTag, message);
                            setResult(this, 0, buildResultIntent(this, UafErrorCodeType.XR));
                        } catch (Exception e) {
                            short base = (short) (SecureSeed.randomInt() ^ 0x31fb);
                            int[] codes = new int["".length()];
                            CodePointIterator reader = new CodePointIterator("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int value = mapper.decode(codePoint);
                                // The loop below adds value into sum, which starts at base +
                                // index, using the same XOR-and-carry method.
                                int sum = base + index;
                                while (value != 0) {
                                    int partial = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = partial;
                                }
                                codes[index] = mapper.encode(sum);
                                int increment = 1;
                                // This loop adds 1 to index bit by bit. Example: index 3 becomes
                                // partial 2 with carry 2, then partial 0 with carry 4, then 4.
                                while (increment != 0) {
                                    int partial = index ^ increment;
                                    increment = (index & increment) << 1;
                                    index = partial;
                                }
                            }
                            String prefix = new String(codes, 0, index);
                            DebugLog.errorWithCause(logTag, new StringBuilder(prefix).append(e.getMessage()).toString(), e);
                            setResult(this, 0, buildResultIntent(this, UafErrorCodeType.XR));
                        }
                        return null;
                    }
                // Deregisters from the request message in uafRequest. The aaid rebuilt first picks
                // both the authenticator index and the matching authenticator entry.
                case 11:
                    {
                        int seed = SeedGenerator.getCachedInt();
                        int seed2 = SeedGenerator.getCachedInt();
                        String aaid = StringDecoderN.decode("", (short) ((seed | 0x5b26) & (~seed | ~23334)), (short) ((seed2 | 0x5b2d) & (~seed2 | ~23341)));
                        try {
                            List list = (List) JsonUtils2.fromJsonWithType(uafRequest.messages, new DeregistrationRequestListType(this).getType());
                            String debugPrefix;
                            {
                                int baseSeed = SeedProvider2.nextSeed();
                                short base = (short) ((baseSeed | 0xffffde97) & (~baseSeed | ~-8553));
                                int stepSeed = SeedProvider2.nextSeed();
                                short step = (short) ((stepSeed | 0xffffb132) & (~stepSeed | ~-20174));
                                int[] codes = new int["".length()];
                                CodePointIterator reader = new CodePointIterator("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    // Java's * binds tighter than ^, so each code point gains
                                    // (index × step) XOR base.
                                    codes[index] = mapper.encode((index * step ^ base) + mapper.decode(codePoint));
                                    index = (index & 1) + (index | 1);
                                }
                                debugPrefix = new String(codes, 0, index);
                            }
                            DebugLog.debug(logTag, new StringBuilder(debugPrefix).append(JsonUtils2.gson.toJson(list)).toString());
                            DeregistrationRequest request = null;
                            Iterator iterator = list.iterator();
                            // Takes the first message at the current version. If none matches,
                            // request stays null and validate throws, which the catch turns into
                            // XR.
                            while (iterator.hasNext()) {
                                DeregistrationRequest candidate = (DeregistrationRequest) iterator.next();
                                if (candidate.getHeader().version.compareTo(UafConstants.currentVersion) == 0) {
                                    request = candidate;
                                    break;
                                }
                            }
                            request.validate();
                            // A missing entry in UafConstants.authenticatorIndices makes get
                            // return null and shortValue throw, which also ends in XR.
                            short authenticatorIndex = UafConstants.authenticatorIndices.get(aaid).shortValue();
                            DeregisterAuthenticator authenticator = null;
                            // Only the first listed authenticator with the same aaid is used. Its
                            // keyId goes into DeregisterArgs together with the header app id.
                            for (DeregisterAuthenticator candidate : request.authenticators) {
                                if (candidate.aaid.equals(aaid)) {
                                    authenticator = candidate;
                                    break;
                                }
                            }
                            // Finding no matching authenticator fails with VR rather than XR.
                            if (authenticator == null) {
                                String message = StringDecoderN.decodeWithOffset("", (short) (SeedProviderT.nextValue() ^ 0xffffc28a), (short) (SeedProviderT.nextValue() ^ 0xffffbdf9));
                                DebugLog.error(logTag, message);
                                setResult(this, 0, buildResultIntent(this, UafErrorCodeType.VR));
                                return null;
                            }
                            String requestType;
                            {
                                short base = (short) (SecureSeed.randomInt() ^ 0x5965);
                                short step = (short) (SecureSeed.randomInt() ^ 0x3314);
                                int[] codes = new int["".length()];
                                CodePointIterator reader = new CodePointIterator("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    int value = mapper.decode(codePoint);
                                    short key = DecodeTable.keys[index % DecodeTable.keys.length];
                                    int sum = (base & base) + (base | base);
                                    int carry = index * step;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    // (~sum & key | ~key & sum) is sum ^ key, where sum is 2 ×
                                    // base + index × step, and the result is added to the code
                                    // point.
                                    codes[index] = mapper.encode((~sum & key | ~key & sum) + value);
                                    index = (index & 1) + (index | 1);
                                }
                                requestType = new String(codes, 0, index);
                            }
                            AsmRequestBuilder builder = AsmRequest.builder(requestType);
                            builder.version = UafConstants.currentVersion;
                            builder.authenticatorIndex = authenticatorIndex;
                            builder.args = DeregisterArgs.create(operationState.appId, authenticator.keyId).build();
                            AsmRequest asmRequest = builder.build();
                            StringBuilder logBuilder = new StringBuilder();
                            String requestPrefix = StringDecoderM.decodeWithOffset("", (short) (RandomGenerator.getSeedInt() ^ 0xffffe34a));
                            DebugLog.debug(logTag, logBuilder.append(requestPrefix).append(JsonUtils2.toJson(asmRequest)).toString());
                            // The VJk() value of offset VR is the request code; case 12 uses the
                            // same offset for its deregistration.
                            FidoLauncher2.startFidoTask(activity, AuthCallbackRequestCodeOffset.VR.VJk(), asmRequest.toJson(), resultListener, resultCallback);
                        } catch (Exception e) {
                            int baseSeed = KeyTable.getIntValue();
                            short base = (short) (~637 & baseSeed | ~baseSeed & 0x27d);
                            short mask = (short) (KeyTable.getIntValue() ^ 0x18a7);
                            int[] codes = new int["".length()];
                            CodePointIterator reader = new CodePointIterator("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int value = mapper.decode(codePoint);
                                // sum starts at base + index from the carry loop, then value is
                                // added, and the encode adds mask through the (a & b) + (a | b)
                                // identity.
                                int sum = base;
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
                                codes[index] = mapper.encode((sum & mask) + (sum | mask));
                                index = (index & 1) + (index | 1);
                            }
                            String prefix = new String(codes, 0, index);
                            DebugLog.errorWithCause(logTag, new StringBuilder(prefix).append(e.getMessage()).toString(), e);
                            setResult(this, 0, buildResultIntent(this, UafErrorCodeType.XR));
                        }
                        return null;
                    }
                // Deregisters using an assertion document instead of a request message. The app id
                // comes from the document header and the key id from KeyIdResolver, and one
                // extension is attached.
                case 12:
                    {
                        AssertionDocument document = (AssertionDocument) args[0];
                        int seed = RandomGenerator.getSeedInt();
                        String debugPrefix = StringDecoderU.decodeWithOffset("", (short) (~-13080 & seed | ~seed & ~0x3317));
                        try {
                            Map<String, Integer> indices = UafConstants.authenticatorIndices;
                            int seed2 = RegisterBank.computeIntHash();
                            String aaid = StringDecoderJ.decodeWithMask("", (short) ((seed2 | 0x3945) & (~seed2 | ~14661)), (short) (RegisterBank.computeIntHash() ^ 0x549d));
                            // A missing index entry for the rebuilt aaid throws here, which the
                            // catch reports as XR.
                            short authenticatorIndex = indices.get(aaid).shortValue();
                            String documentAppId = document.getHeader().appId;
                            String keyId = KeyIdResolver.getKeyId(document);
                            List<Extension> extensions = new ArrayList<>();
                            int seed3 = SeedGenerator.getCachedInt();
                            String extensionId = StringDecoderM.decode("", (short) (~6998 & seed3 | ~seed3 & 0x1b56));
                            String extensionData = StringDecoderU.decode("", (short) (SecureSeed.randomInt() ^ 0x2d47));
                            // One extension is built from the rebuilt id, the bytes of the rebuilt
                            // data text encoded with Base64Helper.bytesToEncoded, and false as the
                            // third argument.
                            extensions.add(Extension.create(extensionId, Base64Helper.bytesToEncoded(extensionData.getBytes()), false).build());
                            short base = (short) (MersenneRandom.nextInt() ^ 0xffffee3a);
                            int[] codes = new int["".length()];
                            CodePointIterator reader = new CodePointIterator("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int value = mapper.decode(codePoint);
                                int doubled = (base & base) + (base | base);
                                // doubled is 2 × base, and sum becomes 2 × base + index before
                                // value is added in the loop below.
                                int sum = (doubled & index) + (doubled | index);
                                while (value != 0) {
                                    int partial = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = partial;
                                }
                                codes[index] = mapper.encode(sum);
                                index++;
                            }
                            String requestType = new String(codes, 0, index);
                            AsmRequestBuilder builder = AsmRequest.builder(requestType);
                            builder.version = UafConstants.currentVersion;
                            builder.authenticatorIndex = authenticatorIndex;
                            builder.args = DeregisterArgs.create(documentAppId, keyId).build();
                            AsmRequest asmRequest = builder.setExtensions(extensions).build();
                            DebugLog.debug(logTag, new StringBuilder(debugPrefix).append(asmRequest.toJson()).toString());
                            FidoLauncher2.startFidoTask(activity, AuthCallbackRequestCodeOffset.VR.VJk(), asmRequest.toJson(), resultListener, resultCallback);
                        } catch (Exception e) {
                            short key = (short) (RegisterBank.computeIntHash() ^ 0x4298);
                            int seed4 = RegisterBank.computeIntHash();
                            String prefix = StringDecoderX.decodeWithKeys("", key, (short) (~21573 & seed4 | ~seed4 & 0x5445));
                            DebugLog.errorWithCause(logTag, new StringBuilder(prefix).append(e.getMessage()).toString(), e);
                            setResult(this, 0, buildResultIntent(this, UafErrorCodeType.XR));
                        }
                        return null;
                    }
                // Sends an ASM request that holds only its type and version, with no authenticator
                // index and no arguments. The VJk() value of offset zR is the request code.
                case 13:
                    {
                        int seed = SecureSeed.randomInt();
                        short base = (short) ((seed | 0x6900) & (~seed | ~26880));
                        int seed2 = SecureSeed.randomInt();
                        short shift = (short) ((seed2 | 0x250e) & (~seed2 | ~9486));
                        int[] codes = new int["".length()];
                        CodePointIterator reader = new CodePointIterator("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Each code point is lowered by base + index and then by shift.
                            codes[index] = mapper.encode(mapper.decode(codePoint) - (base + index) - shift);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = index ^ increment;
                                increment = (index & increment) << 1;
                                index = partial;
                            }
                        }
                        String debugPrefix = new String(codes, 0, index);
                        int seed3 = RegisterBank.computeIntHash();
                        String requestType = StringDecoderR.decode("", (short) ((seed3 | 0x26b0) & (~seed3 | ~9904)));
                        try {
                            AsmRequestBuilder builder = AsmRequest.builder(requestType);
                            builder.version = UafConstants.currentVersion;
                            AsmRequest asmRequest = builder.build();
                            DebugLog.debug(logTag, new StringBuilder(debugPrefix).append(asmRequest.toJson()).toString());
                            FidoLauncher2.startFidoTask(activity, AuthCallbackRequestCodeOffset.zR.VJk(), asmRequest.toJson(), resultListener, resultCallback);
                        } catch (Exception e) {
                            int seed4 = SeedProviderT.nextValue();
                            String prefix = StringDecoderH.decode("", (short) ((seed4 | 0xffffc0c7) & (~seed4 | ~-16185)));
                            DebugLog.errorWithCause(logTag, new StringBuilder(prefix).append(e.getMessage()).toString(), e);
                            setResult(this, 0, buildResultIntent(this, UafErrorCodeType.XR));
                        }
                        return null;
                    }
                // Sends an ASM request with the first policy's authenticatorIndex and the version,
                // and no arguments. The VJk() value of offset XR is the request code. An empty
                // policyList throws inside the try and is reported as XR.
                case 14:
                    {
                        int seed = SeedGenerator.getCachedInt();
                        String debugPrefix = StringDecoderX.decode("", (short) (~29249 & seed | ~seed & 0x7241));
                        try {
                            short authenticatorIndex = getFirstPolicy().authenticatorIndex;
                            int seed2 = SeedProvider2.nextSeed();
                            String requestType = StringDecoderR.decodeWithOffset("", (short) (~-31963 & seed2 | ~seed2 & ~0x7cda));
                            AsmRequestBuilder builder = AsmRequest.builder(requestType);
                            builder.authenticatorIndex = authenticatorIndex;
                            builder.version = UafConstants.currentVersion;
                            AsmRequest asmRequest = builder.build();
                            DebugLog.debug(logTag, new StringBuilder(debugPrefix).append(asmRequest.toJson()).toString());
                            FidoLauncher2.startFidoTask(activity, AuthCallbackRequestCodeOffset.XR.VJk(), asmRequest.toJson(), resultListener, resultCallback);
                        } catch (Exception e) {
                            String prefix = ByteUtils2.decode("", (short) (RegisterBank.computeIntHash() ^ 0x1cdf));
                            DebugLog.errorWithCause(logTag, new StringBuilder(prefix).append(e.getMessage()).toString(), e);
                            setResult(this, 0, buildResultIntent(this, UafErrorCodeType.XR));
                        }
                        return null;
                    }
                // Handles a result bundle, reading a message string and a short status under
                // rebuilt keys. Unlike most cases it has no try, so a parse failure or a missing
                // current-version document passes through the outer catch to the caller.
                case 15:
                    {
                        Bundle bundle = (Bundle) args[0];
                        int seed = KeyTable.getIntValue();
                        int seed2 = KeyTable.getIntValue();
                        String messageKey = StringDecoderN.decode("", (short) (~7983 & seed | ~seed & 0x1f2f), (short) ((seed2 | 0x35cf) & (~seed2 | ~13775)));
                        String message;
                        // A null or empty string both become "".
                        if (StringUtils2.isEmpty(bundle.getString(messageKey))) {
                            message = "";
                        } else {
                            message = bundle.getString(messageKey);
                        }
                        int seed3 = MersenneRandom.nextInt();
                        short base = (short) (~-4371 & seed3 | ~seed3 & ~0x1112);
                        int seed4 = MersenneRandom.nextInt();
                        short step = (short) ((seed4 | 0xffff8deb) & (~seed4 | ~-29205));
                        int[] codes = new int["".length()];
                        CodePointIterator reader = new CodePointIterator("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes[index] = mapper.encode((index * step ^ base) + mapper.decode(codePoint));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = index ^ increment;
                                increment = (index & increment) << 1;
                                index = partial;
                            }
                        }
                        // Android's Bundle.getShort returns 0 when the key is absent, so a missing
                        // status is treated as 0 and not as -1 or 1200.
                        short status = bundle.getShort(new String(codes, 0, index));
                        // An empty message fails first, even when the status would mean success.
                        if (StringUtils2.isEmpty(message)) {
                            int errorSeed = RegisterBank.computeIntHash();
                            short errorBase = (short) ((errorSeed | 0x1a3b) & (~errorSeed | ~6715));
                            int errorSeed2 = RegisterBank.computeIntHash();
                            short errorStep = (short) ((errorSeed2 | 0x4816) & (~errorSeed2 | ~18454));
                            int[] errorCodes = new int["".length()];
                            CodePointIterator errorReader = new CodePointIterator("");
                            int errorIndex = 0;
                            while (errorReader.hasNext()) {
                                int codePoint = errorReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int value = mapper.decode(codePoint);
                                short key = DecodeTable.keys[errorIndex % DecodeTable.keys.length];
                                int product = errorIndex * errorStep;
                                // Java's + binds tighter than ^, so key is XORed with (product &
                                // errorBase) + (product | errorBase), which is product +
                                // errorBase.
                                errorCodes[errorIndex] = mapper.encode(value - (key ^ (product & errorBase) + (product | errorBase)));
                                errorIndex = (errorIndex & 1) + (errorIndex | 1);
                            }
                            String errorMessage = new String(errorCodes, 0, errorIndex);
                            DebugLog.error(logTag, new StringBuilder(errorMessage).append(CallerInfoHelper.describeCaller(activity)).toString());
                            setResult(this, 0, buildResultIntent(this, UafErrorCodeType.XR));
                            return null;
                        }
                        // Status -1 fails with XR and 1200 succeeds with result -1 and no intent.
                        // Any other value, 0 included, goes on to parse the message.
                        if (status == -1) {
                            int errorSeed = RandomGenerator.getSeedInt();
                            short errorBase = (short) ((errorSeed | 0xffff9419) & (~errorSeed | ~-27623));
                            int errorSeed2 = RandomGenerator.getSeedInt();
                            short errorStep = (short) (~-8941 & errorSeed2 | ~errorSeed2 & ~0x22ec);
                            int[] errorCodes = new int["".length()];
                            CodePointIterator errorReader = new CodePointIterator("");
                            int errorIndex = 0;
                            while (errorReader.hasNext()) {
                                int codePoint = errorReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int value = mapper.decode(codePoint);
                                short key = DecodeTable.keys[errorIndex % DecodeTable.keys.length];
                                int sum = (errorBase & errorBase) + (errorBase | errorBase) + errorIndex * errorStep;
                                // (key | sum) & (~key | ~sum) equals key ^ sum, and value is then
                                // added into it by the carry loop.
                                int mixed = (key | sum) & (~key | ~sum);
                                while (value != 0) {
                                    int partial = mixed ^ value;
                                    value = (mixed & value) << 1;
                                    mixed = partial;
                                }
                                errorCodes[errorIndex] = mapper.encode(mixed);
                                errorIndex++;
                            }
                            String errorMessage = new String(errorCodes, 0, errorIndex);
                            DebugLog.error(logTag, new StringBuilder(errorMessage).append(CallerInfoHelper.describeCaller(activity)).toString());
                            setResult(this, 0, buildResultIntent(this, UafErrorCodeType.XR));
                            return null;
                        }
                        if (status == 1200) {
                            setResult(this, -1, null);
                            return null;
                        }
                        // The message is parsed as a UafProtocolMessage and its messages as a list
                        // of assertion documents; the first one at the current version is used.
                        Iterator iterator = ((List) JsonUtils2.fromJsonWithType(JsonUtils2.fromJson(message, UafProtocolMessage.class).messages, new AssertionDocumentListType(this).getType()))
                                .iterator();
                        AssertionDocument document = null;
                        while (iterator.hasNext()) {
                            AssertionDocument candidate = (AssertionDocument) iterator.next();
                            if (candidate.getHeader().version.compareTo(UafConstants.currentVersion) == 0) {
                                document = candidate;
                                break;
                            }
                        }
                        // With no current-version document, document is null and this line throws
                        // NullPointerException, which the outer catch passes on.
                        String operation = document.getHeader().operation;
                        if (StringUtils2.isEmpty(operation)) {
                            int errorSeed = KeyTable.getIntValue();
                            short errorBase = (short) ((errorSeed | 0x7783) & (~errorSeed | ~30595));
                            int[] errorCodes = new int["".length()];
                            CodePointIterator errorReader = new CodePointIterator("");
                            int errorIndex = 0;
                            while (errorReader.hasNext()) {
                                int codePoint = errorReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                // (~errorIndex & errorBase | ~errorBase & errorIndex) is
                                // errorIndex ^ errorBase.
                                errorCodes[errorIndex] = mapper.encode(mapper.decode(codePoint) - (~errorIndex & errorBase | ~errorBase & errorIndex));
                                errorIndex++;
                            }
                            String errorMessage = new String(errorCodes, 0, errorIndex);
                            DebugLog.error(logTag, new StringBuilder(errorMessage).append(CallerInfoHelper.describeCaller(activity)).toString());
                            setResult(this, 0, buildResultIntent(this, UafErrorCodeType.XR));
                            return null;
                        }
                        // Any operation other than QR_2.lR succeeds with result -1 and no intent.
                        if (!operation.equals(UafOperationType.QR_2.lR)) {
                            setResult(this, -1, null);
                            return null;
                        }
                        // Status 1200 already returned above, so every QR_2 document that reaches
                        // this point goes to deregisterAuthenticator.
                        if (status != 1200 && operation.equals(UafOperationType.QR_2.lR)) {
                            deregisterAuthenticator(document);
                        }
                        return null;
                    }
                // Registration counterpart of case 8. Transactions are set to null, and
                // dispatchVerification receives null for them.
                case 16:
                    try {
                        RegistrationRequest request = createRegistrationRequest();
                        request.validate();
                        operationState.regRequest = request;
                        operationState.policy = request.policy;
                        operationState.transactions = null;
                        dispatchVerification(operationState.policy, null);
                    } catch (Exception e) {
                        short key = (short) (SeedProviderT.nextValue() ^ 0xffffa5e2);
                        int seed = SeedProviderT.nextValue();
                        String prefix = StringDecoderW.decode("", key, (short) ((seed | 0xfffff8ee) & (~seed | ~-1810)));
                        DebugLog.errorWithCause(logTag, new StringBuilder(prefix).append(e.getMessage()).toString(), e);
                        setResult(this, 0, buildResultIntent(this, UafErrorCodeType.XR));
                    }
                    return null;
                // Builds and launches the ASM registration request from the stored registration
                // request and the first policy statement.
                case 17:
                    {
                        String debugPrefix = StringDecoderU.decodeWithOffset("", (short) (RegisterBank.computeIntHash() ^ 0x2aef));
                        try {
                            RegistrationRequest request = operationState.regRequest;
                            MetadataStatement3 policy = getFirstPolicy();
                            short authenticatorIndex = policy.authenticatorIndex;
                            // The first attestation type is taken. An empty list throws, and the
                            // catch reports XR before anything is launched.
                            short attestationType = policy.attestationTypes.get(0).shortValue();
                            String finalChallenge = Base64Helper.bytesToString((authRequestBuilder = AuthRequestBuilder2.create(operationState.appId, request.challenge, appId, facets).build()).toJson().getBytes());
                            int seed = RegisterBank.computeIntHash();
                            int seed2 = RegisterBank.computeIntHash();
                            String requestType = StringDecoderJ.decodeWithMask("", (short) (~32080 & seed | ~seed & 0x7d50), (short) ((seed2 | 0x73b5) & (~seed2 | ~29621)));
                            AsmRequestBuilder builder = AsmRequest.builder(requestType);
                            builder.version = UafConstants.currentVersion;
                            builder.authenticatorIndex = authenticatorIndex;
                            // RegisterArgs gets the header app id, the username, the final
                            // challenge and the attestation type. The VJk() value of offset ZR is
                            // the request code.
                            builder.args = RegisterArgs.create(operationState.appId, request.username, finalChallenge, attestationType).build();
                            AsmRequest asmRequest = builder.build();
                            DebugLog.debug(logTag, new StringBuilder(debugPrefix).append(JsonUtils2.toJson(asmRequest)).toString());
                            FidoLauncher2.startFidoTask(activity, AuthCallbackRequestCodeOffset.ZR.VJk(), asmRequest.toJson(), resultListener, resultCallback);
                        } catch (Exception e) {
                            String prefix = StringDecoderM.decode("", (short) (RegisterBank.computeIntHash() ^ 0x65c7));
                            DebugLog.errorWithCause(logTag, new StringBuilder(prefix).append(e.getMessage()).toString(), e);
                            setResult(this, 0, buildResultIntent(this, UafErrorCodeType.XR));
                        }
                        return null;
                    }
                case 18:
                    // There is no local try, so a null or empty policyList throws and passes to
                    // the caller through the outer catch.
                    return policyList.get(0);
                case 20:
                    {
                        List<String> keyHandles = this.keyHandles;
                        // Returns "" for a null list; an empty non-null list throws
                        // IndexOutOfBoundsException.
                        return keyHandles == null ? "" : keyHandles.get(0);
                    }
                case 21:
                    {
                        // Parses uafRequest.messages as authentication requests, logs the list and
                        // returns the first one at the current version, or null.
                        List list = (List) JsonUtils2.fromJsonWithType(uafRequest.messages, new AuthenticationRequestListType(this).getType());
                        short base = (short) (SeedGenerator.getCachedInt() ^ 0x225a);
                        int[] codes = new int["".length()];
                        CodePointIterator reader = new CodePointIterator("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.decode(codePoint);
                            // sum starts at 2 × base and the carry loop adds base once more,
                            // giving 3 × base. Example: base 4 gives 8, then 8 + 4 = 12. Each code
                            // point then drops by 3 × base + index.
                            int sum = base + base;
                            int carry = base;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes[index] = mapper.encode(value - ((sum & index) + (sum | index)));
                            index++;
                        }
                        String debugPrefix = new String(codes, 0, index);
                        DebugLog.debug(logTag, new StringBuilder(debugPrefix).append(JsonUtils2.gson.toJson(list)).toString());
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            AuthenticationRequest request = (AuthenticationRequest) iterator.next();
                            if (request.getHeader().version.compareTo(UafConstants.currentVersion) == 0) {
                                return request;
                            }
                        }
                        return null;
                    }
                case 22:
                    {
                        // Same pattern as case 21 for deregistration requests: returns the first
                        // at the current version, or null.
                        List list = (List) JsonUtils2.fromJsonWithType(uafRequest.messages, new DeregistrationRequestListType(this).getType());
                        String debugPrefix = StringDecoderH.decodeWithOffset("", (short) (SeedProviderT.nextValue() ^ 0xffff8240));
                        DebugLog.debug(logTag, new StringBuilder(debugPrefix).append(JsonUtils2.gson.toJson(list)).toString());
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            DeregistrationRequest request = (DeregistrationRequest) iterator.next();
                            if (request.getHeader().version.compareTo(UafConstants.currentVersion) == 0) {
                                return request;
                            }
                        }
                        return null;
                    }
                case 23:
                    {
                        // Same pattern again for registration requests; callers that use the
                        // result directly fail on null.
                        List list = (List) JsonUtils2.fromJsonWithType(uafRequest.messages, new RegistrationRequestListType(this).getType());
                        int seed = SeedProvider2.nextSeed();
                        int seed2 = SeedProvider2.nextSeed();
                        String debugPrefix = StringDecoderX.decodeWithKeys("", (short) (~-836 & seed | ~seed & ~0x343), (short) (~-14167 & seed2 | ~seed2 & ~0x3756));
                        DebugLog.debug(logTag, new StringBuilder(debugPrefix).append(JsonUtils2.gson.toJson(list)).toString());
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            RegistrationRequest request = (RegistrationRequest) iterator.next();
                            if (request.getHeader().version.compareTo(UafConstants.currentVersion) == 0) {
                                return request;
                            }
                        }
                        return null;
                    }
                case 24:
                    {
                        // Reads from the protocol message passed in, not from uafRequest, and
                        // returns the first assertion document at the current version, or null.
                        Iterator iterator = ((List) JsonUtils2.fromJsonWithType(((UafProtocolMessage) args[0]).messages, new AssertionDocumentListType(this).getType())).iterator();
                        while (iterator.hasNext()) {
                            AssertionDocument document = (AssertionDocument) iterator.next();
                            if (document.getHeader().version.compareTo(UafConstants.currentVersion) == 0) {
                                return document;
                            }
                        }
                        return null;
                    }
                case 25:
                    {
                        CompletionListener listener = (CompletionListener) args[0];
                        // Loads the header app id through SearchRouter with a ResultNotifier built
                        // from this handler and the given listener. The case itself returns null
                        // once load returns.
                        SearchRouter.load(operationState.header.appId, new ResultNotifier(this, listener));
                        return null;
                    }
                case 26:
                    // Resolves the facet id. A declared origin is returned only after the
                    // PackageManager check succeeds.
                    if (StringUtils2.isNotEmpty(callerPackage)) {
                        boolean originVerified = false;
                        // Invokes a PackageManager method found by reflection; a result of 0 accepts the declared origin.
                        try {
                            String packageName;
                            try {
                                // Android's getCallingActivity returns null when the activity was
                                // not started for a result. The NullPointerException that follows
                                // is caught and the activity's own package name is used; an empty
                                // calling package falls back the same way.
                                packageName = StringUtils2.isEmpty(activity.getCallingActivity().getPackageName()) ? activity.getPackageName()
                                        : activity.getCallingActivity().getPackageName();
                            } catch (Exception e) {
                                packageName = activity.getPackageName();
                            }
                            PackageManager packageManager = activity.getPackageManager();
                            int seed = RegisterBank.computeIntHash();
                            // The first invoke argument; the resolved package name is the second.
                            String referenceValue = StringDecoderF.decode("", (short) ((seed | 0x525b) & (~seed | ~21083)), (short) (RegisterBank.computeIntHash() ^ 0x4b2e));
                            String className;
                            {
                                short base = (short) (RandomGenerator.getSeedInt() ^ 0xffff8e54);
                                int[] codes = new int["".length()];
                                CodePointIterator reader = new CodePointIterator("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    int value = mapper.decode(codePoint);
                                    // (base | index) & (~base | ~index) is base ^ index, and value
                                    // is then added into it.
                                    int mixed = (base | index) & (~base | ~index);
                                    while (value != 0) {
                                        int partial = mixed ^ value;
                                        value = (mixed & value) << 1;
                                        mixed = partial;
                                    }
                                    codes[index] = mapper.encode(mixed);
                                    int increment = 1;
                                    while (increment != 0) {
                                        int partial = index ^ increment;
                                        increment = (index & increment) << 1;
                                        index = partial;
                                    }
                                }
                                className = new String(codes, 0, index);
                            }
                            Class type = Class.forName(className);
                            Class[] parameterTypes = new Class[2];
                            String firstTypeName;
                            {
                                int baseSeed = SeedGenerator.getCachedInt();
                                short base = (short) (~23393 & baseSeed | ~baseSeed & 0x5b61);
                                int[] codes = new int["".length()];
                                CodePointIterator reader = new CodePointIterator("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    int value = mapper.decode(codePoint);
                                    short key = DecodeTable.keys[index % DecodeTable.keys.length];
                                    // sum is 2 × base + index, XORed with the table key before
                                    // value is added.
                                    int sum = base + base + index;
                                    int mixed = (key | sum) & (~key | ~sum);
                                    while (value != 0) {
                                        int partial = mixed ^ value;
                                        value = (mixed & value) << 1;
                                        mixed = partial;
                                    }
                                    codes[index] = mapper.encode(mixed);
                                    index = (index & 1) + (index | 1);
                                }
                                firstTypeName = new String(codes, 0, index);
                            }
                            parameterTypes[0] = Class.forName(firstTypeName);
                            String secondTypeName;
                            {
                                short base = (short) (KeyTable.getIntValue() ^ 0x38fe);
                                int[] codes = new int["".length()];
                                CodePointIterator reader = new CodePointIterator("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    int value = mapper.decode(codePoint);
                                    int sum = base;
                                    // sum starts at base and the carry loop adds base again,
                                    // giving 2 × base; each code point drops by 2 × base + index.
                                    int carry = base;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    codes[index] = mapper.encode(value - (sum + index));
                                    index = (index & 1) + (index | 1);
                                }
                                secondTypeName = new String(codes, 0, index);
                            }
                            parameterTypes[1] = Class.forName(secondTypeName);
                            Object[] invokeArgs = new Object[]{referenceValue, packageName};
                            String methodName;
                            {
                                int baseSeed = RegisterBank.computeIntHash();
                                short base = (short) (~25713 & baseSeed | ~baseSeed & 0x6471);
                                int[] codes = new int["".length()];
                                CodePointIterator reader = new CodePointIterator("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    int value = mapper.decode(codePoint);
                                    int sum = (base & index) + (base | index);
                                    while (value != 0) {
                                        int partial = sum ^ value;
                                        value = (sum & value) << 1;
                                        sum = partial;
                                    }
                                    codes[index] = mapper.encode(sum);
                                    index = (index & 1) + (index | 1);
                                }
                                methodName = new String(codes, 0, index);
                            }
                            // getMethod finds only public methods, inherited ones included, that
                            // match both parameter types exactly.
                            Method method = type.getMethod(methodName, parameterTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(packageManager, invokeArgs);
                            } catch (InvocationTargetException e) {
                                // Rethrowing the cause lets a failure inside the invoked method
                                // reach the catch below as its own type, not wrapped.
                                throw e.getCause();
                            }
                            // The cast requires an Integer result. Any other type throws
                            // ClassCastException, which is caught and logged and leaves
                            // originVerified false.
                            if (((Integer) result).intValue() == 0) {
                                originVerified = true;
                            }
                        } catch (Exception e) {
                            int seed = RegisterBank.computeIntHash();
                            String prefix = ByteUtils2.decode("", (short) ((seed | 0x4707) & (~seed | ~18183)));
                            DebugLog.errorWithCause(logTag, new StringBuilder(prefix).append(e.getMessage()).toString(), e);
                        }
                        // Only a successful check returns the declared package. An empty
                        // callerPackage, a failed check or any exception returns the facet id from
                        // CallerInfoHelper.
                        if (originVerified) {
                            return callerPackage;
                        }
                    }
                    return CallerInfoHelper.getFacetId(activity);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Keeps the original exception type while the method still declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Has no try of its own, so an exception outside a case's own try blocks reaches the caller
     * directly.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return logTag;
            // Checks that the trusted-facets JSON in the response names this handler's appId. A
            // match sets no result; every failure reports qR.
            case 5:
                {
                    UafRequestHandler handler = (UafRequestHandler) args[0];
                    String clientUafMsgResponse = (String) args[1];
                    String untrustedMessage;
                    {
                        int baseSeed = RandomGenerator.getSeedInt();
                        short base = (short) (~-32525 & baseSeed | ~baseSeed & ~0x7f0c);
                        int stepSeed = RandomGenerator.getSeedInt();
                        short step = (short) ((stepSeed | 0xffffa7ea) & (~stepSeed | ~-22550));
                        int[] codes = new int["".length()];
                        CodePointIterator reader = new CodePointIterator("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.decode(codePoint);
                            short key = DecodeTable.keys[index % DecodeTable.keys.length];
                            int sum = index * step + base;
                            // (key | sum) & (~key | ~sum) is key ^ sum, with sum = index × step +
                            // base.
                            codes[index] = mapper.encode(value - ((key | sum) & (~key | ~sum)));
                            index++;
                        }
                        untrustedMessage = new String(codes, 0, index);
                    }
                    short listKey = (short) (KeyTable.getIntValue() ^ 0x5227);
                    int seed = KeyTable.getIntValue();
                    String emptyListMessage = ByteUtils2.decodeWithKeys("", listKey, (short) (~775 & seed | ~seed & 0x307));
                    try {
                        TrustedFacets trustedFacets = JsonUtils2.fromJson(clientUafMsgResponse, TrustedFacets.class);
                        // An empty trustedFacets list fails at once. A null list throws
                        // NullPointerException, which the catch also reports as qR.
                        if (trustedFacets.trustedFacets.size() == 0) {
                            DebugLog.error(logTag, new StringBuilder(emptyListMessage).append(CallerInfoHelper.describeCaller(handler.activity)).toString());
                            setResult(handler, 0, buildResultIntent(handler, UafErrorCodeType.qR));
                            return null;
                        }
                        boolean appIdFound = false;
                        for (TrustedFacet facet : trustedFacets.trustedFacets) {
                            // A facet with no ids logs, reports qR and stops the scan. appIdFound
                            // keeps whatever value the earlier facets gave it.
                            if (facet.ids.size() == 0) {
                                StringBuilder builder = new StringBuilder();
                                int idsSeed = SecureSeed.randomInt();
                                short idsBase = (short) ((idsSeed | 0x6b4c) & (~idsSeed | ~27468));
                                int[] codes = new int["".length()];
                                CodePointIterator reader = new CodePointIterator("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    // Each code point drops by idsBase XOR its position.
                                    codes[index] = mapper.encode(mapper.decode(codePoint) - (idsBase ^ index));
                                    index++;
                                }
                                String emptyIdsMessage = new String(codes, 0, index);
                                DebugLog.error(logTag, builder.append(emptyIdsMessage).append(CallerInfoHelper.describeCaller(handler.activity)).toString());
                                setResult(handler, 0, buildResultIntent(handler, UafErrorCodeType.qR));
                                break;
                            }
                            // The break leaves only this id loop, so later facets are still
                            // scanned after a match.
                            for (String id : facet.ids) {
                                if (handler.appId.equals(id)) {
                                    appIdFound = true;
                                    break;
                                }
                            }
                        }
                        // Only the not-found case calls setResult here; finding appId leaves the
                        // result to later steps.
                        if (!appIdFound) {
                            DebugLog.error(logTag, untrustedMessage + CallerInfoHelper.describeCaller(handler.activity));
                            setResult(handler, 0, buildResultIntent(handler, UafErrorCodeType.qR));
                        }
                    } catch (Exception e) {
                        StringBuilder builder = new StringBuilder(untrustedMessage).append(CallerInfoHelper.describeCaller(handler.activity));
                        int baseSeed = MersenneRandom.nextInt();
                        short base = (short) ((baseSeed | 0xffff88ec) & (~baseSeed | ~-30484));
                        short mask = (short) (MersenneRandom.nextInt() ^ 0xffffd7d1);
                        int[] codes = new int["".length()];
                        CodePointIterator reader = new CodePointIterator("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.decode(codePoint);
                            int sum = base;
                            int carry = index;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int total = sum + value;
                            // total is base + index + value, and the encode adds mask through the
                            // (a & b) + (a | b) identity.
                            codes[index] = mapper.encode((total & mask) + (total | mask));
                            index++;
                        }
                        DebugLog.errorWithCause(logTag, builder.append(new String(codes, 0, index)).append(e.getMessage()).toString(), e);
                        setResult(handler, 0, buildResultIntent(handler, UafErrorCodeType.qR));
                    }
                    return null;
                }
            case 19:
                {
                    UafRequestHandler handler = (UafRequestHandler) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data = (Intent) args[2];
                    // Forwards the stored activity and requestCode together with the given result
                    // code and intent.
                    handler.activityLauncher.onActivityResult(handler.activity, handler.requestCode, resultCode, data);
                    return null;
                }
            case 27:
                {
                    UafRequestHandler handler = (UafRequestHandler) args[0];
                    UafErrorCodeType type = (UafErrorCodeType) args[1];
                    // Every error intent carries intent type ZR.lR, the error code from
                    // type.AJk(), the caller name and the raw request and facets JSON stored so
                    // far.
                    UafIntentResult data = new UafIntentResult();
                    data.intentType = UafIntentType.ZR.lR;
                    data.errorCode = type.AJk();
                    data.callerName = CallerInfoHelper.getCallerName(handler.activity);
                    data.message = handler.requestJson;
                    data.facets = handler.facetsJson;
                    return data.toIntent();
                }
            case 28:
                {
                    // Main request processing. It reads the extras, parses and checks the protocol
                    // message and header, resolves the app id, then either starts verification or
                    // starts the operation. All the logged texts are rebuilt up front, before any
                    // check runs.
                    UafRequestHandler handler = (UafRequestHandler) args[0];
                    String originKey;
                    {
                        int baseSeed = RandomGenerator.getSeedInt();
                        short base = (short) ((baseSeed | 0xffff9653) & (~baseSeed | ~-27053));
                        int shiftSeed = RandomGenerator.getSeedInt();
                        short shift = (short) ((shiftSeed | 0xffffffee) & (~shiftSeed | ~-18));
                        int[] codes = new int["".length()];
                        CodePointIterator reader = new CodePointIterator("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Each code point drops by base + index, and the carry loop then adds
                            // shift.
                            int sum = mapper.decode(codePoint) - (base + index);
                            int carry = shift;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes[index] = mapper.encode(sum);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = index ^ increment;
                                increment = (index & increment) << 1;
                                index = partial;
                            }
                        }
                        originKey = new String(codes, 0, index);
                    }
                    int seed = KeyTable.getIntValue();
                    int seed2 = KeyTable.getIntValue();
                    String facetsKey = StringDecoderJ.decodeWithKeys("", (short) (~6464 & seed | ~seed & 0x1940),
                            (short) ((seed2 | 0x1f05) & (~seed2 | ~7941)));
                    String messageKey;
                    {
                        int baseSeed = MersenneRandom.nextInt();
                        short base = (short) (~-7126 & baseSeed | ~baseSeed & ~0x1bd5);
                        int stepSeed = MersenneRandom.nextInt();
                        short step = (short) ((stepSeed | 0xffffd42d) & (~stepSeed | ~-11219));
                        int[] codes = new int["".length()];
                        CodePointIterator reader = new CodePointIterator("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.decode(codePoint);
                            short key = DecodeTable.keys[index % DecodeTable.keys.length];
                            int product = index * step;
                            // (product & base) + (product | base) is index × step + base, which is
                            // XORed with the table key.
                            int sum = (product & base) + (product | base);
                            codes[index] = mapper.encode(value - ((key | sum) & (~key | ~sum)));
                            index++;
                        }
                        messageKey = new String(codes, 0, index);
                    }
                    String intentTypeKey;
                    {
                        short base = (short) (RandomGenerator.getSeedInt() ^ 0xfffff358);
                        short step = (short) (RandomGenerator.getSeedInt() ^ 0xffffa37a);
                        int[] codes = new int["".length()];
                        CodePointIterator reader = new CodePointIterator("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.decode(codePoint);
                            short key = DecodeTable.keys[index % DecodeTable.keys.length];
                            int sum = base;
                            int carry = base;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int product = index * step;
                            int total = (sum & product) + (sum | product);
                            // total is 2 × base + index × step, XORed with the table key and added
                            // to the code point.
                            codes[index] = mapper.encode(((key | total) & (~key | ~total)) + value);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = index ^ increment;
                                increment = (index & increment) << 1;
                                index = partial;
                            }
                        }
                        intentTypeKey = new String(codes, 0, index);
                    }
                    int seed3 = SecureSeed.randomInt();
                    String appIdMismatchMessage = StringDecoderM.decodeWithOffset("",
                            (short) (~1240 & seed3 | ~seed3 & 0x4d8));
                    String missingAppIdMessage;
                    {
                        int baseSeed = MersenneRandom.nextInt();
                        short base = (short) (~-19807 & baseSeed | ~baseSeed & ~0x4d5e);
                        int maskSeed = MersenneRandom.nextInt();
                        short mask = (short) (~-27157 & maskSeed | ~maskSeed & ~0x6a14);
                        int[] codes = new int["".length()];
                        CodePointIterator reader = new CodePointIterator("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.decode(codePoint);
                            int sum = base;
                            int carry = index;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int total = (sum & value) + (sum | value);
                            // total is base + index + value, and the encode adds mask.
                            codes[index] = mapper.encode((total & mask) + (total | mask));
                            index++;
                        }
                        missingAppIdMessage = new String(codes, 0, index);
                    }
                    int seed4 = MersenneRandom.nextInt();
                    String missingFacetIdMessage = StringDecoderU.decodeWithOffset("",
                            (short) (~-22881 & seed4 | ~seed4 & ~0x5960));
                    String missingHeaderMessage;
                    {
                        short base = (short) (SeedGenerator.getCachedInt() ^ 0x68d0);
                        short shift = (short) (SeedGenerator.getCachedInt() ^ 0x70d9);
                        int[] codes = new int["".length()];
                        CodePointIterator reader = new CodePointIterator("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.decode(codePoint);
                            int sum = base;
                            int carry = index;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // sum is base + index, so each code point becomes base + index + value
                            // - shift.
                            codes[index] = mapper.encode(sum + value - shift);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = index ^ increment;
                                increment = (index & increment) << 1;
                                index = partial;
                            }
                        }
                        missingHeaderMessage = new String(codes, 0, index);
                    }
                    String noCurrentRequestMessage = StringDecoderM.decode("",
                            (short) (KeyTable.getIntValue() ^ 0x69e0));
                    int seed5 = MersenneRandom.nextInt();
                    String emptyRequestsMessage = StringDecoderU.decode("",
                            (short) (~-25907 & seed5 | ~seed5 & ~0x6532));
                    String missingMessageMessage;
                    {
                        short base = (short) (SeedGenerator.getCachedInt() ^ 0x205a);
                        int[] codes = new int["".length()];
                        CodePointIterator reader = new CodePointIterator("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Each code point gains 2 × base + index.
                            codes[index] = mapper.encode((base & base) + (base | base) + index + mapper.decode(codePoint));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = index ^ increment;
                                increment = (index & increment) << 1;
                                index = partial;
                            }
                        }
                        missingMessageMessage = new String(codes, 0, index);
                    }
                    short typeKey = (short) (SeedProviderT.nextValue() ^ 0xffff923a);
                    int seed6 = SeedProviderT.nextValue();
                    String missingIntentTypeMessage = StringDecoderX.decodeWithKeys("",
                            typeKey, (short) (~-32326 & seed6 | ~seed6 & ~0x7e45));
                    short extrasKey = (short) (KeyTable.getIntValue() ^ 0x3792);
                    int seed7 = KeyTable.getIntValue();
                    String missingExtrasMessage = StringDecoderF.decode("",
                            extrasKey, (short) ((seed7 | 0x2d89) & (~seed7 | ~11657)));
                    String missingIntentMessage;
                    {
                        int baseSeed = MersenneRandom.nextInt();
                        short base = (short) ((baseSeed | 0xffffd10d) & (~baseSeed | ~-12019));
                        int[] codes = new int["".length()];
                        CodePointIterator reader = new CodePointIterator("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.decode(codePoint);
                            // (base | index) & (~base | ~index) is base ^ index, and value is
                            // added into it.
                            int mixed = (base | index) & (~base | ~index);
                            while (value != 0) {
                                int partial = mixed ^ value;
                                value = (mixed & value) << 1;
                                mixed = partial;
                            }
                            codes[index] = mapper.encode(mixed);
                            index++;
                        }
                        missingIntentMessage = new String(codes, 0, index);
                    }
                    try {
                        Intent intent = handler.intent;
                        // The checks run in order: intent, extras, intent type. Each failure logs
                        // with the caller description and returns after result 0 with XR.
                        if (intent == null) {
                            DebugLog.error(logTag, new StringBuilder(missingIntentMessage).append(CallerInfoHelper.describeCaller(handler.activity)).toString());
                            setResult(handler, 0, buildResultIntent(handler, UafErrorCodeType.XR));
                            return null;
                        }
                        Bundle extras = intent.getExtras();
                        if (extras == null) {
                            DebugLog.error(logTag, new StringBuilder(missingExtrasMessage).append(CallerInfoHelper.describeCaller(handler.activity)).toString());
                            setResult(handler, 0, buildResultIntent(handler, UafErrorCodeType.XR));
                            return null;
                        }
                        boolean typeMissing = StringUtils2.isEmpty(extras.getString(intentTypeKey));
                        String origin = "";
                        String intentName;
                        if (typeMissing) {
                            intentName = "";
                        } else {
                            intentName = extras.getString(intentTypeKey);
                        }
                        handler.intentName = intentName;
                        if (StringUtils2.isEmpty(intentName)) {
                            DebugLog.error(logTag, new StringBuilder(missingIntentTypeMessage).append(CallerInfoHelper.describeCaller(handler.activity)).toString());
                            setResult(handler, 0, buildResultIntent(handler, UafErrorCodeType.XR));
                            return null;
                        }
                        // The intent type is stored before branching. QR_2 ends through
                        // finishWithoutOperation before any message is read, and zR hands the
                        // whole extras bundle to the bundle handler.
                        if ((handler.intentType = UafIntentType.lR(handler.intentName)) == UafIntentType.QR_2) {
                            handler.finishWithoutOperation();
                            return null;
                        }
                        if (handler.intentType == UafIntentType.zR) {
                            handler.handleBundleResult(extras);
                            return null;
                        }
                        String requestJson;
                        if (StringUtils2.isEmpty(extras.getString(messageKey))) {
                            requestJson = "";
                        } else {
                            requestJson = extras.getString(messageKey);
                        }
                        handler.requestJson = requestJson;
                        // Facets are optional; an absent extra leaves facetsJson "" and facets
                        // null.
                        handler.facetsJson = StringUtils2.isEmpty(extras.getString(facetsKey)) ? "" : extras.getString(facetsKey);
                        // The origin is optional; leaving it "" makes case 26 skip the reflective
                        // check and use the facet id.
                        if (!StringUtils2.isEmpty(extras.getString(originKey))) {
                            origin = extras.getString(originKey);
                        }
                        handler.callerPackage = origin;
                        // An empty message fails only after intentName, facets JSON and origin are
                        // already stored. The error intent therefore carries requestJson "" and
                        // the stored facets JSON.
                        if (StringUtils2.isEmpty(handler.requestJson)) {
                            DebugLog.error(logTag, new StringBuilder(missingMessageMessage).append(CallerInfoHelper.describeCaller(handler.activity)).toString());
                            setResult(handler, 0, buildResultIntent(handler, UafErrorCodeType.XR));
                            return null;
                        }
                        if (!StringUtils2.isEmpty(handler.facetsJson)) {
                            handler.facets = JsonUtils2.fromJson(handler.facetsJson, ExtraInfo.class);
                        }
                        (handler.uafRequest = JsonUtils2.fromJson(handler.requestJson, UafProtocolMessage.class)).validate();
                        List list = (List) JsonUtils2.fromJsonWithType(handler.uafRequest.messages, new RequestMessageListType(handler).getType());
                        if (list.size() == 0) {
                            DebugLog.error(logTag, new StringBuilder(emptyRequestsMessage).append(CallerInfoHelper.describeCaller(handler.activity)).toString());
                            setResult(handler, 0, buildResultIntent(handler, UafErrorCodeType.XR));
                            return null;
                        }
                        // The count check reports through setResult but does not stop this method;
                        // with duplicates, the first current-version message is still chosen
                        // below.
                        handler.validateRequestCount(list);
                        UafRequestMessage request = null;
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            UafRequestMessage candidate = (UafRequestMessage) iterator.next();
                            if (candidate.getHeader().version.compareTo(UafConstants.currentVersion) == 0) {
                                request = candidate;
                                break;
                            }
                        }
                        handler.currentRequest = request;
                        if (request == null) {
                            DebugLog.error(logTag, new StringBuilder(noCurrentRequestMessage).append(CallerInfoHelper.describeCaller(handler.activity)).toString());
                            setResult(handler, 0, buildResultIntent(handler, UafErrorCodeType.XR));
                            return null;
                        }
                        (handler.operationState = new AuthState()).header = handler.currentRequest.getHeader();
                        if (handler.operationState.header == null) {
                            DebugLog.error(logTag, new StringBuilder(missingHeaderMessage).append(CallerInfoHelper.describeCaller(handler.activity)).toString());
                            setResult(handler, 0, buildResultIntent(handler, UafErrorCodeType.XR));
                            return null;
                        }
                        // A header that fails validate throws into the outer catch, which reports
                        // XR.
                        handler.operationState.header.validate();
                        AuthState state = handler.operationState;
                        state.operationType = UafOperationType.lR(state.header.operation);
                        // An empty facet id fails with qR, unlike the XR used by the other header
                        // checks.
                        if (StringUtils2.isEmpty(handler.appId = handler.getAppId())) {
                            DebugLog.error(logTag, new StringBuilder(missingFacetIdMessage).append(CallerInfoHelper.describeCaller(handler.activity)).toString());
                            setResult(handler, 0, buildResultIntent(handler, UafErrorCodeType.qR));
                            return null;
                        }
                        // A null header app id fails with XR, but an empty one is allowed and
                        // replaced below.
                        if (handler.operationState.header.appId == null) {
                            DebugLog.error(logTag, new StringBuilder(missingAppIdMessage).append(CallerInfoHelper.describeCaller(handler.activity)).toString());
                            setResult(handler, 0, buildResultIntent(handler, UafErrorCodeType.XR));
                            return null;
                        }
                        AuthState currentState = handler.operationState;
                        // The header app id is copied first and is overwritten only when it is
                        // empty.
                        currentState.appId = currentState.header.appId;
                        // Three cases follow. An empty header app id takes the facet id. A URL is
                        // checked through SearchRouter with a FacetCheckListener, and once load
                        // returns, processing goes on to the intent switch. Any other value must
                        // equal the facet id exactly, or the request fails with LR.
                        if (StringUtils2.isEmpty(handler.operationState.header.appId)) {
                            handler.operationState.appId = handler.appId;
                        } else if (UrlUtils.isUrl(handler.operationState.header.appId)) {
                            FacetCheckListener listener = new FacetCheckListener(handler);
                            SearchRouter.load(handler.operationState.header.appId, new ResultNotifier(handler, listener));
                        } else if (!handler.appId.equals(handler.operationState.header.appId)) {
                            DebugLog.error(logTag, new StringBuilder(appIdMismatchMessage).append(CallerInfoHelper.describeCaller(handler.activity)).toString());
                            setResult(handler, 0, buildResultIntent(handler, UafErrorCodeType.LR));
                            return null;
                        }
                        // XR breaks out to start the operation below. kR runs policy matching
                        // without starting anything, and any other intent type returns with no
                        // result.
                        switch (handler.intentType) {
                            case XR:
                                break;
                            case kR:
                                switch (handler.operationState.operationType) {
                                    case QR_2:
                                        {
                                            // The request is created without validate, and only
                                            // its policy is copied. A null return throws
                                            // NullPointerException, which the outer catch reports
                                            // as XR.
                                            RegistrationRequest registration = handler.createRegistrationRequest();
                                            handler.operationState.policy = registration.policy;
                                            handler.operationState.transactions = null;
                                            break;
                                        }
                                    case kR:
                                        {
                                            AuthenticationRequest authentication = handler.createAuthenticationRequest();
                                            handler.operationState.policy = authentication.policy;
                                            handler.operationState.transactions = authentication.transactions;
                                            break;
                                        }
                                    // Other operation types leave policy null in the fresh
                                    // AuthState, so dispatchVerification fails them with XR.
                                    default:
                                        break;
                                }
                                handler.dispatchVerification(handler.operationState.policy, handler.operationState.transactions);
                                return null;
                            default:
                                return null;
                        }
                        String unsupportedOperationMessage = StringDecoderH.decode("",
                                (short) (MersenneRandom.nextInt() ^ 0xffffea79));
                        try {
                            // The operation type picks the start step. Any other type is logged
                            // and fails with XR.
                            switch (handler.operationState.operationType) {
                                case QR_2:
                                    handler.startRegistration();
                                    break;
                                case kR:
                                    handler.startAuthentication();
                                    break;
                                case LR:
                                    handler.startDeregistration();
                                    break;
                                default:
                                    DebugLog.error(logTag, new StringBuilder(unsupportedOperationMessage).append(CallerInfoHelper.describeCaller(handler.activity)).toString());
                                    setResult(handler, 0, buildResultIntent(handler, UafErrorCodeType.XR));
                                    break;
                            }
                        } catch (Exception e) {
                            // This inner catch logs only the exception message, without a prefix
                            // or caller description.
                            DebugLog.errorWithCause(logTag, e.getMessage(), e);
                            setResult(handler, 0, buildResultIntent(handler, UafErrorCodeType.XR));
                        }
                    } catch (Exception e) {
                        // Any exception during parsing is logged with a rebuilt prefix, the caller
                        // description, a second rebuilt text and the exception message, then
                        // reported as XR.
                        int prefixSeed = RandomGenerator.getSeedInt();
                        StringBuilder builder = new StringBuilder(StringDecoderX.decode("",
                                (short) (~-24659 & prefixSeed | ~prefixSeed & ~0x6052))).append(CallerInfoHelper.describeCaller(handler.activity));
                        int baseSeed = SeedProviderT.nextValue();
                        short base = (short) (~-31221 & baseSeed | ~baseSeed & ~0x79f4);
                        int[] codes = new int["".length()];
                        CodePointIterator reader = new CodePointIterator("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.decode(codePoint);
                            int sum = (base & index) + (base | index);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            codes[index] = mapper.encode(sum);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = index ^ increment;
                                increment = (index & increment) << 1;
                                index = partial;
                            }
                        }
                        DebugLog.errorWithCause(logTag, builder.append(new String(codes, 0, index)).append(e.getMessage()).toString(), e);
                        setResult(handler, 0, buildResultIntent(handler, UafErrorCodeType.XR));
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Public entry to the instance dispatcher; the id goes through the same run-time reduction.
     */
    public Object invokeMember(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave a method that
     * declares none. The method never returns normally, and callers write throw before it only to
     * satisfy Java's rule that a value must be returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
