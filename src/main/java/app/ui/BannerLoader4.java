/*
 * Handles both outcomes of a campus banner request for its owning holder. One branch hides the
 * holder's content container and reports the raw response body as an error. The other parses the
 * body as JSON into campus items, stores a copy in the holder's collection and asks the holder to
 * add its coupon list. Both callbacks and the public dispatch method go into one private switch,
 * which picks a branch by reducing the call id modulo a key-derived divisor. A failed parse, an
 * unsuccessful result, or a null or empty item list leaves the container hidden.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.util.ArrayList;
import java.util.List;

public class BannerLoader4 extends EventHandler {
    /**
     * The holder whose views and banner collection every branch reads or changes; it is set once
     * in the constructor.
     */
    public final CampusCouponListHolder owner;

    public BannerLoader4(CampusCouponListHolder owner) {
        this.owner = owner;
    }

    private Object dispatchPrivate(int id, Object... args) {
        // The divisor comes from DispatchKey at call time, so an id selects a case only together
        // with that key; an id whose remainder matches no case returns null and does nothing.
        switch (id % (0x586c8949 ^ DispatchKey.getKey())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                // The container is hidden before the report, so a failed request leaves no stale
                // banner area on screen.
                owner.contentContainer.setVisibility(View.GONE);
                int offsetSeed = DispatchKey.getKey();
                short offset = (short) (~-4221 & offsetSeed | ~offsetSeed & ~0x107c);
                int keySeed = DispatchKey.getKey();
                // The report message is the prefix from AppUtils2.decodeWithOffset followed by the
                // raw response body, so the body text reaches the error log verbatim.
                String message = new StringBuilder(AppUtils2.decodeWithOffset("", offset, (short) ((keySeed | 0xffff9e4d) & (~keySeed | ~-25011)))).append(response.body).toString();
                short key = (short) (SeedGenerator.getCachedInt() ^ 0x55b4);
                // Decode the log tag from its code points
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toInt(codePoint);
                    // Each output code point is the input value plus the index XORed with the key,
                    // so the same input character at two positions gives two different outputs.
                    codes[length] = codec.fromInt((length ^ key) + value);
                    length++;
                }
                ErrorLogger.reportSimple(new String(codes, 0, length),
                        NeloThrowableEnum.CAMPUS_TEMPLATE,
                        message);
                return null;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                try {
                    // The type token from TargetCouponEventListType tells the parser to build the
                    // generic ApiResponse3 of CampusItems; a malformed body throws here and is
                    // caught below, so the holder is never changed.
                    ApiResponse3<CampusItems> result = JsonUtils3.fromJson12(response.body, new TargetCouponEventListType(this).getType());
                    if (result.isSuccess()) {
                        if (result.result.itemList != null && !result.result.itemList.isEmpty()) {
                            List<CampusItem> items = new ArrayList<>();
                            // The parsed items go into a new ArrayList before the collection gets
                            // them, so the holder gets its own list object and not the parsed
                            // result's list.
                            items.addAll(result.result.itemList);
                            owner.collection.mBanners = items;
                            // mBanners is assigned first, so anything the holder reads from its
                            // collection while adding the coupon list sees the new items.
                            CampusCouponListHolder.addCouponList(owner);
                        } else {
                            owner.contentContainer.setVisibility(View.GONE);
                        }
                    } else {
                        owner.contentContainer.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Any exception in parsing or in reading result.result ends here: the
                    // container is hidden and the exception message and stack-trace value are
                    // reported under the campus-template category.
                    owner.contentContainer.setVisibility(View.GONE);
                    int seed = SeedGenerator.getCachedInt();
                    StringBuilder builder = new StringBuilder(PayloadCodec.decodeStringWithKey("", (short) ((seed | 0x517f) & (~seed | ~20863)))).append(e.getMessage());
                    int secureSeed = SecureSeed.randomInt();
                    String message = builder.append(ApkCertLoader.decodeString("", (short) ((secureSeed | 0x127e) & (~secureSeed | ~4734))))
                            .append(e.getStackTrace().toString()).toString();
                    int providerSeed = SeedProviderT.getSeed();
                    ErrorLogger.reportSimple(ByteUtils4.decodeText("", (short) ((providerSeed | 0xffff8981) & (~providerSeed | ~-30335))),
                            NeloThrowableEnum.CAMPUS_TEMPLATE,
                            message);
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // Both callbacks pass the response as the only argument; the branch that runs depends on
        // the id's remainder under the current key.
        dispatchPrivate(606501, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatchPrivate(946142, response);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchPrivate(id, args);
    }
}
