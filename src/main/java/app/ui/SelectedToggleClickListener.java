/*
 * Click listener that toggles a button's selected state and switches which of two views is
 * visible.
 */
package app.ui;

import android.view.View;
import android.widget.ImageButton;

public class SelectedToggleClickListener implements View.OnClickListener {
    public final StampCouponBinder binder;
    public final ImageButton button;
    public final View layout;
    public final View gridview;

    public SelectedToggleClickListener(StampCouponBinder binder, ImageButton button, View layout, View gridview) {
        this.binder = binder;
        this.button = button;
        this.layout = layout;
        this.gridview = gridview;
    }

    @Override
    public void onClick(View view) {
        // The state is read before it is flipped, and visibility follows the old value.
        boolean isSelected = this.button.isSelected();
        this.button.setSelected(!isSelected);
        // If the button was selected, it becomes unselected, layout becomes visible and gridview
        // is hidden; otherwise the opposite happens, so exactly one of the two views is shown.
        this.layout.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        this.gridview.setVisibility(isSelected ? View.GONE : View.VISIBLE);
    }

    // Routes an encoded call to the member it selects.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
