/*
 * Shows a list of past parcel entries and loads it through DestinationSaver, whose results go to a
 * PastListCallback that holds this activity. Member bodies live in dispatchCall and
 * dispatchStatic. Each picks a case from the remainder of an id divided by a value built from
 * DispatchSeed.seed(), and ids with no local case go to the parent's handleDispatch. The start
 * body puts two string extras on an explicit Intent. The onCreate body reads two string extras
 * into the shared fields, builds the views and starts the load.
 */
package com.milevo.payapp.menu.parcel.history.past;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.CharCodec;
import app.ui.PastParcelAdapter;
import app.ui.CodePointIterator;
import app.ui.PastParcelItemListener;
import app.ui.StringDecoder;
import app.ui.SeedSource;
import app.ui.PastListCallback;
import app.ui.IntMath;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.DestinationSaver;
import app.ui.IntMath2;
import app.ui.SecretKeys;
import app.ui.TextDecoder;
import app.ui.SeedRegister;
import app.ui.DispatchSeed;
import app.ui.StringDecoder2;

public class ParcelEditPastActivity extends PaycoCompatActivity {

    public static final String EXTRA_KEY_NAME;
    public static final String EXTRA_KEY_ORIGIN;
    /**
     * Passed with secondExtraValue and requestCode to DestinationSaver.request. The constructor
     * gives both fields one computed default, and the onCreate body replaces each with an Intent
     * extra, which is null when that extra is absent.
     */
    public String firstExtraValue;
    public PastParcelAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;
    public String secondExtraValue;
    public int requestCode;

    public ParcelEditPastActivity() {
        // both values start with the same decoded default
        int seed = SeedProvider2.get();
        // (~9153 & seed) | (~seed & 0x23c1) is seed XOR 9153, since 9153 is 0x23C1; the cast keeps
        // the low 16 bits.
        short key = (short) (~9153 & seed | ~seed & 0x23c1);
        short offsetKey = (short) IntMath.mix(SeedProvider2.get(), 23317);
        int[] charCodes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int offset = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec charCodec = CharCodec.forCodePoint(codePoint);
            int value = charCodec.toCode(codePoint);
            // This loop adds key and offset without +: XOR gives the carry-free sum, and AND
            // shifted left gives the carries, repeated until none remain. For 5 + 3 the steps are
            // (6, 2), (4, 4), (0, 8), (8, 0), giving 8.
            int sum = key;
            int carry = offset;
            while (carry != 0) {
                int xorResult = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = xorResult;
            }
            // Each output is TextDecoder.mix of the position-shifted key and the input code, minus
            // offsetKey, turned back into a code point by the same CharCodec that read it.
            charCodes[offset] = charCodec.fromCode(TextDecoder.mix(sum, value) - offsetKey);
            offset++;
        }
        secondExtraValue = firstExtraValue = new String(charCodes, 0, offset);
    }

    public void loadPastList() {
        dispatchCall(268839);
    }

    public static void start(Activity activity, String firstValue, String secondValue) {
        dispatchStatic(268842, activity, firstValue, secondValue);
    }

    // each id selects one member body
    public static Object dispatchStatic(int methodId, Object... args) {
        // Java's % keeps the sign of methodId, and a zero divisor would throw ArithmeticException.
        // Any remainder other than 42 returns null with no side effects.
        switch (methodId % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 42: {
                // args must be Activity, String, String in this order, or the casts throw
                // ClassCastException.
                Activity activity = (Activity) args[0];
                String firstValue = (String) args[2 - 1];
                String secondValue = (String) args[3 - 1];
                Intent intent = new Intent(activity, ParcelEditPastActivity.class);
                intent.putExtra(StringDecoder2.decode("", (short) IntMath.mix(SeedSource.get(), -4025)), firstValue);
                int seed0 = SecretKeys.get();
                // Because ~-25250 is 25249 (0x62A1), key0 is the bitwise complement of seed0 XOR
                // 0x62A1; key1 below is built the same way from 0x2315.
                short key0 = (short) (~-25250 & seed0 | ~seed0 & ~0x62a1);
                int seed1 = SecretKeys.get();
                short key1 = (short) (~-8982 & seed1 | ~seed1 & ~0x2315);
                int[] charCodes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int offset = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec charCodec = CharCodec.forCodePoint(codePoint);
                    int value = charCodec.toCode(codePoint);
                    int sum = key0;
                    int carry = offset;
                    while (carry != 0) {
                        int xorResult = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = xorResult;
                    }
                    int total = StringDecoder2.add(sum, value);
                    int addend = key1;
                    while (addend != 0) {
                        int xorResult = total ^ addend;
                        addend = (total & addend) << 1;
                        total = xorResult;
                    }
                    charCodes[offset] = charCodec.fromCode(total);
                    // (offset & 1) + (offset | 1) equals offset + 1, because a + b = (a & b) + (a
                    // | b); offset 4 gives 0 + 5 = 5, and offset 5 gives 1 + 5 = 6.
                    offset = (offset & 1) + (offset | 1);
                }
                intent.putExtra(new String(charCodes, 0, offset), secondValue);
                activity.startActivity(intent);
                return null;
            }
            default:
                return null;
        }
    }

    // ids that are not handled here go to the parent
    private Object dispatchCall(int methodId, Object... args) {
        Object result = null;
        // Uses the same seed-derived divisor as dispatchStatic. The default path passes the
        // reduced caseId, not methodId, to the parent.
        int caseId = methodId % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (caseId) {
            case 39: {
                DestinationSaver.request(this, this.requestCode, this.firstExtraValue, this.secondExtraValue, new PastListCallback(this));
                break;
            }
            default: {
                result = super.handleDispatch(caseId, args);
                break;
            }
            case 43: {
                // super.onCreate runs first, and the layout is inflated before any findViewById,
                // so the lookups find the inflated views.
                super.onCreate((Bundle) args[0]);
                setContentView(2131494682);
                // The extras are read under keys computed here, not under EXTRA_KEY_NAME or
                // EXTRA_KEY_ORIGIN.
                this.firstExtraValue = getIntent().getStringExtra(IntMath.decode("", (short) IntMath2.mix(SeedRegister.get(), 14149)));
                this.secondExtraValue = getIntent().getStringExtra(TextDecoder.decode("", (short) StringDecoder.mix(KeyProvider2.get(), -23391)));
                PaycoAppBar appBar = findViewById(2131301510);
                this.recyclerView = findViewById(2131301490);
                this.emptyLayout = findViewById(2131298529);
                appBar.setTitleText(getString(2131821574)).setBackListener(null).setTheme(2131100260, 2131100230);
                this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                // All four item animations use 300 ms, so removals, moves, additions and changes
                // in the list share one duration.
                this.recyclerView.getItemAnimator().setRemoveDuration(300L);
                this.recyclerView.getItemAnimator().setMoveDuration(300L);
                this.recyclerView.getItemAnimator().setAddDuration(300L);
                this.recyclerView.getItemAnimator().setChangeDuration(300L);
                this.adapter = new PastParcelAdapter(this, new PastParcelItemListener(this), true);
                this.recyclerView.setAdapter(this.adapter);
                loadPastList();
                break;
            }
        }
        return result;
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatchCall(721963, bundle);
    }

    @Override
    public Object handleDispatch(int methodId, Object... args) {
        // The parent reaches this class's cases through this override, and dispatchCall sends ids
        // it does not handle back to super.handleDispatch.
        return dispatchCall(methodId, args);
    }

    static {
        int seed0 = StringDecoder.mix(~128629493 & 0x43bfc3db | ~1136640987 & 0x7aabaf5, -1142245908);
        int mask = IntMath.mix(SeedSource.get(), IntMath.mix(1872589094, -1845921309));
        // short1 is SeedSource.get() XOR seed0, and short2 below is mask XOR id1 written as (~mask
        // & id1) | (~id1 & mask); both keep only 16 bits. Each code is lowered by
        // TextDecoder.mix(short1, position), then short2 is added with the carry loop.
        short short1 = (short) (SeedSource.get() ^ seed0);
        int id1 = SeedSource.get();
        short short2 = (short) (~mask & id1 | ~id1 & mask);
        int[] charCodes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int offset = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec charCodec = CharCodec.forCodePoint(codePoint);
            int value = charCodec.toCode(codePoint) - TextDecoder.mix(short1, offset);
            int addend = short2;
            while (addend != 0) {
                int xorResult = value ^ addend;
                addend = (value & addend) << 1;
                value = xorResult;
            }
            charCodes[offset] = charCodec.fromCode(value);
            offset = StringDecoder2.add(offset, 1);
        }
        EXTRA_KEY_NAME = new String(charCodes, 0, offset);
        int seed1 = SeedProvider2.get();
        // (seed1 | 0x9d15ec59) & (~seed1 | ~-1659507623) is seed1 XOR 0x9d15ec59, because
        // -1659507623 is that same 32-bit pattern.
        EXTRA_KEY_ORIGIN = IntMath2.decode("", (short) StringDecoder.mix(KeyProvider2.get(), (seed1 | 0x9d15ec59) & (~seed1 | ~-1659507623)));
    }
}
