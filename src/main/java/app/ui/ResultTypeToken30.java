/*
 * Captures the generic authentication response type with Guava's TypeToken and keeps the creating
 * handler.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class ResultTypeToken30 extends TypeToken<ApiResponse33<AuthenticationInfo>> {
    public final CertificationHandler3 owner;

    public ResultTypeToken30(CertificationHandler3 owner) {
        super();
        this.owner = owner;
    }
}
