/*
 * Binds the item_coupon_ad_brand layout: a LinearLayout root holding a RecyclerView for banners,
 * three Buttons and a nested LinearLayout with the root_layout id. inflate builds the tree and
 * delegates to bind, which looks up the five children in order. bind throws a NullPointerException
 * naming the first missing id, so every field of a returned binding is set.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class ItemCouponAdBrandBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView bannerRecyclerView;

  @NonNull
  public final Button brandButton;

  @NonNull
  public final Button brandLinkButton;

  @NonNull
  public final Button collectionLinkButton;

  /**
   * Held separately from rootView: getRoot returns rootView, while rootLayout is whatever view the
   * root_layout id resolves to inside it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ItemCouponAdBrandBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bannerRecyclerView, @NonNull Button brandButton,
      @NonNull Button brandLinkButton, @NonNull Button collectionLinkButton,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.bannerRecyclerView = bannerRecyclerView;
    this.brandButton = brandButton;
    this.brandLinkButton = brandLinkButton;
    this.collectionLinkButton = collectionLinkButton;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponAdBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponAdBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. When attachToParent is true, the
    // addView below attaches the root, and a null parent would throw there.
    View root = inflater.inflate(R.layout.item_coupon_ad_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponAdBrandBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. If collection_link_button is missing, for example, the three
    // earlier views have been found and the message names collection_link_button.
    missingId: {
      id = R.id.banner_recycler_view;
      RecyclerView bannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecyclerView == null) {
        break missingId;
      }

      id = R.id.brand_button;
      Button brandButton = ViewBindings.findChildViewById(rootView, id);
      if (brandButton == null) {
        break missingId;
      }

      id = R.id.brand_link_button;
      Button brandLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (brandLinkButton == null) {
        break missingId;
      }

      id = R.id.collection_link_button;
      Button collectionLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (collectionLinkButton == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      return new ItemCouponAdBrandBinding((LinearLayout) rootView, bannerRecyclerView, brandButton,
          brandLinkButton, collectionLinkButton, rootLayout);
    }
    // Builds the message from the resource name of the id that failed. This line is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
