/*
 * Sends a click on the plus button to the listener reached through the owning view holder's
 * adapter. onClick and the public dispatch method share one private switch, whose case comes from
 * the selector's remainder against a value mixed from MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

public class ButtonClickListener7 implements View.OnClickListener {
    public final PlusButtonViewHolder owner;

    public ButtonClickListener7(PlusButtonViewHolder owner) {
        this.owner = owner;
    }

    private Object dispatchCase(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                // The chain is read at click time, so it follows whatever adapter and listener the
                // holder has at that moment.
                owner.adapter.listener.onPlusButtonClick();
                break;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        dispatchCase(347512, v);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchCase(op, args);
    }
}
