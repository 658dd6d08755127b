/*
 * Gson type token that captures the generic ApiResponse3 of ClickRewardPointStatus for parsing;
 * the owner is only stored.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.home.targetcoupon.clickreward.ClickRewardPointStatus;

public class ClickRewardPointStatusToken extends TypeToken<ApiResponse3<ClickRewardPointStatus>> {
    public final ClickRewardStatusTask owner;

    public ClickRewardPointStatusToken(ClickRewardStatusTask owner) {
        this.owner = owner;
    }
}
