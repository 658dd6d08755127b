/*
 * Row holder for a loan banner. The constructor looks up the banner views once and registers the
 * holder as the click listener of the whole row. A click forwards the bound loan to the adapter's
 * listener, and getLoan reads the same field through the shared dispatcher.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milevo.payapp.model.home.finance.AppFinanceLoan;

public class LoanBannerViewHolder
extends ItemViewHolder49
implements View.OnClickListener {
    public final LoanListAdapter owner;
    /**
     * Not final and not set in the constructor, so it stays null until assigned from outside;
     * clicks before that are ignored.
     */
    public AppFinanceLoan loan;
    public final RelativeLayout bannerBackground;
    public final TextView deliberationText;
    public final ImageView ciImage;
    public final TextView productTitle;
    public final TextView promotionText;
    public final TextView interestRate;
    public final TextView maxLimit;

    public AppFinanceLoan getLoan() {
        return (AppFinanceLoan)this.onClick2(497373);
    }

    public LoanBannerViewHolder(LoanListAdapter loanListAdapter, View view) {
        super(loanListAdapter, view);
        this.owner = loanListAdapter;
        // Registering before the view lookups is fine because the listener only runs on a later
        // click.
        view.setOnClickListener(this);
        this.bannerBackground = (RelativeLayout)view.findViewById(R.id.banner_background_view);
        this.deliberationText = (TextView)view.findViewById(R.id.deliberation_text_view);
        this.ciImage = (ImageView)view.findViewById(R.id.ci_image_view);
        this.productTitle = (TextView)view.findViewById(R.id.product_title_text_view);
        this.promotionText = (TextView)view.findViewById(R.id.promotion_text_view);
        this.interestRate = (TextView)view.findViewById(R.id.interest_rate_text_view);
        this.maxLimit = (TextView)view.findViewById(R.id.max_limit_text_view);
    }

    private Object onClick2(int n, Object... objectArray) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 43: {
                return this.loan;
            }
            case 7872: {
                View view = (View)objectArray[0];
                // The loan is forwarded only when both the adapter's listener and the loan are
                // non-null; otherwise the click is dropped.
                if (this.owner.listener != null) {
                    if (this.loan != null) {
                        this.owner.listener.showItem(this.loan);
                        return null;
                    }
                    return null;
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        this.onClick2(1002532, view);
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.onClick2(n, objectArray);
    }
}
