/*
 * Holds the views of the select_cert layout, giving callers direct fields instead of repeated
 * lookups. These are the back, help and import buttons, two list containers and an empty-state
 * layout. inflate() builds the layout and hands its root to bind(). bind() looks up each required
 * child in a fixed order and constructs the binding only when all six are found. Otherwise it
 * throws a NullPointerException naming the first missing view.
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

public final class SelectCertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final LinearLayout certListContainer;

  @NonNull
  public final LinearLayout certListLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final Button importButton;

  /**
   * Private, so instances come only from bind(), which has already checked every argument for
   * null.
   */
  private SelectCertBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
      @NonNull LinearLayout certListContainer, @NonNull LinearLayout certListLayout,
      @NonNull LinearLayout emptyLayout, @NonNull Button helpButton, @NonNull Button importButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.certListContainer = certListContainer;
    this.certListLayout = certListLayout;
    this.emptyLayout = emptyLayout;
    this.helpButton = helpButton;
    this.importButton = importButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens by hand below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.select_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCertBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on a miss it still holds the view that failed when control
    // leaves the block.
    int id;
    // A break here skips the constructor and falls to the throw below; reaching the return means
    // all six lookups succeeded.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches only the views beneath rootView, not rootView itself.
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cert_list_container;
      LinearLayout certListContainer = ViewBindings.findChildViewById(rootView, id);
      if (certListContainer == null) {
        break missingId;
      }

      id = R.id.cert_list_layout;
      LinearLayout certListLayout = ViewBindings.findChildViewById(rootView, id);
      if (certListLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.help_button;
      Button helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.import_button;
      Button importButton = ViewBindings.findChildViewById(rootView, id);
      if (importButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout fails
      // here with ClassCastException.
      return new SelectCertBinding((LinearLayout) rootView, backButton, certListContainer,
          certListLayout, emptyLayout, helpButton, importButton);
    }
    // Example: if only import_button is absent, the first five lookups pass, id holds
    // R.id.import_button, and getResourceName puts that resource's full name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
