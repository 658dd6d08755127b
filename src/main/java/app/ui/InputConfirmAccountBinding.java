/*
 * Binds the input_confirm_account layout: a LinearLayout root and eight TextViews for amount,
 * amount value, bank account, bank name, fee, memo, name and sender account. inflate builds the
 * tree, attaches it only when asked and calls bind; bind resolves the eight children one by one
 * and builds the instance only when each is present, so callers get either all fields non-null or
 * an exception.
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

public final class InputConfirmAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView amountValueText;

  @NonNull
  public final TextView bankAccountText;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView memoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView senderAccountText;

  private InputConfirmAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText,
      @NonNull TextView amountValueText, @NonNull TextView bankAccountText,
      @NonNull TextView bankNameText, @NonNull TextView feeText, @NonNull TextView memoText,
      @NonNull TextView nameText, @NonNull TextView senderAccountText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.amountValueText = amountValueText;
    this.bankAccountText = bankAccountText;
    this.bankNameText = bankNameText;
    this.feeText = feeText;
    this.memoText = memoText;
    this.nameText = nameText;
    this.senderAccountText = senderAccountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputConfirmAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputConfirmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the new root rather than parent, so bind
    // sees this layout; when attachToParent is true, parent must be non-null for the addView that
    // follows.
    View root = inflater.inflate(R.layout.input_confirm_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputConfirmAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and each sets id first, so the exception after the block names
      // the first missing child; with bank_account_text and memoText both absent,
      // bank_account_text is reported.
      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.amount_value_text;
      TextView amountValueText = ViewBindings.findChildViewById(rootView, id);
      if (amountValueText == null) {
        break missingId;
      }

      id = R.id.bank_account_text;
      TextView bankAccountText = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountText == null) {
        break missingId;
      }

      id = R.id.bank_name_text;
      TextView bankNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      // The ids feeText and memoText are written in camelCase in the layout, unlike the others,
      // and these R.id references depend on that spelling.
      id = R.id.feeText;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.memoText;
      TextView memoText = ViewBindings.findChildViewById(rootView, id);
      if (memoText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.sender_account_text;
      TextView senderAccountText = ViewBindings.findChildViewById(rootView, id);
      if (senderAccountText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast requires the layout root to be
      // a LinearLayout.
      return new InputConfirmAccountBinding((LinearLayout) rootView, amountText, amountValueText,
          bankAccountText, bankNameText, feeText, memoText, nameText, senderAccountText);
    }
    // getResourceName returns the full package:type/name form, so the message shows both the
    // package and the id name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
