/*
 * Click listener that treats any click as a back press on the owning campus QR activity; the
 * clicked view itself is not used.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.campus.activities.CampusQRAuthActivity;

public class CampusQRBackListener implements View.OnClickListener {
    /**
     * The activity whose onBackPressed each routed click calls.
     */
    public final CampusQRAuthActivity activity;

    public CampusQRBackListener(CampusQRAuthActivity campusQRAuthActivity) {
        this.activity = campusQRAuthActivity;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ SwitchKey.get())) {
            case 7872:
                {
                    View view = (View) objArr[0];
                    this.activity.onBackPressed();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handle(565852, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
