/*
 * Opens the color picker for the membership renewal screen, with the activity's dialog field
 * choosing the path. The first click builds a five-column grid RecyclerView, its adapter and a
 * MembershipColorPickerLayout that holds it. It then routes a barcode presenter request and
 * creates a bottom sheet dialog, storing each piece on the activity. Later clicks reuse the stored
 * dialog, reattach the layout, show it and scroll the grid to the top.
 */
package app.ui;

import app.AppResources5;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterRenewalActivity;
import com.milevo.payapp.menu.payment.membership.register.self.view.MembershipColorPickerLayout;

public final class MembershipRenewalClickListener2 implements View.OnClickListener {
    public final MembershipSelfRegisterRenewalActivity activity;

    public MembershipRenewalClickListener2(MembershipSelfRegisterRenewalActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        dispatch(201952, new Object[]{view});
    }

    public Object dispatch(int code, Object... args) {
        switch(code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                MembershipSelfRegisterRenewalActivity activity = this.activity;
                activity.editorWrapper.requestLayout();
                // A non-null dialog means an earlier click built the picker, so colorRecyclerView
                // and colorPickerLayout are also set.
                if (activity.dialog != null) {
                    activity.dialog.attachView(activity.colorPickerLayout);
                    activity.dialog.show();
                    activity.colorRecyclerView.smoothScrollToPosition(0);
                } else {
                    RecyclerView recyclerView = new RecyclerView(activity);
                    recyclerView.setMotionEventSplittingEnabled(false);
                    recyclerView.setNestedScrollingEnabled(true);
                    // Width -1 is MATCH_PARENT. Unit 1 is COMPLEX_UNIT_DIP, so the height is 300dp
                    // converted to pixels, for example 900 px at density 3.0.
                    recyclerView.setLayoutParams(new RecyclerView.LayoutParams(-1, (int) TypedValue.applyDimension(1, 300.0f, activity.getResources().getDisplayMetrics())));
                    recyclerView.setBackgroundColor(activity.getResources().getColor(AppResources5.color.white));
                    // Five columns, orientation 1 (vertical), not reversed.
                    recyclerView.setLayoutManager(new GridLayoutManager(activity, 5, 1, false));
                    // Kept on the activity so the reuse branch can scroll this grid on later
                    // clicks.
                    activity.colorRecyclerView = recyclerView;
                    activity.colorAdapter = new MembershipColorPickerAdapter(new MembershipColorListener(activity));
                    activity.colorRecyclerView.setAdapter(activity.colorAdapter);
                    activity.colorPickerLayout = new MembershipColorPickerLayout(activity);
                    ((LinearLayout) activity.colorPickerLayout.rootView.findViewById(AppResources5.id.wrapper)).addView(activity.colorRecyclerView);
                    ActivityRouter.route(activity, new RequestParams3(), new MembershipBarcodePresenter(activity));
                    // Created last, once the layout contains the grid, and given a peek value of
                    // 300. After this assignment, later clicks take the reuse branch.
                    activity.dialog = BottomSheetDialogFactory.createBottomSheetWithPeek(activity, new DialogOptions(DialogType2.DIALOG_TYPE.NONE), new MembershipRenewalDialogListener(activity), activity.colorPickerLayout, 300);
                }
            default:
                return null;
        }
    }
}
