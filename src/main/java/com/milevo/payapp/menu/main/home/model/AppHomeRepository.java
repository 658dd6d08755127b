/*
 * AppHomeRepository loads and holds the data for the app's home screen and turns it into an
 * ordered list of view templates. Work goes through two dispatch methods: the instance one fetches
 * from the network, reads the stored copy, returns state and sets the listener, and the static one
 * builds templates, writes the stored copy and answers paging questions. Loading a stored copy
 * sets the response, recomputes the shared static limits and counts, rebuilds the templates and
 * then calls the listener. The limit and count fields are static, so every instance reads and
 * overwrites the same values.
 */
package com.milevo.payapp.menu.main.home.model;

import android.content.Context;

import com.milevo.payapp.model.common.collection.ViewTemplateBase;
import com.milevo.payapp.model.home.AppHomeMealTicketItem;
import com.milevo.payapp.model.home.AppHomeMenuAction;
import com.milevo.payapp.model.home.AppHomeShortcutItem;
import com.milevo.payapp.model.home.AppHomeShortcutWrapper;

import java.util.ArrayList;
import java.util.List;

import app.ui.AltSeedProvider;
import app.ui.ApiEndpoint;
import app.ui.ApiRequests;
import app.ui.ApiResponse;
import app.ui.AppLogger;
import app.ui.IntMath;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchKey;
import app.ui.HomeInfoCallback;
import app.ui.HomeInfoRequest;
import app.ui.HomeMenuItem;
import app.ui.HomeResponse;
import app.ui.HomeResponseType;
import app.ui.JsonUtils;
import app.ui.KeyProvider;
import app.ui.KeyValueStorage;
import app.ui.MenuItemViewFactory;
import app.ui.ResultListener;
import app.ui.SeedProvider;
import app.ui.StorageProvider;
import app.ui.StringCipher;
import app.ui.StringDecoder;
import app.ui.StringUnscrambler;
import app.ui.StringUtils;
import app.ui.TicketSeedProvider;
import app.ui.ChocolateToggleHelper;
import app.ui.HomeViewTypes;

public class AppHomeRepository {

    public final Context context;
    /**
     * Called with the response data after a stored copy has loaded and the templates are rebuilt;
     * while null, the load finishes without telling anyone.
     */
    public ResultListener<HomeResponse> listener;

    /**
     * Latest home response from the stored copy; it is replaced even when the parsed data is null.
     */
    public HomeResponse response;
    /**
     * View templates in display order, replaced by a fresh list on each rebuild.
     */
    public List<ViewTemplateBase> templates;
    /**
     * Number of shortcut items from the last response that had any, kept across instances and left
     * unchanged when a response has none.
     */
    public static int itemCount = 0;

    /**
     * Number of shortcuts that fit before the menu needs expanding: rows times columnCount, or
     * three rows when there are no shortcuts.
     */
    public static int collapsedLimit = 8;
    /**
     * Always set to collapsedLimit minus one when a stored copy loads.
     */
    public static int displayLimit = 7;
    public static int columnCount = 4;

    public static final String defaultTag;
    public static final String keyPrefix;
    public static final String analyticsCategory;
    public static final String analyticsAction;
    public static final String analyticsLabel;

    // Decodes the obfuscated string constants.
    static {
        defaultTag = StringDecoder.decodeWithKey("", (short) (KeyProvider.value() ^ 0xffff852a));
        keyPrefix = StringUnscrambler.decodeWithKeys("", (short) IntMath.xor(AltSeedProvider.value(), 31131), (short) IntMath.xor(AltSeedProvider.value(), 13500));
        // Each category character is moved down by the key added to itself twice through
        // IntMath.add, plus the character's index. The int array is sized by the char length,
        // which is never smaller than the number of code points, so every code point has a slot.
        short categoryKey = (short) (KeyProvider.value() ^ 0xffff8de8);
        int[] categoryCodes = new int[""
                .length()];
        CodePointIterator categoryChars = new CodePointIterator("");
        int categoryLength = 0;
        while (categoryChars.hasNext()) {
            int codePoint = categoryChars.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int shift = IntMath.add(IntMath.add(categoryKey, categoryKey), categoryKey);
            int carry = categoryLength;
            // adds the position to the shift bit by bit
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            categoryCodes[categoryLength] = codec.fromValue(value - shift);
            categoryLength = StringDecoder.add(categoryLength, 1);
        }
        analyticsCategory = new String(categoryCodes, 0, categoryLength);
        analyticsAction = StringCipher.decodeWithKey("", (short) (SeedProvider.value() ^ 0xfffff6e2));
        // Unlike the category string, the label string adds the same kind of shift instead of
        // subtracting it.
        short labelKey = (short) StringUnscrambler.xor(SeedProvider.value(), -6787);
        int[] labelCodes = new int["".length()];
        CodePointIterator labelChars = new CodePointIterator("");
        int labelLength = 0;
        while (labelChars.hasNext()) {
            int codePoint = labelChars.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int shift = StringCipher.add(labelKey + labelKey, labelKey);
            int carry = labelLength;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            labelCodes[labelLength] = codec.fromValue(StringCipher.add(shift, value));
            // increments the length bit by bit
            int increment = 1;
            while (increment != 0) {
                int sum = labelLength ^ increment;
                increment = (labelLength & increment) << 1;
                labelLength = sum;
            }
        }
        analyticsLabel = new String(labelCodes, 0, labelLength);
    }

    public AppHomeRepository(Context context) {
        this.context = context;
        this.templates = new ArrayList<>();
    }

    // Routes an operation id to the instance operation it stands for.
    private Object dispatch(int id, Object... args) {
        Object result = null;
        // The remainder of the id, taken against a divisor made from DispatchKey.key(), picks the
        // case, so the public wrappers pass fixed ids that must keep landing on their case. An id
        // that matches no case returns null.
        switch (id % (0xa00ffc5f ^ DispatchKey.key())) {
            case 1:
                {
                    // No result is returned here; the reply goes to HomeInfoCallback, which is
                    // given this repository and the endpoint URL.
                    String url = ApiEndpoint.PAYCO_PARTNER_URL.APP_HOME_INFO.getURL();
                    ApiRequests.send(context, new HomeInfoRequest(), new HomeInfoCallback(this, url));
                    break;
                }
            case 2:
                result = response;
                break;
            case 3:
                result = this.templates;
                break;
            case 4:
                {
                    List<ViewTemplateBase> current = this.templates;
                    // A null list and an empty list both give false.
                    result = current != null && current.size() > 0;
                    break;
                }
            case 5:
                {
                    Exception error;
                    // A storage error, or any exception thrown while reading or parsing, leaves
                    // this block and falls through to the error log below. A missing or empty
                    // entry, or a parse result of null, instead leaves the switch with no log.
                    loadFailed: {
                        KeyValueStorage storage;
                        try {
                            storage = StorageProvider.getDefault();
                        } catch (Exception e) {
                            error = e;
                            break loadFailed;
                        }
                        int keySeed = AltSeedProvider.value();
                        // The key text is built by moving each code point down by the shift added
                        // to itself plus the character's index.
                        short keyShift = (short) (~31602 & keySeed | ~keySeed & 0x7b72);
                        int[] keyCodes = new int[""
                                .length()];
                        CodePointIterator keyChars = new CodePointIterator("");
                        int keyLength = 0;
                        while (keyChars.hasNext()) {
                            int codePoint = keyChars.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            keyCodes[keyLength] = codec.fromValue(codec.toValue(codePoint) - StringDecoder.add(StringDecoder.add(keyShift, keyShift), keyLength));
                            keyLength = IntMath.add(keyLength, 1);
                        }
                        String cacheKey = new String(keyCodes, 0, keyLength);
                        try {
                            String json = (String) storage.get(cacheKey);
                            if (StringUtils.isEmpty(json)) {
                                break;
                            }
                            ApiResponse apiResponse = (ApiResponse) JsonUtils.fromJson(json, new HomeResponseType(this).getType());
                            if (apiResponse == null) {
                                break;
                            }
                            HomeResponse cached = (HomeResponse) apiResponse.data;
                            response = cached;
                            if (cached != null && cached.hasShortcutItems()) {
                                // For example, 2 shortcut rows with 4 columns give 8; with no
                                // shortcuts the limit is 4 times 3, which is 12.
                                collapsedLimit = response.shortcutLayout.rowCount * columnCount;
                            } else {
                                collapsedLimit = columnCount * 3;
                            }
                            int limit = collapsedLimit;
                            // one less than the collapsed limit
                            displayLimit = (limit & ~0) + (limit | 0xffffffff);
                            HomeResponse current = response;
                            if (current != null && current.hasShortcutItems()) {
                                // With no shortcuts, itemCount keeps the value from an earlier
                                // load.
                                itemCount = response.getShortcutItems().size();
                            }
                            // The templates are rebuilt before the listener runs, so code the
                            // listener starts can already read them through getTemplates.
                            buildTemplates(this, response);
                            ResultListener<HomeResponse> currentListener = listener;
                            if (currentListener != null) {
                                currentListener.onResult((HomeResponse) apiResponse.data);
                            }
                            // This plain break leaves the whole switch, so a successful load skips
                            // the error log.
                            break;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    // Reached only from a failed storage lookup or a caught exception, so error is
                    // always set here.
                    String message = error.getMessage();
                    int tagSeed = SeedProvider.value();
                    short tagShift = (short) ((tagSeed | 0xffffc3ae) & (~tagSeed | ~-15442));
                    short tagOffset = (short) IntMath.xor(SeedProvider.value(), -11967);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagChars.hasNext()) {
                        int codePoint = tagChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // The first carry loop adds the character's index to tagShift and the
                        // second adds tagOffset to the result.
                        int shift = tagShift;
                        int carry = tagLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        int decoded = StringDecoder.add(shift, value);
                        int offset = tagOffset;
                        while (offset != 0) {
                            int sum = decoded ^ offset;
                            offset = (decoded & offset) << 1;
                            decoded = sum;
                        }
                        tagCodes[tagLength] = codec.fromValue(decoded);
                        tagLength = IntMath.add(tagLength, 1);
                    }
                    AppLogger.error(new String(tagCodes, 0, tagLength), message, error);
                    break;
                }
            case 6:
                // The argument is cast without a check, so anything other than a ResultListener
                // fails here with a ClassCastException.
                listener = (ResultListener) args[0];
                break;
            default:
                return null;
        }
        return result;
    }

    public boolean hasTemplates() {
        // Unboxes the dispatch result, so the id must reach a case that yields a Boolean rather
        // than null.
        return (Boolean)dispatch(407044);
    }

    public void setListener(ResultListener<HomeResponse> listener) {
        dispatch(760326, listener);
    }

    public void requestHomeInfo() {
        dispatch(215041);
    }

    public Object invoke(int id, Object... args) {
        // The args array is passed on as the varargs array itself, not wrapped as one element, so
        // callers of invoke reach the cases with the same argument positions.
        return dispatch(id, args);
    }

    public HomeResponse getResponse() {
        return (HomeResponse)dispatch(476162);
    }

    public List<ViewTemplateBase> getTemplates() {
        return (List<ViewTemplateBase>)dispatch(545283);
    }

    /**
     * Any failure is only logged; the listener is called only when the load succeeds.
     */
    public void loadCachedHomeInfo() {
        dispatch(437765);
    }

    public static void buildTemplates(AppHomeRepository repository, HomeResponse response) {
        // Does nothing when the response is null, so the current templates stay as they are.
        dispatchStatic(629769, repository, response);
    }

    public static void saveCache(AppHomeRepository repository, String json) {
        dispatchStatic(422410, repository, json);
    }

    // Routes an operation id to the static operation it stands for.
    public static Object dispatchStatic(int id, Object... args) {
        Object result = null;
        // The static ids follow the same remainder rule as the instance dispatch; ids that match
        // no case return null.
        switch (id % (0xa00ffc5f ^ DispatchKey.key())) {
            case 9:
                {
                    AppHomeRepository repository = (AppHomeRepository) args[0];
                    HomeResponse homeResponse = (HomeResponse) args[1];
                    // A null response returns before the list is replaced, keeping the old
                    // templates.
                    if (homeResponse == null) {
                        break;
                    }
                    // Templates are added in a fixed order: text link, shortcut block, shortcut
                    // action row, meal ticket, then menu items.
                    repository.templates = new ArrayList<>();
                    if (homeResponse.hasTextLink()) {
                        // The text link and the meal ticket are read from the repository's stored
                        // response rather than from the argument, so that response must be set and
                        // must hold these entries before this runs.
                        ViewTemplateBase textLink = repository.response.textLink;
                        textLink.setViewType(HomeViewTypes.VIEW_TYPE.HOME_MENU_TEXT_LINK.name());
                        repository.templates.add(textLink);
                    }
                    if (homeResponse.isShortcutMenuVisible()) {
                        List<AppHomeShortcutItem> shortcutItems = homeResponse.getShortcutItems();
                        AppHomeShortcutWrapper wrapper = new AppHomeShortcutWrapper();
                        wrapper.setViewType(HomeViewTypes.VIEW_TYPE.HOME_MENU_CHOCOLATE_BUTTON.name());
                        wrapper.setToggleStatus(ChocolateToggleHelper.TOGGLE_STATUS.COLLAPSED);
                        wrapper.mAppHomeShortcutItems = shortcutItems;
                        repository.templates.add(wrapper);
                    }
                    // The action row uses the same visibility check as the shortcut block, so the
                    // two are always added together, the action row after the block, and both
                    // start collapsed.
                    if (homeResponse.isShortcutMenuVisible()) {
                        AppHomeMenuAction action = new AppHomeMenuAction();
                        action.setViewType(HomeViewTypes.VIEW_TYPE.HOME_MENU_ACTION_VIEW.name());
                        action.mToggleStatus = ChocolateToggleHelper.TOGGLE_STATUS.COLLAPSED;
                        repository.templates.add(action);
                    }
                    if (homeResponse.hasMealTicket()) {
                        AppHomeMealTicketItem mealTicket = repository.response.mealTicket;
                        mealTicket.setViewType(HomeViewTypes.VIEW_TYPE.HOME_MENU_MEAL_TICKET.name());
                        int categorySeed = TicketSeedProvider.value();
                        // The category text moves each code point down by the shift plus the
                        // character's index and then by the offset. The label text below instead
                        // subtracts the shift plus the index and adds its offset through the carry
                        // loop.
                        short categoryShift = (short) (~21351 & categorySeed | ~categorySeed & 0x5367);
                        short categoryOffset = (short) IntMath.xor(TicketSeedProvider.value(), 25620);
                        int[] categoryCodes = new int["".length()];
                        CodePointIterator categoryChars = new CodePointIterator("");
                        int categoryLength = 0;
                        while (categoryChars.hasNext()) {
                            int codePoint = categoryChars.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            categoryCodes[categoryLength] = codec.fromValue(codec.toValue(codePoint) - StringDecoder.add(categoryShift, categoryLength) - categoryOffset);
                            categoryLength = StringDecoder.add(categoryLength, 1);
                        }
                        mealTicket.gaCategory = new String(categoryCodes, 0, categoryLength);
                        mealTicket.gaAction = StringDecoder.decodeWithOffset("", (short) IntMath.xor(SeedProvider.value(), -5283));
                        short labelShift = (short) StringUnscrambler.xor(DispatchKey.value(), -7406);
                        short labelOffset = (short) IntMath.xor(DispatchKey.value(), -31829);
                        int[] labelCodes = new int[""
                                .length()];
                        CodePointIterator labelChars = new CodePointIterator("");
                        int labelLength = 0;
                        while (labelChars.hasNext()) {
                            int codePoint = labelChars.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int decoded = codec.toValue(codePoint) - StringCipher.add(labelShift, labelLength);
                            int offset = labelOffset;
                            while (offset != 0) {
                                int sum = decoded ^ offset;
                                offset = (decoded & offset) << 1;
                                decoded = sum;
                            }
                            labelCodes[labelLength] = codec.fromValue(decoded);
                            labelLength = StringCipher.add(labelLength, 1);
                        }
                        mealTicket.gaLabel = new String(labelCodes, 0, labelLength);
                        repository.templates.add(mealTicket);
                    }
                    if (homeResponse.hasMenuItems()) {
                        List<HomeMenuItem> menuItems = repository.response.menuItems;
                        // Menu items the factory turns into null are skipped, and each template
                        // keeps the view type of its source item.
                        for (int i = 0; i < menuItems.size(); i = StringCipher.add(i, 1)) {
                            ViewTemplateBase template = MenuItemViewFactory.create(menuItems.get(i));
                            if (template != null) {
                                template.mViewType = menuItems.get(i).viewType;
                                repository.templates.add(template);
                            }
                        }
                    }
                    break;
                }
            case 10:
                {
                    AppHomeRepository repository = (AppHomeRepository) args[0];
                    String json = (String) args[1];
                    // A null or empty string writes nothing and logs nothing.
                    if (StringUtils.isEmpty(json)) {
                        break;
                    }
                    Exception error;
                    saveFailed: {
                        KeyValueStorage storage;
                        try {
                            storage = StorageProvider.getDefault();
                        } catch (Exception e) {
                            error = e;
                            break saveFailed;
                        }
                        String cacheKey = StringUnscrambler.decodeWithKey("",
                                (short) (SeedProvider.value() ^ 0xffffd248));
                        try {
                            storage.put(cacheKey, json);
                            // A successful write leaves the switch here, so only failures get to
                            // the log call.
                            break;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    String message = error.getMessage();
                    int tagSeed = SeedProvider.value();
                    AppLogger.error(StringCipher.decodeWithKeys("",
                            (short) (~-28810 & tagSeed | ~tagSeed & ~0x7089), (short) (SeedProvider.value() ^ 0xffffcf3f)), message, error);
                    break;
                }
            case 11:
                // For example, with 20 items and a display limit of 7 this gives 7, and with 5
                // items it gives 5.
                result = Math.min(displayLimit, itemCount);
                break;
            case 12:
                // True only when the count is strictly above the limit: 9 items with a limit of 8
                // gives true, and 8 items gives false.
                result = itemCount > collapsedLimit;
                break;
            default:
                return null;
        }
        return result;
    }

    public static int getVisibleCount() {
        return (Integer)dispatchStatic(30731);
    }

    public static boolean hasMoreItems() {
        return (Boolean)dispatchStatic(115212);
    }
}
