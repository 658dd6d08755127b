package app.ui;

import android.widget.AbsListView;

import com.milevo.payapp.menu.payment.all.renewal.BasePaymentAllListActivity;

/**
 * <pre>
 * 전체 내역을 표시하기 위한 Listener 입니다.
 * </pre>
 */
public class ListScrollLoader implements AbsListView.OnScrollListener {
    /**
     * <pre>
     * 결제/사용/적립/지출 상세내역 전체 리스트 Activity
     * </pre>
     */
    public final BasePaymentAllListActivity activity;

    /**
     * <pre>
     * 생성자
     * </pre>
     * @param activity 결제/사용/적립/지출 상세내역 전체 리스트 Activity
     */
    public ListScrollLoader(final BasePaymentAllListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
            this.activity.refreshList();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    // 연산 코드를 키 값으로 나눈 나머지에 따라 처리할 이벤트를 선택
    public Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ DispatchKey.get())) {
            case 8405:
                onScroll((AbsListView) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
                break;
            case 8416:
                onScrollStateChanged((AbsListView) args[0], (Integer) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }
}
