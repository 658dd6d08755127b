/*
 * Holds references to four children of the receiver_memo layout, each typed only as View, plus the
 * LinearLayout root. inflate passes the new root to bind, which finds click_listener, listener,
 * memo_handler and touch_handler in that order and throws on the first one absent.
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

public final class ReceiverMemoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View clickListener;

  @NonNull
  public final View listener;

  @NonNull
  public final View memoHandler;

  @NonNull
  public final View touchHandler;

  private ReceiverMemoBinding(@NonNull LinearLayout rootView, @NonNull View clickListener,
      @NonNull View listener, @NonNull View memoHandler, @NonNull View touchHandler) {
    this.rootView = rootView;
    this.clickListener = clickListener;
    this.listener = listener;
    this.memoHandler = memoHandler;
    this.touchHandler = touchHandler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiverMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiverMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.receiver_memo, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiverMemoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the break leaves it at the failing one; with click_listener
    // and listener present but memo_handler absent, id is R.id.memo_handler and touch_handler is
    // not searched.
    missingId: {
      id = R.id.click_listener;
      View clickListener = ViewBindings.findChildViewById(rootView, id);
      if (clickListener == null) {
        break missingId;
      }

      id = R.id.listener;
      View listener = ViewBindings.findChildViewById(rootView, id);
      if (listener == null) {
        break missingId;
      }

      id = R.id.memo_handler;
      View memoHandler = ViewBindings.findChildViewById(rootView, id);
      if (memoHandler == null) {
        break missingId;
      }

      id = R.id.touch_handler;
      View touchHandler = ViewBindings.findChildViewById(rootView, id);
      if (touchHandler == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ReceiverMemoBinding((LinearLayout) rootView, clickListener, listener, memoHandler,
          touchHandler);
    }
    // The thrown NullPointerException names the missing id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
