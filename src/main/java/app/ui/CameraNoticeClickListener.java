/*
 * A click listener. onClick passes a fixed code with the clicked view to handleClick, and that
 * method's case 7872 calls resetState on the stored CameraNoticeActivity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.camera.CameraNoticeActivity;

public class CameraNoticeClickListener implements View.OnClickListener {
    public final CameraNoticeActivity activity;

    public CameraNoticeClickListener(CameraNoticeActivity cameraNoticeActivity) {
        this.activity = cameraNoticeActivity;
    }

    private Object handleClick(int i, Object... objArr) {
        // Only remainder 7872 acts, and it resets the activity regardless of which view was
        // clicked. Other remainders return null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                this.activity.resetState();
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handleClick(541592, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
