/*
 * Contact-selection screen that inflates its layout, reads an initial text from its arguments and
 * wires a send button. It filters the contact list on a background HandlerThread and shows an
 * empty view when the contacts permission is missing. Instance hooks go through dispatchLifecycle
 * and static helpers through dispatchStatic; each picks a case from the id's remainder by a
 * divisor derived from MersenneRandom.nextInt, and unmatched instance cases go to the superclass
 * dispatch. Bundle keys, a default text and the search thread name are built at run time by
 * shifting code points through ShiftStrategy. The search thread and its handler are created on the
 * first non-empty filter and reused afterwards.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.menu.addressbook.Contact;
import com.ixdatro.payco.permission.Permission;

import java.util.List;

public class MultiSelectContactFragment extends MultiSelectContactFragment2 {
    /**
     * Assembled once in the static initializer.
     */
    public static final String defaultText;
    public View emptyView;
    public String filterText;
    public String initialText = "";
    public TextView inputPhoneText;
    /**
     * Resolved from the application instance during field initialization, so
     * PaycoApplication.instance must already be set when this fragment is constructed.
     */
    public final int lightTextColor = ContextCompat.getColor(PaycoApplication.instance, ResourceIds6.color.payco_black_light);
    public final int blackColor = ContextCompat.getColor(PaycoApplication.instance, ResourceIds6.color.payco_black);
    public View sendButton;
    public ImageView sendArrowImage;
    public View emptyWrap;
    public View changeSettingButton;
    /**
     * Set in the setup case to a RecipientInputUpdater bound to this fragment.
     */
    public Runnable pendingRunnable;

    static {
        int seed = PcgRandom.nextLong();
        int mask = 0x17dcba60 ^ 0x6ad11781;
        int combined = seed | mask;
        int negMask = ~seed | ~mask;
        // combined & negMask is seed XOR mask, and Java applies & before ^, so result is the
        // SecureSeed value XOR that.
        int result = SecureSeed.randomInt() ^ combined & negMask;
        short key = (short) result;

        int[] charCodes = new int["".length()];
        StringCursor cursor = new StringCursor("");

        int idx = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int transformed = strategy.measure(code);

            // Twice the key plus the index
            int keyX2 = key + key;
            int withIdx = keyX2 + idx;
            // Add transformed value
            int sum = withIdx + transformed;
            int transform = strategy.transform(sum);

            charCodes[idx] = transform;

            // The carry loop adds one to idx, so idx also counts the characters written.
            int carry = 1;
            while (carry != 0) {
                int tmp = idx ^ carry;
                carry = (idx & carry) << 1;
                idx = tmp;
            }
        }

        defaultText = new String(charCodes, 0, idx);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 183: {
                MultiSelectContactFragment fragment = (MultiSelectContactFragment) args[0];
                // 8 is View.GONE: the arrow is hidden, the phone text is dimmed to the light color
                // and sending is disabled.
                fragment.sendArrowImage.setVisibility(8);
                fragment.inputPhoneText.setTextColor(fragment.lightTextColor);
                fragment.sendButton.setEnabled(false);
                return null;
            }
            case 182: {
                String name = (String) args[0];
                // The new fragment's arguments hold a boolean flag set to true and the given name,
                // each under a key assembled below.
                MultiSelectContactFragment fragment = new MultiSelectContactFragment();
                Bundle bundle = new Bundle();

                // First key decode
                short k1 = (short) (KeyTable.getIntValue() ^ 13739);
                int seed1 = KeyTable.getIntValue();
                // XOR identity: step1 is seed1 XOR a constant; each character below is lowered by
                // (idx1 * step1) XOR k1, because * binds tighter than ^.
                short step1 = (short) (~26284 & seed1 | ~seed1 & 26284);

                int[] charCodes1 = new int["".length()];
                StringCursor cursor1 = new StringCursor("");
                int idx1 = 0;
                while (cursor1.hasNext()) {
                    int code1 = cursor1.nextChar();
                    ShiftStrategy strategy1 = ShiftStrategy.forCode(code1);
                    charCodes1[idx1] = strategy1.transform(strategy1.measure(code1) - (idx1 * step1 ^ k1));
                    idx1 = (idx1 & 1) + (idx1 | 1);
                }
                bundle.putBoolean(new String(charCodes1, 0, idx1), true);

                // Second key decode
                int seed2 = SeedGenerator.getCachedInt();
                // k2 is seed2 XOR a constant; each character below is lowered by k2 + idx2 + key2.
                short k2 = (short) (~14813 & seed2 | ~seed2 & 14813);
                short key2 = (short) (SeedGenerator.getCachedInt() ^ 9007);

                int[] charCodes2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int idx2 = 0;
                while (cursor2.hasNext()) {
                    int code2 = cursor2.nextChar();
                    ShiftStrategy strategy2 = ShiftStrategy.forCode(code2);
                    int transformed2 = strategy2.measure(code2);

                    charCodes2[idx2] = strategy2.transform(transformed2 - (k2 + idx2) - key2);

                    int carry2 = 1;
                    while (carry2 != 0) {
                        int tmp2 = idx2 ^ carry2;
                        carry2 = (idx2 & carry2) << 1;
                        idx2 = tmp2;
                    }
                }

                bundle.putString(new String(charCodes2, 0, idx2), name);
                fragment.setArguments(bundle);
                return fragment;
            }
        }
        return null;
    }

    private void resetState() {
        dispatchLifecycle(825021);
    }

    private Object dispatchLifecycle(int id, Object... args) {
        int caseId = id % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 168: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                // attachToRoot is false, so the fragment framework attaches the returned view
                // itself.
                return (View) inflater.inflate(ResourceIds6.layout.fragment_sendmoney_multi_select_contact, container, false);
            }
            case 181:
                // Permissions are requested through PermissionRequester2 with a callback bound to
                // this fragment.
                PermissionRequester2.request(this.getActivity(), new VisibilityPermissionCallback(this));
                return null;
            case 170: {
                String query = (String) args[0];
                this.filterText = query;
                // A null or empty query restores the full list on the calling thread, without
                // touching the search thread.
                if (TextUtils.isEmpty(query)) {
                    ContactListAdapter adapter = this.contactAdapter;
                    // Assigns the same list object rather than a copy, so the adapter then shows
                    // allContacts directly.
                    adapter.displayedContacts = (List<Contact>) adapter.allContacts;
                    this.contactAdapter.notifyDataSetChanged();
                    return null;
                }
                // Starts one daemon HandlerThread for searches; later queries reuse it and its
                // handler.
                if (this.searchThread == null) {
                    // Decodes the search thread name
                    short key = (short) (SeedGenerator.getCachedInt() ^ 12501);
                    int[] charArr = new int["".length()];
                    StringCursor cur = new StringCursor("");
                    int i = 0;
                    while (cur.hasNext()) {
                        int c = cur.nextChar();
                        ShiftStrategy strat = ShiftStrategy.forCode(c);
                        int m = strat.measure(c);
                        // Each character's shift XORs a ShortTable entry, taken by cycling the
                        // index, with 2 * key + i; the measured code point is then added by carry
                        // propagation.
                        short seedVal = ShortTable.values[i % ShortTable.values.length];
                        int idxPlus = key & key;
                        int sum = idxPlus + (key | key);
                        int total = sum + i;
                        int notBoth = ~seedVal | ~total;
                        int ored = total | seedVal;
                        int result = notBoth & ored;

                        int tmp = result;
                        int base = m;
                        while (base != 0) {
                            int x = tmp ^ base;
                            base = (tmp & base) << 1;
                            tmp = x;
                        }
                        int cVal = tmp;
                        charArr[i] = strat.transform(cVal);

                        int carry2 = 1;
                        while (carry2 != 0) {
                            int x2 = i ^ carry2;
                            carry2 = (i & carry2) << 1;
                            i = x2;
                        }
                    }
                    String threadName = new String(charArr, 0, i);
                    this.searchThread = new HandlerThread(threadName);
                    this.searchThread.setDaemon(true);
                    this.searchThread.start();
                    // getLooper blocks until the started thread's looper is ready, so the handler
                    // can be built right after start.
                    Looper looper = this.searchThread.getLooper();
                    PatternMatchHandler callback = new PatternMatchHandler(this);
                    this.searchHandler = new Handler(looper, callback);
                }
                // Each query is queued as a new Message whose obj is the query string, and
                // PatternMatchHandler handles it on the search thread in send order.
                Message msg = Message.obtain();
                msg.obj = query;
                this.searchHandler.sendMessage(msg);
                return null;
            }
            case 169:
                // The superclass refresh runs first, before the arguments are read and the views
                // are looked up.
                super.refreshPermissions();
                if (this.getArguments() != null) {
                    Bundle bundle = this.getArguments();
                    int kv = KeyTable.getIntValue();
                    // key is kv XOR 4351; each character below gets (j XOR key) added to its
                    // measured code point, using (a & b) + (a | b) = a + b.
                    short key = (short) ((kv | 4351) & (~kv | ~4351));
                    int[] charArr = new int["".length()];
                    StringCursor curs = new StringCursor("");
                    int j = 0;
                    while (curs.hasNext()) {
                        int code2 = curs.nextChar();
                        ShiftStrategy strat2 = ShiftStrategy.forCode(code2);
                        int m2 = strat2.measure(code2);
                        int idxNeg = ~j;
                        int negKeyIdx = ~key;
                        int idxMasked = idxNeg & key;
                        int negCombo = negKeyIdx & j;
                        int combo = idxMasked | negCombo;
                        int andRes = combo & m2;
                        int orRes = combo | m2;
                        int sumRes = andRes + orRes;

                        charArr[j] = strat2.transform(sumRes);
                        int carry3 = (j & 1) + (j | 1);
                        j = carry3;
                    }
                    // Bundle.getString returns null for an absent key, which replaces the
                    // empty-string default.
                    this.initialText = bundle.getString(new String(charArr, 0, j));
                }
                // The views are looked up from rootView, so this case assumes the layout has
                // already been inflated and stored there.
                this.sendButton = this.rootView.findViewById(ResourceIds6.id.sendBtn);
                this.inputPhoneText = (TextView) this.rootView.findViewById(ResourceIds6.id.inputPhoneTxt);
                this.sendArrowImage = (ImageView) this.rootView.findViewById(ResourceIds6.id.sendBtnArrowImg);
                this.emptyWrap = this.rootView.findViewById(ResourceIds6.id.empty_wrap);
                // The send arrow, send button and empty wrapper all start as GONE, and the button
                // starts disabled.
                this.sendArrowImage.setVisibility(8);
                this.sendButton.setVisibility(8);
                this.sendButton.setEnabled(false);
                this.emptyWrap.setVisibility(8);
                this.searchView.setSearchEditTextHint(this.getString(ResourceIds6.string.sendmain_phone_number_address_send_hint));
                this.pendingRunnable = new RecipientInputUpdater(this);
                this.sendButton.setOnClickListener(new ContactSelectClickListener(this));
                // pendingFilterTask is inherited from the superclass and is set here to a
                // HideViewRunnable3.
                this.pendingFilterTask = new HideViewRunnable3(this);
                return null;
            case 167: {
                this.emptyView = this.rootView.findViewById(ResourceIds6.id.emptyView);
                this.changeSettingButton = this.rootView.findViewById(ResourceIds6.id.chageSettingBtn);
                // Without the contacts permission the empty view becomes visible (0 is VISIBLE)
                // and its settings button gets a DialogClickListener. With the permission, the
                // empty view is hidden and refreshPermissions is called.
                if (!PermissionChecker2.hasPermissions(this.getActivity(), Permission.CONTACTS)) {
                    this.emptyView.setVisibility(0);
                    this.changeSettingButton.setOnClickListener(new DialogClickListener(this));
                } else {
                    this.emptyView.setVisibility(8);
                    this.refreshPermissions();
                }
                return null;
            }
        }
        // The superclass receives the reduced caseId, not the original id.
        return super.dispatch(caseId, args);
    }

    public static MultiSelectContactFragment2 create(String name) {
        // The cast applies to the static dispatch result, which is null for an unmatched id.
        return (MultiSelectContactFragment2) MultiSelectContactFragment
                .dispatchStatic(606682, name);
    }

    public static void disableSendButton(MultiSelectContactFragment fragment) {
        dispatchStatic(279173, fragment);
    }

    @Override
    public View inflateContentView(LayoutInflater inflater, ViewGroup container) {
        return (View) this.dispatchLifecycle(630928, inflater, container);
    }

    @Override
    public void setupContent() {
        this.dispatchLifecycle(703707);
    }

    @Override
    public void refreshPermissions() {
        this.dispatchLifecycle(1152519);
    }

    @Override
    public void filterContacts(String text) {
        this.dispatchLifecycle(1006960, text);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchLifecycle(id, args);
    }
}
