/*
 * Binds the offline_payment_pay_v2_activity layout: a LinearLayout root holding barcode image and
 * text views, a barcode signature image, QR code layouts, a refresh guide text and several
 * container layouts. Both inflate overloads hand the new tree to bind. bind resolves the eleven
 * children in declaration order and throws a NullPointerException naming the first missing id, so
 * a returned binding has every field set.
 */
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

public final class OfflinePaymentPayV2ActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view with id frame_layout is held as a LinearLayout, so the layout must declare it as one
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final ImageView imgBarcodeSignature;

  @NonNull
  public final LinearLayout offlinePaymentContentsLayout;

  @NonNull
  public final ImageView offlinePaymentPayBarcodeImg;

  @NonNull
  public final LinearLayout offlinePaymentPayBarcodeLayout;

  @NonNull
  public final TextView offlinePaymentPayBarcodeTxt;

  @NonNull
  public final LinearLayout qrCodeGradationLayout;

  @NonNull
  public final LinearLayout qrCodeReaderLayout;

  /**
   * qr_text_view is kept as a plain View, so any view type with that id is accepted.
   */
  @NonNull
  public final View qrTextView;

  @NonNull
  public final TextView refreshGuideTextView;

  /**
   * rootLayout is a descendant found by id root_layout. It is a separate field from rootView,
   * which is the view getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private OfflinePaymentPayV2ActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameLayout, @NonNull ImageView imgBarcodeSignature,
      @NonNull LinearLayout offlinePaymentContentsLayout,
      @NonNull ImageView offlinePaymentPayBarcodeImg,
      @NonNull LinearLayout offlinePaymentPayBarcodeLayout,
      @NonNull TextView offlinePaymentPayBarcodeTxt, @NonNull LinearLayout qrCodeGradationLayout,
      @NonNull LinearLayout qrCodeReaderLayout, @NonNull View qrTextView,
      @NonNull TextView refreshGuideTextView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgBarcodeSignature = imgBarcodeSignature;
    this.offlinePaymentContentsLayout = offlinePaymentContentsLayout;
    this.offlinePaymentPayBarcodeImg = offlinePaymentPayBarcodeImg;
    this.offlinePaymentPayBarcodeLayout = offlinePaymentPayBarcodeLayout;
    this.offlinePaymentPayBarcodeTxt = offlinePaymentPayBarcodeTxt;
    this.qrCodeGradationLayout = qrCodeGradationLayout;
    this.qrCodeReaderLayout = qrCodeReaderLayout;
    this.qrTextView = qrTextView;
    this.refreshGuideTextView = refreshGuideTextView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflinePaymentPayV2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and does not attach, so the root's layout attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflinePaymentPayV2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the framework call. The caller's flag is honored by addView
    // below, and a true flag with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.offline_payment_pay_v2_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflinePaymentPayV2ActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id naming the view that was
    // not found. The checks run in field order, so only the first missing id is reported.
    missingId: {
      id = R.id.frame_layout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_barcode_signature;
      ImageView imgBarcodeSignature = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcodeSignature == null) {
        break missingId;
      }

      id = R.id.offline_payment_contents_layout;
      LinearLayout offlinePaymentContentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlinePaymentContentsLayout == null) {
        break missingId;
      }

      id = R.id.offline_payment_pay_barcode_img;
      ImageView offlinePaymentPayBarcodeImg = ViewBindings.findChildViewById(rootView, id);
      if (offlinePaymentPayBarcodeImg == null) {
        break missingId;
      }

      id = R.id.offline_payment_pay_barcode_layout;
      LinearLayout offlinePaymentPayBarcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlinePaymentPayBarcodeLayout == null) {
        break missingId;
      }

      id = R.id.offline_payment_pay_barcode_txt;
      TextView offlinePaymentPayBarcodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (offlinePaymentPayBarcodeTxt == null) {
        break missingId;
      }

      id = R.id.qr_code_gradation_layout;
      LinearLayout qrCodeGradationLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeGradationLayout == null) {
        break missingId;
      }

      id = R.id.qr_code_reader_layout;
      LinearLayout qrCodeReaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeReaderLayout == null) {
        break missingId;
      }

      id = R.id.qr_text_view;
      View qrTextView = ViewBindings.findChildViewById(rootView, id);
      if (qrTextView == null) {
        break missingId;
      }

      id = R.id.refresh_guide_text_view;
      TextView refreshGuideTextView = ViewBindings.findChildViewById(rootView, id);
      if (refreshGuideTextView == null) {
        break missingId;
      }

      // root_layout is the last lookup, so it is reported only when the ten earlier ids are all
      // present.
      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The outer root must itself be a LinearLayout. Any other type throws ClassCastException at
      // this cast.
      return new OfflinePaymentPayV2ActivityBinding((LinearLayout) rootView, frameLayout,
          imgBarcodeSignature, offlinePaymentContentsLayout, offlinePaymentPayBarcodeImg,
          offlinePaymentPayBarcodeLayout, offlinePaymentPayBarcodeTxt, qrCodeGradationLayout,
          qrCodeReaderLayout, qrTextView, refreshGuideTextView, rootLayout);
    }
    // This line is reached only via break. The resource name of the failing id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
