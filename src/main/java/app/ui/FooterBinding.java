/*
 * Gives typed access to six views of the footer layout, all beneath a LinearLayout root: the
 * container, content, detail, info and more views, plus a rootLayout LinearLayout. inflate builds
 * the tree and hands it to bind. bind resolves every id in turn and builds the binding only once
 * all six are present.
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

public final class FooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View containerView;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final View detailLayout;

  @NonNull
  public final View infoLayout;

  @NonNull
  public final View moreLayout;

  /**
   * rootLayout is the view found under the root_layout id, separate from the rootView that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private FooterBinding(@NonNull LinearLayout rootView, @NonNull View containerView,
      @NonNull View contentLayout, @NonNull View detailLayout, @NonNull View infoLayout,
      @NonNull View moreLayout, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.contentLayout = contentLayout;
    this.detailLayout = detailLayout;
    this.infoLayout = infoLayout;
    this.moreLayout = moreLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached always returns the footer root itself. When attachToParent is true, the
    // root is then added through parent, which must be non-null.
    View root = inflater.inflate(R.layout.footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order container_view, content_layout, detail_layout, info_layout,
    // more_layout, root_layout. The first null breaks out with id left on that entry.
    missingId: {
      id = R.id.container_view;
      View containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      View detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.info_layout;
      View infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.more_layout;
      View moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // Reached only when all six views are found; the cast demands a LinearLayout root.
      return new FooterBinding((LinearLayout) rootView, containerView, contentLayout, detailLayout,
          infoLayout, moreLayout, rootLayout);
    }
    // For example, if only detail_layout is missing, id holds R.id.detail_layout and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
