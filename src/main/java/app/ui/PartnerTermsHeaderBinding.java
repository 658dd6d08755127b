/*
 * View binding for the partner_terms_header layout, rooted in a LinearLayout with no other bound
 * views. The inflate overloads both end in bind, which wraps the root, and getRoot returns that
 * same root.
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

public final class PartnerTermsHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private PartnerTermsHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerTermsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerTermsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so parent only shapes the layout params; with
    // attachToParent true the view is added afterwards, and a null parent would then throw.
    View root = inflater.inflate(R.layout.partner_terms_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerTermsHeaderBinding bind(@NonNull View rootView) {
    // Guards Java callers that ignore @NonNull; the following cast fails with ClassCastException
    // unless the layout root is a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PartnerTermsHeaderBinding((LinearLayout) rootView);
  }
}
