/*
 * Gson type token that captures the generic response type wrapping membership service info, so
 * that parameterized type can be deserialized.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken91 extends TypeToken<ApiResponse3<MembershipServiceInfo>> {
    public final MembershipServiceLoader owner;

    public ResponseTypeToken91(MembershipServiceLoader loader) {
        this.owner = loader;
    }
}
