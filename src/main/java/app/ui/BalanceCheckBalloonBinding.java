/*
 * Binds the balloon layout's root LinearLayout and its two text views, so callers can set balance
 * and message text without lookups. inflate creates the layout and delegates to bind. bind finds
 * both children by ID and either returns a binding or throws, naming the missing ID.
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

public final class BalanceCheckBalloonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView messageText;

  private BalanceCheckBalloonBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceCheckBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceCheckBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root rather than parent, which bind needs.
    // Attaching happens afterwards through addView when attachToParent is set.
    View root = inflater.inflate(R.layout.balance_check_balloon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceCheckBalloonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // balance_text is checked before message_text, so when both are missing the exception names
      // balance_text.
      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Only a LinearLayout root fits this binding; any other root type throws ClassCastException
      // at this cast.
      return new BalanceCheckBalloonBinding((LinearLayout) rootView, balanceText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
