/*
 * Derives identifiers for the app that started an Activity: a facet ID from the caller's signing
 * certificate and a caller ID from its component name. When no caller is known, each falls back to
 * the Activity's own package or component. getCallingActivity() is non-null only when the Activity
 * was started for a result, so the NullPointerException from a null caller is what drives these
 * fallbacks.
 */
package com.pridalio.android.fidouaf.uaf.common.auth;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.pridalio.android.fidouaf.uaf.common.log.Logger;
import com.pridalio.android.fidouaf.uaf.common.util.StringUtils;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

public class IDHelper {

    public static final String TAG = "IDHelper";

    public static String getFacetId(Activity activity) {
        String facetId = "";

        String packageName = "";

        try {
            // Uses the calling package when there is one. A null caller throws here, and the catch
            // falls back to the Activity's own package.
            packageName = StringUtils.isBlank(activity.getCallingActivity().getPackageName()) ? activity.getPackageName() : activity.getCallingActivity().getPackageName();
        } catch (Exception e) {
            try {
                packageName = activity.getPackageName();
            } catch (Exception e1) {
                Logger.e(TAG, "Error occured in getFacetID():" + e1.getMessage(), e1);
                return facetId;
            }
        }
        try {

            PackageManager pm = activity.getPackageManager();

            // GET_SIGNATURES fills pi.signatures, and only the first signing certificate is
            // hashed.
            PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);

            ByteArrayInputStream baisCert = new ByteArrayInputStream(pi.signatures[0].toByteArray());

            CertificateFactory cf = CertificateFactory.getInstance("X509");
            Certificate cert = cf.generateCertificate(baisCert);

            // The SHA-1 digest is taken over the whole DER-encoded certificate.
            MessageDigest md = MessageDigest.getInstance("SHA1");

            byte[] publicKey = md.digest(cert.getEncoded());

            String fingerPrint = Base64.encodeToString(publicKey, Base64.NO_PADDING | Base64.NO_WRAP);

            // Example shape: the prefix followed by the unpadded standard Base64 of the 20-byte
            // digest, which is 27 characters.
            facetId = "android:apk-key-hash:" + fingerPrint;

        } catch (Exception e) {
            // Any failure here, such as an unknown package, no signatures or a missing provider,
            // leaves facetId empty.
            Logger.e(TAG, "Error occured in getFacetID():" + e.getMessage(), e);
        }

        return facetId;

    }

    public static String getCallerId(Activity activity) {

        String callerId = "";

        try {
            ComponentName componentName = activity.getCallingActivity();
            // The caller branch uses the short form, which abbreviates the class when it sits in
            // the package. The fallback uses the full package/class form, so the two cases yield
            // different formats.
            callerId = StringUtils.isBlank(componentName.flattenToShortString()) ? activity.getComponentName().flattenToString() : componentName.flattenToShortString();
        } catch (Exception e) {
            // Reached when there is no calling activity, because componentName is then null.
            ComponentName componentName = activity.getComponentName();
            callerId = componentName.flattenToString();
        }

        return callerId;
    }

    public static String getComponentName(Activity activity) {
        String componentName = "";
        try {
            ComponentName component = activity.getComponentName();
            // Gives the full package/class form, and is empty only if this throws.
            componentName = component.flattenToString();
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
        }

        return componentName;
    }
}
