/*
 * Lets the user choose one of three ways to submit a list of document ids. Two static factories
 * build the start intent: one wraps a single id in a new list and the other copies a given list,
 * and each stores it under a run-time key. onCreate reads the list back, binds the app bar and
 * three option views, and wires each view to a handler that starts its child activity for a result
 * with request code 104. When a child returns RESULT_OK for that request, this activity also sets
 * RESULT_OK and finishes. Every entry point goes through a dispatcher that picks a case by the
 * remainder of the id divided by a seed-derived value.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.gov24.document.submit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.invoice.main.view.v2.gov24.document.submit.once.InvoiceGov24OnceSubmitActivity;
import com.milevo.payapp.menu.invoice.main.view.v2.gov24.document.submit.qr.InvoiceGov24QrSubmitActivity;
import com.milevo.payapp.menu.invoice.main.view.v2.gov24.document.submit.search.InvoiceGov24SearchSubmitActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.ArrayList;
import java.util.List;

import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.SeedMath;
import app.ui.Logger2;
import app.ui.KeyProvider2;
import app.ui.SeedBlend;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.SeedProviderJK;
import app.ui.SeedProviderKq;
import app.ui.PaycoAlertDialog;
import app.ui.StringDecoder2;

public class InvoiceGov24SubmitMethodActivity
extends PaycoCompatActivity {
    /**
     * Built in the constructor from a seed-derived key; nothing in this class reads it.
     */
    public final String tag;
    /**
     * Fixed at 104. The same value is used for all three child launches and is checked when a
     * result comes back.
     */
    public final int requestCode;
    public View qrMethodView;
    public View searchMethodView;
    public View onceMethodView;
    /**
     * Read in onCreate and passed unchanged to whichever child factory a click selects; null when
     * the extra is absent.
     */
    public List<String> documentIds;
    public PaycoAppBar appBar;

    public InvoiceGov24SubmitMethodActivity() {
        final short key = (short) SeedMath.combine(SeedProviderJK.seed(), 19382);
        final int seed = SeedProviderJK.seed();
        // (seed | 0x625b) & (~seed | ~25179) is seed XOR 0x625b, because 25179 is 0x625b.
        this.tag = StringDecoder.unscramble("", key, (short) ((seed | 0x625b) & (~seed | ~25179)));
        this.requestCode = 104;
    }

    public static Intent newIntent(final Context context, final String s) {
        // The matching case wraps the single id in a one-element list, so the reader always
        // receives a list.
        return (Intent) InvoiceGov24SubmitMethodActivity.handleStaticCall(629803, context, s);
    }

    public static Intent newIntentWithList(final Context context, final List<String> list) {
        // The matching case copies the list into an ArrayList; a null list throws in that
        // constructor.
        return (Intent) InvoiceGov24SubmitMethodActivity.handleStaticCall(506924, context, list);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        this.handleCall(291886, savedInstanceState);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // The request code, result code and intent are passed as boxed arguments and unboxed in
        // the result case.
        this.handleCall(414765, requestCode, resultCode, intent);
    }

    public void onQrMethodClick(final View view) {
        this.handleCall(353319, view);
    }

    public void onSearchMethodClick(final View view) {
        this.handleCall(399400, view);
    }

    public void onOnceMethodClick(final View view) {
        // Passes the literal 41, which stays 41 after the remainder only if the divisor's
        // magnitude is larger than 41.
        this.handleCall(41, view);
    }

    @Override
    public Object dispatch(final int id, final Object... args) {
        return this.handleCall(id, args);
    }

    // Runs the numbered instance calls; other numbers go on to the base class
    private Object handleCall(final int id, final Object... args) {
        // Unmatched remainders go to super.dispatch, which receives the remainder, not the
        // original id.
        final int caseId = id % (0xA00FFC5F ^ SeedProviderKq.seed());
        switch (caseId) {
            case 39: {
                final View view = (View) args[0];
                // Each option starts its child with the same request code, so the result case
                // cannot tell which option was used.
                this.startActivityForResult(InvoiceGov24QrSubmitActivity.createStartIntent(this, this.documentIds), this.requestCode);
                break;
            }
            case 40: {
                final View view = (View) args[0];
                this.startActivityForResult(InvoiceGov24SearchSubmitActivity.createStartIntent(this, this.documentIds), this.requestCode);
                break;
            }
            case 41: {
                final View view = (View) args[0];
                this.startActivityForResult(InvoiceGov24OnceSubmitActivity.createIntent(this, this.documentIds), this.requestCode);
                break;
            }
            case 45: {
                final int request = (Integer) args[0];
                final int result = (Integer) args[1];
                // The base handler runs first, whatever the request code is.
                super.onActivityResult(request, result, (Intent) args[2]);
                // -1 is RESULT_OK. Any other result, or another request code, leaves this screen
                // open so the user can pick again.
                if (request == this.requestCode && result == -1) {
                    // Passes success back to whatever started this activity, and finish closes it.
                    this.setResult(-1);
                    this.finish();
                }
                break;
            }
            case 46: {
                super.onCreate((Bundle) args[0]);
                // The layout must be set before the findViewById calls below, or they return null.
                this.setContentView(2131494210);
                this.appBar = (PaycoAppBar) this.findViewById(2131300174);
                this.qrMethodView = this.findViewById(2131300176);
                this.searchMethodView = this.findViewById(2131300177);
                this.onceMethodView = this.findViewById(2131300175);
                final Intent intent = this.getIntent();
                final short key = (short) SeedBlend.combine(SeedProviderJK.seed(), 21096);
                final int[] codes = new int["".length()];
                final CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    final int codePoint = iterator.next();
                    final CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is shifted down by twice the key plus its position.
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
                    // Adds 1 to index with a carry loop; for 1: sum 0, carry 2; then sum 2, carry
                    // 0.
                    int carry = 1;
                    while (carry != 0) {
                        final int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                // The assignment happens inside the test. The key must equal the one both
                // factories use, or the list reads as null.
                if ((this.documentIds = intent.getStringArrayListExtra(new String(codes, 0, index))) == null) {
                    PaycoAlertDialog.showMessage(this, this.getString(2131821578), true);
                    final short tagKey = (short) SeedBlend.combine(SeedProviderJK.seed(), 9681);
                    final int seed = SeedProviderJK.seed();
                    // (~20109 & seed) | (~seed & 0x4e8d) is seed XOR 0x4e8d, because 20109 is
                    // 0x4e8d.
                    final short tagMask = (short) (~20109 & seed | ~seed & 0x4e8d);
                    final int[] tagCodes = new int["".length()];
                    final CodePointIterator tagIterator = new CodePointIterator("");
                    int tagIndex = 0;
                    while (tagIterator.hasNext()) {
                        final int codePoint = tagIterator.next();
                        final CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // The loop adds value to tagKey + tagIndex without using +, leaving the
                        // sum in total.
                        int total = tagKey + tagIndex;
                        while (value != 0) {
                            final int sum = total ^ value;
                            value = (total & value) << 1;
                            total = sum;
                        }
                        tagCodes[tagIndex] = codec.fromValue(StringDecoderD.mix(total, tagMask));
                        tagIndex = StringDecoder2.merge(tagIndex, 1);
                    }
                    final String logTag = new String(tagCodes, 0, tagIndex);
                    final short messageKey = (short) SeedMath.combine(KeyProvider2.seed(), -21825);
                    final int[] messageCodes = new int["".length()];
                    final CodePointIterator messageIterator = new CodePointIterator("");
                    int messageIndex = 0;
                    while (messageIterator.hasNext()) {
                        final int codePoint = messageIterator.next();
                        final CharCodec codec = CharCodec.of(codePoint);
                        messageCodes[messageIndex] = codec.fromValue(codec.toValue(codePoint) - SeedMath.blend(StringDecoderD.mix(messageKey, messageKey) + messageKey, messageIndex));
                        // (i & 1) + (i | 1) equals i + 1: for 2 it gives 0 + 3 = 3, and for 3 it
                        // gives 1 + 3 = 4.
                        messageIndex = (messageIndex & 1) + (messageIndex | 1);
                    }
                    Logger2.error(logTag, new String(messageCodes, 0, messageIndex));
                    // Leaving here skips the click wiring below, so none of the three options
                    // responds.
                    break;
                }
                this.appBar.withHeader(null).setTheme(2131100374, 2131100230);
                // Method references send each click back through the dispatcher with that
                // handler's id.
                this.qrMethodView.setOnClickListener(this::onQrMethodClick);
                this.searchMethodView.setOnClickListener(this::onSearchMethodClick);
                this.onceMethodView.setOnClickListener(this::onOnceMethodClick);
                break;
            }
            default: {
                return super.dispatch(caseId, args);
            }
        }
        return null;
    }

    // Runs the numbered static calls that build the start intents
    public static Object handleStaticCall(final int id, final Object... args) {
        // Uses the same divisor as the instance dispatcher; an unmatched remainder returns null.
        switch (id % (0xA00FFC5F ^ SeedProviderKq.seed())) {
            case 43: {
                final Context context2 = (Context) args[0];
                final String s = (String) args[1];
                final Intent intent2 = new Intent(context2, InvoiceGov24SubmitMethodActivity.class);
                final ArrayList<String> list3 = new ArrayList<String>();
                list3.add(s);
                final int seed = SeedProvider.seed();
                // (~29375 & seed) | (~seed & 0x72bf) is seed XOR 0x72bf, because 29375 is 0x72bf.
                final short key = (short) (~29375 & seed | ~seed & 0x72bf);
                final int[] codes = new int["".length()];
                final CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    final int codePoint = iterator.next();
                    final CharCodec codec = CharCodec.of(codePoint);
                    final int value = codec.toValue(codePoint);
                    // The carry loop adds index to key, so each code point is shifted up by key
                    // plus its position.
                    int total = key;
                    int carry = index;
                    while (carry != 0) {
                        final int sum = total ^ carry;
                        carry = (total & carry) << 1;
                        total = sum;
                    }
                    codes[index] = codec.fromValue(total + value);
                    index = StringDecoderD.mix(index, 1);
                }
                // The reader in onCreate must rebuild this key to find the list.
                intent2.putExtra(new String(codes, 0, index), list3);
                return intent2;
            }
            case 44: {
                final Context context = (Context) args[0];
                final List list = (List) args[1];
                final Intent intent = new Intent(context, InvoiceGov24SubmitMethodActivity.class);
                // Copies the list, so later changes to the caller's list do not reach the intent.
                final ArrayList<String> list2 = new ArrayList<String>(list);
                final int seed = SecretKeys.seed();
                // ~-12746 is 0x31c9, so this is (0x31c9 & s) | (~s & ~0x31c9), the complement of s
                // XOR 0x31c9.
                final short key = (short) (~-12746 & seed | ~seed & ~0x31c9);
                final short mask = (short) (SecretKeys.seed() ^ 0xffffa826);
                final int[] codes = new int["".length()];
                final CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    final int codePoint = iterator.next();
                    final CharCodec codec = CharCodec.of(codePoint);
                    final int value = codec.toValue(codePoint);
                    codes[index] = codec.fromValue(StringDecoder2.merge(StringDecoderD.mix(key, index), value) - mask);
                    int carry = 1;
                    while (carry != 0) {
                        final int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                // Stored under this factory's key, which must match the key onCreate reads.
                intent.putExtra(new String(codes, 0, index), list2);
                return intent;
            }
            default: {
                return null;
            }
        }
    }
}
