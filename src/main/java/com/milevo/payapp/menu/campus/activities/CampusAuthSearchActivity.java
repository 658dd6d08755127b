/*
 * Runs a campus search screen: it reads a parcelable list of campus beans from its launch intent,
 * turns each campus into one or more ResultInfo2 rows, and hands those rows, a
 * CampusAuthSearchAdapter and itself to a CampusAuthSearchView. Every lifecycle override and
 * callback forwards a fixed call code to dispatch, which reduces the code modulo a value mixed
 * with MersenneRandom and switches to a body; codes no case matches go to the superclass dispatch.
 * When a campus is picked, the activity either starts CampusAuthSearchResultActivity or returns
 * the campus id and name to its caller with RESULT_SELECTED. Static helpers build launch intents
 * and start the screen with a transition, and some touch events are passed to InputHook before
 * normal dispatch.
 */
package com.milevo.payapp.menu.campus.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.campus.customviews.CampusAuthSearchView;
import com.milevo.payapp.model.campus.CampusSearchResult;

import app.ui.ActionHandler2;
import app.ui.ActivityLauncher7;
import app.ui.CampusAuthSearchAdapter;
import app.ui.CampusAuthSearchWatcher;
import app.ui.CampusSearchEditorListener;
import app.ui.CampusSelectionCallback;
import app.ui.InputHook;
import app.ui.KeyDecoder;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.NameDecoder;
import app.ui.RandomGenerator;
import app.ui.ReflectionHelper;
import app.ui.ResourceIds6;
import app.ui.ResultInfo2;
import app.ui.SearchViewClickListener;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedHolder;
import app.ui.SeedProviderT;
import app.ui.SeedSource;
import app.ui.ShiftStrategy;
import app.ui.ShortDecoder;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.TextDecoder;
import app.ui.TransactionListener;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The activity is its own ActionHandler2 and CampusSelectionCallback, so the search view and
 * adapter report back into this class; each interface method, like each lifecycle override, only
 * forwards a call code to dispatch.
 */
public class CampusAuthSearchActivity extends PaycoCompatActivity implements ActionHandler2, CampusSelectionCallback {

    /**
     * The four KEY_ strings have no initializer here; the static block below assigns all four when
     * the class loads, so they hold values before any instance or static helper can read them.
     */
    public static final String KEY_FIRST;
    public static final String KEY_SECOND;
    public static final String KEY_THIRD;
    public static final String KEY_FOURTH;
    /**
     * DEFAULT_INDEX is declared but is not read anywhere in this class.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Result code set by the back and close paths, so a caller using startActivityForResult can
     * tell a dismissal apart from a pick.
     */
    public static final int RESULT_CLOSE = 100;
    /**
     * Result code set only in the pick branch that returns the campus id and name to the caller
     * instead of opening the result screen.
     */
    public static final int RESULT_SELECTED = 101;

    /**
     * Created in the creation body with a null first argument and this activity; the same object
     * is later cast to TransactionListener and given to the search view, so it must implement that
     * interface.
     */
    public RecyclerView.Adapter adapter;
    public CampusAuthSearchView searchView;
    /**
     * Filled from the launch intent; it stays null when the intent carries no list under the
     * decoded key, and then resultItems is left unset too.
     */
    public List<CampusSearchResult.CampusListBean> campusList;
    /**
     * One row per campus with no suffix list, or one row per email suffix otherwise; this list,
     * not campusList, is what the search view receives as allItems.
     */
    public List<ResultInfo2> resultItems;
    public RecyclerView recyclerView;

    // Routes the call codes of the overridden methods to their implementations.
    public Object dispatch(int i, Object... args) {
        // Every body runs inside this try so any Throwable, checked or not, can leave through
        // rethrow without being wrapped or declared.
        try {
            // The incoming code is taken modulo 0x586c8949 XOR a MersenneRandom value, so which
            // case runs depends on both the caller's fixed code and that generator; the switch
            // then picks the body.
            int callCode = i % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (callCode) {
                // Back handling: the close result is recorded before super.onBackPressed, because
                // the result must be set before the activity finishes for the caller to receive
                // it.
                case 53:
                    setResult(RESULT_CLOSE, null);
                    super.onBackPressed();
                    return null;
                // Creation body: args[0] is the saved-state Bundle; super.onCreate must run before
                // setContentView, and the layout must be set before findViewById below can find
                // the search view and list.
                case 54: {
                    Bundle bundle = (Bundle) args[0];
                    super.onCreate(bundle);
                    setContentView(ResourceIds6.layout.activity_campus_auth_search);

                    Intent intent = getIntent();
                    // The extra's key is decoded with a 16-bit key made from SecureSeed XOR a
                    // constant, plus a second short that reduces to seed XOR 0x60b2, since (s | c)
                    // & (~s | ~c) equals s ^ c.
                    short key = (short) (SecureSeed.randomInt() ^ 0x2e43);
                    int seed = SecureSeed.randomInt();
                    campusList = intent.getParcelableArrayListExtra(StringDecoder2.decode("", key, (short) ((seed | 0x60b2) & (~seed | ~24754))));
                    // Rows are built only when a list came in; a null list leaves resultItems
                    // null, which is then passed straight to the view.
                    if (campusList != null) {
                        resultItems = new ArrayList();
                        Iterator<CampusSearchResult.CampusListBean> iterator = campusList.iterator();
                        while (iterator.hasNext()) {
                            CampusSearchResult.CampusListBean next = iterator.next();
                            // A campus with a null suffix list still gets one row, with an empty
                            // suffix, so it stays searchable by name.
                            if (next.emailSuffix == null) {
                                ResultInfo2 campusAuthSearchResultInfo = new ResultInfo2(next.campusId, next.name, "");
                                resultItems.add(campusAuthSearchResultInfo);
                            } else {
                                // The step (i & 1) + (i | 1) equals i + 1, because a & b plus a |
                                // b is a + b; for i = 4 it gives 0 + 5 = 5. A campus with suffixes
                                // of two domains yields two rows sharing campusId and name; an
                                // empty suffix list yields no row at all.
                                for (int suffixIndex = 0; suffixIndex < next.emailSuffix.size(); suffixIndex = (suffixIndex & 1) + (suffixIndex | 1)) {
                                    ResultInfo2 searchResultInfo = new ResultInfo2(next.campusId, next.name, next.emailSuffix.get(suffixIndex));
                                    resultItems.add(searchResultInfo);
                                }
                            }
                        }
                    }
                    // Both views come from the layout set above; the list is given a vertical
                    // LinearLayoutManager and allowed to change size as rows come and go.
                    searchView = (CampusAuthSearchView) findViewById(ResourceIds6.id.campus_auth_search_view);
                    recyclerView = (RecyclerView) findViewById(ResourceIds6.id.campus_auth_search_recycler);
                    // The adapter starts with no data; rows reach it only later through the search
                    // view, which holds it as its listener.
                    adapter = new CampusAuthSearchAdapter(null, this);
                    recyclerView.setHasFixedSize(false);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.setAdapter(adapter);

                    // The view's fields are filled before any of its listeners is attached, so the
                    // first text change, editor action or cancel tap already sees the item list,
                    // this activity as callback and the adapter as listener.
                    CampusAuthSearchView view = searchView;
                    List<ResultInfo2> items = resultItems;
                    TransactionListener transactionListener = (TransactionListener) adapter;
                    view.allItems = items;
                    view.callback = this;
                    view.listener = transactionListener;
                    // All three listeners wrap the same view instance, so cancel taps, keyboard
                    // actions and typed text are handled by that one object's state.
                    view.cancelText.setOnClickListener(new SearchViewClickListener(view));
                    view.searchEdit.setOnEditorActionListener(new CampusSearchEditorListener(view));
                    view.searchEdit.addTextChangedListener(new CampusAuthSearchWatcher(view));
                    return null;
                }
                // Resume body only defers to the superclass; it is still routed through dispatch
                // like every other override.
                case 55:
                    super.onResume();
                    return null;
                // Touch body: the checks below run under a lock on InputHook.class, so concurrent
                // dispatch of touch events cannot interleave the reads and the static write of the
                // window manager field.
                case 2521: {
                    MotionEvent motionEvent = (MotionEvent) args[0];
                    synchronized (InputHook.class) {
                        int mask1 = ~1100335708 & 0x625f22a3 | ~1650401955 & 0x4195ca5c;
                        // Keys are 16-bit: the cast keeps the low half, so a mix of 0x12345678
                        // becomes 0x5678. The nested masks use ~a & b | ~b & a, which is a ^ b.
                        short key1 = (short) (SeedGenerator.getCachedInt() ^ (~600483496 & mask1 | ~mask1 & 0x23caa6a8));
                        short key2 = (short) (SeedGenerator.getCachedInt() ^ (0x17107512 ^ 0x171037bc));
                        // Each name is rebuilt from a StringCursor: per code point,
                        // ShiftStrategy.forCode picks a strategy, measure gives a number that is
                        // offset by keys and the position, and transform turns it back into a
                        // character. The array is sized from the source length and the String
                        // keeps only the filled count.
                        int[] decoded1 = new int["".length()];
                        StringCursor cursor1 = new StringCursor("");
                        int index1 = 0;
                        while (cursor1.hasNext()) {
                            int code = cursor1.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            // The offset here is key1 + index - key2 added to the measured value;
                            // with key1 = 10, key2 = 3 and index 2, a measure of 100 becomes 109
                            // before transform.
                            decoded1[index1] = strategy.transform(key1 + index1 + strategy.measure(code) - key2);
                            index1 = (index1 & 1) + (index1 | 1);
                        }
                        String className1 = new String(decoded1, 0, index1);
                        int mask2 = (0x575c3c0e | 0x75fee3d) & (~1465662478 | ~123727421);
                        int mask3 = ~-1342409884 & mask2 | ~mask2 & 0xaffc7364;
                        int seed1 = SeedProviderT.getSeed();
                        short key3 = (short) (~mask3 & seed1 | ~seed1 & mask3);
                        int[] decoded2 = new int["".length()];
                        StringCursor cursor2 = new StringCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int code = cursor2.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            // Here the offset is subtracted: with key3 = 5 at index 4, a measure
                            // of 100 becomes 100 - 9 = 91.
                            decoded2[index2] = strategy.transform(strategy.measure(code) - (key3 + index2));
                            index2++;
                        }
                        String fieldName1 = new String(decoded2, 0, index2);
                        // The class and field names decoded above locate a static field that is
                        // read with getDeclaredField after making it accessible; the value is then
                        // treated as an AtomicBoolean gate.
                        Object flag1 = null;
                        try {
                            Class<?> cls = Class.forName(className1);
                            Field field = null != null ? cls.getField(fieldName1) : cls.getDeclaredField(fieldName1);
                            field.setAccessible(true);
                            flag1 = field.get(null);
                        } catch (Throwable th) {
                        }
                        // The rest of the touch checks run only while this first flag is false; if
                        // it is true, the event goes straight to the superclass.
                        if (!((AtomicBoolean) flag1).get()) {
                            int mask4 = (0x5ac709b1 | 0x76d9cce9) & (~1522993585 | ~1993985257);
                            int mask5 = ~740214431 & mask4 | ~mask4 & 0x2c1ec69f;
                            int seed2 = SecureSeed.randomInt();
                            String className2 = ShortDecoder.decode("", (short) ((seed2 | mask5) & (~seed2 | ~mask5)));
                            // A second static AtomicBoolean is located the same way; both flags
                            // must be false for the window manager steps to run.
                            short key4 = (short) (KeyTable.getIntValue() ^ (0x56498325 ^ 0x5649b96f));
                            int[] decoded3 = new int["".length()];
                            StringCursor cursor3 = new StringCursor("");
                            int index3 = 0;
                            while (cursor3.hasNext()) {
                                int code = cursor3.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int measure = strategy.measure(code);
                                // (k & k) + (k | k) is k + k, so the sum starts at twice key4; for
                                // key4 = 7 it is 14.
                                int sum = (key4 & key4) + (key4 | key4);
                                int carry = index3;
                                // This loop adds carry into sum with XOR and shifted AND. For sum
                                // 5 and carry 3: 5 ^ 3 = 6, carry 2; 6 ^ 2 = 4, carry 4; 4 ^ 4 =
                                // 0, carry 8; 0 ^ 8 = 8, carry 0, giving 8 = 5 + 3.
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                decoded3[index3] = strategy.transform(sum + measure);
                                int step = 1;
                                // Same add loop with a step of 1, so index3 advances by exactly
                                // one per character, e.g. 3 becomes 4.
                                while (step != 0) {
                                    int next = index3 ^ step;
                                    step = (index3 & step) << 1;
                                    index3 = next;
                                }
                            }
                            String fieldName2 = new String(decoded3, 0, index3);
                            Object flag2 = null;
                            try {
                                Class<?> cls = Class.forName(className2);
                                Field field = null != null ? cls.getField(fieldName2) : cls.getDeclaredField(fieldName2);
                                field.setAccessible(true);
                                flag2 = field.get(null);
                            } catch (Throwable th) {
                            }
                            // Past both gates, a third static field is read and treated as a
                            // WindowManager; when it is null the code builds one and stores it
                            // before the display check below.
                            if (!((AtomicBoolean) flag2).get()) {
                                int mask6 = ~378960118 & 0x37623c69 | ~929184873 & 0x169678f6;
                                int mask7 = ~569665627 & mask6 | ~mask6 & 0x21f4685b;
                                int mask8 = ~1478765932 & 0x58243629 | ~1478768169 & 0x58242d6c;
                                int seed3 = SecureSeed.randomInt();
                                short key5 = (short) (~mask7 & seed3 | ~seed3 & mask7);
                                int seed4 = SecureSeed.randomInt();
                                short key6 = (short) (~mask8 & seed4 | ~seed4 & mask8);
                                int[] decoded4 = new int["".length()];
                                StringCursor cursor4 = new StringCursor("");
                                int index4 = 0;
                                while (cursor4.hasNext()) {
                                    int code = cursor4.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    int measure = strategy.measure(code);
                                    // The offset is the position times key6, XORed with key5,
                                    // since (p | k) & (~p | ~k) equals p ^ k; with index 2, key6 =
                                    // 3 and key5 = 1 it is 6 ^ 1 = 7.
                                    int product = index4 * key6;
                                    decoded4[index4] = strategy.transform(measure - ((product | key5) & (~product | ~key5)));
                                    int step = 1;
                                    while (step != 0) {
                                        int next = index4 ^ step;
                                        step = (index4 & step) << 1;
                                        index4 = next;
                                    }
                                }
                                String className3 = new String(decoded4, 0, index4);
                                int mask9 = (0x5dff6d62 | 0x27c811df) & (~1577020770 | ~667423199);
                                int mask10 = ~2078443930 & 0x1d84e9ae | ~495249838 & 0x7be2899a;
                                int mask11 = ~1717980207 & mask10 | ~mask10 & 0x66664c2f;
                                short key7 = (short) (SeedSource.getSeed() ^ (mask9 | 0x7a372da5) & (~mask9 | ~2050436517));
                                int seed5 = SeedSource.getSeed();
                                short key8 = (short) ((seed5 | mask11) & (~seed5 | ~mask11));
                                int[] decoded5 = new int["".length()];
                                StringCursor cursor5 = new StringCursor("");
                                int index5 = 0;
                                while (cursor5.hasNext()) {
                                    int code = cursor5.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    // (key7 & i) + (key7 | i) is key7 + i, so the measure loses
                                    // key7 + index + key8; with key7 = 4, key8 = 2 at index 3 that
                                    // is 9.
                                    decoded5[index5] = strategy.transform(strategy.measure(code) - ((key7 & index5) + (key7 | index5)) - key8);
                                    int step = 1;
                                    while (step != 0) {
                                        int next = index5 ^ step;
                                        step = (index5 & step) << 1;
                                        index5 = next;
                                    }
                                }
                                String fieldName3 = new String(decoded5, 0, index5);
                                Object windowManager1 = null;
                                try {
                                    Class<?> cls = Class.forName(className3);
                                    Field field = null != null ? cls.getField(fieldName3) : cls.getDeclaredField(fieldName3);
                                    field.setAccessible(true);
                                    windowManager1 = field.get(null);
                                } catch (Throwable th) {
                                }
                                // Lazy creation: only a null field leads to the Context and
                                // service lookup, so later touches reuse the stored manager.
                                if ((WindowManager) windowManager1 == null) {
                                    int mask12 = 0x26534f45 ^ 0xd55beeb;
                                    // The provider class name comes from NameDecoder; the method
                                    // on it is found with no parameter types and invoked
                                    // statically with no arguments, and its result is cast to
                                    // Context.
                                    Class<?> providerClass = Class.forName(NameDecoder.decode("",
                                            (short) (KeyTable.getIntValue() ^ (~721868306 & mask12 | ~mask12 & 0x2b06d612))));
                                    Class<?>[] noParameters = new Class[0];
                                    Object[] noArguments = new Object[0];
                                    int mask13 = (0x33b4932d | 0x757765dc) & (~867472173 | ~1970759132);
                                    short key9 = (short) (SeedSource.getSeed() ^ (mask13 | 0x46c3d3e7) & (~mask13 | ~1187238887));
                                    int[] decoded6 = new int["".length()];
                                    StringCursor cursor6 = new StringCursor("");
                                    int index6 = 0;
                                    while (cursor6.hasNext()) {
                                        int code = cursor6.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                        int measure = strategy.measure(code);
                                        // Each character also XORs in a ShortTable entry chosen by
                                        // index modulo the table length, so the table repeats for
                                        // names longer than it; the key term adds 2 * key9 +
                                        // index.
                                        decoded6[index6] = strategy.transform((ShortTable.values[index6 % ShortTable.values.length]
                                                ^ (key9 & key9) + (key9 | key9) + index6) + measure);
                                        index6++;
                                    }
                                    Method declaredMethod = providerClass.getDeclaredMethod(new String(decoded6, 0, index6), noParameters);
                                    Object provided;
                                    try {
                                        declaredMethod.setAccessible(true);
                                        provided = declaredMethod.invoke(null, noArguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) provided;
                                    // With no Context the store is skipped, and the display check
                                    // below reads whatever the second window manager field holds.
                                    if (context != null) {
                                        int mask14 = ~1156534789 & 0x7e7c34e7 | ~2122069223 & 0x44ef5205;
                                        short key10 = (short) (RandomGenerator.getSeedInt() ^ (mask14 | 0xc56c9b8f) & (~mask14 | ~-982738033));
                                        int[] decoded7 = new int["".length()];
                                        StringCursor cursor7 = new StringCursor("");
                                        int index7 = 0;
                                        while (cursor7.hasNext()) {
                                            int code = cursor7.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int measure = strategy.measure(code);
                                            // sum and carry both start at key10, so the loop
                                            // yields 2 * key10; each measure then loses 2 * key10
                                            // + index.
                                            int sum = key10;
                                            int carry = key10;
                                            while (carry != 0) {
                                                int next = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = next;
                                            }
                                            decoded7[index7] = strategy.transform(measure - (sum + index7));
                                            index7 = (index7 & 1) + (index7 | 1);
                                        }
                                        // This decoded string is the single argument passed to the
                                        // method looked up on the Context below.
                                        String stringArgument = new String(decoded7, 0, index7);
                                        int mask15 = (0x197053ad | 0x4ec10ca) & (~426791853 | ~82579658);
                                        short key11 = (short) (MersenneRandom.nextInt() ^ (~-496779564 & mask15 | ~mask15 & 0xe263bed4));
                                        int[] decoded8 = new int["".length()];
                                        StringCursor cursor8 = new StringCursor("");
                                        int index8 = 0;
                                        while (cursor8.hasNext()) {
                                            int code = cursor8.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int measure = strategy.measure(code);
                                            int shifted = key11 + index8;
                                            // (a & b) + (a | b) is a + b, so the character becomes
                                            // measure + key11 + index; for key11 = 2 at index 5 a
                                            // measure of 100 becomes 107.
                                            decoded8[index8] = strategy.transform((shifted & measure) + (shifted | measure));
                                            index8 = (index8 & 1) + (index8 | 1);
                                        }
                                        Class<?> targetClass = Class.forName(new String(decoded8, 0, index8));
                                        Class<?>[] parameterTypes = new Class[1];
                                        short key12 = (short) (SeedProviderT.getSeed()
                                                ^ (0x7239c14d | 0x8dc62171) & (~1916387661 | ~-1916395151));
                                        int[] decoded9 = new int["".length()];
                                        StringCursor cursor9 = new StringCursor("");
                                        int index9 = 0;
                                        while (cursor9.hasNext()) {
                                            int code = cursor9.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int measure = strategy.measure(code);
                                            // doubled is 2 * key12, tripled 3 * key12, and shifted
                                            // adds the position; for key12 = 4 at index 2 they are
                                            // 8, 12 and 14, and the measure is raised by 14.
                                            int doubled = (key12 & key12) + (key12 | key12);
                                            int tripled = (doubled & key12) + (doubled | key12);
                                            int shifted = (tripled & index9) + (tripled | index9);
                                            decoded9[index9] = strategy.transform((shifted & measure) + (shifted | measure));
                                            index9++;
                                        }
                                        // The one parameter type is resolved by name, so getMethod
                                        // finds a public method taking exactly one argument of
                                        // that type on the decoded target class.
                                        parameterTypes[0] = Class.forName(new String(decoded9, 0, index9));
                                        Object[] methodArguments = {stringArgument};
                                        int mask16 = ~-1164756534 & 0x456cd75c | ~1164760924 & 0xba9339ca;
                                        int mask17 = ~-2138658758 & 0x7f794568 | ~2138654056 & 0x8086a83a;
                                        int seed6 = MersenneRandom.nextInt();
                                        short key13 = (short) (~mask16 & seed6 | ~seed6 & mask16);
                                        int seed7 = MersenneRandom.nextInt();
                                        short key14 = (short) ((seed7 | mask17) & (~seed7 | ~mask17));
                                        int[] decoded10 = new int["".length()];
                                        StringCursor cursor10 = new StringCursor("");
                                        int index10 = 0;
                                        while (cursor10.hasNext()) {
                                            int code = cursor10.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int measure = strategy.measure(code);
                                            // Each character is measure minus (key13 + index) plus
                                            // key14, the add being done by the carry loop; with
                                            // key13 = 6, key14 = 2 at index 1 a measure of 100
                                            // becomes 95.
                                            int sum = key13;
                                            int carry = index10;
                                            while (carry != 0) {
                                                int next = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = next;
                                            }
                                            int difference = measure - sum;
                                            int addend = key14;
                                            while (addend != 0) {
                                                int next = difference ^ addend;
                                                addend = (difference & addend) << 1;
                                                difference = next;
                                            }
                                            decoded10[index10] = strategy.transform(difference);
                                            index10 = (index10 & 1) + (index10 | 1);
                                        }
                                        Method method = targetClass.getMethod(new String(decoded10, 0, index10), parameterTypes);
                                        Object result;
                                        try {
                                            method.setAccessible(true);
                                            // The method runs on the Context from the provider
                                            // with the decoded string, and its return value is
                                            // expected to be a WindowManager; a different type
                                            // fails at the cast below.
                                            result = method.invoke(context, methodArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager windowManager = (WindowManager) result;
                                        int mask18 = 0x35ef9c3a ^ 0x40e41685;
                                        int mask19 = ~-1963701195 & mask18 | ~mask18 & 0x8af44c35;
                                        int mask20 = ~-1677977205 & 0x6403e77e | ~1677977470 & 0x9bfc198b;
                                        int seed8 = SeedProviderT.getSeed();
                                        short key15 = (short) ((seed8 | mask19) & (~seed8 | ~mask19));
                                        int seed9 = SeedProviderT.getSeed();
                                        short key16 = (short) ((seed9 | mask20) & (~seed9 | ~mask20));
                                        int[] decoded11 = new int["".length()];
                                        StringCursor cursor11 = new StringCursor("");
                                        int index11 = 0;
                                        while (cursor11.hasNext()) {
                                            int code = cursor11.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int measure = strategy.measure(code);
                                            int product = index11 * key16;
                                            // The position times key16 is XORed with key15 and the
                                            // measure is then added by the carry loop; index 0
                                            // gives just key15 + measure.
                                            int sum = ~key15 & product | ~product & key15;
                                            while (measure != 0) {
                                                int next = sum ^ measure;
                                                measure = (sum & measure) << 1;
                                                sum = next;
                                            }
                                            decoded11[index11] = strategy.transform(sum);
                                            index11++;
                                        }
                                        String className4 = new String(decoded11, 0, index11);
                                        int mask21 = ~1033133837 & 0x3d947e0e | ~1033141774 & 0x3d945f0d;
                                        int mask22 = 0x373587b6 ^ 0x37359ec7;
                                        int seed10 = KeyTable.getIntValue();
                                        int seed11 = KeyTable.getIntValue();
                                        // The field name uses TextDecoder.decodeVariant with two
                                        // shorts, each an XOR of a KeyTable value with a mask.
                                        String fieldName4 = TextDecoder.decodeVariant("", (short) ((seed10 | mask21) & (~seed10 | ~mask21)),
                                                (short) (~mask22 & seed11 | ~seed11 & mask22));
                                        try {
                                            Class<?> cls = Class.forName(className4);
                                            Field field = null != null ? cls.getField(fieldName4) : cls.getDeclaredField(fieldName4);
                                            field.setAccessible(true);
                                            // The new manager is written into a static field with
                                            // a null target, so it is shared across instances and
                                            // found by later lookups.
                                            field.set(null, windowManager);
                                        } catch (Throwable th) {
                                        }
                                    }
                                }
                                // Independent of the branch above, another static field is read as
                                // a WindowManager; only when it is non-null does the touch go
                                // through the edge test.
                                int mask23 = 0x7655f86a ^ 0x75def9c9 ^ 0xfc74d69c;
                                int mask24 = ~-1713709923 & 0x662565cc | ~1713726924 & 0x99dadc9d;
                                int seed12 = SeedHolder.getSeed();
                                String className5 = KeyDecoder.decode("", (short) (~mask23 & seed12 | ~seed12 & mask23),
                                        (short) (SeedHolder.getSeed() ^ mask24));
                                int mask25 = 0x2a5ed180 ^ 0x2a5eb14f;
                                int seed13 = SeedSource.getSeed();
                                short key17 = (short) (~mask25 & seed13 | ~seed13 & mask25);
                                int[] decoded12 = new int["".length()];
                                StringCursor cursor12 = new StringCursor("");
                                int index12 = 0;
                                while (cursor12.hasNext()) {
                                    int code = cursor12.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    decoded12[index12] = strategy.transform(strategy.measure(code) - (key17 ^ index12));
                                    index12++;
                                }
                                String fieldName5 = new String(decoded12, 0, index12);
                                Object windowManager2 = null;
                                try {
                                    Class<?> cls = Class.forName(className5);
                                    Field field = null != null ? cls.getField(fieldName5) : cls.getDeclaredField(fieldName5);
                                    field.setAccessible(true);
                                    windowManager2 = field.get(null);
                                } catch (Throwable th) {
                                }
                                if ((WindowManager) windowManager2 != null) {
                                    // The metrics object is filled by getMetrics below on a window
                                    // manager from yet another static field, giving the display
                                    // size in pixels for the margin test.
                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                    int mask26 = ~1253906971 & 0x6b4628de | ~1799760094 & 0x4abd1a1b;
                                    int mask27 = 0x52aadb42 ^ 0x26f14690;
                                    int mask28 = (mask27 | 0x8ba45201) & (~mask27 | ~-1952165375);
                                    short key18 = (short) (RandomGenerator.getSeedInt() ^ (~-570124648 & mask26 | ~mask26 & 0xde049698));
                                    int seed14 = RandomGenerator.getSeedInt();
                                    String className6 = ReflectionHelper.decode("", key18, (short) ((seed14 | mask28) & (~seed14 | ~mask28)));
                                    int mask29 = (0x77a82b77 | 0xf8d9eac) & (~2007509879 | ~260939436);
                                    int mask30 = ~2015751226 & mask29 | ~mask29 & 0x7825ec3a;
                                    int seed15 = KeyTable.getIntValue();
                                    short key19 = (short) (~mask30 & seed15 | ~seed15 & mask30);
                                    int[] decoded13 = new int["".length()];
                                    StringCursor cursor13 = new StringCursor("");
                                    int index13 = 0;
                                    while (cursor13.hasNext()) {
                                        int code = cursor13.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                        int measure = strategy.measure(code);
                                        // Like the earlier table use, the entry cycles with index
                                        // modulo table length; it is XORed with key19 + index and
                                        // the result subtracted from the measure.
                                        short tableValue = ShortTable.values[index13 % ShortTable.values.length];
                                        int sum = key19;
                                        int carry = index13;
                                        while (carry != 0) {
                                            int next = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = next;
                                        }
                                        decoded13[index13] = strategy.transform(measure - (~sum & tableValue | ~tableValue & sum));
                                        index13++;
                                    }
                                    String fieldName6 = new String(decoded13, 0, index13);
                                    Object windowManager3 = null;
                                    try {
                                        Class<?> cls = Class.forName(className6);
                                        Field field = null != null ? cls.getField(fieldName6) : cls.getDeclaredField(fieldName6);
                                        field.setAccessible(true);
                                        windowManager3 = field.get(null);
                                    } catch (Throwable th) {
                                    }
                                    ((WindowManager) windowManager3).getDefaultDisplay().getMetrics(displayMetrics);
                                    // Coordinates are truncated to whole pixels before the
                                    // comparison, so 74.9 counts as 74.
                                    int x = (int) motionEvent.getX();
                                    int y = (int) motionEvent.getY();
                                    // The margin reduces to 0x3fa9 ^ 0x3fe2, which is 75 pixels;
                                    // on a 1080 by 1920 display only touches with x from 76 to
                                    // 1004 and y from 76 to 1844 pass to InputHook.
                                    int margin = (0x256c3fa9 | 0x256c3fe2) & (~627851177 | ~627851234);
                                    // Only touches away from the screen edges are passed to the input hook.
                                    if (x > margin && x < displayMetrics.widthPixels - margin
                                            && (y > margin && y < displayMetrics.heightPixels - margin)) {
                                        InputHook.record(motionEvent);
                                        InputHook.record(motionEvent);
                                    }
                                }
                            }
                        }
                    }
                    // Whatever the gates decide, the event then goes through normal dispatch and
                    // the superclass's boolean is returned boxed, which dispatchTouchEvent
                    // unboxes.
                    return Boolean.valueOf(super.dispatchTouchEvent(motionEvent));
                }
                // Close body: it records RESULT_CLOSE and calls finish(), which goes back through
                // the overridden finish and so into dispatch again.
                case 2914:
                    setResult(RESULT_CLOSE, null);
                    finish();
                    return null;
                // Finish body: the superclass finishes first, then the exit transition is applied
                // to this activity.
                case 2967:
                    super.finish();
                    ActivityLauncher7.applyFinishTransition(this);
                    return null;
                // Pick body: args hold the campus id as Integer, then the name and email suffix as
                // Strings, in the order onCampusSelected boxes them.
                case 7040: {
                    int campusId = (Integer) args[0];
                    String campusName = (String) args[1];
                    String emailSuffix = (String) args[2];
                    Intent intent = getIntent();
                    int seed1 = KeyTable.getIntValue();
                    // The mode is an int extra read with a default of -1, so an intent without it
                    // takes the result branch below; only a stored 0 opens the result screen.
                    if (intent.getIntExtra(KeyDecoder.decode("", (short) ((seed1 | 0x5857) & (~seed1 | ~22615))), -1) == 0) {
                        // The result screen's intent carries all three picked values; emailSuffix
                        // is used only in this branch.
                        Intent startIntent = CampusAuthSearchResultActivity.newIntent(this, campusId, campusName, emailSuffix);
                        int seed2 = MersenneRandom.nextInt();
                        short key1 = (short) ((seed2 | 0xfffff877) & (~seed2 | ~-1929));
                        int[] decoded1 = new int["".length()];
                        StringCursor cursor1 = new StringCursor("");
                        int index1 = 0;
                        while (cursor1.hasNext()) {
                            int code = cursor1.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measure = strategy.measure(code);
                            // sum starts at 2 * key1 and the loop adds key1 again, giving 3 *
                            // key1; with key1 = 2 at index 1 the measure loses 7.
                            int sum = key1 + key1;
                            int carry = key1;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            decoded1[index1] = strategy.transform(measure - ((sum & index1) + (sum | index1)));
                            index1 = (index1 & 1) + (index1 | 1);
                        }
                        Class<?> targetClass = Class.forName(new String(decoded1, 0, index1));
                        Class<?>[] parameterTypes = new Class[1];
                        int seed3 = RandomGenerator.getSeedInt();
                        short key2 = (short) ((seed3 | 0xffff976d) & (~seed3 | ~-26771));
                        int[] decoded2 = new int["".length()];
                        StringCursor cursor2 = new StringCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int code = cursor2.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measure = strategy.measure(code);
                            int sum = key2;
                            int carry = key2;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            // shifted is 2 * key2 + index and the measure is added by the carry
                            // loop; with key2 = 3 at index 2 a measure of 100 becomes 108.
                            int shifted = (sum & index2) + (sum | index2);
                            while (measure != 0) {
                                int next = shifted ^ measure;
                                measure = (shifted & measure) << 1;
                                shifted = next;
                            }
                            decoded2[index2] = strategy.transform(shifted);
                            index2 = (index2 & 1) + (index2 | 1);
                        }
                        parameterTypes[0] = Class.forName(new String(decoded2, 0, index2));
                        Object[] methodArguments = {startIntent};
                        short key3 = (short) (MersenneRandom.nextInt() ^ 0xffffe969);
                        short key4 = (short) (MersenneRandom.nextInt() ^ 0xffffd5d9);
                        int[] decoded3 = new int["".length()];
                        StringCursor cursor3 = new StringCursor("");
                        int index3 = 0;
                        while (cursor3.hasNext()) {
                            int code = cursor3.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            // Each character loses index * key4 XOR key3; at index 0 the offset is
                            // just key3.
                            decoded3[index3] = strategy.transform(strategy.measure(code) - (index3 * key4 ^ key3));
                            index3 = (index3 & 1) + (index3 | 1);
                        }
                        Method method = targetClass.getMethod(new String(decoded3, 0, index3), parameterTypes);
                        try {
                            method.setAccessible(true);
                            // The looked-up method is called on this activity with the new intent
                            // as its only argument, and its return value is ignored.
                            method.invoke(this, methodArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The transition is applied after the launch call and this screen
                        // finishes, so the back stack does not keep the search screen.
                        ActivityLauncher7.applyActivityTransition((Activity) this);
                        finish();
                        return null;
                    } else {
                        // Result branch: the id and name go back under two decoded keys; the email
                        // suffix is not returned.
                        Intent resultIntent = new Intent();
                        int seed2 = KeyTable.getIntValue();
                        short key1 = (short) (~16475 & seed2 | ~seed2 & 0x405b);
                        int seed3 = KeyTable.getIntValue();
                        short key2 = (short) (~11309 & seed3 | ~seed3 & 0x2c2d);
                        int[] decoded1 = new int["".length()];
                        StringCursor cursor1 = new StringCursor("");
                        int index1 = 0;
                        while (cursor1.hasNext()) {
                            int code = cursor1.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            // The offset is key1 + index + key2 taken off the measure; with key1 =
                            // 5, key2 = 1 at index 2 that is 8.
                            decoded1[index1] = strategy.transform(strategy.measure(code) - (key1 + index1) - key2);
                            int step = 1;
                            while (step != 0) {
                                int next = index1 ^ step;
                                step = (index1 & step) << 1;
                                index1 = next;
                            }
                        }
                        resultIntent.putExtra(new String(decoded1, 0, index1), campusId);
                        int seed4 = SecureSeed.randomInt();
                        short key3 = (short) (~7510 & seed4 | ~seed4 & 0x1d56);
                        int[] decoded2 = new int["".length()];
                        StringCursor cursor2 = new StringCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int code = cursor2.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measure = strategy.measure(code);
                            // mixed is index XOR key3, added to the measure; for key3 = 6 at index
                            // 3, mixed is 5 and a measure of 100 becomes 105.
                            int mixed = ~index2 & key3 | ~key3 & index2;
                            decoded2[index2] = strategy.transform((mixed & measure) + (mixed | measure));
                            index2 = (index2 & 1) + (index2 | 1);
                        }
                        resultIntent.putExtra(new String(decoded2, 0, index2), campusName);
                        // The result is set before finish so the caller's onActivityResult
                        // receives RESULT_SELECTED with the id and name.
                        setResult(RESULT_SELECTED, resultIntent);
                        finish();
                        return null;
                    }
                }
                default:
                    // Codes matching no case go to the superclass dispatch with the reduced code,
                    // not the original one.
                    return super.dispatch(callCode, args);
            }
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw here only tells the compiler the path ends.
            throw rethrow(thrown);
        }
    }

    static {
        // Class setup: the four KEY_ values are decoded once here, each with keys mixed from a
        // different seed source, so they are fixed for the life of the loaded class.
        short key1 = (short) (RandomGenerator.getSeedInt() ^ (0x10b7bc9e ^ 0xef486268));
        int[] decoded1 = new int["".length()];
        StringCursor cursor1 = new StringCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int measure = strategy.measure(code);
            // Both sum and carry start at key1, so the loop gives 2 * key1; each character is
            // measure minus (2 * key1 + index).
            int sum = key1;
            int carry = key1;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            decoded1[index1] = strategy.transform(measure - ((sum & index1) + (sum | index1)));
            index1++;
        }
        KEY_FIRST = new String(decoded1, 0, index1);
        short key2 = (short) (RandomGenerator.getSeedInt() ^ (0x3859edbb | 0xc7a62964) & (~945417659 | ~-945411740));
        int[] decoded2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int measure = strategy.measure(code);
            // The carry loop adds the position to key2, and that total is added to the measure; at
            // index 0 it is key2 + measure.
            int sum = key2;
            int carry = index2;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            decoded2[index2] = strategy.transform(sum + measure);
            index2++;
        }
        KEY_SECOND = new String(decoded2, 0, index2);
        int seed1 = SeedGenerator.getCachedInt();
        int mask1 = (0x7da76ca8 | 0x251839e0) & (~2108124328 | ~622344672);
        short key3 = (short) (SeedGenerator.getCachedInt() ^ (~mask1 & seed1 | ~seed1 & mask1));
        int[] decoded3 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int measure = strategy.measure(code);
            // sum starts at 2 * key3 and the loop adds key3, so shifted is 3 * key3 + index; for
            // key3 = 1 at index 4 the measure gains 7.
            int sum = (key3 & key3) + (key3 | key3);
            int carry = key3;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int shifted = (sum & index3) + (sum | index3);
            decoded3[index3] = strategy.transform((shifted & measure) + (shifted | measure));
            index3++;
        }
        KEY_THIRD = new String(decoded3, 0, index3);
        int seed2 = SeedProviderT.getSeed();
        // mask2 is seed2 XOR a constant and feeds the second short given to TextDecoder.decode;
        // three SeedProviderT reads go into the key pair.
        int mask2 = ~-523091262 & seed2 | ~seed2 & 0xe0d242c2;
        short key4 = (short) (SeedProviderT.getSeed() ^ (0x64146dc7 | 0x9bebe62c) & (~1679060423 | ~-1679038932));
        int seed3 = SeedProviderT.getSeed();
        KEY_FOURTH = TextDecoder.decode("", key4, (short) ((seed3 | mask2) & (~seed3 | ~mask2)));
    }

    /**
     * Builds a launch intent carrying the campus list and the int i under two decoded keys; the
     * list is cast to ArrayList, so passing another List type throws ClassCastException.
     */
    public static Intent createIntent(Context context, List<CampusSearchResult.CampusListBean> list, int i) {
        Intent intent = new Intent(context, CampusAuthSearchActivity.class);
        int seed1 = SeedSource.getSeed();
        int seed2 = SeedSource.getSeed();
        intent.putParcelableArrayListExtra(TextDecoder.decodeVariant("",
                (short) ((seed1 | 0x5a36) & (~seed1 | ~23094)), (short) ((seed2 | 0x2f3a) & (~seed2 | ~12090))),
                (ArrayList) list);

        // key1 is a KeyTable value XOR 0x4776 and key2 another KeyTable value XOR 0x21d0, each cut
        // to 16 bits.
        short key1 = (short) (KeyTable.getIntValue() ^ 0x4776);
        int seed3 = KeyTable.getIntValue();
        short key2 = (short) (~8656 & seed3 | ~seed3 & 0x21d0);
        int[] decoded = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int measure = strategy.measure(code);
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            // The loop adds index * key2 to 2 * key1, then a cycling ShortTable entry is XORed in
            // and the result added to the measure; at index 0 that is table[0] ^ 2 * key1.
            int sum = key1 + key1;
            int carry = index * key2;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int mixed = tableValue ^ sum;
            decoded[index] = strategy.transform((mixed & measure) + (mixed | measure));
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        // The int is stored under a key separate from the list's; whether it is the mode read in
        // the pick body depends on both decoded keys matching.
        intent.putExtra(new String(decoded, 0, index), i);
        return intent;
    }

    /**
     * Starts the screen through the static dispatcher with a fixed code; context must be an
     * Activity, because the launch path casts it for the transition.
     */
    public static void launch(Context context, Intent intent) {
        dispatchStatic(812761, context, intent);
    }

    /**
     * Like launch, but the requestCode is boxed and passed along so the result can come back to
     * the calling activity.
     */
    public static void launchForResult(Context context, Intent intent, int requestCode) {
        dispatchStatic(182002, context, intent, Integer.valueOf(requestCode));
    }

    /**
     * Static counterpart of dispatch: the same modulo reduction picks a body, and codes no case
     * matches return null without doing anything.
     */
    public static Object dispatchStatic(int i, Object... args) {
        try {
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                // Launch body: a one-argument method is looked up by decoded class, parameter type
                // and method name, and invoked on the context with the intent.
                case 51: {
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    int seed1 = SecureSeed.randomInt();
                    short key1 = (short) (~4550 & seed1 | ~seed1 & 0x11c6);
                    int[] decoded1 = new int["".length()];
                    StringCursor cursor1 = new StringCursor("");
                    int index1 = 0;
                    while (cursor1.hasNext()) {
                        int code = cursor1.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        // Each character loses index XOR key1; at index 0 the offset is key1.
                        decoded1[index1] = strategy.transform(strategy.measure(code) - (~index1 & key1 | ~key1 & index1));
                        index1 = (index1 & 1) + (index1 | 1);
                    }
                    Class<?> targetClass = Class.forName(new String(decoded1, 0, index1));
                    Class<?>[] parameterTypes = new Class[1];
                    int seed2 = SeedHolder.getSeed();
                    short key2 = (short) ((seed2 | 0xffffc17b) & (~seed2 | ~-16005));
                    int seed3 = SeedHolder.getSeed();
                    short key3 = (short) ((seed3 | 0xffffca28) & (~seed3 | ~-13784));
                    int[] decoded2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int code = cursor2.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measure = strategy.measure(code);
                        int shifted = (key2 & index2) + (key2 | index2);
                        // Here the character becomes measure + key2 + index + key3; with key2 = 1,
                        // key3 = 2 at index 3 a measure of 100 becomes 106.
                        decoded2[index2] = strategy.transform((shifted & measure) + (shifted | measure) + key3);
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    parameterTypes[0] = Class.forName(new String(decoded2, 0, index2));
                    Object[] methodArguments = {intent};
                    // The method name comes from ShortDecoder.decodeVariant with a key of a
                    // SeedHolder value XOR a constant.
                    Method method = targetClass.getMethod(ShortDecoder.decodeVariant("", (short) (SeedHolder.getSeed() ^ 0xffffa636)), parameterTypes);
                    try {
                        method.setAccessible(true);
                        // Exceptions thrown by the invoked method are unwrapped below, so the
                        // original cause reaches the caller through rethrow.
                        method.invoke(context, methodArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The transition casts the context to Activity, so a non-Activity context
                    // makes this body fail after the launch.
                    ActivityLauncher7.applyActivityTransition((Activity) context);
                    return null;
                }
                // For-result body: args[2] is the boxed request code; the context is cast to
                // Activity both for startActivityForResult and for the transition.
                case 52: {
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    int intValue = (Integer) args[2];
                    ((Activity) context).startActivityForResult(intent, intValue);
                    ActivityLauncher7.applyActivityTransition((Activity) context);
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable th) {
            // Like the instance dispatcher, any Throwable leaves unchanged through rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Builds an intent with only the campus list under a decoded key; with no int extra, a pick on
     * the opened screen reads -1 and so returns the id and name as a result.
     */
    public static Intent createListIntent(Context context, List<CampusSearchResult.CampusListBean> list) {
        Intent intent = new Intent(context, CampusAuthSearchActivity.class);
        short key1 = (short) (RandomGenerator.getSeedInt() ^ 0xffffd361);
        short key2 = (short) (RandomGenerator.getSeedInt() ^ 0xffffc034);
        int[] decoded = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            // Each character is measure plus (index * key2 XOR key1); index 0 adds just key1.
            decoded[index] = strategy.transform((index * key2 ^ key1) + strategy.measure(code));
            index++;
        }
        // The list is cast to ArrayList, so any other List implementation throws
        // ClassCastException here.
        intent.putParcelableArrayListExtra(new String(decoded, 0, index), (ArrayList) list);
        return intent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The touch body's result is boxed by dispatch and unboxed here; a null return would throw
        // on unboxing.
        return (Boolean) dispatch(669671, motionEvent);
    }

    @Override
    public void onAction() {
        // Called by the search view as its ActionHandler2; the fixed code is routed through
        // dispatch like every other entry.
        dispatch(949054);
    }

    @Override
    public void finish() {
        // Overridden so every finish, including calls from the close and pick bodies, passes
        // through dispatch.
        dispatch(1106797);
    }

    @Override
    public void onCampusSelected(int campusId, String campusName, String emailSuffix) {
        // The id is boxed so all three values fit the Object varargs that the pick body unpacks by
        // position.
        dispatch(1038090, Integer.valueOf(campusId), campusName, emailSuffix);
    }

    @Override
    public void onBackPressed() {
        // Routes the back key through dispatch instead of finishing directly.
        dispatch(509513);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The saved-state Bundle is passed on as args[0], where the creation body reads it for
        // super.onCreate.
        dispatch(48574, bundle);
    }


    @Override
    public void onResume() {
        // Routes resume through dispatch; its body does nothing beyond super.onResume.
        dispatch(206265);
    }


    /**
     * Public entry that hands an arbitrary code and arguments to dispatch, so callers outside the
     * class reach the same switch.
     */
    public Object handleCall(int i, Object... args) {
        return dispatch(i, args);
    }


    /**
     * T is inferred as an unchecked type at each call, so the compiler allows throwing any
     * Throwable without declaring it; the method always throws, and its RuntimeException return
     * type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
