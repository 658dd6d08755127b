/*
 * Handles the campus-square banner request for a CampusSquareHolder. One branch hides the content
 * container and logs the raw response body under CAMPUS_TEMPLATE. The other branch parses the body
 * with Gson into an ApiResponse3 of CampusItems. A non-empty item list becomes the holder's
 * banners and the campus list is refreshed. An empty list or unsuccessful response hides the
 * container instead. Both event callbacks and dispatch go through routeTask, which picks a branch
 * from the remainder of its code.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.util.Arrays;

public class BannerLoadTask extends BaseEventHandler {
    public final CampusSquareHolder owner;

    public BannerLoadTask(CampusSquareHolder campusSquareHolder) {
        this.owner = campusSquareHolder;
    }

    /**
     * The branch is the remainder of the code modulo a divisor built from
     * MersenneRandom.nextInt(). Remainders other than 1 and 2 do nothing, and every path returns
     * null.
     */
    private Object routeTask(int __i, Object... __args) {
        switch (__i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // This branch treats the response as a failure. It hides the banner area and logs
                // the body after a decoded prefix.
                ApiResponse27 asyncTaskResponse = (ApiResponse27) __args[0];
                this.owner.contentContainer.setVisibility(View.GONE);
                NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.CAMPUS_TEMPLATE;
                // decode the message prefix
                short key = (short) (KeyTable.value() ^ 0xffff9c9c);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Each code point is turned into its index within its CharMapper class,
                    // shifted back by the key XORed with its position, and mapped back. The same
                    // character therefore decodes differently at each position.
                    codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key ^ index));
                    index++;
                }
                // The array is sized to the source length, and index counts the filled entries, so
                // only that many are used.
                StringBuilder sb = new StringBuilder(new String(codePoints, 0, index));
                sb.append(asyncTaskResponse.body);
                int salt = SaltTable.value();
                // The log tag is decoded by ReflectionHelper with two keys derived from separate
                // SaltTable reads.
                ErrorLogger.reportSimple(ReflectionHelper.decodeString("", (short) ((salt | 0xffffe3ef) & (~salt | ~-7185)),
                        (short) (SaltTable.value() ^ 0xffffa5bd)), neloThrowableEnum, sb.toString());
                return null;
            }
            case 2:
                ApiResponse27 asyncTaskResponse2 = (ApiResponse27) __args[0];
                try {
                    // The token carries the generic ApiResponse3<CampusItems> type so Gson can
                    // fill result; the unchecked cast relies on that.
                    ApiResponse3<CampusItems> brandResponse = (ApiResponse3<CampusItems>) JsonUtils3.fromJson12(asyncTaskResponse2.body, new CampusSquareBannerTypeToken(this).getType());
                    if (brandResponse.isSuccess()) {
                        // A null or empty item list only hides the container, so the banners from
                        // any earlier load stay on the collection.
                        if ((brandResponse.result).itemList == null || (brandResponse.result).itemList.isEmpty()) {
                            this.owner.contentContainer.setVisibility(View.GONE);
                            return null;
                        }
                        // The banners must be stored on the holder's collection before
                        // refreshCampusList runs, because the refresh reads them.
                        this.owner.collection.mBanners = (brandResponse.result).itemList;
                        CampusSquareHolder.refreshCampusList(this.owner);
                        return null;
                    }
                    // An unsuccessful response hides the container without logging anything.
                    this.owner.contentContainer.setVisibility(View.GONE);
                    return null;
                } catch (Exception e) {
                    // Any exception from parsing, the casts or the refresh lands here. The
                    // container is hidden, then the message, a decoded string and the full stack
                    // trace are logged.
                    this.owner.contentContainer.setVisibility(View.GONE);
                    NeloThrowableEnum neloThrowableEnum2 = NeloThrowableEnum.CAMPUS_TEMPLATE;
                    // decode the message prefix
                    int mask = MaskTable.value();
                    short key = (short) (~-9026 & mask | ~mask & ~0x2341);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Unlike the first branch, each position also mixes in an XorKeys entry,
                        // cycling through the table by index modulo its length.
                        short xorKey = XorKeys.values[index % XorKeys.values.length];
                        codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (xorKey ^ (key + index)));
                        index++;
                    }
                    StringBuilder sb2 = new StringBuilder(new String(codePoints, 0, index));
                    sb2.append(e.getMessage());
                    // Two SeedTable reads key the decoded text placed between the exception
                    // message and the stack trace.
                    int seed1 = SeedTable.value();
                    int seed2 = SeedTable.value();
                    sb2.append(StringDecoder.decode("", (short) ((seed1 | 0x548) & (~seed1 | ~1352)),
                            (short) ((seed2 | 0x5cc4) & (~seed2 | ~23748))));
                    sb2.append(Arrays.toString(e.getStackTrace()));
                    // decode the log tag
                    short shift = (short) (ShiftTable.value() ^ 0xa6);
                    int[] tagCodePoints = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagIndex = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        tagCodePoints[tagIndex] = mapper.fromIndex(mapper.toIndex(codePoint) - (shift + tagIndex));
                        tagIndex++;
                    }
                    ErrorLogger.reportSimple(new String(tagCodePoints, 0, tagIndex), neloThrowableEnum2, sb2.toString());
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 asyncTaskResponse) {
        // Which branch runs is decided by the remainder computed in routeTask, not by this method.
        routeTask(667151, asyncTaskResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 asyncTaskResponse) {
        routeTask(1176612, asyncTaskResponse);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Exposes routeTask to callers that hold only the BaseEventHandler type.
        return routeTask(i, objArr);
    }
}
