/*
 * View binding for the reserve_regist_circle_check_box layout, holding the LinearLayout root plus
 * the alert image, check box, container, icon and label children. inflate creates the tree,
 * attaches it only when asked, and hands the root to bind, which resolves all five children in a
 * fixed order. The first child that cannot be found stops the lookup and raises
 * NullPointerException carrying its resource name, so bind returns a binding only when every field
 * can be filled.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class ReserveRegistCircleCheckBoxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView alertImg;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private ReserveRegistCircleCheckBoxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alertImg, @NonNull CheckBox checkBox, @NonNull View container,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.alertImg = alertImg;
    this.checkBox = checkBox;
    this.container = container;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReserveRegistCircleCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveRegistCircleCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false: the parent only shapes layout params and the manual addView below
    // does the attaching, so a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.reserve_regist_circle_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReserveRegistCircleCheckBoxBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the id that was
    // missing; children are checked as alert_img, check_box, container, icon, label, so if both
    // icon and label are absent only icon is reported.
    missingId: {
      id = R.id.alert_img;
      ImageView alertImg = ViewBindings.findChildViewById(rootView, id);
      if (alertImg == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout.
      return new ReserveRegistCircleCheckBoxBinding((LinearLayout) rootView, alertImg, checkBox,
          container, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
