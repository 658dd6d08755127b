/*
 * Requests the meal ticket home availability data. requestAvailable and invoke both go through
 * dispatch, whose only non-default branch resolves the AVAILABLE_MEAL_TICKET_HOME URL. That branch
 * then calls Requests.getAvailable with an AvailableCallback bound to this repository and that
 * URL. The public available and availableState fields are not written in this class.
 */
package com.milevo.payapp.menu.mealticket.home.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.milevo.payapp.model.mealticket.MealTicketAvailable;

import app.ui.ApiEndpoint;
import app.ui.AvailableCallback;
import app.ui.RequestParams3;
import app.ui.ErrorLogger;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.Requests;
import app.ui.SeedSource;

/**
 * 식권 홈 사용 가능 여부 api 레포지토리
 */

public class MealTicketAvailableRepository {
    public static final String lookupKey;
    public MealTicketAvailable available;
    public LoadCallback2<MealTicketAvailable> availableState;
    public Context context;

    static {
        // decodes the obfuscated string constant
        int mask = IntMath2.mix(1610000216, 1850796072);
        int mask2 = (0x45d52c20 | 0x7f32ec3b) & (~1171598368 | ~2134043707);
        // Built once at class load by IntMath2.decodeText, using two short keys computed from
        // KeyProvider.key() and fixed masks.
        lookupKey = IntMath2.decodeText("",
                (short) (KeyProvider.key() ^ (mask | 0x31a66081) & (~mask | ~832987265)),
                (short) IntMath.subtract(KeyProvider.key(), ~988264188 & mask2 | ~mask2 & 0x3ae7b6fc));
    }

    public MealTicketAvailableRepository(final Context context) {
        this.context = context;
    }

    private Object dispatch(final int code, final Object... args) {
        // The branch is chosen from code modulo a divisor derived from SeedSource.seed() on each
        // call; every other code returns null.
        switch (code % (0xa00ffc5f ^ SeedSource.seed())) {
            case 1: {
                String url = ApiEndpoint.Path.AVAILABLE_MEAL_TICKET_HOME.getUrl();
                // Returns without a result; the callback receives this repository and the URL and
                // handles the response.
                Requests.getAvailable(this.context, new RequestParams3(), new AvailableCallback(this, url));
                return null;
            }
            default:
                return null;
        }
    }

    public void requestAvailable() {
        this.dispatch(230401);
    }

    public Object invoke(final int code, final Object... args) {
        return this.dispatch(code, args);
    }
}
