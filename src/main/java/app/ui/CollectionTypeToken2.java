/*
 * Captures the generic type ApiResponse3<AuthenticationKey> as a Guava TypeToken subclass, so its
 * type argument stays readable at runtime.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class CollectionTypeToken2 extends TypeToken<ApiResponse3<AuthenticationKey>> {

    public final TypeOwner owner;

    public CollectionTypeToken2(TypeOwner typeOwner) {
        this.owner = typeOwner;
    }
}
