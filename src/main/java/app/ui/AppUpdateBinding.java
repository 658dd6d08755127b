/*
 * View binding for the activity_app_update layout. inflate builds the view tree, then bind finds
 * the five required child views by id and wraps them, together with the root, in one object. The
 * root must be a LinearLayout, and getRoot returns that same view.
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
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.milevo.payapp.widget.common.image.RoundishImageView;

public final class AppUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundishImageView appIcon;

  @NonNull
  public final PaycoAppBar paycoAppBar;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView updateButton;

  @NonNull
  public final TextView versionTextView;

  public AppUpdateBinding(@NonNull LinearLayout rootView, @NonNull RoundishImageView appIcon, @NonNull PaycoAppBar paycoAppBar, @NonNull TextView statusTextView, @NonNull TextView updateButton, @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.paycoAppBar = paycoAppBar;
    this.statusTextView = statusTextView;
    this.updateButton = updateButton;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params, and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is missing, the break leaves id
    // set to that view's id and the message below names it. For example, a layout without
    // statusTextView gives an exception naming id/statusTextView.
    missingId: {
      id = R.id.appIcon;
      RoundishImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.paycoAppBar;
      PaycoAppBar paycoAppBar = ViewBindings.findChildViewById(rootView, id);
      if (paycoAppBar == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.updateButton;
      TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AppUpdateBinding((LinearLayout) rootView, appIcon, paycoAppBar, statusTextView, updateButton, versionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
