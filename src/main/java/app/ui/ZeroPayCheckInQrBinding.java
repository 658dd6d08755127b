/*
 * Holds the views of the zero_pay_check_in_qr layout: a root LinearLayout with a camera container
 * and a permission layout, both LinearLayouts. inflate builds the layout and passes its root to
 * bind. bind looks up the two children in order and names the first missing ID in the exception it
 * throws.
 */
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

public final class ZeroPayCheckInQrBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cameraContainer;

  @NonNull
  public final LinearLayout permissionLayout;

  private ZeroPayCheckInQrBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cameraContainer, @NonNull LinearLayout permissionLayout) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.permissionLayout = permissionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroPayCheckInQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroPayCheckInQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zero_pay_check_in_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroPayCheckInQrBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID that was not
    // found. The return inside the block is reached only when both views exist.
    missingId: {
      id = R.id.camera_container;
      LinearLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.permission_layout;
      LinearLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      return new ZeroPayCheckInQrBinding((LinearLayout) rootView, cameraContainer,
          permissionLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
