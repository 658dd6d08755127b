/*
 * Receives the result of a lettering-filter check on the point-card alias screen. If the filtered
 * lettering differs from the expected text ignoring case, it shows a dialog with two actions. If
 * they match, it opens address input with the filtered lettering and the activity's inflow path,
 * source tag and skip flag. Failure data is only unpacked.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.Bundle;

import com.milevo.payapp.menu.point.card.issuance.unsigned.address.PaycoPointCardUnsignedUserInputAddressActivity;
import com.milevo.payapp.menu.point.card.issuance.unsigned.alias.PaycoPointCardUnsignedUserInputAliasActivity;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardLetteringFilterResult;

public class LetteringFilterCallback3 implements ResultCallback15 {
    
    public final PaycoPointCardUnsignedUserInputAliasActivity activity;
    public final String expectedLettering;
    
    public LetteringFilterCallback3(PaycoPointCardUnsignedUserInputAliasActivity activity, String expectedLettering) {
        this.activity = activity;
        this.expectedLettering = expectedLettering;
    }
    
    private Object handleEvent(int token, Object... args) {
        switch (token % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6149: {
                int code = (Integer) args[0];
                String message = (String) args[1];
                Bundle extras = (Bundle) args[2];
                break;
            }
            case 8493: {
                PaycoPointCardLetteringFilterResult result = (PaycoPointCardLetteringFilterResult) args[0];
                // For example, expected "abc" and filtered "ABC" count as equal and go straight
                // on. A null filtered value is never equal, so it opens the dialog.
                if (!expectedLettering.equalsIgnoreCase(result.getFilteredLettering())) {
                    // The message is formatted with result.filteredLettering. AddressInputLauncher
                    // receives this callback and the result, while ClearTextAction receives only
                    // this callback; they are passed as the dialog's two actions.
                    DialogHelper6.createFull(activity, StringUtils2.toDisplayText(activity.getString(R.string.point_card_lettering_error_message_title)), StringUtils2.toDisplayText(String.format(activity.getString(R.string.point_card_lettering_error_message), result.filteredLettering)), true, activity.getString(R.string.point_card_like_this), activity.getString(R.string.point_card_retry_input), null, new AddressInputLauncher(this, result), new ClearTextAction(this));
                    break;
                }

                PaycoPointCardUnsignedUserInputAddressActivity.launch(activity, activity.inflowPath, activity.sourceTag, activity.addressInputSkipped, result.filteredLettering);
                break;
            }
            default:
                return null;
        }
        return null;
    }
    
    /**
     * Each hook passes one fixed token. Which case it reaches depends on the remainder computed in
     * handleEvent.
     */
    @Override
    public void onFailure(int code, String message, Bundle extras) {
        handleEvent(309399, code, message, extras);
    }
    
    @Override
    public void onSuccess(Object result) {
        handleEvent(1160843, result);
    }
    
    @Override
    public Object dispatch(int token, Object... args) {
        return handleEvent(token, args);
    }
}
