/*
 * View binding for the atm_withdraw_info layout. inflate builds the view tree, and bind finds two
 * buttons and four text views by id and wraps them with the LinearLayout root. The constructor is
 * private, so bind is the only way to get an instance, and it either returns a fully populated
 * binding or throws.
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

public final class AtmWithdrawInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names are the layout ids in camel case, so atmSeatchBtn comes from atm_seatch_btn and
   * myPoint comes from my_point.
   */
  @NonNull
  public final Button atmSeatchBtn;

  @NonNull
  public final Button chargeBtn;

  @NonNull
  public final TextView chargeTitle;

  @NonNull
  public final TextView myPoint;

  @NonNull
  public final TextView titleGroup;

  @NonNull
  public final TextView titlePay;

  private AtmWithdrawInfoBinding(@NonNull LinearLayout rootView, @NonNull Button atmSeatchBtn,
      @NonNull Button chargeBtn, @NonNull TextView chargeTitle, @NonNull TextView myPoint,
      @NonNull TextView titleGroup, @NonNull TextView titlePay) {
    this.rootView = rootView;
    this.atmSeatchBtn = atmSeatchBtn;
    this.chargeBtn = chargeBtn;
    this.chargeTitle = chargeTitle;
    this.myPoint = myPoint;
    this.titleGroup = titleGroup;
    this.titlePay = titlePay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtmWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtmWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.atm_withdraw_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtmWithdrawInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the missing view. For
    // example, if my_point is absent, the message ends with the resource name for id/my_point, and
    // the views after it are never searched.
    missingId: {
      id = R.id.atm_seatch_btn;
      Button atmSeatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (atmSeatchBtn == null) {
        break missingId;
      }

      id = R.id.chargeBtn;
      Button chargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (chargeBtn == null) {
        break missingId;
      }

      id = R.id.chargeTitle;
      TextView chargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargeTitle == null) {
        break missingId;
      }

      id = R.id.my_point;
      TextView myPoint = ViewBindings.findChildViewById(rootView, id);
      if (myPoint == null) {
        break missingId;
      }

      id = R.id.title_group;
      TextView titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.title_pay;
      TextView titlePay = ViewBindings.findChildViewById(rootView, id);
      if (titlePay == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new AtmWithdrawInfoBinding((LinearLayout) rootView, atmSeatchBtn, chargeBtn,
          chargeTitle, myPoint, titleGroup, titlePay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
