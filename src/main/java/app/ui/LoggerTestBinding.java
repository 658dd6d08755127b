/*
 * Binds the fragment_logger_test layout. inflate creates the view tree, and bind looks up four
 * required buttons by ID and returns a binding that holds the LinearLayout root and those buttons
 * as final fields. inflate always goes through bind, so a layout missing any of the buttons fails
 * when the binding is created.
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

public final class LoggerTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button debugLogBtn;

  @NonNull
  public final Button infoLogBtn;

  @NonNull
  public final Button legacyDebugLogBtn;

  @NonNull
  public final Button legacyInfoLogBtn;

  public LoggerTestBinding(@NonNull LinearLayout rootView, @NonNull Button debugLogBtn,
      @NonNull Button infoLogBtn, @NonNull Button legacyDebugLogBtn,
      @NonNull Button legacyInfoLogBtn) {
    this.rootView = rootView;
    this.debugLogBtn = debugLogBtn;
    this.infoLogBtn = infoLogBtn;
    this.legacyDebugLogBtn = legacyDebugLogBtn;
    this.legacyInfoLogBtn = legacyInfoLogBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoggerTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoggerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards, so passing attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_logger_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoggerTestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and the first missing view breaks out of
    // this block, so the exception names that view. If info_log_btn and legacy_debug_log_btn are
    // both absent, only info_log_btn is reported.
    missingId: {
      id = R.id.debug_log_btn;
      Button debugLogBtn = ViewBindings.findChildViewById(rootView, id);
      if (debugLogBtn == null) {
        break missingId;
      }

      id = R.id.info_log_btn;
      Button infoLogBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoLogBtn == null) {
        break missingId;
      }

      id = R.id.legacy_debug_log_btn;
      Button legacyDebugLogBtn = ViewBindings.findChildViewById(rootView, id);
      if (legacyDebugLogBtn == null) {
        break missingId;
      }

      id = R.id.legacy_info_log_btn;
      Button legacyInfoLogBtn = ViewBindings.findChildViewById(rootView, id);
      if (legacyInfoLogBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LoggerTestBinding((LinearLayout) rootView, debugLogBtn, infoLogBtn,
          legacyDebugLogBtn, legacyInfoLogBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
