/*
 * Hides the activity's delete-pass button wrapper when a string result arrives. onResult and
 * invoke pass through dispatchVisibility, which reduces its key modulo MersenneRandom.nextInt()
 * XOR a constant and acts only on the matched case.
 */
package app.ui;

import com.milevo.payapp.menu.point.charge.giftcard.view.CultureLandInputPassActivity;

public class CultureLandInputPassCallback implements StringCallback {

    public final CultureLandInputPassActivity activity;

    public CultureLandInputPassCallback(CultureLandInputPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        dispatchVisibility(1100708, result);
    }

    @Override
    public Object invoke(int key, Object... args) {
        return dispatchVisibility(key, args);
    }

    private Object dispatchVisibility(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9008: {
                String result = (String) args[0];
                // 4 is View.INVISIBLE, so the wrapper keeps its space in the layout but is not
                // drawn.
                activity.deletePassBtnWrap.setVisibility(4);
                break;
            }
        }
        return null;
    }
}
