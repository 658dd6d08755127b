/*
 * Adapts a list of TargetCouponCategory entries to RecyclerView rows, inflating each from
 * target_coupon_category_item and binding it through CategoryViewHolder6. It also reports which
 * category is flagged selected. A null list is treated as empty for counting, binding and the
 * selection lookup. The listener field is only read by getListener, and nothing in this class
 * assigns it.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;

import java.util.List;

/**
 * 쿠폰 Category Adapter.
 */
public class CouponCategoryAdapter extends RecyclerView.Adapter {

    /** TAG. */
    public static final String TAG = "";

    /** Context. */
    public Context context;

    /** 타겟쿠폰 카테고리 목록. */
    public List<TargetCouponCategory> categories;

    /** CouponItemListener. */
    public CouponItemListener listener;

    /**
     * Instantiates a new Coupon category adapter.
     *
     * @param context         the context
     * @param categoryList    the category list
     */
    public CouponCategoryAdapter(Context context, List<TargetCouponCategory> categoryList) {
        this.context = context;
        this.categories = categoryList;
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView never reuses one
     * row's holder for another position; onCreateViewHolder ignores viewType and always inflates
     * the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        // The position itself serves as the view type
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(AppResources5.layout.target_coupon_category_item, parent, false);
        // The holder receives this adapter as well as the inflated view.
        final CategoryViewHolder6 vh = new CategoryViewHolder6(this, view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // bindItem casts the holder back to CategoryViewHolder6 before binding, so holders must
        // come from onCreateViewHolder above.
        CouponCategoryAdapter.this.bindItem((TargetCouponViewHolder4) holder, position);
    }

    /**
     * Bind item.
     *
     * @param holder the holder
     * @param position the position
     */
    public void bindItem(TargetCouponViewHolder4 holder, int position) {

        // NO_POSITION is -1; other out-of-range positions are not checked, and categories.get
        // would throw IndexOutOfBoundsException for them.
        if (position == RecyclerView.NO_POSITION || categories == null) {
            return;
        }

        final TargetCouponCategory couponCategory = categories.get(position);
        ((CategoryViewHolder6) holder).bind(couponCategory);
    }

    /**
     * Gets selected index.
     *
     * @return the selected index
     */
    public int getSelectedIndex() {
        // Linear scan returning the first selected index, or -1 when the list is null, empty or
        // has no selection; for example, flags false, true, true give 1.
        int index = -1;

        if (categories == null) {
            return index;
        }

        int totSize = categories.size();
        for (int i = 0; i < totSize; ++i) {
            if (categories.get(i).isSelected()) {
                index = i;
                break;
            }
        }

        return index;
    }

    @Override
    public int getItemCount() {
        // Null list counts as zero rows, matching the null guards in bindItem and
        // getSelectedIndex.
        return categories == null ? 0 : categories.size();
    }

    public List<TargetCouponCategory> getCategories() {
        return categories;
    }

    public CouponItemListener getListener() {
        return listener;
    }

}
