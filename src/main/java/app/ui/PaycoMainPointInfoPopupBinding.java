/*
 * Gives typed access to the ten child views of the point info popup layout, held under a
 * LinearLayout root. The inflate overloads inflate the layout and defer to bind. bind resolves
 * every child in a fixed order, updating id before each lookup, and throws naming the first
 * missing one. A binding returned by bind therefore has all ten fields non-null. Adding or
 * renaming an ID in the layout needs matching changes to the fields, the constructor and bind.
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

public final class PaycoMainPointInfoPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button linkButton;

  /**
   * A LinearLayout inside the root, looked up by R.id.popup_layout and distinct from rootView.
   */
  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final TextView subTextView;

  /**
   * titleText and titleView, like descriptionText and descriptionView, are separate views bound
   * from different IDs.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleView;

  private PaycoMainPointInfoPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerImage, @NonNull Button closeButton,
      @NonNull TextView descriptionText, @NonNull TextView descriptionView,
      @NonNull ImageView imageView, @NonNull Button linkButton, @NonNull LinearLayout popupLayout,
      @NonNull TextView subTextView, @NonNull TextView titleText, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.descriptionView = descriptionView;
    this.imageView = imageView;
    this.linkButton = linkButton;
    this.popupLayout = popupLayout;
    this.subTextView = subTextView;
    this.titleText = titleText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaycoMainPointInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaycoMainPointInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and addView below does the
    // attaching. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.payco_main_point_info_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaycoMainPointInfoPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is banner_image, close_button, descriptionText, description_view, image_view,
      // link_button, popup_layout, sub_text_view, title_text, title_view. If only image_view is
      // missing, the first four lookups succeed, id then holds R.id.image_view, and the exception
      // names it.
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // This ID is camelCase, unlike the snake_case IDs around it, so the layout must use exactly
      // descriptionText.
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.description_view;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.link_button;
      Button linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.popup_layout;
      LinearLayout popupLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupLayout == null) {
        break missingId;
      }

      id = R.id.sub_text_view;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all ten lookups. A different root type
      // throws ClassCastException.
      return new PaycoMainPointInfoPopupBinding((LinearLayout) rootView, bannerImage, closeButton,
          descriptionText, descriptionView, imageView, linkButton, popupLayout, subTextView,
          titleText, titleView);
    }
    // getResourceName gives the package:type/name string for the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
