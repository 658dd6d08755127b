/*
 * Binds item_withdraw_account: a root LinearLayout and the account_name TextView inside it.
 * inflate creates the view unattached, optionally adds it to parent, and passes it to bind.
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

public final class ItemWithdrawAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountName;

  private ItemWithdrawAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView accountName) {
    this.rootView = rootView;
    this.accountName = accountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_withdraw_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawAccountBinding bind(@NonNull View rootView) {
    // Only the root is checked for null here. The account_name lookup below goes straight into the
    // constructor with no check of its own.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The lookup result is cast to TextView when passed, so a view of another class under
    // account_name throws ClassCastException.
    return new ItemWithdrawAccountBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.account_name));
  }
}
