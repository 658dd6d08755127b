/*
 * Gson TypeToken that captures ApiResponse3<MembershipCardInfo> for parsing membership card
 * responses. It keeps the MembershipCardRequest that created it.
 */
package app.ui;

import app.MembershipCardInfo;

import com.google.gson.reflect.TypeToken;

public class VGwResponseType extends TypeToken<ApiResponse3<MembershipCardInfo>> {
    public final MembershipCardRequest activity;

    public VGwResponseType(MembershipCardRequest membershipCardRequest) {
        super();
        this.activity = membershipCardRequest;
    }
}
