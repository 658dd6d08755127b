/*
 * Reads an identifier from the activity's X509 certificate and hands its decimal text to the
 * activity's presenter. invoke runs the single branch, which loads a class by a decoded name and
 * rebuilds the accessor's name character by character. It then calls that no-argument method
 * reflectively on the certificate and expects a BigInteger back. Any failure leaves through
 * sneakyThrow unwrapped, including the cause of an InvocationTargetException.
 */
package app.ui;

import com.milevo.payapp.menu.certification.main.manage.PaycoCertificateManagementActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.cert.X509Certificate;

import kotlin.jvm.functions.Function0;

public final class CertificateValueCallback implements Function0 {
    public final PaycoCertificateManagementActivity activity;

    public CertificateValueCallback(PaycoCertificateManagementActivity paycoCertificateManagementActivity) {
        this.activity = paycoCertificateManagementActivity;
    }

    private Object dispatchInternal(int i, Object... args) {
        try {
            switch (i % (0x586c8949 ^ KeyTable.getIntValue())) {
                case 6662:
                    {
                        PaycoCertificateManagementActivity paycoCertificateManagementActivity = this.activity;
                        // Presenter and certificate are read from the activity when invoke runs,
                        // not when the callback was built, so they reflect its state at that
                        // moment.
                        CertificateManagementPresenter presenter = paycoCertificateManagementActivity.presenter;
                        X509Certificate certificate = paycoCertificateManagementActivity.certificate;
                        int seed = SeedTable.getIntValue();
                        int seed2 = SeedTable.getIntValue();
                        // The class and accessor are resolved reflectively from encoded names
                        Class<?> certificateClass = Class.forName(StringDecoder.decode("",
                                (short) (~-8319 & seed | ~seed & ~0x207e),
                                (short) ((seed2 | 0xffff9d35) & (~seed2 | ~-25291))));
                        // Empty type and argument arrays select and call a method that takes no
                        // parameters.
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int mask = MaskTable.getIntValue();
                        short shift = (short) (~-26245 & mask | ~mask & ~0x6684);
                        int mask2 = MaskTable.getIntValue();
                        short offset = (short) (~-10889 & mask2 | ~mask2 & ~0x2a88);
                        int[] codePoints = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            // (shift & index) + (shift | index) equals shift + index, so each code
                            // point is measure(code) minus shift, minus index, minus offset,
                            // before transform.
                            codePoints[index] = strategy.transform(strategy.measure(code) - ((shift & index) + (shift | index)) - offset);
                            // The carry loop is binary addition of 1: with index 5 it goes sum 4
                            // and carry 2, then sum 6 and carry 0, leaving 6. index ends as the
                            // count of decoded characters.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        Method method = certificateClass.getMethod(new String(codePoints, 0, index), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(certificate, arguments);
                        } catch (InvocationTargetException e) {
                            // Rethrowing the cause surfaces the accessor's own exception instead
                            // of the reflection wrapper.
                            throw e.getCause();
                        }
                        // A result that is not a BigInteger throws ClassCastException here.
                        presenter.handleCertificateId(((BigInteger) result).toString());
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Object invoke() {
        return dispatchInternal(916412);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    /**
     * Erasure makes the cast to T unchecked, so th is thrown as it is, whether checked or not. The
     * RuntimeException return type only lets callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
