/*
 * Count-change listener that, on the 9636 branch, forwards the new count to the order confirmation
 * activity's paymentInfoView.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.orderconfirmation.OrderConfirmationForPurchaseActivity;

/**
 * 선택 수량이 바뀌면 주문 확인 화면의 결제 정보 뷰에 반영한다.
 */
public class SelectedCountUpdater implements SelectedCountListener {

    public final OrderConfirmationForPurchaseActivity activity;

    public SelectedCountUpdater(OrderConfirmationForPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectedCountChanged(int count) {
        updateSelectedCount(870866, count);
    }

    private Object updateSelectedCount(int selector,Object... args)
    {
        switch (selector % (0x586C8949 ^ MersenneRandom.nextInt()))
        {
            case 9636:
        {
                // The int was autoboxed into args by onSelectedCountChanged and is unboxed here.
                int count = (Integer)args[0];

                // When paymentInfoView is null the count is dropped, not kept for later.
                if (activity.paymentInfoView != null) {
                    activity.paymentInfoView.setSelectedCount(count);
                }
                return null;
        }
            default: return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return updateSelectedCount(selector, args);
    }
}
