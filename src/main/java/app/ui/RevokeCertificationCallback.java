/*
 * Completes a certificate-revoke task. On success it clears the loading state, deletes the
 * service's certificate files, sends a broadcast action, shows a success title and message, then
 * refreshes the view. The view and context come from task.parent and the service id from the task.
 * Both texts are read from Resources objects fetched by reflection, using class and method names
 * built at runtime. On error it clears loading and shows the given token and message, and any
 * Throwable in onSuccess is rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RevokeCertificationCallback implements ResultCallback35 {

    public final RevokeCertificateTask task;

    public RevokeCertificationCallback(RevokeCertificateTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(Object o) {
        try {
            // Loading is cleared first, so it ends even if a later step throws.
            this.task.parent.view.setLoading(false);
            CertificateHelper.deleteCertificateFilesWithPrefix(
                    this.task.parent.context,
                    this.task.serviceId
            );

            String action = ApkCertLoader.decodeString(
                    "",
                    (short) (RandomGenerator.getSeedInt() ^ 0xffff88e5)
            );
            // The broadcast goes out only after the file deletion call has returned.
            BroadcastHelper.sendAction(this.task.parent.context, action);

            CallbackProxy callback = this.task.parent.view;
            Context context = this.task.parent.context;

            // Both texts come from a Resources object obtained through reflection
            Resources res;
            {
                String ownerClassName = ByteUtils4.decodeText(
                        "",
                        (short) (RegisterBank.computeIntHash() ^ 0xb72)
                );
                // An unknown name throws ClassNotFoundException, which leaves through the outer
                // catch as an unchecked rethrow.
                Class<?> ownerClass = Class.forName(ownerClassName);
                int keySeed = KeySource.value();
                String getterName = ByteUtils2.decodeWithShift(
                        "",
                        (short) (keySeed ^ 0xffffa8cb)
                );
                Method getter = ownerClass.getMethod(getterName, new Class[0]);
                try {
                    getter.setAccessible(true);
                    // The getter is invoked on the context with no arguments, and its result is
                    // cast to Resources.
                    res = (Resources) getter.invoke(context, new Object[0]);
                } catch (InvocationTargetException e) {
                    // Unwrapping rethrows the getter's own failure instead of the reflection
                    // wrapper.
                    throw e.getCause();
                }
            }

            String successTitle = res.getString(ResourceIds6.string.payco_certification_revoke_certification_success_title);

            {
                Context messageContext = this.task.parent.context;
                short shift = (short) (RegisterBank.computeIntHash() ^ 0x5d81);
                int hashSeed = RegisterBank.computeIntHash();
                short offset = (short) (hashSeed ^ 0x46b);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    // The second class name is built per code point from its index and two
                    // hash-derived values.
                    codes[index] = shifter.fromOffset(shifter.toOffset(codePoint) - (shift + index) + offset);
                    index++;
                }
                Class<?> secondOwnerClass = Class.forName(new String(codes, 0, index));
                int hashSeed2 = RegisterBank.computeIntHash();
                int hashSeed3 = RegisterBank.computeIntHash();
                String secondGetterName = TextDecoder.decodeWithKeys(
                        "",
                        (short) (hashSeed2 ^ 0x7192),
                        (short) (hashSeed3 ^ 0x369a)
                );
                Method secondGetter = secondOwnerClass.getMethod(secondGetterName, new Class[0]);
                try {
                    secondGetter.setAccessible(true);
                    // res is replaced with the second lookup's Resources before the message text
                    // is read.
                    res = (Resources) secondGetter.invoke(messageContext, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }

            String successContent = res.getString(ResourceIds6.string.payco_certification_revoke_certification_success_message);

            // Title and message are shown together only after both lookups succeed, and
            // refreshState follows.
            callback.showMessage(successTitle, successContent);
            this.task.parent.view.refreshState();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onError(int statusCode, String nnToken, String nnErrorMsg, Bundle resultData) {
        this.task.parent.view.setLoading(false);
        // statusCode and resultData are ignored; nnToken takes the title position of showMessage.
        this.task.parent.view.showMessage(nnToken, nnErrorMsg);
    }

    // Routes an encoded call code to the matching handler.
    @Override
    public Object dispatch(int code, Object... args) {
        // 1260 routes to onError with four arguments and 8493 to onSuccess; both return null.
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 1260:
                onError((Integer) args[0], (String) args[1], (String) args[2], (Bundle) args[3]);
                break;
            case 8493:
                onSuccess(args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
