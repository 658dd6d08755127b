/*
 * Click listener that moves the alliance product screen to its card tab.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.allianceproduct.main.AllianceProductMainActivity;

public class AllianceCardTypeClickListener implements View.OnClickListener {

    public final AllianceProductMainActivity activity;

    public AllianceCardTypeClickListener(AllianceProductMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if( this.activity.shouldLoad ) {
            // The flag is cleared first, so further clicks do nothing until the activity sets it
            // back to true.
            this.activity.setShouldLoad(false);

            this.activity.selectTab(TabType.TYPE.CARD.name());
        }
    }
}
