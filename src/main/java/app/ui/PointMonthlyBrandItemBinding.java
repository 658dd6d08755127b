/*
 * View binding for a brand item layout. It inflates the layout, looks up the badge and brand image
 * views by id, and wraps them together with the root LinearLayout. Both inflate overloads and
 * getRoot go through code-selected dispatchers. Case 2 calls the three-argument inflate with no
 * parent and no attach, and a missing child view makes inflation throw NullPointerException naming
 * the resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.widget.common.image.RoundishImageView;

public final class PointMonthlyBrandItemBinding implements ViewBinding {
    public final ImageView badgeImageView;
    public final RoundishImageView brandImageView;
    public final LinearLayout contentLayout;
    /**
     * rootLayout and contentLayout receive the same inflated root view.
     */
    public final LinearLayout rootLayout;

    public PointMonthlyBrandItemBinding(LinearLayout linearLayout, ImageView imageView, RoundishImageView roundishImageView, LinearLayout linearLayout2) {
        this.rootLayout = linearLayout;
        this.badgeImageView = imageView;
        this.brandImageView = roundishImageView;
        this.contentLayout = linearLayout2;
    }

    public static PointMonthlyBrandItemBinding inflate(LayoutInflater layoutInflater) {
        // The cast of a null result succeeds, so an unmatched code makes this return null.
        PointMonthlyBrandItemBinding inflate = (PointMonthlyBrandItemBinding) invokeStatic(485202, layoutInflater);
        return inflate;
    }

    public static PointMonthlyBrandItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        PointMonthlyBrandItemBinding inflate = (PointMonthlyBrandItemBinding) invokeStatic(1200873, layoutInflater, viewGroup, Boolean.valueOf(z));
        return inflate;
    }

    // Runs the static member selected by the call code
    public static Object invokeStatic(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 2:
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                // With a null parent and attach false, the addView branch is never taken.
                return inflate(layoutInflater, null, false);
            case 3:
                LayoutInflater layoutInflater2 = (LayoutInflater) objArr[0];
                ViewGroup viewGroup = (ViewGroup) objArr[1];
                boolean booleanValue = ((Boolean) objArr[2]).booleanValue();
                // Inflation always passes attachToRoot false. Attaching is done by hand below,
                // which needs a non-null viewGroup when attach is true, or addView throws
                // NullPointerException.
                View inflate = layoutInflater2.inflate(ResourceIds6.layout.payco_main_point_monthly_brand_item, viewGroup, false);
                if (booleanValue) {
                    viewGroup.addView(inflate);
                }
                // i2 holds the id being looked up, so on failure it names the first missing view.
                // For example, if the badge view is found but the brand view is not, i2 is
                // brand_image_view.
                int i2 = ResourceIds6.id.badge_image_view;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i2);
                if (imageView != null) {
                    i2 = ResourceIds6.id.brand_image_view;
                    RoundishImageView roundishImageView = (RoundishImageView) ViewBindings.findChildViewById(inflate, i2);
                    if (roundishImageView != null) {
                        // A root that is not a LinearLayout throws ClassCastException here.
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        return new PointMonthlyBrandItemBinding((LinearLayout) inflate, imageView, roundishImageView, linearLayout);
                    }
                }
                String resourceName = inflate.getResources().getResourceName(i2);
                int seed;
                int seed2;
                // The message prefix is decoded at run time, and the missing resource's name is
                // appended to it.
                String decodeString = StringDecoderF.decodeString("",
                        (short) (((seed = MessageKeySeed.value()) | 0xffffede4) & (~seed | ~-4636)),
                        (short) (~-4633 & (seed2 = MessageKeySeed.value()) | ~seed2 & ~0x1218));
                throw new NullPointerException(decodeString.concat(resourceName));
            default:
                return null;
        }
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // getRoot relies on invoke returning rootLayout. An unmatched code would return null.
        View root = (View) invoke(223705);
        return root;
    }

    // Runs the instance member selected by the call code
    public Object invoke(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 5365:
                return rootLayout;
            default:
                return null;
        }
    }
}
