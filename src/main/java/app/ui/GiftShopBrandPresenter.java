/*
 * Handles the gift shop brand screen's callbacks for the activity it was built with. Choosing a
 * category logs a decoded prefix plus the category code, then reloads brands for the adapter's
 * current selection. Choosing a brand opens that brand's code through ActivityLauncher7. Both
 * callbacks reach handle with fixed selectors, and the case chosen depends on the run-time
 * divisor.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.brand.GiftShopBrandActivity;
import com.milevo.payapp.model.giftshop.Brand;
import com.milevo.payapp.model.giftshop.GiftShopCategory;

public class GiftShopBrandPresenter implements GiftShopBrandCallback {
    public final GiftShopBrandActivity activity;

    public GiftShopBrandPresenter(GiftShopBrandActivity activity) {
        this.activity = activity;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 856:
                GiftShopCategory giftShopCategory = (GiftShopCategory) objArr[0];
                short baseKey = (short) (KeySeed.seed() ^ 0xffffb2c2);
                short stepKey = (short) (KeySeed.seed() ^ 0xfffff5c7);
                int[] prefixChars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharMapper mapper = CharMapper.of(code);
                    short tableKey = KeyTable.keys[length % KeyTable.keys.length];
                    // Each position's mask XORs a KeyTable.keys entry, cycled by position, with
                    // twice baseKey plus n times stepKey; the mask is added to the code point.
                    int mask = tableKey ^ ((baseKey + baseKey) + length * stepKey);
                    prefixChars[length] = mapper.fromValue(mask + mapper.toValue(code));
                    length++;
                }
                // A null category would throw NullPointerException here, before anything is
                // logged.
                String message = new StringBuilder(new String(prefixChars, 0, length)).append(giftShopCategory.getCategoryCode()).toString();
                int tagSeed = SeedProviderT.seed();
                ErrorLogger.info(CertificateUtil.decodeStringA("", (short) (tagSeed ^ 8167)), message);
                // Without a presenter on the activity, a category change is only logged.
                if (this.activity.presenter == null) {
                    return null;
                }

                // Brands are reloaded from the adapter's current selection, not from the category
                // passed in.
                this.activity.presenter.loadBrands(this.activity.adapter.getSelection());
                return null;
            case 11203:
                Brand brand = (Brand) objArr[0];
                // A null brand is ignored, so nothing opens.
                if (brand == null) {
                    return null;
                }

                ActivityLauncher7.openUrl3(this.activity, brand.getBrandCode());
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onBrandSelected(Brand brand) {
        handle(168893, brand);
    }

    @Override
    public void onCategorySelected(GiftShopCategory giftShopCategory) {
        handle(61506, giftShopCategory);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
