/*
 * Click listener that closes the given activity. onClick passes the clicked view and a fixed key
 * to finishFromClick, and dispatch exposes the same switch for any key and arguments.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.passcode.PaycoPwConfirmActivity;

// 클릭 시 액티비티를 종료하는 리스너.
public final class FinishOnClickListener20 implements View.OnClickListener {
    public final PaycoPwConfirmActivity activity;

    public FinishOnClickListener20(PaycoPwConfirmActivity activity) {
        this.activity = activity;
    }

    private Object finishFromClick(int secretKey, Object... args) {
        switch (secretKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: { // onClick(View view)
                View view = (View) args[0];
                // finish() ends the activity whichever view was clicked; the view taken from args
                // plays no part in it.
                this.activity.finish();
                return null;
            }
            default:
                return null;
        }
    }

    @Override // onClick
    public final void onClick(View view) {
        finishFromClick(141302, view);
    }

    // 실행 분기 진입점
    public Object dispatch(int secretKey, Object... args) {
        return finishFromClick(secretKey, args);
    }

}
