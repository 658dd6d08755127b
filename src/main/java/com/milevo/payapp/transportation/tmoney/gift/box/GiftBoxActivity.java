/*
 * Runs the gift box screen for the transit card. onCreate takes a receive-mode flag and an item
 * count from the saved state or, failing that, from the launching intent. initViews binds the
 * views and shows one of the send and receive layouts. It runs after a permission result that
 * grants contacts access, on a new intent, and after any result for request code 202. The list
 * screens opened from here all use code 202, so returning from one rebuilds the screen. Intent and
 * bundle keys, log messages and preference keys are built at runtime by decoding encoded strings
 * with short keys derived from seed getters.
 */
package com.milevo.payapp.transportation.tmoney.gift.box;
import app.ui.Logger2;

import android.content.Intent;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Html;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.work.R;

import com.milevo.payapp.base.BaseSwipeRefreshLayout;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.ixdatro.payco.permission.Permission;
import com.milevo.payapp.transportation.tmoney.TmoneyBaseActivity;

import java.util.HashMap;
import java.util.Map;

import app.ui.ActivityLauncher;
import app.ui.ApiUrls;
import app.ui.CharCipher;
import app.ui.CharCodec;
import app.ui.CodeCipher;
import app.ui.ContactNameResolver;
import app.ui.ContactsChangeObserver;
import app.ui.ContactsPermissionCallback;
import app.ui.DateFormatUtil;
import app.ui.DisplayTermsCallback;
import app.ui.EncodedStringReader;
import app.ui.GiftBoxListCallback;
import app.ui.GiftBoxRefreshListener;
import app.ui.GiftCardClickListener;
import app.ui.GiftCardMoreClickListener;
import app.ui.GiftCardViewHolder;
import app.ui.GiftRecord;
import app.ui.GiftSendCardClickListener;
import app.ui.GiftSendCardMoreClickListener;
import app.ui.GiftStockInfo;
import app.ui.HelpButtonClickListener;
import app.ui.RequestParams3;
import app.ui.InviteButtonClickListener;
import app.ui.KeyCipher;
import app.ui.LoadingDialog;
import app.ui.OverlayClickListener;
import app.ui.PermissionRequester;
import com.cynovio.android.util.PermissionUtil;
import app.ui.Preferences;
import app.ui.ReceivedCardClickListener;
import app.ui.ReceivedCardMoreClickListener;
import app.ui.RequestParamsFactory;
import app.ui.SeedBank;
import app.ui.SeedHolder;
import app.ui.SeedProvider;
import app.ui.SeedRegistry;
import app.ui.SeedSource;
import app.ui.SeedStore;
import app.ui.SeedTable;
import app.ui.SeedVault;
import app.ui.SentCardClickListener;
import app.ui.SentCardMoreClickListener;
import app.ui.StringCipher;
import app.ui.StringFormatUtil;
import app.ui.TextCipher;
import app.ui.TmoneyApi;
import app.ui.TmoneyState;
import app.ui.TopButtonClickListener;

public class GiftBoxActivity extends TmoneyBaseActivity {

    /**
     * Filled once by the static initializer below and used as the tag for every debug log in this
     * class.
     */
    public static String logTag;

    public TextView sentCountText;
    public TextView receivedCountText;
    public LinearLayout sendLayout;
    public LinearLayout receiveLayout;
    public LinearLayout giftSectionLayout;
    public LinearLayout wishSectionLayout;
    public LinearLayout listContainer;
    public RelativeLayout overlayLayout;
    /**
     * Chooses which of receiveLayout and sendLayout initViews shows. It is saved in
     * onSaveInstanceState and passed on to every list screen opened from here.
     */
    public boolean isReceiveMode;
    /**
     * Count shown on screen and forwarded to the list screens. It defaults to 0 when read in
     * onCreate or onActivityResult, but to -1 in onNewIntent.
     */
    public int itemCount;
    public View topButton;
    public View helpButton;
    public View inviteButton;
    public BaseSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Tells onResume to start the contacts permission request. onCreate sets it, onPause sets it
     * again only while READ_CONTACTS is held, and onResume clears it after one use.
     */
    public boolean pendingContactsPermission;
    /**
     * Created anew by each initViews call and registered in onRequestPermissionsResult. It stays
     * null until initViews first runs, which onDestroy checks for.
     */
    public ContentObserver contactsObserver;
    /**
     * Loading row that setOverlayVisible inflates and inserts at the top of listContainer, found
     * again by its tag.
     */
    public View loadingView;

    // 로그 태그
    static {
        logTag = "";
        int seed = SeedTable.get();
        // (seed | C) & (~seed | ~C) equals seed ^ C, and 0xffffbed9 is -16679 as an int, so the
        // key is seed ^ -16679 cut to 16 bits. For seed 1 that gives -16680.
        short key = (short) ((seed | 0xffffbed9) & (~seed | ~-16679));
        short salt = (short) StringCipher.combine(SeedTable.get(), -20061);
        // Each encoded code unit yields at most one output char, so the source length is always
        // enough room.
        int[] codes = new int["".length()];
        EncodedStringReader reader = new EncodedStringReader("");
        int length = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            CharCodec codec = CharCodec.forChar(code);
            // Each char is mapped through its codec, lowered by CharCipher.add of the key and the
            // char's index and by the salt, then mapped back.
            codes[length] = codec.fromValue(codec.toValue(code) - CharCipher.add(key, length) - salt);
            length++;
        }
        // Only the first length slots were filled, so the String is cut to that count.
        logTag = new String(codes, 0, length);
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * 화면의 inflate 하는 layout의 resource id
     *
     * @return layout id
     */
    @Override
    public int getLayoutResId() {
        // Literal layout resource id inflated by the base activity; it must match the generated
        // resource table.
        return 2131493018;
    }

    /**
     * 현재 화면의 메뉴 이름
     *
     * @return 화면의 메뉴 이름
     */
    @Override
    public SubGnbType getGnbType() {
        return SubGnbType.TMONEY_GIFT_BOX;
    }

    // 타이틀 메뉴 없음
    @Override
    public void displayTitleMenu() {
    }

    /**
     * 화면 초기화
     *
     * @param savedInstanceState NULL 또는 null이 아닌 이전 화면 데이터
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the two 16-bit keys used to decode the debug message that logs the incoming
        // bundle.
        short logKey = (short) TextCipher.combine(SeedStore.get(), -4383);
        int logSeed = SeedStore.get();
        // ~-25593 is 0x63f8, so the second key is (0x63f8 & seed) | (~seed & ~0x63f8), which
        // equals ~(seed ^ 0x63f8).
        Logger2.debug(logTag, StringCipher.decodeShifted("", logKey, (short) (~-25593 & logSeed | ~logSeed & ~0x63f8)),
                new Object[]{savedInstanceState});

        // savedInstanceState 복원
        if (savedInstanceState != null) {
            int seed = SeedHolder.get();
            // 12708 is 0x31a4, so this is seed ^ 0x31a4 cut to 16 bits.
            short key = (short) ((seed | 0x31a4) & (~seed | ~12708));
            int[] codes = new int["".length()];
            EncodedStringReader reader = new EncodedStringReader("");
            int length = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                CharCodec codec = CharCodec.forChar(code);
                int value = codec.toValue(code);
                // x & x and x | x are both x, so this is key + key. The next line then adds the
                // index, since (a & b) + (a | b) equals a + b.
                int doubled = (key & key) + (key | key);
                int shifted = (doubled & length) + (doubled | length);
                // Adds the shifted value to the char value with the same identity. With key 3 at
                // index 2, each value is raised by 3 + 3 + 2 = 8.
                codes[length] = codec.fromValue((shifted & value) + (shifted | value));
                length++;
            }
            // Falls back to send mode when the bundle lacks the decoded key.
            isReceiveMode = savedInstanceState.getBoolean(new String(codes, 0, length), false);
            short countKey = (short) TextCipher.combine(SeedTable.get(), -1982);
            int countSeed = SeedTable.get();
            // 0xffffada8 is -21080 as an int, so the second key is countSeed ^ -21080. A missing
            // entry gives a count of 0.
            itemCount = savedInstanceState.getInt(StringCipher.decode("", countKey,
                    (short) ((countSeed | 0xffffada8) & (~countSeed | ~-21080))), 0);
        }
        // intent 복원
        else {
            Intent intent = getIntent();
            // Only one key is used here; the loop below adds it plus the index to each char
            // without a + operator.
            short key = (short) StringCipher.combine(SeedProvider.get(), -19256);
            int[] codes = new int["".length()];
            EncodedStringReader reader = new EncodedStringReader("");
            int length = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                CharCodec codec = CharCodec.forChar(code);
                int value = codec.toValue(code);
                int sum = CharCipher.add(key, length);
                // Repeated XOR and shifted AND carry compute sum + value. The loop ends once no
                // carry bits remain, with wraparound on overflow like ordinary int addition.
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                codes[length] = codec.fromValue(sum);
                // Same carry loop with step 1, so this increments length by one.
                int step = 1;
                while (step != 0) {
                    int next = length ^ step;
                    step = (length & step) << 1;
                    length = next;
                }
            }
            isReceiveMode = intent.getBooleanExtra(new String(codes, 0, length), false);
            // The count key is SeedRegistry.get() ^ 0xb45 cut to 16 bits, and the salt is
            // countSeed ^ 16539, since 0x409b is 16539.
            short countKey = (short) (SeedRegistry.get() ^ 0xb45);
            int countSeed = SeedRegistry.get();
            itemCount = intent.getIntExtra(CharCipher.decode("", countKey,
                    (short) ((countSeed | 0x409b) & (~countSeed | ~16539))), 0);
            // Logs the mode and count read from the intent; this branch is the only place they are
            // logged on entry.
            Logger2.debug(logTag, CodeCipher.decodeWithKey("", (short) StringCipher.combine(SeedProvider.get(), -20117)),
                    new Object[]{isReceiveMode, itemCount});
        }

        // Forces the first onResume after creation to request the contacts permission, whether or
        // not it is already held.
        pendingContactsPermission = true;
    }

    /**
     * @param outState 저장할 내용
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The base class saves its own state first; the two puts below add this screen's fields
        // under keys decoded here.
        super.onSaveInstanceState(outState);
        short key = (short) KeyCipher.combine(SeedHolder.get(), 20934);
        int[] codes = new int["".length()];
        EncodedStringReader reader = new EncodedStringReader("");
        int length = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            CharCodec codec = CharCodec.forChar(code);
            int value = codec.toValue(code);
            // sum starts at 2 * key and the carry loop adds key again, so the per-char shift is
            // built from 3 * key and the index.
            int sum = key + key;
            int carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes[length] = codec.fromValue(value - TextCipher.add(sum, length));
            length++;
        }
        Logger2.debug(logTag, new String(codes, 0, length), new Object[]{outState});
        // Stores the mode under a key decoded with SeedStore.get() ^ 0xffffde79. onCreate reads it
        // back with a separately built key.
        outState.putBoolean(CharCipher.decodeWithKey("", (short) (SeedStore.get() ^ 0xffffde79)), isReceiveMode);
        int seed = SeedProvider.get();
        // ~-1304 is 0x517, so the key is ~(seed ^ 0x517) cut to 16 bits.
        outState.putInt(TextCipher.decodeWithKey("", (short) (~-1304 & seed | ~seed & ~0x517)), itemCount);
    }

    @Override
    public void onNewIntent(Intent intent) {
        int seed = SeedTable.get();
        // 0xfffff509 is -2807 as an int, so this key is seed ^ -2807.
        short key = (short) ((seed | 0xfffff509) & (~seed | ~-2807));
        short salt = (short) StringCipher.combine(SeedTable.get(), -10360);
        int[] codes = new int["".length()];
        EncodedStringReader reader = new EncodedStringReader("");
        int length = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            CharCodec codec = CharCodec.forChar(code);
            int value = codec.toValue(code);
            // The first carry loop gives key + index, the second adds the char value, and the
            // identity on the next line adds the salt.
            int sum = key;
            int carry = length;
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
            codes[length] = codec.fromValue((sum & salt) + (sum | salt));
            length = CharCipher.add(length, 1);
        }
        // Only the count is refreshed from a new intent; isReceiveMode keeps its value. A missing
        // extra yields -1, which initViews shows as is.
        itemCount = intent.getIntExtra(new String(codes, 0, length), -1);
        // Rebuilds the whole screen so the new count is displayed.
        initViews(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Re-arms the permission step for the next onResume only while contacts access is still
        // granted. Otherwise the flag keeps whatever value it had.
        if (PermissionUtil.hasPermissions(this, Permission.READ_CONTACTS.getPermissions())) {
            pendingContactsPermission = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // When armed, PermissionRequester runs with a ContactsPermissionCallback bound to this
        // screen.
        if (pendingContactsPermission) {
            PermissionRequester.request(this, new ContactsPermissionCallback(this));
        }
        // Cleared in both branches, so each arming leads to at most one request.
        pendingContactsPermission = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initViews never ran, for example when the screen closed before any permission
        // result.
        if (contactsObserver != null) {
            getContentResolver().unregisterContentObserver(contactsObserver);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any result that leaves READ_CONTACTS missing closes the screen, whatever the
        // requestCode.
        if (!PermissionUtil.hasPermissions(this, Permission.READ_CONTACTS.getPermissions())) {
            finish();
            return;
        }
        initViews(this);
        // Registers the observer that the initViews call above just made, with descendant URIs
        // included, so changes under the contacts URI reach it.
        getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, contactsObserver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int logSeed = SeedSource.get();
        // 0x713e is 28990, so the log key is logSeed ^ 28990; the three callback arguments are
        // logged.
        Logger2.debug(logTag, CharCipher.decodeWithKey("", (short) (~28990 & logSeed | ~logSeed & 0x713e)),
                new Object[]{requestCode, resultCode, data});
        switch (requestCode) {
            // 리스트 갱신
            case 202:
                // Only result code 321 carries a new count; any other result for code 202 keeps
                // the count but still rebuilds the views.
                if (resultCode == 321) {
                    // XOR with 0xffffc4d3 gives the 16-bit key for the count extra's name.
                    short key = (short) (SeedVault.get() ^ 0xffffc4d3);
                    int[] codes = new int["".length()];
                    EncodedStringReader reader = new EncodedStringReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        CharCodec codec = CharCodec.forChar(code);
                        int value = codec.toValue(code);
                        codes[length] = codec.fromValue(CodeCipher.add(CodeCipher.add(key, key) + key + length, value));
                        length = CharCipher.add(length, 1);
                    }
                    // data is read here without a null check, so any caller returning 321 must
                    // attach an Intent.
                    itemCount = data.getIntExtra(new String(codes, 0, length), 0);
                }
                // Runs for every result of request 202, so the list is rebuilt after each return
                // from a list screen.
                initViews(this);
                break;
        }
    }

    public static void displayTerms(GiftBoxActivity activity) {
        // The loading dialog is shown before the request; DisplayTermsCallback receives the
        // response.
        LoadingDialog.show(activity, true);
        RequestParams3 request = new RequestParams3();
        // A fresh RequestParams3 is built per call, together with parameters from
        // RequestParamsFactory for this activity.
        TmoneyApi.request(activity, request, RequestParamsFactory.create(activity), new DisplayTermsCallback(activity));
    }

    /**
     * 로딩을 표시하는 Overlay layout의 visibility를 변경한다.
     *
     * @param show boolean
     */
    public static void setOverlayVisible(GiftBoxActivity activity, boolean show) {
        // Preference flag read under a decoded key. When true, the overlay is never shown, even if
        // show is true.
        boolean savedFlag = Preferences.getInstance()
                .getBoolean(KeyCipher.decodeWithKey("", (short) StringCipher.combine(SeedBank.get(), 28948)), false);
        Object[] args = {show, savedFlag};
        short key = (short) (SeedVault.get() ^ 0xffffb365);
        short salt = (short) TextCipher.combine(SeedVault.get(), -5612);
        int[] codes = new int["".length()];
        EncodedStringReader reader = new EncodedStringReader("");
        int length = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            CharCodec codec = CharCodec.forChar(code);
            int value = codec.toValue(code);
            codes[length] = codec.fromValue(TextCipher.add(CodeCipher.add(key, length), value) - salt);
            length++;
        }
        Logger2.debug(logTag, new String(codes, 0, length), args);

        // Example: show true with the flag false shows the overlay; show true with the flag true
        // takes the else branch and hides it.
        if (show && !savedFlag) {
            int seed = SeedRegistry.get();
            // 0x7881 is 30849, so the tag key is seed ^ 30849. The decoded tag marks the loading
            // row.
            String loadingTag = CodeCipher.decodeWithKey("", (short) (~30849 & seed | ~seed & 0x7881));
            // The tag lookup keeps repeated calls from inserting a second loading row.
            if (activity.listContainer.findViewWithTag(loadingTag) == null) {
                activity.loadingView = activity.getLayoutInflater().inflate(2131493020, null);
                activity.loadingView.setTag(loadingTag);
                // Index 0 places the loading row above any cards already in the list.
                activity.listContainer.addView(activity.loadingView, 0);
            }
            activity.overlayLayout.setVisibility(View.VISIBLE);
            activity.overlayLayout.startAnimation(AnimationUtils.loadAnimation(activity, 2130772011));
            // A new OverlayClickListener is attached each time the overlay is shown.
            activity.overlayLayout.setOnClickListener(new OverlayClickListener(activity));
        } else {
            // Removes the row that the last show call inflated, then hides the overlay with the
            // second animation.
            activity.listContainer.removeView(activity.loadingView);
            activity.overlayLayout.setVisibility(View.GONE);
            activity.overlayLayout.startAnimation(AnimationUtils.loadAnimation(activity, 2130772012));
        }
    }

    public static void openGiftSendListActivity(GiftBoxActivity activity, int extraValue) {
        // The list screen receives the mode, the count and the caller's value under three decoded
        // keys, and its result comes back as request 202.
        Intent intent = new Intent(activity, GiftSendListActivity.class);
        short key = (short) TextCipher.combine(SeedHolder.get(), 9762);
        int[] codes = new int["".length()];
        EncodedStringReader reader = new EncodedStringReader("");
        int length = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            CharCodec codec = CharCodec.forChar(code);
            int value = codec.toValue(code);
            // (key & key) + (key | key) is 2 * key, which TextCipher.add combines with the index.
            codes[length] = codec.fromValue(CharCipher.add(TextCipher.add((key & key) + (key | key), length), value));
            length++;
        }
        intent.putExtra(new String(codes, 0, length), activity.isReceiveMode);
        intent.putExtra(StringCipher.decode("", (short) TextCipher.combine(SeedBank.get(), 18042),
                (short) TextCipher.combine(SeedBank.get(), 14426)), activity.itemCount);
        int seed = SeedStore.get();
        // 0xffff9c3d is -25539 as an int, so the key is seed ^ -25539.
        short extraKey = (short) ((seed | 0xffff9c3d) & (~seed | ~-25539));
        int[] extraCodes = new int["".length()];
        EncodedStringReader extraReader = new EncodedStringReader("");
        int extraLength = 0;
        while (extraReader.hasNext()) {
            int code = extraReader.next();
            CharCodec codec = CharCodec.forChar(code);
            extraCodes[extraLength] = codec.fromValue(CodeCipher.add(extraKey + extraLength, codec.toValue(code)));
            extraLength = TextCipher.add(extraLength, 1);
        }
        intent.putExtra(new String(extraCodes, 0, extraLength), extraValue);
        // Request code 202 routes the result into onActivityResult, which refreshes this screen.
        ActivityLauncher.startForResult(activity, intent, 202);
    }

    public static void openWishSendListActivity(GiftBoxActivity activity, int extraValue) {
        Intent intent = new Intent(activity, WishSendListActivity.class);
        short key = (short) TextCipher.combine(SeedSource.get(), 12932);
        short salt = (short) StringCipher.combine(SeedSource.get(), 20076);
        int[] codes = new int["".length()];
        EncodedStringReader reader = new EncodedStringReader("");
        int length = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            CharCodec codec = CharCodec.forChar(code);
            // Each char is lowered by CodeCipher.add of key and index, then by the salt, mirroring
            // the static initializer with CodeCipher in place of CharCipher.
            codes[length] = codec.fromValue(codec.toValue(code) - CodeCipher.add(key, length) - salt);
            length++;
        }
        intent.putExtra(new String(codes, 0, length), activity.isReceiveMode);
        short countKey = (short) StringCipher.combine(SeedProvider.get(), -28008);
        int[] countCodes = new int["".length()];
        EncodedStringReader countReader = new EncodedStringReader("");
        int countLength = 0;
        while (countReader.hasNext()) {
            int code = countReader.next();
            CharCodec codec = CharCodec.forChar(code);
            int value = codec.toValue(code);
            // countKey + countKey doubles the key before it is combined with the index and the
            // char value.
            countCodes[countLength] = codec.fromValue(CharCipher.add(TextCipher.add(countKey + countKey, countLength), value));
            countLength = TextCipher.add(countLength, 1);
        }
        intent.putExtra(new String(countCodes, 0, countLength), activity.itemCount);
        // The third extra's key is decoded in one call, with a salt of SeedVault.get() ^
        // 0xffffc74c.
        intent.putExtra(StringCipher.decode("", (short) TextCipher.combine(SeedVault.get(), -10271),
                (short) (SeedVault.get() ^ 0xffffc74c)), extraValue);
        ActivityLauncher.startForResult(activity, intent, 202);
    }

    public static void openGiftReceivedListActivity(GiftBoxActivity activity, int extraValue) {
        Intent intent = new Intent(activity, GiftReceiveListActivity.class);
        int seed = SeedSource.get();
        // 0x5f65 is 24421, so this is seed ^ 24421 cut to 16 bits.
        short key = (short) (~24421 & seed | ~seed & 0x5f65);
        int[] codes = new int["".length()];
        EncodedStringReader reader = new EncodedStringReader("");
        int length = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            CharCodec codec = CharCodec.forChar(code);
            int value = codec.toValue(code);
            // The carry loop doubles the key: doubled ends as key + key.
            int doubled = key;
            int carry = key;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            codes[length] = codec.fromValue(value - (TextCipher.add(doubled, key) + length));
            // Carry loop incrementing length by one, as in onCreate.
            int step = 1;
            while (step != 0) {
                int sum = length ^ step;
                step = (length & step) << 1;
                length = sum;
            }
        }
        intent.putExtra(new String(codes, 0, length), activity.isReceiveMode);
        short countKey = (short) StringCipher.combine(SeedHolder.get(), 7513);
        int[] countCodes = new int["".length()];
        EncodedStringReader countReader = new EncodedStringReader("");
        int countLength = 0;
        while (countReader.hasNext()) {
            int code = countReader.next();
            CharCodec codec = CharCodec.forChar(code);
            countCodes[countLength] = codec.fromValue(codec.toValue(code) - TextCipher.add(countKey, countLength));
            countLength++;
        }
        intent.putExtra(new String(countCodes, 0, countLength), activity.itemCount);
        short extraKey = (short) (SeedStore.get() ^ 0xffff8c2a);
        int[] extraCodes = new int["".length()];
        EncodedStringReader extraReader = new EncodedStringReader("");
        int extraLength = 0;
        while (extraReader.hasNext()) {
            int code = extraReader.next();
            CharCodec codec = CharCodec.forChar(code);
            int value = codec.toValue(code);
            // (k & k) + (k | k) + k is 3 * k; the carry loop below then adds the char value to it.
            int sum = TextCipher.add((extraKey & extraKey) + (extraKey | extraKey) + extraKey, extraLength);
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            extraCodes[extraLength] = codec.fromValue(sum);
            extraLength = CodeCipher.add(extraLength, 1);
        }
        intent.putExtra(new String(extraCodes, 0, extraLength), extraValue);
        ActivityLauncher.startForResult(activity, intent, 202);
    }

    public static void openWishReceivedListActivity(GiftBoxActivity activity, int extraValue) {
        Intent intent = new Intent(activity, WishReceiveListActivity.class);
        // The mode key is decoded in a single call, with a salt of SeedSource.get() ^ 0x704.
        intent.putExtra(CharCipher.decode("", (short) StringCipher.combine(SeedSource.get(), 21187),
                (short) (SeedSource.get() ^ 0x704)), activity.isReceiveMode);
        int count = activity.itemCount;
        int seed = SeedProvider.get();
        // ~-29133 is 0x71cc, so the key is ~(seed ^ 0x71cc) cut to 16 bits.
        short key = (short) (~-29133 & seed | ~seed & ~0x71cc);
        int[] codes = new int["".length()];
        EncodedStringReader reader = new EncodedStringReader("");
        int length = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            CharCodec codec = CharCodec.forChar(code);
            codes[length] = codec.fromValue(codec.toValue(code) - CharCipher.add((key & key) + (key | key), length));
            length = CharCipher.add(length, 1);
        }
        intent.putExtra(new String(codes, 0, length), count);
        short extraKey = (short) StringCipher.combine(SeedStore.get(), -12674);
        short extraSalt = (short) TextCipher.combine(SeedStore.get(), -27300);
        int[] extraCodes = new int["".length()];
        EncodedStringReader extraReader = new EncodedStringReader("");
        int extraLength = 0;
        while (extraReader.hasNext()) {
            int code = extraReader.next();
            CharCodec codec = CharCodec.forChar(code);
            extraCodes[extraLength] = codec.fromValue(
                    TextCipher.add((extraKey & extraLength) + (extraKey | extraLength), codec.toValue(code)) + extraSalt);
            extraLength = CharCipher.add(extraLength, 1);
        }
        intent.putExtra(new String(extraCodes, 0, extraLength), extraValue);
        ActivityLauncher.startForResult(activity, intent, 202);
    }

    /**
     * 화면의 전반적인 view를 선언하고 처리
     */
    public static void initViews(GiftBoxActivity activity) {
        // Every field is looked up again on each call, so the fields always point at the current
        // content view.
        activity.listContainer = (LinearLayout) activity.findViewById(2131300544);
        activity.swipeRefreshLayout = (BaseSwipeRefreshLayout) activity.findViewById(2131303287);
        activity.sentCountText = (TextView) activity.findViewById(2131302099);
        activity.receivedCountText = (TextView) activity.findViewById(2131302112);
        activity.sendLayout = (LinearLayout) activity.findViewById(2131302114);
        activity.giftSectionLayout = (LinearLayout) activity.findViewById(2131304559);
        activity.wishSectionLayout = (LinearLayout) activity.findViewById(2131299358);
        activity.receiveLayout = (LinearLayout) activity.findViewById(2131302102);
        activity.overlayLayout = (RelativeLayout) activity.findViewById(2131302108);
        activity.topButton = activity.findViewById(2131299355);
        activity.helpButton = activity.findViewById(2131304558);
        activity.inviteButton = activity.findViewById(2131297703);
        // A new observer replaces the previous one on each call, and onDestroy unregisters only
        // the latest.
        activity.contactsObserver = new ContactsChangeObserver(activity, new Handler());

        activity.topButton.setOnClickListener(new TopButtonClickListener(activity));
        activity.helpButton.setOnClickListener(new HelpButtonClickListener(activity));
        activity.inviteButton.setOnClickListener(new InviteButtonClickListener(activity));

        // When TmoneyState reports the feature disabled, both sections are dimmed to 20% alpha and
        // a fixed message text is set.
        if (TmoneyState.isEnabled(activity) == false) {
            activity.giftSectionLayout.setAlpha(0.2f);
            activity.wishSectionLayout.setAlpha(0.2f);
            ((TextView) activity.findViewById(2131304557)).setText(2131825630);
        }

        // In receive mode the count goes into sentCountText and both sections are dimmed. In send
        // mode it goes into receivedCountText and the overlay is hidden.
        if (activity.isReceiveMode) {
            activity.receiveLayout.setVisibility(View.VISIBLE);
            activity.sendLayout.setVisibility(View.GONE);
            activity.sentCountText.setText(StringFormatUtil.formatCount(String.valueOf(activity.itemCount)));

            activity.giftSectionLayout.setAlpha(0.2f);
            activity.wishSectionLayout.setAlpha(0.2f);
        } else {
            activity.receiveLayout.setVisibility(View.GONE);
            activity.sendLayout.setVisibility(View.VISIBLE);
            activity.receivedCountText.setText(StringFormatUtil.formatCount(String.valueOf(activity.itemCount)));
            activity.overlayLayout.setVisibility(View.GONE);
        }

        // Each rebuild sends the terms request again and installs a new refresh listener.
        displayTerms(activity);
        activity.swipeRefreshLayout.setRefreshListener(new GiftBoxRefreshListener(activity));
    }

    /**
     * 내역 카드를 목록에 추가한다.
     */
    public static void addSentRecordCards(GiftBoxActivity activity, GiftRecord record, int count) {
        // Each card gets its own holder. A null record yields an empty card; otherwise the
        // record's name is resolved for display.
        GiftCardViewHolder holder = activity.createCardHolder();
        holder.titleText.setText(2131825661);

        //더보기 카드
        holder.moreButton.setOnClickListener(new SentCardMoreClickListener(activity));

        //빈 카드
        if (record == null) {
            holder.contentLayout.setVisibility(View.GONE);
            holder.emptyLayout.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the count's space, so empty and filled cards line
            // up.
            holder.countText.setVisibility(View.INVISIBLE);
            activity.listContainer.addView(holder.rootView);
        }
        //일반 카드
        else {
            holder.contentLayout.setVisibility(View.VISIBLE);
            holder.emptyLayout.setVisibility(View.GONE);

            holder.nameText.setText(ContactNameResolver.fromName(activity, record.name));

            holder.countText.setVisibility(View.VISIBLE);
            // The resource string is used as a format with the count and then parsed as HTML, so
            // markup in the resource is shown styled.
            holder.countText.setText(Html.fromHtml(String.format(activity.getString(2131825722), count)));

            // The amount is formatted as a string, and the date and time come from the same
            // record.date field.
            holder.amountText.setText(StringFormatUtil.formatAmount(String.valueOf(record.amount)));
            holder.dateText.setText(DateFormatUtil.formatDate(record.date));
            holder.timeText.setText(DateFormatUtil.formatTime(record.date));

            // The card's click listener holds the record it shows; the more button's listener
            // takes only the activity.
            holder.rootView.setOnClickListener(new SentCardClickListener(activity, record));
            // Cards are appended in call order, below the loading row when there is one.
            activity.listContainer.addView(holder.rootView);
        }
    }

    /**
     * 내역 카드를 목록에 추가한다.
     */
    public static void addGiftRecordCard(GiftBoxActivity activity, GiftRecord record, int count) {
        GiftCardViewHolder holder = activity.createCardHolder();
        holder.titleText.setText(2131825714);

        //더보기 카드
        holder.moreButton.setOnClickListener(new GiftCardMoreClickListener(activity));

        //빈 카드
        if (record == null) {
            holder.contentLayout.setVisibility(View.GONE);
            holder.emptyLayout.setVisibility(View.VISIBLE);
            holder.countText.setVisibility(View.INVISIBLE);
            activity.listContainer.addView(holder.rootView);
        }
        //일반 카드
        else {
            holder.contentLayout.setVisibility(View.VISIBLE);
            holder.emptyLayout.setVisibility(View.GONE);

            // This card resolves its label from the phone number rather than the name, with true
            // passed as the third argument.
            holder.nameText.setText(ContactNameResolver.fromPhoneNumber(activity, record.phoneNumber, true));
            holder.countText.setVisibility(View.VISIBLE);
            holder.countText.setText(Html.fromHtml(String.format(activity.getString(2131825722), count)));
            holder.amountText.setText(StringFormatUtil.formatAmount(String.valueOf(record.amount)));
            holder.dateText.setText(DateFormatUtil.formatDate(record.date));
            holder.timeText.setText(DateFormatUtil.formatTime(record.date));
            holder.rootView.setOnClickListener(new GiftCardClickListener(activity, record));

            activity.listContainer.addView(holder.rootView);
        }
    }

    /**
     * 내역 카드를 목록에 추가한다.
     */
    public static void addReceivedRecordCards(GiftBoxActivity activity, GiftRecord record, int count) {
        GiftCardViewHolder holder = activity.createCardHolder();
        holder.titleText.setText(2131825656);

        //더보기 카드
        holder.moreButton.setOnClickListener(new ReceivedCardMoreClickListener(activity));

        //빈 카드
        if (record == null) {
            holder.contentLayout.setVisibility(View.GONE);
            holder.emptyLayout.setVisibility(View.VISIBLE);
            holder.countText.setVisibility(View.INVISIBLE);
            activity.listContainer.addView(holder.rootView);
        }
        //일반 카드
        else {
            holder.contentLayout.setVisibility(View.VISIBLE);
            holder.emptyLayout.setVisibility(View.GONE);

            // Same card layout as the sent card, but with the received-card title and
            // received-card listeners.
            holder.nameText.setText(ContactNameResolver.fromName(activity, record.name));
            holder.countText.setVisibility(View.VISIBLE);
            holder.countText.setText(Html.fromHtml(String.format(activity.getString(2131825722), count)));
            holder.amountText.setText(StringFormatUtil.formatAmount(String.valueOf(record.amount)));
            holder.dateText.setText(DateFormatUtil.formatDate(record.date));
            holder.timeText.setText(DateFormatUtil.formatTime(record.date));
            holder.rootView.setOnClickListener(new ReceivedCardClickListener(activity, record));
            activity.listContainer.addView(holder.rootView);
        }
    }

    /**
     * 선물 재고 정보를 포함한 내역 카드를 목록에 추가한다.
     */
    public static void addGiftSendRecordCard(GiftBoxActivity activity, GiftRecord record, int receivedCount, GiftStockInfo giftStock) {
        // Holds the formatted count text for whichever of the three count cases applies.
        String blankCardText;

        GiftCardViewHolder holder = activity.createCardHolder();
        holder.titleText.setText(2131825692);

        //더보기 카드
        holder.moreButton.setOnClickListener(new GiftSendCardMoreClickListener(activity));

        //빈 카드
        if (record == null) {
            holder.contentLayout.setVisibility(View.GONE);
            holder.emptyLayout.setVisibility(View.VISIBLE);
            holder.countText.setVisibility(View.INVISIBLE);
            activity.listContainer.addView(holder.rootView);
        }
        //일반 카드
        else {
            holder.contentLayout.setVisibility(View.VISIBLE);
            holder.emptyLayout.setVisibility(View.GONE);

            holder.nameText.setText(ContactNameResolver.fromPhoneNumber(activity, record.phoneNumber, true));

            holder.countText.setVisibility(View.VISIBLE);

            // Example: receivedCount 2 with stock 3 uses the two-number format, and with stock 0
            // the one-count format on 2. With receivedCount 0 and stock 3, the stock format is
            // used.
            if (receivedCount > 0 && giftStock.count > 0) {
                blankCardText = String.format(activity.getString(2131825723), receivedCount, giftStock.count);
                holder.countText.setText(Html.fromHtml(blankCardText));
            } else if (receivedCount > 0 && giftStock.count == 0) {
                blankCardText = String.format(activity.getString(2131825722), receivedCount);
                holder.countText.setText(Html.fromHtml(blankCardText));
            } else if (receivedCount == 0 && giftStock.count > 0) {
                blankCardText = String.format(activity.getString(2131825670), giftStock.count);
                holder.countText.setText(Html.fromHtml(blankCardText));
            }

            holder.amountText.setText(StringFormatUtil.formatAmount(String.valueOf(record.amount)));
            holder.dateText.setText(DateFormatUtil.formatDate(record.date));
            holder.timeText.setText(DateFormatUtil.formatTime(record.date));

            holder.rootView.setOnClickListener(new GiftSendCardClickListener(activity, record));
            activity.listContainer.addView(holder.rootView);
        }
    }

    /**
     * 카드 생성 및 ViewHolder 초기화/할당
     */
    private GiftCardViewHolder createCardHolder() {
        // Inflated with no parent; the caller adds the view to listContainer once its content is
        // set.
        View cardView = getLayoutInflater().inflate(2131493019, null);

        // The holder starts with null and has its root and child views assigned below, so callers
        // can rely on every holder field being set.
        GiftCardViewHolder holder = new GiftCardViewHolder(null);
        holder.rootView = cardView;

        holder.titleText = (TextView) cardView.findViewById(R.id.title);
        holder.countText = (TextView) cardView.findViewById(2131304509);
        holder.nameText = (TextView) cardView.findViewById(2131301873);
        holder.amountText = (TextView) cardView.findViewById(2131296575);
        holder.dateText = (TextView) cardView.findViewById(2131299349);
        holder.timeText = (TextView) cardView.findViewById(2131299356);
        holder.moreButton = cardView.findViewById(2131300919);
        holder.contentLayout = cardView.findViewById(2131297868);
        holder.emptyLayout = cardView.findViewById(2131298521);

        return holder;
    }

    private void requestContactsPermission() {
        // Same request that onResume makes when the pending flag is set.
        PermissionRequester.request(this, new ContactsPermissionCallback(this));
    }

    /**
     * 선물함 목록 요청
     */
    private void requestGiftBoxList() {
        RequestParams3 request = new RequestParams3();
        GiftBoxListCallback callback = new GiftBoxListCallback(this);

        // The body carries one entry, whose key and value are both decoded at runtime.
        Map<String, String> requestMap = new HashMap<>();
        int seed = SeedVault.get();
        // ~-8839 is 0x2286, so the first key is ~(seed ^ 0x2286). The value is decoded with
        // TextCipher.decodeMasked.
        requestMap.put(KeyCipher.decode("", (short) (~-8839 & seed | ~seed & ~0x2286),
                (short) (SeedVault.get() ^ 0xffffdec6)), TextCipher.decodeMasked("", (short) StringCipher.combine(SeedHolder.get(), 18406)));

        // Posts to the V2 gift box list URL; GiftBoxListCallback, bound to this activity, handles
        // the response.
        request.send(this, 0, ApiUrls.PAYCO_TMONEY_URL.V2_GIFT_BOX_LIST.getURL(), requestMap, "", callback);
    }
}
