/*
 * Gives typed access to twelve views of the floating_popup layout, whose root is a LinearLayout:
 * seven tab views, the close button and icon images, the title text, and the content and frame
 * layouts. Either inflate path ends in bind. bind looks up all twelve ids in a fixed order and
 * builds the binding only if every one is found. The first absent id aborts with a
 * NullPointerException naming it.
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

public final class FloatingPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The seven tab fields are typed as plain View, so bind accepts any widget under those ids.
   */
  @NonNull
  public final View bizWelfareTab;

  @NonNull
  public final View campusTab;

  /**
   * closeButton and iconImage must be ImageViews in the layout. Otherwise the lookup's implicit
   * cast throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View couponTab;

  @NonNull
  public final View financeTab;

  /**
   * frameRoot comes from the frame_root id lookup, while rootView is the view passed to bind.
   */
  @NonNull
  public final LinearLayout frameRoot;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View moreServiceTab;

  @NonNull
  public final View paymentTab;

  @NonNull
  public final View pointTab;

  @NonNull
  public final TextView titleText;

  private FloatingPopupBinding(@NonNull LinearLayout rootView, @NonNull View bizWelfareTab,
      @NonNull View campusTab, @NonNull ImageView closeButton, @NonNull LinearLayout contentLayout,
      @NonNull View couponTab, @NonNull View financeTab, @NonNull LinearLayout frameRoot,
      @NonNull ImageView iconImage, @NonNull View moreServiceTab, @NonNull View paymentTab,
      @NonNull View pointTab, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bizWelfareTab = bizWelfareTab;
    this.campusTab = campusTab;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.couponTab = couponTab;
    this.financeTab = financeTab;
    this.frameRoot = frameRoot;
    this.iconImage = iconImage;
    this.moreServiceTab = moreServiceTab;
    this.paymentTab = paymentTab;
    this.pointTab = pointTab;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false returns the popup root, not the parent, and the parent lends layout
    // params. When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.floating_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingPopupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order biz_welfare_tab, campus_tab, close_button, content_layout,
    // coupon_tab, finance_tab, frame_root, icon_image, more_service_tab, payment_tab, point_tab,
    // title_text. Each null breaks out with id left at that entry.
    missingId: {
      id = R.id.biz_welfare_tab;
      View bizWelfareTab = ViewBindings.findChildViewById(rootView, id);
      if (bizWelfareTab == null) {
        break missingId;
      }

      id = R.id.campus_tab;
      View campusTab = ViewBindings.findChildViewById(rootView, id);
      if (campusTab == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coupon_tab;
      View couponTab = ViewBindings.findChildViewById(rootView, id);
      if (couponTab == null) {
        break missingId;
      }

      id = R.id.finance_tab;
      View financeTab = ViewBindings.findChildViewById(rootView, id);
      if (financeTab == null) {
        break missingId;
      }

      id = R.id.frame_root;
      LinearLayout frameRoot = ViewBindings.findChildViewById(rootView, id);
      if (frameRoot == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.more_service_tab;
      View moreServiceTab = ViewBindings.findChildViewById(rootView, id);
      if (moreServiceTab == null) {
        break missingId;
      }

      id = R.id.payment_tab;
      View paymentTab = ViewBindings.findChildViewById(rootView, id);
      if (paymentTab == null) {
        break missingId;
      }

      id = R.id.point_tab;
      View pointTab = ViewBindings.findChildViewById(rootView, id);
      if (pointTab == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All twelve views are non-null here, and the cast requires a LinearLayout root.
      return new FloatingPopupBinding((LinearLayout) rootView, bizWelfareTab, campusTab,
          closeButton, contentLayout, couponTab, financeTab, frameRoot, iconImage, moreServiceTab,
          paymentTab, pointTab, titleText);
    }
    // For example, if icon_image and title_text are both missing, the lookups stop at icon_image,
    // so the message names only icon_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
