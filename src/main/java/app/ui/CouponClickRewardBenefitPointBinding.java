/*
 * Wraps the reward and benefit point layout in a holder whose final fields expose twelve child
 * views: a container, two price texts, two sets of clicked and normal state views, two layout
 * images, an icon and two point texts. Both inflate overloads build the tree and pass its root to
 * bind. Bind looks up each child in a fixed order, stops at the first missing one and reports its
 * resource name; otherwise it returns the populated holder. Fields are assigned once in the
 * private constructor, so a holder always refers to views of one tree.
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

public final class CouponClickRewardBenefitPointBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout benefitLayout;

  @NonNull
  public final TextView benefitPrice1Text;

  @NonNull
  public final TextView benefitPrice2Text;

  /**
   * Typed as plain View, so callers get no widget-specific methods; bind checks only that it is
   * present.
   */
  @NonNull
  public final View benefitRewardClickedView;

  @NonNull
  public final ImageView benefitRewardIcon;

  /**
   * Looked up and stored as an ImageView, not a layout container.
   */
  @NonNull
  public final ImageView benefitRewardLayout;

  @NonNull
  public final View benefitRewardNormalView;

  @NonNull
  public final TextView benefitRewardPointText;

  @NonNull
  public final View rewardOnlyClickedView;

  @NonNull
  public final ImageView rewardOnlyLayout;

  @NonNull
  public final View rewardOnlyNormalView;

  @NonNull
  public final TextView rewardOnlyPointText;

  /**
   * Private, so holders come only from bind, which guarantees every argument was found under the
   * same root.
   */
  private CouponClickRewardBenefitPointBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout benefitLayout, @NonNull TextView benefitPrice1Text,
      @NonNull TextView benefitPrice2Text, @NonNull View benefitRewardClickedView,
      @NonNull ImageView benefitRewardIcon, @NonNull ImageView benefitRewardLayout,
      @NonNull View benefitRewardNormalView, @NonNull TextView benefitRewardPointText,
      @NonNull View rewardOnlyClickedView, @NonNull ImageView rewardOnlyLayout,
      @NonNull View rewardOnlyNormalView, @NonNull TextView rewardOnlyPointText) {
    // Each field stores its argument unchanged; no view is re-queried later.
    this.rootView = rootView;
    this.benefitLayout = benefitLayout;
    this.benefitPrice1Text = benefitPrice1Text;
    this.benefitPrice2Text = benefitPrice2Text;
    this.benefitRewardClickedView = benefitRewardClickedView;
    this.benefitRewardIcon = benefitRewardIcon;
    this.benefitRewardLayout = benefitRewardLayout;
    this.benefitRewardNormalView = benefitRewardNormalView;
    this.benefitRewardPointText = benefitRewardPointText;
    this.rewardOnlyClickedView = rewardOnlyClickedView;
    this.rewardOnlyLayout = rewardOnlyLayout;
    this.rewardOnlyNormalView = rewardOnlyNormalView;
    this.rewardOnlyPointText = rewardOnlyPointText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponClickRewardBenefitPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponClickRewardBenefitPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout parameters but not attached. Attaching
    // is left to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_click_reward_benefit_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponClickRewardBenefitPointBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so that after a break it still names the
    // missing one.
    int id;
    missingId: {
      // Lookups run in this fixed order. If benefit_layout and reward_only_point_text were both
      // absent, only benefit_layout would be reported, because the first failure breaks out.
      id = R.id.benefit_layout;
      LinearLayout benefitLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitLayout == null) {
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

      id = R.id.benefit_reward_clicked_view;
      View benefitRewardClickedView = ViewBindings.findChildViewById(rootView, id);
      if (benefitRewardClickedView == null) {
        break missingId;
      }

      id = R.id.benefit_reward_icon;
      ImageView benefitRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (benefitRewardIcon == null) {
        break missingId;
      }

      id = R.id.benefit_reward_layout;
      ImageView benefitRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitRewardLayout == null) {
        break missingId;
      }

      id = R.id.benefit_reward_normal_view;
      View benefitRewardNormalView = ViewBindings.findChildViewById(rootView, id);
      if (benefitRewardNormalView == null) {
        break missingId;
      }

      id = R.id.benefit_reward_point_text;
      TextView benefitRewardPointText = ViewBindings.findChildViewById(rootView, id);
      if (benefitRewardPointText == null) {
        break missingId;
      }

      id = R.id.reward_only_clicked_view;
      View rewardOnlyClickedView = ViewBindings.findChildViewById(rootView, id);
      if (rewardOnlyClickedView == null) {
        break missingId;
      }

      id = R.id.reward_only_layout;
      ImageView rewardOnlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardOnlyLayout == null) {
        break missingId;
      }

      id = R.id.reward_only_normal_view;
      View rewardOnlyNormalView = ViewBindings.findChildViewById(rootView, id);
      if (rewardOnlyNormalView == null) {
        break missingId;
      }

      id = R.id.reward_only_point_text;
      TextView rewardOnlyPointText = ViewBindings.findChildViewById(rootView, id);
      if (rewardOnlyPointText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new CouponClickRewardBenefitPointBinding((LinearLayout) rootView, benefitLayout,
          benefitPrice1Text, benefitPrice2Text, benefitRewardClickedView, benefitRewardIcon,
          benefitRewardLayout, benefitRewardNormalView, benefitRewardPointText,
          rewardOnlyClickedView, rewardOnlyLayout, rewardOnlyNormalView, rewardOnlyPointText);
    }
    // getResourceName yields the package-qualified name of the id, so the message identifies the
    // exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partially bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
