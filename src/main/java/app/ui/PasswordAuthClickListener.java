/*
 * Opens the certificate password screen when the sign button is tapped. onClick goes through
 * dispatchInternal, which reads the sign activity held by the callback: its sign message,
 * certificate, session key, sign result payload and launcher. It then calls a no-parameter method,
 * named by decoded text, on the certificate and turns the returned BigInteger into a decimal
 * string. Everything is then passed to the password activity's startPasswordActivity with reason
 * AUTH.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.password.PaycoCertificationPasswordActivity;
import com.milevo.payapp.menu.certification.sign.PaycoCertificateSignActivity;
import com.milevo.payapp.model.certification.AuthPasswordReason;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.cert.X509Certificate;

public final class PasswordAuthClickListener implements View.OnClickListener {
    public final CertificateSignResultCallback3 holder;

    public PasswordAuthClickListener(CertificateSignResultCallback3 certificateSignResultCallback) {
        this.holder = certificateSignResultCallback;
    }

    private Object dispatchInternal(int n, Object... args) {
        try {
            switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
                // Any other remainder returns null without opening anything.
                case 7872:
                    {
                        View view = (View) args[0];
                        CertificateSignResultCallback3 callback = this.holder;
                        PaycoCertificateSignActivity paycoCertificateSignActivity = callback.activity;
                        AuthPasswordReason reason = AuthPasswordReason.AUTH;
                        String message = callback.activity.signInfo.message;
                        // The same certificate field is read twice: once to pass to the password
                        // screen and once as the reflective call's target.
                        X509Certificate certificate = callback.activity.certificate;
                        X509Certificate target = callback.activity.certificate;
                        short classKey = (short) (SeedGenerator.getCachedInt() ^ 0x1c8f);
                        int classSeed = SeedGenerator.getCachedInt();
                        // The class is resolved by name at run time and must expose a public
                        // no-argument method under the decoded name, since getMethod sees only
                        // public members.
                        Class<?> certificateClass = Class.forName(AppUtils2.decodeWithOffset("", classKey,
                                (short) (~2260 & classSeed | ~classSeed & 0x8d4)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        short nameKey = (short) (MersenneRandom.nextInt() ^ 0xffff9b18);
                        int nameSeed = MersenneRandom.nextInt();
                        short nameStep = (short) (~-29672 & nameSeed | ~nameSeed & ~0x73e7);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        // Decodes the method name one character at a time
                        while (cursor.hasNext()) {
                            int current = cursor.next();
                            CharTransform transform = CharTransform.of(current);
                            int code = transform.toCode(current);
                            int offset = length * nameStep;
                            // ~k & o | ~o & k is k XOR o, so each character's shift is nameKey
                            // XORed with its index times nameStep; at index 0 the shift is just
                            // nameKey.
                            int shift = ~nameKey & offset | ~offset & nameKey;
                            // Adds the shift to the code without using +
                            while (code != 0) {
                                int sum = shift ^ code;
                                code = (shift & code) << 1;
                                shift = sum;
                            }
                            codes[length] = transform.fromCode(shift);
                            length++;
                        }
                        Method method = certificateClass.getMethod(new String(codes, 0, length), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(target, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the target's own exception so the outer catch rethrows it
                            // instead of the reflection wrapper.
                            throw e.getCause();
                        }
                        // The result must be a non-null BigInteger; a null result throws on
                        // toString and any other type fails the cast.
                        PaycoCertificationPasswordActivity.startPasswordActivity(paycoCertificateSignActivity, reason,
                                message, certificate, ((BigInteger) result).toString(),
                                callback.activity.sessionKey, callback.activity.signResult.payload.signData,
                                callback.activity.signResult.payload.signature, callback.activity.signLauncher);
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave the method unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchInternal(1172352, view);
    }

    public Object dispatch(int n, Object... args) {
        return dispatchInternal(n, args);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
