/*
 * Forwards a product selection from a gift shop planning view to that view's listeners.
 * onProductSelected hands the product to handle, which notifies the view's product listener first
 * and then its planning view listener. The planning view listener also receives the view's current
 * index.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.RelativeProduct;
import com.milevo.payapp.widget.giftshop.home.GiftShopHomePlanningProductView;

/**
 * 상품 선택 이벤트 핸들러 클래스
 *
 */
public class ProductSelectListener implements RelativeProductCallback {
    public final GiftShopHomePlanningProductView view;

    /**
     * 생성자
     *
     * @param view 기프트샵 기획전 상품 뷰 객체
     */
    public ProductSelectListener(GiftShopHomePlanningProductView view) {
        this.view = view;
    }

    // 선택자 값에 따라 처리를 분기한다
    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ DispatchKey.value())) {
            case 1249:
                {
                    RelativeProduct product = (RelativeProduct) args[0];
                    // Each listener is optional and checked on its own, so either can be absent
                    // without blocking the other.
                    if (this.view.onPlanningProductListener != null) {
                        this.view.onPlanningProductListener.onProductSelected(product);
                    }
                    if (this.view.planningProductViewListener != null) {
                        // The index is read at selection time through the static getCurrentIndex,
                        // so it reflects the view's position when the product is chosen.
                        this.view.planningProductViewListener.onPlanningProductSelected(GiftShopHomePlanningProductView.getCurrentIndex(this.view), product);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onProductSelected(RelativeProduct product) {
        handle(1068689, product);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
