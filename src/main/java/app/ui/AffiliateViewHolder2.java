/*
 * Binds one affiliate row of a finance list: the constructor looks up the rank, image, title,
 * description and separator views and registers the holder as the row's click listener. Clicks and
 * the getter both go through one opcode dispatcher, which reads the affiliate field set on the
 * holder and, for a click, hands it to the adapter's listener.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.model.home.finance.AppFinanceAffiliate;

public class AffiliateViewHolder2 extends ItemViewHolder49 implements View.OnClickListener {
    public AppFinanceAffiliate affiliate;
    public final FinanceAffiliateAdapter adapter;
    public TextView rankTextView;
    public ImageView imageView;
    public TextView titleTextView;
    public TextView descriptionTextView;
    public View separatorView;

    public AffiliateViewHolder2(FinanceAffiliateAdapter affiliateAdapter, View view) {
        super(affiliateAdapter, view);
        this.adapter = affiliateAdapter;
        this.rankTextView = (TextView) view.findViewById(ResourceIds6.id.rank_text_view);
        this.imageView = (ImageView) view.findViewById(ResourceIds6.id.finance_product_image_view);
        this.titleTextView = (TextView) view.findViewById(ResourceIds6.id.title_text_view);
        this.descriptionTextView = (TextView) view.findViewById(ResourceIds6.id.description_text_view);
        this.separatorView = view.findViewById(ResourceIds6.id.list_separator);
        // The whole row view is the click target, not a single child view.
        view.setOnClickListener(this);
    }

    /**
     * Reduces the opcode modulo (0x586c8949 XOR MersenneRandom.next()) and switches on the
     * remainder; remainders without a case return null.
     */
    private Object dispatchAffiliate(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.next())) {
            case 43:
                return this.affiliate;
            case 7872:
                View view = (View) args[0];
                // When no listener is attached to the adapter, the click is dropped without any
                // other effect.
                if (this.adapter.listener == null) {
                    return null;
                }
                this.adapter.listener.onAffiliateClick(this.affiliate);
                return null;
            default:
                return null;
        }
    }

    public AppFinanceAffiliate getAffiliate() {
        return (AppFinanceAffiliate) dispatchAffiliate(545893);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dispatchAffiliate(1002532, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchAffiliate(i, objArr);
    }
}
