/*
 * Holds the context, user id and, depending on the constructor, a token or a LoadCallback2 for
 * issuance-card status. loadIssuanceCards and getIssuanceCards pass fixed codes to handleLoad. One
 * branch sends a status request through IssuanceRequests with a new RequestParams3 and an
 * IssuanceCardTask tied to this repository and the STATUS url. The other branch returns the stored
 * callback.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.issuancecard.IssuanceCard;
import com.milevo.payapp.model.issuancecard.IssuanceCards;

import java.util.List;

public class IssuanceCardRepository {
    public static final String DECODED_VALUE;
    public LoadCallback2<IssuanceCards> callback;
    public Context context;
    public List<IssuanceCard> issuanceCards;
    public String label;
    public String token;
    public String userId;

    static {
        int seedInt = RandomGenerator.getSeedInt();
        // This and-or form equals seedInt XOR the constant, and each short below is likewise a
        // constant XORed with its own fresh seed.
        int first = (seedInt | 0x491ca30a) & (~seedInt | ~1226613514);
        int second = 0x7545955 ^ 0x75425eb;
        int seed1 = SeedSource.current();
        int seed2 = SeedSource.current();
        // Computed once at class load and shared by every instance.
        DECODED_VALUE = StringDecoderN.decodeWithOffset("", (short) (~first & seed1 | ~seed1 & first), (short) (~second & seed2 | ~seed2 & second));
    }

    public IssuanceCardRepository(Context context, String str, String str2) {
        this.context = context;
        this.userId = str;
        this.token = str2;
    }

    /**
     * Leaves both token and callback null; each of the other constructors sets just one of them.
     */
    public IssuanceCardRepository(Context context, String str) {
        this.context = context;
        this.userId = str;
    }

    public IssuanceCardRepository(Context context, String str, LoadCallback2<IssuanceCards> loadCallback) {
        this.context = context;
        this.userId = str;
        this.callback = loadCallback;
    }

    private Object handleLoad(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                String url = ApiUrls.ISSUANCE_CREDIT_CARD.STATUS.getUrl();
                IssuanceRequests.send(this.context, this.userId, this.token, new RequestParams3(), new IssuanceCardTask(this, url));
                return null;
            case 2:
                return this.callback;
            default:
                return null;
        }
    }

    public void loadIssuanceCards() {
        handleLoad(946141);
    }

    public LoadCallback2<IssuanceCards> getIssuanceCards() {
        return (LoadCallback2) handleLoad(291122);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleLoad(i, objArr);
    }
}
