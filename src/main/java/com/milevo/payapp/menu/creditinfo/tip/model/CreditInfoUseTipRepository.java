/*
 * Fetches a list of guide entries from a CMS endpoint for the credit info tip screen and exposes
 * them through getters. requestGuides builds the endpoint URL and passes it, together with this
 * repository, to a GuideCallback through Requester.load, so the callback receives the same
 * instance whose fields the getters read.
 */
package com.milevo.payapp.menu.creditinfo.tip.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.milevo.payapp.model.creditinfo.PaycoGuide;

import java.util.List;

import app.ui.ApiEndpoint;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.ErrorLogger;
import app.ui.GuideCallback;
import app.ui.IntMath2;
import app.ui.Requester;
import app.ui.SeedProviderJK;
import app.ui.StringDecoder;

public class CreditInfoUseTipRepository {

    /**
     * Android context handed to Requester.load on each request; only the constructor sets it.
     */
    public Context context;
    public LoadCallback2<List<PaycoGuide>> guidesObservable;

    /**
     * This class never assigns guides, cachedGuides or guidesObservable, so each getter returns
     * null until something else sets the public field.
     */
    public List<PaycoGuide> guides;
    public List<PaycoGuide> cachedGuides;
    public static final String tipKey;
    static {
        int mixed = StringDecoder.mixInt(0x52FFF094 ^ 0x612843FF, 869786616);
        // Every decoded character depends on this seed: the output index is the stored index minus
        // twice the seed minus the position, so a seed of 3 at position 2 subtracts 8.
        short seed = (short) IntMath2.shift(SeedProviderJK.value(), mixed);
        // The array is sized by UTF-16 length, which is never smaller than the code point count,
        // so the loop cannot overrun it, and new String keeps only the first position entries.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int position = 0;
        // decode the stored text code point by code point
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int index = codec.toIndex(codePoint);
            codePoints[position] = codec.fromIndex(index - (seed + seed + position));
            position++;
        }
        tipKey = new String(codePoints, 0, position);
    }

    public CreditInfoUseTipRepository(Context context) {
        this.context = context;
    }

    public List<PaycoGuide> getGuides() {
        return guides;
    }

    public LoadCallback2<List<PaycoGuide>> getGuidesObservable() {
        return guidesObservable;
    }

    public void requestGuides() {
        String url = ApiEndpoint.PAYCO_STORE_URL.GET_CMS.getURL();
        Requester.load(context, new RequestParams3(), new GuideCallback(this, url));
    }

}
