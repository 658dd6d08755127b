/*
 * Gives typed access to the views of the named-user ID input layout for point card issuance, all
 * under a LinearLayout root. These are two BackPressedEditText inputs, an InputUnderLineView,
 * error and birthday TextViews, and a MultipleNumberKeypadTextView with a
 * PaycoMultipleNumberKeypad. The inflate overloads inflate the layout and defer to bind. bind
 * resolves all seven children once in a fixed order and throws naming the first missing ID, so
 * every field of a returned binding is non-null.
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
import com.milevo.payapp.widget.BackPressedEditText;
import com.milevo.payapp.widget.edittext.InputUnderLineView;
import com.milevo.payapp.widget.virtualkeypad.view.MultipleNumberKeypadTextView;
import com.milevo.payapp.widget.virtualkeypad.view.PaycoMultipleNumberKeypad;

public final class PaycoPointCardIssuanceNamedUserInputIdActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.userIdInput. It and nextInput share the BackPressedEditText type but come from
   * different IDs.
   */
  @NonNull
  public final BackPressedEditText userIdInput;

  @NonNull
  public final InputUnderLineView idInputLayout;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final BackPressedEditText nextInput;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final MultipleNumberKeypadTextView keypadTextView;

  @NonNull
  public final PaycoMultipleNumberKeypad keypad;

  private PaycoPointCardIssuanceNamedUserInputIdActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BackPressedEditText userIdInput,
      @NonNull InputUnderLineView idInputLayout,
      @NonNull TextView errorView,
      @NonNull BackPressedEditText nextInput,
      @NonNull TextView birthdayText,
      @NonNull MultipleNumberKeypadTextView keypadTextView,
      @NonNull PaycoMultipleNumberKeypad keypad) {
    this.rootView = rootView;
    this.userIdInput = userIdInput;
    this.idInputLayout = idInputLayout;
    this.errorView = errorView;
    this.nextInput = nextInput;
    this.birthdayText = birthdayText;
    this.keypadTextView = keypadTextView;
    this.keypad = keypad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaycoPointCardIssuanceNamedUserInputIdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaycoPointCardIssuanceNamedUserInputIdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, since attachToRoot is false. addView attaches
    // afterwards and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.payco_point_card_issuance_named_user_input_id_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaycoPointCardIssuanceNamedUserInputIdActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run userIdInput, idInputLayout, errorView, nextInput, birthdayText,
      // keypadTextView, keypad. If keypadTextView is missing, the five lookups before it succeed,
      // id then holds R.id.keypadTextView, and keypad is never looked up.
      id = R.id.userIdInput;
      BackPressedEditText userIdInput = ViewBindings.findChildViewById(rootView, id);
      if (userIdInput == null) {
        break missingId;
      }

      id = R.id.idInputLayout;
      InputUnderLineView idInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (idInputLayout == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.nextInput;
      BackPressedEditText nextInput = ViewBindings.findChildViewById(rootView, id);
      if (nextInput == null) {
        break missingId;
      }

      id = R.id.birthdayText;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.keypadTextView;
      // The generic lookup casts to the declared custom type on assignment, so a view of another
      // class under this ID throws ClassCastException.
      MultipleNumberKeypadTextView keypadTextView = ViewBindings.findChildViewById(rootView, id);
      if (keypadTextView == null) {
        break missingId;
      }

      id = R.id.keypad;
      PaycoMultipleNumberKeypad keypad = ViewBindings.findChildViewById(rootView, id);
      if (keypad == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, and a different root type throws
      // ClassCastException.
      return new PaycoPointCardIssuanceNamedUserInputIdActivityBinding((LinearLayout) rootView, userIdInput, idInputLayout, errorView, nextInput, birthdayText, keypadTextView, keypad);
    }
    // getResourceName turns the failing numeric ID into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
