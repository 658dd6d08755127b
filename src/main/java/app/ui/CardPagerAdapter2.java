package app.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.milevo.payapp.model.sendmoney.PaymentMethodListResult;

import java.util.List;

/**
 * Pager adapter that shows one bank card page per payment method, tinting each page with the
 * bank's color and bottom line found from the card's corporation code. Every PagerAdapter callback
 * and getCard forward to dispatchAdapter, and the remainder of the code picks the branch. getCount
 * reports the size captured when the adapter was built.
 */
public class CardPagerAdapter2 extends PagerAdapter {

    /**
     * Page count, set once from the list size in the constructor; getCount returns this value
     * rather than reading the list.
     */
    public int count;
    public LayoutInflater inflater;
    public List<PaymentMethodListResult> cards;

    public CardPagerAdapter2(List<PaymentMethodListResult> cardList, LayoutInflater inf) {
        inflater = inf;
        cards = cardList;
        count = cardList.size();
    }

    @Override
    public int getCount() {
        return (int) dispatchAdapter(864840);
    }

    @Override
    public Object instantiateItem(ViewGroup con, int pos) {
        return (Object) dispatchAdapter(424559, con, pos);
    }

    @Override
    public boolean isViewFromObject(View v, Object o) {
        return (boolean) dispatchAdapter(921890, v, o);
    }

    @Override
    public void destroyItem(ViewGroup cont, int idx, Object obj) {
        dispatchAdapter(1091702, cont, idx, obj);
    }

    private Object dispatchAdapter(int code, Object... args) {
        // The divisor 12130 maps getCount's 864840 to 3610, instantiateItem's 424559 to 9,
        // isViewFromObject's 921890 to 10, destroyItem's 1091702 to 2 and getCard's 206231 to 21.
        switch(code % (0x586c8949 ^ 0x586ca62b)) {
            case 9:
                ViewGroup container = (ViewGroup) args[0];
                int position = (int) args[1];

                // The page is inflated without a parent, so it is attached only by the addView
                // call below; instantiateItem returns this same view as the page key.
                View v = inflater.inflate(ResourceIds6.layout.activity_atm_withdraw_start_viewpager_item, null);

                PaymentMethodListResult card = cards.get(position);
                BankTypes.SendMoneyBankType bank = BankTypes.SendMoneyBankType.getBankByCode(card.corporationCode);

                View bgLayout = v.findViewById(ResourceIds6.id.cardBgLayout);
                ImageView bottomBg = (ImageView) v.findViewById(ResourceIds6.id.bottomBg);
                // Color.parseColor throws IllegalArgumentException when the bank's color string is
                // not a recognised color format.
                bgLayout.setBackgroundColor(Color.parseColor(bank.biColor));
                bottomBg.setBackgroundResource(bank.bgBottomLineResId);
                TextView name = (TextView) v.findViewById(ResourceIds6.id.bankName);
                TextView acct = (TextView) v.findViewById(ResourceIds6.id.accountNumber);
                name.setText(card.corporationName);
                acct.setText(card.formatPinNo);
                container.addView(v);
                return v;

            case 2:
                ViewGroup cont = (ViewGroup) args[0];
                int idx = (int) args[1];
                Object obj = (Object) args[2];
                // The page key is the view itself, so it can be removed directly.
                cont.removeView((View) obj);
                return null;

            case 10:
                View a = (View) args[0];
                Object b = (Object) args[1];
                // An identity check is enough because the key returned by instantiateItem is the
                // inflated view.
                return a == b;

            case 21:
                int i = (int) args[0];
                // cards.get throws IndexOutOfBoundsException for an index outside the list.
                return cards.get(i);

            case 3610:
                return count;

            default:
                return null;
        }
    }

    public void setCards(List<PaymentMethodListResult> newCards) {
        cards = newCards;
    }

    public PaymentMethodListResult getCard(int index) {
        return (PaymentMethodListResult) dispatchAdapter(206231, index);
    }

    public Object dispatch(int p0, Object... p1) { return dispatchAdapter(p0, p1); }
}
