/*
 * Holds typed references to the views of the sub_option_date_picker layout. inflate builds the
 * layout and passes its root to bind. bind looks up each required child by id and throws as soon
 * as one is missing, so every final field is non-null once a binding exists. When attachToParent
 * is false, callers add getRoot() to a hierarchy themselves.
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

public final class SubOptionDatePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View container;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final TextView selectedTextView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View topMarginView;

  @NonNull
  public final TextView valueText;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private SubOptionDatePickerBinding(@NonNull LinearLayout rootView, @NonNull View container,
      @NonNull TextView hintText, @NonNull TextView hintTextView, @NonNull TextView placeholderText,
      @NonNull TextView selectedTextView, @NonNull TextView titleText,
      @NonNull TextView titleTextView, @NonNull View topMarginView, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.container = container;
    this.hintText = hintText;
    this.hintTextView = hintTextView;
    this.placeholderText = placeholderText;
    this.selectedTextView = selectedTextView;
    this.titleText = titleText;
    this.titleTextView = titleTextView;
    this.topMarginView = topMarginView;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes get no container to build params from, so the
   * caller supplies them when adding getRoot().
   */
  @NonNull
  public static SubOptionDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubOptionDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build LayoutParams matching the parent,
    // and addView then attaches the root. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.sub_option_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubOptionDatePickerBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the code after the block can name the view that was
    // missing.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, while success returns
    // from inside it. Lookups therefore run in this order, and the first missing id is the one
    // reported.
    missingId: {
      id = R.id.container;
      // findChildViewById searches the views below rootView, not rootView itself.
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.hint_text_view;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.placeholder_text;
      TextView placeholderText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      id = R.id.selected_text_view;
      TextView selectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedTextView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.top_margin_view;
      View topMarginView = ViewBindings.findChildViewById(rootView, id);
      if (topMarginView == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new SubOptionDatePickerBinding((LinearLayout) rootView, container, hintText,
          hintTextView, placeholderText, selectedTextView, titleText, titleTextView, topMarginView,
          valueText);
    }
    // getResourceName gives the id in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
