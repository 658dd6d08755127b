package app.ui;

import android.view.View;

import com.milevo.payapp.menu.allianceproduct.termsagreement.CheckBoxItem;
import com.milevo.payapp.menu.allianceproduct.termsagreement.SelectView;

/**
 * Click on a select view's "check all" row: flips the row and brings every check box of the view to the row's
 * new state.
 */
public class SelectClickListener implements View.OnClickListener {
    public final CheckableSelectView checkAll;
    public final SelectView selectView;

    public SelectClickListener(CheckableSelectView checkAll, SelectView selectView) {
        this.checkAll = checkAll;
        this.selectView = selectView;
    }

    @Override
    public void onClick(View view) {
        // isChecked flips the row (and, on an item, the item) and answers the new state
        boolean checked = CheckableSelectView.isChecked(checkAll);
        for (CheckBoxItem item : selectView.checkBoxItems) {
            if (item.checked != checked) {
                item.isChecked();
            }
        }
    }
}
