/*
 * Holds direct references to the views of the input_confirm_phone_dialog layout, whose root must
 * be a LinearLayout. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated root to bind. Both paths end in bind, which looks up twelve child views
 * by id and stops at the first one that is absent. Every field is final and is set only in the
 * private constructor, so the binding hands out the same view instances for its whole life.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class InputConfirmPhoneDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amountHintText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final RecyclerView dotList;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final View memoDivider;

  @NonNull
  public final TextView memoText;

  @NonNull
  public final TextView memoTitle;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView receiverNameText;

  @NonNull
  public final TextView senderInfoText;

  /**
   * Parameter order is what puts each view in its field. Nine of the arguments are plain
   * TextViews, so swapping two of them still compiles but shows, say, the fee in the phone field.
   * bind passes them in exactly this order.
   */
  private InputConfirmPhoneDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountHintText, @NonNull TextView amountText, @NonNull RecyclerView dotList,
      @NonNull TextView feeText, @NonNull View memoDivider, @NonNull TextView memoText,
      @NonNull TextView memoTitle, @NonNull LinearLayout nameLayout, @NonNull TextView nameText,
      @NonNull TextView phoneText, @NonNull TextView receiverNameText,
      @NonNull TextView senderInfoText) {
    this.rootView = rootView;
    this.amountHintText = amountHintText;
    this.amountText = amountText;
    this.dotList = dotList;
    this.feeText = feeText;
    this.memoDivider = memoDivider;
    this.memoText = memoText;
    this.memoTitle = memoTitle;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.receiverNameText = receiverNameText;
    this.senderInfoText = senderInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputConfirmPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputConfirmPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies LayoutParams and the
    // returned View stays the layout root rather than the parent. addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.input_confirm_phone_dialog, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputConfirmPhoneDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so breaking out of this labeled block leaves id
    // naming the first view that was not found. The lookups run in this fixed order, and any later
    // views are never checked.
    missingId: {
      id = R.id.amount_hint_text;
      TextView amountHintText = ViewBindings.findChildViewById(rootView, id);
      if (amountHintText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.dot_list;
      RecyclerView dotList = ViewBindings.findChildViewById(rootView, id);
      if (dotList == null) {
        break missingId;
      }

      id = R.id.feeText;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.memo_divider;
      View memoDivider = ViewBindings.findChildViewById(rootView, id);
      if (memoDivider == null) {
        break missingId;
      }

      id = R.id.memoText;
      TextView memoText = ViewBindings.findChildViewById(rootView, id);
      if (memoText == null) {
        break missingId;
      }

      id = R.id.memo_title;
      TextView memoTitle = ViewBindings.findChildViewById(rootView, id);
      if (memoTitle == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.receiver_name_text;
      TextView receiverNameText = ViewBindings.findChildViewById(rootView, id);
      if (receiverNameText == null) {
        break missingId;
      }

      id = R.id.sender_info_text;
      TextView senderInfoText = ViewBindings.findChildViewById(rootView, id);
      if (senderInfoText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, for
      // example when a child is given instead of the layout root.
      return new InputConfirmPhoneDialogBinding((LinearLayout) rootView, amountHintText, amountText,
          dotList, feeText, memoDivider, memoText, memoTitle, nameLayout, nameText, phoneText,
          receiverNameText, senderInfoText);
    }
    // This line is reached only through a break. getResourceName turns the int id into its
    // package:type/name form, so a missing dot list gives a message ending in id/dot_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
