/*
 * Toggles the auto-charge panel of an InsufficientAutoChargeFragment on each click and writes the
 * new state back to the fragment.
 */
package app.ui;

import android.view.View;

public class PanelToggleClickListener implements View.OnClickListener {

    public final InsufficientAutoChargeFragment fragment;

    public PanelToggleClickListener(InsufficientAutoChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The flag records the current state. When it is true, both views are hidden and the flag
        // becomes false; otherwise both are shown and it becomes true, so the triangle and the
        // container always change together.
        if (fragment.autoChargeEnabled) {
            fragment.autoTriangle.setVisibility(View.GONE);
            fragment.autoContainer.setVisibility(View.GONE);
            fragment.autoChargeEnabled = false;
        } else {
            fragment.autoTriangle.setVisibility(View.VISIBLE);
            fragment.autoContainer.setVisibility(View.VISIBLE);
            fragment.autoChargeEnabled = true;
        }
    }

    // Routes a numeric selector to the matching member.
    public Object dispatch(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ DispatchKey.get())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
