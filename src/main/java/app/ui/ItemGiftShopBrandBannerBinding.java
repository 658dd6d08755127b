/*
 * Binds the item_gift_shop_brand_banner layout, exposing its root LinearLayout plus four children:
 * a banner container, a brand image, a brand name text and a second LinearLayout. inflate builds
 * the view tree and delegates to bind, which looks up each child by id and constructs the binding
 * only once all four are found. The fields are final and set once in the private constructor, so
 * callers reuse them without further lookups.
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

public final class ItemGiftShopBrandBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final TextView brandNameText;

  @NonNull
  public final LinearLayout rootLayout;

  private ItemGiftShopBrandBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull ImageView brandImage,
      @NonNull TextView brandNameText, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.brandImage = brandImage;
    this.brandNameText = brandNameText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftShopBrandBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftShopBrandBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the parent's layout parameters apply; attaching
    // happens below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_gift_shop_brand_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftShopBrandBannerBinding bind(@NonNull View rootView) {
    // id holds whichever resource was looked up last, which lets the code after the labeled block
    // report exactly the missing child.
    int id;
    // Lookups run in field order and the first missing child leaves the block, so only one missing
    // id is reported even if several are absent.
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.brand_image;
      ImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.brand_name_text;
      TextView brandNameText = ViewBindings.findChildViewById(rootView, id);
      if (brandNameText == null) {
        break missingId;
      }

      // root_layout is searched for as a child and is a different view from rootView, the view
      // bind was given.
      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemGiftShopBrandBannerBinding((LinearLayout) rootView, bannerContainer,
          brandImage, brandNameText, rootLayout);
    }
    // For example, if brand_name_text is absent, id still holds R.id.brand_name_text when the
    // block is left, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
