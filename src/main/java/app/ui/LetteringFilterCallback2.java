/*
 * Reacts to the server's lettering filter result for a point card alias typed in
 * WelfarePointCardUnsignedUserInputAliasActivity. When the filtered lettering equals the expected
 * alias ignoring case, it goes straight to the address input screen, passing on the activity's
 * inflow path, alias extra and reentry flag. When they differ, it shows a dialog stating the
 * filtered lettering, with AliasDialogListener and AddressLauncher as its listeners; the latter
 * holds the filter result. The error case reads its arguments and takes no further action.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.menu.welfarepoint.card.issuance.unsigned.address.WelfarePointCardUnsignedUserInputAddressActivity;
import com.milevo.payapp.menu.welfarepoint.card.issuance.unsigned.alias.WelfarePointCardUnsignedUserInputAliasActivity;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardLetteringFilterResult;

public class LetteringFilterCallback2 implements ResponseCallback {
    /**
     * The alias the user typed, compared against the server's filtered lettering.
     */
    public final String expectedAlias;
    public final WelfarePointCardUnsignedUserInputAliasActivity activity;

    private Object handleResult(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8493: {
                PaycoPointCardLetteringFilterResult filterResult = (PaycoPointCardLetteringFilterResult) args[0];
                String filteredLettering = filterResult.getFilteredLettering();
                // The comparison ignores case, so "abc" against "ABC" counts as unchanged; a null
                // filtered lettering never matches and leads to the dialog.
                if (!expectedAlias.equalsIgnoreCase(filteredLettering)) {
                    WelfarePointCardUnsignedUserInputAliasActivity currentActivity = activity;
                    // Both title and message pass through StringUtils2.toStyledText, and the
                    // message template receives the filtered lettering through String.format.
                    String title = StringUtils2.toStyledText(activity.getString(ResourceIds6.string.point_card_lettering_error_message_title));
                    String format = String.format(activity.getString(ResourceIds6.string.point_card_lettering_error_message), filterResult.filteredLettering);
                    String message = StringUtils2.toStyledText(format);
                    AlertDialogHelper.createFull(currentActivity, title, message, true,
                            activity.getString(ResourceIds6.string.point_card_like_this),
                            activity.getString(ResourceIds6.string.point_card_retry_input),
                            null, new AliasDialogListener(this), new AddressLauncher(this, filterResult));
                } else {
                    // The address screen receives the filtered lettering, not the typed alias.
                    WelfarePointCardUnsignedUserInputAddressActivity.launch(activity, activity.inflowPath, activity.aliasExtra, activity.reentry, filterResult.filteredLettering);
                }
                break;
            }
            case 6149: {
                int errorCode = (Integer) args[0];
                String errorMessage = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                break;
            }
            default:
                break;
        }
        return null;
    }

    public LetteringFilterCallback2(WelfarePointCardUnsignedUserInputAliasActivity activity, String expectedAlias) {
        this.activity = activity;
        this.expectedAlias = expectedAlias;
    }

    @Override
    public void onSuccess(Object data) {
        handleResult(251093, data);
    }

    @Override
    public void onError(int errorCode, String errorMessage, Bundle bundle) {
        handleResult(952289, errorCode, errorMessage, bundle);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handleResult(action, args);
    }
}
