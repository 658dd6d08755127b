/*
 * Turns the outcome of a certificate lookup into a CertificationState for a CertificateCallback.
 * On success it loads a signed payload from the given string through CertificationHelper2, takes
 * the last certificate in its chain and reports that certificate's status and common name. A null
 * payload is reported as success with status EMPTY and an empty name. An exception during loading,
 * or a call to onError, logs a message and calls onFail instead. All public methods forward to a
 * private handle method with fixed selectors, and one branch re-enters handle through
 * loadCertificate.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import com.milevo.payapp.menu.certification.enums.PaycoCertificationStatus;
import com.milevo.payapp.toast.logger.Log2;

import java.security.cert.X509Certificate;
import java.util.List;

public class CertificationResultCallback3 implements ResultCallback35 {
    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ RuntimeKey.value())) {
            case 1:
                // The cast happens before the try block, so a non-String result throws
                // ClassCastException here instead of reaching onFail.
                String certificateData = (String) objArr[0];
                try {
                    SignedPayload certificateChain = CertificationHelper2.loadStore(this.context, certificateData);
                    // A null chain means nothing could be loaded for this data; it is treated as
                    // success with an empty name, not as a failure.
                    if (certificateChain == null) {
                        this.callback.onSuccess(new CertificationState(PaycoCertificationStatus.EMPTY, ""));
                    } else {
                        List<X509Certificate> certificates = certificateChain.certificates;
                        // Only the last entry in the chain is inspected. An empty list throws
                        // IndexOutOfBoundsException, which the catch below turns into onFail.
                        X509Certificate x509Certificate = certificates.get(certificateChain.certificates.size() - 1);
                        PaycoCertificationStatus certificateStatus = CertificationLauncher.getCertificateStatus(x509Certificate);
                        // NEED_RENEW is reported as ACTIVE, so callers of this path never see
                        // NEED_RENEW.
                        if (certificateStatus == PaycoCertificationStatus.NEED_RENEW) {
                            certificateStatus = PaycoCertificationStatus.ACTIVE;
                        }
                        // The parameter variable is reused to hold the certificate's common name,
                        // which becomes the name in the state.
                        certificateData = CertificationLauncher.getCommonName(x509Certificate);
                        this.callback.onSuccess(new CertificationState(certificateStatus, certificateData));
                    }
                } catch (Exception e) {
                    int runtimeKey = RuntimeKey.value();
                    short shift = (short) (~-19367 & runtimeKey | ~runtimeKey & ~0x4ba6);
                    // decodes the log tag
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        // Each code point is moved by three times the shift plus its position,
                        // then mapped back through the same CharShifter.
                        tagCodes[tagIndex] = shifter.fromOffset(shift + shift + shift + tagIndex + shifter.toOffset(codePoint));
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    short first = (short) (RuntimeKey.value() ^ 0xffff8e63);
                    int runtimeKey2 = RuntimeKey.value();
                    Log2.e.printSend(tag, AppUtils2.decodeWithOffset("", first, (short) ((runtimeKey2 | 0xffff852c) & (~runtimeKey2 | ~-31444))), e);
                    this.callback.onFail();
                }
                return null;
            case 1260:
                ((Integer) objArr[0]).intValue();
                String errorCode = (String) objArr[1];
                String errorMessage = (String) objArr[2];
                Bundle bundle = (Bundle) objArr[3];
                // The logged message is a decoded prefix followed by the third argument, the error
                // message.
                String message = ErrorTextDecoder.decode("", (short) (RuntimeKey.value() ^ 0xffff83ce)) + errorMessage;
                short logShift = (short) (LogKey.value() ^ 0x57e9);
                // decodes the log tag
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    // Here each position adds the shift once plus its index, unlike the threefold
                    // shift used in the exception path.
                    codes[index] = shifter.fromOffset((logShift + index) + shifter.toOffset(codePoint));
                    index++;
                }
                Log2.e.printSend(new String(codes, 0, index), message);
                // Every onError call ends in onFail once the message has been logged.
                this.callback.onFail();
                return null;
            case 8493:
                loadCertificate((String) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public final Context context;

    /**
     * On each path shown, one result ends in exactly one call on this callback: onSuccess or
     * onFail.
     */
    public final CertificateCallback callback;

    public CertificationResultCallback3(Context context, CertificateCallback certificateCallback) {
        this.context = context;
        this.callback = certificateCallback;
    }

    public void loadCertificate(String certificateData) {
        handle(861231, certificateData);
    }

    @Override
    public void onError(int n, String s, String s1, Bundle bundle) {
        // The int code is boxed so it can travel in the Object varargs array.
        handle(668410, n, s, s1, bundle);
    }

    @Override
    public void onSuccess(Object certificateData) {
        handle(1124453, certificateData);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
