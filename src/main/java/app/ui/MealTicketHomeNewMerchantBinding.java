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

public final class MealTicketHomeNewMerchantBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final Button outLinkButton;

  @NonNull
  public final Button paycoOrderButton;

  private MealTicketHomeNewMerchantBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText, @NonNull TextView categoryText, @NonNull LinearLayout detailLayout, @NonNull Button outLinkButton, @NonNull Button paycoOrderButton) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.categoryText = categoryText;
    this.detailLayout = detailLayout;
    this.outLinkButton = outLinkButton;
    this.paycoOrderButton = paycoOrderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealTicketHomeNewMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealTicketHomeNewMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meal_ticket_home_new_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealTicketHomeNewMerchantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.category_text;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.out_link_button;
      Button outLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (outLinkButton == null) {
        break missingId;
      }

      id = R.id.payco_order_button;
      Button paycoOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (paycoOrderButton == null) {
        break missingId;
      }

      return new MealTicketHomeNewMerchantBinding((LinearLayout) rootView, nameText, categoryText, detailLayout, outLinkButton, paycoOrderButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

