/*
 * Click listener that closes the alliance product progress screen by passing the activity it was
 * given to the static AllianceProductProgressActivity.closeScreen.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.allianceproduct.progress.AllianceProductProgressActivity;

public class AllianceProductClickListener3
implements View.OnClickListener {
    public final AllianceProductProgressActivity activity;

    public AllianceProductClickListener3(AllianceProductProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AllianceProductProgressActivity.closeScreen(this.activity);
    }
}
