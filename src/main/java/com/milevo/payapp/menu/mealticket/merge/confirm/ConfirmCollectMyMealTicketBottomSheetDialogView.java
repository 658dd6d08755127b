/*
 * A LinearLayout that inflates a bottom-sheet layout into itself and keeps its title and message
 * text views in public fields for callers to fill.
 */
package com.milevo.payapp.menu.mealticket.merge.confirm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ResourceIds6;

@Deprecated
public class ConfirmCollectMyMealTicketBottomSheetDialogView extends LinearLayout
{
    public TextView titleView;
    public TextView messageView;
    public View contentView;

    public ConfirmCollectMyMealTicketBottomSheetDialogView(Context context)
    {
        this(context, null);
    }

    public ConfirmCollectMyMealTicketBottomSheetDialogView(Context context, AttributeSet attrs)
    {
        // The shorter constructors all pass through here with defStyleAttr 0.
        this(context, attrs, 0);
    }

    public ConfirmCollectMyMealTicketBottomSheetDialogView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        // With this as the root, inflate attaches the layout and returns this view, so contentView
        // is the view itself.
        contentView = inflate(getContext(), ResourceIds6.layout.confirm_collect_my_meal_ticket_bottom_sheet_dialog_view, this);
        titleView = contentView.findViewById(ResourceIds6.id.title_text_view);
        messageView = contentView.findViewById(ResourceIds6.id.message_text_view);
    }
}
