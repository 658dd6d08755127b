/*
 * Holds the root LinearLayout of item_point_collection_banner and six required children: a banner
 * image, two buttons and three text views. inflate builds the view unattached, optionally adds it
 * to parent, then delegates to bind. bind finds each child by ID and throws if any is absent, so
 * every field of a built binding is non-null.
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

public final class ItemPointCollectionBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final Button buttonLayout;

  @NonNull
  public final Button buttonText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private ItemPointCollectionBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerImage, @NonNull Button buttonLayout, @NonNull Button buttonText,
      @NonNull TextView descriptionText, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.buttonLayout = buttonLayout;
    this.buttonText = buttonText;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointCollectionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointCollectionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root rather than parent, and
    // bind needs that root to find the children.
    View root = inflater.inflate(R.layout.item_point_collection_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointCollectionBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id at the first missing view.
    // The lookups run in a fixed order, so if button_text and title_text are both absent, the
    // message names button_text.
    missingId: {
      id = R.id.banner_image;
      // findChildViewById searches the root's descendants. The result is cast to the declared
      // widget type, so a view with this ID but of another class throws ClassCastException instead
      // of breaking out.
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.button_layout;
      Button buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.button_text;
      Button buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemPointCollectionBannerBinding((LinearLayout) rootView, bannerImage,
          buttonLayout, buttonText, descriptionText, subtitleText, titleText);
    }
    // This is reached only through a break. getResourceName turns the stored ID into its full
    // package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
