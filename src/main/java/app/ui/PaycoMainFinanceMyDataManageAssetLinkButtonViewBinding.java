/*
 * Gives typed access to the views of the payco_main_finance_my_data_manage_asset_link_button_view
 * layout, a LinearLayout root holding one Button. Both inflate overloads inflate that layout and
 * pass it to bind. bind resolves the button once and throws if it is missing, so callers read
 * final fields instead of repeating lookups.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class PaycoMainFinanceMyDataManageAssetLinkButtonViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button linkButton;

  private PaycoMainFinanceMyDataManageAssetLinkButtonViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button linkButton) {
    this.rootView = rootView;
    this.linkButton = linkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaycoMainFinanceMyDataManageAssetLinkButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaycoMainFinanceMyDataManageAssetLinkButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params. Attaching
    // happens below, and with attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.payco_main_finance_my_data_manage_asset_link_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaycoMainFinanceMyDataManageAssetLinkButtonViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so the code after the labeled block can name the missing
      // view.
      id = R.id.link_button;
      Button linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      return new PaycoMainFinanceMyDataManageAssetLinkButtonViewBinding((LinearLayout) rootView,
          linkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
