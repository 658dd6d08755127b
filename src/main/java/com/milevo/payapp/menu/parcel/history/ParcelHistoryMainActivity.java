/*
 * Shows a two-tab parcel history screen whose pages hold a current-list and a past-list fragment,
 * with an app bar whose right-side text button and a category picker depend on which fragments are
 * attached. Each method forwards an id and its arguments to dispatch or dispatchStatic, which
 * reduces the id modulo a divisor built from DispatchSeed and runs the matching case; instance ids
 * matching no case fall through to the superclass handle. View setup fills the tabLayout,
 * viewPager, pagerAdapter and appBar fields that later cases read, so it must run before the app
 * bar, typeface or category cases. The category cases build a ParcelHistoryCategoryView, preselect
 * one of five categories by matching each fragment's name plus origin against keys decoded at call
 * time, and attach a CategoryClickListener.
 */
package com.milevo.payapp.menu.parcel.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.parcel.history.past.ParcelEditPastActivity;
import com.milevo.payapp.menu.parcel.widget.ParcelHistoryCategoryView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.AppBarClickListener;
import app.ui.DialogType2;
import app.ui.CategoryClickListener;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CurrentListFragment;
import app.ui.DialogClickListener;
import app.ui.DialogFactory;
import app.ui.DialogOptions;
import app.ui.DispatchSeed;
import app.ui.HistoryPagerAdapter;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeySeed;
import app.ui.MaskSeed;
import app.ui.OffsetSeed;
import app.ui.PastListFragment;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.ShiftSeed;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoderD;
import app.ui.TabSelectionListener;

/**
 * Views shared between cases are public fields so that dispatchStatic, which has no this, can
 * reach them through the instance passed as its first argument.
 */
public class ParcelHistoryMainActivity extends PaycoCompatActivity {
    // Static entry points are selected by id modulo a runtime seed.
    public static Object dispatchStatic(int id, Object... args) {
        // The divisor is the constant XOR the seed, so which case an id lands on is only fixed
        // once DispatchSeed is known; any remainder other than the two handled, including a
        // negative one from a negative operand, returns null with no effect.
        switch (id % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 45:
                {
                    // args[0] must be an Activity; the new screen is started from it with an
                    // explicit intent and no extras.
                    Activity activity = (Activity) args[0];
                    activity.startActivity(new Intent(activity, ParcelHistoryMainActivity.class));
                    break;
                }
            case 46:
                {
                    // Expects the activity, a tab index and a Typeface style int, all as boxed
                    // arguments. The lookup walks tabLayout's first child, that child's child at
                    // tabPosition, then its second child; a wrong cast, a null child or an
                    // out-of-range index throws, and the catch swallows it, so the call silently
                    // does nothing.
                    ParcelHistoryMainActivity parcelHistoryMainActivity = (ParcelHistoryMainActivity) args[0];
                    int tabPosition = (Integer) args[1];
                    int typeface = (Integer) args[2];
                    try {
                        View childAt = ((LinearLayout) ((ViewGroup) parcelHistoryMainActivity.tabLayout.getChildAt(0)).getChildAt(tabPosition))
                                .getChildAt(1);
                        // Only a TextView at that slot is restyled; passing a null family makes
                        // setTypeface use the default family in the requested style.
                        if (childAt instanceof TextView) {
                            ((TextView) childAt).setTypeface(null, typeface);
                        }
                        break;
                    } catch (Exception ignored) {
                        break;
                    }
                }
            default:
                return null;
        }
        // Every static case ends here, so dispatchStatic never returns a value.
        return null;
    }

    /**
     * Read by the static typeface case through the passed instance, so it must be assigned by view
     * setup before any tab typeface call.
     */
    public TabLayout tabLayout;
    /**
     * Assigned only in the category case that also builds the dialog; each run replaces the
     * previous view.
     */
    public ParcelHistoryCategoryView categoryView;
    public ViewPager viewPager;
    /**
     * Built from the tab count at setup time, which is two because exactly two tabs are added just
     * before it.
     */
    public HistoryPagerAdapter pagerAdapter;
    /**
     * Title, navigation listener and theme are set at setup; the right-side buttons are cleared
     * and rebuilt by the app bar case.
     */
    public PaycoAppBar appBar;
    /**
     * Replaced, with cancelable set to true, each time the dialog-building category case runs.
     */
    public DialogType2 dialog;

    /**
     * Starts this screen from any activity; no extras are attached.
     */
    public static void launch(Activity activity) {
        dispatchStatic(430125, activity);
    }

    /**
     * Forwards no arguments, so the case this id selects must read none from args.
     */
    private void initViews() {
        dispatch(391724);
    }

    /**
     * tabPosition is the index in the tab strip and typeface a Typeface style constant, such as 1
     * for Typeface.BOLD as used at setup.
     */
    public static void setTabTypeface(ParcelHistoryMainActivity activity, int tabPosition, int typeface) {
        dispatchStatic(284206, activity, tabPosition, typeface);
    }

    // Instance entry points are selected by id modulo a runtime seed.
    private Object dispatch(int id, Object... args) {
        // Stays null in every case except the one that builds a category view without a dialog, so
        // that case is the only one returning a non-null view.
        ParcelHistoryCategoryView createdView = null;
        // Same seeded divisor as dispatchStatic; the reduced selector, not the raw id, is what the
        // default branch passes on.
        int selector = id % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (selector) {
            case 39:
                {
                    // The clicked view is only cast; one edit screen is started for each attached
                    // PastListFragment, using that fragment's name and origin, so two such
                    // fragments would start two screens.
                    View clickedView = (View) args[0];
                    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                        if (fragment instanceof PastListFragment) {
                            PastListFragment pastListFragment = (PastListFragment) fragment;
                            ParcelEditPastActivity.start(this, pastListFragment.name, pastListFragment.origin);
                        }
                    }
                    break;
                }
            case 40:
                {
                    // count must be a boxed Integer. The button appears only when tab index 1 is
                    // selected and count is positive; for example tab 1 with count 3 rebuilds it,
                    // while tab 0 or count 0 just clears the bar.
                    int count = (Integer) args[0];
                    if (this.tabLayout.getSelectedTabPosition() == 1 && count > 0) {
                        // Clearing first keeps repeated calls from stacking buttons; one themed
                        // text button is then added for each PastListFragment attached.
                        this.appBar.clearRightButtons();
                        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                            if (fragment instanceof PastListFragment) {
                                this.appBar.addRightTextButton(getString(2131821570), new AppBarClickListener(this)).setTheme(2131100260, 2131100230);
                            }
                        }
                        break;
                    }
                    this.appBar.clearRightButtons();
                    break;
                }
            case 41:
                {
                    // A fresh view is built on each call; every attached fragment is visited, so
                    // more than one may select a category, with later fragments' selections
                    // running after earlier ones.
                    TextView anchorView = (TextView) args[0];
                    String type = (String) args[1];
                    ParcelHistoryCategoryView newView = new ParcelHistoryCategoryView(this);
                    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                        boolean isCurrent = fragment instanceof CurrentListFragment;
                        // Reset to 4 for each fragment; the past-list switch leaves it at 4 when
                        // the key matches the fifth category, which is how that branch ends up
                        // selecting the fifth entry.
                        int pastIndex = 4;
                        // Decode the keys of the five categories.
                        short fifthKey = (short) IntMath2.mix(SeedProvider2.seed(), 3571);
                        short fifthOffset = (short) IntMath.mix(SeedProvider2.seed(), 2782);
                        int[] fifthCodes = new int["".length()];
                        CodePointIterator fifthIterator = new CodePointIterator("");
                        int fifthLength = 0;
                        while (fifthIterator.hasNext()) {
                            int codePoint = fifthIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            fifthCodes[fifthLength] = codec.fromCode(StringDecoderD.mix(StringDecoderD.mix((fifthKey & fifthLength) + (fifthKey | fifthLength), codec.codeOf(codePoint)), fifthOffset));
                            // (a & 1) + (a | 1) equals a + 1; for a = 3 it gives 1 + 3 = 4, so
                            // this advances the position by one.
                            fifthLength = (fifthLength & 1) + (fifthLength | 1);
                        }
                        String fifthCategoryKey = new String(fifthCodes, 0, fifthLength);
                        int fourthSeed = KeySeed.seed();
                        // (~c & s) | (~s & c) with c = 6706 is s XOR c, cut to 16 bits by the
                        // short cast and sign-extended when later used as an int.
                        short fourthKey = (short) (~6706 & fourthSeed | ~fourthSeed & 0x1a32);
                        int[] fourthCodes = new int["".length()];
                        CodePointIterator fourthIterator = new CodePointIterator("");
                        int fourthLength = 0;
                        while (fourthIterator.hasNext()) {
                            int codePoint = fourthIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.codeOf(codePoint);
                            // The carry loop adds without the + operator: for 5 and 3 the
                            // sum/carry pairs go 6/2, 4/4, 0/8, 8/0, ending at 8. Here it doubles
                            // fourthKey.
                            int sum = fourthKey;
                            int carry = fourthKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            fourthCodes[fourthLength] = codec.fromCode(code - StringDecoderD.mix(sum + fourthKey, fourthLength));
                            // The same carry addition, used to increment fourthLength by one.
                            int step = 1;
                            while (step != 0) {
                                int partial = fourthLength ^ step;
                                step = (fourthLength & step) << 1;
                                fourthLength = partial;
                            }
                        }
                        String fourthCategoryKey = new String(fourthCodes, 0, fourthLength);
                        int thirdSeed = SecretKeys.seed();
                        // (s | c) & (~s | ~c), with c written once in hex and once as its negative
                        // decimal form, reduces to s XOR c.
                        String thirdCategoryKey = StringDecoderD.decode("", (short) ((thirdSeed | 0xffffc75b) & (~thirdSeed | ~-14501)));
                        int secondSeed = SecretKeys.seed();
                        String secondCategoryKey = IntMath.decode("", (short) ((secondSeed | 0xffffcb58) & (~secondSeed | ~-13480)));
                        String firstCategoryKey = StringDecoder.decode("",
                                (short) IntMath2.mix(SeedProvider.seed(), 7937), (short) (SeedProvider.seed() ^ 0x64af));
                        // The current-list match runs only for a CurrentListFragment whose type
                        // equals the decoded marker; && short-circuits, so the marker is decoded
                        // only when isCurrent holds.
                        if (isCurrent && StringDecoder2.decode("",
                                (short) IntMath.mix(DispatchSeed.seed(), -1812)).equals(type)) {
                            CurrentListFragment currentFragment = (CurrentListFragment) fragment;
                            // Name and origin are concatenated into the lookup key; string
                            // concatenation turns a null in either into the text null.
                            String fragmentKey = currentFragment.name + currentFragment.origin;
                            int currentIndex;
                            // The hash only narrows the candidates; each case still confirms with
                            // equals, so a different string sharing a hash falls to -1 instead of
                            // selecting a category.
                            switch (fragmentKey.hashCode()) {
                                case -2092768341:
                                    if (!fragmentKey.equals(firstCategoryKey)) {
                                        currentIndex = -1;
                                        break;
                                    }
                                    currentIndex = 0;
                                    break;
                                case 66004:
                                    if (!fragmentKey.equals(secondCategoryKey)) {
                                        currentIndex = -1;
                                        break;
                                    }
                                    currentIndex = 1;
                                    break;
                                case 2223327:
                                    if (!fragmentKey.equals(thirdCategoryKey)) {
                                        currentIndex = -1;
                                        break;
                                    }
                                    currentIndex = 2;
                                    break;
                                case 1733606537:
                                    if (!fragmentKey.equals(fourthCategoryKey)) {
                                        currentIndex = -1;
                                        break;
                                    }
                                    currentIndex = 3;
                                    break;
                                case 1933411424:
                                    if (!fragmentKey.equals(fifthCategoryKey)) {
                                        currentIndex = -1;
                                        break;
                                    }
                                    currentIndex = 4;
                                    break;
                                default:
                                    currentIndex = -1;
                                    break;
                            }
                            // -1 leaves the new view with whatever selection it starts with.
                            switch (currentIndex) {
                                case 0:
                                    newView.selectFirstCategory();
                                    break;
                                case 1:
                                    newView.selectSecondCategory();
                                    break;
                                case 2:
                                    newView.selectThirdCategory();
                                    break;
                                case 3:
                                    newView.selectFourthCategory();
                                    break;
                                case 4:
                                    newView.selectFifthCategory();
                                    break;
                                default:
                                    break;
                            }
                        }
                        // Checked separately from the current-list block; the past-list marker is
                        // decoded with its own seed and shift rules before being compared with
                        // type.
                        if (fragment instanceof PastListFragment) {
                            short pastKey = (short) IntMath2.mix(MaskSeed.seed(), -13876);
                            int maskSeed = MaskSeed.seed();
                            // The same OR/AND form with c = 0xffff820b, which equals -32245,
                            // reduces to maskSeed XOR c.
                            short pastOffset = (short) ((maskSeed | 0xffff820b) & (~maskSeed | ~-32245));
                            int[] pastCodes = new int["".length()];
                            CodePointIterator pastIterator = new CodePointIterator("");
                            int pastLength = 0;
                            while (pastIterator.hasNext()) {
                                int codePoint = pastIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int code = codec.codeOf(codePoint);
                                int sum = pastKey;
                                // The carry loop makes sum pastKey plus the position, so each code
                                // drops by key plus index and rises by pastOffset.
                                int carry = pastLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                pastCodes[pastLength] = codec.fromCode(code - sum + pastOffset);
                                // Same a + 1 identity as above, advancing the position.
                                pastLength = (pastLength & 1) + (pastLength | 1);
                            }
                            if (new String(pastCodes, 0, pastLength).equals(type)) {
                                PastListFragment pastFragment = (PastListFragment) fragment;
                                String fragmentKey = pastFragment.name + pastFragment.origin;
                                switch (fragmentKey.hashCode()) {
                                    case -2092768341:
                                        if (!fragmentKey.equals(firstCategoryKey)) {
                                            pastIndex = -1;
                                            break;
                                        }
                                        pastIndex = 0;
                                        break;
                                    case 66004:
                                        if (!fragmentKey.equals(secondCategoryKey)) {
                                            pastIndex = -1;
                                            break;
                                        }
                                        pastIndex = 1;
                                        break;
                                    case 2223327:
                                        if (!fragmentKey.equals(thirdCategoryKey)) {
                                            pastIndex = -1;
                                            break;
                                        }
                                        pastIndex = 2;
                                        break;
                                    case 1733606537:
                                        if (!fragmentKey.equals(fourthCategoryKey)) {
                                            pastIndex = -1;
                                            break;
                                        }
                                        pastIndex = 3;
                                        break;
                                    case 1933411424:
                                        // On a match pastIndex keeps its starting 4, selecting the
                                        // fifth category; only a mismatch writes -1.
                                        if (!fragmentKey.equals(fifthCategoryKey)) {
                                            pastIndex = -1;
                                        }
                                        break;
                                    default:
                                        pastIndex = -1;
                                        break;
                                }
                                // continue jumps to the next fragment; nothing follows the switch
                                // in the loop body, so it acts like break here.
                                switch (pastIndex) {
                                    case 0:
                                        newView.selectFirstCategory();
                                        continue;
                                    case 1:
                                        newView.selectSecondCategory();
                                        continue;
                                    case 2:
                                        newView.selectThirdCategory();
                                        continue;
                                    case 3:
                                        newView.selectFourthCategory();
                                        continue;
                                    case 4:
                                        newView.selectFifthCategory();
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    }
                    // The listener is wired after the loop, once preselection is final, and
                    // receives this activity, the anchor TextView and type.
                    newView.setCategoryClickListener(new CategoryClickListener(this, anchorView, type));
                    // Stored so the view placed in the dialog stays reachable through
                    // categoryView.
                    this.categoryView = newView;
                    (this.dialog = DialogFactory.create(this, new DialogOptions(DialogType2.DIALOG_TYPE.NONE), new DialogClickListener(this), this.categoryView, 275)).setCancelable(true);
                    break;
                }
            case 43:
                {
                    // Same matching as the dialog case but with differently seeded key decoding,
                    // and the view is returned to the caller instead of being wrapped in a dialog.
                    TextView anchorView = (TextView) args[0];
                    String type = (String) args[1];
                    createdView = new ParcelHistoryCategoryView(this);
                    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                        boolean isCurrent = fragment instanceof CurrentListFragment;
                        int pastIndex = 4;
                        // Decode the keys of the five categories.
                        int fifthSeed = OffsetSeed.seed();
                        // The OR/AND form with c = 0xfffff8db, equal to -1829, reduces to
                        // fifthSeed XOR c.
                        short fifthKey = (short) ((fifthSeed | 0xfffff8db) & (~fifthSeed | ~-1829));
                        int[] fifthCodes = new int["".length()];
                        CodePointIterator fifthIterator = new CodePointIterator("");
                        int fifthLength = 0;
                        while (fifthIterator.hasNext()) {
                            int codePoint = fifthIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.codeOf(codePoint);
                            // Three carry additions give sum = 3 × fifthKey + position, which is
                            // then added to the code; for key 2 at position 1 the shift is 7.
                            int sum = fifthKey;
                            int carry = fifthKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int addend = fifthKey;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            int position = fifthLength;
                            while (position != 0) {
                                int partial = sum ^ position;
                                position = (sum & position) << 1;
                                sum = partial;
                            }
                            fifthCodes[fifthLength] = codec.fromCode(sum + code);
                            fifthLength = StringDecoderD.mix(fifthLength, 1);
                        }
                        String fifthCategoryKey = new String(fifthCodes, 0, fifthLength);
                        int fourthSeed = SecretKeys.seed();
                        String fourthCategoryKey = StringDecoder.decode("",
                                (short) (~-19208 & fourthSeed | ~fourthSeed & ~0x4b07), (short) IntMath2.mix(SecretKeys.seed(), -697));
                        int thirdSeed = OffsetSeed.seed();
                        // (~a & s) | (~s & ~a) keeps bits where s agrees with ~a, which is the
                        // complement of s XOR ~a.
                        short thirdKey = (short) (~-3421 & thirdSeed | ~thirdSeed & ~0xd5c);
                        int[] thirdCodes = new int["".length()];
                        CodePointIterator thirdIterator = new CodePointIterator("");
                        int thirdLength = 0;
                        while (thirdIterator.hasNext()) {
                            int codePoint = thirdIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.codeOf(codePoint);
                            // IntMath.add(thirdKey, thirdKey) builds the doubled key that is first
                            // mixed with the position and then with the code.
                            thirdCodes[thirdLength] = codec.fromCode(StringDecoder2.mix(StringDecoderD.mix(IntMath.add(thirdKey, thirdKey), thirdLength), code));
                            thirdLength = IntMath.add(thirdLength, 1);
                        }
                        String thirdCategoryKey = new String(thirdCodes, 0, thirdLength);
                        String secondCategoryKey = StringDecoder.decodeWithOffset("", (short) IntMath.mix(SeedProvider2.seed(), 19714), (short) IntMath.mix(SeedProvider2.seed(), 32672));
                        short firstKey = (short) StringDecoder.mix(SecretKeys.seed(), -17060);
                        int[] firstCodes = new int["".length()];
                        CodePointIterator firstIterator = new CodePointIterator("");
                        int firstLength = 0;
                        while (firstIterator.hasNext()) {
                            int codePoint = firstIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            firstCodes[firstLength] = codec.fromCode(StringDecoderD.mix(firstKey + firstLength, codec.codeOf(codePoint)));
                            // Plain increment, so the decoded length is the number of code points
                            // read.
                            firstLength++;
                        }
                        String firstCategoryKey = new String(firstCodes, 0, firstLength);
                        // This marker is decoded from two SecretKeys-derived values and compared
                        // with type just as in the dialog case.
                        if (isCurrent && StringDecoderD.decodeWithOffset("",
                                (short) StringDecoder.mix(SecretKeys.seed(), -14736), (short) (SecretKeys.seed() ^ 0xffffcf13)).equals(type)) {
                            CurrentListFragment currentFragment = (CurrentListFragment) fragment;
                            String fragmentKey = currentFragment.name + currentFragment.origin;
                            int currentIndex;
                            switch (fragmentKey.hashCode()) {
                                case -2092768341:
                                    if (!fragmentKey.equals(firstCategoryKey)) {
                                        currentIndex = -1;
                                        break;
                                    }
                                    currentIndex = 0;
                                    break;
                                case 66004:
                                    if (!fragmentKey.equals(secondCategoryKey)) {
                                        currentIndex = -1;
                                        break;
                                    }
                                    currentIndex = 1;
                                    break;
                                case 2223327:
                                    if (!fragmentKey.equals(thirdCategoryKey)) {
                                        currentIndex = -1;
                                        break;
                                    }
                                    currentIndex = 2;
                                    break;
                                case 1733606537:
                                    if (!fragmentKey.equals(fourthCategoryKey)) {
                                        currentIndex = -1;
                                        break;
                                    }
                                    currentIndex = 3;
                                    break;
                                case 1933411424:
                                    if (!fragmentKey.equals(fifthCategoryKey)) {
                                        currentIndex = -1;
                                        break;
                                    }
                                    currentIndex = 4;
                                    break;
                                default:
                                    currentIndex = -1;
                                    break;
                            }
                            switch (currentIndex) {
                                case 0:
                                    createdView.selectFirstCategory();
                                    break;
                                case 1:
                                    createdView.selectSecondCategory();
                                    break;
                                case 2:
                                    createdView.selectThirdCategory();
                                    break;
                                case 3:
                                    createdView.selectFourthCategory();
                                    break;
                                case 4:
                                    createdView.selectFifthCategory();
                                    break;
                                default:
                                    break;
                            }
                        }
                        if (fragment instanceof PastListFragment) {
                            short pastKey = (short) IntMath.mix(ShiftSeed.seed(), 9178);
                            int[] pastCodes = new int["".length()];
                            CodePointIterator pastIterator = new CodePointIterator("");
                            int pastLength = 0;
                            while (pastIterator.hasNext()) {
                                int codePoint = pastIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int code = codec.codeOf(codePoint);
                                // (k & k) + (k | k) is k + k, and the next line's same form adds
                                // the position, so each code drops by twice the key plus its
                                // index; key 5 at index 2 drops it by 12.
                                int doubled = (pastKey & pastKey) + (pastKey | pastKey);
                                pastCodes[pastLength] = codec.fromCode(code - ((doubled & pastLength) + (doubled | pastLength)));
                                pastLength++;
                            }
                            if (new String(pastCodes, 0, pastLength).equals(type)) {
                                PastListFragment pastFragment = (PastListFragment) fragment;
                                String fragmentKey = pastFragment.name + pastFragment.origin;
                                switch (fragmentKey.hashCode()) {
                                    case -2092768341:
                                        if (!fragmentKey.equals(firstCategoryKey)) {
                                            pastIndex = -1;
                                            break;
                                        }
                                        pastIndex = 0;
                                        break;
                                    case 66004:
                                        if (!fragmentKey.equals(secondCategoryKey)) {
                                            pastIndex = -1;
                                            break;
                                        }
                                        pastIndex = 1;
                                        break;
                                    case 2223327:
                                        if (!fragmentKey.equals(thirdCategoryKey)) {
                                            pastIndex = -1;
                                            break;
                                        }
                                        pastIndex = 2;
                                        break;
                                    case 1733606537:
                                        if (!fragmentKey.equals(fourthCategoryKey)) {
                                            pastIndex = -1;
                                            break;
                                        }
                                        pastIndex = 3;
                                        break;
                                    case 1933411424:
                                        // As in the dialog case, a match keeps pastIndex at 4 and
                                        // so selects the fifth category.
                                        if (!fragmentKey.equals(fifthCategoryKey)) {
                                            pastIndex = -1;
                                        }
                                        break;
                                    default:
                                        pastIndex = -1;
                                        break;
                                }
                                switch (pastIndex) {
                                    case 0:
                                        createdView.selectFirstCategory();
                                        continue;
                                    case 1:
                                        createdView.selectSecondCategory();
                                        continue;
                                    case 2:
                                        createdView.selectThirdCategory();
                                        continue;
                                    case 3:
                                        createdView.selectFourthCategory();
                                        continue;
                                    case 4:
                                        createdView.selectFifthCategory();
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    }
                    // No dialog is built here; createdView is handed back through the final
                    // return.
                    createdView.setCategoryClickListener(new CategoryClickListener(this, anchorView, type));
                    break;
                }
            case 44:
                {
                    // Re-binds the views and rebuilds the tabs without super.onCreate or
                    // setContentView, so the layout must already be set; running it a second time
                    // appends another pair of tabs and another pair of listeners.
                    this.appBar = (PaycoAppBar) findViewById(2131301510);
                    this.tabLayout = (TabLayout) findViewById(2131303299);
                    this.viewPager = (ViewPager) findViewById(2131304444);
                    this.appBar.setTitleText(getString(2131826064)).setNavigationListener(null).setTheme(2131100260, 2131100230);
                    ((ViewGroup) this.tabLayout.getChildAt(0)).setMotionEventSplittingEnabled(false);
                    TabLayout currentTabs = this.tabLayout;
                    currentTabs.addTab(currentTabs.newTab().setText(2131823394));
                    TabLayout pastTabs = this.tabLayout;
                    pastTabs.addTab(pastTabs.newTab().setText(2131823408));
                    // Bolds the label of tab 0, which TabLayout selects when the first tab is
                    // added.
                    setTabTypeface(this, 0, 1);
                    // The page count comes from the tabs just added, so tabs must be added before
                    // the adapter is built.
                    this.pagerAdapter = new HistoryPagerAdapter(getSupportFragmentManager(), this.tabLayout.getTabCount());
                    this.viewPager.setAdapter(this.pagerAdapter);
                    ViewPager viewPager = this.viewPager;
                    // The limit is page count minus one; with two pages that is 1, so both pages
                    // stay created while either is shown.
                    viewPager.setOffscreenPageLimit(viewPager.getAdapter().getCount() - 1);
                    // Swipes update the tab selection through the page listener, and tab
                    // selections go to TabSelectionListener with this activity.
                    this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
                    this.tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
                    break;
                }
            case 47:
                {
                    // super.onCreate runs first, and setContentView must precede every
                    // findViewById, which would otherwise return null.
                    super.onCreate((Bundle) args[0]);
                    setContentView(2131494694);
                    this.appBar = (PaycoAppBar) findViewById(2131301510);
                    this.tabLayout = (TabLayout) findViewById(2131303299);
                    this.viewPager = (ViewPager) findViewById(2131304444);
                    this.appBar.setTitleText(getString(2131826064)).setNavigationListener(null).setTheme(2131100260, 2131100230);
                    ((ViewGroup) this.tabLayout.getChildAt(0)).setMotionEventSplittingEnabled(false);
                    TabLayout currentTabs = this.tabLayout;
                    currentTabs.addTab(currentTabs.newTab().setText(2131823394));
                    TabLayout pastTabs = this.tabLayout;
                    pastTabs.addTab(pastTabs.newTab().setText(2131823408));
                    setTabTypeface(this, 0, 1);
                    this.pagerAdapter = new HistoryPagerAdapter(getSupportFragmentManager(), this.tabLayout.getTabCount());
                    this.viewPager.setAdapter(this.pagerAdapter);
                    ViewPager viewPager = this.viewPager;
                    viewPager.setOffscreenPageLimit(viewPager.getAdapter().getCount() - 1);
                    this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
                    this.tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
                    break;
                }
            case 48:
                // Calls super first, then asks each attached current- or past-list fragment to
                // reload with 0 and two nulls; other fragments are skipped.
                super.onResume();
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof CurrentListFragment) {
                        ((CurrentListFragment) fragment).reload(0, null, null);
                        continue;
                    }
                    if (fragment instanceof PastListFragment) {
                        ((PastListFragment) fragment).reload(0, null, null);
                    }
                }
                break;
            default:
                // Unmatched selectors go to the superclass handle with the reduced selector rather
                // than the raw id.
                return super.handle(selector, args);
        }
        return createdView;
    }

    private ParcelHistoryCategoryView createCategoryView(TextView textView, String str) {
        // The dispatch result is cast; a case that returns nothing yields null, which the cast
        // passes through.
        return (ParcelHistoryCategoryView) dispatch(7723, textView, str);
    }

    /**
     * Forwards the clicked view as the only argument.
     */
    public void _lambda$setPaycoAppBar$0$com_milevo_payapp_menu_parcel_history_ParcelHistoryMainActivity(View v) {
        dispatch(23079, v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The override itself does not call super.onCreate; the dispatched case must, or Android
        // throws SuperNotCalledException.
        dispatch(176687, savedInstanceState);
    }

    @Override
    public void onResume() {
        // As with onCreate, the dispatched case is responsible for calling super.onResume.
        dispatch(169008);
    }

    public void showCategoryDialog(TextView textView, String str) {
        // Forwards the anchor TextView and type string; the selected case reads them as args[0]
        // and args[1].
        dispatch(376361, textView, str);
    }

    @Override
    public Object handle(int id, Object... args) {
        // Lets the superclass and other callers reach this class's cases by id; ids reducing to no
        // instance case return to super.handle through the default branch.
        return dispatch(id, args);
    }

    public void updateAppBar(int count) {
        // count is boxed to Integer in the args array and unboxed by the selected case.
        dispatch(153640, count);
    }
}
