package app.ui;

import android.view.View;

public class SubViewHolder extends BoundViewHolder3 {
    public final GiftShopBrandAdapter parentHolder;
    public SubViewHolder(GiftShopBrandAdapter parentHolder, View view){
        super(parentHolder, view);
        this.parentHolder = parentHolder;

    }
}
