/*
 * Turns a home response into a list of view templates plus a separate text-menu list, and can
 * start a home menu request for the life home URL. Public methods pass an integer code to one of
 * two switch-based routers, dispatch and buildViewTemplates. Each router picks its branch from the
 * code's remainder modulo a value mixed with MersenneRandom.nextInt(), and unmatched remainders
 * return null. The fields mResponse, mViewTemplates and mTextMenus are the shared state: building
 * fills the two lists from mResponse, and the query methods read them back.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.ViewTemplateBase;
import com.milevo.payapp.model.common.collection.banner.CollectionTextMenuV2;
import com.milevo.payapp.model.home.AppHomeShortcutItem;
import com.milevo.payapp.model.home.collection.ShortcutWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Builds the home collection's view templates and text menus and requests the life home data.
public class HomeCollectionLoader {
    /**
     * Passed to HomeRequests.requestMainMenu when the request branch runs.
     */
    public final Context context;
    /**
     * Replaced with a new list on each non-null response; holds every created template except
     * TEXT_MENU_V2 ones.
     */
    public List<ViewTemplateBase> mViewTemplates;
    /**
     * Set from the banners of a TEXT_MENU_V2 template; may stay null, which getTextMenus covers.
     */
    public List<CollectionTextMenuV2> mTextMenus;
    public static final String EMPTY_TEXT = "";
    public HomeResponse2 mResponse;
    public LoadCallback2<HomeResponse2> responseHolder;

    /**
     * Wraps the given items in a ShortcutWrapper tagged with the
     * HOME_MENU_CHOCOLATE_BUTTON_FLEXIBLE view type name; the list reference is stored as given.
     */
    private ViewTemplateBase createShortcutTemplate(List<AppHomeShortcutItem> items) {
        ShortcutWrapper shortcutWrapper = new ShortcutWrapper();
        shortcutWrapper.setViewType(HomeViewTypes.VIEW_TYPE.HOME_MENU_CHOCOLATE_BUTTON_FLEXIBLE.name());
        shortcutWrapper.mAppHomeShortcutItems = items;
        return shortcutWrapper;
    }

    public static void dispatchResponse(HomeCollectionLoader collectionLoader, HomeResponse2 homeResponse) {
        // Argument order matters: the building branch casts objArr[0] to the loader and objArr[1]
        // to the response.
        buildViewTemplates(473078, collectionLoader, homeResponse);
    }

    public void load() {
        dispatch(448811);
    }

    public List<CollectionTextMenuV2> getTextMenus() {
        List<CollectionTextMenuV2> textMenus = this.mTextMenus;
        // A null field yields a new empty list that is not stored, so callers never get null but
        // changes to that list are not kept.
        return textMenus == null ? new ArrayList<>() : textMenus;
    }

    public boolean hasViewTemplates() {
        // The Boolean result is unboxed, so a null from an unmatched branch would throw
        // NullPointerException.
        return (Boolean) dispatch(48524);
    }

    public HomeResponse2 getResponse() {
        return (HomeResponse2) dispatch(594372);
    }

    private Object dispatch(int i, Object... objArr) {
        Object obj = null;
        // The branch depends on the remainder of i modulo 0x586c8949 XORed with a MersenneRandom
        // value, so a code reaches a case only when that value makes the remainder match.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // The URL and parameter map travel inside the callback; the request itself gets a
                // new RequestParams3.
                String url = ApiEndpoints.PAYCO_PARTNER_URL.APP_HOME_LIFE.getURL();
                Map hashMap = new HashMap<>();

                // Request parameter names and values are decoded from encoded strings.
                int cachedInt = SeedGenerator.getCachedInt();
                // The and/or-not mix equals cachedInt XOR 8278, truncated to a short; the later
                // key shorts use the same XOR pattern.
                short s = (short) (~8278 & cachedInt | ~cachedInt & 0x2056);
                // Each output code point comes from one input character, so the array is sized to
                // the input length.
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int length1 = 0;
                while (stringCursor.hasNext()) {
                    int nextChar = stringCursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                    int measured = forCode.measure(nextChar);
                    int tripled = s + s + s;
                    // (a & b) + (a | b) equals a + b, so the offset is 3*s plus the position; e.g.
                    // tripled 6 at index 3 gives 2 + 7 = 9.
                    iArr[length1] = forCode.transform((tripled & length1) + (tripled | length1) + measured);
                    length1++;
                }
                String str2 = new String(iArr, 0, length1);

                int computeIntHash = RegisterBank.computeIntHash();
                short s2 = (short) (~738 & computeIntHash | ~computeIntHash & 0x2e2);
                computeIntHash = RegisterBank.computeIntHash();
                short s3 = (short) (~19513 & computeIntHash | ~computeIntHash & 0x4c39);
                int[] iArr2 = new int["".length()];
                StringCursor stringCursor2 = new StringCursor("");
                int length2 = 0;
                while (stringCursor2.hasNext()) {
                    int nextChar2 = stringCursor2.nextChar();
                    ShiftStrategy forCode2 = ShiftStrategy.forCode(nextChar2);
                    int measured2 = forCode2.measure(nextChar2);
                    int sum = s2;
                    int carry = length2;
                    // Ripple-carry addition computes s2 + length2 without using +; e.g. sum 5 and
                    // carry 3 step through 6/2, 4/4 and 0/8, ending at 8.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    iArr2[length2] = forCode2.transform(measured2 - sum + s3);
                    // The same sum identity makes this length2 + 1; the final count is also the
                    // length passed to new String.
                    length2 = (length2 & 1) + (length2 | 1);
                }
                // The first built string is the key and the second is its value.
                hashMap.put(str2, new String(iArr2, 0, length2));

                short s4 = (short) (SeedProviderT.nextSeed() ^ 0xffffe6b5);
                int nextSeed = SeedProviderT.nextSeed();
                short s5 = (short) (~-7067 & nextSeed | ~nextSeed & ~0x1b9a);
                int[] iArr3 = new int["".length()];
                StringCursor stringCursor3 = new StringCursor("");
                int length3 = 0;
                while (stringCursor3.hasNext()) {
                    int nextChar3 = stringCursor3.nextChar();
                    ShiftStrategy forCode3 = ShiftStrategy.forCode(nextChar3);
                    int measured3 = forCode3.measure(nextChar3);
                    int product = length3 * s5;
                    // This and/or pattern equals product XOR s4; the next line adds it to the
                    // measured value through the same sum identity.
                    int mixed = (product | s4) & (~product | ~s4);
                    iArr3[length3] = forCode3.transform((mixed & measured3) + (mixed | measured3));
                    // The carry loop increments length3 by one.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = length3 ^ carry;
                        carry = (length3 & carry) << 1;
                        length3 = partial;
                    }
                }
                String str = new String(iArr3, 0, length3);

                int nextValue = PcgRandom.nextLong();
                short s7 = (short) (~-2848 & nextValue | ~nextValue & ~0xb1f);
                nextValue = PcgRandom.nextLong();
                short s8 = (short) (~-20990 & nextValue | ~nextValue & ~0x51fd);
                int[] iArr4 = new int["".length()];
                StringCursor stringCursor4 = new StringCursor("");
                int length4 = 0;
                while (stringCursor4.hasNext()) {
                    int nextChar4 = stringCursor4.nextChar();
                    ShiftStrategy forCode4 = ShiftStrategy.forCode(nextChar4);
                    int measured4 = forCode4.measure(nextChar4);
                    // Table entries repeat by position modulo the table length.
                    short tableValue = ShortTable.values[length4 % ShortTable.values.length];
                    int offset = length4 * s8 + s7;
                    // The subtracted term is offset XOR tableValue.
                    iArr4[length4] = forCode4.transform(measured4 - (~offset & tableValue | ~tableValue & offset));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = length4 ^ carry;
                        carry = (length4 & carry) << 1;
                        length4 = partial;
                    }
                }
                hashMap.put(str, new String(iArr4, 0, length4));

                // The callback receives this loader, the URL and the filled map.
                HomeRequests.requestMainMenu(this.context, new RequestParams3(), new LifeHomeListCallback(this, url, hashMap));
                break;
            }
            case 2:
                obj = this.mResponse;
                break;
            case 4: {
                List<ViewTemplateBase> list = this.mViewTemplates;
                // True only for a non-null, non-empty list; the value is boxed to Boolean for the
                // Object return.
                obj = list != null && list.size() > 0;
                break;
            }
            default:
                return null;
        }
        return obj;
    }

    public static Object buildViewTemplates(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8: {
                HomeCollectionLoader homeCollectionLoader = (HomeCollectionLoader) objArr[0];
                HomeResponse2 homeResponse2 = (HomeResponse2) objArr[1];
                // A null response returns without touching either list, so any earlier templates
                // stay.
                if (homeResponse2 != null) {
                    homeCollectionLoader.mViewTemplates = new ArrayList<>();
                    // Without update info, mViewTemplates stays empty and mTextMenus keeps its
                    // previous value.
                    if (homeResponse2.hasUpdateInfo()) {
                        // Collections come from the loader's mResponse, not from the argument, so
                        // mResponse must be non-null here.
                        List<TemplateMessage> list = homeCollectionLoader.mResponse.collections;
                        // The step expression works out to i2 + 1.
                        for (int i2 = 0; i2 < list.size(); i2 = (i2 & 1) + (i2 | 1)) {
                            ViewTemplateBase createTemplate = HomeViewTypeFactory.createTemplate(list.get(i2));
                            if (createTemplate != null) {
                                // Overwrites mViewType with the message's templateCode.
                                createTemplate.mViewType = list.get(i2).templateCode;
                                if (createTemplate.getViewTemplateType() == HomeViewTypes.VIEW_TYPE.TEXT_MENU_V2) {
                                    // The field is assigned, not appended to, so with several
                                    // TEXT_MENU_V2 templates only the last one's banners remain.
                                    homeCollectionLoader.mTextMenus = ((TitleBannerCollection) createTemplate).mBanners;
                                } else {
                                    homeCollectionLoader.mViewTemplates.add(createTemplate);
                                }
                            }
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        // Gives outside code access to the dispatch branches with any code; no shown branch reads
        // the extra arguments.
        return dispatch(i, objArr);
    }
}
