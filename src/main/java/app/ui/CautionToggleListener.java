/*
 * Each click flips a caution button between expanded and collapsed, swapping the arrow icon and
 * showing or hiding the divider and content. The new state is then stored in the button's expanded
 * flag, so the next click reverses it.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.menu.point.autocharge.v2_view.PointAutoChargeCautionButtonView;

public class CautionToggleListener implements View.OnClickListener {
    public final PointAutoChargeCautionButtonView cautionButton;

    public CautionToggleListener(PointAutoChargeCautionButtonView cautionButton) {
        this.cautionButton = cautionButton;
    }

    @Override
    public void onClick(View v) {
        boolean isExpand = !cautionButton.expanded;

        if (isExpand) {
            cautionButton.arrowImageView.setImageDrawable(cautionButton.getResources().getDrawable(R.drawable.regi_arrow_up));
            cautionButton.divider.setVisibility(View.VISIBLE);
            cautionButton.contentContainer.setVisibility(View.VISIBLE);
        } else {
            cautionButton.arrowImageView.setImageDrawable(cautionButton.getResources().getDrawable(R.drawable.regi_arrow_down));
            // When collapsed, the divider is INVISIBLE and keeps its layout space, while the
            // content is GONE and gives its space up.
            cautionButton.divider.setVisibility(View.INVISIBLE);
            cautionButton.contentContainer.setVisibility(View.GONE);
        }

        cautionButton.expanded = isExpand;
    }
}
