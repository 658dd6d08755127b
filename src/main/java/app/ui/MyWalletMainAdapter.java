/*
 * Sectioned wallet list adapter with five fixed sections and a footer feature banner. Each section
 * is drawn as a nested RecyclerView filled from the public fields: points data, cards, accounts,
 * phone and other info. Callers set those fields and then trigger a rebind, and each bind builds a
 * fresh WalletPaymentAdapter from the current values. Every override passes a fixed code to
 * dispatchAdapter, which reduces it modulo 0x586c8949 XOR DispatchKey.value() and switches on the
 * remainder; unlisted remainders go, already reduced, to the superclass dispatch.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.payment.mywallet.main.MyWalletInfoType;
import com.milevo.payapp.model.payment.MemberAppWelfarePointInfo;
import com.milevo.payapp.model.point.card.PaycoPointCardNoticeMessage;
import com.milevo.payapp.widget.common.banner.featurebanner.FeatureBannerView;

import java.util.List;

@Deprecated(since = "\ud654\uba74 \uac1c\ud3b8\uc73c\ub85c \uc778\ud55c deprecated \ucc98\ub9ac")
public class MyWalletMainAdapter extends PaymentItemAdapter {
    /**
     * Matches the five positions handled by the bind case, 0 through 4.
     */
    public static final int SECTION_COUNT = 5;
    public List<RegisteredCard> accountItems;
    public BannerInfo3 cabBnrInfo;
    public List<RegisteredCard> cardItems;
    public RegisteredCard etcItem;
    public MemberAppWelfarePointInfo welfarePoint;
    public Context context;
    public CardInfo9 paycoPointItem;
    public PaycoPointCardNoticeMessage payco_point_card_notice_message;
    /**
     * Set on every nested adapter at bind time as its walletCallback, so assign it before the list
     * is bound.
     */
    public WalletCallback selectionListener;
    public RegisteredCard phoneItem;

    public MyWalletMainAdapter(Context context) {
        this.context = context;
    }

    private Object dispatchAdapter(int code, Object... args) {
        // Cases that only break return null. A caller that casts the result to Boolean or Integer
        // needs a case that sets result, or unboxing throws NullPointerException.
        Object result = null;
        int reduced = code % (0x586c8949 ^ DispatchKey.value());
        switch (reduced) {
            case 37:
                result = SECTION_COUNT;
                break;
            case 38:
                // Returns 0 whatever type is passed, so every row gets the same key.
                int type = (Integer) args[0];
                result = 0;
                break;
            case 41:
                // args[0] must be a RecyclerViewHolder, or the cast below throws
                // ClassCastException.
                SimpleViewHolder2 holder = (SimpleViewHolder2) args[0];
                int position = (Integer) args[1];
                RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
                // A new inner adapter is made on every bind, so a rebound row drops its old
                // adapter and any state it held.
                WalletPaymentAdapter adapter = new WalletPaymentAdapter(context);
                viewHolder.rcv.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
                viewHolder.rcv.setAdapter(adapter);
                // Nested scrolling is off so the inner list does not take scroll gestures away
                // from the outer list.
                viewHolder.rcv.setNestedScrollingEnabled(false);
                // Position selects the data. Position 0 combines the point item with its notice
                // message, banner info and welfare point as extra items. Positions 1 to 4 each
                // show one list or item. Any other position leaves the inner adapter empty.
                switch (position) {
                    case 0:
                        adapter.setItemWithType(MyWalletInfoType.PAYCO_POINT, paycoPointItem);
                        adapter.addItem(payco_point_card_notice_message);
                        adapter.addItem(cabBnrInfo);
                        adapter.addItem(welfarePoint);
                        break;
                    case 1:
                        adapter.setItems(MyWalletInfoType.CARD, cardItems);
                        break;
                    case 2:
                        adapter.setItems(MyWalletInfoType.ACCOUNT, accountItems);
                        break;
                    case 3:
                        adapter.setItemWithType(MyWalletInfoType.PHONE, phoneItem);
                        break;
                    case 4:
                        adapter.setItemWithType(MyWalletInfoType.ETC_INFO, etcItem);
                        break;
                }
                // The callback and the notify run for every position, including ones that matched
                // no case.
                adapter.walletCallback = selectionListener;
                adapter.notifyDataSetChanged();
                break;
            case 42:
                SimpleViewHolder2 simpleViewHolder = (SimpleViewHolder2) args[0];
                int pos = (Integer) args[1];
                FeatureBannerView view = ((FeatureBannerViewHolder) simpleViewHolder).bannerView;
                int seed = SecureSeed.randomInt();
                // ~0x4241 & seed | ~seed & 0x4241 equals seed ^ 0x4241, cut to 16 bits; the seed
                // comes from SecureSeed.randomInt().
                short key = (short) (~16961 & seed | ~seed & 0x4241);
                // Decodes the key string character by character
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int num = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    // sum and carry both start as key, so the loop yields 2 * key.
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (a & b) + (a | b) equals a + b; for example sum 4 and key 2 give 0 + 6 = 6.
                    // Here that makes shift 3 * key.
                    int shift = (sum & key) + (sum | key);
                    // The same identity adds num, so each code point is measured + 3 * key + index
                    // before transform.
                    codePoints[num] = strategy.transform((shift & num) + (shift | num) + measured);
                    num++;
                }
                String bannerKey = new String(codePoints, 0, num);
                view.setBannerKey(bannerKey);
                break;
            case 43:
                SimpleViewHolder2 frgt = (SimpleViewHolder2) args[0];
                int currentOffset = (Integer) args[1];
                break;
            case 44:
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (Integer) args[1];
                // Inflates the section layout against parent without attaching it, because
                // RecyclerView adds the view itself.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_my_wallet_main_recycler_view, parent, false);
                result = new RecyclerViewHolder(this, inflate);
                break;
            case 45:
                ViewGroup group = (ViewGroup) args[0];
                int type2 = (Integer) args[1];
                // The holder built here is the type the banner-key case casts to when it reads
                // bannerView.
                result = new FeatureBannerViewHolder(this, LayoutInflater.from(group.getContext()).inflate(R.layout.layout_my_wallet_main_footer_view, group, false));
                break;
            case 46:
                ViewGroup header = (ViewGroup) args[0];
                int headerType = (Integer) args[1];
                // No header holder is created; result stays null.
                result = null;
                break;
            // Two fixed flags: remainder 50 always answers true and 51 always answers false.
            case 50:
                result = true;
                break;
            case 51:
                result = false;
                break;
            // Remainders 1077 and 6138 accept their arguments and do nothing.
            case 1077:
                break;
            case 6138:
                RecyclerView recyclerView = (RecyclerView) args[0];
                int dx = (Integer) args[1];
                int dy = (Integer) args[2];
                break;
            default:
                return super.dispatch(reduced, args);
        }
        return result;
    }

    @Override
    public boolean isHeaderEnabled() {
        return (Boolean) dispatchAdapter(1176660);
    }

    @Override
    public int getItemTypeKey(int position) {
        return (Integer) dispatchAdapter(363938, position);
    }

    @Override
    public int getTypeBase() {
        return (Integer) dispatchAdapter(739967);
    }

    @Override
    public void bindItems(SimpleViewHolder2 simpleViewHolder, int currentSectionKey) {
        dispatchAdapter(958311, simpleViewHolder, currentSectionKey);
    }

    @Override
    public void bindHeaderAlt(SimpleViewHolder2 simpleViewHolder, int position) {
        dispatchAdapter(545892, simpleViewHolder, position);
    }

    @Override
    public SimpleViewHolder2 createHeaderViewHolder(ViewGroup viewGroup, int type) {
        return (SimpleViewHolder2) dispatchAdapter(570156, viewGroup, type);
    }

    @Override
    public void bindHeader(SimpleViewHolder2 simpleViewHolder, int position) {
        dispatchAdapter(388203, simpleViewHolder, position);
    }

    @Override
    public SimpleViewHolder2 createItemViewHolder(ViewGroup viewGroup, int position) {
        return (SimpleViewHolder2) dispatchAdapter(121344, viewGroup, position);
    }

    @Override
    public void onRefreshStart() {
        dispatchAdapter(352847);
    }

    @Override
    public SimpleViewHolder2 createDividerViewHolder(ViewGroup viewGroup, int type) {
        return (SimpleViewHolder2) dispatchAdapter(667195, viewGroup, type);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        dispatchAdapter(649028, recyclerView, dx, dy);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchAdapter(i, args);
    }

    @Override
    public boolean isReversed() {
        return (Boolean) dispatchAdapter(715721);
    }
}
