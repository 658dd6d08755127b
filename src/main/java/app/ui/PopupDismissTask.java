/*
 * Runnable that, when it runs, hides the main screen's bottom popup through the activity's
 * exposure manager. It reads both the manager and the popup view from the activity at run time, so
 * a task posted earlier acts on whatever the activity holds then. If either is null it does
 * nothing.
 */
package app.ui;

import com.milevo.payapp.menu.main.v5.PaycoMainV5Activity;
import com.milevo.payapp.menu.main.v5.widgets.popup.PaycoMainBottomPopupView;

/**
 * PaycoMainV5 화면의 하단 팝업을 닫는 역할을 합니다.
 */
public final class PopupDismissTask implements java.lang.Runnable {
    public PopupDismissTask(PaycoMainV5Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.activity.exposureManager != null && this.activity.popupView != null) {
            this.activity.exposureManager.hidePopup(this.activity.popupView);
        }
    }

    private Object handleRun(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Reads popupView once into a local, so the null check and the hidePopup call use the
            // same reference.
            case 9610:
                if (this.activity.exposureManager != null) {
                    PaycoMainBottomPopupView popupView = this.activity.popupView;
                    if (popupView != null) {
                        this.activity.exposureManager.hidePopup(popupView);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handleRun(opcode, args);
    }

    /**
     * Activity whose fields are read each time the task runs. It is set once in the constructor.
     */
    public final PaycoMainV5Activity activity;
}
