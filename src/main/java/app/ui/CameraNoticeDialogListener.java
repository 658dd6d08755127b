/*
 * Listens for the buttons of the camera notice dialog. Each button callback passes a fixed code to
 * handle. One case starts the held activity's camera preview, another does nothing, and an
 * unmatched remainder also does nothing.
 */
package app.ui;

import com.milevo.payapp.menu.camera.CameraNoticeActivity;

public class CameraNoticeDialogListener implements DialogButtonListener2 {
    public final CameraNoticeActivity activity;

    public CameraNoticeDialogListener(CameraNoticeActivity cameraNoticeActivity) {
        this.activity = cameraNoticeActivity;
    }

    private Object handle(int i, Object... objArr) {
        // The case comes from the code's remainder modulo MersenneRandom.nextInt() XORed with a
        // constant.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7877:
                return null;
            case 7879:
                CameraNoticeActivity.startPreview(this.activity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClickNegativeButton() {
        handle(420297, new Object[0]);
    }

    @Override
    public void onClickPositiveButton() {
        handle(104919, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
