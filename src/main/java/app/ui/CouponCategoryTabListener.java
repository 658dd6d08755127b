/*
 * Reacts to the coupon screen's category tabs. Each of the three TabLayout callbacks passes its
 * own fixed code and the tab to handleTabEvent, which picks a branch from the remainder of that
 * code modulo a value mixed from MersenneRandom.nextInt(). One branch recolors the label, syncs
 * the fragment's category layer, sends a custom GA event, logs, moves the ViewPager, resets
 * fragment.loaded, calls onCategoryChanged and asks the page to reload. Another branch only dims
 * the label, and a third reads the tab and does nothing. The shared state is the fragment's active
 * and loaded flags.
 */
package app.ui;

import com.milevo.payapp.R;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.milevo.payapp.menu.main.v5.services.coupon.widgets.CouponCategoryTab;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;
import com.milevo.payapp.tracking.GaEventType;

/**
 * CouponMainFragment의 카테고리 탭 선택 리스너.
 * 탭 전환 시 카테고리 레이어 업데이트, 아날리틱스 추적, ViewPager 페이지 전환 담당.
 */
public class CouponCategoryTabListener implements TabLayout.OnTabSelectedListener {

    /**
     * Owning fragment; the branches read its activity, views, adapter and flags through this
     * reference.
     */
    public final CouponMainFragment fragment;

    public CouponCategoryTabListener(CouponMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        handleTabEvent(336016, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        handleTabEvent(469447, tab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        handleTabEvent(663525, tab);
    }

    /**
     * Expects the tab as args[0] and returns null on every path, so callers get no result from it.
     */
    private Object handleTabEvent(int code, Object... args) {
        // A remainder that matches no label returns null at once, without touching any view.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8505:
                TabLayout.Tab onTabReselected = (TabLayout.Tab) args[0];
                break;
            case 8506:
                TabLayout.Tab onTabSelected = (TabLayout.Tab) args[0];
                // The color lookup below needs the activity as its context, so without one the
                // branch stops before changing anything.
                if (fragment.getActivity() == null) {
                    break;
                }
                // Only tabs carrying a CouponCategoryTab custom view are handled; a tab without a
                // custom view is skipped.
                CouponCategoryTab view = (CouponCategoryTab) onTabSelected.getCustomView();
                if (view == null) {
                    break;
                }
                TargetCouponCategory category = view.category;
                // When the category layer is absent, only its selection update is skipped and the
                // rest still runs.
                if (fragment.categoryLayerView != null) {
                    fragment.categoryLayerView.setSelectedCategoryId(category.getCategoryId());
                }
                // The visible tab label becomes the third field of the GA event.
                String text = view.nameTextView.getText().toString();
                int categorySeed = KeySeed.value();
                // (s | 0x6349) & (~s | ~0x6349) equals s XOR 0x6349, cut to 16 bits.
                short categoryKey = (short) ((categorySeed | 0x6349) & (~categorySeed | ~25417));
                // One slot per source char is enough, because a string never has more code points
                // than chars.
                int[] categoryChars = new int["".length()];
                CodePointReader categoryReader = new CodePointReader("");
                int categoryLength = 0;
                while (categoryReader.hasNext()) {
                    int codePoint = categoryReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // (key & i) + (key | i) equals key + i, so each code point is shifted down by
                    // key plus its index; for example key 5 and index 2 give 0 + 7 = 7.
                    categoryChars[categoryLength] = codec.fromValue(codec.toValue(codePoint) - ((categoryKey & categoryLength) + (categoryKey | categoryLength)));
                    int carry = 1;
                    // This loop adds 1 without using +. partial holds the sum bits and carry holds
                    // the bits moved left, until no carry remains. For example, 3 becomes 4 after
                    // three rounds.
                    while (carry != 0) {
                        int partial = categoryLength ^ carry;
                        carry = (categoryLength & carry) << 1;
                        categoryLength = partial;
                    }
                }
                String gaCategory = new String(categoryChars, 0, categoryLength);
                short actionKey = (short) (SecureSeed.randomInt() ^ 0x4612);
                int[] actionChars = new int["".length()];
                CodePointReader actionReader = new CodePointReader("");
                int actionLength = 0;
                while (actionReader.hasNext()) {
                    int codePoint = actionReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int doubled = actionKey + actionKey;
                    // doubled is 2k, and (2k & k) + (2k | k) equals 3k. The carry loop then adds
                    // the index, so each code point drops by 3·key + index. For example, key 2 and
                    // index 1 give 6 + 1 = 7.
                    int shift = (doubled & actionKey) + (doubled | actionKey);
                    int carry = actionLength;
                    while (carry != 0) {
                        int partial = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = partial;
                    }
                    actionChars[actionLength] = codec.fromValue(value - shift);
                    // (i & 1) + (i | 1) equals i + 1.
                    actionLength = (actionLength & 1) + (actionLength | 1);
                }
                // Category, action and tab label go out together as one custom GA data record
                // through trackError.
                GaEventTracker.trackError(GaEventType.makeCustomGaData(gaCategory, new String(actionChars, 0, actionLength), text));
                // The selected label turns payco_black and the unselected one payco_black_medium,
                // so the color marks the current tab.
                view.nameTextView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.payco_black));
                // active works as a one-shot flag: when it is set it is cleared, and the logging
                // below is skipped for this one selection.
                boolean z = fragment.active;
                String tag = StringDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffff931f));
                if (z) {
                    fragment.active = false;
                } else {
                    int mixSeed;
                    ErrorLogger.info(tag, new StringBuilder(StringUnscrambler.unscramble("",
                            (short) (MersenneRandom.nextInt() ^ 0xffffdb8c), (short) (~-6155 & (mixSeed = MersenneRandom.nextInt()) | ~mixSeed & ~0x180a)))
                            .append(fragment.loaded).toString());
                    // The fragment's loaded flag decides which event name and message pair is
                    // logged.
                    if (fragment.loaded) {
                        int eventSeed = KeySeed.value();
                        short eventKey = (short) ((eventSeed | 0x5639) & (~eventSeed | ~22073));
                        short eventOffset = (short) (KeySeed.value() ^ 0x5fe5);
                        int[] eventChars = new int["".length()];
                        CodePointReader eventReader = new CodePointReader("");
                        int eventLength = 0;
                        while (eventReader.hasNext()) {
                            int codePoint = eventReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Subtracts key + index + offset from each code point.
                            eventChars[eventLength] = codec.fromValue(codec.toValue(codePoint) - (eventKey + eventLength) - eventOffset);
                            eventLength++;
                        }
                        AnalyticsLogger.logEvent2(new String(eventChars, 0, eventLength));
                        short messageKey = (short) (OffsetSeed.value() ^ 0xffff9cb9);
                        int[] messageChars = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageLength = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            // (a | b) & (~a | ~b) is a XOR b, so mask is key XOR index; the next
                            // line's (mask & v) + (mask | v) adds mask to v.
                            int mask = (messageKey | messageLength) & (~messageKey | ~messageLength);
                            messageChars[messageLength] = codec.fromValue((mask & value) + (mask | value));
                            messageLength = (messageLength & 1) + (messageLength | 1);
                        }
                        ErrorLogger.info(tag, new String(messageChars, 0, messageLength));
                    } else {
                        int idleSeed = ShiftSeed.value();
                        AnalyticsLogger.logEvent2(StringDecoder.unmask("",
                                (short) (~-26492 & idleSeed | ~idleSeed & ~0x677b)));
                        ErrorLogger.info(tag, StringUnscrambler.unscramble("",
                                (short) (OffsetSeed.value() ^ 0xffffa369)));
                    }
                }
                // The page switch comes after the logging. loaded is cleared before
                // onCategoryChanged runs, so that call sees the new page as not yet loaded.
                fragment.viewPager.setCurrentItem(onTabSelected.getPosition());
                fragment.loaded = false;
                fragment.onCategoryChanged();
                // Any exception raised while getting or refreshing the page is logged under tag
                // and swallowed, so the tab callback itself does not fail.
                try {
                    if (fragment.pagerAdapter == null) {
                        break;
                    }
                    int position = onTabSelected.getPosition();
                    // Fetches the page object at the tab's position and casts it to
                    // BaseReceiverFragment so that it can be told to load and refresh.
                    BaseReceiverFragment baseReceiverFragment = (BaseReceiverFragment) fragment.pagerAdapter.instantiateItem(fragment.viewPager, position);
                    if (baseReceiverFragment != null) {
                        baseReceiverFragment.onLoadData();
                        baseReceiverFragment.onRefresh();
                        break;
                    } else {
                        break;
                    }
                } catch (Exception e) {
                    ErrorLogger.logError(tag, e.getMessage(), e);
                    break;
                }
            // Every path of the branch above ends in break, so control never falls through into
            // this case.
            case 8507:
                TabLayout.Tab onTabUnselected = (TabLayout.Tab) args[0];
                if (fragment.getActivity() == null) {
                    break;
                }
                CouponCategoryTab view2 = (CouponCategoryTab) onTabUnselected.getCustomView();
                if (view2 == null) {
                    break;
                }
                // Dims the label of the tab that lost selection.
                view2.nameTextView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.payco_black_medium));
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Public entry into the same code-based dispatch as the tab callbacks.
     */
    public Object dispatch(int code, Object... args) {
        return handleTabEvent(code, args);
    }

}
