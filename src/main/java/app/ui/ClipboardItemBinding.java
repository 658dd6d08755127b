/*
 * Binds the clipboard_item layout: a caption TextView and a container view under a LinearLayout
 * root. The inflate overloads inflate the layout and optionally attach it, then call bind. bind
 * resolves both children by ID and throws for the first one missing, so a returned binding has
 * both views set.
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

public final class ClipboardItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final View container;

  private ClipboardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView caption,
      @NonNull View container) {
    this.rootView = rootView;
    this.caption = caption;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root proper layout parameters.
    // addView below then requires parent to be non-null.
    View root = inflater.inflate(R.layout.clipboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipboardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // caption is looked up first, so if both views are absent, the error names caption.
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast needs the clipboard_item root to be a LinearLayout.
      return new ClipboardItemBinding((LinearLayout) rootView, caption, container);
    }
    // id still holds the failed lookup's ID, which is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
