/*
 * Holds the views of the selected_doc layout: a delete button and a name text inside a
 * LinearLayout root. inflate() builds the layout and passes the root to bind(). bind() finds both
 * children in order and returns a binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first missing view.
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

public final class SelectedDocBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView nameText;

  /**
   * Private; only bind() calls it, after both lookups returned non-null views.
   */
  private SelectedDocBinding(@NonNull LinearLayout rootView, @NonNull Button deleteButton,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches by hand when asked; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.selected_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedDocBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break on the first null lookup. Example: a layout without
    // name_text passes the delete_button check, sets id to R.id.name_text, breaks, and the thrown
    // message names name_text.
    missingId: {
      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast, so a non-LinearLayout root throws ClassCastException here.
      return new SelectedDocBinding((LinearLayout) rootView, deleteButton, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
