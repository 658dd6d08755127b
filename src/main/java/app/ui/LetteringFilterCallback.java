/*
 * Handles the filtered result for the card lettering typed on the reissue alias screen. If the
 * filtered text differs from the typed text, ignoring case, an alert shows the filtered text with
 * two choices. Otherwise the flow moves straight on to the address input screen, carrying the
 * activity's inflow path, extra value, flag and user info along with the filtered lettering.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.Bundle;

import com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.address.WelfarePointCardReIssueUnsignedUserInputAddressActivity;
import com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.alias.WelfarePointCardReIssueUnsignedUserInputAliasActivity;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardLetteringFilterResult;

public class LetteringFilterCallback implements ResponseCallback {
    public final WelfarePointCardReIssueUnsignedUserInputAliasActivity activity;
    public final String expectedLettering;

    public LetteringFilterCallback(WelfarePointCardReIssueUnsignedUserInputAliasActivity activity, String expectedLettering) {
        this.activity = activity;
        this.expectedLettering = expectedLettering;
    }

    @Override
    public void onError(int resultCode, String resultMessage, Bundle errorDetails) {
    }

    @Override
    public void onSuccess(Object dataObject) {
        // The cast throws ClassCastException if the delivered object is any other type.
        PaycoPointCardLetteringFilterResult result = (PaycoPointCardLetteringFilterResult) dataObject;

        // Typing "abc" and getting back "ABC" counts as a match and goes to the address screen.
        // Getting back "AB", or a null filtered value, shows the alert instead.
        if (!expectedLettering.equalsIgnoreCase(result.getFilteredLettering())) {
            // AliasFilterCallback receives the filtered result, and ClearTextFunction receives
            // this callback. The alert message embeds the filtered lettering through the format
            // string.
            PaycoAlertDialog.createFull(
                    activity,
                    StringUtils2.fromHtml(activity.getString(R.string.point_card_lettering_error_message_title)),
                    StringUtils2.fromHtml(String.format(activity.getString(R.string.point_card_lettering_error_message), result.filteredLettering)),
                    true,
                    activity.getString(R.string.point_card_like_this),
                    activity.getString(R.string.point_card_retry_input),
                    null,
                    new AliasFilterCallback(this, result),
                    new ClearTextFunction(this)
            );
        } else {
            // The filtered lettering is passed on, not the typed one, even though the two may
            // differ in case.
            WelfarePointCardReIssueUnsignedUserInputAddressActivity.launchReIssueActivity(
                    activity,
                    activity.inflowPath,
                    activity.extraValue,
                    activity.flag,
                    result.filteredLettering,
                    activity.userInfo
            );
        }
    }
}
