package app.ui;

import android.widget.CompoundButton;

import com.milevo.payapp.menu.point.refund.main.PointRefundSelectActivity;

/**
 * 페이코포인트 환급신청 - Point Withdraw Select CheckedChange Listener
 */
public class PointRefundSelectCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * <pre>
     * P 꺼내쓰기 service 선택 Activity
     * </pre>
     */
    public final PointRefundSelectActivity activity;

    public PointRefundSelectCheckListener(final PointRefundSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // 전체 선택 텍스트 변경
        activity.selectAllButton.setText(isChecked ? ResourceIds6.string.point_withdraw_select_items_select_all_btn_checked : ResourceIds6.string.point_withdraw_select_items_select_all_btn_unchecked);

    }

    // 연산 코드를 키 값으로 나눈 나머지에 따라 처리할 이벤트를 선택
    public Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ DispatchKey.get())) {
            case 7857:
                onCheckedChanged((CompoundButton) args[0], (Boolean) args[1]);
                return null;
            default:
                return null;
        }
    }
}
