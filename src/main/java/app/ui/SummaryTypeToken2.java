/*
 * Guava TypeToken that captures ApiResponse33<IssueCertificateIntro> and keeps a reference to the
 * handler that created it.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class SummaryTypeToken2 extends TypeToken<ApiResponse33<IssueCertificateIntro>> {
    public final ApiResponseHandler10 owner;

    public SummaryTypeToken2(ApiResponseHandler10 issueCertificateEntryCallback) {
        this.owner = issueCertificateEntryCallback;
    }
}
