/*
 * Receives the callbacks of a request that fetches a color list for a membership card.
 * onEventStart and onEventEnd route fixed codes to dispatch. Remainder 1 shows the card's fallback
 * right away. Remainder 2 parses the response body with Gson into StringListResponse. When the
 * list is non-empty, it shows the views, binds a HorizontalListView with a ListAdapter2
 * preselected to the grade color, and attaches an item click listener. Every other outcome falls
 * back, except when the activity is already finishing.
 */
package app.ui;

import app.MembershipCardInfo;

import app.AppResources5;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.widget.HorizontalListView;

import java.util.ArrayList;

public class ColorListHolder extends BaseEventHandler {
    public final MembershipCardInfo owner;
    public final View view;
    public final RelativeLayout layout;
    public final MembershipTarget data;
    public final ViewDataHolder callback;
    /**
     * The row position passed on to showFallback.
     */
    public final int position;

    public ColorListHolder(MembershipCardInfo owner, View view, RelativeLayout layout, MembershipTarget data, ViewDataHolder callback, int position) {
        this.owner = owner;
        this.view = view;
        this.layout = layout;
        this.data = data;
        this.callback = callback;
        this.position = position;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // This branch always shows the fallback and never looks at the response.
                    MembershipCardInfo.showFallback(this.owner, this.callback, this.layout, this.view, this.position);
                    break;
                }
            case 2:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // A finishing activity gets neither the list nor the fallback.
                    if (this.owner.activity.isFinishing()) {
                        break;
                    }
                    if (response.success) {
                        try {
                            // A new Gson instance is built on each call. Malformed JSON throws, is
                            // caught below and printed, and then leads to the fallback.
                            StringListResponse result = new GsonBuilder().create().fromJson(response.body, StringListResponse.class);
                            if (result != null && result.isSuccess()) {
                                ArrayList colorList = result.result;
                                // Only a non-empty list breaks out early. This skips the fallback
                                // at the end of the case.
                                if (colorList != null && colorList.size() > 0) {
                                    this.view.setVisibility(View.VISIBLE);
                                    this.layout.setVisibility(View.VISIBLE);
                                    HorizontalListView colorListView = (HorizontalListView) this.layout.findViewById(AppResources5.id.list_color);
                                    ListAdapter2 adapter = new ListAdapter2(colorList);
                                    colorListView.setAdapter(adapter);
                                    // The selection is set after setAdapter, and
                                    // notifyDataSetChanged redraws the list with it.
                                    adapter.selectedColor = StringUtils2.parseColor(this.data.membershipGradeColor);
                                    adapter.notifyDataSetChanged();
                                    // The listener receives this holder, the list and the adapter,
                                    // so it can change the selection later.
                                    colorListView.setOnItemClickListener(new ColorItemClickListener(this, colorList, adapter));
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Reached when the response failed, parsing threw, the result was not a
                    // success, or the list was null or empty.
                    MembershipCardInfo.showFallback(this.owner, this.callback, this.layout, this.view, this.position);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        dispatch(1103831, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatch(642892, response);
    }

    @Override
    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
