package app.ui;

import com.milevo.payapp.widget.RadioTwoButton;

/**
 * A click handler for the second option of a RadioTwoButton. It checks the second button through
 * RadioTwoButton.checkSecond and then, if a checkedListener is set, reports the second button's
 * view id. onClick and dispatch share a private switch on the remainder.
 */
public class RadioTwoButtonClickListener implements android.view.View.OnClickListener {

    public final RadioTwoButton button;

    public RadioTwoButtonClickListener(RadioTwoButton a) { this.button = a; }

    private Object dispatchClick(int code, Object... objs) { switch (code %= (0x586c8949 ^ KeyProvider2.nextInt()))  {case 7872: {

                android.view.View o = (android.view.View)objs[0];

                // The selection changes before the callback runs; with no listener, the click
                // still checks the second button.
                RadioTwoButton.checkSecond(this.button);
                if (this.button.checkedListener != null) {
                    this.button.checkedListener.onSecondBtnChecked(this.button.secondButton.getId());
                    return null; }
                return null; }
            default: }
            return null;
    }

    @Override
    public void onClick(android.view.View v) { this.dispatchClick(214082, v); }

    public Object dispatch(int code, Object... args) { return this.dispatchClick(code, args); }

}
