/*
 * A RecyclerView holder for a gift shop category tile. setCategory stores the category and loads
 * its image, getCategory returns it, and a click on the clickable area reports the stored category
 * to the adapter's listener. The holder registers itself as the click listener in the constructor,
 * so a click before any setCategory finds a null category and is ignored. All three paths go
 * through handle with different codes.
 */
package app.ui;

import app.AppResources5;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.GiftShopCategory;

public class CategoryViewHolder3 extends RecyclerView.ViewHolder implements View.OnClickListener {
    public GiftShopCategory category;
    public ImageView categoryImage;
    public View clickableHolder;
    public final CategoryAdapter4 owner;

    public CategoryViewHolder3(CategoryAdapter4 categoryAdapter4, View view) {
        super(view);
        this.owner = categoryAdapter4;
        this.categoryImage = (ImageView) view.findViewById(AppResources5.id.category_info_image_view);
        this.clickableHolder = view.findViewById(AppResources5.id.clickable_holder);
        this.clickableHolder.setOnClickListener(this);
    }

    private Object handle(int i, Object... objArr) {
        // Starts as null, so every case except the getter returns null.
        GiftShopCategory giftShopCategory = null;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 43:
                giftShopCategory = this.category;
                break;
            case 44:
                GiftShopCategory newCategory = (GiftShopCategory) objArr[0];
                // A null argument is ignored and the previous category and image stay in place.
                if (newCategory != null) {
                    this.category = newCategory;
                    ImageLoader2.getInstance().loadImage(this.owner.context, this.categoryImage, this.category.mCategoryImgUrl);
                    break;
                }
                break;
            case 7872:
                View view = (View) objArr[0];
                // The click is forwarded only when both a category and an adapter listener exist;
                // otherwise control falls into default and returns null.
                if (!(this.category == null || this.owner.clickListener == null)) {
                    this.owner.clickListener.onCategoryClicked(this.category);
                    break;
                }
            default:
                return null;
        }
        return giftShopCategory;
    }

    public GiftShopCategory getCategory() {
        return (GiftShopCategory) handle(824883, new Object[0]);
    }

    @Override
    public void onClick(View view) {
        handle(675022, view);
    }

    public void setCategory(GiftShopCategory giftShopCategory) {
        handle(400334, giftShopCategory);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
