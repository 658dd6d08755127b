/*
 * Back-press callback that asks CameraNoticeActivity to reset its state. The constructor's boolean
 * is passed to OnBackPressedCallback as the callback's initial enabled flag, so the callback only
 * runs while that flag is true.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.milevo.payapp.menu.camera.CameraNoticeActivity;

public class BackPressCloseHandler extends OnBackPressedCallback {
    public final CameraNoticeActivity activity;

    public BackPressCloseHandler(CameraNoticeActivity cameraNoticeActivity, boolean z) {
        super(z);
        this.activity = cameraNoticeActivity;
    }

    private Object handle(int b, Object... objArr) {
        switch (b % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Case 6 is the only one that acts; handle returns null whichever case runs.
            case 6:
                this.activity.resetState();
                break;
        }
        return null;
    }

    @Override
    public void handleOnBackPressed() {
        handle(533726, new Object[0]);
    }

    public Object dispatch(int b, Object... objArr) {
        return handle(b, objArr);
    }
}
