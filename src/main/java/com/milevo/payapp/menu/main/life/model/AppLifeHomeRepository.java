/*
 * Loads the life home screen data and turns it into view templates plus a separate banner list.
 * Two dispatch methods pick their behaviour from a code taken modulo a value computed at runtime,
 * and the public methods are thin wrappers that pass a fixed code and cast the result. requestHome
 * sends the network request with a callback that holds this repository. fillTemplates fills the
 * viewTemplates and banners fields, which the getters and hasTemplates then read.
 */
package com.milevo.payapp.menu.main.life.model;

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

import app.ui.ApiEndpoint;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CollectionData;
import app.ui.RequestParams3;
import app.ui.DispatchKey;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.LifeHomeCallback;
import app.ui.LifeHomeResponse;
import app.ui.MaskProvider;
import app.ui.RequestHelper;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.StringDecoder;
import com.dranerio.samlib.TextCodec;
import app.ui.ViewTemplateFactory;
import app.ui.HomeViewTypes;

public class AppLifeHomeRepository {

    public static final String EMPTY = "";

    /**
     * Banner entries taken from a text-menu section; stays null until fillTemplates meets such a
     * section.
     */
    public List<CollectionTextMenuV2> banners;

    public LifeHomeResponse collection;

    public String statusText;

    public final Context mContext;

    /**
     * Templates built from every section except the text-menu one, in section order.
     */
    public List<ViewTemplateBase> viewTemplates;

    // Member bodies are selected by code; the modulus is computed at runtime.
    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0xa00ffc5f ^ DispatchKey.key())) {
            case 8:
                {
                    // Case 8 expects the repository and the response as its first two arguments.
                    AppLifeHomeRepository repository = (AppLifeHomeRepository) args[0];
                    LifeHomeResponse collection = (LifeHomeResponse) args[1];
                    if (null != collection) {
                        // The list is replaced on each call with a non-null response, so a
                        // response without data leaves it empty and hasTemplates then reports
                        // false.
                        repository.viewTemplates = new ArrayList<>();

                        if (collection.hasData()) {
                            // The sections are read from the repository's own collection field,
                            // not from the response passed in.
                            List<CollectionData> sections = repository.collection.collections;
                            for (int i = 0; i < sections.size(); i = TextCodec.add(i, 1)) {
                                ViewTemplateBase ret = ViewTemplateFactory.create(sections.get(i));
                                // Sections the factory can't turn into a template are skipped.
                                if (null != ret) {
                                    ret.mViewType = sections.get(i).viewType;
                                    // A text-menu section is kept out of the template list, and
                                    // its banners replace any stored earlier, so with several such
                                    // sections the last one wins.
                                    if (ret.getViewType() == HomeViewTypes.VIEW_TYPE.TEXT_MENU_V2) {
                                        repository.banners = ((TitleBannerCollection) ret).mBanners;
                                    } else {
                                        repository.viewTemplates.add(ret);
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

    private Object instanceDispatch(int code, Object... args) {
        Object result = null;
        switch (code % (0xa00ffc5f ^ DispatchKey.key())) {
            case 1:
                {
                    // Case 1 builds the endpoint URL and two query parameters whose keys and
                    // values are decoded at runtime, then sends the request asynchronously.
                    String uri = ApiEndpoint.PAYCO_PARTNER_URL.APP_HOME_LIFE.getURL();

                    Map<String, String> params = new HashMap<String, String>();

                    int mask = MaskProvider.get();
                    String firstKey = IntMath.decode("K;IKBII", (short) ((mask | 0xffff9494) & (~mask | ~-27500)));
                    int seed2 = SeedProvider2.get();
                    params.put(firstKey, TextCodec.decode("PJM", (short) (~8366 & seed2 | ~seed2 & 0x20ae)));

                    int seed = SeedProvider.get();
                    short keyShort = (short) (~24378 & seed | ~seed & 0x5f3a);
                    // The name of the second key is rebuilt one code point at a time, and each
                    // code is shifted by three times keyShort plus its position.
                    int[] codes = new int["@C#G=1".length()];
                    CodePointIterator iterator = new CodePointIterator("@C#G=1");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toCode(codePoint);
                        int shifted = TextCodec.add(IntMath.add(IntMath.add(keyShort, keyShort), keyShort), index);
                        // addition done bitwise: xor gives the sum bits, and-shift gives the carry
                        while (value != 0) {
                            int sum = shifted ^ value;
                            value = (shifted & value) << 1;
                            shifted = sum;
                        }
                        codes[index] = codec.fromCode(shifted);
                        index = IntMath.add(index, 1);
                    }
                    params.put(new String(codes, 0, index),
                            StringDecoder.decode(")7.=;62", (short) IntMath.combine(KeyProvider.get(), 25339), (short) StringDecoder.mix(KeyProvider.get(), 17272)));

                    // The callback gets this repository, the URI and the parameters, so the
                    // response can be stored on this instance.
                    RequestHelper.request(mContext, new RequestParams3(), new LifeHomeCallback(this, uri, params));
                    break;
                }
            case 2:
                result = collection;
                break;
            case 3:
                // Never returns null. With no banners, callers get a fresh empty list, and
                // anything added to it isn't kept.
                result = banners != null ? banners : new ArrayList<CollectionTextMenuV2>();
                break;
            case 4:
                // True only when at least one template was built.
                result = viewTemplates != null && viewTemplates.size() > 0;
                break;
            case 7:
                {
                    List items = (List) args[0];
                    // Wraps the shortcut items in a template with the flexible-button view type.
                    // The list is stored as given, without copying.
                    ShortcutWrapper shortcutWrapper = new ShortcutWrapper();
                    result = shortcutWrapper;
                    String key = HomeViewTypes.VIEW_TYPE.HOME_MENU_CHOCOLATE_BUTTON_FLEXIBLE.name();
                    shortcutWrapper.setViewType(key);
                    shortcutWrapper.mAppHomeShortcutItems = items;
                    break;
                }
            default:
                // Codes that reach no case return null.
                return null;
        }
        return result;
    }

    private ViewTemplateBase buildShortcutTemplate(List<AppHomeShortcutItem> items) {
        // Passes the items as the single argument that case 7 reads.
        return (ViewTemplateBase) instanceDispatch(245767, items);
    }

    public static void fillTemplates(AppLifeHomeRepository repository, LifeHomeResponse collection) {
        // Both arguments are handed on in the order case 8 casts them.
        staticDispatch(599048, repository, collection);
    }

    public List<CollectionTextMenuV2> getBanners() {
        return (List<CollectionTextMenuV2>) instanceDispatch(184323);
    }

    public boolean hasTemplates() {
        return (Boolean) instanceDispatch(314884);
    }

    public LifeHomeResponse getCollection() {
        return (LifeHomeResponse) instanceDispatch(384002);
    }

    public void requestHome() {
        instanceDispatch(637441);
    }

    /**
     * Public entry that forwards any code and arguments to the instance dispatcher.
     */
    public Object dispatch(int code, Object... args) {
        return instanceDispatch(code, args);
    }

}
