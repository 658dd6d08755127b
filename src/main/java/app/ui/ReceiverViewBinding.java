/*
 * Holds typed references to three TextViews, a nested LinearLayout and a select Button of the
 * receiver_view layout, whose root is itself a LinearLayout. inflate passes the new root to bind,
 * which resolves the five ids in a fixed order and builds the holder only when all are found,
 * otherwise it throws naming the first missing id.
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

public final class ReceiverViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout receiverLayout;

  @NonNull
  public final Button selectButton;

  private ReceiverViewBinding(@NonNull LinearLayout rootView, @NonNull TextView accountText,
      @NonNull TextView guideText, @NonNull TextView nameText, @NonNull LinearLayout receiverLayout,
      @NonNull Button selectButton) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.guideText = guideText;
    this.nameText = nameText;
    this.receiverLayout = receiverLayout;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself, not the parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.receiver_view, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiverViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; with account_text, guide_text and name_text found but
    // receiver_layout missing, id stays R.id.receiver_layout and select_button is never searched.
    missingId: {
      id = R.id.account_text;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.guide_text;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.receiver_layout;
      // Found among the root's descendants, so this is a separate view from rootView.
      LinearLayout receiverLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverLayout == null) {
        break missingId;
      }

      id = R.id.select_button;
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ReceiverViewBinding((LinearLayout) rootView, accountText, guideText, nameText,
          receiverLayout, selectButton);
    }
    // getResourceName turns the failing id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
