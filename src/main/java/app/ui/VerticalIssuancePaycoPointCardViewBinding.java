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

public final class VerticalIssuancePaycoPointCardViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final LinearLayout cardIssuanceLayout;

  @NonNull
  public final TextView titleView;

  private VerticalIssuancePaycoPointCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardImageView, @NonNull LinearLayout cardIssuanceLayout,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.cardIssuanceLayout = cardIssuanceLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalIssuancePaycoPointCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalIssuancePaycoPointCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vertical_issuance_payco_point_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalIssuancePaycoPointCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_image_view;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.card_issuance_layout;
      LinearLayout cardIssuanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardIssuanceLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new VerticalIssuancePaycoPointCardViewBinding((LinearLayout) rootView, cardImageView,
          cardIssuanceLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
