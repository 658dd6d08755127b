/*
 * Gson type token that captures ApiResponse3 of MembershipInfo3 for parsing; the owner is only
 * stored.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken62 extends TypeToken<ApiResponse3<MembershipInfo3>> {
    public final ContentsRequestCallback owner;

    public ResponseTypeToken62(ContentsRequestCallback owner) {
        this.owner = owner;
    }
}
