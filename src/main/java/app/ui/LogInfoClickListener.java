/*
 * Stateless click listener that passes the clicked view to LognCrashTestActivity.logInfoClick. The
 * call happens only when dispatchClick's remainder, taken from the code modulo (0x586c8949 ^
 * MersenneRandom.nextInt()), is 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.firebase.LognCrashTestActivity;

public final class LogInfoClickListener implements View.OnClickListener {
    private Object dispatchClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                LognCrashTestActivity.logInfoClick((View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(772062, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }
}
