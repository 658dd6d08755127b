package app.ui;

import com.milevo.payapp.model.point.cancelcharge.CancelChargePointItem;
import com.milevo.payapp.widget.point.CancelChargePinTargetSelector;
import com.milevo.payapp.widget.point.CancelChargePointPinItemView;

/**
 * CancelChargePinTargetSelector의 리스너 구현하는 부분
 */
public class PinTargetItemListener implements CancelChargeCallback {
    public final CancelChargePinTargetSelector selector;

    public PinTargetItemListener(CancelChargePinTargetSelector selector) {
        this.selector = selector;
    }

    private Object handleItemSelected(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 745: {
                // CancelChargePointItem 정보 가져오기
                CancelChargePointItem cancelChargePointItem = (CancelChargePointItem) args[0];
                // 선택된 item 설정
                selector.selectedItem = cancelChargePointItem;

                // 전체 개수 가져오기
                int childCount = selector.getChildCount();
                // cancelChargePointItem: 선택한 충전취소 정보
                // 전체 자식 뷰를 돌면서 선택한 아이템의 selected 갱신
                for (int i = 0; i < childCount; i++) {
                    CancelChargePointPinItemView cancelChargePointPinItemView = (CancelChargePointPinItemView) selector.getChildAt(i);
                    // 선택한 아이템과 OrderNo 비교 해서 동일하면 true로 설정
                    if (cancelChargePointItem.getOrderNo().equals(cancelChargePointPinItemView.item.mOrderNo)) {
                        cancelChargePointPinItemView.setSelected(true);
                    }
                    // 나머지 아이템들은 selected false로 변경
                    else {
                        cancelChargePointPinItemView.setSelected(false);
                    }
                }

                // 리스너가 설정된 경우 onItemSelected 호출
                if (selector.itemSelectorListener != null) {
                    selector.itemSelectorListener.onItemSelected();
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onCancelCharge(CancelChargePointItem item) {
        handleItemSelected(849845, item);
    }
    @Override
    public Object dispatch(int key, Object... args) {
        return handleItemSelected(key, args);
    }
}
