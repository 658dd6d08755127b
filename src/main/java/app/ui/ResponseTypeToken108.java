/*
 * Captures the generic ApiResponse3<MembershipHomeData> type for Gson, keeping a
 * MembershipMainHandler reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken108 extends TypeToken<ApiResponse3<MembershipHomeData>> {
    public final MembershipMainHandler source;

    public ResponseTypeToken108(MembershipMainHandler source) {
        super();
        this.source = source;
    }
}
