/*
 * Binds the campus_email_row layout to typed fields. inflate() builds the view tree and passes its
 * root to bind(), which finds the email, rolling and status children by ID and keeps them with the
 * LinearLayout root. Callers get the root from getRoot() and reach the children without further
 * lookups.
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

public final class CampusEmailRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View emailView;

  @NonNull
  public final View rollingView;

  @NonNull
  public final TextView statusView;

  private CampusEmailRowBinding(@NonNull LinearLayout rootView, @NonNull View emailView,
      @NonNull View rollingView, @NonNull TextView statusView) {
    this.rootView = rootView;
    this.emailView = emailView;
    this.rollingView = rollingView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampusEmailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampusEmailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while the parent still supplies layout params. The view is then added by hand only when
    // asked, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.campus_email_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampusEmailRowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up. Breaking out on the first missing child lets the
    // exception below name exactly that resource.
    missingId: {
      id = R.id.email_view;
      View emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.rollingView;
      View rollingView = ViewBindings.findChildViewById(rootView, id);
      if (rollingView == null) {
        break missingId;
      }

      id = R.id.status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new CampusEmailRowBinding((LinearLayout) rootView, emailView, rollingView, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
