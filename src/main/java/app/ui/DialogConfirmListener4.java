/*
 * Handles the confirm click of a coupon bottom sheet, passing the selected header item's name and
 * the dialog's nearby type to its listener before dismissing.
 */
package app.ui;

import android.view.View;

public class DialogConfirmListener4 implements View.OnClickListener {
    public final TargetCouponListBottomSheetDialog dialog;

    public DialogConfirmListener4(TargetCouponListBottomSheetDialog targetCouponListBottomSheetDialog) {
        this.dialog = targetCouponListBottomSheetDialog;
    }

private Object handle(int i, Object... objArr) {
      switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 7872:
            if (this.dialog.dialogListener != null) {
                TreeItem selectedItem = this.dialog.headerView.getSelectedItem();
                // When a listener is set but no item is selected, the method returns early, so the
                // dialog stays open.
                if (selectedItem == null) {
                    return null;
                }
                this.dialog.dialogListener.onItemSelected(selectedItem.getName(), this.dialog.nearbyType);
            }
            // Dismissal also runs when no listener is set, so the click always closes the sheet in
            // that case.
            this.dialog.dismiss();
          return null;
        default:
          return null;
      }
    }

    @Override
    public void onClick(View view) {
        handle(699282, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
