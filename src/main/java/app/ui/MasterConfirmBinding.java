/*
 * Binds the master_confirm layout: a LinearLayout root and five TextViews that must all be
 * present. inflate creates the tree and delegates to bind. bind looks up each child by ID in a
 * fixed order and either builds the binding holding all five or throws, naming the first ID it
 * could not find. Every field is final and set once in the private constructor, so a binding never
 * changes after bind returns.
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

public final class MasterConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView masterNameText;

  @NonNull
  public final TextView nameSubText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameText0;

  @NonNull
  public final TextView nameText1;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private MasterConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView masterNameText,
      @NonNull TextView nameSubText, @NonNull TextView nameText, @NonNull TextView nameText0,
      @NonNull TextView nameText1) {
    this.rootView = rootView;
    this.masterNameText = masterNameText;
    this.nameSubText = nameSubText;
    this.nameText = nameText;
    this.nameText0 = nameText0;
    this.nameText1 = nameText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater use the parent for layout params without adding
    // the view yet.
    View root = inflater.inflate(R.layout.master_confirm, parent, false);
    // The view is added by hand here when requested; this path needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterConfirmBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was missing.
    int id;
    // A break leaves this labelled block, skips the constructor and falls through to the error
    // path; if the block runs to its end, bind returns.
    missingId: {
      // Lookups run in field order. If both name_text and name_text1 are absent, the error names
      // name_text, because it is checked first.
      id = R.id.master_name_text;
      TextView masterNameText = ViewBindings.findChildViewById(rootView, id);
      if (masterNameText == null) {
        break missingId;
      }

      id = R.id.name_sub_text;
      TextView nameSubText = ViewBindings.findChildViewById(rootView, id);
      if (nameSubText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.name_text0;
      TextView nameText0 = ViewBindings.findChildViewById(rootView, id);
      if (nameText0 == null) {
        break missingId;
      }

      id = R.id.name_text1;
      TextView nameText1 = ViewBindings.findChildViewById(rootView, id);
      if (nameText1 == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new MasterConfirmBinding((LinearLayout) rootView, masterNameText, nameSubText,
          nameText, nameText0, nameText1);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
