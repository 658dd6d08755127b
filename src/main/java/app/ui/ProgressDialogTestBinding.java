/*
 * View binding for the progress_dialog_test layout, holding the root and four children: two
 * Buttons and two plain Views. bind looks them up in order and returns only when all are found;
 * the first missing one raises a NullPointerException naming its resource.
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

public final class ProgressDialogTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button dismissButton;

  /**
   * negative and positive are typed View, so they may be any widget class; only the two buttons
   * must be Button instances.
   */
  @NonNull
  public final View negative;

  @NonNull
  public final View positive;

  @NonNull
  public final Button progressButton;

  private ProgressDialogTestBinding(@NonNull LinearLayout rootView, @NonNull Button dismissButton,
      @NonNull View negative, @NonNull View positive, @NonNull Button progressButton) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.negative = negative;
    this.positive = positive;
    this.progressButton = progressButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.progress_dialog_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogTestBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still names the view that failed, for the message below.
    missingId: {
      id = R.id.dismiss_button;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.negative;
      View negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      View positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.progress_button;
      Button progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast.
      return new ProgressDialogTestBinding((LinearLayout) rootView, dismissButton, negative,
          positive, progressButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
