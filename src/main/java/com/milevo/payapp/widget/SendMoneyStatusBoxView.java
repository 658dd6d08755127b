/*
 * Compound view that shows a coloured status badge for a transfer item. init inflates its own
 * layout and keeps the box and text views. setBoxStatus then colours and labels them from the
 * status enum, taking the sent or received label according to the list type. The received list
 * also shows or hides the box, while the sent list only restyles it.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.sendmoney.constants.SendStatusEnum;
import com.milevo.payapp.menu.sendmoney.constants.WaitingItemTypeEnum;

public class SendMoneyStatusBoxView extends RelativeLayout {
    public RelativeLayout statusBox;
    public TextView statusText;

    public SendMoneyStatusBoxView(Context context) {
        super(context);
        init(null, 0);
    }

    public SendMoneyStatusBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SendMoneyStatusBoxView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // The layout is inflated without a parent and then added, so it becomes one child of this
        // view.
        View view = inflate(getContext(), R.layout.applist_status_box, null);
        statusBox = (RelativeLayout) view.findViewById(R.id.status_box);
        statusText = (TextView) view.findViewById(R.id.status_text);

        addView(view);
    }

    public void setBoxStatus(SendStatusEnum status, WaitingItemTypeEnum listType) {
        // A null status returns early and leaves the box exactly as it was.
        if (status == null) {
            return;
        }
        switch (listType) {
            case SEND: {
                switch (status) {
                    case ERROR:
                    case WAIT:
                    case CANCEL:
                    case CANCEL_REFUND_WAIT:
                    case EXPIRE:
                    // In the sent list, any status not listed here matches no case, so the box
                    // keeps its previous colour, text and visibility.
                    case EXPIRE_REFUND_WAIT: {
                        // bgColor goes through Color.parseColor, so it must be a colour string
                        // that method accepts, or the call throws.
                        statusBox.setBackgroundColor(Color.parseColor(status.bgColor));
                        statusText.setText(status.sendTextResId);
                        break;
                    }
                }
                break;
            }

            case RECEIVE: {
                switch (status) {
                    case ERROR:
                    case WAIT:
                    case CANCEL:
                    case CANCEL_REFUND_WAIT:
                    case EXPIRE:
                    case EXPIRE_REFUND_WAIT: {
                        // The box is made visible first, because the default branch below may have
                        // hidden it on an earlier call.
                        statusBox.setVisibility(View.VISIBLE);
                        statusBox.setBackgroundColor(Color.parseColor(status.bgColor));
                        statusText.setText(status.receiveTextResId);
                        invalidate();
                        break;
                    }
                    default: {
                        // INVISIBLE rather than GONE keeps the box's space in the layout.
                        statusBox.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            }
        }
    }
}
