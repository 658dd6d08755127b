/*
 * View binding for the online_offline_store_fragment layout. inflate builds the view tree and
 * passes it to bind. bind looks up three required children by id and throws, naming the first one
 * missing. The constructor then reads two more views straight from the root.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class FragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnScrollTop;

  @NonNull
  public final View placeHolderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View optionalDivider;

  @NonNull
  public final View optionalView;

  public FragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnScrollTop,
      @NonNull View placeHolderView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnScrollTop = btnScrollTop;
    this.placeHolderView = placeHolderView;
    this.recyclerView = recyclerView;
    // These two views are found with findViewById on the root and are not checked by bind, so a
    // layout without them does not throw here.
    this.optionalDivider = rootView.findViewById(R.id.optional_divider);
    this.optionalView = rootView.findViewById(R.id.optional_view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new view itself rather than the parent, while
    // parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.online_offline_store_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out leaves it on the first missing view.
    // For example, if btn_scroll_top is found but place_holder_view is not, the message names
    // place_holder_view.
    missingId: {
      id = R.id.btn_scroll_top;
      Button btnScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollTop == null) {
        break missingId;
      }

      id = R.id.place_holder_view;
      View placeHolderView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentBinding((ConstraintLayout) rootView, btnScrollTop, placeHolderView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
