/*
 * Click listener that starts CameraPreviewActivity from the given activity. onClick and dispatch
 * reach dispatchClick, whose branch comes from the code modulo (0x586c8949 ^
 * MersenneRandom.nextInt()). Only remainder 7872 opens the camera screen; other remainders do
 * nothing.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.allianceproduct.identification.AllianceProductIdCardReadyActivity;
import com.milevo.payapp.menu.camera.CameraPreviewActivity;

public class IdCardReadyClickListener implements View.OnClickListener {
    public final AllianceProductIdCardReadyActivity activity;

    public IdCardReadyClickListener(AllianceProductIdCardReadyActivity activity) {
        this.activity = activity;
    }

    private Object dispatchClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                // Uses an explicit intent that carries no extras; the clicked view is ignored.
                activity.startActivity(new Intent(activity, CameraPreviewActivity.class));
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatchClick(917622, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }
}
