/*
 * Confirms a specific-amount point auto-charge setup. When the positive button is pressed, it
 * reads the limit, the charge amount and the account chosen in the shared state and formats them
 * into a register dialog view. It then shows that view in a confirm-type bottom sheet whose
 * callbacks are bound to the same state. The negative button does nothing.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.point.autocharge.v2_view.PointAutoChargeRegisterDialogView;

import java.util.ArrayList;
import java.util.List;

public class PointAutoChargeDialogListener implements DialogButtonListener2 {

    public final CouponSharePointTermActivityState state;

    public PointAutoChargeDialogListener(CouponSharePointTermActivityState state) {
        this.state = state;
    }

    @Override
    public void onClickPositiveButton() {
        String limitAmount = state.limitAmountSelector.getSelectedAmount();
        String chargeAmount = state.chargeAmountSelector.getSelectedAmount();
        String accountName = state.accountSelector.getAccountName();
        boolean isHiddenNumber = state.accountSelector.hiddenNumber;
        String onlyUserAccountName = state.accountSelector.onlyUserAccountName;
        String virtualAccountNumber = state.accountSelector.virtualAccountNumber;

        PointAutoChargeRegisterDialogView dialogView
                = new PointAutoChargeRegisterDialogView(state.context);
        String limitStr;
        String limitAmountStr
                = state.getResources().getString(R.string.point_auto_charge_v2_register_dialog_value_specific, AmountFormatter.formatObject(limitAmount));
        // When limitSelected is false, the limit is shown as a formatted amount inside the
        // specific-value string. When it is true, the raw amount is parsed as an integer, so a
        // non-numeric selection throws NumberFormatException here.
        if (!state.limitSelected) {
            limitStr = limitAmountStr;
        } else {
            limitStr = StringUtils2.formatLimitAmount(Integer.parseInt(limitAmount));
        }
        String chargeStr = state.getResources()
                .getString(R.string.point_auto_charge_v2_register_dialog_value_specific, AmountFormatter.formatObject(chargeAmount));
        // The dialog takes a list of account names; here the list holds only the user's own
        // account name.
        List<String> accountNameList = new ArrayList<>();
        accountNameList.add(onlyUserAccountName);
        dialogView.setViewWithData(AutoChargeArgs.PointAutoChargeType.SPECIFIC, state.limitSelected
                , limitStr, chargeStr, accountName, isHiddenNumber, accountNameList
                , virtualAccountNumber, false);
        // The bottom sheet receives the filled view, and BottomSheetCallbacks handles the confirm
        // action rather than this class.
        BottomSheetDialogFactory.createBottomSheetDefault(state.context
                , new DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM)
                , new BottomSheetCallbacks(state), dialogView);
    }

    @Override
    public void onClickNegativeButton() {
        // ignore
    }
}
