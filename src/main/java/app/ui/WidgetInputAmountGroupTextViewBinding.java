/*
 * Binds the widget_input_amount_group_text_view layout. Its LinearLayout root holds two
 * LinearLayouts, placeholderLayout and amountLayout, and the EditText amount_edit_text. inflate
 * builds the tree and delegates to bind, which looks up the three children in that order. bind
 * returns a binding only if all three exist; otherwise it throws a NullPointerException naming the
 * first missing one.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class WidgetInputAmountGroupTextViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout placeholderLayout;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final EditText amountEditText;

  private WidgetInputAmountGroupTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout placeholderLayout, @NonNull LinearLayout amountLayout,
      @NonNull EditText amountEditText) {
    this.rootView = rootView;
    this.placeholderLayout = placeholderLayout;
    this.amountLayout = amountLayout;
    this.amountEditText = amountEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInputAmountGroupTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInputAmountGroupTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it. The addView below adds it only when asked.
    View root = inflater.inflate(R.layout.widget_input_amount_group_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInputAmountGroupTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Example: if placeholderLayout is present and amountLayout is absent, the break leaves id at
    // R.id.amountLayout. amount_edit_text is never looked up, and the message names amountLayout.
    missingId: {
      id = R.id.placeholderLayout;
      LinearLayout placeholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amount_edit_text;
      EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      // The root's own type must be LinearLayout for this cast to succeed.
      return new WidgetInputAmountGroupTextViewBinding((LinearLayout) rootView, placeholderLayout,
          amountLayout, amountEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
