/*
 * RecyclerView adapter that shows a list of GiftShopCategory entries, one inflated item view each.
 * The framework callbacks (item count, create, bind) all go through handle. The bind callback
 * reaches setCategory in two steps: onBindViewHolder leads to bindCategory, which calls handle
 * again with its own number.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.GiftShopCategory;

import java.util.List;

public class CategoryAdapter4 extends RecyclerView.Adapter {
    public List<GiftShopCategory> categories;
    public CategoryClickListener clickListener;
    public Context context;

    public CategoryAdapter4(Context context, List<GiftShopCategory> list) {
        this.context = context;
        this.categories = list;
    }

    private Object handle(int b, Object... objArr) {
        switch (b % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                // A null list counts as zero items, so the RecyclerView shows nothing rather than
                // failing.
                return this.categories == null ? Integer.valueOf(0) : Integer.valueOf(this.categories.size());
            case 22:
                bindCategory((CategoryViewHolder3) objArr[0], ((Integer) objArr[1]).intValue());
                return null;
            case 24:
                ((Integer) objArr[1]).intValue();
                // Passing the parent with attachToRoot false gives the item correct layout params
                // while leaving the RecyclerView to attach it.
                View inflate = LayoutInflater.from(this.context).inflate(ResourceIds6.layout.gift_shop_home_category_info_item, (ViewGroup) objArr[0], false);
                return new CategoryViewHolder3(this, inflate);
            case 35:
                return this.clickListener;
            case 36:
                CategoryViewHolder3 categoryViewHolder3 = (CategoryViewHolder3) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                // A position of -1 matches RecyclerView.NO_POSITION, and nothing is bound for it.
                // Any other index is looked up in categories with no null check.
                if (intValue != -1) {
                    categoryViewHolder3.setCategory(this.categories.get(intValue));
                    return null;
                }
                break;
        }
        return null;
    }

    /**
     * Binds the category at position i to the holder by routing through handle.
     */
    public void bindCategory(CategoryViewHolder3 categoryViewHolder3, int i) {
        handle(1140256, categoryViewHolder3, Integer.valueOf(i));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        handle(921902, viewHolder, Integer.valueOf(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) handle(1055334, viewGroup, Integer.valueOf(i));
    }

    public CategoryClickListener getClickListener() {
        return (CategoryClickListener) handle(351805, new Object[0]);
    }

    public List<GiftShopCategory> getCategories() {
        return this.categories;
    }

    @Override
    public int getItemCount() {
        return ((Integer) handle(497335, new Object[0])).intValue();
    }

    public Object dispatch(int b, Object... objArr) {
        return handle(b, objArr);
    }
}
