/*
 * Handles the result of an activity started for certificate renewal by branching on its result
 * code. Code 200 reads an extra from the returned Intent and puts the fragment into its loading
 * state. It then passes the fragment's certificate fields, a principal read reflectively from its
 * X509Certificate, and the encoded certificate to the presenter's renewCertificate. Code 400 shows
 * an error alert, and any other code opens password certification for renewal. Any throwable,
 * checked or not, is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import app.AppResources5;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.milevo.payapp.menu.certification.password.PaycoCertificationPasswordActivity;
import com.milevo.payapp.model.certification.AuthPasswordReason;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

public class CertificationResultCallback2 implements ActivityResultCallback {
    /**
     * Fragment whose fields supply every renewal argument and whose presenter receives the
     * renewal.
     */
    public final CertificateMainFragment fragment;

    public CertificationResultCallback2(CertificateMainFragment certificateMainFragment) {
        this.fragment = certificateMainFragment;
    }

    @Override
    public void onActivityResult(Object o) {
        try {
            ActivityResult activityResult = (ActivityResult) o;
            int resultCode = activityResult.getResultCode();
            Intent data = activityResult.getData();

            // Success branch: the extra's key is built one character at a time before the returned
            // value is read.
            if (resultCode == 200) {
                short key = (short) (RandomGenerator.getSeedInt() ^ 0x6d89);
                int seed = RandomGenerator.getSeedInt();
                short salt = (short) ((seed | 0x6dc) & (~seed | ~1756));
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    // Each character is its measured code plus key plus index plus salt. The carry
                    // loops add with XOR and a shifted AND, and (a&b)+(a|b) equals a+b, e.g.
                    // (3&5)+(3|5)=1+7=8=3+5.
                    int offset = key;
                    int carry = index;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    int total = (offset & measured) + (offset | measured);
                    int saltCarry = salt;
                    while (saltCarry != 0) {
                        int sum = total ^ saltCarry;
                        saltCarry = (total & saltCarry) << 1;
                        total = sum;
                    }
                    decoded[index] = strategy.transform(total);
                    // (index&1)+(index|1) equals index+1, e.g. index 4 gives 0+5=5.
                    index = (index & 1) + (index | 1);
                }
                String fidoResult = data.getStringExtra(new String(decoded, 0, index));

                // The fragment enters its loading state before the renewal goes to the presenter.
                this.fragment.setLoading(true);
                CardView2 certificationMainPresenter = this.fragment.presenter;
                String str = this.fragment.certificateId;
                String str2 = this.fragment.requestId;
                CertificateChain certificateSignature = this.fragment.certificateInfo;
                String bigInteger = this.fragment.serialNumber.toString();
                String charSequence = this.fragment.certificateNameView.getText().toString();
                String str3 = this.fragment.selectedAuthInfo.authCode;
                X509Certificate x509Certificate = this.fragment.certificate;
                // The class and a no-argument method are resolved by name at runtime; getMethod
                // finds only public methods.
                int classSeed = KeyTable.getIntValue();
                Class<?> clas = Class.forName(SingleKeyDecoder.decode("",
                        (short) (~-4279 & classSeed | ~classSeed & ~0x10b6)));
                Class[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                short methodKey = (short) (SecureSeed.randomInt() ^ 0x2e24);
                int methodSeed = SecureSeed.randomInt();
                Method method = clas.getMethod(DualKeyDecoder.decode("",
                        methodKey, (short) ((methodSeed | 0x6f10) & (~methodSeed | ~28432))), parameterTypes);
                Object x500Principal;
                try {
                    method.setAccessible(true);
                    x500Principal = method.invoke(x509Certificate, arguments);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                certificationMainPresenter.renewCertificate(str, str2, certificateSignature, bigInteger, charSequence, str3,
                        (X500Principal) x500Principal, fidoResult, CertificationHelper2.encodeCertificate(this.fragment.certificate));
            } else if (resultCode == 400) {
                // Code 400 shows the FIDO error title and message from string resources; the
                // confirm listener receives this callback.
                CertificateMainFragment fragment = this.fragment;
                CertificateMainFragment.showAlert(fragment, fragment.getString(AppResources5.string.payco_certification_fido_error_title),
                        this.fragment.getString(AppResources5.string.payco_certification_fido_error_message), false,
                        new FidoErrorConfirmListener(this));
            } else {
                // Every other code falls back to password authentication for renewal. It passes
                // the request, certificate, serial, id, the selected auth option and the
                // fragment's accountLauncher.
                PaycoCertificationPasswordActivity.start(this.fragment.getActivity(), AuthPasswordReason.RENEW,
                        this.fragment.requestId, this.fragment.certificate, this.fragment.serialNumber.toString(),
                        this.fragment.certificateId, this.fragment.selectedAuthInfo.authOption.optionId,
                        this.fragment.selectedAuthInfo.authOption.optionName, this.fragment.accountLauncher);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Object dispatch(int _arg_count, Object... args) {
        switch (_arg_count % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7744:
                onActivityResult(args[0]);
                return null;
            default:
                return null;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is and no value is ever
        // returned.
        throw (T) thrown;
    }
}
