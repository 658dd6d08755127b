/*
 * View binding for the product_item layout: inflate creates the tree and hands its root to bind,
 * which finds five required children by ID and stores them with the root in final fields. Lookup
 * stops at the first missing child and throws, naming that ID's resource, so a binding is never
 * built with a null field.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class ProductItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget class may carry this ID in the layout.
   */
  @NonNull
  public final View container;

  @NonNull
  public final TextView promotionView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView titleView;

  private ProductItemBinding(@NonNull LinearLayout rootView, @NonNull View container,
      @NonNull TextView promotionView, @NonNull TextView subtitleView, @NonNull ImageView thumbnail,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.container = container;
    this.promotionView = promotionView;
    this.subtitleView = subtitleView;
    this.thumbnail = thumbnail;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root's layout_ attributes get no container to
    // turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent is used only for layout params, and the view is
    // added below when asked.
    View root = inflater.inflate(R.layout.product_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the child that was not
    // found.
    int id;
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.promotion_view;
      TextView promotionView = ViewBindings.findChildViewById(rootView, id);
      if (promotionView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another top-level type throws
      // ClassCastException here.
      return new ProductItemBinding((LinearLayout) rootView, container, promotionView, subtitleView,
          thumbnail, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
