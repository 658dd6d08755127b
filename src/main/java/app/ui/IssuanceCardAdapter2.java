/*
 * A RecyclerView adapter that shows a list of IssuanceCard items, each inflated from
 * issuance_card_item and bound through IssuanceCardViewHolder. The overridden adapter methods and
 * the accessors all route through one dispatcher keyed by an integer id, with arguments carried as
 * Object varargs. The card list and optional callback come from the constructors and are read on
 * each count and bind. Each holder receives the adapter itself, which lets it reach the listener.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.issuancecard.IssuanceCard;

import java.util.List;

/**
 * 발급 카드 리스트 어댑터
 */
public class IssuanceCardAdapter2 extends RecyclerView.Adapter {

    public Context context;
    public List<IssuanceCard> cards;

    public CardCallback2 listener;

    /**
     * The branch is the id's remainder modulo a constant XORed with MersenneRandom.nextInt().
     * Unmatched ids return null, which callers that cast or unbox must tolerate.
     */
    private Object dispatch(int i, Object... objs) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5: {
                // A null list counts as zero items, so the list shows empty instead of failing.
                return (cards == null ? 0 : cards.size());
            }
            case 22: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)objs[0];
                int n = (Integer)objs[1];
                // The cast works only for holders created by onCreateViewHolder in this adapter.
                bindCard((IssuanceCardViewHolder)holder, (int)n);
                return null;
            }
            case 24: {
                ViewGroup vg = (ViewGroup)objs[0];
                int n = (Integer)objs[1];
                View view = LayoutInflater.from(vg.getContext())
                .inflate(R.layout.issuance_card_item, vg, false);
                return new IssuanceCardViewHolder(this, view);
            }
            case 35: {
                return listener;
            }
            case 36: {
                IssuanceCardViewHolder holder = (IssuanceCardViewHolder)objs[0];
                int idx = (Integer)objs[1];
                // Position -1, RecyclerView's NO_POSITION, binds nothing. Other out-of-range
                // positions would throw from List.get.
                if (idx == -1) return null;
                if (cards == null) return null;
                IssuanceCard card = cards.get(idx);
                holder.bind(card);
                return null;
            }
        }
        return null;
    }

    public IssuanceCardAdapter2(Context context, List<IssuanceCard> cards) {
        this.context = context;
        this.cards = cards;
    }

    /**
     * The two-argument constructor leaves listener null, so getListener can return null.
     */
    public IssuanceCardAdapter2(Context context, List<IssuanceCard> cards, CardCallback2 listener) {
        this.context = context;
        this.cards = cards;
        this.listener = listener;
    }

    public List<IssuanceCard> getCards() {
        return cards;
    }

    public void bindCard(final IssuanceCardViewHolder holder, final int position) {
        this.dispatch(279026, holder, position);
    }

    @Override
    public int getItemCount() {
        // The result is unboxed, so a null from the dispatcher would throw here.
        return (int) this.dispatch(254735);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder)this.dispatch(630784, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.dispatch(691432, holder, position);
    }

    public static final String DECODED;

    static {
        // DECODED is built once at class load from random-derived keys; each code point is lowered
        // by its index times the step, XORed with the key.
        int seed = SeedProvider.nextSeed() ^ 0xe0d23817;
        short key = (short) (MersenneRandom.nextInt() ^ seed);
        short step = (short) (MersenneRandom.nextInt() ^ (~-542826094 & 0x205a9ec9 | ~542809801 & 0xdfa52192));
        int[] codes = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int n = 0;
        while (it.hasNext()) {
            int c = it.next();
            CharCodec codec = CharCodec.forChar(c);
            codes[n] = codec.fromInt(codec.toInt(c) - (n * step ^ key));
            n++;
        }
        DECODED = new String(codes, 0, n);
    }

    public CardCallback2 getListener() {
        // Returns the listener field through the dispatcher, which may be null.
        return ((CardCallback2)(Object) this.dispatch(303285));
    }

    public Object invoke(int i, Object... objs) {
        Object res = dispatch(i, objs);
        return res;
    }
    
}
