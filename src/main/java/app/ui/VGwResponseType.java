package app.ui;

import com.google.gson.reflect.TypeToken;

public class VGwResponseType extends TypeToken<ApiResponse3<MembershipCard2>> {
    public final MembershipCardRequest activity;

    public VGwResponseType(MembershipCardRequest membershipCardRequest) {
        super();
        this.activity = membershipCardRequest;
    }
}
