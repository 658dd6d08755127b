/*
 * Binds item_recommend_mall_reward: a root LinearLayout with two required children, banners and
 * layout, both kept as plain View. bind looks them up in that order and throws naming the first ID
 * it cannot find, so both fields are non-null in any built binding.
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

public final class ItemRecommendMallRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View banners;

  @NonNull
  public final View layout;

  private ItemRecommendMallRewardBinding(@NonNull LinearLayout rootView, @NonNull View banners,
      @NonNull View layout) {
    this.rootView = rootView;
    this.banners = banners;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendMallRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendMallRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_mall_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendMallRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banners;
      // Because banners and layout are typed View, any widget class under these IDs is accepted;
      // only absence fails.
      View banners = ViewBindings.findChildViewById(rootView, id);
      if (banners == null) {
        break missingId;
      }

      id = R.id.layout;
      // This lookup is reached only when banners was found, so if both are missing the error names
      // banners, not layout.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      return new ItemRecommendMallRewardBinding((LinearLayout) rootView, banners, layout);
    }
    // getResourceName resolves the stored ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
