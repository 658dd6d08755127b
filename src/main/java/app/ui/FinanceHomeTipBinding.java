/*
 * View binding for the finance_home_tip layout, exposing a banner RecyclerView, a header TextView
 * and a nested tip LinearLayout beside the LinearLayout root. inflate builds the view tree and
 * defers to bind, which resolves the three children in a fixed order and either returns a holder
 * with all fields set or throws, so no field is left null.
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

import com.milevo.payapp.R;

public final class FinanceHomeTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout tipContainer;

  private FinanceHomeTipBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView bannerList,
      @NonNull TextView headerTitle, @NonNull LinearLayout tipContainer) {
    this.rootView = rootView;
    this.bannerList = bannerList;
    this.headerTitle = headerTitle;
    this.tipContainer = tipContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceHomeTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent the root gets no parent-derived
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceHomeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.finance_home_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceHomeTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is rewritten before each lookup; when a break leaves the block it still holds the ID
      // that failed, e.g. header_title if the banner list was found but the header was not.
      id = R.id.banner_list;
      RecyclerView bannerList = ViewBindings.findChildViewById(rootView, id);
      if (bannerList == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.tip_container;
      LinearLayout tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }

      return new FinanceHomeTipBinding((LinearLayout) rootView, bannerList, headerTitle,
          tipContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
