/*
 * Starts a device-level FIDO check for an easy-payment certificate and handles its error result.
 * handleCall reduces each call id by a runtime key: two branches each fill a Hashtable with the
 * response text, the session key from AuthFlowManager, the certificate's purpose code and type,
 * and the dialog's request token, each under a key built at run time, then hand it to
 * BiometricManager with a FidoPassAuthHandler bound to this object. A third branch closes the
 * dialog's progress indicator and shows a message dialog whose action is tied to the stored auth
 * callback. The dialog, certificate info and callback are fixed in the constructor and read by
 * every branch.
 */
package app.ui;

import android.app.Activity;

import java.util.Hashtable;

public class CouponRequestHandler implements ResultCallback39 {

    /**
     * Gives both the activity used for the device check and the request token placed in the
     * request table.
     */
    public final AuthDialog dialog;
    public final EasyPaymentCertificateInfo certificateInfo;
    /**
     * Passed on to the action of the message dialog shown on the error branch.
     */
    public final PasswordPromptState authCallback;

    public CouponRequestHandler(AuthDialog certificateRegistrationDialog, EasyPaymentCertificateInfo easyPaymentCertificateInfo, PasswordPromptState iAuthCallback) {
        this.dialog = certificateRegistrationDialog;
        this.certificateInfo = easyPaymentCertificateInfo;
        this.authCallback = iAuthCallback;
    }

    // Calls are routed by their id modulo a runtime key.
    private Object handleCall(int i, Object... os) {
        // Branches that do nothing return null, and every matched branch returns null as well.
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 1: {
                String resText = (String) os[0];
                FidoPresenter fidoAgent = new FidoPresenter();
                // Hashtable rejects null keys and values, so a null session key, purpose code,
                // request token or certificate type throws here before the check starts.
                Hashtable<String, String> fidoRequestParamsTable = new Hashtable<>();
                fidoRequestParamsTable.put(ApkCertLoader.decodeString("", (short) (SeedProvider3.computeIntHash() ^ 0xf42)), resText);
                String sessionKey = AuthFlowManager.getInstance().getSessionKey();
                fidoRequestParamsTable.put(ByteUtils4.decodeText("", (short) (SeedGenerator.getCachedInt() ^ 0x707b)), sessionKey);
                String purposeCode = this.certificateInfo.fidoPurposeCode;
                int hash = SeedProvider3.computeIntHash();
                fidoRequestParamsTable.put(ByteUtils2.decodeWithShift("", (short) ((hash | 0x897) & (~hash | ~2199))), purposeCode);
                String requestToken = this.dialog.requestToken;
                int firstSeed = SeedProviderT.getSeed();
                int secondSeed = SeedProviderT.getSeed();
                fidoRequestParamsTable.put(StringDecoderN.decodeWithOffset("", (short) (~-31 & firstSeed | ~firstSeed & ~0x1e),
                        (short) ((secondSeed | 0xfffff71a) & (~secondSeed | ~-2278))), requestToken);
                String certificateType = this.certificateInfo.certificateType;
                // Each code point of the key source is raised by shift XOR (index * step), with
                // both values taken from per-call seeds.
                short shift = (short) (SeedProviderT.getSeed() ^ 0xffffe7d1);
                int stepSeed = SeedProviderT.getSeed();
                short step = (short) ((stepSeed | 0xffffd150) & (~stepSeed | ~-11952));
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int nextCodePoint = iterator.nextCodePoint();
                    CharMapper mapper = CharMapper.forCode(nextCodePoint);
                    int value = mapper.getValue(nextCodePoint);
                    int offset = index * step;
                    codePoints[index] = mapper.fromValue((~shift & offset | ~offset & shift) + value);
                    index++;
                }
                fidoRequestParamsTable.put(new String(codePoints, 0, index), certificateType);
                fidoAgent.params = fidoRequestParamsTable;
                // The FidoPassAuthHandler keeps a reference to this handler, so the check's result
                // comes back through it.
                BiometricManager.getInstance().startDeviceCheck(this.dialog.activity, fidoAgent, new FidoPassAuthHandler(this));
                break;
            }
            // Error branch: reads the two strings at positions 1 and 2, ignores position 0,
            // dismisses progress, then shows a non-cancellable dialog with those strings.
            case 1089: {
                String str = (String) os[1];
                String str2 = (String) os[2];
                this.dialog.dismissProgress();
                Activity activity = this.dialog.activity;
                PasswordPromptState paymentState2 = this.authCallback;
                DialogHelper6.createWithCallbacks(activity, str, str2, false, null, null, new SetFlagAndSubmitAction(this, paymentState2));
                break;
            }
            // Builds the same five entries as the first table branch, with the keys built by
            // different runtime steps.
            case 8493: {
                String resText = (String) os[0];
                FidoPresenter fidoAgent = new FidoPresenter();
                Hashtable<String, String> fidoRequestParamsTable = new Hashtable<>();
                fidoRequestParamsTable.put(ParamKeyDecoder.decode("", (short) (DispatchKey.get() ^ 0xffffc392)), resText);
                String sessionKey = AuthFlowManager.getInstance().getSessionKey();
                int shiftSeed = SeedSupplier.getValue();
                short shift = (short) (~-27306 & shiftSeed | ~shiftSeed & ~0x6aa9);
                int stepSeed = SeedSupplier.getValue();
                short step = (short) (~-7817 & stepSeed | ~stepSeed & ~0x1e88);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int nextCodePoint = iterator.nextCodePoint();
                    CharMapper mapper = CharMapper.forCode(nextCodePoint);
                    int value = mapper.getValue(nextCodePoint);
                    int offset = index * step;
                    // Each code point is lowered by shift XOR (index * step); the carry loop after
                    // it adds 1 to index.
                    codePoints[index] = mapper.fromValue(value - (~shift & offset | ~offset & shift));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                fidoRequestParamsTable.put(new String(codePoints, 0, index), sessionKey);
                String purposeCode = this.certificateInfo.fidoPurposeCode;
                int baseSeed = SeedProviderT.getSeed();
                short base = (short) (~-29742 & baseSeed | ~baseSeed & ~0x742d);
                int subtrahendSeed = SeedProviderT.getSeed();
                short subtrahend = (short) ((subtrahendSeed | 0xffffd7b7) & (~subtrahendSeed | ~-10313));
                int[] purposeCodePoints = new int["".length()];
                CodePointIterator purposeIterator = new CodePointIterator("");
                int purposeIndex = 0;
                while (purposeIterator.hasNext()) {
                    int nextCodePoint = purposeIterator.nextCodePoint();
                    CharMapper mapper = CharMapper.forCode(nextCodePoint);
                    int value = mapper.getValue(nextCodePoint);
                    int sum = base;
                    int carry = purposeIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Here each code point is lowered by base plus its index, where the carry loop
                    // adds the index, and then by the subtrahend seed.
                    purposeCodePoints[purposeIndex] = mapper.fromValue(value - sum - subtrahend);
                    // (i & 1) + (i | 1) equals i + 1.
                    purposeIndex = (purposeIndex & 1) + (purposeIndex | 1);
                }
                fidoRequestParamsTable.put(new String(purposeCodePoints, 0, purposeIndex), purposeCode);
                String requestToken = this.dialog.requestToken;
                int maskSeed = SeedProvider3.computeIntHash();
                short mask = (short) (~6815 & maskSeed | ~maskSeed & 0x1a9f);
                int[] tokenCodePoints = new int["".length()];
                CodePointIterator tokenIterator = new CodePointIterator("");
                int tokenIndex = 0;
                while (tokenIterator.hasNext()) {
                    int nextCodePoint = tokenIterator.nextCodePoint();
                    CharMapper mapper = CharMapper.forCode(nextCodePoint);
                    int value = mapper.getValue(nextCodePoint);
                    // Starts from index XOR mask, and the carry loop then adds the code point
                    // value to it.
                    int sum = ~tokenIndex & mask | ~mask & tokenIndex;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    tokenCodePoints[tokenIndex] = mapper.fromValue(sum);
                    tokenIndex++;
                }
                fidoRequestParamsTable.put(new String(tokenCodePoints, 0, tokenIndex), requestToken);
                String certificateType = this.certificateInfo.certificateType;
                int typeSeed = SecureSeed.randomInt();
                fidoRequestParamsTable.put(ParamKeyDecoder.decodeMasked("", (short) ((typeSeed | 0x141d) & (~typeSeed | ~5149))), certificateType);
                fidoAgent.params = fidoRequestParamsTable;
                BiometricManager.getInstance().startDeviceCheck(this.dialog.activity, fidoAgent, new FidoPassAuthHandler(this));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override // app.ui.ResultCallback39
    public void onError(int i, String str, String str2) {
        // The error code, title and text go through the id router unchanged.
        handleCall(413509, i, str, str2);
    }

    @Override // app.ui.ResultCallback39
    public void onSuccess(Object obj) {
        handleCall(105533, obj);
    }

    /**
     * Entry for starting the certificate check with the server response text.
     */
    public void startCertificateCheck(String str) {
        handleCall(1043181, str);
    }

    @Override // app.ui.ResultCallback39
    public Object dispatch(int i, Object... os) {
        return handleCall(i, os);
    }
}
