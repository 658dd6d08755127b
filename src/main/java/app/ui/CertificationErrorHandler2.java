/*
 * Handles a certification result for a presenter. On success it hands the request to the
 * presenter's listener, and if that throws, it logs the failure and shows an error message read
 * from the context's resources. Errors go to the listener with only their log key and message, and
 * dispatch does nothing. Anything thrown while building the error message is rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CertificationErrorHandler2 implements ResultCallback35 {

    /**
     * Supplies both the listener that receives results and the context used for resources.
     */
    public final CertificationController2 presenter;

    public CertificationErrorHandler2(final CertificationController2 presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(Object data) {
        // The payload must be a CertificationRequest; any other type throws ClassCastException
        // here, outside the try.
        CertificationRequest request = (CertificationRequest) data;
        try {
            presenter.listener.onItemSelected(request);
        } catch (Exception e) {
            NeloThrowableEnum logType = NeloThrowableEnum.CERTIFICATION;
            // The log message is a decoded prefix followed by the exception's message, which shows
            // as the text null when the exception has none.
            String logMsg = new StringBuilder(TextCipher.decode("",
                    (short) (MaskSource.value() ^ 0xe15),
                    (short) (MaskSource.value() ^ 0x191b))).append(e.getMessage()).toString();

            // decode the log key
            short keySeed = (short) (ShiftSource.value() ^ 0x66b8);
            // Each code point is shifted by its index XOR the seed within its mapper's range;
            // keyLength counts the entries written, so only that prefix becomes the key.
            int[] keyChars = new int["".length()];
            CodePointReader keyReader = new CodePointReader("");
            int keyLength = 0;
            while (keyReader.hasNext()) {
                int codePoint = keyReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int offset = mapper.toOffset(codePoint);
                keyChars[keyLength] = mapper.fromOffset((keySeed ^ keyLength) + offset);
                keyLength++;
            }
            // The report gets the decoded key, the certification log type and the message.
            ErrorLogger.reportSimple(new String(keyChars, 0, keyLength), logType, logMsg);

            Context context = presenter.context;

            // decode the class whose no-argument method yields the context's Resources
            short classSeed = (short) (XorSource.value() ^ 0xffffab1e);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int offset = mapper.toOffset(codePoint);
                // Unlike the key loop, this one also mixes in a repeating key stream indexed by
                // position modulo its length.
                short key = KeyStream.VALUES[classLength % KeyStream.VALUES.length];
                int mixed = (classSeed + classSeed + classLength) ^ key;
                classChars[classLength] = mapper.fromOffset(mixed + offset);
                classLength++;
            }
            try {
                // The class is looked up by its decoded name, and the decoded no-argument method
                // is invoked on the presenter's context; its result is cast to Resources.
                Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                Method method = contextClass.getMethod(NameCipher.decode("",
                        (short) (OffsetSource.value() ^ 0xffff881c)), new Class[0]);
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(context, new Object[0]);
                } catch (InvocationTargetException ite) {
                    // Unwrapping rethrows the invoked method's own exception, so the outer catch
                    // sees the real cause.
                    throw ite.getCause();
                }
                presenter.listener.showMessage(((Resources) resources).getString(ResourceIds6.string.payco_certification_issue_error));
            } catch (Throwable t) {
                // Any failure, checked or not, leaves onSuccess unchanged through sneakyThrow, and
                // the error message is then never shown.
                throw CertificationErrorHandler2.<RuntimeException>sneakyThrow(t);
            }
        }
    }

    @Override
    public void onError(final int code, final String logKey, final String logMsg, final Bundle bundle) {
        // The error code and bundle are dropped; only the log key and message reach the listener.
        presenter.listener.onError(logKey, logMsg);
    }

    @Override
    public Object dispatch(int opcode, Object... o) {
        // No opcode is handled; every call returns null.
        return null;
    }

    // rethrows any throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable escapes as it is, while the declared
        // return type lets callers write throw.
        throw (T) thrown;
    }
}
