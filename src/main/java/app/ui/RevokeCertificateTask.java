/*
 * Revokes a stored certificate. onSuccess or dispatch passes a Long into revoke, which loads and
 * decrypts the local key store for serviceId and certAlias, checks the device binding, signs the
 * callback payload with that Long, and uploads the certificate's issuer, bytes and signature
 * through host.client. If the binding check fails, a message decoded at run time is shown as the
 * view title instead. If signing throws an Exception, loading is turned off and the revoke error
 * string is shown. Class and method names are resolved by reflection from strings decoded at run
 * time, and rethrow lets checked exceptions pass without being declared.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.milevo.payapp.menu.certification.enums.PaycoCertificationPasswordType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

/**
 * Holds everything one revoke request needs. The constructor sets every field once, and
 * signWithDevice and the error paths read them.
 */
public class RevokeCertificateTask implements ResultCallback35 {
    public final ActivityHost2 host;
    public final String serviceId;
    public final String certAlias;
    public final SignedPayload callback;
    public final String token;
    public final String nonce;
    public final X509Certificate certificate;

    public RevokeCertificateTask(ActivityHost2 host, String serviceId, String certAlias, SignedPayload callback, String token, String nonce, X509Certificate certificate) {
        this.host = host;
        this.serviceId = serviceId;
        this.certAlias = certAlias;
        this.callback = callback;
        this.token = token;
        this.nonce = nonce;
        this.certificate = certificate;
    }

    /**
     * The Long goes unchanged to CertificateSigner.buildSignature. Exception is caught first, so
     * only other Throwables, such as Errors, reach the second handler, which rethrows them as they
     * are.
     */
    public void revoke(Long l) {
        try {
            signWithDevice(l);
        } catch (Exception e) {
            // Any failure while signing is reported as a revoke error
            this.host.view.setLoading(false);
            this.host.view.showMessage(getResources(this.host.context).getString(R.string.payco_certification_revoke_error));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void signWithDevice(Long l) throws Throwable {
        // The key store is built from the file read with the local-password type and opened with
        // the context. Decrypting certAlias gives the key bundle used for signing.
        DeviceBinding binding = KeyStoreFactory.load(CertificateUtils.decode(CertificationLauncher.readCertificateFile(this.host.context, PaycoCertificationPasswordType.PKCS_LOCAL_PASSWORD, this.serviceId))).open(this.host.context);
        SignedPrivateKeyBundle decrypt = binding.decrypt(this.certAlias);

        // A second file, read with the MAC type, picks the branch: only a bound device signs and
        // uploads.
        if (CertificateUtils.isDeviceBound(binding, CertificationLauncher.readCertificateFile(this.host.context, PaycoCertificationPasswordType.PKCS_MAC, this.serviceId))) {
            String buildSignature = CertificateSigner.buildSignature(this.callback, decrypt, l);

            // The loop builds a string one code point at a time. Since (a & b) + (a | b) equals a
            // + b, and ~a & b | ~b & a equals a ^ b, each value gets the cycling KeyTable entry
            // XORed with 2*offset + index*step added to it.
            short offset = (short) (CipherSeed.get() ^ 0xffffe6c2);
            short step = (short) (CipherSeed.get() ^ 0xfffff18e);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
                int doubled = (offset & offset) + (offset | offset);
                int shift = index * step;
                int sum = (doubled & shift) + (doubled | shift);
                int mask = ~sum & key | ~key & sum;
                codes[index] = codec.encode((mask & value) + (mask | value));
                // This equals index + 1, so after the loop index is the number of codes written
                // and serves as the string length.
                index = (index & 1) + (index | 1);
            }
            String className = new String(codes, 0, index);

            // Issuer principal of the certificate, resolved reflectively
            Class<?> certificateClass = Class.forName(className);
            // The method name uses a decoder key derived from a seed. Its result is cast to
            // X500Principal below, so the resolved getter must return that type.
            int methodSeed = SeedProviderW.randomInt();
            Method issuerGetter = certificateClass.getMethod(StringDecoderM.decodeStringA("", (short) ((methodSeed | 0x2f57) & (~methodSeed | ~12119))), new Class[0]);
            Object issuer;
            try {
                issuerGetter.setAccessible(true);
                issuer = issuerGetter.invoke(this.certificate, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwrapping makes the getter's own exception propagate. If it is an Exception,
                // revoke shows it as the revoke error.
                throw e.getCause();
            }
            // X500Principal.getEncoded gives the issuer's DER bytes, which are sent as hex.
            String issuerHex = CertificateUtils.toHexString(((X500Principal) issuer).getEncoded());
            byte[] certificateBytes = CertificateUtils.getCertificateBytes(this.certificate);

            int labelSeed1 = LabelSeed.get();
            int labelSeed2 = LabelSeed.get();
            String label = ReflectionHelper.decodeString("", (short) (~24639 & labelSeed1 | ~labelSeed1 & 0x603f), (short) (~210 & labelSeed2 | ~labelSeed2 & 0xd2));

            // The callback receives this task instance.
            this.host.client.requestFileUpload(this.token, this.nonce, issuerHex, certificateBytes, buildSignature, label, new RevokeCertificationCallback(this));
        } else {
            // This mirrors the loop above, but it subtracts key ^ (base + index*step) from each
            // value instead of adding.
            short base = (short) (MessageSeed.get() ^ 0x5228);
            int stepSeed = MessageSeed.get();
            short step = (short) (~2073 & stepSeed | ~stepSeed & 0x819);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
                int shift = index * step;
                int sum = (shift & base) + (shift | base);
                codes[index] = codec.encode(value - (~sum & key | ~key & sum));
                index = (index & 1) + (index | 1);
            }
            String message = new String(codes, 0, index);
            this.host.view.showTitle(message);
        }
    }

    // Context resources, resolved reflectively
    private static Resources getResources(Context context) {
        try {
            // getResources is called from revoke's error handler. A failure rethrown here
            // therefore escapes revoke uncaught.
            int classSeed = ClassNameSeed.get();
            Class<?> contextClass = Class.forName(ClassNameDecoder.decode("", (short) ((classSeed | 0x5386) & (~classSeed | ~21382))));
            int methodSeed = CipherSeed.get();
            Method getter = contextClass.getMethod(StringDecoderJ.decodeWithKeyB("", (short) (~-5713 & methodSeed | ~methodSeed & ~0x1650), (short) (CipherSeed.get() ^ 0xffff9af6)), new Class[0]);
            Object resources;
            try {
                getter.setAccessible(true);
                resources = getter.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Resources) resources;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onError(int code, String title, String message, Bundle extras) {
        // Loading is cleared before title and message go to showError.
        this.host.view.setLoading(false);
        this.host.view.showError(title, message);
    }

    @Override
    public void onSuccess(Object obj) {
        // The result must be a Long. Any other type throws ClassCastException before revoke runs.
        revoke((Long) obj);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        // The divisor comes from DispatchSeed at run time, and a zero divisor throws
        // ArithmeticException. Cases 1 and 8493 both revoke, and 1260 forwards four arguments to
        // onError. Every path returns null.
        switch (i % (0x586c8949 ^ DispatchSeed.get())) {
            case 1:
                revoke((Long) os[0]);
                break;
            case 1260:
                onError((Integer) os[0], (String) os[1], (String) os[2], (Bundle) os[3]);
                break;
            case 8493:
                revoke((Long) (Object) os[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
