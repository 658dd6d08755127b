/*
 * Binds the item_gift_shop_product layout, exposing its root LinearLayout, two Buttons and a
 * RecyclerView as final fields. Both inflate overloads create the view tree and pass it to bind,
 * which resolves the three children in order and returns a binding only when every one is present.
 * Otherwise bind throws, naming the first child it could not find.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class ItemGiftShopProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button linkButton;

  @NonNull
  public final Button moreButton;

  @NonNull
  public final RecyclerView productList;

  private ItemGiftShopProductBinding(@NonNull LinearLayout rootView, @NonNull Button linkButton,
      @NonNull Button moreButton, @NonNull RecyclerView productList) {
    this.rootView = rootView;
    this.linkButton = linkButton;
    this.moreButton = moreButton;
    this.productList = productList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftShopProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attachToRoot so the parent only lends layout parameters; a true
    // attachToParent then adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_shop_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftShopProductBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for any missing child, with id recording which
    // lookup failed.
    missingId: {
      id = R.id.link_button;
      Button linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.more_button;
      Button moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the inflated root is not a LinearLayout.
      return new ItemGiftShopProductBinding((LinearLayout) rootView, linkButton, moreButton,
          productList);
    }
    // For example, if link_button and more_button exist but product_list does not, id is
    // R.id.product_list here and the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
