/*
 * Dialog button listener for an InsufficientAutoChargeFragment. Its one case builds a
 * PointAutoChargeRegisterDialogView for the INSUFFICIENT auto-charge type and shows it in a
 * default bottom sheet with confirm and cancel labels. Results go to a PaymentSheetCallback. The
 * account name, selection flag, account names and confirm label are read from the fragment's
 * accountInfo at the moment the case runs, so later changes to accountInfo are not reflected in an
 * open sheet.
 */
package app.ui;

import com.milevo.payapp.menu.point.autocharge.v2_view.PointAutoChargeRegisterDialogView;

import java.util.List;

public class PointAutoChargeDialogListener2 implements DialogButtonListener2 {
    public final InsufficientAutoChargeFragment owner;

    public PointAutoChargeDialogListener2(InsufficientAutoChargeFragment owner) {
        this.owner = owner;
    }

    private Object handleDialog(int op, Object... args) {
        // Both button callbacks pass their own op code, and only remainder 7879 builds the sheet.
        // Which button opens it therefore depends on the runtime divisor.
        switch (op % (MersenneRandom.nextInt() ^ 0x586C8949)) {
            case 7879:
                InsufficientAutoChargeFragment fragment = this.owner;
                String accountName = fragment.accountInfo.getAccountName();
                boolean selected = this.owner.accountInfo.isSelected;
                List<String> accountNames = this.owner.accountInfo.accountNames;
                String confirmLabel = this.owner.accountInfo.accountLabel;
                PointAutoChargeRegisterDialogView dialogView = new PointAutoChargeRegisterDialogView(fragment.context);
                // The final argument is true exactly when accountNames is non-null, which tells
                // the view whether an account list exists. The condition and amount texts are the
                // insufficient-type resource strings.
                dialogView.setViewWithData(AutoChargeConstants.PointAutoChargeType.INSUFFICIENT, false, fragment.getResources().getString(ResourceIds6.string.point_auto_charge_v2_register_dialog_condition_insufficient), fragment.getResources().getString(ResourceIds6.string.point_auto_charge_v2_register_dialog_amount_insufficient), accountName, selected, accountNames, confirmLabel, accountNames != null);
                // The sheet is created against the fragment's activity, while the view was built
                // with the fragment's stored context.
                BottomSheetDialogFactory.createBottomSheetDefault(fragment.getActivity(), new DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM, fragment.getResources().getString(ResourceIds6.string.confirm), fragment.getResources().getString(ResourceIds6.string.cancel)), new PaymentSheetCallback(fragment), dialogView);
                break;
        }
        return null;
    }

    @Override
    public void onClickNegativeButton() {
        handleDialog(129177, new Object[0]);
    }

    @Override
    public void onClickPositiveButton() {
        handleDialog(844849, new Object[0]);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleDialog(op, args);
    }
}
