/*
 * Guava type token whose subclass records ApiResponse33 of ClientList as its full generic type at
 * runtime.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class ListTypeToken9 extends TypeToken<ApiResponse33<ClientList>> {
    public final CertificationResponseHandler3 handler;

    public ListTypeToken9(CertificationResponseHandler3 certificationResponseHandler) {
        this.handler = certificationResponseHandler;
    }
}
