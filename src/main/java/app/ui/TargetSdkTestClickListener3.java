/*
 * Listener with no state that hands the clicked view to a static method of TargetSdkTestActivity.
 * This happens only when handleClick's routing remainder is 7872; any other remainder does
 * nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.targetsdk.TargetSdkTestActivity;

public final class TargetSdkTestClickListener3 implements View.OnClickListener {
    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        handleClick(129172, it);
    }

    private Object handleClick(int i, Object... objArr) {
        if (i % (0x586c8949 ^ MersenneRandom.nextInt()) == 7872) {
            TargetSdkTestActivity.$r8$lambda$3B6DIYKvIoKY9gJmbdzNW8WVK3o((View) objArr[0]);
            return null;
        }
        return null;
    }
}
