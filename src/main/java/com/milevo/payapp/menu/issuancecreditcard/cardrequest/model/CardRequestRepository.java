/*
 * Holds the context, request key and result holder used to load the cards available for issuance.
 * loadAvailableCards resolves the request URL and hands the work to RequestExecutor with a new
 * loader and a ResponseCallback, which receives this repository and the URL. The static block
 * derives DECODED_TEXT at class load from an encoded literal and runtime keys.
 */
package com.milevo.payapp.menu.issuancecreditcard.cardrequest.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.milevo.payapp.model.common.banner.Banner;
import com.milevo.payapp.model.issuancecard.AvailableIssuanceCard;
import com.milevo.payapp.model.issuancecard.IssuanceCardItemBase;

import java.util.List;

import app.ui.ApiEndpoint;
import app.ui.AvailableIssuanceCardLoader;
import app.ui.CardRequestItem;
import app.ui.ErrorLogger;
import app.ui.KeyProvider;
import app.ui.RequestExecutor;
import app.ui.ResponseCallback;
import app.ui.SeedProvider;
import app.ui.StringDecoder;

public class CardRequestRepository {

    public static final String DECODED_TEXT;

    public Context context;

    public String requestKey;

    public List<IssuanceCardItemBase> cardItems;
    public List<CardRequestItem> requestItems;
    public List<Banner> banners;

    public LoadCallback2<AvailableIssuanceCard> cardsResult;

    // 인코딩된 상수 문자열을 클래스 로딩 시점에 복원한다.
    static {
        int key = KeyProvider.getKey();
        // Both this mask and keyed below are XOR written as AND/OR of complements: mask is the XOR
        // of the two constants, and keyed is key XOR mask.
        int mask = (0x2efa206a | 0x205edda4) & (~788144234 | ~543088036);
        int keyed = (key | mask) & (~key | ~mask);
        int seed = SeedProvider.getSeed();
        // The decode shift is seed XOR keyed, truncated to 16 bits by the short cast.
        DECODED_TEXT = StringDecoder.decode("\u001f>PC2FSXIXZ9MYY^Ua]ai", (short) ((seed | keyed) & (~seed | ~keyed)));
    }

    public CardRequestRepository(Context context, String requestKey) {
        this.context = context;
        this.requestKey = requestKey;
    }

    /**
     * Only this constructor sets cardsResult; with the two-argument constructor, getCardsResult
     * returns null.
     */
    public CardRequestRepository(Context context, String requestKey, LoadCallback2<AvailableIssuanceCard> result) {
        this.context = context;
        this.requestKey = requestKey;
        this.cardsResult = result;
    }

    public void loadAvailableCards() {
        // The URL is not passed to RequestExecutor itself, only to the ResponseCallback built
        // alongside the loader.
        String url = ApiEndpoint.IssuanceCard.REQUEST.getUrl();

        RequestExecutor.request(
                context,
                requestKey,
                new AvailableIssuanceCardLoader(),
                new ResponseCallback(this, url));
    }

    public LoadCallback2<AvailableIssuanceCard> getCardsResult() {
        return cardsResult;
    }
}
