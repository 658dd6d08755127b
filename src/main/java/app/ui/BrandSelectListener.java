/*
 * Relays brand selections from a BrandViewHolder2 up to its parent holder's brandListener. Both
 * onBrandSelected and dispatch go through route, whose branch depends on a remainder taken against
 * MersenneRandom.nextInt().
 */
package app.ui;

import com.milevo.payapp.model.giftshop.SelectableGiftShopBrand;

public class BrandSelectListener implements OnBrandSelectListener {
    public final BrandViewHolder2 host;

    public BrandSelectListener(BrandViewHolder2 brandViewHolder2) {
        this.host = brandViewHolder2;
    }

    private Object route(int __i, Object... __args) {
        switch (__i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2481:
                SelectableGiftShopBrand selectableGiftShopBrand = (SelectableGiftShopBrand) __args[0];
                // The parent's listener may be unset; in that case the selection is dropped
                // without an error.
                if (this.host.parentHolder.brandListener != null) {
                    this.host.parentHolder.brandListener.selectBrand(selectableGiftShopBrand);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onBrandSelected(SelectableGiftShopBrand giftShopBrand) {
        route(26741, giftShopBrand);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
