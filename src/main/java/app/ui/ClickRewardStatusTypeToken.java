/*
 * Captures the full generic type ApiResponse3 of ClickRewardPointStatus for Gson, and keeps the
 * owner object passed to the constructor.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.home.targetcoupon.clickreward.ClickRewardPointStatus;

public class ClickRewardStatusTypeToken extends TypeToken<ApiResponse3<ClickRewardPointStatus>> {
    public final ClickRewardStatusTask owner;

    public ClickRewardStatusTypeToken(ClickRewardStatusTask owner) {
        // Creating an anonymous or concrete subclass of TypeToken is what lets Gson read the
        // parameterized type, which type erasure would otherwise lose.
        super();
        this.owner = owner;
    }
}
