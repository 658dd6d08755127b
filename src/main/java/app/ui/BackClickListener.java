package app.ui;

import android.view.View;

import com.milevo.payapp.menu.campus.activities.CampusCardnewsActivity;

public class BackClickListener implements View.OnClickListener {
    public final CampusCardnewsActivity activity;

    public BackClickListener(CampusCardnewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        this.activity.onBackPressed();
    }
}
