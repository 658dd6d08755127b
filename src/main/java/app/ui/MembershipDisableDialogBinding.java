/*
 * Inflates the membership_disable_dialog layout and binds its LinearLayout root to a Button and a
 * message TextView. Both inflate overloads end in bind. bind looks up the button, then the
 * message, and throws with the first missing ID's resource name. Callers therefore get an instance
 * only when both views exist. The constructor is private, so bind is the only source of instances.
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

public final class MembershipDisableDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView message;

  private MembershipDisableDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull TextView message) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipDisableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipDisableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the dialog's root view. The parent only sets its
    // layout params.
    View root = inflater.inflate(R.layout.membership_disable_dialog, parent, false);
    // Manual attach; attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipDisableDialogBinding bind(@NonNull View rootView) {
    int id;
    // The ID is stored ahead of each lookup so that the break carries the failing ID out of the
    // block.
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Both views are non-null here. The root must be a LinearLayout for the cast.
      return new MembershipDisableDialogBinding((LinearLayout) rootView, confirmButton, message);
    }
    // The resource name of the missing ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
