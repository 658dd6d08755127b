/*
 * Any click on the bound view finishes the CampusChangePopupActivity held by this listener.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.campus.activities.CampusChangePopupActivity;

public class CampusCloseClickListener implements View.OnClickListener {
    public final CampusChangePopupActivity activity;

    public CampusCloseClickListener(CampusChangePopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
