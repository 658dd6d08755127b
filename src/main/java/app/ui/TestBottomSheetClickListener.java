/*
 * Opens a test bottom sheet holding a rolling counter when clicked. onClick passes id 0xC5604 to
 * showRollingDialog, whose case 0x1EC0 builds SUBMIT dialog options, card-point drawables and a
 * RollingCounterView. It then hands them, with the activity, to BottomSheetDialogFactory.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.BottomSheetTestActivity;
import com.milevo.payapp.widget.rollingcounter.RollingCounterView;

public class TestBottomSheetClickListener implements View.OnClickListener {

    public final BottomSheetTestActivity activity;

    public TestBottomSheetClickListener(BottomSheetTestActivity activity) {
        this.activity = activity;
    }

    private Object showRollingDialog(int id, Object... args) {
        switch (id % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 0x1EC0: {
                DialogType2.DIALOG_TYPE type = DialogType2.DIALOG_TYPE.SUBMIT;
                DialogOptions options = new DialogOptions(type);
                // The drawables, the counter view and the sheet are all built on
                // activity.hostContext.
                CardPointDrawables drawables = new CardPointDrawables(activity.hostContext);
                RollingCounterView view = new RollingCounterView(activity.hostContext, -3.8547005E08F, drawables, 600, true);
                BottomSheetDialogFactory.createBottomSheetDefault(activity.hostContext, options, activity, view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        showRollingDialog(0xC5604, v);
    }

    public Object dispatch(int id, Object... args) {
        return showRollingDialog(id, args);
    }
}
