/*
 * Guava TypeToken subclass that captures ApiResponse33<TermsAgreementData> as a full runtime type
 * and holds its CertificationResultHandler owner.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class PagedResultTypeToken4 extends TypeToken<ApiResponse33<TermsAgreementData>> {
    public final CertificationResultHandler owner;

    public PagedResultTypeToken4(CertificationResultHandler certificationResultHandler) {
        this.owner = certificationResultHandler;
    }
}
