/*
 * Touch listener whose matching case notifies the gift shop search activity through its static
 * onContentTouched and then reports the touch as not consumed.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.milevo.payapp.menu.giftshop.search.GiftShopSearchActivity;

public class SearchTouchListener2 implements View.OnTouchListener {

    public final GiftShopSearchActivity activity;

    public SearchTouchListener2(GiftShopSearchActivity activity) {
        this.activity = activity;
    }

    private Object handleTouch(int option, Object... args) {
        switch (option % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8517:
                View v = (View) args[0];
                MotionEvent event = (MotionEvent) args[1];
                GiftShopSearchActivity.onContentTouched(this.activity);
                return false;
        }
        return null;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The Boolean from handleTouch is unboxed here, and false lets the touch go on to the
        // view's other handling.
        return (Boolean) handleTouch(821227, v, event);
    }

    public Object dispatch(int option, Object... arguments) {
        return handleTouch(option, arguments);
    }
}
