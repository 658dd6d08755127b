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

public final class MealTicketAbleBundleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView expirationText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView restCountText;

  private MealTicketAbleBundleBinding(@NonNull LinearLayout rootView, @NonNull TextView addButton, @NonNull ImageView addIcon, @NonNull LinearLayout backgroundView, @NonNull TextView descriptionText, @NonNull TextView expirationText, @NonNull TextView nameText, @NonNull TextView restCountText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addIcon = addIcon;
    this.backgroundView = backgroundView;
    this.descriptionText = descriptionText;
    this.expirationText = expirationText;
    this.nameText = nameText;
    this.restCountText = restCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealTicketAbleBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealTicketAbleBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meal_ticket_able_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealTicketAbleBundleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_button;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.add_icon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.background_view;
      LinearLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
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

      return new MealTicketAbleBundleBinding((LinearLayout) rootView, addButton, addIcon, backgroundView, descriptionText, expirationText, nameText, restCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
