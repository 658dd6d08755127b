/*
 * Guava TypeToken subclass that keeps the type ApiResponse33<SecretHolder> at runtime and holds a
 * reference to a NetworkResponseHandler4.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class ResponseTypeToken23 extends TypeToken<ApiResponse33<SecretHolder>> {
    public final NetworkResponseHandler4 resolver;

    public ResponseTypeToken23(NetworkResponseHandler4 networkResponseHandler4) {
        super();
        this.resolver = networkResponseHandler4;
    }
}
