/*
 * Inflates the coupon list item layout and keeps typed references to its root and three child
 * views, so a coupon row can be filled without repeated lookups. inflate21 inflates without a
 * parent and looks up each child by id in turn. It builds the binding only when all three are
 * found. Otherwise it throws, naming the first id that was not found.
 */
package app.ui;

import app.AppResources5;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** 쿠폰 아이템 */

public final class CouponListItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout couponWrap;

    @NonNull
    public final ImageView imgCouponStatus;

    @NonNull
    public final TextView txtBadgeDDay;

    /**
     * Stores the views exactly as passed and does no checks of its own.
     */
    public CouponListItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LinearLayout couponWrap,
            @NonNull ImageView imgCouponStatus,
            @NonNull TextView txtBadgeDDay) {
        this.rootView = rootView;
        this.couponWrap = couponWrap;
        this.imgCouponStatus = imgCouponStatus;
        this.txtBadgeDDay = txtBadgeDDay;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root gets no layout params from a
     * container and is not attached to one.
     */
    @NonNull
    public static CouponListItemBinding inflate21(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(AppResources5.layout.coupon_list_coupon_view, null, false);
        if (false) {
            ViewGroup parent = null;
            parent.addView(root);
        }
        // id is reassigned before each lookup, so on failure it still holds the id of the view
        // that was not found. For example, if coupon_wrap is found but img_coupon_status is not,
        // the error names img_coupon_status.
        int id = AppResources5.id.coupon_wrap;
        LinearLayout couponWrap = ViewBindings.findChildViewById(root, id);
        if (couponWrap != null) {
            id = AppResources5.id.img_coupon_status;
            ImageView imgCouponStatus = ViewBindings.findChildViewById(root, id);
            if (imgCouponStatus != null) {
                id = AppResources5.id.txt_badge_d_day;
                TextView txtBadgeDDay = ViewBindings.findChildViewById(root, id);
                if (txtBadgeDDay != null) {
                    // The cast requires the layout's top-level element to be a RelativeLayout; any
                    // other root type throws ClassCastException here.
                    return new CouponListItemBinding(
                            (RelativeLayout) root, couponWrap, imgCouponStatus, txtBadgeDDay);
                }
            }
        }

        // Turns the failing id into its resource name and appends it to a decoded message prefix
        // for the thrown NullPointerException.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException(
                ByteUtils4.decodeTextAlt("", (short) (MersenneRandom.nextInt() ^ 0x7600))
                        .concat(missingId));
    }
}
