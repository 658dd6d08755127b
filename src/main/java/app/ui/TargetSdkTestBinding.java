/*
 * View binding for the target_sdk_test layout: a LinearLayout root holding thirteen required
 * children, namely two labels, two plain view layers and nine buttons. inflate builds the tree
 * from R.layout.target_sdk_test and passes it to bind. bind looks up each child by id in a fixed
 * order and stops at the first one it cannot find. A complete lookup yields an immutable holder
 * whose fields give direct typed access. A missing child throws NullPointerException naming the
 * absent resource id.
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

public final class TargetSdkTestBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a root of any
   * other class fails at that cast.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up as a TextView. A view of another class under this id would fail the cast when bind
   * assigns it.
   */
  @NonNull
  public final TextView kakaoTest;

  /**
   * Typed as a plain View, so bind accepts any widget class under this id.
   */
  @NonNull
  public final View kakaoTextLayer;

  /**
   * Each Button field from here on is filled by bind from the matching snake_case id and must be a
   * Button.
   */
  @NonNull
  public final Button kakaoUrlIntentTestButton;

  @NonNull
  public final Button logoutWebviewTestButton;

  @NonNull
  public final Button onlineTestButton;

  @NonNull
  public final Button permissionTestButton;

  @NonNull
  public final Button shareHangButton;

  @NonNull
  public final Button shareKakaoButton;

  @NonNull
  public final Button shareLineButton;

  @NonNull
  public final Button shareSmsButton;

  /**
   * Also a plain View, so, like the other layer, it requires no particular widget class.
   */
  @NonNull
  public final View tmoneyTextLayer;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final Button webviewTestButton;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private TargetSdkTestBinding(@NonNull LinearLayout rootView, @NonNull TextView kakaoTest,
      @NonNull View kakaoTextLayer, @NonNull Button kakaoUrlIntentTestButton,
      @NonNull Button logoutWebviewTestButton, @NonNull Button onlineTestButton,
      @NonNull Button permissionTestButton, @NonNull Button shareHangButton,
      @NonNull Button shareKakaoButton, @NonNull Button shareLineButton,
      @NonNull Button shareSmsButton, @NonNull View tmoneyTextLayer, @NonNull TextView versionName,
      @NonNull Button webviewTestButton) {
    this.rootView = rootView;
    this.kakaoTest = kakaoTest;
    this.kakaoTextLayer = kakaoTextLayer;
    this.kakaoUrlIntentTestButton = kakaoUrlIntentTestButton;
    this.logoutWebviewTestButton = logoutWebviewTestButton;
    this.onlineTestButton = onlineTestButton;
    this.permissionTestButton = permissionTestButton;
    this.shareHangButton = shareHangButton;
    this.shareKakaoButton = shareKakaoButton;
    this.shareLineButton = shareLineButton;
    this.shareSmsButton = shareSmsButton;
    this.tmoneyTextLayer = tmoneyTextLayer;
    this.versionName = versionName;
    this.webviewTestButton = webviewTestButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TargetSdkTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TargetSdkTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. Attaching is left to the addView below, so bind
    // receives the root in the same state either way.
    View root = inflater.inflate(R.layout.target_sdk_test, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TargetSdkTestBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched. After an early break, the exception can then name
    // exactly which child was missing.
    int id;
    // Each lookup below breaks out of this labelled block on null. Reaching the return means all
    // thirteen children exist.
    missingId: {
      id = R.id.kakao_test;
      TextView kakaoTest = ViewBindings.findChildViewById(rootView, id);
      if (kakaoTest == null) {
        break missingId;
      }

      id = R.id.kakao_text_layer;
      View kakaoTextLayer = ViewBindings.findChildViewById(rootView, id);
      if (kakaoTextLayer == null) {
        break missingId;
      }

      id = R.id.kakao_url_intent_test_button;
      Button kakaoUrlIntentTestButton = ViewBindings.findChildViewById(rootView, id);
      if (kakaoUrlIntentTestButton == null) {
        break missingId;
      }

      id = R.id.logout_webview_test_button;
      Button logoutWebviewTestButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutWebviewTestButton == null) {
        break missingId;
      }

      id = R.id.online_test_button;
      Button onlineTestButton = ViewBindings.findChildViewById(rootView, id);
      if (onlineTestButton == null) {
        break missingId;
      }

      id = R.id.permission_test_button;
      Button permissionTestButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionTestButton == null) {
        break missingId;
      }

      id = R.id.share_hang_button;
      Button shareHangButton = ViewBindings.findChildViewById(rootView, id);
      if (shareHangButton == null) {
        break missingId;
      }

      id = R.id.share_kakao_button;
      Button shareKakaoButton = ViewBindings.findChildViewById(rootView, id);
      if (shareKakaoButton == null) {
        break missingId;
      }

      id = R.id.share_line_button;
      Button shareLineButton = ViewBindings.findChildViewById(rootView, id);
      if (shareLineButton == null) {
        break missingId;
      }

      id = R.id.share_sms_button;
      Button shareSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (shareSmsButton == null) {
        break missingId;
      }

      id = R.id.tmoney_text_layer;
      View tmoneyTextLayer = ViewBindings.findChildViewById(rootView, id);
      if (tmoneyTextLayer == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.webview_test_button;
      Button webviewTestButton = ViewBindings.findChildViewById(rootView, id);
      if (webviewTestButton == null) {
        break missingId;
      }

      // Every child was found, so the holder is built here. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new TargetSdkTestBinding((LinearLayout) rootView, kakaoTest, kakaoTextLayer,
          kakaoUrlIntentTestButton, logoutWebviewTestButton, onlineTestButton, permissionTestButton,
          shareHangButton, shareKakaoButton, shareLineButton, shareSmsButton, tmoneyTextLayer,
          versionName, webviewTestButton);
    }
    // getResourceName turns the last id tried into its full package:type/entry name. It throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
