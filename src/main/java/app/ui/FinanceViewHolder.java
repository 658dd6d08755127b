/*
 * Binds one credit-info finance entry to a list row and lets the user open or close its detail
 * list. getFinance, setFinance and onClick each pass a fixed code to dispatchInternal, where the
 * code modulo a value mixed from MersenneRandom.nextInt() picks the getter, bind or toggle case.
 * Binding fills the icon, name, sub name, amount and toggle state, then rebuilds the detail rows.
 * The toggle flips mOpened on the held finance, so a later rebind of the same entry shows the
 * state the user left.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.creditinfo.state.widgets.CreditInfoFinanceDetailSubGroupItemView;
import com.milevo.payapp.model.creditinfo.state.CreditInfoFinance;
import com.milevo.payapp.model.creditinfo.state.CreditInfoFinanceDetail;

import java.util.List;

public class FinanceViewHolder extends ItemViewHolder50 implements View.OnClickListener {
    /**
     * Owning adapter; its context is used to load the BI image and to create each detail row view.
     */
    public final CreditInfoAdapter adapterOwner;
    /**
     * Icon shown while details are open; expandIconRes is shown while they are closed.
     */
    public int collapseIconRes = R.drawable.payment_btn_up;
    public View clickableHolder;
    public LinearLayout detailContainer;
    public int expandIconRes = R.drawable.payment_btn_down;
    public CreditInfoFinance finance;
    public ImageView biImageView;
    public TextView financeNameText;
    public TextView amountText;
    public TextView amountPrefixText;
    public TextView subNameText;
    public View toggleButton;
    public ImageView toggleIconView;

    public FinanceViewHolder(CreditInfoAdapter adapter, View root) {
        super(adapter, root);
        adapterOwner = adapter;
        clickableHolder = root.findViewById(R.id.clickable_holder);
        biImageView = (ImageView) root.findViewById(R.id.finance_bi_image_view);
        financeNameText = (TextView) root.findViewById(R.id.finance_name_text_view);
        subNameText = (TextView) root.findViewById(R.id.sub_name_text_view);
        amountPrefixText = (TextView) root.findViewById(R.id.amount_prefix_text_view);
        amountText = (TextView) root.findViewById(R.id.amount_text_view);
        toggleButton = root.findViewById(R.id.toggle_button);
        toggleIconView = (ImageView) root.findViewById(R.id.toggle_icon_image_view);
        detailContainer = (LinearLayout) root.findViewById(R.id.finance_detail_list_container);
        // Both the row holder and the toggle button use this one listener, so a tap on either runs
        // the same toggle.
        clickableHolder.setOnClickListener(this);
        toggleButton.setOnClickListener(this);
    }

    public CreditInfoFinance getFinance() {
        return (CreditInfoFinance) dispatchInternal(1164523);
    }

    public void setFinance(CreditInfoFinance finance) {
        dispatchInternal(194124, finance);
    }

    @Override
    public void onClick(View v) {
        dispatchInternal(201952, v);
    }

    // Routes call codes to their implementations
    private Object dispatchInternal(int code, Object... args) {
        // Only the getter case sets obj; every other matched case returns null.
        CreditInfoFinance obj = null;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 43:
                obj = finance;
                break;
            case 44:
                {
                    CreditInfoFinance newFinance = (CreditInfoFinance) args[0];
                    finance = newFinance;
                    // A null finance clears the held entry but leaves the views showing whatever
                    // was bound before.
                    if (newFinance == null) {
                        break;
                    }
                    // Without a BI URL the placeholder bank icon is set directly, so a reused row
                    // does not keep the previous entry's image.
                    if (newFinance.hasFinanceBiUrl()) {
                        ImageLoader2.getInstance().loadBitmapWithPlaceholder(adapterOwner.context, biImageView, finance.mFinanceBiUrl, R.drawable.ico_credit_bank_none);
                    } else {
                        biImageView.setImageResource(R.drawable.ico_credit_bank_none);
                    }
                    financeNameText.setText(finance.mFinanceName);
                    financeNameText.setTextColor(finance.getParsedFinanceColor());
                    subNameText.setText(finance.mSubName);
                    // Visibility and text are set separately: the prefix view is shown only when a
                    // prefix exists, and its text is replaced only then.
                    ViewVisibility.setVisible(amountPrefixText, finance.hasAmountPrefix());
                    if (finance.hasAmountPrefix()) {
                        amountPrefixText.setText(finance.mAmountPrefix);
                    }
                    // The amount is boxed to a Long before AmountFormatter formats it.
                    amountText.setText(AmountFormatter.formatObject(Long.valueOf(finance.mAmount)));
                    ViewVisibility.setVisible(toggleButton, finance.hasFinanceDetails());
                    // Entries without details get no toggle button and a disabled row, so they
                    // cannot be opened.
                    clickableHolder.setEnabled(finance.hasFinanceDetails());
                    // The icon and detail visibility both follow mOpened, so a rebound row keeps
                    // its open or closed state.
                    if (finance.mOpened) {
                        toggleIconView.setImageResource(collapseIconRes);
                    } else {
                        toggleIconView.setImageResource(expandIconRes);
                    }
                    ViewVisibility.setVisible(detailContainer, finance.mOpened);
                    if (finance.hasFinanceDetails()) {
                        List<CreditInfoFinanceDetail> finDetailList = finance.mCreditInfoFinanceDetails;
                        // Old detail rows are removed first, so rebinding a reused holder does not
                        // stack duplicates.
                        if (detailContainer.getChildCount() > 0) {
                            detailContainer.removeAllViews();
                        }
                        int n = finDetailList.size();
                        // (j & 1) + (j | 1) equals j + 1, because (a & b) + (a | b) = a + b. For j
                        // = 2 it gives 0 + 3 = 3.
                        for (int j = 0; j < n; j = (j & 1) + (j | 1)) {
                            CreditInfoFinanceDetailSubGroupItemView v = new CreditInfoFinanceDetailSubGroupItemView(adapterOwner.context);
                            // Each row view gets its detail item before layoutSubGroup lays it
                            // out.
                            v.mFinanceDetail = finDetailList.get(j);
                            CreditInfoFinanceDetailSubGroupItemView.layoutSubGroup(v);
                            detailContainer.addView(v);
                        }
                        // Asks for a new layout pass so the row's height follows the rebuilt
                        // children.
                        detailContainer.requestLayout();
                    }
                    break;
                }
            case 7872:
                {
                    View v2 = (View) args[0];
                    // A finance must already be bound; with none, reading mOpened throws
                    // NullPointerException.
                    boolean opened = finance.mOpened;
                    if (opened) {
                        ViewVisibility.hide(detailContainer);
                        toggleIconView.setImageResource(expandIconRes);
                    } else {
                        ViewVisibility.show(detailContainer);
                        toggleIconView.setImageResource(collapseIconRes);
                    }
                    // The new flag is written back to the model so the next bind restores it.
                    finance.mOpened = !opened;
                    break;
                }
            default:
                return null;
        }
        return obj;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
