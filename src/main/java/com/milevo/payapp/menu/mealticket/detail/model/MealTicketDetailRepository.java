/*
 * Holds what the meal ticket detail screen needs: a Context for requests, the last loaded
 * MealTicketDetail, and a LoadCallback2 state holder. Every public method, including the raw
 * invoke entry point, passes an integer code to the private dispatch. dispatch picks a branch from
 * that code modulo a divisor built from SeedSource.seed(). One branch posts a detail request
 * through Requests.postDetail, with a DetailCallback bound to this repository, the endpoint URL
 * and a two-entry label map. The other branches read detail, its valid or invalid part, or the
 * state holder.
 */
package com.milevo.payapp.menu.mealticket.detail.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.milevo.payapp.model.mealticket.details.InvalidMealTicketDetail;
import com.milevo.payapp.model.mealticket.details.MealTicketDetail;
import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail;

import java.util.HashMap;
import java.util.Map;

import app.ui.ApiEndpoint;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.DetailCallback;
import app.ui.ErrorLogger;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider2;
import app.ui.Requests;
import app.ui.SecretKeys;
import app.ui.SeedProvider2;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;

/**
 * 식권 상세 api별 레포지토리
 */

public class MealTicketDetailRepository {
    /**
     * Assigned once in the static block when the class loads, from a key and an offset derived
     * from KeyProvider2, SeedProvider2 and fixed masks.
     */
    public static final String lookupKey;
    /**
     * Nothing in this class assigns it, so it stays null until other code sets it; until then the
     * getters for its valid and invalid parts also return null.
     */
    public MealTicketDetail detail;
    public LoadCallback2<MealTicketDetail> detailState;
    public Context context;

    static {
        // decodes the obfuscated string constant
        int mask = (0x6bd9b8e0 | 0x284851b1) & (~1809430752 | ~675828145);
        int seed = SeedProvider2.seed() ^ (~-90243877 & 0x678b631a | ~1737188122 & 0xfa9efcdb);
        short key = (short) IntMath2.mix(KeyProvider2.key(), ~-1133626100 & mask | ~mask & 0xbc6e3d0c);
        short offset = (short) IntMath.subtract(KeyProvider2.key(), seed);
        int[] iArray = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is lowered by key plus its position and then by offset, and is
            // re-encoded through the CharCodec chosen for that code point.
            iArray[index] = codec.encode(codec.decode(codePoint) - StringDecoder2.add(key, index) - offset);
            index = StringDecoder2.add(index, 1);
        }
        lookupKey = new String(iArray, 0, index);
    }

    public MealTicketDetailRepository(final Context context) {
        this.context = context;
    }

    /**
     * The single switch behind all public methods; unknown codes fall to the default and return
     * null rather than throwing.
     */
    private Object dispatch(final int code, final Object... args) {
        // The divisor is recomputed on every call from SeedSource.seed(), so which case a code
        // reaches depends on that seed at run time.
        switch (code % (0xa00ffc5f ^ SeedSource.seed())) {
            case 1: {
                // Callers must pass two Strings in this order; fewer arguments throw
                // ArrayIndexOutOfBoundsException and other types throw ClassCastException.
                String event = (String) args[0];
                String orderNo = (String) args[1];
                String url = ApiEndpoint.Path.DETAIL.getUrl();

                // Label map handed to the DetailCallback: one key maps to the event and the key
                // built below maps to the order number.
                Map<String, String> gaLabel = new HashMap<>();
                gaLabel.put(StringDecoder2.decodeKey("", (short) StringDecoder.combine(SecretKeys.secret(), -9752)), event);
                short key = (short) IntMath2.mix(SeedSource.seed(), -15465);
                int seed = SeedSource.seed();
                short seed1 = (short) ((seed | 0xffffdebf) & (~seed | ~-8513));
                // decodes the second label key
                int[] iArray = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is lowered by key plus its index, then raised by seed1,
                    // before re-encoding.
                    iArray[index] = codec.encode(IntMath.add(codec.decode(codePoint) - StringDecoder2.add(key, index), seed1));
                    index++;
                }
                gaLabel.put(new String(iArray, 0, index), orderNo);

                // This branch returns null at once; the response is handled by the DetailCallback,
                // which gets this repository so it can reach its fields.
                Requests.postDetail(this.context, event, orderNo, new RequestParams3(), new DetailCallback(this, url, gaLabel));
                return null;
            }
            case 2:
                // Null-guarded so a call made before any detail exists yields null instead of a
                // NullPointerException.
                return this.detail == null ? null : this.detail.mInvalidMealTicketDetail;
            case 3:
                return this.detail;
            case 4:
                return this.detailState;
            case 5:
                return this.detail == null ? null : this.detail.mValidMealTicketDetail;
            default:
                return null;
        }
    }

    public LoadCallback2<MealTicketDetail> getDetailState() {
        return (LoadCallback2<MealTicketDetail>) this.dispatch(207364);
    }

    public void requestDetail(final String event, final String orderNo) {
        this.dispatch(345601, event, orderNo);
    }

    public MealTicketDetail getDetail() {
        return (MealTicketDetail) this.dispatch(645123);
    }

    public InvalidMealTicketDetail getInvalidDetail() {
        return (InvalidMealTicketDetail) this.dispatch(453122);
    }

    /**
     * Gives other classes direct access to dispatch with any code and arguments, so they must meet
     * the same argument rules as the named methods.
     */
    public Object invoke(final int code, final Object... args) {
        return this.dispatch(code, args);
    }

    public ValidMealTicketDetail getValidDetail() {
        return (ValidMealTicketDetail) this.dispatch(737285);
    }
}
