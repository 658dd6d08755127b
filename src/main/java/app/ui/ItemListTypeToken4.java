package app.ui;

import com.google.gson.reflect.TypeToken;

public class ItemListTypeToken4 extends TypeToken<ApiResponse3<MembershipCard2>> {

    public final MembershipMainCallback owner;

    public ItemListTypeToken4(MembershipMainCallback owner) {

        super();
        this.owner = owner;
    }
}
