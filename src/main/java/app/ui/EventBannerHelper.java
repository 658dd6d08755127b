/*
 * Supports an event banner: it inflates the banner header, wires a ViewPager with a page indicator
 * and delayed auto-scroll, reacts to a banner tap, and posts a request for the banner list. Every
 * public static method forwards to dispatch with a fixed code, and dispatch reduces that code
 * modulo a runtime seed-derived value to choose a case, so which code lands on which case depends
 * on that seed. The strings the cases need (class and method names, request parameters, log text,
 * indicator text) are built at run time, character by character, with seed-derived offsets.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.network.RequestMethod;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

public class EventBannerHelper {
    public static final String bannerKey;
    /**
     * Same delay as the 5000L passed when the pager setup case schedules the first auto-scroll
     * message.
     */
    public static final int autoScrollDelayMs = 5000;
    /**
     * Equal to the literal 785 that the pager setup case sends to the auto-scroll handler.
     */
    public static final int SCROLL_MESSAGE_WHAT = 785;

    static {
        // The key is built per character: the offset for the character at position n2 is 3*s + n2,
        // which is subtracted from the measured value before ShiftStrategy turns it back into a
        // code point.
        int n = 0x574b87a6 ^ 0x350c63bf;
        // 1648859668 is 0x62479a14 written in decimal, so the parenthesised term equals n ^
        // 0x62479a14. That result is XORed with the KeyTable seed and narrowed to a short.
        short s = (short) (KeyTable.seed() ^ (~1648859668 & n | ~n & 0x62479a14));
        // One slot per source character; n2 counts the slots filled and sets the length of the
        // String built afterwards.
        int[] nArray = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int n2 = 0;
        while (stringCursor.hasNext()) {
            int n3 = stringCursor.nextChar();
            ShiftStrategy shiftStrategy = ShiftStrategy.forCode(n3);
            int n4 = shiftStrategy.measure(n3);
            // (s & s) + (s | s) is s + s, and the next line adds s again, giving 3*s.
            int n5 = (s & s) + (s | s);
            int n6 = (n5 & s) + (n5 | s);
            int n7 = n2;
            // Adds n2 to n6 without using +: XOR gives the sum without carries, the shifted AND
            // holds the carries, and this repeats until no carry is left. For n6 = 6 and n7 = 2
            // the steps are 4 with carry 4, then 0 with carry 8, then 8 with carry 0, leaving 8.
            while (n7 != 0) {
                int n8 = n6 ^ n7;
                n7 = (n6 & n7) << 1;
                n6 = n8;
            }
            nArray[n2] = shiftStrategy.transform(n4 - n6);
            ++n2;
        }
        bannerKey = new String(nArray, 0, n2);
    }

    /**
     * Passes its arguments in the order the case that casts a Context and an ActionCallback17
     * reads them; the callback's type, end date and link fields decide what happens.
     */
    public static void showBanner(Context context, ActionCallback17 actionCallback17) {
        dispatch(48524, context, actionCallback17);
    }

    /**
     * The page count is boxed to Integer here and unboxed by the pager case. A count of 0 starts
     * at page 0 and leaves auto-scroll off.
     */
    public static void setupBannerPager(View view, PagerAdapter pagerAdapter, int n) {
        dispatch(970405, view, pagerAdapter, n);
    }

    /**
     * The two flags are not used to build the request; they go to ApiResponseHandler15 together
     * with the fragment.
     */
    public static void loadBannerList(CouponEventRouter eventListFragment, boolean bl, boolean bl2) {
        dispatch(1043187, eventListFragment, bl, bl2);
    }

    /**
     * Returns null if the code lands on any case other than the one that inflates the header.
     */
    public static View inflateBannerHeader(Context context) {
        return (View) dispatch(194083, context);
    }

    /**
     * Returns whatever the selected case yields, cast to Unit; the no-op case and the default both
     * yield null.
     */
    public static Unit emptyUnit() {
        return (Unit) dispatch(570116);
    }

    /**
     * Any Throwable from a case, including checked reflection exceptions, leaves unwrapped through
     * rethrow, so callers see the original exception even though none is declared. A code that
     * selects no case returns null.
     */
    public static Object dispatch(int n, Object ... objectArray) {
        try {
            switch (n % (0x586C8949 ^ MersenneRandom.seed())) {
                default: {
                    return null;
                }
                case 3: {
                    // With a null root the header is inflated unattached, so the caller has to add
                    // it to a parent, and the layout_ attributes of the root element are not
                    // applied.
                    return LayoutInflater.from((Context) objectArray[0]).inflate(R.layout.event_banner_header_view, null);
                }
                case 4: {
                    Context context = (Context) objectArray[0];
                    ActionCallback17 actionCallback17 = (ActionCallback17) objectArray[1];
                    String type = actionCallback17.type;
                    String endDate = actionCallback17.endDate;
                    // Reference type value for the comparison below. A banner of this type gets
                    // the invalid-banner alert once the date check is reached, just like an
                    // expired banner.
                    String typeKey = AppUtils2.decodeWithKey("", (short) (PcgRandom.seed() ^ 0xfffff748));
                    // A banner whose type differs and that has no end date returns here, so it
                    // neither shows an alert nor opens the event.
                    if (!typeKey.equals(type) && TextUtils.isEmpty(endDate)) {
                        return null;
                    }
                    // Any Exception in this block, from date parsing or the reflective message
                    // lookup, is printed, and control then falls through to opening the event.
                    try {
                        Date date = new Date();
                        // Parsed before the type test, so if parsing fails the alert is skipped
                        // even for the matching type.
                        Date date2 = CouponEventRouter.parseDate(endDate);
                        // the matching type or an expired banner shows the invalid-banner message instead
                        if (typeKey.equals(type) || date.getTime() > date2.getTime()) {
                            int bannerInvalid = R.string.banner_invalid;
                            int seed = KeyTable.seed();
                            short s = (short) (~7511 & seed | ~seed & 0x1d57);
                            int seed2 = KeyTable.seed();
                            short s2 = (short) ((seed2 | 0x2cb6) & (~seed2 | ~11446));
                            int[] nArray = new int["".length()];
                            StringCursor stringCursor = new StringCursor("");
                            int n2 = 0;
                            while (stringCursor.hasNext()) {
                                int n3 = stringCursor.nextChar();
                                ShiftStrategy shiftStrategy = ShiftStrategy.forCode(n3);
                                // Each character is shifted back by (n2 * s2) ^ s, so the offset
                                // changes with position; the carry loop that follows adds one to
                                // n2.
                                nArray[n2] = shiftStrategy.transform(shiftStrategy.measure(n3) - (n2 * s2 ^ s));
                                // Increment done with carries: for n2 = 3 the steps are 2 with
                                // carry 2, then 0 with carry 4, then 4 with carry 0, leaving 4.
                                int n4 = 1;
                                while (n4 != 0) {
                                    int n5 = n2 ^ n4;
                                    n4 = (n2 & n4) << 1;
                                    n2 = n5;
                                }
                            }
                            // The class is resolved by name at run time, and its method is then
                            // invoked on the context, so the context has to be an instance of that
                            // class.
                            Class<?> clazz = Class.forName(new String(nArray, 0, n2));
                            int seed3 = SeedGenerator.seed();
                            int seed4 = SeedGenerator.seed();
                            String methodName = TextCodec.decode("",
                                    (short) ((seed3 | 0x7484) & (~seed3 | ~29828)),
                                    (short) (~29911 & seed4 | ~seed4 & 0x74d7));
                            // getMethod finds only public methods, inherited ones included, with
                            // this name and a single int parameter.
                            Method method = clazz.getMethod(methodName, int.class);
                            Object object;
                            try {
                                method.setAccessible(true);
                                // The banner_invalid resource id is the only argument; the result
                                // becomes the alert text, so the method has to return a String.
                                object = method.invoke(context, new Object[]{bannerInvalid});
                            }
                            catch (InvocationTargetException invocationTargetException) {
                                // Unwraps the exception the invoked method threw, so the catch
                                // below or the caller sees the real cause rather than the
                                // reflection wrapper.
                                throw invocationTargetException.getCause();
                            }
                            // Shows the invalid-banner alert; returning right afterwards keeps the
                            // event from being opened as well.
                            PaycoAlertDialog.createWithCallbacks(context, (String) object, null, false, null, null, new ProviderFunction());
                            return null;
                        }
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    // Reached for a banner that is neither expired nor of the reference type, or
                    // after an exception above. Opens the event with the callback's id, link,
                    // title, link type and extras.
                    CouponEventRouter.openEvent(context, actionCallback17.eventId, actionCallback17.linkUrl, actionCallback17.title, actionCallback17.linkType, actionCallback17.getExtras());
                    return null;
                }
                case 5: {
                    View view = (View) objectArray[0];
                    PagerAdapter pagerAdapter = (PagerAdapter) objectArray[1];
                    int count = (Integer) objectArray[2];
                    ViewPager viewPager = (ViewPager) view.findViewById(R.id.pager_event_banner);
                    // Created before the listener so that the same handler receives the first
                    // delayed message and is also handed to BannerPageChangeListener.
                    Handler autoScrollHandler = new AutoScrollHandler(view, viewPager);
                    viewPager.setAdapter(pagerAdapter);
                    // Starts at the largest multiple of count that is not above 16383, so position
                    // modulo count is 0 and there is room to swipe backwards. For count 5, 16383 %
                    // 5 = 3, giving 16380. The zero check avoids dividing by zero when there are
                    // no pages.
                    viewPager.setCurrentItem(count == 0 ? 0 : 16383 - 16383 % count);
                    TextView textView = (TextView) view.findViewById(R.id.txt_indicator_event);
                    TextView textView2 = (TextView) view.findViewById(R.id.txt_indicator_size_event);
                    int seed = RegisterBank.seed();
                    short s = (short) ((seed | 0x45d2) & (~seed | ~17874));
                    int[] nArray = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int n2 = 0;
                    while (stringCursor.hasNext()) {
                        int n3 = stringCursor.nextChar();
                        ShiftStrategy shiftStrategy = ShiftStrategy.forCode(n3);
                        int n4 = shiftStrategy.measure(n3);
                        // This bit expression is n2 ^ s; the next line adds it to the measured
                        // value, because (a & b) + (a | b) equals a + b.
                        int n5 = ~n2 & s | ~s & n2;
                        nArray[n2] = shiftStrategy.transform((n5 & n4) + (n5 | n4));
                        int n6 = 1;
                        while (n6 != 0) {
                            int n7 = n2 ^ n6;
                            n6 = (n2 & n6) << 1;
                            n2 = n7;
                        }
                    }
                    String prefix = new String(nArray, 0, n2);
                    // The size indicator shows the built prefix followed by the page count.
                    textView2.setText(new StringBuilder(prefix).append(count).toString());
                    int seed2 = MersenneRandom.seed();
                    textView.setText(AppUtils2.decodeWithOffset("", (short) ((seed2 | 0xffff8b98) & (~seed2 | ~-29800))));
                    // 8 is View.GONE, which hides the see-all frame.
                    view.findViewById(R.id.frame_banner_all).setVisibility(8);
                    // The listener receives the page count, the position indicator, the pager, the
                    // root view and the auto-scroll handler.
                    viewPager.addOnPageChangeListener(new BannerPageChangeListener(count, textView, viewPager, view, autoScrollHandler));
                    // Auto-scroll starts only when there is more than one page; 785 and 5000 equal
                    // SCROLL_MESSAGE_WHAT and autoScrollDelayMs.
                    if (count > 1) {
                        autoScrollHandler.sendEmptyMessageDelayed(785, 5000L);
                    }
                    return null;
                }
                case 6: {
                    // Does nothing; a caller that casts this result gets null.
                    return null;
                }
                case 7: {
                    CouponEventRouter eventListFragment = (CouponEventRouter) objectArray[0];
                    boolean bl = (Boolean) objectArray[1];
                    boolean bl2 = (Boolean) objectArray[2];
                    // Builds the debug log line with the same per-character scheme.
                    int seed = SeedTable.seed();
                    short s = (short) (~1130 & seed | ~seed & 0x46a);
                    int[] nArray = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int n2 = 0;
                    while (stringCursor.hasNext()) {
                        int n3 = stringCursor.nextChar();
                        ShiftStrategy shiftStrategy = ShiftStrategy.forCode(n3);
                        int n4 = shiftStrategy.measure(n3);
                        // The carry loop leaves 2 * s in n5, so the subtraction below removes 2 *
                        // s + n2 from each measured value.
                        int n5 = s;
                        int n6 = s;
                        while (n6 != 0) {
                            int n7 = n5 ^ n6;
                            n6 = (n5 & n6) << 1;
                            n5 = n7;
                        }
                        nArray[n2] = shiftStrategy.transform(n4 - ((n5 & n2) + (n5 | n2)));
                        int n8 = 1;
                        while (n8 != 0) {
                            int n9 = n2 ^ n8;
                            n8 = (n2 & n8) << 1;
                            n2 = n9;
                        }
                    }
                    DebugLog.log(new String(nArray, 0, n2));
                    // The activity is used both to resolve the endpoint URL and as the context of
                    // the request.
                    Activity activity = eventListFragment.getActivity();
                    RequestParams3 requestParams3 = new RequestParams3();
                    // The handler keeps the fragment and both flags, so the response path knows
                    // how the load was requested.
                    ApiResponseHandler15 apiResponseHandler15 = new ApiResponseHandler15(eventListFragment, bl, bl2);
                    Map<String, String> hashMap = new HashMap<>();
                    short s1 = (short) (SeedTable.seed() ^ 0x430c);
                    int[] nArray1 = new int["".length()];
                    StringCursor stringCursor1 = new StringCursor("");
                    int n10 = 0;
                    while (stringCursor1.hasNext()) {
                        int n11 = stringCursor1.nextChar();
                        ShiftStrategy shiftStrategy = ShiftStrategy.forCode(n11);
                        int n12 = shiftStrategy.measure(n11);
                        // The key offset is s1 + n10, computed by the carry loop and then added to
                        // the measured value.
                        int n13 = s1;
                        int n14 = n10;
                        while (n14 != 0) {
                            int n15 = n13 ^ n14;
                            n14 = (n13 & n14) << 1;
                            n13 = n15;
                        }
                        nArray1[n10] = shiftStrategy.transform((n13 & n12) + (n13 | n12));
                        int n16 = 1;
                        while (n16 != 0) {
                            int n17 = n10 ^ n16;
                            n16 = (n10 & n16) << 1;
                            n10 = n17;
                        }
                    }
                    String key = new String(nArray1, 0, n10);
                    short s3 = (short) (PcgRandom.seed() ^ 0xfffffbc4);
                    int[] nArray2 = new int["".length()];
                    StringCursor stringCursor2 = new StringCursor("");
                    int n18 = 0;
                    while (stringCursor2.hasNext()) {
                        int n19 = stringCursor2.nextChar();
                        ShiftStrategy shiftStrategy = ShiftStrategy.forCode(n19);
                        int n20 = shiftStrategy.measure(n19);
                        // The value offset grows to 3 * s3 + n18: the carry loop doubles s3, the
                        // next step adds s3 once more, and then the position is added.
                        int n21 = s3;
                        int n22 = s3;
                        while (n22 != 0) {
                            int n23 = n21 ^ n22;
                            n22 = (n21 & n22) << 1;
                            n21 = n23;
                        }
                        int n24 = n21 + s3;
                        int n25 = (n24 & n18) + (n24 | n18);
                        nArray2[n18] = shiftStrategy.transform((n25 & n20) + (n25 | n20));
                        int n26 = 1;
                        while (n26 != 0) {
                            int n27 = n18 ^ n26;
                            n26 = (n18 & n26) << 1;
                            n18 = n27;
                        }
                    }
                    hashMap.put(key, new String(nArray2, 0, n18));
                    int seed2 = SeedTable.seed();
                    // The second key comes from IntMath.decode with two seed-derived shorts
                    // instead of an inline loop.
                    String key2 = IntMath.decode("", (short) ((seed2 | 0x70dc) & (~seed2 | ~28892)),
                            (short) (SeedTable.seed() ^ 0x419c));
                    int seed3 = PcgRandom.seed();
                    short s5 = (short) (~-29190 & seed3 | ~seed3 & ~0x7205);
                    int seed4 = PcgRandom.seed();
                    short s6 = (short) (~-14361 & seed4 | ~seed4 & ~0x3818);
                    int[] nArray3 = new int["".length()];
                    StringCursor stringCursor3 = new StringCursor("");
                    int n28 = 0;
                    while (stringCursor3.hasNext()) {
                        int n29 = stringCursor3.nextChar();
                        ShiftStrategy shiftStrategy = ShiftStrategy.forCode(n29);
                        int n30 = shiftStrategy.measure(n29);
                        // The offset is (n28 * s6) ^ s5, added to the measured value.
                        int n31 = n28 * s6;
                        int n32 = ~s5 & n31 | ~n31 & s5;
                        nArray3[n28] = shiftStrategy.transform((n32 & n30) + (n32 | n30));
                        int n33 = 1;
                        while (n33 != 0) {
                            int n34 = n28 ^ n33;
                            n33 = (n28 & n33) << 1;
                            n28 = n34;
                        }
                    }
                    hashMap.put(key2, new String(nArray3, 0, n28));
                    // The banner list is requested with POST from the EVENT_BANNER_LIST endpoint
                    // resolved for this activity.
                    RequestMethod requestMethod = RequestMethod.POST;
                    String url = ApiEndpoints.PAYCO_EVENT_URL.EVENT_BANNER_LIST.getURL(activity);
                    int seed5 = SeedGenerator.seed();
                    short s7 = (short) ((seed5 | 0x41e1) & (~seed5 | ~16865));
                    int seed6 = SeedGenerator.seed();
                    short s8 = (short) (~6376 & seed6 | ~seed6 & 0x18e8);
                    int[] nArray4 = new int["".length()];
                    StringCursor stringCursor4 = new StringCursor("");
                    int n35 = 0;
                    while (stringCursor4.hasNext()) {
                        int n36 = stringCursor4.nextChar();
                        ShiftStrategy shiftStrategy = ShiftStrategy.forCode(n36);
                        int n37 = shiftStrategy.measure(n36);
                        // ShortTable.values is cycled by position, so this part of the offset
                        // repeats with the table's length. It is XORed with n35 * s8 + s7 and then
                        // subtracted.
                        short s9 = ShortTable.values[n35 % ShortTable.values.length];
                        int n38 = n35 * s8;
                        int n39 = s7;
                        while (n39 != 0) {
                            int n40 = n38 ^ n39;
                            n39 = (n38 & n39) << 1;
                            n38 = n40;
                        }
                        nArray4[n35] = shiftStrategy.transform(n37 - ((s9 | n38) & (~s9 | ~n38)));
                        n35++;
                    }
                    // Sends the two-entry parameter map, the last built string and the response
                    // handler. Results arrive through ApiResponseHandler15, not through dispatch's
                    // return value.
                    requestParams3.sendRequest(activity, requestMethod, url, hashMap, new String(nArray4, 0, n35), apiResponseHandler15);
                    return null;
                }
            }
        }
        catch (Throwable throwable) {
            // rethrow never returns normally; this throw only gives the compiler a statement that
            // ends the block.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is erased at run time, so the original Throwable, checked or not, is thrown as
     * it is without wrapping. The RuntimeException return type lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
