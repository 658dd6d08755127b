/*
 * Binds the sheet layout to typed fields. inflate builds the view tree, then bind looks up nine
 * required children by id: six TextViews and three BottomActionButtonBar instances. The resulting
 * object exposes them together with the root. Any missing child makes bind throw, so a returned
 * binding always has every field set.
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

import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;
import com.milevo.payapp.R;

public final class SheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemCountEditText;

  @NonNull
  public final BottomActionButtonBar primaryButtonBar;

  @NonNull
  public final BottomActionButtonBar secondaryButtonBar;

  @NonNull
  public final BottomActionButtonBar specButtonBar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView dialogStateText;

  private SheetBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCountEditText,
      @NonNull BottomActionButtonBar primaryButtonBar, @NonNull BottomActionButtonBar secondaryButtonBar,
      @NonNull BottomActionButtonBar specButtonBar, @NonNull TextView messageText, @NonNull TextView resultTextView, @NonNull TextView messageView, @NonNull TextView message, @NonNull TextView dialogStateText) {
    this.rootView = rootView;
    this.itemCountEditText = itemCountEditText;
    this.primaryButtonBar = primaryButtonBar;
    this.secondaryButtonBar = secondaryButtonBar;
    this.specButtonBar = specButtonBar;
    this.messageText = messageText;
    this.resultTextView = resultTextView;
    this.messageView = messageView;
    this.message = message;
    this.dialogStateText = dialogStateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, which keeps the returned root equal to the layout
    // root that bind expects. Attaching is done here with addView instead, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes every null lookup to one throw while id keeps the last id tried.
    // Checks run in a fixed order: if message_text and dialog_state_text were both absent, the
    // message names message_text because it is checked first.
    missingId: {
      id = R.id.item_count_edit_text;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but of another class throws ClassCastException instead of being reported
      // as missing.
      TextView itemCountEditText = ViewBindings.findChildViewById(rootView, id);
      if (itemCountEditText == null) {
        break missingId;
      }

      id = R.id.primary_button_bar;
      BottomActionButtonBar primaryButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonBar == null) {
        break missingId;
      }

      id = R.id.secondary_button_bar;
      BottomActionButtonBar secondaryButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButtonBar == null) {
        break missingId;
      }

      id = R.id.spec_button_bar;
      BottomActionButtonBar specButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (specButtonBar == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.result_text_view;
      TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // message and message_view are separate ids, and both must be present for bind to succeed.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.dialog_state_text;
      TextView dialogStateText = ViewBindings.findChildViewById(rootView, id);
      if (dialogStateText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new SheetBinding((LinearLayout) rootView, itemCountEditText, primaryButtonBar,
          secondaryButtonBar, specButtonBar, messageText, resultTextView, messageView, message,
          dialogStateText);
    }
    // getResourceName gives the full package:type/entry name of the id and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
