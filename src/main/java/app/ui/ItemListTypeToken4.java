/*
 * Captures ApiResponse3<MembershipCardInfo> as a Gson TypeToken for parsing; owner keeps the
 * creating callback.
 */
package app.ui;

import app.MembershipCardInfo;

import com.google.gson.reflect.TypeToken;

public class ItemListTypeToken4 extends TypeToken<ApiResponse3<MembershipCardInfo>> {

    public final MembershipMainCallback owner;

    public ItemListTypeToken4(MembershipMainCallback owner) {

        super();
        this.owner = owner;
    }
}
