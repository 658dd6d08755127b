/*
 * Click handler for one row of a single-choice bank list. It records the row's value as the
 * selection and moves the adapter's selected position, which drives the radio icons.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

public class RadioItemClickListener implements View.OnClickListener {

    public final SelectableBankViewHolder host;
    public final int position;
    public final AppConfig2 selection;

    public RadioItemClickListener(SelectableBankViewHolder host, int position, AppConfig2 selection) {
        this.host = host;
        this.position = position;
        this.selection = selection;
    }

    @Override
    public void onClick(View v) {
        // Clicking the already-selected row only re-marks its icon and rewrites the value,
        // avoiding a full list refresh.
        if (host.adapter.selectedPosition == position) {
            host.iconView.setImageResource(R.drawable.radiobtn_on);
            selection.selectedValue = String.valueOf(host.value);
            return;
        }
        host.adapter.selectedPosition = position;
        selection.selectedValue = String.valueOf(host.value);
        // Refreshing the whole list lets each row redraw its icon from the new selectedPosition,
        // so the previously selected row switches off.
        host.adapter.notifyDataSetChanged();
    }

    // Routes a numeric operation code to the matching handler.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
