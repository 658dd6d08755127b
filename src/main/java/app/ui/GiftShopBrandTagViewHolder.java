/*
 * View holder that hosts a brand tag list and registers itself as that list's brand-selection
 * listener. A selected brand goes through dispatchBrandSelected. When the adapter has a
 * brandListener, it receives only the brand code. The position is unpacked but not used.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.model.giftshop.SelectableGiftShopBrand;
import com.milevo.payapp.widget.giftshop.category.GiftShopCategoryBrandTagListView;

import java.util.List;

public class GiftShopBrandTagViewHolder extends ListItemViewHolder3 implements BrandSelectListener2 {
	public List<SelectableGiftShopBrand> brands;
	public final GiftShopCategoryBrandTagListView brandTagListView;
	public final GiftShopItemAdapter owner2;

	public GiftShopBrandTagViewHolder(GiftShopItemAdapter adapter, View view) {
		super(adapter, view);
		owner2 = adapter;
		brandTagListView = (GiftShopCategoryBrandTagListView) view.findViewById(R.id.brand_tag_list_view);
		// Because registration happens in the constructor, selections reach this holder as soon as
		// it exists.
		brandTagListView.brandTagViewListener = this;
	}

	public List<SelectableGiftShopBrand> getBrands() {
		return brands;
	}

	@Override
	public void onBrandSelected(int position, SelectableGiftShopBrand brand) {
		dispatchBrandSelected(13223, position, brand);
	}

	private Object dispatchBrandSelected(int kind, Object... args) {
		switch (kind % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 1093: {
				int position = (Integer) args[0];
				SelectableGiftShopBrand brand = (SelectableGiftShopBrand) args[1];
				// If no brandListener is set on the adapter, the selection is dropped without
				// effect.
				if (owner2.brandListener != null) {
					owner2.brandListener.onBrandCodeSelected(brand.getBrandCode());
				}
				return null;
			}
		}
		return null;
	}

	@Override
	public Object dispatch(int kind, Object... args) {
		return dispatchBrandSelected(kind, args);
	}
}
