/*
 * Binds the input_dialog layout: a LinearLayout root holding a done view, an edit text, a max_info
 * text and a title. inflate passes the freshly inflated root to bind. bind resolves the four
 * children in order and throws, naming the first id that is missing.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class InputDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View done;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView maxInfo;

  @NonNull
  public final TextView title;

  private InputDialogBinding(@NonNull LinearLayout rootView, @NonNull View done,
      @NonNull EditText editText, @NonNull TextView maxInfo, @NonNull TextView title) {
    this.rootView = rootView;
    this.done = done;
    this.editText = editText;
    this.maxInfo = maxInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root gets LayoutParams from it while
    // the returned View stays the dialog root. addView below attaches it only when asked, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a miss it names the absent view in the message
    // built after the block.
    missingId: {
      id = R.id.done;
      View done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.max_info;
      TextView maxInfo = ViewBindings.findChildViewById(rootView, id);
      if (maxInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // missing-view NullPointerException.
      return new InputDialogBinding((LinearLayout) rootView, done, editText, maxInfo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
