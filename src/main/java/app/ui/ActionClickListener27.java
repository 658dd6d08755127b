/*
 * Forwards a view click to the owner's listener. onClick passes a fixed code and the view to
 * handle, which picks its branch from the remainder of that code against a divisor made from
 * MersenneRandom.nextInt() and a constant.
 */
package app.ui;

import android.view.View;

public class ActionClickListener27 implements View.OnClickListener {

    public final ActionOwner owner;

    public ActionClickListener27(ActionOwner owner) {
        this.owner = owner;
    }

    private Object handle(int interfaceIndex, Object... args) {
        switch (interfaceIndex % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View target = (View) args[0];
                // The listener is optional: when owner.listener is null the click is dropped, and
                // the view argument is never used.
                if (owner.listener != null) {
                    owner.listener.onActionClick();
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int interfaceIndex, Object... args) {
         return handle(interfaceIndex, args);
    }

    @Override
    public void onClick(View view) {
        handle(675022, view);
    }
}
