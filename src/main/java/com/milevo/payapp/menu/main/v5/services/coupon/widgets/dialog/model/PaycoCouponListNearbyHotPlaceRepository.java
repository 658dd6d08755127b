/*
 * Sends a request for hot places around a given location and keeps public slots for the result.
 * loadHotPlaces builds the hot-place URL and a two-entry string map, then calls RequestSender with
 * the location and count and a NearbyHotPlaceCallback that holds this repository, the URL and the
 * map. hotPlaceList is null until code outside this class assigns it, and it is read through
 * getHotPlaceList or invoke selector 2.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.widgets.dialog.model;

import app.ui.LoadCallback2;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.ApiEndpoint;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.DispatchSeedProvider;
import app.ui.ErrorLogger;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider2;
import app.ui.KeyProvider3;
import app.ui.KeySeedProvider;
import app.ui.NearbyHotPlaceCallback;
import app.ui.NearbyPlace;
import app.ui.RequestSender;
import app.ui.SeedProvider2;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoder3;

public class PaycoCouponListNearbyHotPlaceRepository {
    public static final int TYPE = 1;
    public static final String STRING_CONSTANT;

    // Decodes the constant string at class load time.
    static {
        int key = IntMath.xor(StringDecoder.xor(665730118, 1808013107), -1282019789);
        int mask = IntMath2.xor(KeySeedProvider.get(), -26989280);
        int firstSeed = KeyProvider2.get();
        int secondSeed = KeyProvider2.get();
        // Both short seeds are XORs written out: (a | b) & (~a | ~b) equals a ^ b. For a = 6 and b
        // = 3, 7 & ~2 gives 5, which is 6 ^ 3. firstSeed and secondSeed come from two separate
        // KeyProvider2 calls.
        STRING_CONSTANT = StringDecoder.decodeAlternate("",
                (short) ((firstSeed | key) & (~firstSeed | ~key)), (short) (~mask & secondSeed | ~secondSeed & mask));
    }

    public final Context context;

    public void loadHotPlaces(String latitude, int hotPlaceCount) {
        String url=ApiEndpoint.PAYCO_PARTNER_URL.PAYCO_COUPON_REGION_HOT_PLACE.getURL();


        Map<String,String> params=new HashMap<>();
        // The first map key is built inline: each code is seed plus position plus the decoded code
        // point, and index counts the codes written.
        short seed = (short) IntMath.xor(KeyProvider3.get(), 845);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codes[index] = codec.encode(StringDecoder3.add(IntMath.add(seed, index), value));
            index = StringDecoder2.add(index, 1);
        }
        // Only the first index codes form the key that the location is stored under.
        params.put(new String(codes, 0, index),latitude);
        String countValue = String.valueOf(hotPlaceCount);
        int countSeed = SeedProvider2.get();
        // The first seed uses the same XOR identity on countSeed; the second seed comes from a
        // second SeedProvider2 read.
        params.put(StringDecoder3.decode("", (short) ((countSeed | 0xffffedc3) & (~countSeed | ~-4669)),
                (short) IntMath2.xor(SeedProvider2.get(), -28936)),countValue);

        // The count goes to RequestSender as an int and into the map as text.
        RequestSender.requestCouponRegionHotPlace(context,new RequestParams3(), latitude, hotPlaceCount, new NearbyHotPlaceCallback(this,url,params));
    }

    public PaycoCouponListNearbyHotPlaceRepository(Context context) {
        this.context=context;
    }

    /**
     * Public and typed for a NearbyPlace list; this class never reads or writes it.
     */
    public LoadCallback2<List<NearbyPlace>> pendingResult;

    public List<NearbyPlace> hotPlaceList;

    public List<NearbyPlace> getHotPlaceList() {
        return this.hotPlaceList;
    }

    // Selector-based entry point: 1 loads hot places, 2 returns the loaded list.
    public Object invoke(int selector, Object... args) {
        // The modulus depends on DispatchSeedProvider, and a zero divisor throws. Case 1 casts
        // args[0] to String and unboxes args[1], so wrong types, too few args or a null count
        // throw.
        switch (selector % (0xa00ffc5f ^ DispatchSeedProvider.get())) {
            case 1:
                loadHotPlaces((String) args[0], (Integer) args[1]);
                return null;
            case 2:
                return this.hotPlaceList;
            default:
                return null;
        }
    }
}
