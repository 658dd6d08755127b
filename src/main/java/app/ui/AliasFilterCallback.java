/*
 * Zero-argument callback that holds a lettering filter result and the LetteringFilterCallback that
 * created it. When invoked, it launches the address-input re-issue screen from the owner's alias
 * activity. It passes the activity's inflow path, extra value, flag and user info, plus the
 * filtered lettering from the result. The work sits in a private dispatcher that invoke() reaches
 * with a fixed code.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.address.WelfarePointCardReIssueUnsignedUserInputAddressActivity;
import com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.alias.WelfarePointCardReIssueUnsignedUserInputAliasActivity;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardLetteringFilterResult;

import kotlin.jvm.functions.Function0;

public final class AliasFilterCallback implements Function0 {
    public final LetteringFilterCallback owner;
    public final PaycoPointCardLetteringFilterResult filterResult;

    public AliasFilterCallback(LetteringFilterCallback owner, PaycoPointCardLetteringFilterResult filterResult) {
        this.owner = owner;
        this.filterResult = filterResult;
    }

    // Routes an operation code to its implementation.
    private Object dispatchInternal(int opCode, Object... args) {
        switch (opCode % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                LetteringFilterCallback callback = this.owner;
                PaycoPointCardLetteringFilterResult result = this.filterResult;
                WelfarePointCardReIssueUnsignedUserInputAliasActivity activity = callback.activity;
                // The lettering comes from the result captured at construction. The other
                // arguments are read from the owner's activity at call time, so any later changes
                // to those fields are used.
                WelfarePointCardReIssueUnsignedUserInputAddressActivity.launchReIssueActivity(activity, activity.inflowPath, callback.activity.extraValue, callback.activity.flag, result.getFilteredLettering(), callback.activity.userInfo);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // Returns whatever the dispatcher yields; every branch of it returns null.
        return this.dispatchInternal(795112);
    }

    public Object dispatch(int opCode, Object... args) {
        return this.dispatchInternal(opCode, args);
    }
}
