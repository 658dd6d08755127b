/*
 * Captures ApiListResponse<EnvelopeItem> as a Guava TypeToken, not a Gson one, and keeps the
 * CertificationHandler it was built with.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class ListResultTypeToken
extends TypeToken<ApiListResponse<EnvelopeItem>> {

    public final CertificationHandler source;

    public ListResultTypeToken(CertificationHandler certificationHandler) {
        this.source = certificationHandler;
    }
}
