package app.ui;

import android.view.View;

import com.milevo.payapp.widget.RadioThreeButton;

public class RadioThreeButtonClickListener implements View.OnClickListener {
    public final RadioThreeButton buttons;

    public RadioThreeButtonClickListener(RadioThreeButton buttons) {
        this.buttons = buttons;
    }

    @Override
    public void onClick(View v) {
        RadioThreeButton.selectFirst(this.buttons);
        if (this.buttons.checkedListener != null) {
            this.buttons.checkedListener.onFirstBtnChecked(this.buttons.firstButton.getId());
        }
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                break;
        }
        return null;
    }
}
