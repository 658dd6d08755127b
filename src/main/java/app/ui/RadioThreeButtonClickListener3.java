/*
 * Click listener for a RadioThreeButton: it marks the second button checked through the static
 * checkSecondButton. It then reports the second button's view id to the button's checked listener,
 * if one is set. The click reaches handle with a fixed code.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.RadioThreeButton;

public class RadioThreeButtonClickListener3 implements View.OnClickListener {
    public final RadioThreeButton button;

    public RadioThreeButtonClickListener3(RadioThreeButton radioThreeButton) {
        this.button = radioThreeButton;
    }

    @Override
    public void onClick(View view) {
        handle(262602, view);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ PcgRandom.seed())) {
            case 7872:
                RadioThreeButton.checkSecondButton(this.button);
                // Without a checked listener, the click still changes the checked state but
                // notifies nobody.
                if (this.button.checkedListener != null) {
                    this.button.checkedListener.onSecondBtnChecked(this.button.secondButton.getId());
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
