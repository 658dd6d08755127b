/*
 * Holds typed references to two Buttons and two TextViews, a bank pair and a memo pair, in the
 * receiver_addition_info layout rooted at a LinearLayout. inflate builds the view tree and passes
 * its root to bind, which looks each child up by id in a fixed order and either returns the holder
 * or throws naming the first missing id.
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

public final class ReceiverAdditionInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button bankButton;

  @NonNull
  public final TextView bankField;

  @NonNull
  public final Button memoButton;

  @NonNull
  public final TextView memoField;

  private ReceiverAdditionInfoBinding(@NonNull LinearLayout rootView, @NonNull Button bankButton,
      @NonNull TextView bankField, @NonNull Button memoButton, @NonNull TextView memoField) {
    this.rootView = rootView;
    this.bankButton = bankButton;
    this.bankField = bankField;
    this.memoButton = memoButton;
    this.memoField = memoField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiverAdditionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiverAdditionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.receiver_addition_info, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiverAdditionInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bank_button, bank_field, memo_button, memo_field, setting id first each time; if
    // only memo_field is absent, id ends as R.id.memo_field after three successful finds.
    missingId: {
      id = R.id.bank_button;
      Button bankButton = ViewBindings.findChildViewById(rootView, id);
      if (bankButton == null) {
        break missingId;
      }

      id = R.id.bank_field;
      TextView bankField = ViewBindings.findChildViewById(rootView, id);
      if (bankField == null) {
        break missingId;
      }

      id = R.id.memo_button;
      Button memoButton = ViewBindings.findChildViewById(rootView, id);
      if (memoButton == null) {
        break missingId;
      }

      id = R.id.memo_field;
      TextView memoField = ViewBindings.findChildViewById(rootView, id);
      if (memoField == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ReceiverAdditionInfoBinding((LinearLayout) rootView, bankButton, bankField,
          memoButton, memoField);
    }
    // getResourceName turns the failing id into its full name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
