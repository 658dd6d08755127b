/*
 * Binds the gift_shop_brand layout, whose root must be a LinearLayout, to four child views found
 * by the ids kr, xr, l_r and z_r. Both inflate overloads build the tree and pass its root to bind,
 * which either returns a binding holding all four views or throws naming the first id it could not
 * find.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class GiftShopBrandBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View KR;

  @NonNull
  public final View XR;

  @NonNull
  public final View lR;

  @NonNull
  public final View zR;

  private GiftShopBrandBinding(@NonNull LinearLayout rootView, @NonNull View KR, @NonNull View XR,
      @NonNull View lR, @NonNull View zR) {
    this.rootView = rootView;
    this.KR = KR;
    this.XR = XR;
    this.lR = lR;
    this.zR = zR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftShopBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftShopBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand, so a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.gift_shop_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftShopBrandBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out to the shared error path, and id still holds the id just tried; e.g.
    // if kr and xr exist but l_r is absent, the message names l_r and z_r is never searched.
    missingId: {
      id = R.id.kr;
      View KR = ViewBindings.findChildViewById(rootView, id);
      if (KR == null) {
        break missingId;
      }

      id = R.id.xr;
      View XR = ViewBindings.findChildViewById(rootView, id);
      if (XR == null) {
        break missingId;
      }

      id = R.id.l_r;
      View lR = ViewBindings.findChildViewById(rootView, id);
      if (lR == null) {
        break missingId;
      }

      id = R.id.z_r;
      View zR = ViewBindings.findChildViewById(rootView, id);
      if (zR == null) {
        break missingId;
      }

      return new GiftShopBrandBinding((LinearLayout) rootView, KR, XR, lR, zR);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
