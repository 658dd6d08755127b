/*
 * Loads the stored PKCS7 certificate file for an alias as signed content, and reads one extension
 * value from an X509 certificate.
 */
package app.ui;

import android.content.Context;
import android.util.Base64;

import com.milevo.payapp.menu.certification.enums.PaycoCertificationPasswordType;

import java.security.cert.X509Certificate;

public class CertificationHelper2 {
    private static final String VERSION_EXTENSION_OID = "";

    public static SignedPayload loadStore(Context context, String alias) {
        String stored = CertificationLauncher.readCertificateFile(context, PaycoCertificationPasswordType.PKCS7, alias);
        if (StringUtils2.isNullOrEmpty(stored)) {
            return null;
        }
        try {
            // Decoding uses the URL-safe alphabet with no padding or line breaks. Bad Base64 or a
            // parse failure yields null through the catch, and so does content that is not a
            // SignedPayload.
            ContentInfo2 info = ContentInfo2.parse(Base64.decode(stored, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
            return info instanceof SignedPayload ? (SignedPayload) info : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] getCertificateBytes(X509Certificate certificate) {
        // Returns the extension value for the OID in VERSION_EXTENSION_OID, or null when the
        // certificate lacks that extension.
        return certificate.getExtensionValue(VERSION_EXTENSION_OID);
    }
}
