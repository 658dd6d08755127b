/*
 * Binds the bottom-sheet layout by inflating it and looking up two text views by id. inflate
 * returns a binding only when both views are found. Otherwise it throws a NullPointerException
 * whose message ends with the resource name of the first id that was not found.
 */
package app.ui;

import app.AppResources5;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding class for {@code couponsharepoint_input_info_bottom_sheet_dialog.xml}.
 */
public final class CouponShareBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView pointText;

    public final TextView titleText;

    public CouponShareBottomSheetBinding(ConstraintLayout root, TextView pointText,
            TextView titleText) {
        this.root = root;
        this.pointText = pointText;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CouponShareBottomSheetBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot() to a
        // container itself.
        View rootView = inflater.inflate(AppResources5.layout.couponsharepoint_input_info_bottom_sheet_dialog, null, false);
        int id;
        // The labeled block lets either failed lookup jump to the shared error path, while id
        // still holds the id that failed.
        missingId: {
            id = AppResources5.id.couponsharepoint_bottom_sheet_point_textview;
            TextView pointText = ViewBindings.findChildViewById(rootView, id);
            if (pointText == null) {
                break missingId;
            }

            id = AppResources5.id.couponsharepoint_bottom_sheet_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type would throw a ClassCastException here.
            return new CouponShareBottomSheetBinding((ConstraintLayout) rootView, pointText,
                    titleText);
        }
        // getResourceName gives the full package:type/name form of the id, which is appended to
        // the decoded message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        int s = RandomGenerator.getSeedInt();
        throw new NullPointerException(StringDecoder2.decodeWithKeyA("", (short) ~(s ^ 0x2385), (short) (RandomGenerator.getSeedInt() ^ 0xffffff44)).concat(missingId));
    }
}
