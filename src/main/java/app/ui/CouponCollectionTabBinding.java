/*
 * Binds the coupon_collection_tab layout, a LinearLayout root holding one button. Both inflate
 * overloads inflate the layout detached, attach it only on request, and then go through bind. bind
 * either finds personal_related_tab_button below the root or throws a NullPointerException naming
 * that id.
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

public final class CouponCollectionTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button personalRelatedTabButton;

  private CouponCollectionTabBinding(@NonNull LinearLayout rootView,
      @NonNull Button personalRelatedTabButton) {
    this.rootView = rootView;
    this.personalRelatedTabButton = personalRelatedTabButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCollectionTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, the root keeps no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCollectionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here, so the root is attached only by the addView
    // below.
    View root = inflater.inflate(R.layout.coupon_collection_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCollectionTabBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break jumps past the return with id still set, so the message names
    // the missing button.
    missingId: {
      id = R.id.personal_related_tab_button;
      Button personalRelatedTabButton = ViewBindings.findChildViewById(rootView, id);
      if (personalRelatedTabButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new CouponCollectionTabBinding((LinearLayout) rootView, personalRelatedTabButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
