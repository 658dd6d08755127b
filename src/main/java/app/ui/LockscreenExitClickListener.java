/*
 * Shuts down the whole app from a lock-screen activity when clicked. It finishes this activity and
 * all activities below it with the same affinity, runs pending finalizers, and then ends the
 * process.
 */
package app.ui;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.milevo.payapp.menu.payment.online.pushui.LockscreenOverActivity;

public class LockscreenExitClickListener implements View.OnClickListener {

    public final LockscreenOverActivity activity;

    public LockscreenExitClickListener(LockscreenOverActivity lockscreenOverActivity) {
        this.activity = lockscreenOverActivity;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) objArr[0];
                ActivityCompat.finishAffinity(this.activity);
                // Finalizers run before exit. System.exit(0) then stops the process, so the return
                // after it is never reached.
                System.runFinalization();
                System.exit(0);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handle(650762, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
