/*
 * A tab widget that shows one text label and renders it bold or normal depending on selection.
 * Each public method other than the constructors forwards to a single private dispatcher with an
 * opcode and arguments, and a case of its switch does the work. The label string lives in tabLabel
 * and is copied into tabLabelView when the label is set and when the view is attached to a window.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.R;
import app.ui.MersenneRandom;
import app.ui.StringUtils2;

public class InvoiceMainTabView extends LinearLayout {
    public TextView tabLabelView;
    public String tabLabel = "";
    public View tabView;

    /**
     * This constructor inflates nothing, so tabView and tabLabelView stay null; the refresh case
     * checks for that, but the selection case uses tabLabelView directly and needs the
     * two-argument constructor.
     */
    public InvoiceMainTabView(Context context) {
        super(context);
    }

    public InvoiceMainTabView(Context context, String label) {
        super(context);
        this.tabLabel = label;
        tabView = inflate(getContext(), R.layout.invoice_main_tab_view, this);
        tabLabelView = (TextView) tabView.findViewById(R.id.tab_label_text_view);
    }

    // Routes an opcode to its handler; the divisor comes from a runtime key.
    private Object dispatchTabEvent(int opcode, Object... args) {
        String result = null;
        // The case comes from the remainder of opcode over a divisor that is recomputed on every
        // call; any remainder without a case falls to default and returns null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                result = tabLabel;
                break;
            case 2:
                tabLabel = (String) args[0];
                refreshLabel();
                break;
            case 3:
                if (((Boolean) args[0]).booleanValue()) {
                    tabLabelView.setTextColor(getResources().getColor(R.color.payco_black));
                    // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL; a null family keeps the
                    // current font, so only weight and colour change.
                    tabLabelView.setTypeface(null, 1);
                    break;
                }
                tabLabelView.setTextColor(getResources().getColor(R.color.payco_black_dark));
                tabLabelView.setTypeface(null, 0);
                break;
            case 6:
                // Text is written only after inflation and only for a label StringUtils2.isEmpty
                // accepts, so setting an empty label leaves the previous text on screen.
                if (!(tabView == null || tabLabelView == null || StringUtils2.isEmpty(tabLabel))) {
                    tabLabelView.setText(tabLabel);
                }
                break;
            case 7:
                // View marks onAttachedToWindow as requiring a super call, so that runs before the
                // stored label is pushed into the text view.
                super.onAttachedToWindow();
                refreshLabel();
                break;
            default:
                break;
        }
        return result;
    }

    public String getTabLabel() {
        return (String) dispatchTabEvent(97041, new Object[0]);
    }

    private void refreshLabel() {
        dispatchTabEvent(84916, new Object[0]);
    }

    @Override
    public void onAttachedToWindow() {
        dispatchTabEvent(618637, new Object[0]);
    }

    public void setTabLabel(String label) {
        dispatchTabEvent(873362, label);
    }

    public void setTabSelected(boolean selected) {
        dispatchTabEvent(339643, Boolean.valueOf(selected));
    }

    /**
     * Cases that cast args[0] throw if the array is empty or holds another type.
     */
    public Object invokeDispatch(int opcode, Object... args) {
        return dispatchTabEvent(opcode, args);
    }
}
