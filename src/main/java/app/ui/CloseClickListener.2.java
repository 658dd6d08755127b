/*
 * Finishes the owner's activity when the attached view is clicked. onClick forwards a fixed code
 * and the view into handle, and only a remainder of 7872 against the divisor derived from
 * DispatchKey reaches finish(); any other remainder does nothing.
 */
package app.ui;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final ActivityOwner owner;

    public CloseClickListener(ActivityOwner owner) {
        this.owner = owner;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.get())) {
            case 7872:
                {
                    View view = (View) args[0];
                    owner.holder.activity.finish();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(396032, view);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
