/*
 * Guava TypeToken whose getType() yields the generic ApiResponse33<ResponseEvent> type, kept with
 * the presenter it was made for.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class CertificationEventTypeToken extends TypeToken<ApiResponse33<ResponseEvent>> {
    public final CertificationPresenter2 presenter;

    public CertificationEventTypeToken(CertificationPresenter2 presenter) {
        this.presenter = presenter;
    }
}
