/*
 * Implements a press-back-twice-to-exit rule. A first press arms a shared static flag, records the
 * time and shows a short toast. A second press within 2000 ms cancels the toast and lets the
 * target handle back itself. Any press that finds the flag set clears it, so a late second press
 * only disarms the flag, and the next press starts over.
 */
package app.ui;

import app.AppResources5;
import android.widget.Toast;

import com.milevo.payapp.PaycoApplication;

import java.util.Calendar;

public class ExitConfirmer {
    public static final int EXIT_WINDOW_MS = 2000;
    public static boolean exitPending;
    public static final int MSG_EXIT_TIMEOUT = 1;
    public Toast   exitToast            = null;

    public long    firstBackPressMillis = 0;

    public void handleBackPressed(final BackPressTarget target) {
        if (!target.isBackHandled()) {
            if (!target.canGoBack()) {
                target.reset();
            }
            else if (!ExitConfirmer.exitPending) {
                ExitConfirmer.exitPending = true;
                this.firstBackPressMillis = Calendar.getInstance().getTimeInMillis();

                if (this.exitToast == null) {
                    this.exitToast = ToastUtil.makeToast(PaycoApplication.instance, AppResources5.string.exit_alert, Toast.LENGTH_SHORT);
                }
                else {
                    this.exitToast.setText(AppResources5.string.exit_alert);
                }

                this.exitToast.show();
                new LoadingHandler().sendEmptyMessageDelayed(1, 2000L);
            }
            else {
                ExitConfirmer.exitPending = false;

                // A first press at 10000 ms allows a second press up to 12000 ms inclusive. At
                // 12001 ms the flag is cleared and nothing else happens.
                if (Calendar.getInstance().getTimeInMillis() <= this.firstBackPressMillis + 2000L) {
                    if (this.exitToast != null) {
                        this.exitToast.cancel();
                    }

                    target.onBackPressed();
                }
            }
        }
    }

    public Object route(final int n, final Object... args) {
        // Only a remainder of 1 reaches handleBackPressed. The divisor depends on
        // MersenneRandom.nextInt(), so which n match is set by that call.
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                this.handleBackPressed((BackPressTarget)args[0]);
                return null;
            }
            default:
                return null;
        }
    }
}
