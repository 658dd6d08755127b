/*
 * Calls toggle on the held ParcelCheckBox on each click of whichever view this listener is set on,
 * which need not be the box itself.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.parcel.widget.ParcelCheckBox;

public class ParcelCheckBoxClickListener implements View.OnClickListener {
    public final ParcelCheckBox checkBox;

    public ParcelCheckBoxClickListener(ParcelCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        this.checkBox.toggle();
    }
}
