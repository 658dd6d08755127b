package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class MealTicketMasterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView contentEndedButton;

  @NonNull
  public final TextView detailButton;

  @NonNull
  public final ImageView eMoneyLogoBadge;

  @NonNull
  public final TextView ePayButton;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final TextView mealTicketDescription;

  @NonNull
  public final TextView mealTicketName;

  @NonNull
  public final TextView refundButton;

  private MealTicketMasterBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelButton, @NonNull TextView contentEndedButton, @NonNull TextView detailButton, @NonNull ImageView eMoneyLogoBadge, @NonNull TextView ePayButton, @NonNull TextView expirationDate, @NonNull TextView mealTicketDescription, @NonNull TextView mealTicketName, @NonNull TextView refundButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contentEndedButton = contentEndedButton;
    this.detailButton = detailButton;
    this.eMoneyLogoBadge = eMoneyLogoBadge;
    this.ePayButton = ePayButton;
    this.expirationDate = expirationDate;
    this.mealTicketDescription = mealTicketDescription;
    this.mealTicketName = mealTicketName;
    this.refundButton = refundButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealTicketMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealTicketMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meal_ticket_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealTicketMasterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.content_ended_button;
      TextView contentEndedButton = ViewBindings.findChildViewById(rootView, id);
      if (contentEndedButton == null) {
        break missingId;
      }

      id = R.id.detail_button;
      TextView detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.e_money_logo_badge;
      ImageView eMoneyLogoBadge = ViewBindings.findChildViewById(rootView, id);
      if (eMoneyLogoBadge == null) {
        break missingId;
      }

      id = R.id.e_pay_button;
      TextView ePayButton = ViewBindings.findChildViewById(rootView, id);
      if (ePayButton == null) {
        break missingId;
      }

      id = R.id.expiration_date;
      TextView expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.meal_ticket_description;
      TextView mealTicketDescription = ViewBindings.findChildViewById(rootView, id);
      if (mealTicketDescription == null) {
        break missingId;
      }

      id = R.id.meal_ticket_name;
      TextView mealTicketName = ViewBindings.findChildViewById(rootView, id);
      if (mealTicketName == null) {
        break missingId;
      }

      id = R.id.refund_button;
      TextView refundButton = ViewBindings.findChildViewById(rootView, id);
      if (refundButton == null) {
        break missingId;
      }

      return new MealTicketMasterBinding((LinearLayout) rootView, cancelButton, contentEndedButton, detailButton, eMoneyLogoBadge, ePayButton, expirationDate, mealTicketDescription, mealTicketName, refundButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
