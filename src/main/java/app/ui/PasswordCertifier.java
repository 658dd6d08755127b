/*
 * Completes a certificate check after a password certification call returns. onError forwards the
 * message and detail to presenter.listener. onSuccess passes the payload's certificates string and
 * the value 11 to a static method found by reflection. It parses the returned bytes with
 * ObjectFiles.parse and checks the signed payload with CertificationHelper2. If the check passes,
 * the certificates are written as a PKCS7 file for the card corporation and the listener is
 * redirected with payload; otherwise the listener receives an error title and message. Any
 * throwable is rethrown unchecked.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.menu.certification.enums.PaycoCertificationPasswordType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PasswordCertifier implements ResultCallback35 {
    public final CertificationController2 presenter;
    public final String cardCorporationName;
    public final String payload;

    public PasswordCertifier(CertificationController2 presenter, String cardCorporationName, String payload) {
        this.presenter = presenter;
        this.cardCorporationName = cardCorporationName;
        this.payload = payload;
    }

    @Override
    public void onError(int i, String msg, String detail, Bundle bundle) {
        presenter.listener.onError(msg, detail);
    }

    @Override
    public void onSuccess(Object result) {
        try {
            // A result of any other type throws ClassCastException, which the outer catch
            // rethrows.
            CertificationPayload certInfo = (CertificationPayload) result;
            String certificates = certInfo.certificates;

            // Decodes the name of the class holding the certificate decoder.
            short classKey = (short) (SeedGenerator.getCachedInt() ^ 0x223a);
            int[] classChars = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int c = classCursor.next();
                CharCodec codec = CharCodec.of(c);
                int code = codec.toCode(c);
                int shift = classKey + classLength;
                // (shift & code) + (shift | code) equals shift + code; for example, shift 3 and
                // code 5 give 1 + 7 = 8. So each character rises by classKey plus its index.
                classChars[classLength] = codec.fromCode((shift & code) + (shift | code));
                classLength++;
            }
            Class<?> decoderClass = Class.forName(new String(classChars, 0, classLength));
            // The target method takes the class resolved here and an int, and args must match that
            // order: certificates first, 11 second.
            Class[] paramTypes = {Class.forName(StringDecoder2.decode("", (short) (PcgRandom.seedInt() ^ 0x4b18))), int.class};
            Object[] args = {certificates, 11};

            // Decodes the name of the decoder method.
            int seed = SecureSeed.randomInt();
            short methodKey = (short) (~-8627 & seed | ~seed & ~0x21b2);
            int seed2 = SecureSeed.randomInt();
            short methodMask = (short) ((seed2 | 0xffff96ed) & (~seed2 | ~-26899));
            int[] methodChars = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int c = methodCursor.next();
                CharCodec codec = CharCodec.of(c);
                int code = codec.toCode(c) - (methodKey + methodLength);
                // (code & methodMask) + (code | methodMask) equals code + methodMask, so each
                // character is lowered by methodKey plus its index and then raised by methodMask.
                methodChars[methodLength] = codec.fromCode((code & methodMask) + (code | methodMask));
                methodLength++;
            }
            // getDeclaredMethod also finds non-public methods but not inherited ones. A missing
            // class or method throws, and the outer catch rethrows it.
            Method decodeMethod = decoderClass.getDeclaredMethod(new String(methodChars, 0, methodLength), paramTypes);
            Object decoded;
            try {
                decodeMethod.setAccessible(true);
                // The receiver is null because the method is treated as static; for an instance
                // method, invoke would throw NullPointerException.
                decoded = decodeMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the exception thrown inside the target method
                // propagates unchanged.
                throw e.getCause();
            }

            // decoded must be a byte array and the parsed object a CertificateBundle, or a
            // ClassCastException is rethrown.
            if (CertificationHelper2.isSignedPayloadVerified((CertificateBundle) ObjectFiles.parse((byte[]) decoded))) {
                // The file receives the original certificates string, not the decoded bytes.
                CertificationLauncher.writeCertificateFile(presenter.context, PaycoCertificationPasswordType.PKCS7, certInfo.certificates, cardCorporationName);
                presenter.listener.onRedirect(payload);
                return;
            }

            int seed3 = SeedProviderT.get();
            short titleKey = (short) (~-3778 & seed3 | ~seed3 & ~0xec1);
            int seed4 = SeedProviderT.get();
            short titleStep = (short) ((seed4 | 0xfffff1db) & (~seed4 | ~-3621));
            int[] titleChars = new int["".length()];
            CharCursor titleCursor = new CharCursor("");
            int titleLength = 0;
            while (titleCursor.hasNext()) {
                int c = titleCursor.next();
                CharCodec codec = CharCodec.of(c);
                int code = codec.toCode(c);
                int scaled = titleLength * titleStep;
                // ~titleKey & scaled | ~scaled & titleKey is titleKey XOR scaled, so each
                // character rises by titleKey XOR (index times titleStep).
                titleChars[titleLength] = codec.fromCode((~titleKey & scaled | ~scaled & titleKey) + code);
                titleLength++;
            }
            String title = new String(titleChars, 0, titleLength);
            int seed5 = KeyTable.getIntValue();
            int seed6 = KeyTable.getIntValue();
            presenter.listener.onError(title, AppUtils2.decodeWithKey("", (short) ((seed5 | 0x7173) & (~seed5 | ~29043)), (short) ((seed6 | 0x50e2) & (~seed6 | ~20706))));
        } catch (Throwable t) {
            // rethrow lets checked throwables from reflection leave onSuccess even though it
            // declares none.
            throw rethrow(t);
        }
    }

    // Routes an operation code to the matching callback.
    @Override
    public Object dispatch(int i, Object... os) {
        // 1260 expects four arguments in onError's order; 8493 passes os[0] to onSuccess.
        switch (i % (0x586c8949 ^ DispatchSeed.get())) {
            case 1260:
                onError((Integer) os[0], (String) os[1], (String) os[2], (Bundle) os[3]);
                break;
            case 8493:
                onSuccess(os[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed, while
        // the original throwable is thrown unchanged; the return type lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }
}
