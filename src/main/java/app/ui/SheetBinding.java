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

public final class SheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemCountEditText;

  @NonNull
  public final View primaryButtonBar;

  @NonNull
  public final View secondaryButtonBar;

  @NonNull
  public final View specButtonBar;

  private SheetBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCountEditText,
      @NonNull View primaryButtonBar, @NonNull View secondaryButtonBar,
      @NonNull View specButtonBar) {
    this.rootView = rootView;
    this.itemCountEditText = itemCountEditText;
    this.primaryButtonBar = primaryButtonBar;
    this.secondaryButtonBar = secondaryButtonBar;
    this.specButtonBar = specButtonBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_count_edit_text;
      TextView itemCountEditText = ViewBindings.findChildViewById(rootView, id);
      if (itemCountEditText == null) {
        break missingId;
      }

      id = R.id.primary_button_bar;
      View primaryButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonBar == null) {
        break missingId;
      }

      id = R.id.secondary_button_bar;
      View secondaryButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButtonBar == null) {
        break missingId;
      }

      id = R.id.spec_button_bar;
      View specButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (specButtonBar == null) {
        break missingId;
      }

      return new SheetBinding((LinearLayout) rootView, itemCountEditText, primaryButtonBar,
          secondaryButtonBar, specButtonBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
