/*
 * Click listener for a notification group row. A click flips the selection flag on the holder's
 * selection view and then has the holder refresh through updateSelection. handleEvent picks the
 * case by the event code modulo a seed-derived divisor.
 */
package app.ui;

import android.view.View;

public final class ToggleClickListener6 implements View.OnClickListener {

    public final NotificationGroupViewHolder owner;

    public ToggleClickListener6(NotificationGroupViewHolder notificationGroupViewHolder) {
        this.owner = notificationGroupViewHolder;
    }

    private Object handleEvent(int event, Object... args) {
        switch (event % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                View view = (View) args[0];
                // The flag is flipped before updateSelection, so the holder reads the new state
                // when it redraws.
                owner.selectionView.mSelected = !owner.selectionView.mSelected;
                owner.updateSelection();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleEvent(432422, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }
}
