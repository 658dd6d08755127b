/*
 * RecyclerView holder for a loan product footer row with a key/value text pair and spacer views
 * above and below.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for Loan product info footer items.
 */
public class LoanProductFooterHolder extends RecyclerView.ViewHolder {
    public View topSpace;
    public View bottomSpace;
    public TextView keyView;
    public TextView valueView;

    public LoanProductFooterHolder(View view) {
        super(view);
        // Views are looked up once at construction, so binding code reads the fields without
        // repeated findViewById calls.
        this.topSpace = view.findViewById(ResourceIds6.id.fit_loan_product_footer_top_space);
        this.bottomSpace = view.findViewById(ResourceIds6.id.fit_loan_product_footer_bottom_space);
        this.keyView = (TextView) view.findViewById(ResourceIds6.id.fit_loan_product_footer_field_key);
        this.valueView = (TextView) view.findViewById(ResourceIds6.id.fit_loan_product_footer_field_value);
    }

    /**
     * Static accessor that goes through dispatchStatic instead of reading the field; it yields
     * null whenever the remainder is not 43.
     */
    public static View getTopSpace(LoanProductFooterHolder holder) {
        return (View) dispatchStatic(60693, holder);
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 43:
                LoanProductFooterHolder holder = (LoanProductFooterHolder) args[0];
                return holder.topSpace;
            default:
                return null;
        }
    }
}
