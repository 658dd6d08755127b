/*
 * Gives typed access to the views of the point-card register banner layout: a LinearLayout root
 * and its register Button. Both inflate overloads inflate the layout and end in bind, which
 * resolves the button once and throws with the ID's resource name if it is missing.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class PaycoMainPointCardRegisterBannerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button registerButton;

  private PaycoMainPointCardRegisterBannerViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button registerButton) {
    this.rootView = rootView;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaycoMainPointCardRegisterBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaycoMainPointCardRegisterBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // attaching. addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.payco_main_point_card_register_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaycoMainPointCardRegisterBannerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.register_button;
      // The generic lookup casts to Button on assignment, so a view of another type under
      // register_button throws ClassCastException.
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      return new PaycoMainPointCardRegisterBannerViewBinding((LinearLayout) rootView,
          registerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
