package app.ui;

import com.google.gson.reflect.TypeToken;

public class FeyTypeToken extends TypeToken<ApiResponse3<DynamicMenuGroup>> {

    public final MembershipCouponHandler source;

    public FeyTypeToken(MembershipCouponHandler source) {
        super();
        this.source = source;
    }

}
