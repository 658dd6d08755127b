package app.ui;

import android.view.View;

import com.milevo.payapp.menu.parcel.widget.CheckBox;

/**
 * Click on a parcel CheckBox: flips its checked state.
 */
public class CheckBoxToggleClickListener implements View.OnClickListener {
    public final CheckBox checkBox;

    public CheckBoxToggleClickListener(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        this.checkBox.toggle();
    }
}
