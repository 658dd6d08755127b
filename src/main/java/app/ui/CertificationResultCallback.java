/*
 * Handles the result of a certification registration. On error, the signer view is hidden and a
 * notice shows the given title and message. On success, the certificate string is passed with the
 * value 11 to a static method looked up by reflection. The returned bytes are parsed and validated
 * as a certificate chain. A valid chain is written to a PKCS7 file with the owner's nonce, and a
 * broadcast action is sent. An invalid chain instead brings up a dialog. Any throwable is rethrown
 * unchecked.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import com.milevo.payapp.menu.certification.enums.PaycoCertificationPasswordType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Callback for certification registration result.
 * Handles success and error results.
 */
public class CertificationResultCallback implements ResultCallback35 {
    
    /**
     * The owner chain is followed two levels deep: owner.owner.signer is the view being updated,
     * and owner.owner.owner serves as the Context.
     */
    public final CertificationHandler owner;
    
    public CertificationResultCallback(CertificationHandler owner) {
        this.owner = owner;
    }

    // Handles a call code; the code is reduced by the runtime dispatch key before matching.
    private Object call(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 1260: {
                ((Integer) args[0]).intValue();
                String title = (String) args[1];
                String message = (String) args[2];
                Bundle extras = (Bundle) args[3];
                // The signer is hidden before the notice is shown.
                this.owner.owner.signer.setVisible(false);
                this.owner.owner.signer.showNotice(title, message);
                return null;
            }
            case 8493:
                // The whole success path sits in one try, so reflection, parsing and I/O failures
                // all reach sneakyThrow.
                try {
                    CertificateInfo6 certificateInfo = (CertificateInfo6) args[0];
                    String certificates = certificateInfo.certificates;

                    short classKey = (short) (MaskSeed.value() ^ 0x956);
                    int[] classChars = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int codePoint = classCursor.nextLocate();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        short shift = ShiftTable.SHIFTS[classLength % ShiftTable.SHIFTS.length];
                        // The mixed value is twice the key plus the index, XORed with the shift
                        // cycled from ShiftTable by index.
                        int mixed = (classKey + classKey + classLength) ^ shift;
                        classChars[classLength] = strategy.transform(mixed + measured);
                        classLength++;
                    }
                    // If the decoded class name does not resolve, ClassNotFoundException is thrown
                    // and rethrown unchecked below.
                    Class<?> cls = Class.forName(new String(classChars, 0, classLength));

                    Class<?>[] parameterTypes = new Class[2];
                    short paramKey = (short) (DispatchSeed.value() ^ 0xffff9522);
                    int[] paramChars = new int["".length()];
                    StringCursor paramCursor = new StringCursor("");
                    int paramLength = 0;
                    while (paramCursor.hasNext()) {
                        int codePoint = paramCursor.nextLocate();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        int offset = paramKey + paramKey + paramLength;
                        // In this loop the offset is subtracted from the measured value, unlike
                        // the additive loops elsewhere.
                        paramChars[paramLength] = strategy.transform(measured - offset);
                        paramLength++;
                    }
                    parameterTypes[0] = Class.forName(new String(paramChars, 0, paramLength));
                    // The second parameter is the primitive int, so the boxed 11 in invokeArgs is
                    // unboxed by reflection.
                    parameterTypes[1] = int.class;
                    Object[] invokeArgs = {certificates, 11};

                    short methodKey = (short) (KeySeed.value() ^ 0x7843);
                    int[] methodChars = new int["".length()];
                    StringCursor methodCursor = new StringCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int codePoint = methodCursor.nextLocate();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        methodChars[methodLength] = strategy.transform(methodKey + methodLength + measured);
                        methodLength++;
                    }
                    Method declaredMethod = cls.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
                    Object decoded;
                    try {
                        // setAccessible allows a non-public method to be used. Because invoke gets
                        // a null receiver, the method must be static.
                        declaredMethod.setAccessible(true);
                        decoded = declaredMethod.invoke(null, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // The wrapper is unwrapped so that callers see the method's own exception
                        // instead of InvocationTargetException.
                        throw e.getCause();
                    }

                    // The result must be a byte array, and the parsed content must be a
                    // CertificateChain; otherwise a ClassCastException is thrown.
                    if (CertificateValidator.isValid((CertificateChain) ContentInfo2.parse((byte[]) decoded))) {
                        // The file is written before the action is sent.
                        CertificateHelper.writeCertificateFile(this.owner.owner.owner, PaycoCertificationPasswordType.PKCS7, certificates, this.owner.nonce);
                        Context context = this.owner.owner.owner;
                        short actionKey = (short) (KeySeed.value() ^ 0x2397);
                        int[] actionChars = new int["".length()];
                        StringCursor actionCursor = new StringCursor("");
                        int actionLength = 0;
                        while (actionCursor.hasNext()) {
                            int codePoint = actionCursor.nextLocate();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            // Each output code point is three times the key plus the index plus
                            // the measured value.
                            actionChars[actionLength] = strategy.transform(actionKey + actionKey + actionKey + actionLength + measured);
                            actionLength++;
                        }
                        BroadcastHelper.sendAction(context, new String(actionChars, 0, actionLength));
                    } else {
                        short titleKey = (short) (MaskSeed.value() ^ 0x78ef);
                        int maskSeed = MaskSeed.value();
                        short titleShift = (short) (maskSeed ^ 0x5f1);
                        int[] titleChars = new int["".length()];
                        StringCursor titleCursor = new StringCursor("");
                        int titleLength = 0;
                        while (titleCursor.hasNext()) {
                            int codePoint = titleCursor.nextLocate();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            // The title subtracts key plus index from the measured value, then
                            // adds a second MaskSeed-derived shift.
                            int shifted = measured - (titleKey + titleLength);
                            titleChars[titleLength] = strategy.transform(shifted + titleShift);
                            titleLength++;
                        }
                        String dialogTitle = new String(titleChars, 0, titleLength);
                        int shiftSeed = ShiftSeed.value();
                        // The dialog message comes from DualKeyDecoder with two ShiftSeed-derived
                        // keys.
                        this.owner.owner.signer.showDialog(dialogTitle,
                                DualKeyDecoder.decode("",
                                        (short) (shiftSeed ^ 0xffffc34b), (short) (ShiftSeed.value() ^ 0xffffba0f)));
                    }
                    return null;
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            default:
                return null;
        }
    }
    
    @Override
    public void onSuccess(Object object) {
        call(141923, object);
    }
    
    @Override
    public void onError(int i, String title, String message, Bundle bundle) {
        // The error code is boxed so that all four values travel through the varargs array.
        call(1117220, Integer.valueOf(i), title, message, bundle);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return call(i, args);
    }

    /**
     * Because of erasure the cast is unchecked, so checked exceptions pass without a throws
     * clause. The RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
