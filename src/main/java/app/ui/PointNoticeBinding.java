/*
 * Binds the point_notice layout, holding its LinearLayout root, a notice container and the notice
 * text view. inflate produces the tree and bind checks both children by id. Callers fill
 * noticeText and place getRoot. A missing child makes bind throw with that child's resource name
 * instead of returning a binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class PointNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout noticeContainer;

  @NonNull
  public final TextView noticeText;

  private PointNoticeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noticeContainer,
      @NonNull TextView noticeText) {
    this.rootView = rootView;
    this.noticeContainer = noticeContainer;
    this.noticeText = noticeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, giving a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the explicit addView attaches only when asked. A true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.point_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointNoticeBinding bind(@NonNull View rootView) {
    // Holds whichever id was tried last, so when a lookup breaks out the error names the right
    // view.
    int id;
    missingId: {
      id = R.id.notice_container;
      LinearLayout noticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (noticeContainer == null) {
        break missingId;
      }

      id = R.id.notice_text;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException in the cast.
      return new PointNoticeBinding((LinearLayout) rootView, noticeContainer, noticeText);
    }
    // For example, if notice_container exists but notice_text does not, id still holds notice_text
    // here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
