/*
 * Binds one selectable gift shop brand into a list row, showing its name and image. A tap on the
 * row reports that brand to the owning adapter's listener.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.SelectableGiftShopBrand;

/**
 * 브랜드 뷰 홀더
 */
public class BrandViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final BrandListAdapter2 owner;
    public ImageView brandImageView;
    public TextView brandNameView;
    public SelectableGiftShopBrand brand;

    public BrandViewHolder(BrandListAdapter2 owner, View itemView) {
        super(itemView);
        this.owner = owner;
        // The holder is its own row click listener, so onClick reports whichever brand was last
        // bound to this row.
        itemView.setOnClickListener(this);

        brandImageView = (ImageView) itemView.findViewById(R.id.brand_bi_image_view);
        brandNameView = (TextView) itemView.findViewById(R.id.brand_name_text_view);
    }

    /**
     * 브랜드 아이템 기재
     *
     * @param brand
     */
    public void bindBrand(SelectableGiftShopBrand brand) {
        // A null brand leaves the earlier brand and views in place, so a recycled row keeps
        // showing and reporting its previous brand.
        if (brand == null)
            return;

        this.brand = brand;
        brandNameView.setText(brand.getBrandName());
        // The image is loaded with the adapter owner's context.
        ImageLoader2.getInstance().loadImage(owner.context, brandImageView, this.brand.getBrandImageUrl());
    }

    @Override
    public void onClick(View v) {
        // A tap is ignored before any brand has been bound, and also while the adapter has no
        // listener.
        if (brand == null || owner.listener == null) {
            return;
        }
        owner.listener.onBrandSelected(brand);
    }
}
