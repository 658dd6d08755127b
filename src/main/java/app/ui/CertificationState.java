/*
 * Immutable pair of a certification status and a common name, as passed to
 * CertificateCallback.onSuccess.
 */
package app.ui;

import com.milevo.payapp.menu.certification.enums.PaycoCertificationStatus;

public class CertificationState {
    public final PaycoCertificationStatus status;
    public final String commonName;

    public CertificationState(PaycoCertificationStatus status, String commonName) {
        this.status = status;
        this.commonName = commonName;
    }
}
