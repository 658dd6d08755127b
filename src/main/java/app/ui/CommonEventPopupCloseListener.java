/*
 * Click listener that closes its CommonEventPopupActivity: onClick and dispatch both pass through
 * one op-code switch, whose 7872 case calls finishNotNeedAnimation on the held activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.common.eventpopup.CommonEventPopupActivity;

/**
 * <pre>
 * 팝업 닫기를 위한 Listener
 * </pre>
 */
public class CommonEventPopupCloseListener implements View.OnClickListener {
    public final CommonEventPopupActivity activity;

    public CommonEventPopupCloseListener(CommonEventPopupActivity activity) {
        this.activity = activity;
    }

    // 연산 코드를 키 값으로 나눈 나머지에 따라 처리할 이벤트를 선택
    private Object handleClick(int op, Object... args) {
        // Only a remainder of 7872 closes the popup; the clicked view is read from args but not
        // used, and other remainders return null.
        switch (op % (0x586c8949 ^ DispatchKey.get())) {
            case 7872:
                View v = (View) args[0];
                this.activity.finishNotNeedAnimation();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handleClick(141302, v);
    }

    public Object dispatch(int op, Object... args) {
        return handleClick(op, args);
    }
}
