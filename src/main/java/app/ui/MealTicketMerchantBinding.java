/*
 * View binding for the meal_ticket_merchant layout. bind collects eight children of a LinearLayout
 * root: two Buttons, two ImageViews, three TextViews and a nested LinearLayout. It builds the
 * binding only when every one is present. Each inflate overload inflates the layout, optionally
 * attaches it, and hands the root to bind.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class MealTicketMerchantBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button callButton;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final LinearLayout merchantLayout;

  @NonNull
  public final Button shareButton;

  private MealTicketMerchantBinding(@NonNull LinearLayout rootView, @NonNull Button callButton,
      @NonNull ImageView callIcon, @NonNull TextView categoryText, @NonNull TextView distanceText,
      @NonNull ImageView locationIcon, @NonNull TextView locationText,
      @NonNull LinearLayout merchantLayout, @NonNull Button shareButton) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.callIcon = callIcon;
    this.categoryText = categoryText;
    this.distanceText = distanceText;
    this.locationIcon = locationIcon;
    this.locationText = locationText;
    this.merchantLayout = merchantLayout;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealTicketMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealTicketMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the merchant layout root itself for bind. parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.meal_ticket_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealTicketMerchantBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the eight lookups, so a break leaves it on the first missing
    // view in the order call_button through share_button. Views after it are not checked.
    missingId: {
      id = R.id.call_button;
      // A view with this id that is not a Button fails the assignment with ClassCastException
      // rather than taking the missing-view path.
      Button callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.call_icon;
      ImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.category_text;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.distance_text;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.merchant_layout;
      // merchant_layout must be a descendant of the root, not the root itself, since
      // findChildViewById searches only among the root's children and their subtrees.
      LinearLayout merchantLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantLayout == null) {
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The root cast assumes the inflated layout's top view is a LinearLayout.
      return new MealTicketMerchantBinding((LinearLayout) rootView, callButton, callIcon,
          categoryText, distanceText, locationIcon, locationText, merchantLayout, shareButton);
    }
    // Only reached by break. The message carries the resource name from getResourceName, so the
    // missing view can be identified in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
