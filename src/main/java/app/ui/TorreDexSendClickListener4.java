/*
 * Click listener bound to a TorreDexSendActivity. onClick routes through handle, which reduces the
 * id by a modulus mixed from a constant and MersenneRandom.nextInt(). In its one active case, it
 * calls the activity's static confirmBtn with the captured activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.gift.view.TorreDexSendActivity;

public class TorreDexSendClickListener4 implements View.OnClickListener {

    public final TorreDexSendActivity activity;

    public TorreDexSendClickListener4(TorreDexSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        handle(432422, view);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    TorreDexSendActivity.confirmBtn(activity);
                    return null;
                }
            default:
                // Any other remainder does nothing, so a click then has no effect.
                return null;
        }
    }
}
