/*
 * Starts an issuance credit-card request for a given issuance code and exposes the callback meant
 * to receive the AvailableIssuanceCard result. The request goes through IssuanceRequests, using
 * the REQUEST endpoint URL and an IssuanceCallback tied to this loader. loadIssuanceCards,
 * getIssuanceCards and dispatch all pass through runIssuanceAction, which is selected by an int. A
 * static initializer fills lookupKey once, when the class loads.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.common.banner.Banner;
import com.milevo.payapp.model.issuancecard.AvailableIssuanceCard;
import com.milevo.payapp.model.issuancecard.IssuanceCardItemBase;

import java.util.List;

public class IssuanceCardLoader {
    public static final String lookupKey;
    public List<Banner> banners;
    public Context context;
    public List<IssuanceCardItemBase> issuanceCardItems;
    public String issuanceCode;
    /**
     * Stays null when the two-argument constructor is used, so getIssuanceCards then returns null.
     */
    public LoadCallback2<AvailableIssuanceCard> issuanceCards;
    public List<TermsAgreement2> fesItems;

    private Object runIssuanceAction(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                String url = ApiEndpoints.ISSUANCE_CREDIT_CARD.REQUEST.getUrl();
                // The endpoint URL is fetched here and handed to IssuanceCallback along with this
                // loader. The request itself is sent with a newly constructed RequestParams3.
                IssuanceRequests.request(this.context, this.issuanceCode, new RequestParams3(), new IssuanceCallback(this, url));
                break;
            case 2:
                return this.issuanceCards;
        }
        return null;
    }

    static {
        short s = (short) (RandomGenerator.getSeedInt() ^ (0x69b0d492 ^ 0x964f3605));
        int[] codes = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasNext()) {
            int ch = stringCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            // Each character is shifted down by s + index, because (s & index) + (s | index)
            // equals s + index. The next line adds 1 to index in the same way.
            codes[index] = strategy.decode(strategy.measure(ch) - ((s & index) + (s | index)));
            index = (index & 1) + (index | 1);
        }
        lookupKey = new String(codes, 0, index);
    }

    public IssuanceCardLoader(Context context, String str) {
        this.context = context;
        this.issuanceCode = str;
    }

    public IssuanceCardLoader(Context context, String str, LoadCallback2<AvailableIssuanceCard> loadCallback) {
        this.context = context;
        this.issuanceCode = str;
        this.issuanceCards = loadCallback;
    }

    public void loadIssuanceCards() {
        runIssuanceAction(642891);
    }

    public LoadCallback2<AvailableIssuanceCard> getIssuanceCards() {
        LoadCallback2<AvailableIssuanceCard> loadCallback = (LoadCallback2) runIssuanceAction(48522);
        return loadCallback;
    }

    public Object dispatch(int i, Object... args) {
        return runIssuanceAction(i, args);
    }
}
