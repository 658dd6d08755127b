/*
 * Gives typed access to the layout_popular_product item: a LinearLayout root holding a container
 * view, a product image, and rank, subtitle and title text views. inflate builds the tree and
 * hands the root to bind. bind looks up the five children one at a time and creates the instance
 * only when every lookup succeeds. Callers holding a root that was inflated elsewhere can use bind
 * alone.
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

public final class LayoutPopularProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * container is typed as a plain View, so a view of any type carrying that id passes the lookup.
   */
  @NonNull
  public final View container;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private LayoutPopularProductBinding(@NonNull LinearLayout rootView, @NonNull View container,
      @NonNull ImageView productImage, @NonNull TextView rankText, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.productImage = productImage;
    this.rankText = rankText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopularProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopularProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popular_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopularProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order container, product_image, rank_text, subtitle_text, title_text.
      // The first one that returns null stops the sequence, so when several views are missing,
      // only the earliest is reported.
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.rank_text;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        // For example, if container and product_image are present but rank_text is not, the thrown
        // message names rank_text, and the last two ids are never checked.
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

      // The root must be a LinearLayout for this cast, or ClassCastException is thrown.
      return new LayoutPopularProductBinding((LinearLayout) rootView, container, productImage,
          rankText, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
