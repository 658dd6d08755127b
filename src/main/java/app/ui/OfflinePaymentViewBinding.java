/*
 * Binds the offline_payment_view layout: a LinearLayout root with a card layout, name,
 * description, expiration date and rest count texts, and a payment button. bind resolves the six
 * children in order and throws naming the first missing id, so inflate never returns a partial
 * binding.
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

public final class OfflinePaymentViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView expirationDateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Button paymentButton;

  @NonNull
  public final TextView restCountText;

  private OfflinePaymentViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardLayout, @NonNull TextView descriptionText,
      @NonNull TextView expirationDateText, @NonNull TextView nameText,
      @NonNull Button paymentButton, @NonNull TextView restCountText) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.descriptionText = descriptionText;
    this.expirationDateText = expirationDateText;
    this.nameText = nameText;
    this.paymentButton = paymentButton;
    this.restCountText = restCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflinePaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflinePaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The framework is never asked to attach. addView below applies attachToParent and throws a
    // NullPointerException if the flag is true while parent is null.
    View root = inflater.inflate(R.layout.offline_payment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflinePaymentViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break out of this block leaves it naming the first
    // view that could not be found.
    missingId: {
      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      // Unlike the other ids, this one is R.id.descriptionText in camelCase, and the layout must
      // declare exactly that id.
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.expiration_date_text;
      TextView expirationDateText = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.payment_button;
      // A payment_button view that is not a Button fails with ClassCastException, not with the
      // missing-view error.
      Button paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.rest_count_text;
      TextView restCountText = ViewBindings.findChildViewById(rootView, id);
      if (restCountText == null) {
        break missingId;
      }

      return new OfflinePaymentViewBinding((LinearLayout) rootView, cardLayout, descriptionText,
          expirationDateText, nameText, paymentButton, restCountText);
    }
    // This line is reached only by break. The numeric id becomes its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
