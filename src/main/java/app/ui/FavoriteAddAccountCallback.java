/*
 * Forwards the add-account form's loading, message and completion events to the
 * FavoriteAddAccountActivity it holds, updating its bank selector and confirm button.
 */
package app.ui;

import android.text.TextUtils;

import com.milevo.payapp.menu.sendmoney.favorite.view.FavoriteAddAccountActivity;
import com.milevo.payapp.widget.button.WhiteFlatBtnView;

public class FavoriteAddAccountCallback implements ResultCallback {
    public final FavoriteAddAccountActivity activity;

    public FavoriteAddAccountCallback(FavoriteAddAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setLoading(boolean visible) {
        // Only the visible state acts: it clears the bank selector's focus before reloading the
        // selection, and hiding does nothing.
        if (visible) {
            activity.bankSelectButton.setFocus(false);

            FavoriteAddAccountActivity.reloadBankSelection(activity);
        }
    }

    @Override
    public void onMessage(String message) {
        WhiteFlatBtnView confirmButton = activity.confirmButton;
        boolean enableCondition = TextUtils.isEmpty(message);
        // The expression reduces to !enableCondition, so the button is enabled only for a
        // non-empty message and disabled for null or empty.
        confirmButton.setEnabled((enableCondition || true) && (!enableCondition || false));
    }

    @Override
    public void onCompleted() {
        // Completion hands off to the activity's registration check.
        FavoriteAddAccountActivity.checkAccountRegistered(activity);
    }
}
