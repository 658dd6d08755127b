/*
 * Wraps the main_gov24_refresh layout, exposing its LinearLayout root, a refresh Button and a
 * refresh ImageView. inflate builds the tree and always hands it to bind, which checks both
 * children and throws if either is absent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class MainGov24RefreshBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final ImageView refreshIcon;

  private MainGov24RefreshBinding(@NonNull LinearLayout rootView, @NonNull Button refreshButton,
      @NonNull ImageView refreshIcon) {
    this.rootView = rootView;
    this.refreshButton = refreshButton;
    this.refreshIcon = refreshIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGov24RefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ parameters are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGov24RefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that bind runs on the new root itself;
    // attaching is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_gov24_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGov24RefreshBinding bind(@NonNull View rootView) {
    int id;
    // refresh_button is looked up before refresh_icon, so when both are missing the error names
    // refresh_button; the NullPointerException carries the full resource name.
    missingId: {
      id = R.id.refresh_button;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refresh_icon;
      ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      return new MainGov24RefreshBinding((LinearLayout) rootView, refreshButton, refreshIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
