/*
 * Exposes the increase_credit_button layout's root LinearLayout and three children: button as a
 * plain View, labelText as TextView and actionIcon as ImageView. inflate creates the tree without
 * attaching, attaches it when asked, and binds it; bind fetches the children in the order button,
 * label_text, action_icon and builds the instance only when all three are found.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class IncreaseCreditButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View button;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView actionIcon;

  private IncreaseCreditButtonBinding(@NonNull LinearLayout rootView, @NonNull View button,
      @NonNull TextView labelText, @NonNull ImageView actionIcon) {
    this.rootView = rootView;
    this.button = button;
    this.labelText = labelText;
    this.actionIcon = actionIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncreaseCreditButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncreaseCreditButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.increase_credit_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncreaseCreditButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      // Each lookup first stores its id, so on a miss the shared error path below reports exactly
      // that child; if label_text and action_icon were both absent, only label_text is named.
      View button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      return new IncreaseCreditButtonBinding((LinearLayout) rootView, button, labelText, actionIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
