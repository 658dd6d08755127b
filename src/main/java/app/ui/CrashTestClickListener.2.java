/*
 * Forwards a click on the crash-test screen to LognCrashTestActivity.onCrashTestClick with the
 * clicked view. This happens when handleCall's selector remainder is 7872; any other remainder
 * does nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.firebase.LognCrashTestActivity;

public final class CrashTestClickListener implements View.OnClickListener {
    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                LognCrashTestActivity.onCrashTestClick((View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleCall(20002, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
