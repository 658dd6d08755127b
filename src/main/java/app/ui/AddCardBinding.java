/*
 * View binding for the add_card layout: bind requires the children fl and fl2, and the constructor
 * separately fetches add_card_layout and card_config_layout from the root. The constructor is
 * public, so a binding can also be built without going through bind.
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

public final class AddCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View fl;

  @NonNull
  public final View fl2;

  @NonNull
  public final LinearLayout addCardLayout;

  @NonNull
  public final LinearLayout cardConfigLayout;

  public AddCardBinding(@NonNull LinearLayout rootView, @NonNull View fl, @NonNull View fl2) {
    this.rootView = rootView;
    this.fl = fl;
    this.fl2 = fl2;
    // These two lookups use findViewById in the constructor and are not checked, so either field
    // is null when the layout has no view with that id.
    this.addCardLayout = rootView.findViewById(R.id.add_card_layout);
    this.cardConfigLayout = rootView.findViewById(R.id.card_config_layout);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent supplies layout params; addView runs only on request and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl;
      View fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.fl2;
      View fl2 = ViewBindings.findChildViewById(rootView, id);
      if (fl2 == null) {
        break missingId;
      }

      return new AddCardBinding((LinearLayout) rootView, fl, fl2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
