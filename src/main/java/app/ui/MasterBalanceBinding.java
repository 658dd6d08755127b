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

public final class MasterBalanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final LinearLayout waitingGroup;

  @NonNull
  public final TextView waitingCountView;

  @NonNull
  public final TextView expiryView;

  @NonNull
  public final TextView detailButton;

  @NonNull
  public final TextView moreButton;

  private MasterBalanceBinding(@NonNull LinearLayout rootView, @NonNull TextView nameView, @NonNull TextView descriptionView, @NonNull LinearLayout waitingGroup, @NonNull TextView waitingCountView, @NonNull TextView expiryView, @NonNull TextView detailButton, @NonNull TextView moreButton) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.descriptionView = descriptionView;
    this.waitingGroup = waitingGroup;
    this.waitingCountView = waitingCountView;
    this.expiryView = expiryView;
    this.detailButton = detailButton;
    this.moreButton = moreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.master_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.description_view;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.waiting_group;
      LinearLayout waitingGroup = ViewBindings.findChildViewById(rootView, id);
      if (waitingGroup == null) {
        break missingId;
      }

      id = R.id.waiting_count_view;
      TextView waitingCountView = ViewBindings.findChildViewById(rootView, id);
      if (waitingCountView == null) {
        break missingId;
      }

      id = R.id.expiry_view;
      TextView expiryView = ViewBindings.findChildViewById(rootView, id);
      if (expiryView == null) {
        break missingId;
      }

      id = R.id.detail_button;
      TextView detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.more_button;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      return new MasterBalanceBinding((LinearLayout) rootView, nameView, descriptionView, waitingGroup, waitingCountView, expiryView, detailButton, moreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
