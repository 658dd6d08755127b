/*
 * Reacts to the result of an authentication activity launched for certificate renewal. A result
 * code of 200 reads a string extra from the returned intent and turns on loading. It then looks up
 * the certificate's principal reflectively and passes it, with the owner fragment's certificate
 * data, to the presenter's renewCertificate. A code of 400 shows an error alert whose button
 * listener is built from this callback, and any other code falls back to the password activity
 * with the renewal reason. Throwables, checked or not, leave the handler unchanged through
 * rethrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.milevo.payapp.menu.certification.password.PaycoCertificationPasswordActivity;
import com.milevo.payapp.model.certification.AuthPasswordReason;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

public class PaycoFidoResultCallback implements ActivityResultCallback {
    /**
     * The fragment whose certificate fields, presenter, views and launcher supply every value used
     * below.
     */
    public final CertificateMainFragment owner;

    public PaycoFidoResultCallback(CertificateMainFragment owner) {
        this.owner = owner;
    }

    // Routes calls by selector; the result callback passes a fixed selector.
    private Object handleActivityResult(int selector, Object... args) {
        try {
            switch (selector % (0x586c8949 ^ RandomHelper.nextInt())) {
                case 7744: {
                    ActivityResult result = (ActivityResult) args[0];
                    // Only 200 and 400 get special handling; every other code takes the password
                    // path.
                    int resultCode = result.getResultCode();
                    Intent data = result.getData();
                    if (resultCode == 200) {
                        String resultExtra = data.getStringExtra(
                                KeyedDecoder.decode("", (short) (KeySource.get() ^ 0xffffc62d)));
                        // Loading is turned on before the reflective lookup and the renewal
                        // request start.
                        owner.setLoading(true);
                        X509Certificate certificate = owner.certificate;
                        // Reflective lookup of the certificate's X500 principal accessor
                        short key = (short) (RandomHelper.nextInt() ^ 0xffffe3fb);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int sum = key;
                            int carry = key;
                            // Adds carry into sum with XOR and shifted AND instead of +; because
                            // both start as key, sum ends as 2 * key.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int addend = index;
                            // Adds index the same way, giving 2 * key + index.
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            // (sum & value) + (sum | value) equals sum + value, so each code is
                            // value + 2 * key + index; with key 3, index 1 and value 100 it is
                            // 107.
                            codes[index] = codec.fromValue((sum & value) + (sum | value));
                            index++;
                        }
                        Class<?> certificateClass = Class.forName(new String(codes, 0, index));
                        // The accessor takes no parameters, so empty type and argument arrays are
                        // passed.
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int mask = MaskSource.get();
                        Method method = certificateClass.getMethod(TextDecoder.decode("",
                                (short) ((mask | 0xffff8852) & (~mask | ~-30638)),
                                (short) (MaskSource.get() ^ 0xffffce77)), parameterTypes);
                        Object principal;
                        try {
                            method.setAccessible(true);
                            principal = method.invoke(certificate, arguments);
                        } catch (InvocationTargetException e) {
                            // Reflection wraps an exception thrown inside the accessor in
                            // InvocationTargetException; throwing its cause surfaces the
                            // accessor's own exception instead.
                            throw e.getCause();
                        }
                        // Arguments must match renewCertificate's parameter order; serialNumber
                        // and the name view's text go as strings, and the certificate also goes in
                        // encoded form.
                        owner.presenter.renewCertificate(
                            owner.certificateId,
                            owner.requestId,
                            owner.certificateInfo,
                            owner.serialNumber.toString(),
                            owner.certificateNameView.getText().toString(),
                            owner.selectedAuthInfo.code,
                            (X500Principal) principal,
                            resultExtra,
                            CertificationHelper2.encodeCertificate(owner.certificate)
                        );
                    } else if (resultCode == 400) {
                        // The alert's button listener is built from this callback.
                        CertificateMainFragment.showAlert(owner,
                            owner.getString(R.string.payco_certification_fido_error_title),
                            owner.getString(R.string.payco_certification_fido_error_message),
                            false,
                            new CertificationPasswordClickListener(this)
                        );
                    } else {
                        // Fall back to password authentication
                        PaycoCertificationPasswordActivity.launch(owner.getActivity(),
                            AuthPasswordReason.RENEW,
                            owner.requestId,
                            owner.certificate,
                            owner.serialNumber.toString(),
                            owner.certificateId,
                            owner.selectedAuthInfo.detail.key,
                            owner.selectedAuthInfo.detail.value,
                            owner.passwordLauncher
                        );
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked ones from reflection such as
            // ClassNotFoundException, goes through rethrow, so this method needs no throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onActivityResult(Object o) {
        // The returned value is discarded; the handled case returns null on every branch.
        handleActivityResult(189694, o);
    }

    public Object dispatch(int selector, Object... args) {
        return handleActivityResult(selector, args);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...), so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
