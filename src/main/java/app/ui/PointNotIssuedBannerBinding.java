/*
 * Binds the point_not_issued_banner layout, exposing a title, subtitle, description and image
 * alongside its LinearLayout root. inflate creates the tree and passes it to bind. bind looks the
 * children up in a fixed order and returns a binding only when each one is present. Otherwise it
 * throws, naming the first id it could not find.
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

public final class PointNotIssuedBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  private PointNotIssuedBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionView, @NonNull ImageView imageView,
      @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointNotIssuedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointNotIssuedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attaching under the caller's control through
    // attachToParent. A true value with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.point_not_issued_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointNotIssuedBannerBinding bind(@NonNull View rootView) {
    // The labelled block gives every lookup a single exit to the error path, with id already
    // holding the failing id.
    int id;
    missingId: {
      id = R.id.description_view;
      // Lookups go description, image, subtitle, title; the first null skips the rest.
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is written in camel case, so the layout must declare it
      // exactly as subtitleView.
      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new PointNotIssuedBannerBinding((LinearLayout) rootView, descriptionView, imageView,
          subtitleView, titleView);
    }
    // The resource name, not the raw integer, goes into the message, so a missing title_view is
    // reported by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
