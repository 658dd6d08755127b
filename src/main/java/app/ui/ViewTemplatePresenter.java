/*
 * Loads home life view templates for a TemplateListView through a HomeCollectionLoader. start,
 * loadTemplates, hasMore and release route to handle by a fixed id. Its cases show cached
 * templates or send a home-life request with a built parameter map, attach stateHolder to the
 * loader and hide loading, report whether the view is active, or detach and drop the loader.
 * getViewTemplates reads the loader directly and falls back to an empty list.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.common.collection.ViewTemplateBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewTemplatePresenter implements ViewTemplateSource {
    public static final String TAG;
    public final Context context;
    public HomeCollectionLoader model;
    /**
     * A TemplateLoadListener bound to this presenter; one case of handle assigns it to the loader
     * as the loader's state holder.
     */
    public LoadCallback2<HomeLifeResponse> stateHolder = new TemplateLoadListener(this);
    public final TemplateListView view;

    static {
        // (a | b) & (~a | ~b) is a XOR b; TAG comes from TextDecoder keyed by HashSeed mixed with
        // that mask.
        int mask = (0x58a4553b | 0x58a462ef) & (~1487164731 | ~1487168239);
        int seed = HashSeed.value();
        TAG = TextDecoder.decode("", (short) ((seed | mask) & (~seed | ~mask)));
    }

    public ViewTemplatePresenter(Context context, TemplateListView view) {
        this.context = context;
        this.view = view;
        this.model = new HomeCollectionLoader(context);
    }

    private Object handle(int methodId, Object... args) {
        // result stays null in every case except the isActive one, so only that case returns a
        // Boolean; ids matching no case return null directly.
        Boolean result = null;
        switch (methodId % (0x586c8949 ^ DispatchSeed.value())) {
            case 961:
                {
                    TemplateListView listView = this.view;
                    // Nothing happens once the view or loader is gone, so a released presenter
                    // ignores this call.
                    if (listView != null && this.model != null) {
                        listView.showLoading();
                        // Templates the loader already holds are shown at once and no request is
                        // sent.
                        if (this.model.hasViewTemplates()) {
                            this.view.showTemplates(this.model.viewTemplates);
                            break;
                        }
                        // Otherwise the view enters loading state and RequestParams3 sends a
                        // HomeLifeRequest carrying the loader, the home life URL and a parameter
                        // map.
                        this.view.setLoading(true);
                        HomeCollectionLoader loader = this.model;
                        String url = ServerUrls.PAYCO_PARTNER_URL.APP_HOME_LIFE.getURL();
                        Map map = new HashMap<>();
                        String firstKey = KeyDecoder.decode("", (short) (MaskSeed.value() ^ 0x1919));
                        int xorSeed = XorSeed.value();
                        // ~c & s | ~s & c is s XOR c, so the key is XorSeed XORed with a constant.
                        short key = (short) (~15110 & xorSeed | ~xorSeed & 0x3b06);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            // sum starts at 2·key and the loop adds key again, giving 3·key; key 5
                            // gives 15.
                            int sum = key + key;
                            int carry = key;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int shifted = sum + index;
                            // Adds value into shifted with XOR and shifted carries, so each output
                            // code is 3·key + index + the input code; key 5, index 1, input 100
                            // gives 116.
                            while (value != 0) {
                                int partial = shifted ^ value;
                                value = (shifted & value) << 1;
                                shifted = partial;
                            }
                            codes[index] = codec.fromValue(shifted);
                            index++;
                        }
                        map.put(firstKey, new String(codes, 0, index));
                        short offset = (short) (ShiftSeed.value() ^ 0xffffd61e);
                        int shiftSeed = ShiftSeed.value();
                        short base = (short) ((shiftSeed | 0xffffce82) & (~shiftSeed | ~-12670));
                        int[] keyCodes = new int["".length()];
                        CodePointIterator keyIterator = new CodePointIterator("");
                        int keyIndex = 0;
                        while (keyIterator.hasNext()) {
                            int codePoint = keyIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Each key code point is lowered by offset plus its position and
                            // raised by base.
                            keyCodes[keyIndex] = codec.fromValue(codec.toValue(codePoint) - (offset + keyIndex) + base);
                            keyIndex++;
                        }
                        map.put(new String(keyCodes, 0, keyIndex),
                                PairDecoder.decode("", (short) (HashSeed.value() ^ 0x52c4), (short) (HashSeed.value() ^ 0x6153)));
                        RequestParams3.send(loader.context, new RequestConfig(), new HomeLifeRequest(loader, url, map));
                    }
                    break;
                }
            case 2189:
                // The cast needs the view to be a LifeHomeView; any other TemplateListView throws
                // ClassCastException.
                result = ((LifeHomeView) this.view).isActive();
                break;
            case 9281:
                {
                    HomeCollectionLoader loader = this.model;
                    if (loader != null) {
                        // The loader's link to this presenter's listener is cut before the loader
                        // is dropped, and later calls then find model null.
                        loader.stateHolder = null;
                        this.model = null;
                    }
                    break;
                }
            case 10497:
                {
                    // Needs model to be set; after the loader is dropped this case throws
                    // NullPointerException.
                    this.model.stateHolder = this.stateHolder;
                    TemplateListView listView = this.view;
                    if (listView != null) {
                        listView.hideLoading();
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void start() {
        handle(374397, new Object[0]);
    }

    @Override
    public void loadTemplates() {
        handle(425511, new Object[0]);
    }

    @Override
    public boolean hasMore() {
        // Unboxing throws NullPointerException when handle returns null, which every case but the
        // isActive one does.
        return (Boolean) handle(1130279, new Object[0]);
    }

    @Override
    public void release() {
        handle(361051, new Object[0]);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }

    @Override
    public List<ViewTemplateBase> getViewTemplates() {
        // Returns the loader's own list, not a copy, when templates exist; a missing view or
        // loader, or no templates, gives a new empty list.
        return (this.view == null || this.model == null) ? new ArrayList() : this.model.hasViewTemplates() ? this.model.viewTemplates : new ArrayList();
    }
}
