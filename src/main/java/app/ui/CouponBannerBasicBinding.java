/*
 * View binding for coupon_banner_basic that keeps ten required children of a LinearLayout root in
 * final fields: badge views, several texts, the main image, a click area and an inner layout.
 * Callers inflate it or bind an existing view. Either way bind resolves each child in declaration
 * order and throws on the first one absent.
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

public final class CouponBannerBasicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View badgeBackground;

  @NonNull
  public final View badgeFlagView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView benefitTitle1Text;

  @NonNull
  public final LinearLayout clickArea;

  @NonNull
  public final TextView clickRewardStatusText;

  @NonNull
  public final TextView eventNameText;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView partyplusBadgeText;

  /**
   * A child with id root_layout, distinct from rootView, which is the inflated layout's own root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Private; bind has null-checked every view argument before this runs.
   */
  private CouponBannerBasicBinding(@NonNull LinearLayout rootView, @NonNull View badgeBackground,
      @NonNull View badgeFlagView, @NonNull ImageView badgeImage,
      @NonNull TextView benefitTitle1Text, @NonNull LinearLayout clickArea,
      @NonNull TextView clickRewardStatusText, @NonNull TextView eventNameText,
      @NonNull ImageView mainImage, @NonNull TextView partyplusBadgeText,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.badgeBackground = badgeBackground;
    this.badgeFlagView = badgeFlagView;
    this.badgeImage = badgeImage;
    this.benefitTitle1Text = benefitTitle1Text;
    this.clickArea = clickArea;
    this.clickRewardStatusText = clickRewardStatusText;
    this.eventNameText = eventNameText;
    this.mainImage = mainImage;
    this.partyplusBadgeText = partyplusBadgeText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated root, not the inner rootLayout child.
    return rootView;
  }

  @NonNull
  public static CouponBannerBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ XML attributes are ignored and the caller must
    // supply layout params if it needs them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponBannerBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added with addView only when asked, so this returns the layout root
    // rather than the parent. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.coupon_banner_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponBannerBasicBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, and a null result breaks out of the labelled block
    // with id still naming that view. For example, if badge_background and badge_flag_view are
    // found but badge_image is missing, the message names badge_image.
    missingId: {
      id = R.id.badge_background;
      View badgeBackground = ViewBindings.findChildViewById(rootView, id);
      if (badgeBackground == null) {
        break missingId;
      }

      id = R.id.badge_flag_view;
      View badgeFlagView = ViewBindings.findChildViewById(rootView, id);
      if (badgeFlagView == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.benefit_title1_text;
      TextView benefitTitle1Text = ViewBindings.findChildViewById(rootView, id);
      if (benefitTitle1Text == null) {
        break missingId;
      }

      // click_area must be a LinearLayout; a view of another class there fails the generic
      // assignment with ClassCastException.
      id = R.id.click_area;
      LinearLayout clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.click_reward_status_text;
      TextView clickRewardStatusText = ViewBindings.findChildViewById(rootView, id);
      if (clickRewardStatusText == null) {
        break missingId;
      }

      id = R.id.event_name_text;
      TextView eventNameText = ViewBindings.findChildViewById(rootView, id);
      if (eventNameText == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.partyplus_badge_text;
      TextView partyplusBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (partyplusBadgeText == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups passed; the cast still requires the layout root to be a
      // LinearLayout.
      return new CouponBannerBasicBinding((LinearLayout) rootView, badgeBackground, badgeFlagView,
          badgeImage, benefitTitle1Text, clickArea, clickRewardStatusText, eventNameText, mainImage,
          partyplusBadgeText, rootLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
