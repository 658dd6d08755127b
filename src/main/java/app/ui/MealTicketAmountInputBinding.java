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

public final class MealTicketAmountInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final TextView amountButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView restCountText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView expirationText;

  private MealTicketAmountInputBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerView, @NonNull TextView amountButton, @NonNull TextView nameText, @NonNull TextView restCountText, @NonNull TextView descriptionText, @NonNull TextView expirationText) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.amountButton = amountButton;
    this.nameText = nameText;
    this.restCountText = restCountText;
    this.descriptionText = descriptionText;
    this.expirationText = expirationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealTicketAmountInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealTicketAmountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meal_ticket_amount_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealTicketAmountInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_view;
      LinearLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.amount_button;
      TextView amountButton = ViewBindings.findChildViewById(rootView, id);
      if (amountButton == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.rest_count_text;
      TextView restCountText = ViewBindings.findChildViewById(rootView, id);
      if (restCountText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.expiration_text;
      TextView expirationText = ViewBindings.findChildViewById(rootView, id);
      if (expirationText == null) {
        break missingId;
      }

      return new MealTicketAmountInputBinding((LinearLayout) rootView, containerView, amountButton, nameText, restCountText, descriptionText, expirationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
