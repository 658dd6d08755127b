package app.ui;

import android.view.View;

import com.milevo.payapp.menu.parcel.widget.TermsUnitView;

/**
 * Tap on the row of a TermsUnitView: toggles its check box.
 */
public class TermsRowClickListener implements View.OnClickListener {
    public final TermsUnitView unitView;

    public TermsRowClickListener(TermsUnitView unitView) {
        this.unitView = unitView;
    }

    @Override
    public void onClick(View v) {
        unitView.checkBox.toggle();
    }
}
