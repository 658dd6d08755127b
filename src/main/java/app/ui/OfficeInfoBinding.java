/*
 * Binds the office_info layout, a LinearLayout root with two TextViews, contact_view and
 * name_view. inflate creates the tree and bind resolves both children, throwing a
 * NullPointerException if either is missing.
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

public final class OfficeInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contactView;

  @NonNull
  public final TextView nameView;

  private OfficeInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView contactView,
      @NonNull TextView nameView) {
    this.rootView = rootView;
    this.contactView = contactView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The framework is never asked to attach. addView below applies attachToParent and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.office_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contact_view is checked before name_view, so when both are absent the message names
      // contact_view.
      id = R.id.contact_view;
      TextView contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      return new OfficeInfoBinding((LinearLayout) rootView, contactView, nameView);
    }
    // This line is reached only through break. getResourceName turns the failing numeric id into
    // its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
