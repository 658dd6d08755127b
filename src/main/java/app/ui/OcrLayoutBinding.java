/*
 * Binds the ocr_layout screen: a LinearLayout root with an app bar, a camera preview, a scan guide
 * title, text and view, a scan action button, result card and background views, two card
 * registration text views and a registration_button_wrap view. inflate builds the view tree and
 * hands it to bind. bind resolves all eleven children by id and throws with the resource name of
 * the first one missing, so every field of a returned binding is non-null.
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
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

public final class OcrLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView appCardRegiTextView;

  @NonNull
  public final View cameraPreview;

  @NonNull
  public final TextView directCardRegiTextView;

  /**
   * The lookup result is cast to this field's app bar type on assignment, so a view with id
   * payco_app_bar of another class fails with ClassCastException.
   */
  @NonNull
  public final PaycoAppBar paycoAppBar;

  @NonNull
  public final View registrationButtonWrap;

  @NonNull
  public final View resultBackgroundView;

  @NonNull
  public final View resultCardView;

  @NonNull
  public final Button scanActionButton;

  @NonNull
  public final TextView scanGuideText;

  @NonNull
  public final TextView scanGuideTitle;

  @NonNull
  public final View scanGuideView;

  private OcrLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView appCardRegiTextView,
      @NonNull View cameraPreview, @NonNull TextView directCardRegiTextView,
      @NonNull PaycoAppBar paycoAppBar, @NonNull View registrationButtonWrap,
      @NonNull View resultBackgroundView, @NonNull View resultCardView,
      @NonNull Button scanActionButton, @NonNull TextView scanGuideText,
      @NonNull TextView scanGuideTitle, @NonNull View scanGuideView) {
    this.rootView = rootView;
    this.appCardRegiTextView = appCardRegiTextView;
    this.cameraPreview = cameraPreview;
    this.directCardRegiTextView = directCardRegiTextView;
    this.paycoAppBar = paycoAppBar;
    this.registrationButtonWrap = registrationButtonWrap;
    this.resultBackgroundView = resultBackgroundView;
    this.resultCardView = resultCardView;
    this.scanActionButton = scanActionButton;
    this.scanGuideText = scanGuideText;
    this.scanGuideTitle = scanGuideTitle;
    this.scanGuideView = scanGuideView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OcrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and does not attach, so layout parameters declared on the root
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The framework is never asked to attach. attachToParent is applied by addView below, which
    // throws a NullPointerException if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.ocr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OcrLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break out of this labeled block leaves it holding
    // the failing id. Lookups follow field order, so only the first missing view is reported.
    missingId: {
      id = R.id.app_card_regi_text_view;
      TextView appCardRegiTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCardRegiTextView == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      View cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.direct_card_regi_text_view;
      TextView directCardRegiTextView = ViewBindings.findChildViewById(rootView, id);
      if (directCardRegiTextView == null) {
        break missingId;
      }

      id = R.id.payco_app_bar;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A wrong view class throws ClassCastException here rather than reaching the missing-view
      // path.
      PaycoAppBar paycoAppBar = ViewBindings.findChildViewById(rootView, id);
      if (paycoAppBar == null) {
        break missingId;
      }

      id = R.id.registration_button_wrap;
      View registrationButtonWrap = ViewBindings.findChildViewById(rootView, id);
      if (registrationButtonWrap == null) {
        break missingId;
      }

      id = R.id.result_background_view;
      View resultBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (resultBackgroundView == null) {
        break missingId;
      }

      id = R.id.result_card_view;
      View resultCardView = ViewBindings.findChildViewById(rootView, id);
      if (resultCardView == null) {
        break missingId;
      }

      id = R.id.scan_action_button;
      // In the same way, a scan_action_button view that is not a Button fails with
      // ClassCastException, not the missing-view exception.
      Button scanActionButton = ViewBindings.findChildViewById(rootView, id);
      if (scanActionButton == null) {
        break missingId;
      }

      id = R.id.scan_guide_text;
      TextView scanGuideText = ViewBindings.findChildViewById(rootView, id);
      if (scanGuideText == null) {
        break missingId;
      }

      id = R.id.scan_guide_title;
      TextView scanGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanGuideTitle == null) {
        break missingId;
      }

      id = R.id.scan_guide_view;
      View scanGuideView = ViewBindings.findChildViewById(rootView, id);
      if (scanGuideView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here even
      // after every child was found.
      return new OcrLayoutBinding((LinearLayout) rootView, appCardRegiTextView, cameraPreview,
          directCardRegiTextView, paycoAppBar, registrationButtonWrap, resultBackgroundView,
          resultCardView, scanActionButton, scanGuideText, scanGuideTitle, scanGuideView);
    }
    // This line is reached only through break. getResourceName returns a package:id/name form, so
    // a missing camera_preview yields a message ending in id/camera_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
