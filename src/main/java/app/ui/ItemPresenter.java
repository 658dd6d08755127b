/*
 * RecyclerView adapter for a gift shop list of GiftShopItemBase entries. getItemViewType reports
 * each entry's item-type ordinal, and onCreateViewHolder turns that number back into a type with
 * GIFTSHOP_ITEM_TYPE.fromIndex to pick a layout and a holder. setItems replaces the list and
 * redraws everything. appendItems inserts products before the list's last entry and notifies only
 * that inserted range.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.Brand;
import com.milevo.payapp.model.giftshop.BrandProduct;
import com.milevo.payapp.model.giftshop.GIFTSHOP_ITEM_TYPE;
import com.milevo.payapp.model.giftshop.GiftShopItemBase;

import java.util.ArrayList;
import java.util.List;

public class ItemPresenter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ItemClickListener {
        void onShowAllBrandsClicked();

        void onProductClicked(BrandProduct product);

        void onBrandClick(Brand brand);
    }

    public final Activity activity;
    public final Context context;
    /**
     * setItems stores the caller's list itself, not a copy, so appendItems mutates that same list.
     */
    public List<GiftShopItemBase> items = new ArrayList<>();
    public ItemClickListener listener;

    public ItemPresenter(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no view types or bindings.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType().ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (GIFTSHOP_ITEM_TYPE.fromIndex(viewType)) {
            case BRAND_ITEM:
                view = LayoutInflater.from(context).inflate(R.layout.gift_shop_brand_item, parent, false);
                return new BrandItemViewHolder(this, view);
            case NONE:
                view = LayoutInflater.from(context).inflate(R.layout.gift_shop_blank_brand_item, parent, false);
                return new BlankBrandItemHolder(this, view);
            case BRAND_PRODUCT_ITEM:
                view = LayoutInflater.from(context).inflate(R.layout.gift_shop_brand_product_item, parent, false);
                return new BrandProductViewHolder3(this, view);
            case SUB_HEADER_ITEM:
                view = LayoutInflater.from(context).inflate(R.layout.gift_shop_sub_header_item, parent, false);
                // Sub-header and footer rows share ItemViewHolder30; only the inflated layout
                // differs.
                return new ItemViewHolder30(this, view);
            case FOOTER_ITEM:
                view = LayoutInflater.from(context).inflate(R.layout.gift_shop_footer_for_list, parent, false);
                return new ItemViewHolder30(this, view);
            default:
                // Any other type gets an empty View rather than an inflated layout.
                return new ItemViewHolder30(this, new View(context));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    public void setItems(List<GiftShopItemBase> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void appendItems(List<BrandProduct> products) {
        if (this.items == null) {
            return;
        }
        // The insertion point is the last index, so the last entry stays at the end. For example,
        // with 5 items the products go in at index 4. An empty list clamps the index to 0.
        int footerIndex = Math.max(this.items.size() - 1, 0);
        this.items.addAll(footerIndex, products);
        notifyItemRangeInserted(footerIndex, products.size());
    }
}
