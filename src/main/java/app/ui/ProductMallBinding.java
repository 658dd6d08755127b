package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.main.v5.services.finance.widgets.PaycoMainFinanceMarketView;
import com.milevo.payapp.menu.main.v5.services.finance.widgets.PaycoMainFinanceProductMallAlarmView;

public final class ProductMallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PaycoMainFinanceProductMallAlarmView alarm;

  @NonNull
  public final PaycoMainFinanceMarketView text;

  private ProductMallBinding(@NonNull LinearLayout rootView, @NonNull PaycoMainFinanceProductMallAlarmView alarm,
      @NonNull PaycoMainFinanceMarketView text) {
    this.rootView = rootView;
    this.alarm = alarm;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductMallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alarm;
      PaycoMainFinanceProductMallAlarmView alarm = ViewBindings.findChildViewById(rootView, id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.text;
      PaycoMainFinanceMarketView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ProductMallBinding((LinearLayout) rootView, alarm, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
