/*
 * View binding for the ad_banner layout: it looks up five required child views by id and keeps
 * them, with the LinearLayout root, in final fields. inflate always goes through bind, so a
 * binding exists only when every required view was found.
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

public final class AdBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final View container;

  @NonNull
  public final View couponView;

  @NonNull
  public final View fallbackView;

  /**
   * Separate from rootView: rootView is the inflated root, while this is the child with id
   * root_layout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private AdBannerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bannerLayout,
      @NonNull View container, @NonNull View couponView, @NonNull View fallbackView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.container = container;
    this.couponView = couponView;
    this.fallbackView = fallbackView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching so the root still gets layout params from parent; it is added
    // below only on request, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBannerBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so when one lookup fails and breaks out of the
    // labeled block, id still names the missing view.
    int id;
    missingId: {
      id = R.id.banner_layout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      View couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.fallback_view;
      View fallbackView = ViewBindings.findChildViewById(rootView, id);
      if (fallbackView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      return new AdBannerBinding((LinearLayout) rootView, bannerLayout, container, couponView,
          fallbackView, rootLayout);
    }
    // Example: if coupon_view is absent, id holds R.id.coupon_view and the message ends with that
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
