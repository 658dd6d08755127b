/*
 * Serves the meal ticket home screen. It fetches the home payload, turns it into an ordered list
 * of display items, and prepends an "all" merchants group. It also builds a fixed launching menu
 * and a notice dialog. Instance calls go through the private dispatch and the static helper
 * through dispatchStatic; both choose a branch from the code modulo a divisor made from
 * SeedSource.seed(). The home field is the shared state: setHome writes it, the item-list and
 * merchants-group branches read it, and the merchants-group branch needs it to be non-null.
 */
package com.milevo.payapp.menu.mealticket.home.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.milevo.payapp.R;
import com.milevo.payapp.model.common.LinkBase;
import com.milevo.payapp.model.common.dialog.PaycoDialogExposureSpec;
import com.milevo.payapp.model.common.dialog.PaycoSimpleNoticeForDialog;
import com.milevo.payapp.model.mealticket.MealTicketHome;
import com.milevo.payapp.model.mealticket.MealTicketItemBase;
import com.milevo.payapp.model.mealticket.MealTicketLaunching;
import com.milevo.payapp.model.mealticket.MealTicketLaunchingMenu;
import com.milevo.payapp.model.mealticket.MealTicketMerchantsGroup;
import com.milevo.payapp.model.mealticket.MealTicketTextBanner;

import java.util.ArrayList;
import java.util.List;

import app.ui.ApiEndpoint;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.DialogParams;
import app.ui.ErrorLogger;
import app.ui.HomeCallback;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.ItemTypes;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.MerchantsGroupSpec;
import app.ui.Requests;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedSource;
import app.ui.SeedStore;
import app.ui.SeedTable;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;
import app.ui.TextDecoder;

/**
 * 식권 홈 api별 레포지토리.
 */

public class MealTicketHomeRepository {
    /**
     * Set once in the static block when the class loads.
     */
    public static final String lookupKey;
    public MealTicketHome home;
    public LoadCallback2<MealTicketHome> homeState;
    public Context context;

    static {
        // decodes the obfuscated string constant
        int seed = IntMath.subtract(StringDecoder.combine(201017531, 1454766918), 1565446213);
        short key = (short) StringDecoder.combine(SeedTable.seed(), seed);
        int[] iArray = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is lowered by three times key plus its index, then re-encoded with
            // its own CharCodec.
            iArray[index] = codec.encode(codec.decode(codePoint) - TextDecoder.add(IntMath.add(IntMath.add(key, key), key), index));
            index++;
        }
        lookupKey = new String(iArray, 0, index);
    }

    public MealTicketHomeRepository(final Context context) {
        this.context = context;
    }

    /**
     * Builds a new dialog object on every call; nothing is cached.
     */
    private PaycoSimpleNoticeForDialog getNoticeDialog() {
        return (PaycoSimpleNoticeForDialog) this.dispatch(591369);
    }

    /**
     * Static form that takes the repository explicitly, so it works on any instance passed in.
     */
    public static void addAllMerchantsGroup(final MealTicketHomeRepository repository) {
        dispatchStatic(230407, repository);
    }

    public static Object dispatchStatic(final int code, final Object... args) {
        switch (code % (0xa00ffc5f ^ SeedSource.seed())) {
            case 7: {
                MealTicketHomeRepository repository = (MealTicketHomeRepository) args[0];
                // repository.home must already be set, otherwise this line throws
                // NullPointerException.
                if (repository.home.hasSummaryItem() && repository.home.getSummaryItem().isMerchantsGroupVisible()) {
                    List<MealTicketMerchantsGroup> groups = repository.home.mealTicketMerchantsGroup;
                    // A null or empty list is swapped for a new ArrayList so the "all" entry is
                    // still added. A non-empty list is changed in place, so a second call inserts
                    // a second "all" entry at index 0.
                    if (groups == null || groups.isEmpty()) {
                        groups = new ArrayList<>();
                    }
                    // "all" group shown first
                    MerchantsGroupSpec spec = new MerchantsGroupSpec();
                    // -1 is the id given to this locally made entry, which comes from a string
                    // resource rather than the payload.
                    spec.id = -1;
                    spec.name = repository.context.getResources().getString(R.string.mealticket_home_merchants_group_all);
                    groups.add(0, new MealTicketMerchantsGroup(spec));
                    repository.home.mealTicketMerchantsGroup = groups;
                } else {
                    // With no summary item, or with the merchants group hidden, the list is
                    // cleared to null rather than left as received.
                    repository.home.mealTicketMerchantsGroup = null;
                }
                return null;
            }
            default:
                return null;
        }
    }

    private Object dispatch(final int code, final Object... args) {
        switch (code % (0xa00ffc5f ^ SeedSource.seed())) {
            case 1: {
                String url = ApiEndpoint.Path.HOME.getUrl();
                // The request returns nothing here; HomeCallback gets this repository and the URL
                // and handles the response.
                Requests.getHome(this.context, new RequestParams3(), new HomeCallback(this, url));
                return null;
            }
            case 2: {
                // A fresh list is built on each call. When home is null the list is returned
                // empty, not null, so callers can iterate it without a check.
                List<MealTicketItemBase> list = new ArrayList<>();
                if (this.home == null) {
                    return list;
                }
                // Items are appended in a fixed order: employee information, the text banner, the
                // summary, then the launching block.
                if (this.home.hasEmployeeInformation()) {
                    list.add(this.home.mEmployeeInformation);
                }
                boolean booleanValue = StringUtils2.hasText(this.home.noticeText);
                if (!booleanValue) {
                    MealTicketTextBanner mealTicketTextBanner = new MealTicketTextBanner();
                    mealTicketTextBanner.text = this.home.noticeText;
                    list.add(mealTicketTextBanner);
                }
                if (this.home.hasSummaryItem()) {
                    list.add(this.home.getSummaryItem());
                }
                if (this.home.hasLaunchingMenus()) {
                    // All launching menus are wrapped into one BUTTON item, so the list gains a
                    // single entry however many menus there are.
                    MealTicketLaunching mealTicketLaunching = new MealTicketLaunching();
                    mealTicketLaunching.setItemType(ItemTypes.ITEM_TYPE.BUTTON);
                    mealTicketLaunching.mMealTicketLaunchingMenus = this.home.mMealTicketLaunchingMenus;
                    list.add(mealTicketLaunching);
                }
                MealTicketItemBase mealTicketItemBase = new MealTicketItemBase();
                mealTicketItemBase.mItemType = ItemTypes.ITEM_TYPE.FEATURE_BANNER;
                // Adding at list.size() appends, so the feature banner is always the last item,
                // even when home contributes nothing else.
                list.add(list.size(), mealTicketItemBase);
                return list;
            }
            case 3:
                return this.homeState;
            case 4:
                // Stores args[0] without a check; null is accepted, and an object of another type
                // throws ClassCastException.
                this.home = (MealTicketHome) args[0];
                return null;
            case 8: {
                // Creates a new menu on every call and does not store it on the repository.
                MealTicketLaunchingMenu menu = new MealTicketLaunchingMenu();
                int seed = SeedStore.seed();
                menu.mLoginType = TextDecoder.decodeKey("", (short) ((seed | 0xffffd8fe) & (~seed | ~-9986)));
                int seed2 = SeedProvider2.seed();
                short key = (short) (~2898 & seed2 | ~seed2 & 0xb52);
                int[] iArray = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decode = codec.decode(codePoint);
                    // Each code point is raised by three times key plus its index.
                    iArray[index] = codec.encode(IntMath.add(IntMath.add(key, key) + key, index) + decode);
                    index = IntMath.add(index, 1);
                }
                String title = menu.mTitle = new String(iArray, 0, index);
                menu.mIconImageUrl = StringDecoder.decodeText("",
                        (short) IntMath.subtract(KeyProvider2.key(), -19500), (short) (KeyProvider2.key() ^ 0xffffa18c));
                // The button label reuses the title string decoded just above.
                menu.mButtonLabel = title;
                int seed3 = KeyProvider2.key();
                menu.mHasNewYn = StringDecoder2.decodeKey("", (short) ((seed3 | 0xffff9a42) & (~seed3 | ~-26046)));
                menu.mLinkType = StringDecoder.decodeWithKeys("", (short) StringDecoder.combine(SeedSource.seed(), -25465),
                        (short) IntMath.subtract(SeedSource.seed(), -18910));
                menu.mMenuType = IntMath2.decode("", (short) (SeedSource.seed() ^ 0xffff9ad8));
                menu.mUrl = TextDecoder.decodeText("",
                        (short) IntMath2.mix(SeedProvider2.seed(), 20941), (short) IntMath.subtract(SeedProvider2.seed(), 27582));
                return menu;
            }
            case 9: {
                // Builds the notice dialog parts: a link, two exposure specs and the dialog texts.
                LinkBase linkBase = new LinkBase();
                int seed = SecretKeys.secret();
                linkBase.mLinkType = StringDecoder2.decode("", (short) ((seed | 0xfffff35b) & (~seed | ~-3237)));
                short key = (short) StringDecoder.combine(SeedTable.seed(), 27699);
                short key1 = (short) StringDecoder.combine(SeedTable.seed(), 4711);
                int[] iArray = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decode = codec.decode(codePoint);
                    iArray[index] = codec.encode(IntMath.add(StringDecoder2.add(key, index), decode) + key1);
                    index++;
                }
                linkBase.mLoginType = new String(iArray, 0, index);
                short seed3 = (short) (SeedProvider.seed() ^ 0x2448);
                int[] iArray2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int index2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is lowered by three times seed3 plus its index.
                    iArray2[index2] = codec.encode(codec.decode(codePoint) - TextDecoder.add(IntMath.add(StringDecoder2.add(seed3, seed3), seed3), index2));
                    index2 = IntMath.add(index2, 1);
                }
                linkBase.mTitle = new String(iArray2, 0, index2);
                linkBase.mUrl = TextDecoder.decodeKey("", (short) StringDecoder.combine(SecretKeys.secret(), -6207));
                List<PaycoDialogExposureSpec> list2 = new ArrayList<>();
                PaycoDialogExposureSpec paycoDialogExposureSpec = new PaycoDialogExposureSpec();
                int seed6 = SeedProvider.seed();
                paycoDialogExposureSpec.mButtonText = IntMath.decode("", (short) ((seed6 | 0x6ece) & (~seed6 | ~28366)));
                // The first spec has exposure day 1 and the second has 0; they go into list2 in
                // that order.
                paycoDialogExposureSpec.mExposureDay = 1;
                short key2 = (short) IntMath2.mix(SecretKeys.secret(), -2649);
                int seed7 = SecretKeys.secret();
                paycoDialogExposureSpec.mButtonType = StringDecoder.decodeText("", key2, (short) (~-7632 & seed7 | ~seed7 & ~0x1dcf));
                PaycoDialogExposureSpec paycoDialogExposureSpec2 = new PaycoDialogExposureSpec();
                int seed8 = KeyProvider.key();
                short seed9 = (short) ((seed8 | 0x6f07) & (~seed8 | ~28423));
                int[] iArray3 = new int["".length()];
                CodePointIterator iterator3 = new CodePointIterator("");
                int index3 = 0;
                while (iterator3.hasNext()) {
                    int codePoint = iterator3.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decode = codec.decode(codePoint);
                    // Each code point is raised by twice seed9 plus its index.
                    iArray3[index3] = codec.encode(StringDecoder2.add(seed9 + seed9 + index3, decode));
                    index3 = IntMath.add(index3, 1);
                }
                paycoDialogExposureSpec2.mButtonText = new String(iArray3, 0, index3);
                paycoDialogExposureSpec2.mExposureDay = 0;
                int seed10 = SeedProvider.seed();
                short seed12 = (short) (~30277 & seed10 | ~seed10 & 0x7645);
                int seed11 = SeedProvider.seed();
                short seed13 = (short) (~8332 & seed11 | ~seed11 & 0x208c);
                int[] iArray4 = new int["".length()];
                CodePointIterator iterator4 = new CodePointIterator("");
                int index4 = 0;
                while (iterator4.hasNext()) {
                    int codePoint = iterator4.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decode = codec.decode(codePoint);
                    // Each code point is lowered by seed12 plus its index, then raised by seed13.
                    iArray4[index4] = codec.encode(IntMath.add(decode - TextDecoder.add(seed12, index4), seed13));
                    index4 = TextDecoder.add(index4, 1);
                }
                paycoDialogExposureSpec2.mButtonType = new String(iArray4, 0, index4);
                list2.add(paycoDialogExposureSpec);
                list2.add(paycoDialogExposureSpec2);
                // Collects the title, body, button label, the link and the spec list into one
                // parameter object for the dialog constructor.
                DialogParams dialogParams = new DialogParams();
                short seed15 = (short) IntMath.subtract(SeedStore.seed(), -21164);
                int[] iArray5 = new int["".length()];
                CodePointIterator iterator5 = new CodePointIterator("");
                int index5 = 0;
                while (iterator5.hasNext()) {
                    int codePoint = iterator5.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decode = codec.decode(codePoint);
                    iArray5[index5] = codec.encode(TextDecoder.add(seed15 + index5, decode));
                    index5++;
                }
                dialogParams.title = new String(iArray5, 0, index5);
                short seed18 = (short) StringDecoder.combine(KeyProvider2.key(), -15579);
                short seed19 = (short) StringDecoder.combine(KeyProvider2.key(), -29847);
                int[] iArray6 = new int["".length()];
                CodePointIterator iterator6 = new CodePointIterator("");
                int index6 = 0;
                while (iterator6.hasNext()) {
                    int codePoint = iterator6.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decode = codec.decode(codePoint);
                    // Each code point is shifted by seed18 minus seed19 plus its index.
                    iArray6[index6] = codec.encode(seed18 + index6 + decode - seed19);
                    index6 = TextDecoder.add(index6, 1);
                }
                dialogParams.body = new String(iArray6, 0, index6);
                short key3 = (short) IntMath2.mix(SeedTable.seed(), 24621);
                int[] iArray7 = new int["".length()];
                CodePointIterator iterator7 = new CodePointIterator("");
                int index7 = 0;
                while (iterator7.hasNext()) {
                    int codePoint = iterator7.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is lowered by twice key3 plus its index.
                    iArray7[index7] = codec.encode(codec.decode(codePoint) - (TextDecoder.add(key3, key3) + index7));
                    index7++;
                }
                dialogParams.buttonLabel = new String(iArray7, 0, index7);
                dialogParams.link = linkBase;
                dialogParams.exposureSpecs = list2;
                // The second constructor argument is passed as null.
                return new PaycoSimpleNoticeForDialog(dialogParams, null);
            }
            default:
                return null;
        }
    }

    /**
     * Returns a new menu on each call, built from fixed values rather than from home.
     */
    private MealTicketLaunchingMenu getLaunchingMenu() {
        return (MealTicketLaunchingMenu) this.dispatch(453128);
    }

    public LoadCallback2<MealTicketHome> getHomeState() {
        return (LoadCallback2<MealTicketHome>) this.dispatch(107523);
    }

    public void requestHome() {
        this.dispatch(38401);
    }

    /**
     * The returned list is newly built each time, so changes to it do not affect home.
     */
    public List<MealTicketItemBase> getItems() {
        return (List<MealTicketItemBase>) this.dispatch(430082);
    }

    public void setHome(final MealTicketHome home) {
        this.dispatch(499204, home);
    }

    /**
     * Gives other classes direct access to dispatch; a call that sets home must pass a
     * MealTicketHome or null as the first argument.
     */
    public Object invoke(final int code, final Object... args) {
        return this.dispatch(code, args);
    }
}
