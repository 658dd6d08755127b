/*
 * Binds the chip_item layout: a CheckBox chip and the views with IDs is_checked, tag and text, all
 * under a LinearLayout root. The inflate overloads funnel into bind. bind resolves the four
 * children in order and throws, naming the first one absent, so a binding is never returned with a
 * missing view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class ChipItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox chip;

  @NonNull
  public final View isChecked;

  @NonNull
  public final View tag;

  @NonNull
  public final View text;

  private ChipItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chip,
      @NonNull View isChecked, @NonNull View tag, @NonNull View text) {
    this.rootView = rootView;
    this.chip = chip;
    this.isChecked = isChecked;
    this.tag = tag;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The chip here is looked up as a CheckBox, unlike the TextView used for the same ID in
      // ChipBinding. The view with this ID in chip_item must be a CheckBox.
      id = R.id.chip;
      CheckBox chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      // is_checked, tag and text are held as plain View, so any type-specific use needs a cast by
      // the caller.
      id = R.id.is_checked;
      View isChecked = ViewBindings.findChildViewById(rootView, id);
      if (isChecked == null) {
        break missingId;
      }

      id = R.id.tag;
      View tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.text;
      View text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, and it needs a LinearLayout root for the cast.
      return new ChipItemBinding((LinearLayout) rootView, chip, isChecked, tag, text);
    }
    // id still holds the ID of the lookup that failed, and it is resolved to its name for the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
