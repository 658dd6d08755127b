/*
 * Passes a chosen Brand on to the owner's brandCallback, which it reaches through the held
 * GiftShopBrandInfoHolder. onBrandChosen and dispatch both run the same private switch, and that
 * switch returns null on every path.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.Brand;

public class BrandSelectionForwarder implements BrandCallback {
    public final GiftShopBrandInfoHolder host;

    public BrandSelectionForwarder(GiftShopBrandInfoHolder holder) {
        host = holder;
    }

    private Object dispatchBrand(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11203:
                Brand brand = (Brand) args[0];
                // The owner's callback is optional, so a selection made while none is set is
                // dropped without error.
                if (host.owner.brandCallback != null) {
                    host.owner.brandCallback.onBrandChosen(brand);
                }
                break;
        }

        return null;
    }


    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchBrand(id, args);
    }


    @Override
    public void onBrandChosen(Brand brand) {
        dispatchBrand(265933, brand);
    }

}
