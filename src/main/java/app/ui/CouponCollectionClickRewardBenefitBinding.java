/*
 * Wraps the collection reward and benefit layout in a holder whose final fields expose twelve
 * child views in two groups. The benefit group has a container, a badge image and text, an icon, a
 * selected-state view, an image and two price texts; the point group has a badge image and text,
 * an icon and a selected-state view. Both inflate overloads build the tree and pass its root to
 * bind. Bind looks each child up by id in a fixed order and either returns the holder or throws,
 * naming the first id it could not find.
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

public final class CouponCollectionClickRewardBenefitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout benefitLayout;

  @NonNull
  public final ImageView benefitPointBadgeLayout;

  @NonNull
  public final TextView benefitPointBadgeText;

  @NonNull
  public final ImageView benefitPointIcon;

  /**
   * Plain View: only its presence is verified, so code using it must rely on View methods or cast.
   */
  @NonNull
  public final View benefitPointIconSelected;

  @NonNull
  public final ImageView benefitPointImage;

  @NonNull
  public final TextView benefitPrice1Text;

  @NonNull
  public final TextView benefitPrice2Text;

  @NonNull
  public final ImageView pointBadgeLayout;

  @NonNull
  public final TextView pointBadgeText;

  @NonNull
  public final ImageView pointIcon;

  @NonNull
  public final View pointIconSelected;

  /**
   * Private, so instances come only from bind, and every field refers to a view found under the
   * same root.
   */
  private CouponCollectionClickRewardBenefitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout benefitLayout, @NonNull ImageView benefitPointBadgeLayout,
      @NonNull TextView benefitPointBadgeText, @NonNull ImageView benefitPointIcon,
      @NonNull View benefitPointIconSelected, @NonNull ImageView benefitPointImage,
      @NonNull TextView benefitPrice1Text, @NonNull TextView benefitPrice2Text,
      @NonNull ImageView pointBadgeLayout, @NonNull TextView pointBadgeText,
      @NonNull ImageView pointIcon, @NonNull View pointIconSelected) {
    // Assigned once; the holder keeps references to these exact views for its whole life.
    this.rootView = rootView;
    this.benefitLayout = benefitLayout;
    this.benefitPointBadgeLayout = benefitPointBadgeLayout;
    this.benefitPointBadgeText = benefitPointBadgeText;
    this.benefitPointIcon = benefitPointIcon;
    this.benefitPointIconSelected = benefitPointIconSelected;
    this.benefitPointImage = benefitPointImage;
    this.benefitPrice1Text = benefitPrice1Text;
    this.benefitPrice2Text = benefitPrice2Text;
    this.pointBadgeLayout = pointBadgeLayout;
    this.pointBadgeText = pointBadgeText;
    this.pointIcon = pointIcon;
    this.pointIconSelected = pointIconSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCollectionClickRewardBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCollectionClickRewardBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the inflated root, while attaching is deferred to
    // addView below. That call dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_collection_click_reward_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCollectionClickRewardBenefitBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.benefit_layout;
      LinearLayout benefitLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitLayout == null) {
        break missingId;
      }

      // Order here decides which id is reported. With both point_icon and
      // benefit_point_badge_layout absent, the checks stop at benefit_point_badge_layout because
      // it comes first.
      id = R.id.benefit_point_badge_layout;
      ImageView benefitPointBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitPointBadgeLayout == null) {
        break missingId;
      }

      id = R.id.benefit_point_badge_text;
      TextView benefitPointBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (benefitPointBadgeText == null) {
        break missingId;
      }

      id = R.id.benefit_point_icon;
      ImageView benefitPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (benefitPointIcon == null) {
        break missingId;
      }

      id = R.id.benefit_point_icon_selected;
      View benefitPointIconSelected = ViewBindings.findChildViewById(rootView, id);
      if (benefitPointIconSelected == null) {
        break missingId;
      }

      id = R.id.benefit_point_image;
      ImageView benefitPointImage = ViewBindings.findChildViewById(rootView, id);
      if (benefitPointImage == null) {
        break missingId;
      }

      id = R.id.benefit_price1_text;
      TextView benefitPrice1Text = ViewBindings.findChildViewById(rootView, id);
      if (benefitPrice1Text == null) {
        break missingId;
      }

      id = R.id.benefit_price2_text;
      TextView benefitPrice2Text = ViewBindings.findChildViewById(rootView, id);
      if (benefitPrice2Text == null) {
        break missingId;
      }

      // The point group uses ids separate from the benefit group, so a layout must contain both
      // groups for bind to succeed.
      id = R.id.point_badge_layout;
      ImageView pointBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointBadgeLayout == null) {
        break missingId;
      }

      id = R.id.point_badge_text;
      TextView pointBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (pointBadgeText == null) {
        break missingId;
      }

      id = R.id.point_icon;
      ImageView pointIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointIcon == null) {
        break missingId;
      }

      id = R.id.point_icon_selected;
      View pointIconSelected = ViewBindings.findChildViewById(rootView, id);
      if (pointIconSelected == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new CouponCollectionClickRewardBenefitBinding((LinearLayout) rootView, benefitLayout,
          benefitPointBadgeLayout, benefitPointBadgeText, benefitPointIcon,
          benefitPointIconSelected, benefitPointImage, benefitPrice1Text, benefitPrice2Text,
          pointBadgeLayout, pointBadgeText, pointIcon, pointIconSelected);
    }
    // Reached only through a break; id still holds the failing lookup's value, and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing guarantees callers never see a holder with a null field, matching the @NonNull
    // annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
