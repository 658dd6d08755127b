/*
 * Binds the point_offerwall_section layout: header image and title, a banner placeholder and
 * recycler, an expand area with a toggle icon and text, and footer views. inflate builds the tree
 * and bind looks up the nine children in a fixed order. The binding is created only when all of
 * them are found, and the first missing id throws with its resource name. Callers then drive
 * expand and toggle behaviour through these fields.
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

public final class PointOfferwallSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed only as View, like bannerRecycler, so a caller needing a specific view API must cast it.
   */
  @NonNull
  public final View bannerPlaceholder;

  /**
   * Despite its name, this field is declared as a plain View; setting an adapter needs a cast to
   * the actual class.
   */
  @NonNull
  public final View bannerRecycler;

  @NonNull
  public final LinearLayout expandArea;

  @NonNull
  public final TextView footerArea;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView toggleIcon;

  @NonNull
  public final TextView toggleText;

  private PointOfferwallSectionBinding(@NonNull LinearLayout rootView,
      @NonNull View bannerPlaceholder, @NonNull View bannerRecycler,
      @NonNull LinearLayout expandArea, @NonNull TextView footerArea, @NonNull TextView footerText,
      @NonNull ImageView headerImage, @NonNull TextView headerTitle, @NonNull ImageView toggleIcon,
      @NonNull TextView toggleText) {
    this.rootView = rootView;
    this.bannerPlaceholder = bannerPlaceholder;
    this.bannerRecycler = bannerRecycler;
    this.expandArea = expandArea;
    this.footerArea = footerArea;
    this.footerText = footerText;
    this.headerImage = headerImage;
    this.headerTitle = headerTitle;
    this.toggleIcon = toggleIcon;
    this.toggleText = toggleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointOfferwallSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the section root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointOfferwallSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params and the addView
    // below attaches. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.point_offerwall_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointOfferwallSectionBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break carries the failing id to the error path.
    int id;
    missingId: {
      id = R.id.banner_placeholder;
      // Lookups run banner placeholder, banner recycler, expand area, footers, header, toggle. For
      // example, a missing header_image is reported after five successful lookups, and the three
      // later ids are skipped.
      View bannerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (bannerPlaceholder == null) {
        break missingId;
      }

      id = R.id.banner_recycler;
      View bannerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecycler == null) {
        break missingId;
      }

      id = R.id.expand_area;
      LinearLayout expandArea = ViewBindings.findChildViewById(rootView, id);
      if (expandArea == null) {
        break missingId;
      }

      id = R.id.footer_area;
      TextView footerArea = ViewBindings.findChildViewById(rootView, id);
      if (footerArea == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.toggle_icon;
      ImageView toggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (toggleIcon == null) {
        break missingId;
      }

      id = R.id.toggle_text;
      TextView toggleText = ViewBindings.findChildViewById(rootView, id);
      if (toggleText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; other root types throw ClassCastException.
      return new PointOfferwallSectionBinding((LinearLayout) rootView, bannerPlaceholder,
          bannerRecycler, expandArea, footerArea, footerText, headerImage, headerTitle, toggleIcon,
          toggleText);
    }
    // getResourceName converts the failing numeric id to its resource name, and the
    // NullPointerException message is built from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
