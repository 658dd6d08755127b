/*
 * Click listener whose handle calls WelfarePointCardInputNameActivity.clearFocusAndHideKeyboard
 * with the activity of its NameInputCallback owner. The clicked view is cast but not otherwise
 * used.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.upgrade.input.name.WelfarePointCardInputNameActivity;

public final class InputNameClickListener2 implements View.OnClickListener {
    public final NameInputCallback owner;

    public InputNameClickListener2(NameInputCallback owner) {
        this.owner = owner;
    }

    private Object handle(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View clicked = (View) args[0];
                    WelfarePointCardInputNameActivity.clearFocusAndHideKeyboard(owner.activity);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View it) {
        // The clicked view travels as args[0]; unmatched keys do nothing and return null.
        handle(323252, it);
    }

    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }
}
