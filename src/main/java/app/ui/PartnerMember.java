package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevo.payapp.R;

/** View binding of one row (point_swap_export_select_member_item) of the point swap export member list. */
public final class PartnerMember implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView idText;

  private PartnerMember(@NonNull LinearLayout rootView, @NonNull RadioButton radioButton,
      @NonNull TextView idText) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.idText = idText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerMember inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.point_swap_export_select_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerMember bind(@NonNull View rootView) {
    RadioButton radioButton = rootView.findViewById(R.id.radio_button);
    TextView idText = rootView.findViewById(R.id.text_view);
    if (radioButton == null || idText == null) {
      throw new NullPointerException("Missing required view in point_swap_export_select_member_item");
    }
    return new PartnerMember((LinearLayout) rootView, radioButton, idText);
  }
}
