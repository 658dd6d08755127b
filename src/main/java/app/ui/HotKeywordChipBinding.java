/*
 * Wraps the hot_keyword_chip layout: a LinearLayout root with a required title TextView and an
 * underline view. inflate() inflates the layout without attaching it, adds the root to parent when
 * asked, and hands it to bind(). bind() finds title, then underline, by id and throws
 * NullPointerException naming the first one absent.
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

public final class HotKeywordChipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View underline;

  private HotKeywordChipBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull View underline) {
    this.rootView = rootView;
    this.title = title;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotKeywordChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotKeywordChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hot_keyword_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotKeywordChipBinding bind(@NonNull View rootView) {
    int id;
    // Order decides the message: when both children are missing, the break after title leaves id
    // at title, so underline is never reported.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // Both lookups succeeded by this point; the root is cast to LinearLayout without a check, so
      // another root type throws ClassCastException.
      return new HotKeywordChipBinding((LinearLayout) rootView, title, underline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
