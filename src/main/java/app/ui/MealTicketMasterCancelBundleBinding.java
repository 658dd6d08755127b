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

public final class MealTicketMasterCancelBundleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bundleBadge;

  @NonNull
  public final TextView bundleListButton;

  @NonNull
  public final TextView bundleMealTicketCount;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView cancelButton;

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

  private MealTicketMasterCancelBundleBinding(@NonNull LinearLayout rootView, @NonNull TextView bundleBadge, @NonNull TextView bundleListButton, @NonNull TextView bundleMealTicketCount, @NonNull LinearLayout buttonContainer, @NonNull ImageView cancelButton, @NonNull TextView detailButton, @NonNull ImageView eMoneyLogoBadge, @NonNull TextView ePayButton, @NonNull TextView expirationDate, @NonNull TextView mealTicketDescription, @NonNull TextView mealTicketName) {
    this.rootView = rootView;
    this.bundleBadge = bundleBadge;
    this.bundleListButton = bundleListButton;
    this.bundleMealTicketCount = bundleMealTicketCount;
    this.buttonContainer = buttonContainer;
    this.cancelButton = cancelButton;
    this.detailButton = detailButton;
    this.eMoneyLogoBadge = eMoneyLogoBadge;
    this.ePayButton = ePayButton;
    this.expirationDate = expirationDate;
    this.mealTicketDescription = mealTicketDescription;
    this.mealTicketName = mealTicketName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealTicketMasterCancelBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealTicketMasterCancelBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meal_ticket_master_cancel_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealTicketMasterCancelBundleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bundle_badge;
      TextView bundleBadge = ViewBindings.findChildViewById(rootView, id);
      if (bundleBadge == null) {
        break missingId;
      }

      id = R.id.bundle_list_button;
      TextView bundleListButton = ViewBindings.findChildViewById(rootView, id);
      if (bundleListButton == null) {
        break missingId;
      }

      id = R.id.bundle_meal_ticket_count;
      TextView bundleMealTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (bundleMealTicketCount == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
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

      return new MealTicketMasterCancelBundleBinding((LinearLayout) rootView, bundleBadge, bundleListButton, bundleMealTicketCount, buttonContainer, cancelButton, detailButton, eMoneyLogoBadge, ePayButton, expirationDate, mealTicketDescription, mealTicketName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
