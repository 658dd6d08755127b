/*
 * Binds the checkbox_item layout: a LinearLayout root holding an ImageView, two TextViews and a
 * CheckBox, each exposed as a final field. inflate never attaches during inflation; it adds the
 * root to the parent only when attachToParent is set, then calls bind. bind resolves the four
 * children in the order checkImage, check_label, check_root, check_text and returns a binding only
 * if none is null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class CheckboxItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView checkLabel;

  @NonNull
  public final CheckBox checkRoot;

  @NonNull
  public final TextView checkText;

  private CheckboxItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkImage,
      @NonNull TextView checkLabel, @NonNull CheckBox checkRoot, @NonNull TextView checkText) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.checkLabel = checkLabel;
    this.checkRoot = checkRoot;
    this.checkText = checkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards keeps the inflated root, not the parent, as the
    // view given to bind.
    View root = inflater.inflate(R.layout.checkbox_item, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. If check_root is absent, id is R.id.check_root when
    // the block breaks, so the error message names that view.
    int id;
    missingId: {
      id = R.id.checkImage;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.check_label;
      TextView checkLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkLabel == null) {
        break missingId;
      }

      id = R.id.check_root;
      CheckBox checkRoot = ViewBindings.findChildViewById(rootView, id);
      if (checkRoot == null) {
        break missingId;
      }

      id = R.id.check_text;
      TextView checkText = ViewBindings.findChildViewById(rootView, id);
      if (checkText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new CheckboxItemBinding((LinearLayout) rootView, checkImage, checkLabel, checkRoot,
          checkText);
    }
    // getResourceName yields the full package:type/entry name. A missing child therefore surfaces
    // as a NullPointerException carrying that name instead of a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
