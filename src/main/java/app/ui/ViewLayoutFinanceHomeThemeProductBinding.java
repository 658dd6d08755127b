/*
 * Binds the view_layout_finance_home_theme_product layout. Its LinearLayout root holds six
 * children: the TextViews comment_count_view, comment_text_view, nickname_view and writer_view,
 * the RecyclerView recycler_view and the TabLayout tab_layout. Both inflate methods end in bind,
 * which looks up the six children in a fixed order and builds the binding only when all of them
 * are present.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.milevo.payapp.R;

public final class ViewLayoutFinanceHomeThemeProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView commentCountView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView writerView;

  private ViewLayoutFinanceHomeThemeProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentCountView, @NonNull TextView commentTextView,
      @NonNull TextView nicknameView, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayout, @NonNull TextView writerView) {
    this.rootView = rootView;
    this.commentCountView = commentCountView;
    this.commentTextView = commentTextView;
    this.nicknameView = nicknameView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.writerView = writerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutFinanceHomeThemeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutFinanceHomeThemeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent is used only to build layout
    // params, and attaching happens afterwards.
    View root = inflater.inflate(R.layout.view_layout_finance_home_theme_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutFinanceHomeThemeProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first absent child, whose id is then left
    // in id. For example, if comment_count_view is found but comment_text_view is not, the block
    // exits after the second lookup. The other four children are never searched, and the exception
    // names comment_text_view.
    missingId: {
      id = R.id.comment_count_view;
      TextView commentCountView = ViewBindings.findChildViewById(rootView, id);
      if (commentCountView == null) {
        break missingId;
      }

      id = R.id.comment_text_view;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.nickname_view;
      TextView nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.writer_view;
      TextView writerView = ViewBindings.findChildViewById(rootView, id);
      if (writerView == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeeded. The root must be a LinearLayout,
      // or the cast throws.
      return new ViewLayoutFinanceHomeThemeProductBinding((LinearLayout) rootView, commentCountView,
          commentTextView, nicknameView, recyclerView, tabLayout, writerView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message points at
    // the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
