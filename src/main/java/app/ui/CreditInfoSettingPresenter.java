/*
 * Reacts to a loaded credit-info setting on behalf of its home activity. onSettingLoaded hands the
 * setting to handle, and when the setting item is CLOSE_SERVICE, handle shows a confirmation
 * dialog built from the activity's string resources. The dialog's confirm action is wired to a
 * CloseServiceClickListener for the same activity. Every other setting item returns without
 * effect.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.creditinfo.settings.CreditInfoSettingHomeActivity;
import com.milevo.payapp.model.creditinfo.settings.CreditInfoSetting;

public class CreditInfoSettingPresenter implements CreditInfoSettingCallback {

    public final CreditInfoSettingHomeActivity activity;

    public CreditInfoSettingPresenter(CreditInfoSettingHomeActivity creditInfoSettingHomeActivity2) {
        activity = creditInfoSettingHomeActivity2;
    }

    @Override
    public void onSettingLoaded(CreditInfoSetting creditInfoSetting2) {
        handle(496, creditInfoSetting2);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    /**
     * Branches on the remainder of op against a divisor derived from Sudoku.value().
     * onSettingLoaded passes the setting as the single vararg, so args[0] is the
     * CreditInfoSetting.
     */
    private Object handle(int op, Object... args) {
        switch (op % (0x586c8949 ^ Sudoku.value())) {
            case 496:
                CreditInfoSetting setting = (CreditInfoSetting)args[0];
                CreditInfoSettingType.SETTING_ITEM settingItem = setting.getSettingItem();
                switch (settingItem) {
                    case CLOSE_SERVICE:
                        CreditInfoSettingHomeActivity activity = this.activity;
                        // Only the close-service button gets a listener; the cancel label and the
                        // remaining listener slots are passed null. The title, message and both
                        // labels are resolved from the activity's resources each time the dialog
                        // opens.
                        AlertDialogHelper.createFull(activity, activity.getString(R.string.credit_info_service_close_popup_title), activity.getString(R.string.credit_info_service_close_popup_message), true, activity.getString(R.string.credit_info_service_close_button_label), activity.getString(R.string.cancel), null, new CloseServiceClickListener(activity), null);
                        return null;
                    default:
                        return null;
                }
            default:
                return null;
        }
    }
}
