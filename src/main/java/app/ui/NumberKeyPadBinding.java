/*
 * Holds typed references into the number_key_pad layout: a LinearLayout root, ten digit keys, an
 * action key and a delete key, all typed as plain View. Both inflate overloads funnel into bind,
 * which looks up each key in turn. If a key is missing, bind throws a NullPointerException naming
 * the first id it cannot find. Because the private constructor is only reached after every check
 * passes, a binding never holds a null key.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class NumberKeyPadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * key0 through key9 map to ids key0 to key9. They are held as View, so the layout may use any
   * view type for them.
   */
  @NonNull
  public final View key0;

  @NonNull
  public final View key1;

  @NonNull
  public final View key2;

  @NonNull
  public final View key3;

  @NonNull
  public final View key4;

  @NonNull
  public final View key5;

  @NonNull
  public final View key6;

  @NonNull
  public final View key7;

  @NonNull
  public final View key8;

  @NonNull
  public final View key9;

  @NonNull
  public final View keyAction;

  @NonNull
  public final View keyDelete;

  private NumberKeyPadBinding(@NonNull LinearLayout rootView, @NonNull View key0,
      @NonNull View key1, @NonNull View key2, @NonNull View key3, @NonNull View key4,
      @NonNull View key5, @NonNull View key6, @NonNull View key7, @NonNull View key8,
      @NonNull View key9, @NonNull View keyAction, @NonNull View keyDelete) {
    this.rootView = rootView;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyAction = keyAction;
    this.keyDelete = keyDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberKeyPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any parent
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberKeyPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The framework is always told not to attach. The caller's flag is honored by addView below,
    // and a true flag with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.number_key_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberKeyPadBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id naming the missing
    // view. Lookups run in field order, so when several keys are absent only the first is
    // reported.
    missingId: {
      id = R.id.key0;
      View key0 = ViewBindings.findChildViewById(rootView, id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key1;
      View key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key2;
      View key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key3;
      View key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key4;
      View key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key5;
      View key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key6;
      View key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key7;
      View key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key8;
      View key8 = ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key9;
      View key9 = ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      id = R.id.key_action;
      View keyAction = ViewBindings.findChildViewById(rootView, id);
      if (keyAction == null) {
        break missingId;
      }

      id = R.id.key_delete;
      View keyDelete = ViewBindings.findChildViewById(rootView, id);
      if (keyDelete == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout. Any other root type throws ClassCastException
      // here, after all twelve children have been found.
      return new NumberKeyPadBinding((LinearLayout) rootView, key0, key1, key2, key3, key4, key5,
          key6, key7, key8, key9, keyAction, keyDelete);
    }
    // This String shares its name with the block label without conflict, because Java keeps labels
    // in a separate namespace. getResourceName supplies the readable id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
