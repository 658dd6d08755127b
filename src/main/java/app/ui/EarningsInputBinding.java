/*
 * View binding for the earnings_input layout. inflate builds the layout and hands its root to
 * bind, which finds eight child views by id in a fixed order and stores them with the root in
 * final fields. If any is missing, bind throws a NullPointerException naming the first id not
 * found, so a binding never holds a null view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class EarningsInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final View noEarnings;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView unit;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private EarningsInputBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView checkBox, @NonNull EditText editText, @NonNull TextView errorText,
      @NonNull View noEarnings, @NonNull TextView title, @NonNull View topSpace,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.checkBox = checkBox;
    this.editText = editText;
    this.errorText = errorText;
    this.noEarnings = noEarnings;
    this.title = title;
    this.topSpace = topSpace;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarningsInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarningsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the LinearLayout root rather than the parent;
    // attaching follows by hand, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.earnings_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarningsInputBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds that view's id.
    // The lookups run in a fixed order, so with several views missing, the error names the first
    // one checked.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.edit_text;
      // The lookup result is typed by the variable it is assigned to, so a view with this id of
      // the wrong class throws ClassCastException instead of the missing-view error.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.no_earnings;
      View noEarnings = ViewBindings.findChildViewById(rootView, id);
      if (noEarnings == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a different root type throws
      // ClassCastException here.
      return new EarningsInputBinding((LinearLayout) rootView, bottomLine, checkBox, editText,
          errorText, noEarnings, title, topSpace, unit);
    }
    // getResourceName gives the full package:type/name form, so the message identifies the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
