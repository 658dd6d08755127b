/*
 * Holds a typed reference to the share value TextView of a LinearLayout-rooted coupon share item.
 * Both inflate overloads lead to bind, which finds that view beneath the root and returns the
 * binding, or throws with the view's resource name.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class PaycoMainCouponItemShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView shareValueText;

  private PaycoMainCouponItemShareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shareValueText) {
    this.rootView = rootView;
    this.shareValueText = shareValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaycoMainCouponItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaycoMainCouponItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The add below runs on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.payco_main_coupon_item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaycoMainCouponItemShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Storing the id before the lookup lets the code after the block report which view was
      // missing.
      id = R.id.share_value_text;
      TextView shareValueText = ViewBindings.findChildViewById(rootView, id);
      if (shareValueText == null) {
        break missingId;
      }

      return new PaycoMainCouponItemShareBinding((LinearLayout) rootView, shareValueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
