/*
 * Click listener that routes each click through a key-based dispatcher. Its one case adds the
 * digit 1 to the owning activity through the activity's static addDigit.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.DeleteEasyPaymentByPasscodeActivity;

public final class DeleteEasyPaymentClickListener6 implements View.OnClickListener {
    /**
     * Activity passed to addDigit on each matched click.
     */
    public final DeleteEasyPaymentByPasscodeActivity activity;

    public DeleteEasyPaymentClickListener6(DeleteEasyPaymentByPasscodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        handleClick(0x124244, view);
    }

    private Object handleClick(int key, Object... args) {
        // the case is picked by the key modulo a runtime value
        int realKey = key % (0x586c8949 ^ MersenneRandom.nextInt());
        // A key that reduces to any other value changes nothing and returns null.
        switch(realKey) {
            case 0x1ec0:
                View view = (View) args[0];
                DeleteEasyPaymentByPasscodeActivity.addDigit(activity, 1);
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Public entry that sends any key and arguments into the same switch as onClick.
     */
    public Object dispatch(int key, Object... args) {
        return handleClick(key, args);
    }
}
