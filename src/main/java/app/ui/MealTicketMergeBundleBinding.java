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

public final class MealTicketMergeBundleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final TextView textMealTicketCount;

  @NonNull
  public final TextView textMealTicketDescription;

  @NonNull
  public final TextView textMealTicketExpireDate;

  @NonNull
  public final TextView textMealTicketName;

  @NonNull
  public final TextView textMealTicketDisable;

  @NonNull
  public final TextView textMealTicketExtend;

  private MealTicketMergeBundleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerView, @NonNull TextView textMealTicketCount, @NonNull TextView textMealTicketDescription, @NonNull TextView textMealTicketExpireDate, @NonNull TextView textMealTicketName, @NonNull TextView textMealTicketDisable, @NonNull TextView textMealTicketExtend) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.textMealTicketCount = textMealTicketCount;
    this.textMealTicketDescription = textMealTicketDescription;
    this.textMealTicketExpireDate = textMealTicketExpireDate;
    this.textMealTicketName = textMealTicketName;
    this.textMealTicketDisable = textMealTicketDisable;
    this.textMealTicketExtend = textMealTicketExtend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealTicketMergeBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealTicketMergeBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meal_ticket_merge_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealTicketMergeBundleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_view;
      LinearLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.text_meal_ticket_count;
      TextView textMealTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (textMealTicketCount == null) {
        break missingId;
      }

      id = R.id.text_meal_ticket_description;
      TextView textMealTicketDescription = ViewBindings.findChildViewById(rootView, id);
      if (textMealTicketDescription == null) {
        break missingId;
      }

      id = R.id.text_meal_ticket_expire_date;
      TextView textMealTicketExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (textMealTicketExpireDate == null) {
        break missingId;
      }

      id = R.id.text_meal_ticket_name;
      TextView textMealTicketName = ViewBindings.findChildViewById(rootView, id);
      if (textMealTicketName == null) {
        break missingId;
      }

      id = R.id.text_meal_ticket_disable;
      TextView textMealTicketDisable = ViewBindings.findChildViewById(rootView, id);
      if (textMealTicketDisable == null) {
        break missingId;
      }

      id = R.id.text_meal_ticket_extend;
      TextView textMealTicketExtend = ViewBindings.findChildViewById(rootView, id);
      if (textMealTicketExtend == null) {
        break missingId;
      }

      return new MealTicketMergeBundleBinding((LinearLayout) rootView, containerView, textMealTicketCount, textMealTicketDescription, textMealTicketExpireDate, textMealTicketName, textMealTicketDisable, textMealTicketExtend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
