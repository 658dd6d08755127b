/*
 * Holds typed references to the clear Button, hint TextView, an InputUnderLineView container and
 * the name EditText of the receiver_name_edit_text layout, rooted at a LinearLayout. inflate
 * passes the new root to bind, which resolves the four ids in order and builds the holder only
 * when every one is found, otherwise it throws naming the first missing id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

public final class ReceiverNameEditTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final InputUnderLineView inputContainer;

  @NonNull
  public final EditText nameEdit;

  private ReceiverNameEditTextBinding(@NonNull LinearLayout rootView, @NonNull Button clearButton,
      @NonNull TextView hintText, @NonNull InputUnderLineView inputContainer,
      @NonNull EditText nameEdit) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.hintText = hintText;
    this.inputContainer = inputContainer;
    this.nameEdit = nameEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiverNameEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiverNameEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.receiver_name_edit_text, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiverNameEditTextBinding bind(@NonNull View rootView) {
    int id;
    // Checks run clear_button, hint_text, input_container, name_edit, with id set first each time;
    // if hint_text is missing, id stays R.id.hint_text and the last two are never looked up.
    missingId: {
      id = R.id.clear_button;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.input_container;
      // The result is cast to InputUnderLineView, so a different view type under input_container
      // fails here with ClassCastException.
      InputUnderLineView inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ReceiverNameEditTextBinding((LinearLayout) rootView, clearButton, hintText,
          inputContainer, nameEdit);
    }
    // The message carries the failing id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
