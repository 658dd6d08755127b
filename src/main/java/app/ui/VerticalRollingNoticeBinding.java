/*
 * View binding for a vertical rolling notice layout: a root LinearLayout holding an icon
 * ImageView, an indicator view, a message TextView and an inner notice LinearLayout. Inflation
 * always passes through bind, which checks the four children in the order icon, indicator,
 * message, notice and fails on the first one absent.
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

public final class VerticalRollingNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Must be an ImageView; another view type under icon_view fails the cast in bind.
   */
  @NonNull
  public final ImageView iconView;

  /**
   * Typed as plain View, so any view type with the indicator id is accepted.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final LinearLayout noticeLayout;

  private VerticalRollingNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull View indicator, @NonNull TextView messageView, @NonNull LinearLayout noticeLayout) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.indicator = indicator;
    this.messageView = messageView;
    this.noticeLayout = noticeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalRollingNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalRollingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds to parent afterwards if asked, so bind always
    // receives the layout root; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.vertical_rolling_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalRollingNoticeBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw, with id still set to the lookup that returned
    // null.
    missingId: {
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.notice_layout;
      LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout top element, otherwise ClassCastException is thrown
      // instead of the missing-view error.
      return new VerticalRollingNoticeBinding((LinearLayout) rootView, iconView, indicator,
          messageView, noticeLayout);
    }
    // Example: with message_view absent, icon and indicator are found, id is R.id.message_view,
    // and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
