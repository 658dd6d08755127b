package app.ui;

import android.view.View;

import com.milevo.payapp.widget.button.SubmitGrayRedTwoButton;

public class SubmitButtonClickListener implements View.OnClickListener {
    public final SubmitGrayRedTwoButton button;

    public SubmitButtonClickListener(SubmitGrayRedTwoButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        if (button.clickListener != null) {
            button.clickListener.onSubmitClick();
        }
    }
}
