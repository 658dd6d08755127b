/*
 * Shows one brand tile in a list and reports taps on it. The constructor finds the container and
 * image views, registers the holder as the click listener for the whole item, and makes the
 * container a square half the screen width. A tap goes to handle. In its handling case, handle
 * turns the adapter position into a Brand from the presenter's items list and passes it to the
 * presenter's listener.
 */
package app.ui;

import app.DensityUtil;
import com.milevo.payapp.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.milevo.payapp.menu.giftshop.home.GiftShopMainActivity;
import com.milevo.payapp.model.giftshop.Brand;

/**
 * The presenter is kept here as well as passed to the super constructor, because the click path
 * reads its items and listener.
 */
public class BrandItemViewHolder extends ItemViewHolder30 implements View.OnClickListener {

    public ImageView representImage;
    public ViewGroup container;
    public final ItemPresenter holder;

    public BrandItemViewHolder(ItemPresenter holder, View itemView) {
        super(holder, itemView);
        this.holder = holder;
        this.container = (ViewGroup) itemView.findViewById(R.id.brand_item_container);
        this.representImage = (ImageView) itemView.findViewById(R.id.brand_represent_image_view);

        // One listener covers the whole item view, so a tap anywhere on the tile counts.
        itemView.setOnClickListener(this);

        // Square item sized to half the screen width.
        float width = (float) (DensityUtil.getScreenWidth((GiftShopMainActivity) holder.activity) / 2);

        // The constructor sizes the container, so the layout is fixed before the view is bound.
        // holder.activity must be a GiftShopMainActivity or the cast above throws.
        ViewGroup.LayoutParams layoutParams = this.container.getLayoutParams();

        // Adding 0.5 before the int cast rounds a positive width to the nearest pixel: 540.4 gives
        // 540 and 540.6 gives 541.
        layoutParams.width = (int) (width + 0.5f);
        layoutParams.height = (int) (width + 0.5f);

        this.container.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        handle(978272, v);
    }

    private Object handle(int i, Object... objArr) {
        // The case that runs is the remainder of the call code divided by a value mixed from
        // MersenneRandom.nextInt().
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                int adapterPosition = getAdapterPosition();
                // A position of -1 means the holder is not bound to an adapter position, so the
                // items lookup is skipped.
                if (adapterPosition != -1) {
                    Brand brand = (Brand) this.holder.items.get(adapterPosition);
                    // With no listener the tap is ignored.
                    if (this.holder.listener != null) {
                        this.holder.listener.onBrandClick(brand);
                    }
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Lets outside code reach handle by call code.
     */
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
