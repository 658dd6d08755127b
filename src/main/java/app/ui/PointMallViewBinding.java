/*
 * Gives typed access to the point_mall_view layout: a more button, a banner RecyclerView and two
 * text views under a LinearLayout root. inflate builds the tree and bind resolves the four
 * children by id. Callers then set adapters, text and listeners through the fields instead of
 * searching the hierarchy. A binding is created only when all four are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class PointMallViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReward;

  private PointMallViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnMore,
      @NonNull RecyclerView rvBanner, @NonNull TextView tvDesc, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.rvBanner = rvBanner;
    this.tvDesc = tvDesc;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointMallViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root is detached and carries no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointMallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attaching happens only through the addView below. If
    // attachToParent is true with a null parent, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.point_mall_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointMallViewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so a failed lookup that breaks out of the block leaves id
    // pointing at the missing view.
    int id;
    missingId: {
      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      // rvBanner is a RecyclerView, so it shows nothing until the caller gives it an adapter and,
      // unless the layout sets one, a layout manager.
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new PointMallViewBinding((LinearLayout) rootView, btnMore, rvBanner, tvDesc, tvReward);
    }
    // For example, if tv_desc is absent, btn_more and rv_banner have already been found, tv_reward
    // is never looked up, and the message ends with the resource name of tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
