/*
 * Gives typed access to the views of the exposure-spec popup layout: a LinearLayout root holding a
 * TextView field named button and a Button field named buttonTextView. inflate creates the layout,
 * and bind resolves both children once, throwing with the first missing ID's resource name.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class PaycoPopupExposureSpecBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as TextView despite its name. The generic lookup in bind casts to this type, so a view
   * of another class under R.id.button throws ClassCastException.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final Button buttonTextView;

  private PaycoPopupExposureSpecBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
      @NonNull Button buttonTextView) {
    this.rootView = rootView;
    this.button = button;
    this.buttonTextView = buttonTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaycoPopupExposureSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaycoPopupExposureSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only sets layout params. addView attaches afterwards
    // and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.payco_popup_exposure_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaycoPopupExposureSpecBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // button is resolved first, so when both IDs are missing the exception names button.
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_text_view;
      Button buttonTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextView == null) {
        break missingId;
      }

      return new PaycoPopupExposureSpecBinding((LinearLayout) rootView, button, buttonTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
