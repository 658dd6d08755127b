package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareReportCardLostCancelActivity;

/**
 * <pre>
 * 입력창 focus 변경 처리를 위한 Listener
 * </pre>
 */
public final class WelfareCardLostFocusListener implements View.OnFocusChangeListener {
    /**
     * <pre>
     * 카드 분실 및 해지 Activity
     * </pre>
     */
    public final WelfareReportCardLostCancelActivity activity;

    /**
     * <pre>
     * 생성자
     * </pre>
     * @param activity 카드 분실 및 해지 Activity
     */
    public WelfareCardLostFocusListener(final WelfareReportCardLostCancelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(final View v, final boolean hasFocus) {
        activity.cvcUnderLine.setFocused(hasFocus);

        if (hasFocus) {
            activity.bottomButtonBar.setVisibility(View.GONE);
        }
    }

    // 연산 코드를 키 값으로 나눈 나머지에 따라 처리할 이벤트를 선택
    public Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ DispatchKey.get())) {
            case 8074:
                onFocusChange((View) args[0], (Boolean) args[1]);
                return null;
            default:
                return null;
        }
    }
}
