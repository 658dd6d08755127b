/*
 * View binding for fragment_qr_payment with a LinearLayout root and six required children: two
 * wrapper layouts, two buttons, a permission layout and a permission text view. bind checks them
 * in a fixed order and throws on the first one missing. Because the constructor is private and
 * only bind calls it, every returned binding has all fields set. inflate creates the tree and
 * delegates to bind.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class FragmentQrPaymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View additionalButtonWrap;

  @NonNull
  public final Button authCodeButton;

  @NonNull
  public final Button invoiceAvailableButton;

  @NonNull
  public final LinearLayout permissionLayout;

  @NonNull
  public final View permissionTextView;

  @NonNull
  public final LinearLayout qrCodeReaderWrap;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private FragmentQrPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull View additionalButtonWrap, @NonNull Button authCodeButton,
      @NonNull Button invoiceAvailableButton, @NonNull LinearLayout permissionLayout,
      @NonNull View permissionTextView, @NonNull LinearLayout qrCodeReaderWrap) {
    this.rootView = rootView;
    this.additionalButtonWrap = additionalButtonWrap;
    this.authCodeButton = authCodeButton;
    this.invoiceAvailableButton = invoiceAvailableButton;
    this.permissionLayout = permissionLayout;
    this.permissionTextView = permissionTextView;
    this.qrCodeReaderWrap = qrCodeReaderWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated view itself with layout params from parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qr_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, if
    // additional_button_wrap and auth_code_button are found but invoice_available_button is not,
    // id stays at R.id.invoice_available_button, the message names it, and later views are never
    // searched.
    missingId: {
      id = R.id.additional_button_wrap;
      View additionalButtonWrap = ViewBindings.findChildViewById(rootView, id);
      if (additionalButtonWrap == null) {
        break missingId;
      }

      id = R.id.auth_code_button;
      Button authCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (authCodeButton == null) {
        break missingId;
      }

      id = R.id.invoice_available_button;
      Button invoiceAvailableButton = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAvailableButton == null) {
        break missingId;
      }

      id = R.id.permission_layout;
      LinearLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.permission_text_view;
      // Typed as plain View, so a view of any class with this id is accepted.
      View permissionTextView = ViewBindings.findChildViewById(rootView, id);
      if (permissionTextView == null) {
        break missingId;
      }

      id = R.id.qr_code_reader_wrap;
      LinearLayout qrCodeReaderWrap = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeReaderWrap == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentQrPaymentBinding((LinearLayout) rootView, additionalButtonWrap,
          authCodeButton, invoiceAvailableButton, permissionLayout, permissionTextView,
          qrCodeReaderWrap);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
