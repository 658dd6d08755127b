/*
 * List row for adding a payment method in My Wallet. The constructor binds the title, root and add
 * image, and registers the row as the image's click handler. On click it records a page view
 * through GaTracker chosen by cardType, then reports that cardType to the adapter's listener9.
 * cardType is a public field that must be set before the row is clicked.
 */
package app.ui;

import app.AppResources5;
import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.menu.payment.mywallet.main.MyWalletInfoType;

public class MyWalletAddPaymentViewHolder extends ItemViewHolder38 implements View.OnClickListener {
    public TextView titleView;
    public View rootView;
    public View addPaymentImage;
    /**
     * The click switch reads this field, and a null value makes that enum switch throw a
     * NullPointerException.
     */
    public MyWalletInfoType cardType;
    public final WalletPaymentAdapter presenter;

    public MyWalletAddPaymentViewHolder(WalletPaymentAdapter presenter, View itemView) {
        super(presenter, itemView);
        this.presenter = presenter;
        titleView = itemView.findViewById(AppResources5.id.title);
        rootView = itemView.findViewById(AppResources5.id.root_view);
        addPaymentImage = itemView.findViewById(AppResources5.id.add_payment_image_view);
        addPaymentImage.setOnClickListener(this);
    }

    private Object onClick(int x, Object... parameters) {
        switch (x % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View)parameters[0];

                // Without listener9 the click is ignored entirely, tracking included.
                if (presenter.listener9 != null) {
                    // PHONE, ACCOUNT and CARD each track a page name decoded at run time from
                    // keyed seed values; other types skip tracking but still notify the listener.
                    switch (cardType) {
                        case PHONE: {
                            int seed = SeedProviderT.getSeed();
                            int seed1 = SeedProviderT.getSeed();
                            GaTracker.trackPage(AppUtils2.decodeWithKey("", (short)(~-17431 & seed | ~seed & ~0x4416), (short)(~-25881 & seed1 | ~seed1 & ~0x6518)));
                            break;
                        }
                        case ACCOUNT:
                            GaTracker.trackPage(ByteUtils2.decodeWithKey("", (short)(SeedGenerator.getCachedInt() ^ 0x73a0), (short)(SeedGenerator.getCachedInt() ^ 0x3774)));
                            break;
                        case CARD: {
                            int seed = RegisterBank.computeIntHash();
                            GaTracker.trackPage(CertificateUtil.decodeStringA("", (short)((seed | 0x77a5) & (~seed | ~30629))));
                            break;
                        }
                        default:
                            break;
                    }

                    presenter.listener9.onCardTypeSelected(
                            cardType);
                }
                return null;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        onClick(675022, view);
    }

    public Object dispatch(int x, Object... parameters) {
        return onClick(x, parameters);
    }
}
