/*
 * Flips the holder's toggle selection on each click and then asks the holder to redraw its check
 * state. The flip runs only when the fixed selector's remainder, against a value mixed with
 * MersenneRandom.nextInt(), equals 7872.
 */
package app.ui;

import android.view.View;

public final class CheckToggleClickListener implements View.OnClickListener {
    public final NotificationViewHolder3 owner;

    public CheckToggleClickListener(NotificationViewHolder3 holder) {
        this.owner = holder;
    }

    private Object onClickTask(int arg, Object... varargs) {
        if ((arg % (0x586c8949 ^ MersenneRandom.nextInt())) != 7872) {
            return null;
        }
        View view = (View) varargs[0];
        this.owner.toggleView.mSelected = !this.owner.toggleView.mSelected;
        this.owner.refreshCheckState();
        return null;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        onClickTask(44262, view);
    }

    public Object dispatch(int uniqueVar, Object... objArr) {
        return onClickTask(uniqueVar, objArr);
    }
}
