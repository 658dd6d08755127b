/*
 * Captures ApiResponse3<CertificateBankCodeResult> as a full generic type through Guava's
 * TypeToken subclass, so it can be read at runtime. The presenter reference is stored but not read
 * here.
 */
package app.ui;

import com.google.common.reflect.TypeToken;
import com.milevo.payapp.model.certification.account.CertificateBankCodeResult;

public class CertificateBankCodeTypeToken extends TypeToken<ApiResponse3<CertificateBankCodeResult>> {
    public final CertificationPresenter owner;

    public CertificateBankCodeTypeToken(CertificationPresenter certificationPresenter) {
        this.owner = certificationPresenter;
    }
}
