package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.log.LoggerTestActivity;

/**
 * Click listener that passes the clicked view to LoggerTestActivity.onViewClick. invoke does the
 * same only when code modulo a divisor derived from MersenneRandom equals 7872, and returns null
 * in every case.
 */
public final class LoggerTestClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        LoggerTestActivity.onViewClick(view);
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                LoggerTestActivity.onViewClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
