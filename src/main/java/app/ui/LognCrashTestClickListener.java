/*
 * Sends each click through handleClick, which forwards the view to
 * LognCrashTestActivity.handleTestClick when the remainder matches case 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.firebase.LognCrashTestActivity;

public final class LognCrashTestClickListener implements View.OnClickListener {
    private Object handleClick(int i, Object... objArr) {
        // Any other remainder ignores the click and returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                LognCrashTestActivity.handleTestClick(view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(189822, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
