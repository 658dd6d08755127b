/*
 * Shows the result screen after a submission. A static factory stores a submit-confirm parcelable
 * and a string in a start intent, each under a key built at run time, and onCreate reads both
 * back. It then binds the app bar, the bottom button, the list and the result text, and fills the
 * list from the confirm's submitInfoList. Every public entry point passes a numeric id and its
 * arguments to a dispatcher, which picks a case by the remainder of the id and sends unmatched
 * remainders to the base class. If the confirm extra is missing, onCreate shows an alert, logs an
 * error and returns before any view is bound.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.gov24.document.submit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.invoice.main.model.v2.gov24.InvoiceGov24SubmitConfirm;
import com.milevo.payapp.widget.button.bottomaction.PaycoBottomActionButtonView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.FinishedBottomActionListener;
import app.ui.SeedProviderQB;
import app.ui.InvoiceGov24SubmitInfoAdapter;
import app.ui.SeedMath;
import app.ui.Logger2;
import app.ui.SecretKeys;
import app.ui.StringDecoder;
import app.ui.StringDecoderD;
import app.ui.SeedProviderJK;
import app.ui.SeedProviderKq;
import app.ui.PaycoAlertDialog;
import app.ui.StringDecoder2;

public class InvoiceGov24SubmitFinishedActivity
        extends PaycoCompatActivity {
    /**
     * Set once in the constructor from a seed-derived key; nothing in this class reads it.
     */
    public final String tag;
    public RecyclerView recyclerView;
    public TextView resultText;
    public PaycoAppBar appBar;
    public PaycoBottomActionButtonView bottomActionButton;
    /**
     * Read from the start intent in onCreate; when it is null, setup stops early and every view
     * field stays unset.
     */
    public InvoiceGov24SubmitConfirm submitConfirm;
    /**
     * Second intent extra, shown unchanged in resultText; it is null when the intent carries no
     * such extra.
     */
    public String extraValue;

    public InvoiceGov24SubmitFinishedActivity() {
        super();
        this.tag = StringDecoder2.decode("", (short) (SeedProviderJK.seed() ^ 0x60b8));
    }

    public static Intent newIntent(Context context, InvoiceGov24SubmitConfirm invoiceGov24SubmitConfirm, String string) {
        // The remainder of the id selects the static case that fills the intent; a remainder with
        // no case makes this return null.
        return (Intent) InvoiceGov24SubmitFinishedActivity.handleStaticCall(353320, context, invoiceGov24SubmitConfirm, string);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The case this reaches must call super.onCreate before any view work, as the platform
        // requires.
        this.handleCall(384042, savedInstanceState);
    }


    private void setupViews() {
        this.handleCall(568361);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return this.handleCall(id, args);
    }

    // Runs the numbered instance calls; other numbers go on to the base class
    private Object handleCall(int id, Object... args) {
        // The divisor is a seed provider's value XORed with a constant. A call runs a case only if
        // its id leaves a matching remainder, and super.dispatch receives the remainder, not the
        // original id.
        int caseId = id % (0xa00ffc5f ^ SeedProviderKq.seed());
        switch (caseId) {
            // Binds listeners and list data using the view fields, so it can only run after those
            // fields are set by findViewById in the other case.
            case 41: {
                this.appBar.withTitle(this.getString(2131822538)).setTheme(2131100374, 2131100230);
                this.bottomActionButton.setOnBottomActionButtonListener(new FinishedBottomActionListener(this));
                InvoiceGov24SubmitInfoAdapter adapter = new InvoiceGov24SubmitInfoAdapter();
                this.recyclerView.setAdapter(adapter);
                InvoiceGov24SubmitConfirm confirm = this.submitConfirm;
                // The null check leaves the adapter empty instead of throwing when no confirm was
                // set.
                if (confirm != null) {
                    adapter.setItems(confirm.submitInfoList);
                }
                this.resultText.setText(this.extraValue);
                break;
            }
            case 42: {
                super.onCreate((Bundle) args[0]);
                this.setContentView(2131494206);
                // This run-time key must equal the key the static factory uses when it puts the
                // confirm into the intent.
                this.submitConfirm = (InvoiceGov24SubmitConfirm) this.getIntent().getParcelableExtra(StringDecoderD.decode("", (short) (SeedProviderQB.seed() ^ 0xfffff40d)));
                Intent intent = this.getIntent();
                int seed = SecretKeys.seed();
                // (seed | 0xffff85ee) & (~seed | 0x7a11) equals seed XOR 0xffff85ee, because
                // 0x7a11 is the complement of 0xffff85ee; the cast keeps the low 16 bits.
                short key = (short) ((seed | 0xffff85ee) & (~seed | ~-31250));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Each code point becomes a value through its codec, is combined with the key
                    // and its position, then is mapped back by the same codec.
                    codes[index] = codec.fromValue(StringDecoderD.mix(StringDecoder2.merge(StringDecoderD.mix(StringDecoder2.merge(key, key), key), index), value));
                    // This loop adds 1 to index without using +. For index 3: sum 2, carry 2; then
                    // sum 0, carry 4; then sum 4, carry 0, so index becomes 4.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                // Only the first index slots form the key, which must match the one the factory
                // used for the string extra.
                this.extraValue = intent.getStringExtra(new String(codes, 0, index));
                if (this.submitConfirm == null) {
                    PaycoAlertDialog.showSimple(this, this.getString(2131821578), true);
                    int logSeed = SeedProviderJK.seed();
                    // (~18457 & s) | (~s & 0x4819) is s XOR 0x4819, because 18457 is 0x4819.
                    String logTag = StringDecoder.decode("", (short) (~18457 & logSeed | ~logSeed & 0x4819), (short) SeedMath.combine(SeedProviderJK.seed(), 17065));
                    int messageSeed = SecretKeys.seed();
                    Logger2.error(logTag, StringDecoder2.unscramble("", (short) (~-28935 & messageSeed | ~messageSeed & ~0x7106)));
                    // Returning here skips every findViewById, so the view fields stay null.
                    break;
                }
                this.appBar = (PaycoAppBar) this.findViewById(2131300152);
                this.recyclerView = (RecyclerView) this.findViewById(2131300157);
                this.resultText = (TextView) this.findViewById(2131300156);
                this.bottomActionButton = (PaycoBottomActionButtonView) this.findViewById(2131300154);
                // These steps repeat case 41 word for word; when one changes, keep the other in
                // step.
                this.appBar.withTitle(this.getString(2131822538)).setTheme(2131100374, 2131100230);
                this.bottomActionButton.setOnBottomActionButtonListener(new FinishedBottomActionListener(this));
                InvoiceGov24SubmitInfoAdapter adapter = new InvoiceGov24SubmitInfoAdapter();
                this.recyclerView.setAdapter(adapter);
                InvoiceGov24SubmitConfirm confirm = this.submitConfirm;
                if (confirm != null) {
                    adapter.setItems(confirm.submitInfoList);
                }
                this.resultText.setText(this.extraValue);
                break;
            }
            default:
                return super.dispatch(caseId, args);
        }
        return null;
    }

    // Runs the numbered static calls that build the start intent
    public static Object handleStaticCall(int id, Object... args) {
        // Uses the same divisor as the instance dispatcher, but an unmatched remainder returns
        // null instead of going to a base class.
        switch (id % (0xa00ffc5f ^ SeedProviderKq.seed())) {
            case 40: {
                Context context = (Context) args[0];
                InvoiceGov24SubmitConfirm invoiceGov24SubmitConfirm = (InvoiceGov24SubmitConfirm) args[1];
                String string = (String) args[2];
                Intent intent = new Intent(context, InvoiceGov24SubmitFinishedActivity.class);
                int seed = SeedProviderJK.seed();
                // (~8081 & seed) | (~seed & 0x1f91) is seed XOR 0x1f91, because 8081 is 0x1f91.
                short key = (short) (~8081 & seed | ~seed & 0x1f91);
                short mask = (short) (SeedProviderJK.seed() ^ 0x5e3e);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    codes[index] = codec.fromValue(StringDecoderD.mix(StringDecoder2.merge(StringDecoder2.merge(key, index), value), mask));
                    index++;
                }
                // The reader in onCreate must build exactly this key, or getParcelableExtra
                // returns null and the screen stops at the alert.
                intent.putExtra(new String(codes, 0, index), invoiceGov24SubmitConfirm);
                short offset = (short) SeedMath.combine(SeedProviderJK.seed(), 11673);
                int[] textCodes = new int["".length()];
                CodePointIterator textIterator = new CodePointIterator("");
                int textIndex = 0;
                while (textIterator.hasNext()) {
                    int codePoint = textIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // The loop adds offset to itself, and (doubled & offset) + (doubled | offset)
                    // equals doubled + offset, so the shift is three times offset mixed with the
                    // position. With offset 5: doubled is 10, then 0 + 15 gives 15.
                    int doubled = offset;
                    int carry = offset;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    textCodes[textIndex] = codec.fromValue(value - StringDecoderD.mix((doubled & offset) + (doubled | offset), textIndex));
                    // Adds 1 to textIndex with the same carry loop used elsewhere.
                    int step = 1;
                    while (step != 0) {
                        int sum = textIndex ^ step;
                        step = (textIndex & step) << 1;
                        textIndex = sum;
                    }
                }
                // The string is stored under the second run-time key, which onCreate must rebuild
                // to read it back.
                intent.putExtra(new String(textCodes, 0, textIndex), string);
                return intent;
            }
            default:
                return null;
        }
    }
}
