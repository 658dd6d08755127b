/*
 * Runs a FIDO UAF fingerprint operation for an Activity, reporting to a DataCallback. The caller
 * fills payload, state and callback. Session setup then decides from state and a parsed
 * TlvSignCommand whether transaction content is present, builds a BiometricAuthenticator session
 * wired to FingerprintAuthCallback4, and calls beginAuth. Static routing turns fingerprint error
 * statuses into text for the callback. A deregistration path deletes the stored key pair and ASM
 * record and returns response bytes. Instance work goes through handleState and static work
 * through routeStatic, each choosing a case from a selector reduced by a MersenneRandom-derived
 * modulus.
 */
package app.ui;

import android.app.Activity;

import com.pridalio.android.fidouaf.uaf.asm.storage.AsmDataInfo;
import com.pridalio.android.fidouaf.uaf.asm.storage.AsmDbHelper;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorKeyHelper;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorResponseProcessor;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.TcDisplayType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvDeregisterCommand;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvSignCommand;
import com.pridalio.android.fidouaf.uaf.common.util.CryptoUtils;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint.FingerprintErrorStatus;

public class FingerprintAuthHandler3 {
    /**
     * Assigned once in the static initializer and used as the DebugLog tag on the deregistration
     * path.
     */
    public static String logTag = "";
    /**
     * Stays null until the session-building case runs, so cases that call startListening or cancel
     * need that case to have run first.
     */
    public BiometricAuthenticator authClient;
    public DataCallback callback;
    public Activity activity;
    /**
     * Raw authenticator command bytes. They are parsed as a TlvSignCommand when a session is built
     * and as a TlvDeregisterCommand on the deregistration path.
     */
    public byte[] payload = null;
    public String state = "";
    /**
     * True only when state matches the derived string and the parsed sign command has non-null
     * transaction content; every other outcome sets false.
     */
    public boolean isRegistered = false;
    public TcDisplayType displayType = TcDisplayType.EXTERNAL;
    /**
     * Created only when FidoUafEnvironment.enabled is set at listening start; the cancel case
     * dismisses it only if it is non-null.
     */
    public FingerprintGuideDialog fingerprintHelper = null;
    /**
     * A null value counts as enabled; only a non-null ToggleState with enabled false stops
     * listening from starting.
     */
    public ToggleState settings = null;

    static {
        // Computed once at class load from KeyTable, so every instance shares the same tag.
        int cachedInt = KeyTable.getIntValue();
        logTag = PayloadParser.transformString("", (short) (cachedInt ^ 0x384d));
    }

    public FingerprintAuthHandler3(Activity activity2) {
        this.activity = activity2;
    }

    private void clearState() {
        handleState(315387);
    }

    /**
     * Forwards the handler as the only argument to routeStatic.
     */
    public static void processAuthResult(FingerprintAuthHandler3 fingerprintAuthHandler3) {
        routeStatic(934018, fingerprintAuthHandler3);
    }

    /**
     * Every path returns null except the case that returns payload. A remainder matching no case
     * does nothing.
     */
    private Object handleState(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.payload;
            case 2:
                ToggleState toggleState = this.settings;
                // A disabled ToggleState skips both listening and the guide dialog.
                if (toggleState != null && !toggleState.enabled) {
                    break;
                } else {
                    this.authClient.startListening();
                    FidoUafEnvironment.getInstance();
                    // The guide dialog appears only when the environment flag is set; otherwise
                    // listening starts with no dialog.
                    if (FidoUafEnvironment.enabled) {
                        FingerprintGuideDialog fingerprintHelper2 = new FingerprintGuideDialog(this.activity);
                        this.fingerprintHelper = fingerprintHelper2;
                        short textKey = (short) (SecureSeed.randomInt() ^ 0xf69);
                        int[] iArr = new int["".length()];
                        CodePointIterator codePointIterator = new CodePointIterator("");
                        int i2 = 0;
                        // Each code point's measured value is offset by textKey XOR its index,
                        // then mapped back through the same ShiftStrategy. For example, the
                        // character at index 2 gets textKey ^ 2 added.
                        while (codePointIterator.hasNext()) {
                            int nextChar = codePointIterator.nextChar();
                            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                            iArr[i2] = forCode.transform((textKey ^ i2) + forCode.measure(nextChar));
                            i2++;
                        }
                        FingerprintGuideDialog.show(fingerprintHelper2, new String(iArr, 0, i2));
                        break;
                    }
                }
                break;
            case 3:
                // The client is always cancelled, but the dialog is dismissed only when the flag
                // is on and a dialog exists. Cancelling before any dialog was shown therefore only
                // stops the client.
                this.authClient.cancel();
                FidoUafEnvironment.getInstance();
                if (FidoUafEnvironment.enabled) {
                    FingerprintGuideDialog fingerprintHelper3 = this.fingerprintHelper;
                    if (fingerprintHelper3 != null) {
                        fingerprintHelper3.dismiss();
                        break;
                    }
                }
                break;
            case 7:
                String str = this.state;
                int seedInt2 = PcgRandom.seedInt();
                // Any state other than the derived one forces isRegistered false, even if the
                // payload carries transaction content.
                if (str.equals(PayloadCodec.decodeString("", (short) (seedInt2 ^ 0xfffffc84)))) {
                    if (new TlvSignCommand(this.payload).mTlvTransactionContent == null) {
                        this.isRegistered = false;
                    } else {
                        this.isRegistered = true;
                    }
                } else {
                    this.isRegistered = false;
                }
                // The callback is attached before newSession so that results from the new session
                // reach this handler. beginAuth then runs straight away.
                ComponentFactory newBuilder = BiometricAuthenticator.newBuilder(this.activity);
                newBuilder.helper = new FingerprintAuthCallback4(this);
                this.authClient = newBuilder.newSession();
                beginAuth();
                break;
            case 9:
                this.authClient.cancel();
                // Requires callback to be set, because onFinish is called right after the client
                // is cancelled.
                this.callback.onFinish();
                break;
        }
        return null;
    }

    private void reset() {
        handleState(376039);
    }

    /**
     * Passes the handler and the error status to routeStatic in that order.
     */
    public static void handleFingerprintError(FingerprintAuthHandler3 fingerprintAuthHandler3, FingerprintErrorStatus fingerprintErrorStatus) {
        routeStatic(752064, fingerprintAuthHandler3, fingerprintErrorStatus);
    }

    public static Object routeStatic(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 4:
                FingerprintAuthHandler3 fingerprintAuthHandler3 = (FingerprintAuthHandler3) objArr[0];
                // The two unrecognized-finger statuses only show text and leave the session
                // running. Lockout, timeout and canceled also call onFinish, ending the flow.
                // Statuses not listed produce no callback.
                switch ((FingerprintErrorStatus) objArr[1]) {
                    case FINGERPRINT_UNRECOGNIZED:
                        String decodeStringB = CertificateUtil.decodeStringB("", (short) (KeyTable.getIntValue() ^ 0x7030));
                        fingerprintAuthHandler3.callback.onText(decodeStringB);
                        break;
                    case FINGERPRINT_UNRECOGNIZED_TOO_FAST:
                        short s = (short) (PcgRandom.seedInt() ^ 0xffffda96);
                        int seedInt = PcgRandom.seedInt();
                        short s1 = (short) (seedInt ^ 0xfffff848);
                        int[] iArr = new int["".length()];
                        CodePointIterator codePointIterator = new CodePointIterator("");
                        int i2 = 0;
                        while (codePointIterator.hasNext()) {
                            int nextChar = codePointIterator.nextChar();
                            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                            int measure = forCode.measure(nextChar);
                            // Each character gets s plus its index minus s1 added to its measured
                            // value. For example, index 3 adds s + 3 - s1.
                            int offset = s + i2;
                            iArr[i2] = forCode.transform(offset + measure - s1);
                            i2++;
                        }
                        fingerprintAuthHandler3.callback.onText(new String(iArr, 0, i2));
                        break;
                    case FINGERPRINT_ERROR_LOCKOUT:
                        int seedLong = RandomGenerator.getSeedLong();
                        String transformStringWithTable = PayloadParser.transformStringWithTable("", (short) (seedLong ^ 0xffffb733));
                        fingerprintAuthHandler3.callback.onText(transformStringWithTable);
                        fingerprintAuthHandler3.callback.onFinish();
                        break;
                    case FINGERPRINT_ERROR_TIMEOUT:
                        int hash = RegisterBank.computeIntHash();
                        String decodeString = ReflectionHelper.decodeString("", (short) (hash ^ 0x43c5), (short) (RegisterBank.computeIntHash() ^ 0x254b));
                        fingerprintAuthHandler3.callback.onText(decodeString);
                        fingerprintAuthHandler3.callback.onFinish();
                        break;
                    case FINGERPRINT_ERROR_CANCELED:
                        int seed = SeedProviderT.getSeed();
                        short s2 = (short) (seed ^ -11362);
                        int[] iArr3 = new int["".length()];
                        CodePointIterator codePointIterator2 = new CodePointIterator("");
                        int i3 = 0;
                        while (codePointIterator2.hasNext()) {
                            int nextChar2 = codePointIterator2.nextChar();
                            ShiftStrategy forCode2 = ShiftStrategy.forCode(nextChar2);
                            // Subtracts s2 XOR the index. At index 0 the subtraction is s2 itself.
                            iArr3[i3] = forCode2.transform(forCode2.measure(nextChar2) - (s2 ^ i3));
                            i3++;
                        }
                        fingerprintAuthHandler3.callback.onText(new String(iArr3, 0, i3));
                        fingerprintAuthHandler3.callback.onFinish();
                        break;
                }
                break;
            case 8:
                FingerprintAuthHandler3 fingerprintAuthHandler32 = (FingerprintAuthHandler3) objArr[0];
                try {
                    // Parses payload as a deregister command and looks up the ASM record by the
                    // Base64Helper text of its key id.
                    TlvDeregisterCommand serializedMessage = new TlvDeregisterCommand(fingerprintAuthHandler32.payload);
                    String bytesToText = Base64Helper.bytesToText(serializedMessage.getTlvKeyId().getKeyId());
                    AsmDbHelper pageStore = new AsmDbHelper(fingerprintAuthHandler32.activity);
                    AsmDataInfo page = pageStore.getData(bytesToText);
                    // An empty keyId means no stored record was found, so an error is logged and
                    // the flow ends with no response bytes.
                    if (!StringUtils2.isEmpty(page.keyId)) {
                        String signatureText = CryptoUtils.decode(fingerprintAuthHandler32.activity, page.keyHandle);
                        // The stored key handle is decoded, and the first characters, as many as
                        // the length of the encoded access token, are dropped. What remains names
                        // the key pair to delete. For example, with a 44-character encoded token,
                        // substring(44) keeps everything after those characters.
                        AuthenticatorKeyHelper.deleteKeyPair(signatureText.substring(Base64Helper.bytesToEncoded(serializedMessage.getTlvKeyHandleAccessToken().getKeyHandleAccessToken()).length()));
                        // The database row is removed only after the key pair is deleted. The
                        // response is then built from the original payload.
                        pageStore.deleteData(page.id);
                        byte[] encryptedPayload = new AuthenticatorResponseProcessor(fingerprintAuthHandler32.activity, fingerprintAuthHandler32.payload).getTlvDeregisterCommandResponse();
                        fingerprintAuthHandler32.hideProgress();
                        // Progress is hidden before the response bytes are delivered, so the
                        // callback receives them last.
                        fingerprintAuthHandler32.callback.onBytes(encryptedPayload);
                        break;
                    } else {
                        String str = logTag;
                        short s3 = (short) (SecureSeed.randomInt() ^ 0x49ac);
                        short s4 = (short) (SecureSeed.randomInt() ^ 0x1f45);
                        DebugLog.error(str, ApkCertLoader.decodeStringWithKey("", s3, s4));
                        fingerprintAuthHandler32.hideProgress();
                        fingerprintAuthHandler32.callback.onFinish();
                        break;
                    }
                } catch (Exception e) {
                    DebugLog.errorWithCause(logTag, new StringBuilder(Sha256Util.decodeString("", (short) (SecureSeed.randomInt() ^ 0x7dd9), (short) (SecureSeed.randomInt() ^ 0x65bf))).append(e.getMessage()).toString(), e);
                    fingerprintAuthHandler32.hideProgress();
                    fingerprintAuthHandler32.callback.onFinish();
                    break;
                }
        }
        return null;
    }

    public byte[] getPayload() {
        // Returns null when the computed case is not the one that returns payload.
        return (byte[]) handleState(570111);
    }

    public void hideProgress() {
        handleState(1055313);
    }

    public void beginAuth() {
        handleState(48522);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleState(i, objArr);
    }
}
