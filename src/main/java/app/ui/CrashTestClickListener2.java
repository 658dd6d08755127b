/*
 * Stateless click listener that forwards each click, with the clicked view, to
 * LognCrashTestActivity.logErrorClick.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.firebase.LognCrashTestActivity;

public final class CrashTestClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        LognCrashTestActivity.logErrorClick(view);
    }

    public Object dispatch(int i, Object... objArr) {
        // Only a remainder of 7872 triggers a click.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
