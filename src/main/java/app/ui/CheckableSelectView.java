/*
 * Pairs a SelectView with an ImageView check mark and tracks whether it is checked. The
 * constructor hands clicks on a separate view to a SelectClickListener built from this object and
 * the SelectView. State changes go through the static check, uncheck and isChecked methods, each
 * of which calls dispatch with a fixed command.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.milevo.payapp.menu.allianceproduct.termsagreement.SelectView;

public class CheckableSelectView {
    public boolean checked;
    public final SelectView selectView;
    public ImageView checkImage;

    public CheckableSelectView(SelectView selectView, ImageView checkImage, View viewForClicking) {
        this.selectView = selectView;
        // Starts unchecked, and the image is left as it was passed in.
        checked = false;
        this.checkImage = checkImage;

        viewForClicking.setOnClickListener(new SelectClickListener(this, selectView));
    }

    // Toggles the check state and returns the new state.
    public static boolean isChecked(CheckableSelectView view) {
        return (boolean) dispatch(1164484, view);
    }

    public static void check(CheckableSelectView view) {
        dispatch(72785, view);
    }

    public static void uncheck(CheckableSelectView view) {
        dispatch(1031053, view);
    }

    public static Object dispatch(int command, Object... args) {
        // The command is reduced modulo a value derived from RandomGenerator.getSeedInt(), and the
        // remainder picks the case.
        switch (command % (RandomGenerator.getSeedInt() ^ 0x586C8949)) {
            case 3:
                CheckableSelectView view = (CheckableSelectView) args[0];
                // The image is updated before the flag, and both setting cases fall through to
                // return null.
                view.checkImage.setImageResource(view.selectView.uncheckedImageResId);
                view.checked = false;
                break;
            case 4:
                view = (CheckableSelectView) args[0];
                // Flips the state by calling uncheck or check, then returns checked as it reads
                // after that call.
                if (view.checked == true) {
                    uncheck(view);
                    return view.checked;
                } else {
                    check(view);
                    return view.checked;
                }
            case 5:
                view = (CheckableSelectView) args[0];
                view.checkImage.setImageResource(view.selectView.checkedImageResId);
                view.checked = true;
                break;
        }
        return null;
    }
}
