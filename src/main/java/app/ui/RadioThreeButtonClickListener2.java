/*
 * Click listener for a three-option radio control. It selects the third button, then notifies the
 * control's checked listener, if one is set, with that button's id.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.RadioThreeButton;

public class RadioThreeButtonClickListener2 implements View.OnClickListener {
    public final RadioThreeButton button;

    public RadioThreeButtonClickListener2(RadioThreeButton radioThreeButton) {
        button = radioThreeButton;
    }

    public Object dispatch(int i, Object... objArr) {
        Object nullObject;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                RadioThreeButton.selectThird(button);
                if (button.checkedListener != null) {
                    button.checkedListener.onThirdBtnChecked(button.thirdButton.getId());
                }
                nullObject = null;
                break;
            default:
                nullObject = null;
        }
        return nullObject;
    }

    @Override
    public void onClick(View view) {
        // The click runs only when 1160222 modulo the divisor in dispatch equals 7872. Any other
        // remainder leaves the click without effect.
        dispatch(1160222, view);
    }
}
