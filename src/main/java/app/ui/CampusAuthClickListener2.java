/*
 * Handles the confirm click on CampusQRAuthActivity. If the agreement view reports that not
 * everything is agreed, it shows a dialog with the campus_auth_empty_agree_dialog text and makes
 * no request. Otherwise it sends the activity's authRequest through CampusRequests, with a
 * CampusAuthHandler bound to that activity.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.menu.campus.activities.CampusQRAuthActivity;

public class CampusAuthClickListener2 implements View.OnClickListener {
    public final CampusQRAuthActivity activity;

    public CampusAuthClickListener2(CampusQRAuthActivity campusQRAuthActivity) {
        this.activity = campusQRAuthActivity;
    }

    @Override
    public void onClick(View view) {
        handle(711412, view);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 7872:
                View view = (View) args[0];
                // The agreement gate runs first, and its break skips the request entirely.
                if (!activity.agreementView.isAllAgreed()) {
                    DialogHelper6.showWithCancelable(activity, activity.getResources().getString(R.string.campus_auth_empty_agree_dialog), false);
                    break;
                }
                // The activity is passed both as the request context and twice to the handler.
                CampusRequests.requestCampusQrAuth(this.activity, activity.authRequest, new CampusAuthHandler(activity, activity));
                break;
        }
        return null;
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
