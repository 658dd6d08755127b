/*
 * Holds typed references to two views of a LinearLayout-rooted search chip layout, one looked up
 * as a TextView and one as a Button. The inflate overloads produce the tree and pass its root to
 * bind, which resolves both children by id and either returns a binding or throws naming the first
 * absent id.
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

public final class PaycoIntegratedSearchChipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass found under R.id.button binds here.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final Button button2;

  private PaycoIntegratedSearchChipBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
      @NonNull Button button2) {
    this.rootView = rootView;
    this.button = button;
    this.button2 = button2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaycoIntegratedSearchChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaycoIntegratedSearchChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params. The add below runs only for attachToParent, and
    // in that case parent must be non-null.
    View root = inflater.inflate(R.layout.payco_integrated_search_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaycoIntegratedSearchChipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      // Reached only after button was found. A missing button2 leaves id at R.id.button2 for the
      // error.
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      return new PaycoIntegratedSearchChipBinding((LinearLayout) rootView, button, button2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
