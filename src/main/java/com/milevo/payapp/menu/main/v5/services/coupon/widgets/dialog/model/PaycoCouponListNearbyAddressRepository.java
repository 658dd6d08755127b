/*
 * Sends a request for delivery-region coupon addresses around a given location and keeps public
 * slots for the result. loadNearbyAddresses builds the endpoint URL and a two-entry string map. It
 * passes the location and radius to RequestSender, together with a NearbyAddressCallback that
 * holds this repository, the URL and the map. The list is read back through getAddressList or
 * invoke selector 2, and stays null until code outside this class assigns it.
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
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.KeySeedProvider;
import app.ui.NearbyAddressCallback;
import app.ui.NearbyPlace;
import app.ui.RequestSender;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoder3;

public class PaycoCouponListNearbyAddressRepository {
    public static final int TYPE = 2;
    public static final String STRING_CONSTANT;

    // Decodes the constant string at class load time.
    static {
        int key = IntMath.xor(1446984635, 928462401) ^ 0x616847d3;
        // The key is XORed with the KeyProvider result and cut to 16 bits, so every output code
        // below depends on that provider.
        short seed = (short) IntMath.xor(KeyProvider.get(), key);
        int[] codes = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // offset starts as StringDecoder2.add(seed, seed), and the carry loop then adds seed
            // once more: XOR gives the sum without carries and AND-shift gives the carries,
            // repeated until none remain; e.g. 10 and 5 give 15 and carry 0 after one pass.
            int offset = StringDecoder2.add(seed, seed);
            int carry = seed;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Adding the position makes the same code point map to different codes at different
            // positions.
            codes[index] = codec.encode(StringDecoder3.add(offset + index, value));
            // Increments index through the same carry loop; e.g. 3 becomes 2 with carry 2, then 0
            // with carry 4, then 4. index is both the write slot and, afterwards, the number of
            // codes filled.
            int increment = 1;
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        STRING_CONSTANT = new String(codes, 0, index);
    }

    public final Context context;

    /**
     * Returns as soon as the request is handed off; the location and radius go both directly to
     * RequestSender and inside the map given to the callback.
     */
    public void loadNearbyAddresses(String latitude, int radius) {
        String url= ApiEndpoint.PAYCO_PARTNER_URL.PAYCO_COUPON_REGION_DELIVERY.getURL();

        Map<String,String> params=new HashMap<>();
        int keySeed = KeySeedProvider.get();
        // Each key comes from a decoder call whose short seeds are read fresh from
        // KeySeedProvider, including a second read for the last argument.
        params.put(StringDecoder.decode("", (short) (~-14618 & keySeed | ~keySeed & ~0x3919), (short) (KeySeedProvider.get() ^ 0xffffb490)),latitude);
        // The map holds only strings, so the radius is sent as its decimal text.
        String radiusValue = String.valueOf(radius);
        int radiusSeed = KeyProvider2.get();
        params.put(StringDecoder2.decode("", (short) ((radiusSeed | 0xffffcf90) & (~radiusSeed | ~-12400))),radiusValue);

        // A new RequestParams3 is built on every call, so no request state is shared between
        // loads.
        RequestSender.requestCouponRegionDelivery(context,new RequestParams3(), latitude, radius, new NearbyAddressCallback(this,url,params));
    }

    public PaycoCouponListNearbyAddressRepository(Context context) {
        this.context=context;
    }

    /**
     * Public and typed for a NearbyPlace list; this class never reads or writes it.
     */
    public LoadCallback2<List<NearbyPlace>> pendingResult;

    public List<NearbyPlace> addressList;

    public List<NearbyPlace> getAddressList() {
        return this.addressList;
    }

    // Selector-based entry point: 1 loads addresses, 2 returns the loaded list.
    public Object invoke(int selector, Object... args) {
        // The divisor comes from DispatchSeedProvider, so which case runs depends on it, and a
        // zero result throws ArithmeticException. A negative selector gives a non-positive
        // remainder and falls to default. Case 1 needs args to be a String then a non-null
        // Integer, or it throws.
        switch (selector % (0xa00ffc5f ^ DispatchSeedProvider.get())) {
            case 1:
                loadNearbyAddresses((String) args[0], (Integer) args[1]);
                return null;
            case 2:
                return this.addressList;
            default:
                return null;
        }
    }
}
