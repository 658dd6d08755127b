package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.milevo.payapp.menu.sendmoney.main.v3.widget.BottomActionButtonView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class ReserveRegistBottomBtnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomActionButtonView actionButton;

  @NonNull
  public final View button;

  private ReserveRegistBottomBtnBinding(@NonNull LinearLayout rootView,
      @NonNull BottomActionButtonView actionButton, @NonNull View button) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReserveRegistBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveRegistBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reserve_regist_bottom_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReserveRegistBottomBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_button;
      BottomActionButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.button;
      View button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ReserveRegistBottomBtnBinding((LinearLayout) rootView, actionButton, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
