/*
 * Click listener for a point auto-charge screen. On click, handle builds a cancelable confirm
 * dialog from the fragment's delete title, title style and description. It shows the dialog as a
 * bottom sheet whose listener is built from the same fragment.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

public class PointAutoChargeDeleteClickListener implements View.OnClickListener {
    public final PointAutoChargeSpecificFragment fragment;

    public PointAutoChargeDeleteClickListener(PointAutoChargeSpecificFragment fragment) {
        this.fragment = fragment;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ RuntimeSeed.value())) {
            case 7872:
                {
                    View view = (View) args[0];
                    PointAutoChargeSpecificFragment fragment = this.fragment;
                    // Every field must be set before build is called, because build produces the
                    // DialogInfo that the bottom-sheet factory receives.
                    PaycoDialogBuilder builder = new PaycoDialogBuilder();
                    builder.dialogType = DialogType2.DIALOG_TYPE.CONFIRM;
                    builder.title = fragment.getString(R.string.point_auto_charge_popup_delete_title);
                    builder.titleStyle = R.style.PointAutoChargeCancelDialog_Title;
                    builder.description = fragment.getString(R.string.point_auto_charge_popup_delete_desc);
                    builder.cancelable = true;
                    DialogInfo dialogInfo = builder.build();
                    // The bottom sheet uses the fragment's context, and its listener is
                    // constructed with the same fragment.
                    BottomSheetDialogFactory.createBottomSheet(fragment.context, dialogInfo, new BottomSheetListener6(fragment), true);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handle(1075312, view);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
