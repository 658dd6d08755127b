/*
 * View binding for the barcode_item layout. It wraps a LinearLayout root and seven typed children:
 * a container, an image, four text views and a refresh button. Either inflate overload delegates
 * to bind, which resolves the IDs in a fixed order and throws on the first one missing, so every
 * field of a returned binding is non-null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class BarcodeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout barcodeContainer;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final TextView barcodeLabel;

  @NonNull
  public final TextView barcodeText;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final TextView serialText;

  @NonNull
  public final TextView timeText;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private BarcodeItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout barcodeContainer,
      @NonNull ImageView barcodeImage, @NonNull TextView barcodeLabel,
      @NonNull TextView barcodeText, @NonNull Button refreshButton, @NonNull TextView serialText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.barcodeContainer = barcodeContainer;
    this.barcodeImage = barcodeImage;
    this.barcodeLabel = barcodeLabel;
    this.barcodeText = barcodeText;
    this.refreshButton = refreshButton;
    this.serialText = serialText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and applies attachToParent by hand afterwards. A true flag with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.barcode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the ID
    // that was not found.
    missingId: {
      id = R.id.barcode_container;
      // findChildViewById searches the root's descendants. A view with this ID but a different
      // class fails at the assignment cast rather than giving null.
      LinearLayout barcodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (barcodeContainer == null) {
        break missingId;
      }

      id = R.id.barcode_image;
      ImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.barcode_label;
      TextView barcodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLabel == null) {
        break missingId;
      }

      id = R.id.barcode_text;
      TextView barcodeText = ViewBindings.findChildViewById(rootView, id);
      if (barcodeText == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.serial_text;
      TextView serialText = ViewBindings.findChildViewById(rootView, id);
      if (serialText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Casting the root assumes barcode_item's top-level element is a LinearLayout.
      return new BarcodeItemBinding((LinearLayout) rootView, barcodeContainer, barcodeImage,
          barcodeLabel, barcodeText, refreshButton, serialText, timeText);
    }
    // Reports the missing view by its full resource name, e.g. one ending in id/refresh_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
