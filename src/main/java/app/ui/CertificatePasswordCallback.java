/*
 * Drives a certificate revoke request from a result callback. The code-1 branch reads the stored
 * key for the alias, decrypts it with the token and checks it against the stored MAC file. It then
 * signs the given Long and sends a file-upload request through the owner's CertificationApi, with
 * the certificate's principal as hex and a PasswordCallback2 bound to this object. A MAC mismatch
 * reports a verification failure instead, and an exception on the way hides progress and shows the
 * revoke error text. A second branch hides progress and forwards failure messages, and a third
 * re-enters dispatch through requestRevoke.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.milevo.payapp.menu.certification.enums.PaycoCertificationPasswordType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

public class CertificatePasswordCallback implements ResultCallback35 {
    /**
     * Names the stored files read for this certificate, both the PKCS_LOCAL_PASSWORD key file and
     * the PKCS_MAC file.
     */
    public final String alias;
    /**
     * Passed to CertificateSigner.buildSignature together with the decrypted key bundle and the
     * Long being signed.
     */
    public final CertificateChain signer;
    /**
     * Sent as the first argument of requestFileUpload; userKey follows as the second.
     */
    public final String clientId;
    public final X509Certificate certificate;
    /**
     * Handed to EncryptedPrivateKey.decrypt to unlock the stored key before signing.
     */
    public final String token;
    /**
     * Supplies the context for file and resource access, the CertificationApi, and the
     * CallbackProxy that receives progress and error calls.
     */
    public final ActivityHost2 owner;
    public final String userKey;

    public CertificatePasswordCallback(ActivityHost2 activityHost2, String str, String str2, CertificateChain certificateChain, String str3, String str4, X509Certificate x509Certificate) {
        this.owner = activityHost2;
        this.alias = str;
        this.token = str2;
        this.signer = certificateChain;
        this.clientId = str3;
        this.userKey = str4;
        this.certificate = x509Certificate;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        try {
            // The branch depends on the code's remainder by a divisor mixed with
            // MersenneRandom.nextInt().
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    // This Long is the value buildSignature signs with the decrypted key.
                    Long l = (Long) objArr[0];
                    // Breaking out of failed jumps to the error path after the inner blocks, and
                    // breaking out of keyRejected goes to the verification-failure report. A plain
                    // break leaves the switch and returns null.
                    failed: {
                        CallbackProxy callbackProxy;
                        keyRejected: {
                            String signature;
                            CertificationApi certificationApi;
                            String str2;
                            String str3;
                            X509Certificate x509Certificate;
                            try {
                                // Reads, decodes, parses and context-binds the key file; a failure
                                // at any step takes the error path.
                                EncryptedPrivateKey encryptedKey = CertFactory.fromBytes(CertificationHelper2.decodeKeyBytes(CertificateHelper.readCertificateFile(this.owner.context, PaycoCertificationPasswordType.PKCS_LOCAL_PASSWORD, this.alias))).bind(this.owner.context);
                                SignedPrivateKeyBundle decrypt = encryptedKey.decrypt(this.token);
                                // The MAC file for the same alias must pass isDeviceBound;
                                // otherwise nothing is signed and only the owner's proxy is told.
                                if (!CertificationHelper2.isDeviceBound(encryptedKey, CertificateHelper.readCertificateFile(this.owner.context, PaycoCertificationPasswordType.PKCS_MAC, this.alias))) {
                                    callbackProxy = this.owner.callbackProxy;
                                    break keyRejected;
                                }
                                // These values are assigned inside the try so the later blocks can
                                // use them after it closes.
                                signature = CertificateSigner.buildSignature(this.signer, decrypt, l);
                                certificationApi = this.owner.certificationApi;
                                str2 = this.clientId;
                                str3 = this.userKey;
                                x509Certificate = this.certificate;
                            } catch (Exception e) {
                                break failed;
                            }
                            int seed = MersenneRandom.nextInt();
                            // (seed | 0xffffad6a) & (~seed | ~-21142) equals seed XOR 0xffffad6a,
                            // because 0xffffad6a is -21142; the short keeps its low 16 bits as the
                            // key.
                            String className = PayloadCodec.decodeStringWithKey("", (short) ((seed | 0xffffad6a) & (~seed | ~-21142)));
                            Class<?> cls;
                            Class<?>[] clsArr;
                            Object[] objArr2;
                            try {
                                cls = Class.forName(className);
                                clsArr = new Class<?>[0];
                                objArr2 = new Object[0];
                            } catch (Exception e) {
                                break failed;
                            }
                            // decode the name of the certificate's principal getter
                            short key = (short) (KeySeed.current() ^ 0x5d25);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                // Each character code drops by twice the key plus its position;
                                // with key k, the character at index 3 drops by 2k + 3.
                                codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + index));
                                index++;
                            }
                            String methodName = new String(codes, 0, index);
                            String principalHex;
                            try {
                                Method method = cls.getMethod(methodName, clsArr);
                                Object invoke;
                                try {
                                    method.setAccessible(true);
                                    // The target's own exception is rethrown; if it is an
                                    // Exception, the catch below sends it to the error path.
                                    invoke = method.invoke(x509Certificate, objArr2);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // The invoked method's result must be an X500Principal; its
                                // encoded bytes go into the request as a hex string.
                                principalHex = CertificationHelper2.toHexString(((X500Principal) invoke).getEncoded());
                            } catch (Exception e) {
                                break failed;
                            }
                            int hash = SeedProvider3.computeIntHash();
                            // (~23609 & hash) | (~hash & 0x5c39) is hash XOR 23609, since 0x5c39
                            // is 23609.
                            String requestType = StringCipher.decode("", (short) (~23609 & hash | ~hash & 0x5c39));
                            try {
                                // The fourth argument is null. A successful call leaves the switch
                                // without hiding progress here; the PasswordCallback2 handles what
                                // follows.
                                certificationApi.requestFileUpload(str2, str3, principalHex, null, signature, requestType, new PasswordCallback2(this));
                                break;
                            } catch (Exception e) {
                                break failed;
                            }
                        }
                        // Reached only through keyRejected; the message goes to the proxy captured
                        // before the break.
                        int seed = MersenneRandom.nextInt();
                        String message = StringCipher.decodeAlternate("", (short) (~-6983 & seed | ~seed & ~0x1b46));
                        try {
                            callbackProxy.onVerificationFailed(message);
                            break;
                        } catch (Exception e) {
                            break failed;
                        }
                    }
                    // Error path: hides progress first, then gets a Resources object by invoking a
                    // reflectively found no-argument method on the context. Exceptions here are
                    // not caught within the case and go to the outer handler.
                    this.owner.callbackProxy.showProgress(false);
                    CallbackProxy callbackProxy = this.owner.callbackProxy;
                    Context context = this.owner.context;
                    int seed = SeedGenerator.getCachedInt();
                    Class<?> cls = Class.forName(NameDecoder.decode("", (short) (~19359 & seed | ~seed & 0x4b9f)));
                    Class<?>[] clsArr = new Class<?>[0];
                    Object[] objArr2 = new Object[0];
                    int mask = MaskSeed.current();
                    Method method = cls.getMethod(KeyedDecoder.decode("", (short) (~-28265 & mask | ~mask & ~0x6e68), (short) (MaskSeed.current() ^ 0xffffdf97)), clsArr);
                    Object invoke;
                    try {
                        method.setAccessible(true);
                        invoke = method.invoke(context, objArr2);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Shows the payco_certification_revoke_error string through the proxy.
                    callbackProxy.showErrorMessage(((Resources) invoke).getString(ResourceIds6.string.payco_certification_revoke_error));
                    break;
                }
                case 1260: {
                    ((Integer) objArr[0]).intValue();
                    String str7 = (String) objArr[1];
                    String str8 = (String) objArr[2];
                    Bundle bundle = (Bundle) objArr[3];
                    // Progress is hidden before the two message strings are forwarded, so the
                    // indicator is gone however the failure is shown.
                    this.owner.callbackProxy.showProgress(false);
                    this.owner.callbackProxy.onRevokeFailed(str7, str8);
                    return null;
                }
                case 8493:
                    // requestRevoke calls dispatch again with code 388161, so the branch that
                    // finally runs follows the same remainder rule.
                    requestRevoke((Long) objArr[0]);
                    return null;
                default:
                    return null;
            }
            return null;
        } catch (Throwable th) {
            // Any Throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(th);
        }
    }

    @Override
    public void onFailure(int i, String str, String str2, Bundle bundle) {
        // The int code is boxed so all four failure values fit the Object array.
        dispatch(231730, Integer.valueOf(i), str, str2, bundle);
    }

    public void requestRevoke(Long l) {
        dispatch(388161, l);
    }

    @Override
    public void onSuccess(Object obj) {
        dispatch(493693, obj);
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause; it never
     * returns, and the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
