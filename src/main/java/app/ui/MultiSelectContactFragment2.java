/*
 * Drives a contact picker screen that can select one contact or several. Apart from the
 * constructor, each method forwards an integer key and its arguments to dispatchInstance or
 * dispatchStatic, which pick a case by reducing the key against a divisor computed at run time.
 * One case reads the selection limit and the single-select flag from the fragment arguments, finds
 * the views under rootView, wires the listeners, and loads every contact into a
 * ContactSelectAdapter along with a map from leading letters to list positions. Search keywords go
 * as Messages to a daemon HandlerThread that is started on first use, and an empty keyword
 * restores the full list. Another case rebuilds the strip of selected contacts and enables the
 * confirm control, or disables it and schedules a DelayedSelectionTask when nothing is checked.
 */
package app.ui;

import app.DensityUtil;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.addressbook.Contact;
import com.milevo.payapp.menu.addressbook.multi.ContactSelectHorizontalListView;
import com.milevo.payapp.menu.addressbook.multi.ContactSelectItemRoundView;
import com.milevo.payapp.menu.addressbook.multi.MultiSelectContactSearchView;
import com.milevo.payapp.menu.addressbook.widget.IndexView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment whose behaviour lives in the switch cases of dispatchInstance and dispatchStatic. The
 * overriding dispatch method routes BaseFragment4's generic dispatch calls into the same switch.
 */
public class MultiSelectContactFragment2 extends BaseFragment4{
    /**
     * The four EMPTY_KEY constants are built once in the static initializer, one character at a
     * time, from StringCursor, ShiftStrategy and seed values.
     */
    public static final String EMPTY_KEY_A;
    public static final String EMPTY_KEY_B;
    public static final String EMPTY_KEY_C;
    public static final String EMPTY_KEY_D;
    /**
     * Set only when the attaching Context implements MultiSelectListener; attaching any other
     * Context throws. Every confirm-button update goes through this reference, so it must be set
     * before setup or the selection refresh runs.
     */
    public MultiSelectListener listener;
    /**
     * Created during setup; the selection refresh reads its checked contacts, and filtering swaps
     * its contacts list between a filtered list and allContacts.
     */
    public ContactSelectAdapter contactAdapter;

    public View rootView;
    public RecyclerView contactList;
    public IndexView indexView;
    public TextView indexTextView;             // 리스트 인덱스 표현용 TextView
    public MultiSelectContactSearchView searchView;          // 검색 필드
    public ContactSelectHorizontalListView selectedListView;       // 선택한 아이템들을 표시해줄 View

    /**
     * Built during setup from an object obtained by reflection and cast to Looper.
     */
    public Handler uiHandler;

    /**
     * Created lazily the first time a non-empty keyword is filtered and then reused for every
     * later search, so all keywords queue in order on one background thread.
     */
    public HandlerThread searchThread;
    public Handler searchHandler;              // 검색을 위한 Handler
    /**
     * Both runnables are created during setup and kept in fields, so one instance of each exists
     * for the fragment's lifetime rather than one per event.
     */
    public Runnable pendingSearchTask;
    public Runnable pendingFilterTask;

    /**
     * Read from the fragment arguments with a default of 0 and copied into the adapter's
     * maxSelectCount when at least one contact is loaded.
     */
    public int selectionLimit;
    /**
     * Read from the fragment arguments with a default of false; it decides whether setup hides the
     * confirm control and installs a ContactSelectionListener, or shows the control and installs a
     * SessionWrapper.
     */
    public boolean singleSelectMode;
    public boolean searchActive;
    public final boolean alwaysTrue;

    /**
     * The three finals are fixed in the constructor: the two colours tint the confirm text for the
     * non-empty and empty selection states, and rowHeightPx is the target size for the expand
     * animation of the selected strip.
     */
    public final int enabledColor;
    public final int disabledColor;
    public final int rowHeightPx;

    public MultiSelectContactFragment2() {

        alwaysTrue = true;
        int seed = RegisterBank.computeIntHash();
        // (seed | 0x161) & (~seed | ~353) equals seed XOR 0x161, because 353 is 0x161 in decimal;
        // the XOR result, cut to a short, is one of the two keys passed to the decoder. A string
        // that Color.parseColor cannot read throws IllegalArgumentException while the fragment is
        // being constructed.
        enabledColor = Color.parseColor(StringDecoder2.decodeWithKeyA("", (short) ((seed | 0x161) & (~seed | ~353)), (short) (RegisterBank.computeIntHash() ^ 0x3b76)));
        int seedA = SecureSeed.randomInt();
        int seedB = SecureSeed.randomInt();
        // Same XOR pattern as above, with two independent SecureSeed values: 28801 is 0x7081 and
        // 3506 is 0xdb2.
        disabledColor = Color.parseColor( AppUtils2.decodeWithKey("", (short)  ((seedA | 0x7081) & (~seedA | ~28801)),(short)  ((seedB | 0xdb2) & (~seedB | ~3506))));
        // 98 is passed through DensityUtil.roundPx once per instance and reused on every expand
        // animation.
        rowHeightPx = DensityUtil.roundPx(98.0F);

    }

    /**
     * Passes the fragment as args[0], which the selected case casts back; the declared checked
     * exceptions never reach callers wrapped, because dispatchStatic rethrows the original
     * throwable.
     */
    public static void refreshSelectedList(MultiSelectContactFragment2 fragment) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
                                              dispatchStatic(764363, fragment);
    }

    private void hideSelectedView() {
        dispatchInstance(546025);
    }

    /**
     * Static form of the dispatcher; cases receive the fragment explicitly in args instead of
     * using this.
     */
    public static Object dispatchStatic(int key, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // The remainder of key against 0x586c8949 XOR a MersenneRandom value selects the case;
            // a remainder with no case falls to default and returns null.
            switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
                default:
                    return null;
                case 173: {
                    // args[0] must be the fragment; any other type throws ClassCastException,
                    // which the outer catch passes on unchanged.
                    MultiSelectContactFragment2 fragment = (MultiSelectContactFragment2) args[0];
                    final ArrayList<Contact> contacts = fragment.contactAdapter.getCheckedContacts();
                    // A non-empty selection enables the confirm control, shows the count and
                    // rebuilds the strip; an empty one disables the control and schedules a
                    // delayed task.
                    if (contacts.size() > 0) {
                        // 갯수가 1이상이면 선택된 리스트 출력(보기 + 검색)버튼 활성화 상태로 변경
                        fragment.listener.setConfirmCountVisible(true);
                        fragment.listener.setConfirmTextColor( fragment.enabledColor);
                        fragment.listener.setConfirmEnabled(true);
                        // The count text is the decimal size, for example "3" when three contacts
                        // are checked.
                        fragment.listener.setConfirmCountText(String.valueOf(contacts.size()));

                        // 선택 아이템 출력
                        final ContactSelectHorizontalListView contactListView = fragment.selectedListView;
                        // Clearing the container first keeps the strip matching exactly the
                        // current checked list; without it, each refresh would append duplicates
                        // of contacts already shown.
                        contactListView.container.removeAllViews();
                        for (Contact contact : contacts) {
                            final ContactSelectItemRoundView v = new ContactSelectItemRoundView(contactListView.getContext());
                            final String photoUrl = contact.getPhotoUrl();
                            // Contacts without a photo URL show an initial instead of a picture,
                            // so exactly one of photoView and initialView is visible on each item.
                            if (TextUtils.isEmpty(photoUrl)) {
                                v.photoView.setVisibility(View.GONE);
                                v.initialView.setVisibility(View.VISIBLE);
                                String name = contact.name;
                                // Keeps only the first character, for example "Kim" becomes "K"; a
                                // null or empty name is passed to setText unchanged.
                                if (!TextUtils.isEmpty(name) && name.length() > 0) {
                                    name = name.substring(0, 1);
                                }
                                v.initialText.setText(name);
                            } else {
                                v.photoView.setVisibility(View.VISIBLE);
                                v.initialView.setVisibility(View.GONE);
                                ContactSelectItemRoundView.loadPhoto(v, photoUrl);
                            }

                            final String name = contact.name;
                            v.nameText.setText(name);

                            // Storing the Contact as the view's tag lets code that holds only the
                            // item view read the contact back with getTag.
                            v.setTag(contact);
                            v.clickListener = new SelectedContactClickListener(contactListView, v);
                            contactListView.container.addView(v);
                        }
                        // The strip is made visible before animateExpand runs with duration 350
                        // and rowHeightPx, so the expansion is actually drawn.
                        if (fragment.selectedListView.getVisibility() != View.VISIBLE) {
                            fragment.selectedListView.setVisibility(View.VISIBLE);
                        }

                        // 펼쳐지는 애니메이션 추가
                        ViewAnimations.animateExpand(fragment.selectedListView, 350, fragment.rowHeightPx);
                    } else {
                        // 갯수가 0개라면 선택된 리스트 출력(보기 + 검색)버튼 비활성화 상태로 변경
                        fragment.listener.setConfirmCountVisible(false);
                        fragment.listener.setConfirmTextColor( fragment.disabledColor);
                        fragment.listener.setConfirmEnabled(false);

                        // The no-argument Handler binds to the Looper of the calling thread, so
                        // this branch must run on a thread that has one.
                        Handler handler = new Handler();
                        DelayedSelectionTask delayedTask = new DelayedSelectionTask(fragment);

                        int seed = SeedGenerator.getCachedInt();
                        // (seed | 0x1ec9) & (~seed | ~7881) equals seed XOR 0x1ec9; for example, a
                        // seed of 1 gives 0x1ec8.
                        short v5 = (short) ((seed | 0x1ec9) & (~seed | ~7881));
                        int[] codes = new int["".length()];
                        StringCursor keys = new StringCursor("");
                        int keyIndex  = 0;
                        // Each character from the cursor is measured by the ShiftStrategy chosen
                        // for it, offset by a key that depends on its position, and turned back
                        // into a code point by the same strategy's transform.
                        while (keys.hasNext()) {
                            int ordinal = keys.nextChar();
                            ShiftStrategy shifter = ShiftStrategy.forCode(ordinal);
                            int transform = shifter.measure(ordinal);
                            int acc = v5;
                            int rounds = keyIndex;
                            // This loop adds keyIndex to acc with XOR for the sum and a shifted
                            // AND for the carry. For acc 5 and rounds 3, it passes through (6,2),
                            // (4,4) and (0,8) before ending at 8.
                            while (rounds != 0) {
                                int sum = acc ^ rounds;
                                rounds = (acc & rounds) << 1;
                                acc = sum;
                            }
                            // The same carry loop then adds the measured value, so each code is
                            // transform(v5 + position + measure).
                            while (transform != 0) {
                                int sum = acc ^ transform;
                                transform = (acc & transform) << 1;
                                acc = sum;
                            }
                            codes[keyIndex] = shifter.transform(acc);
                            // (k & 1) + (k | 1) equals k + 1 for every k: 2 gives 0 + 3 = 3, and 3
                            // gives 1 + 3 = 4.
                            keyIndex = (keyIndex & 1) + (keyIndex | 1);
                        }
                        // The built code points name the class whose method is invoked on the
                        // handler below; an unknown name throws ClassNotFoundException.
                        Class clazz = Class.forName(new String(codes, 0, keyIndex ));
                        Class[] paramTypes = new Class[2];
                        int seedA = RegisterBank.computeIntHash();
                        // ~32332 & seedA | ~seedA & 0x7e4c is seedA XOR 0x7e4c, since 32332 is
                        // 0x7e4c.
                        short v14 = (short) (~32332 & seedA | ~seedA & 0x7e4c);

                        int[] codes2 = new int["".length()];
                        StringCursor keys2 = new StringCursor("");
                        int i3 = 0;

                        while (keys2.hasNext()) {
                            int ordinal = keys2.nextChar();
                            ShiftStrategy shifter = ShiftStrategy.forCode(ordinal);
                            int transform = shifter.measure(ordinal);
                            int doubled = v14 + v14;
                            // (doubled & v14) + (doubled | v14) equals doubled + v14, which is 3 *
                            // v14; for v14 = 2, that is (4 & 2) + (4 | 2) = 0 + 6. The position
                            // and the measured value are then added.
                            codes2[i3] = shifter.transform((doubled & v14) + (doubled | v14) + i3 + transform);
                            i3 = (i3 & 1) + (i3 | 1);
                        }
                        paramTypes[0] = Class.forName(new String(codes2, 0, i3));
                        // The looked-up method must take the class built above and a primitive
                        // long, and the boxed 350L in methodArgs is unboxed by invoke; 350 matches
                        // the duration used by the expand animation.
                        paramTypes[1] = long.class;
                        Object[] methodArgs = new Object[]{delayedTask, 350L};

                        int seedB = KeyTable.getIntValue();
                        short v19 = (short) ((seedB | 0x1e82) & (~seedB | ~7810));

                        int seedC = KeyTable.getIntValue();
                        short v20 = (short) (seedC ^ 0x5849);
                        int[] codes3 = new int["".length()];
                        StringCursor keys3 = new StringCursor("");
                        int i5 = 0;
                        while (keys3.hasNext()) {
                            int ordinal = keys3.nextChar();
                            ShiftStrategy shifter = ShiftStrategy.forCode(ordinal);
                            int transform = shifter.measure(ordinal);
                            // The carry loop leaves acc = v19 + i5, and each code is
                            // transform(measure - acc + v20).
                            int acc = v19;
                            int rounds = i5;
                            while (rounds != 0) {
                                int sum = acc ^ rounds;
                                rounds = (acc & rounds) << 1;
                                acc = sum;
                            }
                            codes3[i5] = shifter.transform(transform - acc + v20);
                            i5 = (i5 & 1) + (i5 | 1);
                        }
                        // getMethod matches public methods, inherited ones included, with exactly
                        // these parameter types; a mismatch throws NoSuchMethodException.
                        Method method = clazz.getMethod(new String(codes3, 0, i5), paramTypes);
                        try {
                            method.setAccessible(true);
                            // The receiver is the new Handler, and the arguments are the
                            // DelayedSelectionTask and 350.
                            method.invoke(handler, methodArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping InvocationTargetException means callers see the exception
                            // thrown by the invoked method itself.
                            throw e.getCause();
                        }
                    }
                    return null;
                }
            }
        } catch (Throwable t) {
            // Every throwable, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(t);
        }
    }

    private void showSelectedView() {
        dispatchInstance(242776);
    }

    public View inflateContentView(LayoutInflater inflater, ViewGroup container) {
                                     // The cast accepts a null result, which is what
                                     // dispatchInstance returns for cases that produce no view.
                                     return    (View) dispatchInstance(521758, inflater, container);
    }

    public void setupContent() {
        dispatchInstance(497497);
    }


    public void setSearchHint(String hint) {
        dispatchInstance(837141, hint);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        dispatchInstance(982596, savedInstanceState);
    }


    @Override
    public void onAttach(Context context) {
        dispatchInstance(582309, context);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                            // Whatever View dispatchInstance returns becomes the fragment's view,
                            // and it may be null.
                            return (View)    dispatchInstance(642966, inflater, container, savedInstanceState);
    }


    @Override
    public void onStop() {
        dispatchInstance(1176706);
    }

    public void filterContacts(String keyword) {
        // The keyword is passed on as args[0].
        dispatchInstance(897790, keyword);
    }

    private void startSearchThread() {
        dispatchInstance(1201047);
    }


    public void refreshPermissions() {
        dispatchInstance(691579);
    }


    static {
        // Fixed constants combined with XOR; only the MersenneRandom values used below vary.
        int seed = 0x54afb63f ^ 0xd2f9bb0;
        // (seed | c) & (~seed | ~c) is seed XOR c; the decimal constant -1501586771 is 0xa67f9aad
        // as a signed int.
        int v2 = (seed | 0xa67f9aad) & (~seed | ~-1501586771);
        int seedA = MersenneRandom.nextInt();
        short v3 = (short) ((~-469340163 & 0x1bf9edfe | ~469364222 & 0xe4066ffd) ^ seedA);
        int seedB = MersenneRandom.nextInt();
        // ~v2 & seedB | ~seedB & v2 is v2 XOR seedB.
        short v4 = (short)(~v2 & seedB | ~seedB & v2);

        int[] codes = new int["".length()];
        StringCursor keys = new StringCursor("");
        int o = 0;
        while (keys.hasNext()) {
            int ordinal = keys.nextChar();
            ShiftStrategy shifter = ShiftStrategy.forCode(ordinal);
            int transform = shifter.measure(ordinal);
            // (v3 & o) + (v3 | o) equals v3 + o, so each measured value is reduced by v3 + o and
            // then by v4.
            transform -= ((v3 & o) + (v3 | o));
            transform -= v4;
            codes[o] = shifter.transform(transform);
            o = (o & 1) + (o | 1);
        }
        EMPTY_KEY_A = new String(codes, 0, o);
        int seedC = 0x62b2bd0b ^ 0x1da83e0d ^ 0x80e52439;
        int seedD = MersenneRandom.nextInt();
        short v5 = (short) (~seedC & seedD | ~seedD & seedC);
        int[] codes2 = new int["".length()];
        StringCursor keys2 = new StringCursor("");
        int i3 = 0;
        while (keys2.hasNext()) {
            int ordinal = keys2.nextChar();
            ShiftStrategy shifter = ShiftStrategy.forCode(ordinal);
            int transform = shifter.measure(ordinal);

            // The starting key is v5 XOR position, and the carry loop below adds the measured
            // value to it.
            int key = (v5 ^ i3);

            while (transform != 0) {
                int sum = key ^ transform;
                transform = (key & transform) << 1;
                key = sum;
            }
            codes2[i3] = shifter.transform(key);
            i3 = (i3 & 1) + (i3 | 1);
        }
        EMPTY_KEY_B = new String(codes2, 0, i3);
        int seedE = SecureSeed.randomInt();
        int v8 = (seedE | 0x526ae8a3) & (~seedE | ~1382738083);
        int seedF = SeedProviderT.getSeedValue();
        short v9 = (short) (~v8 & seedF | ~seedF & v8);
        int[] codes3 = new int["".length()];
        StringCursor keys3 = new StringCursor("");
        int i5 = 0;
        while (keys3.hasNext()) {
            int ordinal = keys3.nextChar();
            ShiftStrategy shifter = ShiftStrategy.forCode(ordinal);
            int transform = shifter.measure(ordinal);
            // ShortTable values repeat cyclically by position: with a table of 4 entries, position
            // 5 uses entry 1.
            short seedValue = ShortTable.values[i5 % ShortTable.values.length];

            int temp;
            int rounds = v9;
            int key = (v9);

            // Because rounds starts equal to key, this loop doubles v9; for 3, it goes 3 → (0, 6)
            // → 6. The position is then added in temp.
            while (rounds != 0) {
                temp = key ^ rounds;
                rounds = (key & rounds) << 1;
                key = temp;
            }
            temp = key + i5;

            // This expression is temp XOR the table value, and the next line adds the measured
            // value through (a & b) + (a | b), which equals a + b.
            int carry = (~temp & seedValue | ~seedValue & temp);
            codes3[i5] = shifter.transform((carry & transform) + (carry | transform));
            i5++;
        }
        EMPTY_KEY_C = new String(codes3, 0, i5);
        int seedG = SecureSeed.randomInt();
        int v12 = 0x3a4fcc56 ^ 0x97daaa1b;
        int seedH = KeyTable.getIntValue();
        short v13 = (short) ((~v12 & seedG | ~seedG & v12) ^ seedH);
        int[] codes4 = new int["".length()];
        StringCursor keys4 = new StringCursor("");
        int i7 = 0;
        while (keys4.hasNext()) {
            int ordinal = keys4.nextChar();
            ShiftStrategy shifter = ShiftStrategy.forCode(ordinal);
            int transform = shifter.measure(ordinal);

            // The loop doubles v13, the position is added, and the sum is subtracted from the
            // measured value.
            int rounds = v13;
            int key = (v13);
            while (rounds != 0) {
                int temp = key ^ rounds;
                rounds = (key & rounds) << 1;
                key = temp;
            }
            key += i7;
            transform -= key;
            codes4[i7] = shifter.transform(transform);
            i7 = (i7 & 1) + (i7 | 1);
        }
        EMPTY_KEY_D = new String(codes4, 0, i7);
    }


    /**
     * Instance dispatcher: it reduces opCode as dispatchStatic does and runs the matching case on
     * this fragment. It returns view, which only the inflating cases set, and null otherwise.
     */
    private Object dispatchInstance(int opCode, Object... args) {
        try {
            View view = null;
            // The reduced op, not the original opCode, is what reaches super.dispatch in the
            // default case.
            int op = opCode % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (op) {
                case 66:
                    // super.onActivityCreated runs before setupContent, so the base class has
                    // finished its own handling before this fragment's content is wired.
                    super.onActivityCreated((Bundle) args[0]);
                    setupContent();
                    break;
                case 69: {
                    Context context = (Context) args[0];
                    super.onAttach(context);
                    // A Context that implements MultiSelectListener becomes the listener; any
                    // other Context gets a RuntimeException whose message starts with
                    // context.toString().
                    if (context instanceof MultiSelectListener) {
                        listener = (MultiSelectListener) context;
                        break;
                    }
                    StringBuilder builder = new StringBuilder().append(context.toString());
                    int seed = SeedGenerator.getCachedInt();
                    short v1 = (short) ((seed | 0x43a8) & (~seed | ~17320));
                    int[] codes = new int["".length()];
                    StringCursor strCursor = new StringCursor("");
                    int n = 0;
                    while (strCursor.hasNext()) {
                        int value = strCursor.nextChar();
                        ShiftStrategy decoder = ShiftStrategy.forCode(value);
                        int decode = decoder.measure(value);
                        // Operator precedence makes this tableValue XOR (2 * v1 + n), because +
                        // binds tighter than ^; the measured value is then added.
                        short tableValue = ShortTable.values[n % ShortTable.values.length];
                        int doubled = v1 + v1;
                        int v2 = tableValue ^ (doubled & n) + (doubled | n);
                        codes[n] = decoder.transform((v2 & decode) + (v2 | decode));
                        int v5 = 1;
                        // This carry loop adds 1 to n: from 1, it passes through (0, 2) and ends
                        // at 2.
                        while (v5 != 0) {
                            int v6 = n ^ v5;
                            v5 = (n & v5) << 1;
                            n = v6;
                        }
                    }
                    String message = builder.append(new String(codes, 0, n)).toString();
                    // The exception is thrown from onAttach, so the fragment never reaches setup
                    // without a listener.
                    throw new RuntimeException(message);
                }
                case 76: {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup container = (ViewGroup) args[1];
                    Bundle savedInstanceState = (Bundle) args[2];
                    view = inflateContentView(inflater, container);
                    // Storing the inflated view in rootView is required, because the view lookups
                    // in the setup case search under rootView.
                    rootView = view;
                    break;
                }
                case 96: {
                    // super.onStop runs first; searchView is null-checked because it is assigned
                    // only once setup has found the views.
                    super.onStop();
                    MultiSelectContactSearchView searchView = this.searchView;
                    if (searchView != null) {
                        searchView.stop();
                    }
                    break;
                }
                case 167:
                    PermissionRequester2.requestPermission(getActivity(), new PermissionCallback(this));
                    break;
                case 168:
                    // attachToRoot is false, so the returned view is the inflated layout root and
                    // not the container.
                    return view =  ((LayoutInflater) args[0])
                            .inflate(ResourceIds6.layout.fragment_multi_select_contact, (ViewGroup) args[1], false);
                case 169: {
                    // getInt defaults to 0 when the key is absent.
                    selectionLimit = getArguments().getInt(CertificateUtil.decodeStringB("", (short) (MersenneRandom.nextInt() ^ 0xffffd54a)), 0);
                    Bundle arguments = getArguments();
                    short v7 = (short) (SeedGenerator.getCachedInt() ^ 0x7c96);
                    int[] codes = new int["".length()];
                    StringCursor strCursor = new StringCursor("");
                    int n = 0;
                    while (strCursor.hasNext()) {
                        int value = strCursor.nextChar();
                        ShiftStrategy decoder = ShiftStrategy.forCode(value);
                        int decode = decoder.measure(value);

                        int doubled = v7 + v7;
                        // (doubled & v7) + (doubled | v7) is 3 * v7, the carry loop adds n, and
                        // the total is subtracted from the measured value.
                        int v2 = (doubled & v7) + (doubled | v7);

                        int v3 = n;

                        while (v3 != 0) {
                            int v4 = v2 ^ v3;
                            v3 = (v2 & v3) << 1;
                            v2 = v4;
                        }
                        decode -= v2;
                        codes[n] = decoder.transform(decode);
                        int v5 = 1;
                        while (v5 != 0) {
                            int v6 = n ^ v5;
                            v5 = (n & v5) << 1;
                            n = v6;
                        }
                    }

                    // A missing key leaves single-select mode off.
                    singleSelectMode = arguments.getBoolean(new String(codes, 0, n), false);
                    // Each lookup runs under rootView, so the view-creating case must have run
                    // before this one.
                    contactList = (RecyclerView) rootView.findViewById(ResourceIds6.id.recyclerView);
                    indexView = (IndexView) rootView.findViewById(ResourceIds6.id.indexView);
                    indexTextView = (TextView) rootView.findViewById(ResourceIds6.id.indexText);
                    searchView = (MultiSelectContactSearchView) rootView.findViewById(ResourceIds6.id.inputSearchEditTextView);
                    selectedListView = (ContactSelectHorizontalListView) rootView.findViewById(ResourceIds6.id.contactHorizontalListView);

                    Class target = Class.forName(PayloadCodec.decodeString("", (short) (KeyTable.getIntValue() ^ 0x2376)));
                    Class[] paramsType = new Class[0];
                    Object[] paramsValue = new Object[0];

                    short v9 = (short) (MersenneRandom.nextInt() ^ 0xffffa8d2);
                    short v10 = (short) (MersenneRandom.nextInt() ^ 0xffffd77a);

                    int[] codes2 = new int["".length()];

                    StringCursor strCursor2 = new StringCursor("");
                    int i = 0;

                    while (strCursor2.hasNext()) {
                        int value = strCursor2.nextChar();
                        ShiftStrategy decoder = ShiftStrategy.forCode(value);
                        int decode = decoder.measure(value);
                        // The position is multiplied by v10, XORed with v9, and subtracted from
                        // the measured value.
                        int v3 = i * v10;
                        decode -= (~v9 & v3 | ~v3 & v9);
                        codes2[i] = decoder.transform(decode);
                        i = (i & 1) + (i | 1);
                    }
                    // getDeclaredMethod finds a method declared on the named class with no
                    // parameters; the invoke with a null receiver succeeds only if that method is
                    // static.
                    Method method = target.getDeclaredMethod(new String(codes2, 0, i), paramsType);
                    Object looper;

                    try {
                        method.setAccessible(true);
                        looper = method.invoke(null, paramsValue);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    // The reflective result is cast to Looper, and a non-Looper result throws
                    // ClassCastException here.
                    uiHandler = new Handler((Looper) looper);
                    pendingSearchTask = new NotifyAdapterRunnable(this);
                    pendingFilterTask = new HideViewRunnable(this);

                    indexView.touchListener = new ScrollToTextHandler(this);
                    // search changed callback handle
                    searchView.textChangeListener = new ListPresenter2(this);

                    RecyclerView contactList = this.contactList;
                    // A vertical list starting at position 0.
                    SafeLinearLayoutManager layoutManager = new SafeLinearLayoutManager(getActivity());
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    layoutManager.scrollToPosition(0);
                    contactList.setLayoutManager(layoutManager);
                    contactAdapter = new ContactSelectAdapter(getActivity());
                    this.contactList.setAdapter(contactAdapter);
                    this.contactList.setOnScrollListener(new RecyclerScrollListener(this));
                    // In single-select mode the adapter receives a ContactSelectionListener and
                    // the confirm control is hidden; otherwise the control is shown without its
                    // count, and a SessionWrapper receives the selection changes.
                    if (singleSelectMode) {
                        contactAdapter.itemDecoration = new ContactSelectionListener(this);
                        listener.setConfirmVisible(false);
                    } else {
                        listener.setConfirmCountVisible(false);
                        listener.setConfirmVisible(true);
                        contactAdapter.multiSelectListener = new SessionWrapper(this);
                    }

                    //delete contact callback handle
                    selectedListView.removeListener = new ContactDeselectAction(this);

                    // load all contacts
                    List<Contact> contacts = ContactQuery.getAllContacts(getActivity());
                    // With no contacts, the adapter keeps its defaults: no data, no index map, and
                    // no maxSelectCount.
                    if (contacts.size() != 0) {
                        ContactSelectAdapter adapter = contactAdapter;
                        int selectionLimit = this.selectionLimit;
                        boolean singleSelectMode = this.singleSelectMode;
                        adapter.maxSelectCount = selectionLimit;

                        ArrayMap<String, Integer> map = new ArrayMap<>();
                        {
                            // ~7780 & s | ~s & 0x1e64 is s XOR 0x1e64, because 7780 is 0x1e64; the
                            // same holds for 5621 and 0x15f5. The key built from these two values
                            // is mapped to position 0.
                            int seedA2 = SeedGenerator.getCachedInt();
                            int v1 = ~7780 & seedA2 | ~seedA2 & 0x1e64;

                            int seedB2 = SeedGenerator.getCachedInt();
                            int v2 = ~5621 & seedB2 | ~seedB2 & 0x15f5;

                            map.put(Sha256Util.decodeString("", (short) v1, (short) v2), 0);
                        }
                        // c1 holds the last bucket letter recorded, so a run of names with the
                        // same leading letter adds only one map entry.
                        char c1 = 0;
                        // Every branch for an existing contact ends in continue; once count
                        // reaches the list size, the else branch installs the data, and the
                        // following break leaves the loop.
                        for (int count = 0; ; count++) {
                            char childAt;
                            if (count < contacts.size()) {
                                String name = contacts.get(count).name;
                                childAt = name.charAt(0);
                                // Hangul characters are reduced by HangulUtils.toBaseJamo before
                                // comparison, so different syllables that share a base character
                                // fall into one bucket.
                                if (HangulUtils.isJamo(childAt)) {
                                    childAt = HangulUtils.toBaseJamo(childAt);

                                    if (c1 == childAt) {
                                        continue;
                                    } else {
                                        map.put("" + childAt, count);
                                        c1 = childAt;
                                        continue;
                                    }
                                } else if (!Character.isUpperCase(childAt)) {
                                    // Lower-case letters share a bucket with their upper-case
                                    // form. For "Amy", "andy" and "Bob", the map gets "A" → 0 and
                                    // "B" → 2, because "andy" upper-cases to the current c1.
                                    if (Character.isLowerCase(childAt)) {
                                        childAt = Character.toUpperCase(childAt);
                                        if (c1 == childAt) {
                                            continue;
                                        } else {

                                            map.put("" + childAt, count);
                                            c1 = childAt;
                                            continue;
                                        }
                                    } else {
                                        // Characters that are neither Hangul nor letters go into
                                        // one shared bucket, keyed by the decoded string and
                                        // recorded only at its first position. For example, a name
                                        // "1st" at index 5 maps that key to 5 if it is still
                                        // absent; c1 is left unchanged.
                                        String str = ByteUtils4.decodeTextAlt("", (short) (SeedProviderT.getSeedValue() ^ 0xffffcdac));
                                        if (map.get(str) == null) {
                                            map.put(str, count);
                                            continue;
                                        } else {
                                            continue;
                                        }
                                    }
                                } else if (c1 == childAt) {
                                    continue;
                                } else {

                                    // Upper-case letters map directly to the position where a new
                                    // run begins.
                                    map.put("" + childAt, count);
                                    c1 = childAt;
                                    continue;
                                }
                            } else {
                                // allContacts gets a copy of every loaded contact, and an empty
                                // search keyword later restores the list from it.
                                adapter.indexMap = map;
                                adapter.contacts = contacts;
                                adapter.validatePhone = true;
                                adapter.multiSelectMode = singleSelectMode;
                                adapter.allContacts.addAll(contacts);
                                contactAdapter.notifyDataSetChanged();


                            }
                            break;
                        }
                    }
                    // The soft-input layout listener is attached even when no contacts were
                    // loaded.
                    new SoftInputHelper().attachLayoutListener(getActivity(), new VisibilityController(this));
                    break;
                }
                case 170: {
                    String str = (String) args[0];
                    // An empty or null keyword restores the full list on the calling thread
                    // without touching the search thread.
                    if (TextUtils.isEmpty(str)) {
                        ContactSelectAdapter adapter = this.contactAdapter;
                        adapter.contacts = (List<Contact>) adapter.allContacts;
                        this.contactAdapter.notifyDataSetChanged();
                    } else {
                        // The search thread is created only once; later keywords reuse the thread
                        // and searchHandler built here.
                        if (this.searchThread == null) {
                            short v1 = (short) (RandomGenerator.getSeedInt() ^ 0xffffb608);
                            int[] codes = new int["".length()];

                            StringCursor strCursor = new StringCursor("");
                            int n = 0;

                            while (strCursor.hasNext()) {
                                int value = strCursor.nextChar();
                                ShiftStrategy decoder = ShiftStrategy.forCode(value);
                                int decode = decoder.measure(value);
                                // (v1 & v1) + (v1 | v1) is 2 * v1, and the measured value is
                                // reduced by 2 * v1 + n.
                                int v3 = (v1 & v1) + (v1 | v1);
                                decode -= ((v3 & n) + (v3 | n));
                                codes[n] = decoder.transform(decode);
                                int v5 = 1;
                                while (v5 != 0) {
                                    int v6 = n ^ v5;
                                    v5 = (n & v5) << 1;
                                    n = v6;
                                }
                            }

                            this.searchThread = new HandlerThread(new String(codes, 0, n));
                            // As a daemon thread, it does not keep the process alive by itself.
                            this.searchThread.setDaemon(true);
                            this.searchThread.start();
                            // searchHandler runs on the new thread's Looper, and each Message goes
                            // to DelayedRunnableCallback.
                            this.searchHandler = new Handler(this.searchThread.getLooper(), new DelayedRunnableCallback(this));
                        }
                        Message obtainMessage = Message.obtain();
                        // The keyword travels as the Message's obj field; Message.obtain reuses
                        // pooled instances.
                        obtainMessage.obj = str;
                        this.searchHandler.sendMessage(obtainMessage);
                    }
                    break;
                }
                case 171:
                    // This needs searchView to have been found by setup, or it throws
                    // NullPointerException.
                    this.searchView.setSearchEditTextHint((String) args[0]);
                    break;
                case 175: {
                    int seedA = SecureSeed.randomInt();
                    // Both shorts use the seed XOR constant pattern: 32247 is 0x7df7 and 20190 is
                    // 0x4ede.
                    short v1 = (short) ((seedA | 0x7df7) & (~seedA | ~32247));
                    int seedB = SecureSeed.randomInt();
                    short v2 = (short) ((seedB | 0x4ede) & (~seedB | ~20190));
                    Class target = Class.forName( ByteUtils2.decodeWithKey("", (short) v1, (short) v2));
                    Class[] paramsType = new Class[0];
                    Object[] paramsValue = new Object[0];
                    int seedC = SeedProviderT.getSeedValue();
                    // ~-8301 is 0x206c and ~0x206c is -8301, so both terms keep only the bits
                    // outside 0x206c. As a result, v3 equals -8301 whatever seedC is.
                    short v3 = (short) (~-8301 & seedC | ~seedC & ~0x206c);
                    int[] codes = new int["".length()];
                    StringCursor strCursor = new StringCursor("");
                    int n = 0;

                    while (strCursor.hasNext()) {
                        int value = strCursor.nextChar();
                        ShiftStrategy decoder = ShiftStrategy.forCode(value);
                        int decode = decoder.measure(value);
                        int v4 = n;
                        // The measured value is reduced by v3 XOR n.
                        decode -= (~v3 & v4 | ~v4 & v3);
                        codes[n] = decoder.transform(decode);
                        int v5 = 1;
                        while (v5 != 0) {
                            int v6 = n ^ v5;
                            v5 = (n & v5) << 1;
                            n = v6;
                        }
                    }

                    Method method = target.getDeclaredMethod(new String(codes, 0, n), paramsType);
                    Object looper;
                    try {
                        method.setAccessible(true);
                        looper = method.invoke(null, paramsValue);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    // This repeats the wiring from setup without reading arguments, finding views
                    // or loading contacts, so indexView, searchView, contactList, selectedListView
                    // and listener must already be set.
                    uiHandler = new Handler((Looper) looper);
                    pendingSearchTask = new NotifyAdapterRunnable(this);
                    pendingFilterTask = new HideViewRunnable(this);

                    indexView.touchListener = new ScrollToTextHandler(this);
                    // search changed callback handle
                    searchView.textChangeListener = new ListPresenter2(this);

                    RecyclerView contactList = this.contactList;
                    SafeLinearLayoutManager layoutManager = new SafeLinearLayoutManager(getActivity());
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    layoutManager.scrollToPosition(0);
                    contactList.setLayoutManager(layoutManager);
                    contactAdapter = new ContactSelectAdapter(getActivity());
                    this.contactList.setAdapter(contactAdapter);
                    this.contactList.setOnScrollListener(new RecyclerScrollListener(this));
                    if (singleSelectMode) {
                        contactAdapter.itemDecoration = new ContactSelectionListener(this);
                        listener.setConfirmVisible(false);
                    } else {
                        listener.setConfirmCountVisible(false);
                        listener.setConfirmVisible(true);
                        contactAdapter.multiSelectListener = new SessionWrapper(this);
                    }

                    //delete contact callback handle
                    selectedListView.removeListener = new ContactDeselectAction(this);
                    break;
                }
                case 176:
                    new SoftInputHelper().attachLayoutListener(getActivity(), new VisibilityController(this));
                    break;
                case 177: {
                    // Same steps as the static case above, applied to this fragment.
                    final ArrayList<Contact> contacts = this.contactAdapter.getCheckedContacts();
                    if (contacts.size() > 0) {
                        // 갯수가 1이상이면 선택된 리스트 출력(보기 + 검색)버튼 활성화 상태로 변경
                        this.listener.setConfirmCountVisible(true);
                        this.listener.setConfirmTextColor( this.enabledColor);
                        this.listener.setConfirmEnabled(true);
                        this.listener.setConfirmCountText(String.valueOf(contacts.size()));

                        // 선택 아이템 출력
                        final ContactSelectHorizontalListView contactListView = this.selectedListView;
                        // The container is rebuilt from scratch so that it shows exactly the
                        // checked contacts.
                        contactListView.container.removeAllViews();
                        for (Contact contact : contacts) {
                            final ContactSelectItemRoundView v = new ContactSelectItemRoundView(contactListView.getContext());
                            final String photoUrl = contact.getPhotoUrl();
                            if (TextUtils.isEmpty(photoUrl)) {
                                v.photoView.setVisibility(View.GONE);
                                v.initialView.setVisibility(View.VISIBLE);
                                String name = contact.name;
                                if (!TextUtils.isEmpty(name) && name.length() > 0) {
                                    name = name.substring(0, 1);
                                }
                                v.initialText.setText(name);
                            } else {
                                v.photoView.setVisibility(View.VISIBLE);
                                v.initialView.setVisibility(View.GONE);
                                ContactSelectItemRoundView.loadPhoto(v, photoUrl);
                            }

                            final String name = contact.name;
                            v.nameText.setText(name);

                            v.setTag(contact);
                            v.clickListener = new SelectedContactClickListener(contactListView, v);
                            contactListView.container.addView(v);
                        }
                        // The strip is made visible before the 350-duration expand so that the
                        // animation can be seen.
                        if (this.selectedListView.getVisibility() != View.VISIBLE) {
                            this.selectedListView.setVisibility(View.VISIBLE);
                        }

                        // 펼쳐지는 애니메이션 추가
                        ViewAnimations.animateExpand(this.selectedListView, 350, this.rowHeightPx);
                        // This break skips the empty-selection steps below.
                        break;
                    }
                    // 갯수가 0개라면 선택된 리스트 출력(보기 + 검색)버튼 비활성화 상태로 변경
                    this.listener.setConfirmCountVisible(false);
                    // With nothing checked, the confirm text takes disabledColor and the control
                    // is disabled.
                    this.listener.setConfirmTextColor( this.disabledColor);
                    this.listener.setConfirmEnabled(false);
                    // Bound to the calling thread's Looper, like the Handler in the static case.
                    Handler handler = new Handler();
                    DelayedSelectionTask delayedTask = new DelayedSelectionTask(this);
                    int seed = SeedGenerator.getCachedInt();
                    // (seed | k) ^ (seed & k) equals seed XOR k; for example, seed 1 gives 0x6708.
                    short v5 = (short) ((seed | 0x6709) ^ (seed & 0x6709));

                    int seedA = SeedGenerator.getCachedInt();
                    // 3855 is 0xf0f, so the second key is seedA XOR 0xf0f.
                    Class clazz = Class.forName(ReflectionHelper.decodeString("", (short) v5, (short) ((seedA | 0xf0f) & (~seedA | ~3855))));

                    Object[] methodArgs;
                    Class[] paramTypes = new Class[2];
                    short v14 = (short) (KeyTable.getIntValue() ^ 0x53f1);
                    int[] codes2 = new int["".length()];
                    StringCursor keys2 = new StringCursor("");
                    int i3 = 0;
                    while (keys2.hasNext()) {
                        int ordinal = keys2.nextChar();
                        ShiftStrategy shifter = ShiftStrategy.forCode(ordinal);
                        int transform = shifter.measure(ordinal);
                        // Precedence gives table value XOR (v14 + i3), which is subtracted from
                        // the measured value; i3 advances by plain increment here.
                        codes2[i3] = shifter.transform(transform - (ShortTable.values[i3 % ShortTable.values.length] ^ v14 + i3));
                        i3++;
                    }
                    paramTypes[0] = Class.forName(new String(codes2, 0, i3));
                    paramTypes[1] = long.class;
                    methodArgs = new Object[]{delayedTask, 350L};

                    int seedB = SecureSeed.randomInt();
                    short v19 = (short) ((seedB | 0x3a71) & (~seedB | ~14961));

                    int seedC = SecureSeed.randomInt();
                    short v20 = (short) (seedC ^ 0x6cc7);
                    int[] codes3 = new int["".length()];
                    StringCursor keys3 = new StringCursor("");
                    int i5 = 0;
                    while (keys3.hasNext()) {
                        int ordinal = keys3.nextChar();
                        ShiftStrategy shifter = ShiftStrategy.forCode(ordinal);
                        int transform = shifter.measure(ordinal);
                        int key = v19;
                        int rounds = i5;
                        while (rounds != 0) {
                            int sum = key ^ rounds;
                            rounds = (key & rounds) << 1;
                            key = sum;
                        }
                        // The carry loop leaves key = v19 + i5; the code is key plus the measured
                        // value, minus v20.
                        codes3[i5] = shifter.transform((key & transform) + (key | transform) - v20);
                        i5 = (i5 & 1) + (i5 | 1);
                    }
                    // As in the static case, the method must accept the built class and a long,
                    // and it is invoked on the handler with the task and 350.
                    Method method = clazz.getMethod(new String(codes3, 0, i5), paramTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(handler, methodArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    break;
                }
                default:
                    // Unmatched ops go to BaseFragment4's dispatch with the already reduced op.
                    return super.dispatch(op, args);
            }
            // Cases that end in break return view, which is non-null only after the inflating
            // case.
            return view;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Routes BaseFragment4's dispatch calls into this class's cases, so a key unknown here still
     * reaches the base class through the default case.
     */
    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInstance(i, args);
    }

    /**
     * The unchecked generic cast lets any throwable, checked ones included, be thrown without
     * wrapping. The declared RuntimeException return type allows callers to write throw
     * rethrow(t), which satisfies the compiler because the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thr) throws T {
        throw (T) thr;
    }


}
