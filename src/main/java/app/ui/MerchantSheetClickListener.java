/*
 * Click handler that builds a bottom-sheet list of meal-ticket merchant groups taken from the map
 * place selector view and shows it as a dialog. onClick sends a fixed index into
 * showMerchantSheet, whose case is picked by the remainder against a MersenneRandom-derived
 * divisor. Each group gets one inflated row with its title and its own click listener. The created
 * dialog is stored back on the view, and a runnable holding both views is then posted to the list
 * view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.menu.mealticket.home.widgets.MealTicketBottomSheetListView;
import com.milevo.payapp.menu.mealticket.map.widget.MealTicketMapPlaceSelectorView;
import com.milevo.payapp.model.mealticket.MealTicketMerchantsGroup;

import java.util.List;

public final class MerchantSheetClickListener implements View.OnClickListener {
    public final MealTicketMapPlaceSelectorView mapView;

    public MerchantSheetClickListener(MealTicketMapPlaceSelectorView mapView) {
        this.mapView = mapView;
    }

    private Object showMerchantSheet(int methodIndex, Object... values) {
        switch (methodIndex % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) values[0];
                MealTicketMapPlaceSelectorView view = this.mapView;
                DialogOptions options = new DialogOptions(DialogType2.DIALOG_TYPE.CANCEL);
                MealTicketBottomSheetListView sListView = new MealTicketBottomSheetListView(view.getContext());
                List<MealTicketMerchantsGroup> merchantGroups = view.merchantGroups;
                MealTicketGroupCallback groupListener = view.groupListener;
                sListView.merchantGroups = merchantGroups;
                sListView.listener = groupListener;
                // Size is read once before the loop, and a null merchantGroups list throws at this
                // point.
                int size = merchantGroups.size();
                for (int i = 0; i < size; i++) {
                    // Rows are inflated with attachToRoot false, so they get the container's
                    // layout params while addView below does the attaching.
                    View childView = LayoutInflater.from(sListView.getContext()).inflate(
                            ResourceIds.layout.simple_bottom_sheet_text_item,
                            sListView.itemContainer,
                            false);
                    MealTicketMerchantsGroup item = merchantGroups.get(i);
                    TextView titleView = (TextView) childView.findViewById(ResourceIds.id.simple_bottom_sheet_text_item_text);
                    titleView.setText(item.getTitle());
                    childView.findViewById(ResourceIds.id.simple_bottom_sheet_text_item).setOnClickListener(
                            new MerchantsGroupClickListener(
                                    sListView,
                                    item));
                    sListView.itemContainer.addView(childView);
                    // The last item shows no indicator
                    if (i == size + -1) {
                        childView.findViewById(
                                ResourceIds.id.simple_bottom_sheet_text_item_indicator).setVisibility(View.GONE);
                    }
                }
                // The dialog returned by the factory is stored in the view's selectionListener
                // field.
                view.selectionListener = BottomSheetDialogFactory.createBottomSheetDefault(
                        view.getContext(),
                        options,
                        null,
                        sListView);
                // Posting defers the runnable until the list view's message queue runs it, after
                // this click handling has returned.
                sListView.post(new PlaceSelectorDisplayRunnable(view, sListView));
            // The case falls through to here, so the dispatcher result for onClick is null.
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        showMerchantSheet(262602, v);
    }

    public Object dispatchCall(int i, Object... objArr) {
        return showMerchantSheet(i, objArr);
    }
}
