/*
 * View binding for the selectable_register_item layout: inflate builds the view tree and hands its
 * root to bind, which finds each required child by id and keeps them with the root in final
 * fields. The root must be a LinearLayout, and a missing child ends binding with a
 * NullPointerException that names that id.
 */
package app;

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

public final class SelectableRegisterItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final View container;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final TextView title;

  private SelectableRegisterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkIcon, @NonNull View container, @NonNull LinearLayout detailContainer,
      @NonNull ImageView frame, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.container = container;
    this.detailContainer = detailContainer;
    this.frame = frame;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static SelectableRegisterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params to the inflater; attaching is done separately
   * by addView, and attachToParent true with a null parent fails with NullPointerException.
   */
  @NonNull
  public static SelectableRegisterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selectable_register_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectableRegisterItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing child, in the
    // order check_icon, container, detail_container, frame, title.
    missingId: {
      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.detail_container;
      LinearLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.frame;
      ImageView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException here.
      return new SelectableRegisterItemBinding((LinearLayout) rootView, checkIcon, container,
          detailContainer, frame, title);
    }
    // getResourceName gives the package:id/entry form, e.g. a layout without title reports
    // "Missing required view with ID: <package>:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
