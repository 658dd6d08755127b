/*
 * Click listener that routes each click through an op-code switch and, on the matching case,
 * starts the refresh animation of the PointInfoView it holds.
 */
package app.ui;

import android.view.View;

public class ButtonClickListener10 implements View.OnClickListener {
    public final PointInfoView target;

    public ButtonClickListener10(PointInfoView pointInfoView) {
        this.target = pointInfoView;
    }

    // 연산 코드를 키 값으로 나눈 나머지에 따라 처리할 이벤트를 선택
    private Object handleClick(int op, Object... args) {
        // The remainder against a divisor taken from DispatchKey picks the case; any remainder but
        // 7872 returns null without acting, and a zero divisor throws ArithmeticException.
        switch (op % (0x586c8949 ^ DispatchKey.get())) {
            case 7872:
                View v = (View) args[0];
                PointInfoView.startRefreshAnimation(this.target);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handleClick(56392, v);
    }

    public Object dispatch(int op, Object... args) {
        return handleClick(op, args);
    }
}
