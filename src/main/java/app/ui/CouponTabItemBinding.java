/*
 * Binds the coupon_tab_item layout, whose LinearLayout root contains a badge text, a clickable
 * LinearLayout area, an icon image, a TabLayout and a title text. inflate inflates the layout
 * detached from the parent, attaches it only when asked, and delegates to bind. bind resolves the
 * five children in declaration order and returns the binding only when every one is found;
 * otherwise it throws with the resource name of the first one missing.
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

import com.google.android.material.tabs.TabLayout;
import com.milevo.payapp.R;

public final class CouponTabItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final LinearLayout clickArea;

  @NonNull
  public final ImageView iconImage;

  /**
   * The TabLayout is a descendant of the tab item's own root, found by ID like the other children.
   */
  @NonNull
  public final TabLayout tabContainer;

  @NonNull
  public final TextView titleText;

  private CouponTabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView badgeText,
      @NonNull LinearLayout clickArea, @NonNull ImageView iconImage,
      @NonNull TabLayout tabContainer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.badgeText = badgeText;
    this.clickArea = clickArea;
    this.iconImage = iconImage;
    this.tabContainer = tabContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponTabItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported: if icon_image and title_text are both absent, the
    // break at the icon_image check fires first, so only icon_image appears in the message.
    missingId: {
      id = R.id.badge_text;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.click_area;
      LinearLayout clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tab_container;
      TabLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CouponTabItemBinding((LinearLayout) rootView, badgeText, clickArea, iconImage,
          tabContainer, titleText);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
