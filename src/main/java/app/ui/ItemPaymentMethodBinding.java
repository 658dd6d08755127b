/*
 * Binds the item_payment_method layout, exposing its root LinearLayout, two ImageViews, a nested
 * LinearLayout and a TextView as final fields. inflate builds the view tree and delegates to bind,
 * which resolves the four children in a fixed order and constructs the binding only after every
 * lookup succeeds. Any missing child ends the search and becomes an exception naming that child's
 * resource.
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

public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivEventImage;

  @NonNull
  public final ImageView ivPaymentMethodImage;

  @NonNull
  public final LinearLayout layoutAutoChargLimtAmt;

  @NonNull
  public final TextView tvPaymentMethodName;

  private ItemPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEventImage,
      @NonNull ImageView ivPaymentMethodImage, @NonNull LinearLayout layoutAutoChargLimtAmt,
      @NonNull TextView tvPaymentMethodName) {
    this.rootView = rootView;
    this.ivEventImage = ivEventImage;
    this.ivPaymentMethodImage = ivPaymentMethodImage;
    this.layoutAutoChargLimtAmt = layoutAutoChargLimtAmt;
    this.tvPaymentMethodName = tvPaymentMethodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attachToRoot so the parent only provides layout parameters; a
    // true attachToParent then adds the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // id tracks the most recent lookup so the code after the labeled block knows which child was
    // missing.
    int id;
    // Lookups run in field order and the first null leaves the block, so at most one missing id is
    // reported per call.
    missingId: {
      id = R.id.iv_event_image;
      ImageView ivEventImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEventImage == null) {
        break missingId;
      }

      id = R.id.iv_payment_method_image;
      ImageView ivPaymentMethodImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethodImage == null) {
        break missingId;
      }

      // The field name follows the id layout_auto_charg_limt_amt exactly as spelled, so renaming
      // either side breaks this lookup.
      id = R.id.layout_auto_charg_limt_amt;
      LinearLayout layoutAutoChargLimtAmt = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoChargLimtAmt == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_name;
      TextView tvPaymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the given view is not a LinearLayout.
      return new ItemPaymentMethodBinding((LinearLayout) rootView, ivEventImage,
          ivPaymentMethodImage, layoutAutoChargLimtAmt, tvPaymentMethodName);
    }
    // For example, if both image views are found but layout_auto_charg_limt_amt is not, id holds
    // that resource and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
