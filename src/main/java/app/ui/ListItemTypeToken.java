/*
 * A Guava TypeToken subclass that captures the generic type ApiResponse33<AuthenticationInfo> and
 * keeps a reference to its owning callback.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class ListItemTypeToken extends TypeToken<ApiResponse33<AuthenticationInfo>> {
    public final CertificationCallback2 owner;

    public ListItemTypeToken(CertificationCallback2 certificationCallback2) {
        this.owner = certificationCallback2;
    }
}
