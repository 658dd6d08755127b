/*
 * Subclassing Gson's TypeToken keeps ApiResponse3<ClickRewardPointStatus> as the generic
 * superclass, so Gson can recover the full nested type when parsing.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.home.targetcoupon.clickreward.ClickRewardPointStatus;

public class ClickRewardPointTypeToken extends TypeToken<ApiResponse3<ClickRewardPointStatus>> {
    public final ClickRewardPointHandler owner;

    public ClickRewardPointTypeToken(ClickRewardPointHandler owner) {
        super();
        this.owner = owner;
    }
}
