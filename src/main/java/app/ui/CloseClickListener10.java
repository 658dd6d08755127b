/*
 * Closes a screen on click by following three owner links from the WelfareCardLostCallback3 it was
 * given and calling finish() on the last one. The work runs through an int-selected handler that
 * dispatch also reaches.
 */
package app.ui;

import android.view.View;

public final class CloseClickListener10 implements View.OnClickListener {

    public final WelfareCardLostCallback3 owner;

    public CloseClickListener10(WelfareCardLostCallback3 callback) {
        this.owner = callback;
    }

    private Object onCloseClicked(int event, Object... args) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                this.owner.owner.owner.finish();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        onCloseClicked(905492, view);
    }

    public Object dispatch(int event, Object... args) {
        return onCloseClicked(event, args);
    }
}
