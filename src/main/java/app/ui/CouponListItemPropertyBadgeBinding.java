/*
 * Binds the coupon_list_item_property_badge layout, a LinearLayout root holding three badge views
 * that are typed only as plain View. inflate creates the hierarchy detached, adds it to the parent
 * when asked, and delegates to bind. bind finds the three children in a fixed order and returns
 * the binding only if all of them are present.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class CouponListItemPropertyBadgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View buyBadgeView;

  @NonNull
  public final View leafletBadgeView;

  @NonNull
  public final View loginBadgeView;

  private CouponListItemPropertyBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull View buyBadgeView, @NonNull View leafletBadgeView, @NonNull View loginBadgeView) {
    this.rootView = rootView;
    this.buyBadgeView = buyBadgeView;
    this.leafletBadgeView = leafletBadgeView;
    this.loginBadgeView = loginBadgeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponListItemPropertyBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponListItemPropertyBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_list_item_property_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponListItemPropertyBadgeBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, on a break, it names the first child that was
    // missing; if buy_badge_view is present but leaflet_badge_view is not, the message reports
    // leaflet_badge_view and login_badge_view is never looked up.
    int id;
    missingId: {
      id = R.id.buy_badge_view;
      View buyBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (buyBadgeView == null) {
        break missingId;
      }

      id = R.id.leaflet_badge_view;
      View leafletBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (leafletBadgeView == null) {
        break missingId;
      }

      id = R.id.login_badge_view;
      View loginBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (loginBadgeView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type causes a ClassCastException
      // rather than the missing-ID error.
      return new CouponListItemPropertyBadgeBinding((LinearLayout) rootView, buyBadgeView,
          leafletBadgeView, loginBadgeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
