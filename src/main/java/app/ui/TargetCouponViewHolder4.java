/*
 * Holds one coupon category row. bind stores the category, colors the label by its selection
 * state, sets the name, and shows and loads a badge icon only when a badge URL is present. bind
 * and getCategory go through dispatchBind by op-code remainder.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;

public class TargetCouponViewHolder4 extends RecyclerView.ViewHolder {
    /**
     * badgeIcon, itemContainer and labelText are not set by the constructor, so they must be
     * assigned before bind runs.
     */
    public ImageView badgeIcon;
    public TargetCouponCategory category;
    public View itemContainer;
    public TextView labelText;
    public final CouponCategoryAdapter adapter;

    public TargetCouponViewHolder4(CouponCategoryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }

    public void bind(TargetCouponCategory category) {
        dispatchBind(691454, new Object[]{category});
    }

    public TargetCouponCategory getCategory() {
        return (TargetCouponCategory) dispatchBind(84953, new Object[0]);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchBind(op, args);
    }

    private Object dispatchBind(int op, Object... args) {
        switch (op % (0x586c8949 ^ ClassCapability.getFlags())) {
            case 43:
                return this.category;
            case 44:
                this.category = (TargetCouponCategory) args[0];
                // The color is recomputed on every bind because a RecyclerView holder is reused
                // across rows.
                if (this.category.isSelected()) {
                    int color = ContextCompat.getColor(this.adapter.context, ResourceIds6.color.transparent_88_black);
                    this.labelText.setTextColor(color);
                } else {
                    int color2 = ContextCompat.getColor(this.adapter.context, ResourceIds6.color.transparent_40_black);
                    this.labelText.setTextColor(color2);
                }
                this.labelText.setText(this.category.getCategoryName());
                boolean isBadgeImageUrlEmpty = StringUtils2.isEmpty(this.category.mBadgeIconImageUrl);
                // Visibility is set for both outcomes, so a reused holder does not keep the
                // previous row's badge.
                ViewVisibility.setVisible(this.badgeIcon, !isBadgeImageUrlEmpty);
                if (!isBadgeImageUrlEmpty) {
                    // Only a non-empty URL is loaded; an empty one leaves the icon hidden without
                    // any load.
                    ImageLoader2.getInstance().loadWithAppContext(this.badgeIcon, this.category.mBadgeIconImageUrl);
                    break;
                }
                break;
            default:
                return null;
        }
        return null;
    }
}
