package app.ui;

import com.milevo.payapp.model.giftshop.SelectableGiftShopBrand;

public interface BrandSelectListener2 {
    /**
     * 브랜드가 선택되었음을 통보한다.
     * @param position 선택된 항목의 index
     * @param item 선택된 항목의 모델 객체
     */
    public void onBrandSelected(int position, SelectableGiftShopBrand item);
}
