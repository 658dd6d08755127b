/*
 * Click handler for a keypad test screen whose action depends on whether the activity's keypad is
 * already showing. If it is, the handler only shows a short toast; otherwise it shows a different
 * toast and opens the keypad for the two held text views. Both toast texts come from decoder
 * helpers whose keys are derived from PcgRandom.seedInt().
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.milevo.payapp.menu.test.MultipleKeypadTestActivity;
import com.milevo.payapp.widget.virtualkeypad.view.MultipleNumberKeypadTextView;

public final class MultipleKeypadClickListener implements View.OnClickListener {
    public final MultipleKeypadTestActivity activity;
    /**
     * First and second fields, handed together to keypad.show in this order.
     */
    public final MultipleNumberKeypadTextView firstKeypadTextView;
    public final MultipleNumberKeypadTextView secondKeypadTextView;

    public MultipleKeypadClickListener(MultipleKeypadTestActivity multipleKeypadTestActivity, MultipleNumberKeypadTextView multipleNumberKeypadTextView, MultipleNumberKeypadTextView multipleNumberKeypadTextView2) {
        this.activity = multipleKeypadTestActivity;
        this.firstKeypadTextView = multipleNumberKeypadTextView;
        this.secondKeypadTextView = multipleNumberKeypadTextView2;
    }

    @Override
    public final void onClick(View it) {
        dispatch(1099572,it);


    }

    public Object invoke(int obfuscatedIndex, Object... args) {
        return dispatch(obfuscatedIndex, args);
    }
    private Object dispatch(int obfuscatedIndex, Object... args) {
        switch (obfuscatedIndex % (0x586c8949^MersenneRandom.nextInt())) {
            case 7872:
                View it= (View) args[0];

                // Checking isShowing first means a click while the keypad is open shows only the
                // toast and never calls show again.
                if (this.activity.keypad.isShowing()) {
                    // The literal 0 is the duration value Toast.LENGTH_SHORT.
                    Toast.makeText(this.activity, ByteUtils2.decodeWithShift("",(short)(PcgRandom.seedInt()^0xffffc97d)), 0).show();
                } else {
                    int seed = PcgRandom.seedInt();
                    int seed1 = PcgRandom.seedInt();
                    Toast.makeText(this.activity, AppUtils2.decodeWithOffset("",(short)((seed | 0xffffac18) & (~seed | ~-21480)),(short)(~-30437 & seed1 | ~seed1 & ~0x76e4)), 0).show();
                    // The toast is shown before the keypad opens for both fields.
                    this.activity.keypad.show(this.firstKeypadTextView, this.secondKeypadTextView);
                }
                return null;
        }
        return null;
    }
}
