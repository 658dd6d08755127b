/*
 * Holds the context, tokens and callback needed to request the card-issuance status list, and
 * starts that request. requestIssuanceCards looks up the status endpoint URL and passes it to
 * RequestExecutor together with the context, both tokens, an empty parameter object and an
 * IssuanceStatusCallback that is bound to this instance. The constructor that was used decides
 * whether secondaryToken or cardsCallback is set, and the other field stays null. dispatch exposes
 * two members through integer codes.
 */
package com.milevo.payapp.menu.issuancecreditcard.issuancecard.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.milevo.payapp.model.issuancecard.IssuanceCard;
import com.milevo.payapp.model.issuancecard.IssuanceCards;

import java.util.List;

import app.ui.ApiEndpoint;
import app.ui.RequestParams3;
import app.ui.ErrorLogger;
import app.ui.IssuanceStatusCallback;
import app.ui.RequestExecutor;
import app.ui.SeedProviderJK;
import app.ui.SeedProviderKq;
import app.ui.StringDecoder;
import app.ui.StringDecoderD;

public class IssuanceCardRepository {
    /**
     * Computed once, when the class loads, from the seed provider's values.
     */
    public static final String TAG;
    public Context context;
    public String token;
    public String secondaryToken;
    public String guideMessage;
    public List<IssuanceCard> issuanceCards;
    public LoadCallback2<IssuanceCards> cardsCallback;

    static {
        int key = StringDecoder.mix(SeedProviderJK.get(), (0x43138c41 | 0xb334f3af) & (~1125354561 | ~-1288375377));
        int seed = SeedProviderJK.get();
        TAG = StringDecoderD.decode("", (short) (~key & seed | ~seed & key));
    }

    /**
     * secondaryToken stays null with this constructor.
     */
    public IssuanceCardRepository(Context context, String token, LoadCallback2<IssuanceCards> cardsCallback) {
        this.context = context;
        this.token = token;
        this.cardsCallback = cardsCallback;
    }

    public IssuanceCardRepository(Context context, String token, String secondaryToken) {
        this.context = context;
        this.token = token;
        this.secondaryToken = secondaryToken;
    }

    public IssuanceCardRepository(Context context, String token) {
        this.context = context;
        this.token = token;
    }

    /**
     * secondaryToken is passed along as it is, so it is null unless the second constructor was
     * used.
     */
    public void requestIssuanceCards() {
        String url = ApiEndpoint.Endpoint.STATUS.getUrl();
        RequestExecutor.request(context, token, secondaryToken,
                new RequestParams3(), new IssuanceStatusCallback(this, url));
    }


    public LoadCallback2<IssuanceCards> getCardsCallback() {
        return cardsCallback;
    }

    // Routes an operation code to the matching member
    public Object dispatch(int code, Object... args) {
        // The modulus is built at run time by XORing a seed with a constant, so a case matches
        // only when the remainder equals 1 or 2. Code 1 starts the request and code 2 returns
        // cardsCallback. A negative code gives a negative remainder in Java, which falls to the
        // default and returns null.
        switch (code % (0xa00ffc5f ^ SeedProviderKq.seed())) {
            case 1:
                requestIssuanceCards();
                break;
            case 2:
                return cardsCallback;
            default:
                return null;
        }
        return null;
    }
}
