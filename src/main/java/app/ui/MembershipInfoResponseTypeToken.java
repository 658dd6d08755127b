/*
 * A Gson TypeToken that captures ApiResponse3<MembershipInfo2> so the generic type survives
 * erasure. It also keeps its owner callback.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class MembershipInfoResponseTypeToken extends TypeToken<ApiResponse3<MembershipInfo2>> {
    public final JsonResponseCallback owner;

    public MembershipInfoResponseTypeToken(JsonResponseCallback owner) {
        this.owner = owner;
    }
}
