/*
 * Drives payment authentication for SubGnbPaymentAuthActivity, with every public method handing
 * its arguments to handle. By argument shape, the cases fetch the member profile, open the
 * passcode dialog from certificate data, show the step guide, start fingerprint registration, and
 * route an AuthResponse3 by its code to an activity reaction. Asynchronous steps pass this helper,
 * the activity and the shared PasswordPromptState to a callback object, so the prompt state
 * carries flags such as cancelable and visible from one step to the next.
 */
package app.ui;

import android.text.TextUtils;
import android.widget.Toast;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;

public class PaymentAuthHelper {
    public static final String tag;
    public CancelCallback5 repository;

    static {
        int mask = ~-1524092284 & 0x5ad7eafb | ~1524099835 & 0xa5283284;
        int seed = SeedProvider.getSeed();
        short key = (short) (~mask & seed | ~seed & mask);
        int[] iArr = new int["".length()];
        StringCursor intCursor = new StringCursor("");
        int i = 0;
        while (intCursor.hasNext()) {
            int next = intCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(next);
            int measured = strategy.measure(next);
            int offset = (key & key) + (key | key) + i;
            iArr[i] = strategy.transform(offset + measured);
            i++;
        }
        tag = new String(iArr, 0, i);
    }

    /**
     * Its two arguments, activity then prompt state, fit the shape of case 3 or case 8 of handle.
     */
    public void requestAuth(SubGnbPaymentAuthActivity subGnbPaymentAuthActivity, PasswordPromptState passwordPromptState) {
        handle(291128, subGnbPaymentAuthActivity, passwordPromptState);
    }

    private Object handle(int i, Object... objArr) {
        // The divisor mixes in MersenneRandom.nextInt(); a remainder matching no case returns null
        // without side effects.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                SubGnbPaymentAuthActivity subGnbPaymentAuthActivity2 = (SubGnbPaymentAuthActivity) objArr[0];
                EasyPaymentCertificateInfo emm = (EasyPaymentCertificateInfo) objArr[1];
                PasswordPromptState passwordPromptState2 = (PasswordPromptState) objArr[2];
                // The progress dialog is shown before the profile request starts;
                // PaymentAuthCallbackImpl receives the certificate info, activity and state to
                // continue from the response.
                subGnbPaymentAuthActivity2.showProgressDialog();
                PaycoRequests.requestMemberProfile(subGnbPaymentAuthActivity2, new PaymentAuthCallbackImpl(this, emm, subGnbPaymentAuthActivity2, passwordPromptState2));
                return null;
            }
            case 2: {
                SubGnbPaymentAuthActivity subGnbPaymentAuthActivity = (SubGnbPaymentAuthActivity) objArr[0];
                EasyPayCertificate2 mm = (EasyPayCertificate2) objArr[1];
                PasswordPromptState passwordPromptState = (PasswordPromptState) objArr[2];
                long j = mm.easyPaymentCertificateSeq;
                String str = mm.cdata;
                // The passcode dialog needs both a non-zero certificate sequence and non-empty
                // cdata, where null counts as empty; e.g. sequence 0 with cdata present still
                // takes the error path.
                if (j != 0 && !TextUtils.isEmpty(str)) {
                    // The prompt state's cancelable flag is passed through to the dialog.
                    subGnbPaymentAuthActivity.showPasscodeDialog(j, str, passwordPromptState.cancelable);
                    return null;
                }
                NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.PAYCO_FIDO_PASS_AUTH_HELPER_FAIL;
                short hashKey = (short) (RegisterBank.computeIntHash() ^ 0x208e);
                int hash = RegisterBank.computeIntHash();
                short step = (short) ((hash | 0x4bc6) & (~hash | ~19398));
                int[] iArr = new int["".length()];
                StringCursor intCursor = new StringCursor("");
                int i2 = 0;
                while (intCursor.hasNext()) {
                    int next = intCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                    iArr[i2] = strategy.transform(strategy.measure(next) - (i2 * step ^ hashKey));
                    i2++;
                }
                String prefix = new String(iArr, 0, i2);
                // The log message embeds the sequence number and cdata joined by a separator, so
                // the entry shows which value was missing.
                StringBuilder builder = new StringBuilder(prefix).append(j);
                short first = (short) (MersenneRandom.nextInt() ^ 0xffffc16f);
                int nextInt = MersenneRandom.nextInt();
                String message = builder.append(TextCodec.decode("", first, (short) (~-11988 & nextInt | ~nextInt & ~0x2ed3))).append(str).toString();
                short key = (short) (SeedGenerator.getCachedInt() ^ 0x2833);
                int[] iArr2 = new int["".length()];
                StringCursor intCursor2 = new StringCursor("");
                int i3 = 0;
                while (intCursor2.hasNext()) {
                    int next2 = intCursor2.nextChar();
                    ShiftStrategy strategy2 = ShiftStrategy.forCode(next2);
                    iArr2[i3] = strategy2.transform((~i3 & key | ~key & i3) + strategy2.measure(next2));
                    i3++;
                }
                // After logging under PAYCO_FIDO_PASS_AUTH_HELPER_FAIL, the user sees only the
                // generic unknown-error alert.
                ErrorLogger.reportSimple(new String(iArr2, 0, i3), neloThrowableEnum, message);
                PaycoAlertDialog.showSimple(subGnbPaymentAuthActivity, subGnbPaymentAuthActivity.getString(ResourceIds6.string.common_error_unknown));
                return null;
            }
            case 3: {
                SubGnbPaymentAuthActivity subGnbPaymentAuthActivity3 = (SubGnbPaymentAuthActivity) objArr[0];
                PasswordPromptState passwordPromptState = (PasswordPromptState) objArr[1];
                subGnbPaymentAuthActivity3.showProgressDialog();
                // The progress dialog comes first; the step guide then receives the prompt state's
                // stepKind, texts and flags, and PaymentStepCallback carries the flow on with the
                // same activity and state.
                new StepKinds().showStepGuide(subGnbPaymentAuthActivity3, passwordPromptState.stepKind, passwordPromptState.message, passwordPromptState.title, passwordPromptState.subtitle, passwordPromptState.confirmed, passwordPromptState.visible, new PaymentStepCallback(this, subGnbPaymentAuthActivity3, passwordPromptState));
                return null;
            }
            case 4: {
                SubGnbPaymentAuthActivity subGnbPaymentAuthActivity = (SubGnbPaymentAuthActivity) objArr[0];
                AuthResponse3 rsw = (AuthResponse3) objArr[1];
                PasswordPromptState passwordPromptState = (PasswordPromptState) objArr[2];
                // Codes are checked in a fixed order: 4703 shows the message as a short toast
                // (duration 0) and resets the auth session, 4705 closes the passcode dialog,
                // 777001 branches on paycoAuthType, 9777001 and 9777002 go to onAuthMessage, and
                // any other code goes to onAuthResult with code and message.
                if (4703 == rsw.code) {
                    Toast.makeText(PaycoApplication.instance, rsw.message, 0).show();
                    subGnbPaymentAuthActivity.resetAuthSession();
                    return null;
                } else if (rsw.code == 4705) {
                    subGnbPaymentAuthActivity.dismissPasscodeDialog();
                    return null;
                } else if (rsw.code == 777001) {
                    String str2 = rsw.paycoAuthType;
                    // The expected type value is the receiver of equals, so paycoAuthType itself
                    // is not dereferenced; the first matching type opens a dialog with
                    // paycoAuthUrl and the message.
                    if (ResponseSerializer.decodeString("", (short) (KeyTable.getIntValue() ^ 0x1ef3)).equals(str2)) {
                        subGnbPaymentAuthActivity.showAuthDialog(rsw.paycoAuthUrl, rsw.message);
                        return null;
                    }
                    if (ResponseSerializer.decodeString("", (short) (RandomGenerator.getSeedInt() ^ 0xffffa2e9)).equals(str2)) {
                        // This branch dereferences fdsAuthentication, so responses of this type
                        // must carry it; its referenceKey and inflowPath go to showAuthError.
                        TransactionKeys fdsAuthentication = rsw.fdsAuthentication;
                        subGnbPaymentAuthActivity.showAuthError(fdsAuthentication.referenceKey, fdsAuthentication.inflowPath);
                        return null;
                    }
                    short intValue3 = (short) (KeyTable.getIntValue() ^ 999);
                    int[] iArr4 = new int["".length()];
                    StringCursor intCursor4 = new StringCursor("");
                    int i2 = 0;
                    while (intCursor4.hasNext()) {
                        int next4 = intCursor4.nextChar();
                        ShiftStrategy strategy4 = ShiftStrategy.forCode(next4);
                        int measured = strategy4.measure(next4);
                        int i6 = intValue3 + i2;
                        iArr4[i2] = strategy4.transform((i6 & measured) + (i6 | measured));
                        i2++;
                    }
                    String decodeString = new String(iArr4, 0, i2);
                    // A matching third type and any other type both show rsw.message in a simple
                    // alert.
                    if (decodeString.equals(str2)) {
                        PaycoAlertDialog.showSimple(subGnbPaymentAuthActivity, rsw.message);
                        return null;
                    }
                    PaycoAlertDialog.showSimple(subGnbPaymentAuthActivity, rsw.message);
                    return null;
                } else if (rsw.code == 9777002 || rsw.code == 9777001) {
                    subGnbPaymentAuthActivity.onAuthMessage(rsw.message);
                    return null;
                } else {
                    subGnbPaymentAuthActivity.onAuthResult(rsw.code, rsw.message);
                    return null;
                }
            }
            case 8: {
                SubGnbPaymentAuthActivity subGnbPaymentAuthActivity4 = (SubGnbPaymentAuthActivity) objArr[0];
                PasswordPromptState passwordPromptState = (PasswordPromptState) objArr[1];
                // visible is set on the shared state before fingerprint registration starts, so
                // PaymentAuthCallback6 and later steps see it already true.
                passwordPromptState.visible = true;
                new FingerprintAuthHelper2().startRegistration(subGnbPaymentAuthActivity4, new PaymentAuthCallback6(this, subGnbPaymentAuthActivity4, passwordPromptState));
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Same argument shape as requestAuth, so it too fits case 3 or case 8.
     */
    public void startAuthFlow(SubGnbPaymentAuthActivity subGnbPaymentAuthActivity, PasswordPromptState passwordPromptState) {
        handle(169823, subGnbPaymentAuthActivity, passwordPromptState);
    }

    /**
     * Its arguments fit the AuthResponse3 case, which reacts by result code.
     */
    public void handleAuthResult(SubGnbPaymentAuthActivity subGnbPaymentAuthActivity, AuthResponse3 rsw, PasswordPromptState passwordPromptState) {
        handle(1006794, subGnbPaymentAuthActivity, rsw, passwordPromptState);
    }

    /**
     * Its arguments fit the case that opens the passcode dialog from EasyPayCertificate2, or logs
     * and alerts when the data is missing.
     */
    public void handleAuthInfo(SubGnbPaymentAuthActivity subGnbPaymentAuthActivity, EasyPayCertificate2 mm, PasswordPromptState passwordPromptState) {
        handle(36392, subGnbPaymentAuthActivity, mm, passwordPromptState);
    }

    /**
     * Its arguments fit the case that shows progress and requests the member profile.
     */
    public void handleAuthVerify(SubGnbPaymentAuthActivity subGnbPaymentAuthActivity, EasyPaymentCertificateInfo emm, PasswordPromptState passwordPromptState) {
        handle(1043181, subGnbPaymentAuthActivity, emm, passwordPromptState);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
