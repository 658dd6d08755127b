/*
 * Runs a membership registration screen: a swipe-to-refresh list whose layout id, sub-GNB type,
 * creation, destruction, touch handling and header changes all go through one private dispatcher
 * keyed by slot numbers. The static updateList fills that list with a fresh adapter and a fading
 * footer. Creation finds the list and refresh views, adds an auto-saving description header when a
 * stored boolean setting is true, calls requestMemberships and registers a local broadcast
 * receiver that destruction unregisters. Touches pass through reflective reads of static flags and
 * window managers before InputHook records them. Preference keys, broadcast actions, class and
 * field names are built at run time by keyed per-character loops.
 */
package com.milevo.payapp.menu.payment.membership.register;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.PagerAdapter;

import com.milevo.payapp.base.BaseSwipeRefreshLayout;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import app.ui.MembershipListAdapter;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.RandomGenerator;
import app.ui.RequestParams3;
import app.ui.ActivityRouter;
import app.ui.SeedProviderT;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.MembershipRegisterDialogListener;
import app.ui.InputHook;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.AppSettings;
import app.ui.MembershipRegisterReceiver;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.MembershipRegisterRefreshListener;
import app.ui.ByteUtils4;
import app.AppResources5;
import app.ui.RegisterBank;
import app.ui.PayloadParser;
import app.ui.MembershipRegisterClickListener2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Overrides the parent's layout, sub-GNB type, lifecycle and touch hooks, and supplies a dispatch
 * method of the same shape as the parent's; slots this class does not handle fall through to the
 * parent's dispatch.
 */
public class MembershipRegisterActivity extends SubGnbActivity {
    /**
     * Assigned once in the static initializer from ReflectionHelper.decode, using two keys mixed
     * from run-time seeds.
     */
    public static final String PAGE_TAG;
    /**
     * Assigned once in the static initializer by the per-character loop there, one output code per
     * input character.
     */
    public static final String PAGE_KEY;
    public PagerAdapter pagerAdapter;
    public ListView listView;
    /**
     * Holds the auto-saving description view that creation adds as a list header when the stored
     * setting is true; it stays unset when the setting is false or missing.
     */
    public View autoSavingHeader;
    /**
     * Added to the list by one dispatcher case when non-null, and removed and set to null by
     * another; the shown code itself never assigns it a view.
     */
    public View headerView;
    /**
     * Assigned during setup from the layout's swipe refresh view; the dialog case reads it to stop
     * the refresh indicator, so that case depends on setup having run first.
     */
    public BaseSwipeRefreshLayout refreshLayout;
    /**
     * Replaced by updateList on each call; the previous footer is removed from the list before a
     * new one is inflated.
     */
    public View footerView;
    /**
     * Passed unchanged to ActivityRouter.showDialog, so the dialog sees whatever state this shared
     * object holds at that moment.
     */
    public RequestParams3 requestParams = new RequestParams3();
    /**
     * Built with a reference to this activity, so while it is registered with
     * LocalBroadcastManager it keeps the activity reachable; creation registers it and destruction
     * unregisters it.
     */
    public BroadcastReceiver receiver = new MembershipRegisterReceiver(this);

    static {
        // Each key mixes a run-time seed with a fixed constant: here ~c & seed | ~seed & d is seed
        // XOR d, because -1382727864 and 0xad953f48 are the same 32-bit value.
        int seed = SecureSeed.nextSeed();
        int firstMask = ~-1382727864 & seed | ~seed & 0xad953f48;
        // XOR with a constant; the result only matters through its low 16 bits after the cast
        // below.
        int secondMask = SeedProviderT.currentSeed() ^ 0x1f2dc961;
        int firstHash = RegisterBank.computeIntHash();
        int secondHash = RegisterBank.computeIntHash();
        // (h | m) & (~h | ~m) is h XOR m: for h = 6 and m = 3 it gives 7 & ~2 = 5, which equals 6
        // ^ 3. The casts keep the low 16 bits of each XOR as the two short keys passed to the
        // decoder.
        PAGE_TAG = ReflectionHelper.decode("", (short) ((firstHash | firstMask) & (~firstHash | ~firstMask)),
                (short) ((secondHash | secondMask) & (~secondHash | ~secondMask)));
        int thirdHash = RegisterBank.computeIntHash();
        int constant = 0x4c31669a ^ 0x82a41e41;
        // ~c & h | ~h & c is h XOR c, and the next step XORs that with the cached int, so the key
        // is thirdHash ^ constant ^ cached, cut to 16 bits.
        int mixed = ~constant & thirdHash | ~thirdHash & constant;
        int cached = SeedGenerator.getCachedInt();
        short key = (short) (~mixed & cached | ~cached & mixed);
        // The array is sized to the source text; the loop writes one code per character and
        // advances the index by one, so the index never passes the array end.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            // The strategy picked for the code both measures the character into the value that is
            // shifted and transforms the shifted value back into the stored code.
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            // Because + binds tighter than ^, the shift is table[index mod tableLength] ^ (key +
            // index), with (k & i) + (k | i) equal to k + i: for k = 5 and i = 2 that is 0 + 7 =
            // 7. The modulo wraps the table index when the text is longer than the table.
            codes[length] = strategy.transform(strategy.measure(code)
                    - (ShortTable.values[length % ShortTable.values.length] ^ (key & length) + (key | length)));
            // Adds one to length without the + operator: XOR gives the sum without carries, AND
            // shifted left gives the carries, repeated until no carry is left. From 3 (011): sum
            // 010, carry 010; sum 000, carry 100; sum 100, carry 0, so length becomes 4.
            int increment = 1;
            while (increment != 0) {
                int sum = length ^ increment;
                increment = (length & increment) << 1;
                length = sum;
            }
        }
        // The ints are used as code points, and only the first length entries form the string.
        PAGE_KEY = new String(codes, 0, length);
    }

    /**
     * Passes a fixed slot with no arguments; the dispatcher's return value is ignored.
     */
    private void addTopHeader() {
        dispatchSlot(48540);
    }

    /**
     * Casts the dispatcher result to View, so a case that returns nothing yields null here.
     */
    private View inflateAutoSavingHeader() {
        return (View) dispatchSlot(655041);
    }

    // Method bodies are routed through this switch on the remainder of the slot number.
    private Object dispatchSlot(int slot, Object... args) {
        try {
            // Stays null for the cases that do work without producing a value.
            Object result = null;
            int index = slot % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (index) {
                case 8:
                    // Returns the layout resource id boxed as Integer; getLayoutId unboxes it.
                    result = AppResources5.layout.membership_register_activity;
                    break;
                case 9:
                    result = SubGnbType.MEMBERSHIP_REGISTER;
                    break;
                case 15:
                    {
                        // Takes its context from listView, so the list must already have been
                        // found; with listView still null this line throws NullPointerException.
                        Context context = listView.getContext();
                        RequestParams3 request = requestParams;
                        MembershipRegisterDialogListener onClickListener = new MembershipRegisterDialogListener(this);
                        // The next two seeds from PcgRandom are mixed with constants into the two
                        // 16-bit keys that StringDecoder2.decode uses for the dialog message.
                        int seed = PcgRandom.nextInt();
                        // Shows a dialog built from the list's context, the shared requestParams
                        // and the decoded message, with MembershipRegisterDialogListener bound to
                        // this activity for its clicks.
                        ActivityRouter.showDialog(context, request, "",
                                StringDecoder2.decode("", (short) (~-23793 & seed | ~seed & ~0x5cf0),
                                        (short) (PcgRandom.nextInt() ^ 0xfffffa75)),
                                onClickListener);
                        // Stops the pull-to-refresh indicator once the dialog is up, so a refresh
                        // that ends here does not leave the spinner running; refreshLayout must
                        // already be assigned.
                        refreshLayout.setRefreshing(false);
                        break;
                    }
                case 16:
                    {
                        // The first argument must be an Intent or null; a call with no arguments
                        // throws ArrayIndexOutOfBoundsException and another type throws
                        // ClassCastException.
                        Intent intent = (Intent) args[0];
                        (refreshLayout = (BaseSwipeRefreshLayout) findViewById(AppResources5.id.swipeRefreshLayout))
                                .setOnRefreshListener(new MembershipRegisterRefreshListener(this));
                        // The list and refresh views are looked up by id from the current content
                        // view; if it does not hold them, findViewById returns null and the next
                        // use throws.
                        listView = (ListView) findViewById(AppResources5.id.list_membership);
                        // The setting is read with a default of false, so a missing preference
                        // leaves the auto-saving header out.
                        AppSettings settings = AppSettings.getInstance();
                        int seed = SecureSeed.nextSeed();
                        // 3857 equals 0xf11, so the key is the low 16 bits of seed XOR 0xf11.
                        short key = (short) (~3857 & seed | ~seed & 0xf11);
                        // decodes the preference key
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            // The shift is (key & index) + (key | index), which is key + index,
                            // subtracted from the measured value.
                            codes[length] = strategy.transform(strategy.measure(code) - ((key & length) + (key | length)));
                            // (n & 1) + (n | 1) equals n + 1: for 4 it is 0 + 5 = 5, and for 5 it
                            // is 1 + 5 = 6.
                            length = (length & 1) + (length | 1);
                        }
                        // The header is added only when the stored boolean under the decoded key
                        // is true.
                        if (settings.getBoolean(new String(codes, 0, length), false)) {
                            // Inflated with no parent, so the root's layout parameters are not
                            // applied until the ListView takes it as a header.
                            View view = LayoutInflater.from(this)
                                    .inflate(AppResources5.layout.membership_register_auto_saving_desc, null);
                            // The close frame inside the header gets
                            // MembershipRegisterClickListener2 bound to this activity.
                            view.findViewById(AppResources5.id.frame_close)
                                    .setOnClickListener(new MembershipRegisterClickListener2(this));
                            // Kept in autoSavingHeader so the activity still holds the view after
                            // it is handed to the list.
                            autoSavingHeader = view;
                            listView.addHeaderView(view);
                        }
                        break;
                    }
                case 20:
                    {
                        // Adds the stored header only when one exists; with headerView null the
                        // list is left unchanged.
                        View headerView = this.headerView;
                        if (headerView != null) {
                            listView.addHeaderView(headerView);
                        }
                        break;
                    }
                case 21:
                    {
                        // Builds a fresh auto-saving description view with its close listener and
                        // returns it without attaching it to the list; the caller decides where it
                        // goes.
                        View view = LayoutInflater.from(this)
                                .inflate(AppResources5.layout.membership_register_auto_saving_desc, null);
                        result = view;
                        view.findViewById(AppResources5.id.frame_close)
                                .setOnClickListener(new MembershipRegisterClickListener2(this));
                        break;
                    }
                case 22:
                    {
                        // Removes the stored header only when one exists, then clears the field,
                        // so a later add cannot put the old view back.
                        View headerView = this.headerView;
                        if (headerView != null) {
                            listView.removeHeaderView(headerView);
                        }
                        this.headerView = null;
                        break;
                    }
                case 23:
                    {
                        // super.onCreate runs first with the saved state, as Android requires of
                        // onCreate overrides, and before any views are looked up.
                        super.onCreate((Bundle) args[0]);
                        getIntent();
                        (refreshLayout = (BaseSwipeRefreshLayout) findViewById(AppResources5.id.swipeRefreshLayout))
                                .setOnRefreshListener(new MembershipRegisterRefreshListener(this));
                        listView = (ListView) findViewById(AppResources5.id.list_membership);
                        AppSettings settings = AppSettings.getInstance();
                        // 13168 equals 0x3370, so the next line makes the key the low 16 bits of
                        // seed XOR 0x3370.
                        int seed = RegisterBank.computeIntHash();
                        short key = (short) (~13168 & seed | ~seed & 0x3370);
                        // decodes the preference key
                        int[] codes = new int[""
                                .length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            // The first carry loop adds key to offset, making 2 * key, and the
                            // second adds key again, making 3 * key: for key = 5, offset goes 5,
                            // 10, 15.
                            int offset = key;
                            int carry = key;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            int addend = key;
                            while (addend != 0) {
                                int sum = offset ^ addend;
                                addend = (offset & addend) << 1;
                                offset = sum;
                            }
                            // Subtracts 3 * key + index from the measured value before
                            // transforming it back.
                            codes[length] = strategy.transform(measured - (offset + length));
                            length++;
                        }
                        if (settings.getBoolean(new String(codes, 0, length), false)) {
                            View view = LayoutInflater.from(this)
                                    .inflate(AppResources5.layout.membership_register_auto_saving_desc, null);
                            view.findViewById(AppResources5.id.frame_close)
                                    .setOnClickListener(new MembershipRegisterClickListener2(this));
                            autoSavingHeader = view;
                            listView.addHeaderView(view);
                        }
                        // Runs the membership request after the views are found and the optional
                        // header is in place, so a response can use listView.
                        requestMemberships();
                        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
                        BroadcastReceiver registeredReceiver = receiver;
                        // 19497 equals 0x4c29, so the action key is the low 16 bits of the cached
                        // int XOR 0x4c29.
                        int cached = SeedGenerator.getCachedInt();
                        short actionKey = (short) (~19497 & cached | ~cached & 0x4c29);
                        // decodes the broadcast action
                        int[] actionCodes = new int["".length()];
                        StringCursor actionCursor = new StringCursor("");
                        int actionLength = 0;
                        while (actionCursor.hasNext()) {
                            int code = actionCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            // Starts the offset at twice the key; the carry loop then adds the
                            // current index.
                            int offset = actionKey + actionKey;
                            int carry = actionLength;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            // (o & m) + (o | m) equals o + m, so this loop adds the offset, where
                            // the other loops subtract it.
                            actionCodes[actionLength] = strategy.transform((offset & measured) + (offset | measured));
                            int increment = 1;
                            while (increment != 0) {
                                int sum = actionLength ^ increment;
                                increment = (actionLength & increment) << 1;
                                actionLength = sum;
                            }
                        }
                        String action = new String(actionCodes, 0, actionLength);
                        // LocalBroadcastManager delivers only broadcasts sent within this process;
                        // the filter matches the decoded action.
                        broadcastManager.registerReceiver(registeredReceiver, new IntentFilter(action));
                        break;
                    }
                case 24:
                    // Unregisters before super.onDestroy, pairing with the registration in
                    // creation so the receiver, which holds this activity, is released.
                    LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
                    super.onDestroy();
                    break;
                case 2521:
                    {
                        // The first argument must be the MotionEvent that dispatchTouchEvent
                        // forwarded.
                        MotionEvent event = (MotionEvent) args[0];
                        // Forwards touches inside the screen margins to InputHook, whose state is read by reflection.
                        synchronized (InputHook.class) {
                            int constant = 0x5d2a4ec3 ^ 0x1e5486a6;
                            // Both masks come from fixed constants; the key is the low 16 bits of
                            // the Mersenne value XOR the mask.
                            int mask = ~-1132371447 & constant | ~constant & 0xbc816209;
                            int seed = MersenneRandom.nextInt();
                            short key = (short) (~mask & seed | ~seed & mask);
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int code = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int measured = strategy.measure(code);
                                int offset = key;
                                // The offset is key + index, built with the same carry addition,
                                // then subtracted from the measured value.
                                int carry = length;
                                while (carry != 0) {
                                    int sum = offset ^ carry;
                                    carry = (offset & carry) << 1;
                                    offset = sum;
                                }
                                codes[length] = strategy.transform(measured - offset);
                                int increment = 1;
                                while (increment != 0) {
                                    int sum = length ^ increment;
                                    increment = (length & increment) << 1;
                                    length = sum;
                                }
                            }
                            String hookClassName = new String(codes, 0, length);
                            int fieldMask = 0x2bea06e ^ 0xfd412a05;
                            int pcgSeed = PcgRandom.nextInt();
                            String hookFieldName = PayloadParser.decode("",
                                    (short) (~fieldMask & pcgSeed | ~pcgSeed & fieldMask));
                            // Stays null if the class or field lookup below fails.
                            Object firstFlag = null;
                            try {
                                // The class is resolved by its decoded name, and getDeclaredField
                                // finds a field of any access declared directly on that class.
                                Class<?> c = Class.forName(hookClassName);
                                Field field;
                                if (0 != 0) {
                                    field = c.getField(hookFieldName);
                                } else {
                                    field = c.getDeclaredField(hookFieldName);
                                }
                                // setAccessible lifts access checks, so a private field can be
                                // read; get(null) reads it as a static field.
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable e) {}
                            // Continues only while the first static AtomicBoolean is false. If the
                            // lookup failed, the cast of null passes and get() throws
                            // NullPointerException, which leaves through rethrow before
                            // super.dispatchTouchEvent runs.
                            if (!((AtomicBoolean) firstFlag).get()) {
                                // Java binds & tighter than ^, so the mask is the AND of the two
                                // ORs, XORed with the last constant.
                                int secondMask = (0x841866e | 0x24fbe904) & (~138511982 | ~620488964) ^ 0xd345af58;
                                int secondSeed = MersenneRandom.nextInt();
                                short secondKey = (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask));
                                int[] secondCodes = new int["".length()];
                                StringCursor secondCursor = new StringCursor("");
                                int secondLength = 0;
                                while (secondCursor.hasNext()) {
                                    int code = secondCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    int measured = strategy.measure(code);
                                    // (k & k) + (k | k) is k + k, so the offset starts at twice
                                    // the key before the index is added.
                                    int offset = (secondKey & secondKey) + (secondKey | secondKey);
                                    int carry = secondLength;
                                    while (carry != 0) {
                                        int sum = offset ^ carry;
                                        carry = (offset & carry) << 1;
                                        offset = sum;
                                    }
                                    // This loop adds the offset to the measured value instead of
                                    // subtracting it.
                                    secondCodes[secondLength] = strategy.transform(offset + measured);
                                    int increment = 1;
                                    while (increment != 0) {
                                        int sum = secondLength ^ increment;
                                        increment = (secondLength & increment) << 1;
                                        secondLength = sum;
                                    }
                                }
                                String secondClassName = new String(secondCodes, 0, secondLength);
                                int thirdMask = (0x1bfc0d8a | 0xe403b09e) & (~469503370 | ~-469520226);
                                int partialMask = (0x434e82be | 0x37b5cfee) & (~1129218750 | ~934662126);
                                int fourthMask = (partialMask | 0x8b04f9fc) & (~partialMask | ~-1962608132);
                                int seedA = SeedProviderT.currentSeed();
                                short keyA = (short) ((seedA | thirdMask) & (~seedA | ~thirdMask));
                                int seedB = SeedProviderT.currentSeed();
                                short keyB = (short) (~fourthMask & seedB | ~seedB & fourthMask);
                                int[] fieldCodes = new int["".length()];
                                StringCursor fieldCursor = new StringCursor("");
                                int fieldLength = 0;
                                while (fieldCursor.hasNext()) {
                                    int code = fieldCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    int measured = strategy.measure(code);
                                    // The step grows with the index times keyB, and the shift is
                                    // keyA XOR step, written as ~a & s | ~s & a.
                                    int step = fieldLength * keyB;
                                    fieldCodes[fieldLength] = strategy.transform(measured - (~keyA & step | ~step & keyA));
                                    // Advances the index by one with the (n & 1) + (n | 1) form.
                                    fieldLength = (fieldLength & 1) + (fieldLength | 1);
                                }
                                String secondFieldName = new String(fieldCodes, 0, fieldLength);
                                // Stays null when the second lookup fails, which makes the check
                                // below throw the same way as the first.
                                Object secondFlag = null;
                                try {
                                    Class<?> c = Class.forName(secondClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = c.getField(secondFieldName);
                                    } else {
                                        field = c.getDeclaredField(secondFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                // Continues only while the second static AtomicBoolean is also
                                // false.
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int windowBase = 0x1ccd49f5 ^ 0x57099b46;
                                    int windowMask = (windowBase | 0xb43b6ae9) & (~windowBase | ~-1271174423);
                                    // Two separate PcgRandom draws feed the two keys that
                                    // Sha256Util.decode takes for the window class name.
                                    short windowKey = (short) (PcgRandom.nextInt()
                                            ^ (~-1120211249 & 0x42c557a6 | ~1120229286 & 0xbd3aeecf));
                                    int windowSeed = PcgRandom.nextInt();
                                    String windowClassName = Sha256Util.decode("", windowKey,
                                            (short) ((windowSeed | windowMask) & (~windowSeed | ~windowMask)));
                                    // ByteUtils4.decodeText takes a single 16-bit key made from
                                    // RandomGenerator's seed and a constant.
                                    String windowFieldName = ByteUtils4.decodeText("",
                                            (short) (RandomGenerator.getSeedInt() ^ (0x69146f7a ^ 0x96eb8203)));
                                    // Stays null when the lookup fails, which sends control into
                                    // the branch that creates and stores a manager.
                                    Object cachedWindowManager = null;
                                    try {
                                        Class<?> c = Class.forName(windowClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = c.getField(windowFieldName);
                                        } else {
                                            field = c.getDeclaredField(windowFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedWindowManager = field.get(null);
                                    } catch (Throwable e) {}
                                    // Looks up the window manager once and stores it for later touches.
                                    if ((WindowManager) cachedWindowManager == null) {
                                        // The branch below gets a Context from a static
                                        // no-argument method, calls a one-argument method of a
                                        // context type on it with a decoded name, casts the result
                                        // to WindowManager and writes it into a static field found
                                        // by reflection.
                                        int contextMask = (0x2054bfbe | 0x2054e0a3) & (~542425022 | ~542433443);
                                        int contextSeed = SeedGenerator.getCachedInt();
                                        short contextKey = (short) (~contextMask & contextSeed | ~contextSeed & contextMask);
                                        int[] contextCodes = new int["".length()];
                                        StringCursor contextCursor = new StringCursor("");
                                        int contextLength = 0;
                                        while (contextCursor.hasNext()) {
                                            int code = contextCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int measured = strategy.measure(code);
                                            // The table index wraps with modulo, as in the static
                                            // initializer.
                                            short tableKey = ShortTable.values[contextLength % ShortTable.values.length];
                                            // total is table[index] ^ (2 * key + index), since +
                                            // binds tighter than ^; the carry loop then adds the
                                            // measured value into total.
                                            int doubledKey = contextKey + contextKey;
                                            int total = tableKey ^ (doubledKey & contextLength) + (doubledKey | contextLength);
                                            while (measured != 0) {
                                                int sum = total ^ measured;
                                                measured = (total & measured) << 1;
                                                total = sum;
                                            }
                                            contextCodes[contextLength] = strategy.transform(total);
                                            int increment = 1;
                                            while (increment != 0) {
                                                int sum = contextLength ^ increment;
                                                increment = (contextLength & increment) << 1;
                                                contextLength = sum;
                                            }
                                        }
                                        // A class that cannot be loaded throws
                                        // ClassNotFoundException here, which is not caught locally
                                        // and leaves dispatchTouchEvent through rethrow.
                                        Class<?> contextClass = Class.forName(new String(contextCodes, 0, contextLength));
                                        // Empty parameter-type and argument arrays select and call
                                        // a method that takes no arguments.
                                        Class[] noTypes = new Class[0];
                                        Object[] noArgs = new Object[0];
                                        int methodMask = (0x5aa52218 | 0x6a93873) & (~1520771608 | ~111753331) ^ 0xa3f3a909;
                                        int methodSeed = MersenneRandom.nextInt();
                                        short methodKey = (short) ((methodSeed | methodMask) & (~methodSeed | ~methodMask));
                                        int[] methodCodes = new int["".length()];
                                        StringCursor methodCursor = new StringCursor("");
                                        int methodLength = 0;
                                        while (methodCursor.hasNext()) {
                                            int code = methodCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int measured = strategy.measure(code);
                                            int offset = methodKey;
                                            // The carry loop doubles the key, and the code stored
                                            // is measured minus (2 * key + index).
                                            int carry = methodKey;
                                            while (carry != 0) {
                                                int sum = offset ^ carry;
                                                carry = (offset & carry) << 1;
                                                offset = sum;
                                            }
                                            methodCodes[methodLength] = strategy.transform(measured - (offset + methodLength));
                                            int increment = 1;
                                            while (increment != 0) {
                                                int sum = methodLength ^ increment;
                                                increment = (methodLength & increment) << 1;
                                                methodLength = sum;
                                            }
                                        }
                                        // getDeclaredMethod looks only at methods declared on that
                                        // class, and invoke with a null target works only for a
                                        // static method.
                                        Method contextGetter = contextClass.getDeclaredMethod(
                                                new String(methodCodes, 0, methodLength), noTypes);
                                        Object contextObject;
                                        try {
                                            contextGetter.setAccessible(true);
                                            contextObject = contextGetter.invoke(null, noArgs);
                                        } catch (InvocationTargetException e) {
                                            // Unwraps the reflective wrapper so the method's own
                                            // exception is the one that propagates.
                                            throw e.getCause();
                                        }
                                        Context appContext = (Context) contextObject;
                                        // A null context skips the service call and the store, so
                                        // no manager is written on this touch.
                                        if (appContext != null) {
                                            int serviceMask = 0x4d6420bd ^ 0xb29bc434;
                                            int serviceSeed = RandomGenerator.getSeedInt();
                                            String serviceName = ByteUtils4.decodeTextAlt("",
                                                    (short) ((serviceSeed | serviceMask) & (~serviceSeed | ~serviceMask)));
                                            int typeBase = 0x57b70e89 ^ 0x4064acb6;
                                            int typeMask = (typeBase | 0x17d3df81) & (~typeBase | ~399761281);
                                            int typeSeed = RegisterBank.computeIntHash();
                                            // getMethod, used below on this type, finds public
                                            // methods, inherited ones included, which matters when
                                            // the method is declared on a superclass.
                                            Class<?> contextType = Class.forName(ByteUtils2.decode("",
                                                    (short) (~typeMask & typeSeed | ~typeSeed & typeMask)));
                                            // One parameter type, decoded below, describes the
                                            // single argument the method takes.
                                            Class[] paramTypes = new Class[1];
                                            short paramKey = (short) (SecureSeed.nextSeed()
                                                    ^ (0x91d6bf5 | 0x91d4112) & (~152923125 | ~152912146));
                                            short paramOffset = (short) (SecureSeed.nextSeed()
                                                    ^ (0x75f280bd ^ 0xb753832 ^ 0x7e87b196));
                                            int[] paramCodes = new int["".length()];
                                            StringCursor paramCursor = new StringCursor("");
                                            int paramLength = 0;
                                            while (paramCursor.hasNext()) {
                                                int code = paramCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                                int measured = strategy.measure(code);
                                                int offset = paramKey;
                                                int carry = paramLength;
                                                while (carry != 0) {
                                                    int sum = offset ^ carry;
                                                    carry = (offset & carry) << 1;
                                                    offset = sum;
                                                }
                                                // shifted is measured minus (paramKey + index); the
                                                // next line adds paramOffset through the (a & b) +
                                                // (a | b) form.
                                                int shifted = measured - offset;
                                                paramCodes[paramLength] = strategy.transform((shifted & paramOffset) + (shifted | paramOffset));
                                                int increment = 1;
                                                while (increment != 0) {
                                                    int sum = paramLength ^ increment;
                                                    increment = (paramLength & increment) << 1;
                                                    paramLength = sum;
                                                }
                                            }
                                            paramTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
                                            // The decoded service name is the only argument passed
                                            // to the method.
                                            Object[] serviceArgs = {serviceName};
                                            int getterBase = ~475405001 & 0x66165d10 | ~1712741648 & 0x1c561ac9;
                                            int getterMaskA = ~2051019917 & getterBase | ~getterBase & 0x7a40148d;
                                            int getterMaskB = (0x46629dfe | 0x4662df97) & (~1180868094 | ~1180884887);
                                            int getterSeedA = SecureSeed.nextSeed();
                                            int getterSeedB = SecureSeed.nextSeed();
                                            Method serviceGetter = contextType.getMethod(StringDecoder2.decodeAlt("",
                                                    (short) (~getterMaskA & getterSeedA | ~getterSeedA & getterMaskA),
                                                    (short) (~getterMaskB & getterSeedB | ~getterSeedB & getterMaskB)), paramTypes);
                                            Object serviceObject;
                                            try {
                                                serviceGetter.setAccessible(true);
                                                // Called on appContext, so this is an instance call;
                                                // a failure inside it surfaces through the cause
                                                // unwrapping.
                                                serviceObject = serviceGetter.invoke(appContext, serviceArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            // The cast through Object fails with
                                            // ClassCastException if the call returned something
                                            // that is not a WindowManager.
                                            WindowManager windowManager = (WindowManager) (Object) serviceObject;
                                            int storeBase = 0x137f47cc ^ 0x6b718384;
                                            int storeBaseB = 0x1326b35 ^ 0x1a4f3131;
                                            int storeMask = ~461192280 & storeBaseB | ~storeBaseB & 0x1b7d3c58;
                                            short storeKey = (short) (SeedGenerator.getCachedInt()
                                                    ^ (storeBase | 0x780e8555) & (~storeBase | ~2014217557));
                                            int storeSeed = SeedGenerator.getCachedInt();
                                            short storeStep = (short) ((storeSeed | storeMask) & (~storeSeed | ~storeMask));
                                            int[] storeCodes = new int["".length()];
                                            StringCursor storeCursor = new StringCursor("");
                                            int storeLength = 0;
                                            while (storeCursor.hasNext()) {
                                                int code = storeCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                                int measured = strategy.measure(code);
                                                short tableKey = ShortTable.values[storeLength % ShortTable.values.length];
                                                // The offset is index * storeStep + storeKey, and
                                                // the subtracted shift is that offset XOR the table
                                                // value for the index.
                                                int offset = storeLength * storeStep;
                                                int carry = storeKey;
                                                while (carry != 0) {
                                                    int sum = offset ^ carry;
                                                    carry = (offset & carry) << 1;
                                                    offset = sum;
                                                }
                                                storeCodes[storeLength] = strategy.transform(measured - ((tableKey | offset) & (~tableKey | ~offset)));
                                                int increment = 1;
                                                while (increment != 0) {
                                                    int sum = storeLength ^ increment;
                                                    increment = (storeLength & increment) << 1;
                                                    storeLength = sum;
                                                }
                                            }
                                            String storeClassName = new String(storeCodes, 0, storeLength);
                                            int storeFieldMask = 0x1b119ab4 ^ 0x1b11a097;
                                            short storeFieldKey = (short) (RegisterBank.computeIntHash()
                                                    ^ (~522899746 & 0x1f2ac863 | ~522897507 & 0x1f2ad122));
                                            int storeFieldSeed = RegisterBank.computeIntHash();
                                            // ByteUtils2.decodeWithKey takes two 16-bit keys, both
                                            // mixed from RegisterBank hashes.
                                            String storeFieldName = ByteUtils2.decodeWithKey("", storeFieldKey,
                                                    (short) ((storeFieldSeed | storeFieldMask) & (~storeFieldSeed | ~storeFieldMask)));
                                            try {
                                                Class<?> c = Class.forName(storeClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = c.getField(storeFieldName);
                                                } else {
                                                    field = c.getDeclaredField(storeFieldName);
                                                }
                                                field.setAccessible(true);
                                                // Writes the manager into the static field; failures
                                                // are swallowed, leaving the field as it was.
                                                field.set(null, windowManager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int displayBase = ~39467200 & 0x7982a648 | ~2038605384 & 0x25a38c0;
                                    int displayMask = (displayBase | 0x7bd88792) & (~displayBase | ~2077788050);
                                    // The display class name is decoded by CertificateUtil from
                                    // one key mixed from SecureSeed.
                                    int displaySeed = SecureSeed.nextSeed();
                                    String displayClassName = CertificateUtil.decode("",
                                            (short) ((displaySeed | displayMask) & (~displaySeed | ~displayMask)));
                                    int displayKeyMask = ~-1854532325 & 0x6e89881c | ~1854507036 & 0x9176151b;
                                    int displayKeySeed = PcgRandom.nextInt();
                                    short displayKey = (short) ((displayKeySeed | displayKeyMask) & (~displayKeySeed | ~displayKeyMask));
                                    short displayOffset = (short) (PcgRandom.nextInt() ^ (0x10d6808 | 0xfef2dacc) & (~17655816 | ~-17638708));
                                    int[] displayCodes = new int["".length()];
                                    StringCursor displayCursor = new StringCursor("");
                                    int displayLength = 0;
                                    while (displayCursor.hasNext()) {
                                        int code = displayCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                        // total is key + index + measured; the next line adds
                                        // displayOffset through the (a & b) + (a | b) form.
                                        int total = displayKey + displayLength + strategy.measure(code);
                                        displayCodes[displayLength] = strategy.transform((total & displayOffset) + (total | displayOffset));
                                        int increment = 1;
                                        while (increment != 0) {
                                            int sum = displayLength ^ increment;
                                            increment = (displayLength & increment) << 1;
                                            displayLength = sum;
                                        }
                                    }
                                    String displayFieldName = new String(displayCodes, 0, displayLength);
                                    // Stays null when this lookup fails, in which case the bounds
                                    // check and recording are skipped.
                                    Object displayWindowManager = null;
                                    try {
                                        Class<?> c = Class.forName(displayClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = c.getField(displayFieldName);
                                        } else {
                                            field = c.getDeclaredField(displayFieldName);
                                        }
                                        field.setAccessible(true);
                                        displayWindowManager = field.get(null);
                                    } catch (Throwable e) {}
                                    // The display metrics step runs only when this window manager
                                    // is present.
                                    if ((WindowManager) displayWindowManager != null) {
                                        // A fresh DisplayMetrics is filled below with the
                                        // display's size in pixels.
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int metricsMask = (0x467e82e0 | 0xb98151f6) & (~1182696160 | ~-1182707210);
                                        int metricsSeed = SeedProviderT.currentSeed();
                                        short metricsKey = (short) ((metricsSeed | metricsMask) & (~metricsSeed | ~metricsMask));
                                        int[] metricsCodes = new int["".length()];
                                        StringCursor metricsCursor = new StringCursor("");
                                        int metricsLength = 0;
                                        while (metricsCursor.hasNext()) {
                                            int code = metricsCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            // As in the static initializer, + binds before ^, so
                                            // the shift is table[index] ^ (metricsKey + index).
                                            metricsCodes[metricsLength] = strategy.transform(strategy.measure(code)
                                                    - (ShortTable.values[metricsLength % ShortTable.values.length] ^ metricsKey + metricsLength));
                                            int increment = 1;
                                            while (increment != 0) {
                                                int sum = metricsLength ^ increment;
                                                increment = (metricsLength & increment) << 1;
                                                metricsLength = sum;
                                            }
                                        }
                                        String metricsClassName = new String(metricsCodes, 0, metricsLength);
                                        short metricsKeyA = (short) (RandomGenerator.getSeedInt()
                                                ^ (~-460208145 & 0x1b6e523c | ~460214844 & 0xe491c7ef));
                                        short metricsKeyB = (short) (RandomGenerator.getSeedInt()
                                                ^ (~-578212400 & 0x2276ae37 | ~578203191 & 0xdd892dd0));
                                        int[] metricsFieldCodes = new int["".length()];
                                        StringCursor metricsFieldCursor = new StringCursor("");
                                        int metricsFieldLength = 0;
                                        while (metricsFieldCursor.hasNext()) {
                                            int code = metricsFieldCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int measured = strategy.measure(code);
                                            int offset = metricsKeyA;
                                            int carry = metricsFieldLength;
                                            while (carry != 0) {
                                                int sum = offset ^ carry;
                                                carry = (offset & carry) << 1;
                                                offset = sum;
                                            }
                                            // (o & m) + (o | m) is o + m with o = keyA + index,
                                            // and keyB is subtracted after.
                                            metricsFieldCodes[metricsFieldLength] = strategy.transform((offset & measured) + (offset | measured) - metricsKeyB);
                                            int increment = 1;
                                            while (increment != 0) {
                                                int sum = metricsFieldLength ^ increment;
                                                increment = (metricsFieldLength & increment) << 1;
                                                metricsFieldLength = sum;
                                            }
                                        }
                                        String metricsFieldName = new String(metricsFieldCodes, 0, metricsFieldLength);
                                        // Stays null when the lookup fails; the call below then
                                        // throws NullPointerException, which leaves through
                                        // rethrow.
                                        Object metricsWindowManager = null;
                                        try {
                                            Class<?> c = Class.forName(metricsClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = c.getField(metricsFieldName);
                                            } else {
                                                field = c.getDeclaredField(metricsFieldName);
                                            }
                                            field.setAccessible(true);
                                            metricsWindowManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) metricsWindowManager).getDefaultDisplay().getMetrics(metrics);
                                        // The coordinates are cut to int, dropping any fraction.
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int marginBase = 0x64b8b7b3 ^ 0x6581b84f;
                                        // The margin comes from fixed constants and is used as a
                                        // pixel distance from each screen edge.
                                        int margin = ~20516791 & marginBase | ~marginBase & 0x1390fb7;
                                        // Strict comparisons: for a margin m and width w, x must
                                        // lie between m + 1 and w - m - 1, so a touch exactly m
                                        // pixels from an edge is not recorded; the same holds for
                                        // y and the height.
                                        if (x > margin && x < metrics.widthPixels - margin
                                                && (y > margin && y < metrics.heightPixels - margin)) {
                                            // Hands the event to InputHook inside the margins.
                                            InputHook.record(event);
                                            InputHook.record(event);
                                        }
                                    }
                                }
                            }
                        }
                        // Reached whatever the flags and margin checks decided, so the touch still
                        // goes through normal dispatch unless an earlier step threw.
                        result = super.dispatchTouchEvent(event);
                        break;
                    }
                default:
                    // The parent receives the remainder, not the original slot.
                    return super.dispatch(index, args);
            }
            return result;
        } catch (Throwable e) {
            // rethrow never returns; the throw keyword only satisfies the compiler's flow checks.
            throw rethrow(e);
        }
    }

    /**
     * Builds the list adapter and replaces the footer. A null or empty list gets an adapter built
     * with a null activity and a null list rather than the real ones.
     */
    public static void updateList(MembershipRegisterActivity activity, ArrayList list) {
        MembershipListAdapter adapter = list != null && list.size() > 0
                ? new MembershipListAdapter(activity, list) : new MembershipListAdapter(null, null);
        // Removes the previous footer first, so repeated calls do not stack footers under the
        // list.
        View oldFooter = activity.footerView;
        if (oldFooter != null) {
            activity.listView.removeFooterView(oldFooter);
        }
        activity.footerView = null;
        // A new footer is inflated on each call with no parent, so its root layout parameters are
        // left to the ListView.
        activity.footerView = LayoutInflater.from(activity).inflate(AppResources5.layout.membership_register_footer, null);
        View newFooter = activity.footerView;
        if (newFooter != null) {
            activity.listView.addFooterView(newFooter);
            View animatedFooter = activity.footerView;
            // The fade-in starts 400 ms after startAnimation is called, rather than at once.
            Animation animation = AnimationUtils.loadAnimation(activity, AppResources5.anim.fade_in_short);
            animation.setStartOffset(400L);
            animatedFooter.startAnimation(animation);
        }
        // The adapter is set after the footer is added, which ListView on older platform versions
        // requires for footers to show.
        activity.listView.setAdapter(adapter);
    }

    /**
     * Passes a fixed slot with no arguments; the result is ignored.
     */
    private void removeTopHeader() {
        dispatchSlot(618652);
    }

    /**
     * Passes a fixed slot with no arguments; creation calls this after the list and optional
     * header are ready.
     */
    public void requestMemberships() {
        dispatchSlot(873375);
    }

    @Override
    public int getLayoutId() {
        // Unboxes the dispatcher's Integer; a null result would throw NullPointerException here.
        return (Integer) dispatchSlot(218348);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Forwards the event as the only argument and unboxes the Boolean result.
        return (Boolean) dispatchSlot(851621, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Forwards the saved state, which may be null, as the first argument.
        dispatchSlot(727823, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Passes a fixed slot with no arguments.
        dispatchSlot(121324);
    }

    public void initViews(Intent intent) {
        // Forwards the intent as the first argument.
        dispatchSlot(873376, intent);
    }

    @Override
    public SubGnbType getSubGnbType() {
        // Casts the dispatcher's result to SubGnbType.
        return (SubGnbType) dispatchSlot(655029);
    }

    public Object dispatch(int slot, Object... args) {
        // Gives any caller holding the activity the same slot routing, remainder rule and parent
        // fallback as the private dispatcher.
        return dispatchSlot(slot, args);
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked ones included, is thrown as
     * it is, without wrapping and without a throws clause at the call site. The RuntimeException
     * return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
