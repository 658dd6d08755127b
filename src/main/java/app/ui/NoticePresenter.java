/*
 * Drives a notification list view by building request parameter maps for listing, removing and
 * clearing notices and sending them through NoticeApi or RequestParams3. Results come back through
 * callback objects that the presenter creates and later attaches to its talk and notice models.
 * Most public methods and the two static view helpers pass a numeric call code to a switch, which
 * picks its case from a remainder against a value taken from KeyTable. One case attaches the
 * callbacks to the models and another clears them and nulls the models. The attaching case needs
 * both models non-null, and every case that touches the view checks it for null first.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.menu.alarm.renew.TalkNoticeCategoryType;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.model.noti.PaycoNotification;
import com.milevo.payapp.network.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticePresenter implements NoticeContract {
    /**
     * Set once when the class loads by the static block below, which decodes it character by
     * character.
     */
    public static final String defaultValue;

    /**
     * Built around this presenter; the attaching case stores it in talkModel.listCallback so that
     * talk list results reach the presenter.
     */
    public ResultCallback<List<PaycoNotification>> noticeListCallback;
    /**
     * Stored as noticeModel.noticeHolder by the attaching case and cleared from there by the
     * detaching case.
     */
    public LoadCallback2<ApiResponse> removeCallback;
    /**
     * Despite its name it is stored as noticeModel.settingsHolder, not on talkModel, by the
     * attaching case.
     */
    public LoadCallback2<ApiResponse> talkCallback;
    public final Context context;
    /**
     * May be null, and every path that updates the UI tests it before calling it.
     */
    public final NotificationListView view;
    /**
     * Created in the constructor and set to null by the detaching case, after which the attaching
     * case would fail on it.
     */
    public TalkNotificationRepository talkModel;
    public TalkNoticeSettings noticeModel;
    public CustomBenefitsLoader benefitModel;

    static {
        // The key XORs SeedGenerator's cached value with a mix of a random seed and a constant,
        // truncated to 16 bits.
        int seed = SecureSeed.randomInt();
        short key = (short) (SeedGenerator.getCachedInt() ^ (~-829064916 & seed | ~seed & 0xce95792c));
        // One output slot per encoded character, since each input character yields exactly one
        // code point.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            // Each character is decoded by its own ShiftStrategy, lowered by the key XOR its
            // index, and then re-encoded with the same strategy.
            codes[length] = strategy.encode(strategy.decode(ch) - (key ^ length));
            // This loop adds 1 to length with XOR and carry: for length 3, 3^1 is 2 with carry 2,
            // 2^2 is 0 with carry 4, and 0^4 is 4 with carry 0, giving 4.
            int step = 1;
            while (step != 0) {
                int next = length ^ step;
                step = (length & step) << 1;
                length = next;
            }
        }
        // Only the first length slots are turned into the string.
        defaultValue = new String(codes, 0, length);
    }

    /**
     * The callbacks are created here but are not attached to the models until the attaching
     * dispatch case runs.
     */
    public NoticePresenter(Context context, NotificationListView view) {
        this.noticeListCallback = new NotificationListPresenterCallback(this);
        this.removeCallback = new ResultHandler(this);
        this.talkCallback = new TalkResultHandler(this);
        this.context = context;
        this.view = view;
        this.talkModel = new TalkNotificationRepository(context);
        this.noticeModel = new TalkNoticeSettings(context);
        this.benefitModel = new CustomBenefitsLoader(context);
    }

    /**
     * Routes through dispatchStatic so that the loading state is cleared before the empty status
     * is shown.
     */
    public static void showEmptyStatus(NoticePresenter noticePresenter, EmptyFactoryView.EmptyStatus status) {
        dispatchStatic(278993, noticePresenter, status);
    }

    /**
     * Routes through dispatchStatic; the message ends up in the view's title slot via showTitle.
     */
    public static void showError(NoticePresenter noticePresenter, String message) {
        dispatchStatic(157694, noticePresenter, message);
    }

    /**
     * Uses the same remainder selection as the instance dispatcher; every path returns null.
     */
    public static Object dispatchStatic(int what, Object... arguments) {
        switch (what % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 3:
                {
                    NoticePresenter noticePresenter = (NoticePresenter) arguments[0];
                    EmptyFactoryView.EmptyStatus status = (EmptyFactoryView.EmptyStatus) arguments[1];
                    // A null view turns the call into a no-op.
                    if (noticePresenter.view == null) {
                        break;
                    }
                    // Loading is switched off before the result is shown, ending the loading state
                    // that the request paths switch on.
                    noticePresenter.view.setLoading(false);
                    noticePresenter.view.showEmptyStatus(status);
                    break;
                }
            case 4:
                {
                    NoticePresenter noticePresenter = (NoticePresenter) arguments[0];
                    String message = (String) arguments[1];
                    if (noticePresenter.view == null) {
                        break;
                    }
                    noticePresenter.view.setLoading(false);
                    noticePresenter.view.showTitle(message);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    /**
     * Collects each notice's mNoticeSeq in list order and joins them with TextJoiner. A null or
     * empty list returns an empty string without calling the joiner.
     */
    private String joinNoticeSeqs(List<PaycoNotification> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        int size = list.size();
        List<String> seqList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            seqList.add(list.get(i).mNoticeSeq);
        }
        return TextJoiner.join(seqList);
    }

    @Override
    public void removeAllNotices() {
        dispatch(607234);
    }

    @Override
    public void loadBenefitNotices() {
        dispatch(75440);
    }

    @Override
    public void openNoticeSettings() {
        dispatch(139575);
    }

    @Override
    public void removeNotices(List<PaycoNotification> removeNotiList) {
        // Without a view, no request is sent at all.
        if (this.view == null) {
            return;
        }
        // Progress and loading are shown before the request starts; the static helpers switch
        // loading off again.
        this.view.showProgress();
        this.view.setLoading(true);
        // The joined sequence numbers become the value of the second parameter below.
        String noticeSeqs = joinNoticeSeqs(removeNotiList);
        TalkNoticeSettings noticeModel = this.noticeModel;
        String url = ApiUrls.PAYCO_NOTI_URL.REMOVE_NOTICE.getURL();
        // A raw Map, so the decoded keys and the string values go in without generic checks.
        Map map = new HashMap<>();
        // Request parameter names are decoded at runtime
        int seed = SeedGenerator.getCachedInt();
        // Each of the two 16-bit keys mixes a cached seed with a constant through an XOR written
        // as and-not/or.
        short key = (short) (~8944 & seed | ~seed & 0x22f0);
        int seed2 = SeedGenerator.getCachedInt();
        short factor = (short) ((seed2 | 0x3a81) & (~seed2 | ~14977));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int value = strategy.decode(ch);
            short mask = XorTable.KEYS[length % XorTable.KEYS.length];
            // The carry loop computes sum = key + key: for key 5, 5^5 is 0 with carry 10, and 0^10
            // is 10, giving 10.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // Each character's offset is twice the key plus the index times factor, before it is
            // XORed with the table mask for that index.
            int mixed = sum + length * factor;
            // (~mixed & mask | ~mask & mixed) is mixed XOR mask, added to the decoded character.
            codes[length] = strategy.encode((~mixed & mask | ~mask & mixed) + value);
            // (length & 1) + (length | 1) equals length + 1: for 4 it is 0 + 5 = 5, and for 3 it
            // is 1 + 3 = 4.
            length = (length & 1) + (length | 1);
        }
        // The first parameter carries the authenticated client id.
        map.put(new String(codes, 0, length), ClientIdResolver.getAuthClientId());
        int seed3 = SeedProvider.seedInt();
        short key2 = (short) (~10500 & seed3 | ~seed3 & 0x2904);
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            // Each character is lowered by the index XOR key2, which is written in and-not/or
            // form.
            codes2[length2] = strategy.encode(strategy.decode(ch) - (~length2 & key2 | ~key2 & length2));
            length2 = (length2 & 1) + (length2 | 1);
        }
        map.put(new String(codes2, 0, length2), noticeSeqs);
        // key3 and key4 come from separate reads of RuntimeSeed, so both depend on its runtime
        // value.
        short key3 = (short) (RuntimeSeed.getValue() ^ 0xfffff9dc);
        int seed4 = RuntimeSeed.getValue();
        short key4 = (short) ((seed4 | 0xffffcac7) & (~seed4 | ~-13625));
        int[] codes3 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int length3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.nextChar();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int value = strategy.decode(ch);
            // The carry loop gives sum = key3 + index.
            int sum = key3;
            int carry = length3;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // (sum & value) + (sum | value) equals sum + value: for 6 and 3 it is 2 + 7 = 9, and
            // key4 is then added.
            codes3[length3] = strategy.encode((sum & value) + (sum | value) + key4);
            length3++;
        }
        // The decoded name is kept until its value is decoded in the next loop.
        String mapKey = new String(codes3, 0, length3);
        int seed5 = SeedGenerator.getCachedInt();
        short key5 = (short) ((seed5 | 0x5cc5) & (~seed5 | ~23749));
        int[] codes4 = new int["".length()];
        StringCursor cursor4 = new StringCursor("");
        int length4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.nextChar();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int value = strategy.decode(ch);
            short mask = XorTable.KEYS[length4 % XorTable.KEYS.length];
            // sum becomes key5 plus the index, which is then XORed with the table mask and
            // subtracted from the character.
            int sum = key5;
            int carry = length4;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes4[length4] = strategy.encode(value - (mask ^ sum));
            int step = 1;
            while (step != 0) {
                int next = length4 ^ step;
                step = (length4 & step) << 1;
                length4 = next;
            }
        }
        map.put(mapKey, new String(codes4, 0, length4));
        // The category sent is the enum name of the notice model's own categoryType.
        String categoryName = noticeModel.categoryType.name();
        short key6 = (short) (RuntimeSeed.getValue() ^ 0xfffff8f4);
        int seed6 = RuntimeSeed.getValue();
        short key7 = (short) ((seed6 | 0xffff80dd) & (~seed6 | ~-32547));
        int[] codes5 = new int["".length()];
        StringCursor cursor5 = new StringCursor("");
        int length5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.nextChar();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int value = strategy.decode(ch);
            // The first carry loop gives key6 + index; the second adds the decoded character, so
            // the result is key6 + index + value - key7.
            int sum = key6;
            int carry = length5;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            codes5[length5] = strategy.encode(sum - key7);
            int step = 1;
            while (step != 0) {
                int next = length5 ^ step;
                step = (length5 & step) << 1;
                length5 = next;
            }
        }
        map.put(new String(codes5, 0, length5), categoryName);
        // The request goes through NoticeApi.removeNotices, and RemoveRequestCallback receives the
        // model, the URL and the same map that was sent.
        NoticeApi.removeNotices(noticeModel.context, url, map, new RequestParams3(), new RemoveRequestCallback(noticeModel, url, map));
    }

    @Override
    public void loadTalkNotices(int page) {
        // The page is boxed into the arguments array, and the handling case unboxes it as an
        // Integer.
        dispatch(504439, page);
    }

    @Override
    public void release() {
        // Routes to the case that detaches the callbacks from the models and nulls them.
        dispatch(82061);
    }

    @Override
    public void start() {
        // Routes to the case that attaches the callbacks to the models and asks the view to finish
        // its list.
        dispatch(265227);
    }

    @Override
    public Object dispatchMessage(int what, Object... arguments) {
        // Exposes the private dispatcher so that callers holding a call code can reach any case
        // directly.
        return dispatch(what, arguments);
    }

    // Routes the call codes of the public methods to their actions
    private Object dispatch(int what, Object... arguments) {
        switch (what % (0x586c8949 ^ KeyTable.getIntValue())) {
            // Same removal request as removeNotices but with no list of sequence numbers; two
            // decoded constant values and the notice model's category fill the parameters instead.
            case 734:
                {
                    // Nothing is shown and nothing is sent when the view is absent.
                    if (this.view == null) {
                        break;
                    }
                    this.view.showProgress();
                    this.view.setLoading(true);
                    TalkNoticeSettings noticeModel = this.noticeModel;
                    String url = ApiUrls.PAYCO_NOTI_URL.REMOVE_NOTICE.getURL();
                    Map map = new HashMap<>();
                    int seed = SeedProvider.seedInt();
                    short key = (short) ((seed | 0x7b04) & (~seed | ~31492));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        int value = strategy.decode(ch);
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // The carry loop doubles key, so each character is lowered by 2*key +
                        // index.
                        codes[length] = strategy.encode(value - (sum + length));
                        length = (length & 1) + (length | 1);
                    }
                    map.put(new String(codes, 0, length), ClientIdResolver.getAuthClientId());
                    short key2 = (short) (MersenneRandom.nextInt() ^ 0xffffb5c5);
                    int[] codes2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int length2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        int value = strategy.decode(ch);
                        // (key2 & length2) + (key2 | length2) is key2 + index, and the carry loop
                        // then adds the character itself.
                        int sum = (key2 & length2) + (key2 | length2);
                        while (value != 0) {
                            int next = sum ^ value;
                            value = (sum & value) << 1;
                            sum = next;
                        }
                        codes2[length2] = strategy.encode(sum);
                        length2++;
                    }
                    String mapKey = new String(codes2, 0, length2);
                    int seed2 = SeedGenerator.getCachedInt();
                    short key3 = (short) ((seed2 | 0x9f1) & (~seed2 | ~2545));
                    int[] codes3 = new int["".length()];
                    StringCursor cursor3 = new StringCursor("");
                    int length3 = 0;
                    while (cursor3.hasNext()) {
                        int ch = cursor3.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        int value = strategy.decode(ch);
                        // (key3 & key3) + (key3 | key3) is 2*key3 and the carry loop adds key3
                        // once more: for key3 2 this gives 4 and then 6, to which the index is
                        // added.
                        int sum = (key3 & key3) + (key3 | key3);
                        int carry = key3;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int carry2 = length3;
                        while (carry2 != 0) {
                            int next = sum ^ carry2;
                            carry2 = (sum & carry2) << 1;
                            sum = next;
                        }
                        // The character is raised by 3*key3 + index.
                        codes3[length3] = strategy.encode(sum + value);
                        int step = 1;
                        while (step != 0) {
                            int next = length3 ^ step;
                            step = (length3 & step) << 1;
                            length3 = next;
                        }
                    }
                    map.put(mapKey, new String(codes3, 0, length3));
                    int seed3 = KeyTable.getIntValue();
                    int seed4 = KeyTable.getIntValue();
                    // Both 16-bit keys for PairDecoder come from separate KeyTable reads mixed
                    // with constants.
                    String mapKey2 = PairDecoder.decode("", (short) ((seed3 | 0xffffd906) & (~seed3 | ~-9978)),
                            (short) (~-1492 & seed4 | ~seed4 & ~0x5d3));
                    int seed5 = KeyTable.getIntValue();
                    int seed6 = KeyTable.getIntValue();
                    // The value for this name is decoded by ShiftDecoder with its own pair of
                    // keys.
                    map.put(mapKey2,
                            ShiftDecoder.decode("", (short) (~-7672 & seed5 | ~seed5 & ~0x1df7),
                            (short) (~-23538 & seed6 | ~seed6 & ~0x5bf1)));
                    // As in removeNotices, the category comes from noticeModel.categoryType.
                    String categoryName = noticeModel.categoryType.name();
                    short key4 = (short) (SeedProvider.seedInt() ^ 0x4fb);
                    int seed7 = SeedProvider.seedInt();
                    short factor = (short) (~26102 & seed7 | ~seed7 & 0x65f6);
                    int[] codes4 = new int["".length()];
                    StringCursor cursor4 = new StringCursor("");
                    int length4 = 0;
                    while (cursor4.hasNext()) {
                        int ch = cursor4.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        int value = strategy.decode(ch);
                        short mask = XorTable.KEYS[length4 % XorTable.KEYS.length];
                        // sum starts at index*factor and the carry loop adds key4, before the XOR
                        // with the table mask.
                        int sum = length4 * factor;
                        int carry = key4;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        codes4[length4] = strategy.encode(value - (mask ^ sum));
                        length4 = (length4 & 1) + (length4 | 1);
                    }
                    map.put(new String(codes4, 0, length4), categoryName);
                    // RemoveAllRequestCallback receives the model, the URL and the parameter map,
                    // the same way RemoveRequestCallback does in removeNotices.
                    NoticeApi.removeNotices(noticeModel.context, url, map, new RequestParams3(), new RemoveAllRequestCallback(noticeModel, url, map));
                    break;
                }
            case 2660:
                {
                    if (this.view == null) {
                        break;
                    }
                    // Unlike the other request paths, this one shows progress but does not switch
                    // loading on.
                    this.view.showProgress();
                    CustomBenefitsLoader benefitModel = this.benefitModel;
                    NoticeApi.loadNotices(benefitModel.context, new RequestParams3(), TalkNoticeCategoryType.CUSTOM_BENEFITS, new EmptyCallbackAdapter(benefitModel));
                    break;
                }
            case 6145:
                {
                    // Opens the notice settings through NoticeSettingsHelper with the flag set to
                    // true; this path does not touch the view, so it has no null check.
                    SettingsResultCallback callback = new SettingsResultCallback(this);
                    NoticeSettingsHelper.open(this.context, callback, true);
                    break;
                }
            case 7109:
                {
                    // The page is unboxed before the view check, so a missing or non-Integer
                    // argument fails even when the view is null.
                    int page = (Integer) arguments[0];
                    if (this.view == null) {
                        break;
                    }
                    this.view.showProgress();
                    this.view.setLoading(true);
                    TalkNotificationRepository talkModel = this.talkModel;
                    // This path uses the talk notifications URL and sends the request itself
                    // through RequestParams3 rather than NoticeApi.
                    String url = ApiUrls.PAYCO_NOTI_URL.TALK_NOTIFICATIONS.getURL();
                    Map map = new HashMap<>();
                    int seed = KeyTable.getIntValue();
                    short key = (short) ((seed | 0xffffdd98) & (~seed | ~-8808));
                    int seed2 = KeyTable.getIntValue();
                    short key2 = (short) ((seed2 | 0xfffffa18) & (~seed2 | ~-1512));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        int value = strategy.decode(ch);
                        // The offset is key + index, then the character is added as (base & value)
                        // + (base | value), and the carry loop adds key2.
                        int base = key + length;
                        int sum = (base & value) + (base | value);
                        int carry = key2;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        codes[length] = strategy.encode(sum);
                        length = (length & 1) + (length | 1);
                    }
                    map.put(new String(codes, 0, length), ClientIdResolver.getAuthClientId());
                    int seed3 = NativeSeed.getNativeValue();
                    short key3 = (short) (~32515 & seed3 | ~seed3 & 0x7f03);
                    int[] codes2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int length2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        int value = strategy.decode(ch);
                        short mask = XorTable.KEYS[length2 % XorTable.KEYS.length];
                        int sum = key3;
                        int carry = length2;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // The character is lowered by the table mask XOR (key3 + index).
                        codes2[length2] = strategy.encode(value - (~sum & mask | ~mask & sum));
                        length2 = (length2 & 1) + (length2 | 1);
                    }
                    String mapKey = new String(codes2, 0, length2);
                    int seed4 = KeyTable.getIntValue();
                    short key4 = (short) ((seed4 | 0xffffcbf1) & (~seed4 | ~-13327));
                    short key5 = (short) (KeyTable.getIntValue() ^ 0xffff9f81);
                    int[] codes3 = new int["".length()];
                    StringCursor cursor3 = new StringCursor("");
                    int length3 = 0;
                    while (cursor3.hasNext()) {
                        int ch = cursor3.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        int value = strategy.decode(ch);
                        // key4 + index plus the character, minus key5.
                        int sum = (key4 & length3) + (key4 | length3);
                        while (value != 0) {
                            int next = sum ^ value;
                            value = (sum & value) << 1;
                            sum = next;
                        }
                        codes3[length3] = strategy.encode(sum - key5);
                        length3++;
                    }
                    map.put(mapKey, new String(codes3, 0, length3));
                    int seed5 = MersenneRandom.nextInt();
                    short key6 = (short) (~-28634 & seed5 | ~seed5 & ~0x6fd9);
                    int[] codes4 = new int["".length()];
                    StringCursor cursor4 = new StringCursor("");
                    int length4 = 0;
                    while (cursor4.hasNext()) {
                        int ch = cursor4.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        // The character is lowered by key6 + index, written as (key6 & length4) +
                        // (key6 | length4).
                        codes4[length4] = strategy.encode(strategy.decode(ch) - ((key6 & length4) + (key6 | length4)));
                        int step = 1;
                        while (step != 0) {
                            int next = length4 ^ step;
                            step = (length4 & step) << 1;
                            length4 = next;
                        }
                    }
                    String mapKey2 = new String(codes4, 0, length4);
                    short key7 = (short) (KeyTable.getIntValue() ^ 0xffffaccf);
                    int[] codes5 = new int["".length()];
                    StringCursor cursor5 = new StringCursor("");
                    int length5 = 0;
                    while (cursor5.hasNext()) {
                        int ch = cursor5.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        int value = strategy.decode(ch);
                        // key7 + key7 plus key7 from the first carry loop, then the index from the
                        // second loop, so the character is lowered by 3*key7 + index.
                        int sum = key7 + key7;
                        int carry = key7;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int carry2 = length5;
                        while (carry2 != 0) {
                            int next = sum ^ carry2;
                            carry2 = (sum & carry2) << 1;
                            sum = next;
                        }
                        codes5[length5] = strategy.encode(value - sum);
                        length5 = (length5 & 1) + (length5 | 1);
                    }
                    map.put(mapKey2, new String(codes5, 0, length5));
                    int seed6 = RuntimeSeed.getValue();
                    short key8 = (short) ((seed6 | 0xffffe779) & (~seed6 | ~-6279));
                    int[] codes6 = new int["".length()];
                    StringCursor cursor6 = new StringCursor("");
                    int length6 = 0;
                    while (cursor6.hasNext()) {
                        int ch = cursor6.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        int value = strategy.decode(ch);
                        // 2*key8 + index, and the carry loop then adds the character.
                        int sum = key8 + key8 + length6;
                        while (value != 0) {
                            int next = sum ^ value;
                            value = (sum & value) << 1;
                            sum = next;
                        }
                        codes6[length6] = strategy.encode(sum);
                        length6++;
                    }
                    // The page number is sent as its decimal string.
                    map.put(new String(codes6, 0, length6), Integer.toString(page));
                    // The page size is always 10 on this path.
                    String pageSize = Integer.toString(10);
                    short key9 = (short) (NativeSeed.getNativeValue() ^ 0x5eb8);
                    int seed7 = NativeSeed.getNativeValue();
                    short factor = (short) ((seed7 | 0x4bfd) & (~seed7 | ~19453));
                    int[] codes7 = new int["".length()];
                    StringCursor cursor7 = new StringCursor("");
                    int length7 = 0;
                    while (cursor7.hasNext()) {
                        int ch = cursor7.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        int value = strategy.decode(ch);
                        int product = length7 * factor;
                        // The character is lowered by key9 XOR index*factor.
                        codes7[length7] = strategy.encode(value - (~key9 & product | ~product & key9));
                        int step = 1;
                        while (step != 0) {
                            int next = length7 ^ step;
                            step = (length7 & step) << 1;
                            length7 = next;
                        }
                    }
                    map.put(new String(codes7, 0, length7), pageSize);
                    int seed8 = NativeSeed.getNativeValue();
                    int seed9 = NativeSeed.getNativeValue();
                    // A further parameter whose name comes from XorDecoder and whose value comes
                    // from OffsetDecoder, each keyed from NativeSeed reads.
                    map.put(XorDecoder.decode("", (short) ((seed8 | 0x4747) & (~seed8 | ~18247)),
                            (short) (~11096 & seed9 | ~seed9 & 0x2b58)),
                            OffsetDecoder.decode("", (short) (NativeSeed.getNativeValue() ^ 0x1621)));
                    // This path always sends CUSTOM_BENEFITS, not the category held by
                    // noticeModel.
                    String categoryName = TalkNoticeCategoryType.CUSTOM_BENEFITS.name();
                    int seed10 = KeyTable.getIntValue();
                    map.put(MaskDecoder.decode("",
                            (short) (~-31446 & seed10 | ~seed10 & ~0x7ad5)), categoryName);
                    Context modelContext = talkModel.context;
                    RequestParams3 request = new RequestParams3();
                    // The callback keeps the page, URL and map together with the talk model.
                    TalkListRequestCallback callback = new TalkListRequestCallback(talkModel, page, url, map);
                    // The request is sent as a POST through RequestParams3 using the talk model's
                    // context.
                    request.sendRequest(modelContext, RequestMethod.POST, url, map, "", callback);
                    break;
                }
            case 9281:
                {
                    // Each callback reference is cleared on its model before the model is dropped,
                    // so a model that still holds a reply no longer points back at this presenter.
                    // Repeated calls are harmless because of the null checks.
                    if (this.talkModel != null) {
                        this.talkModel.listCallback = null;
                        this.talkModel = null;
                    }
                    if (this.noticeModel != null) {
                        this.noticeModel.noticeHolder = null;
                        this.noticeModel.settingsHolder = null;
                        this.noticeModel = null;
                    }
                    // The benefit model has no callback field set here, so it is only dropped.
                    if (this.benefitModel != null) {
                        this.benefitModel = null;
                    }
                    break;
                }
            case 10497:
                {
                    // Both models are dereferenced without a check, so this case needs to run
                    // before the detaching case.
                    this.talkModel.listCallback = this.noticeListCallback;
                    this.noticeModel.noticeHolder = this.removeCallback;
                    this.noticeModel.settingsHolder = this.talkCallback;
                    // finishList runs only after the callbacks are in place.
                    if (this.view != null) {
                        this.view.finishList();
                    }
                    break;
                }
            // Unmatched remainders do nothing.
            default:
                return null;
        }
        // Every matched case also returns null, so callers get no result from the dispatcher.
        return null;
    }
}
