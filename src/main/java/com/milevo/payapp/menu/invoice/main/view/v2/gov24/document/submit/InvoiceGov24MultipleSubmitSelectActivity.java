/*
 * Lets the user choose among several submittable documents. createIntent copies the given list
 * into an ArrayList and puts it into the intent under a runtime-built name. onCreate binds the
 * views and reads the list back under a name that must match. If the list is missing it shows a
 * toast and writes a log line, otherwise it fills a RecyclerView through SubmitSelectAdapter. An
 * OK result for request code 103 is passed back as RESULT_OK, which lets
 * InvoiceGov24DocumentActivity broadcast and close as well.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.gov24.document.submit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.invoice.main.model.v2.gov24.InvoiceGov24PossibleSubmitItems;
import com.milevo.payapp.widget.button.bottomaction.PaycoBottomActionButtonView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.ArrayList;
import java.util.List;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.SaltProvider;
import app.ui.IntMath;
import app.ui.Logger2;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.PaycoAlertDialog;
import app.ui.StringDecoder2;
import app.ui.SubmitSelectAdapter;
import app.ui.SubmitSelectClickListener;

public class InvoiceGov24MultipleSubmitSelectActivity extends PaycoCompatActivity {

    /**
     * Built from StringDecoder.decodeAlternate using two keys derived from SecretKeys.
     */
    public final String resourceKey;
    /**
     * Only results that come back with this code are forwarded to the caller.
     */
    public final int requestCode = 103;

    public PaycoAppBar appBar;
    public TextView countText;
    public RecyclerView recyclerView;
    public PaycoBottomActionButtonView bottomActionButton;

    /**
     * Null when the extra is absent, and in that case setUpList never runs.
     */
    public List<InvoiceGov24PossibleSubmitItems.DocumentInfo> documents;
    public SubmitSelectAdapter adapter;

    public InvoiceGov24MultipleSubmitSelectActivity() {
        // XOR with 0xffffe8f9, truncated to 16 bits.
        short key = (short) (SecretKeys.get() ^ 0xffffe8f9);
        int seed = SecretKeys.get();
        resourceKey = StringDecoder.decodeAlternate("", key,
                (short) (~-5180 & seed | ~seed & ~0x143b));
    }

    public static Intent createIntent(Context context, List<InvoiceGov24PossibleSubmitItems.DocumentInfo> documents) {
        Intent intent = new Intent(context, InvoiceGov24MultipleSubmitSelectActivity.class);
        // The copy is shallow, so the DocumentInfo objects, including any isSelected flag set by
        // the caller, are the same instances.
        ArrayList<InvoiceGov24PossibleSubmitItems.DocumentInfo> list = new ArrayList<>(documents);
        // Extra key is decoded at runtime
        short key = (short) IntMath2.mix(SeedProvider2.get(), 8844);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is shifted by key + key + index through StringDecoder2.add.
            codes[index] = codec.encode(StringDecoder2.add(key + key + index, codec.decode(codePoint)));
            index++;
        }
        intent.putExtra(new String(codes, 0, index), list);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494180);

        // The views are bound before the extra is read, because setUpList uses them straight away.
        initView();

        Intent intent = getIntent();
        // Extra key is decoded at runtime
        int seed = SecretKeys.get();
        short key = (short) (~-21809 & seed | ~seed & ~0x5530);
        short offset = (short) (SecretKeys.get() ^ 0xffffa10b);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts key + index first. The carry loop below then adds offset.
            int value = codec.decode(codePoint) - StringDecoder2.add(key, index);
            int carry = offset;
            // XOR/carry addition: value ends up as value + offset. For example, value 5 and offset
            // 3 go 6 with carry 2, then 4 with carry 4, then 0 with carry 8, then 8.
            while (carry != 0) {
                int partial = value ^ carry;
                carry = (value & carry) << 1;
                value = partial;
            }
            codes[index] = codec.encode(value);
            index = StringDecoder2.add(index, 1);
        }
        documents = intent.getParcelableArrayListExtra(new String(codes, 0, index));
        // The screen stays open with an empty list after the toast.
        if (documents == null) {
            PaycoAlertDialog.showToast(this, getString(2131821578), true);

            int tagSeed = KeyProvider2.get();
            short tagKey = (short) (~-14142 & tagSeed | ~tagSeed & ~0x373d);
            int[] tagCodes = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagIndex = 0;
            while (tagIterator.hasNext()) {
                int codePoint = tagIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Adds tagKey + tagIndex, by the AND/OR identity, to each code point.
                tagCodes[tagIndex] = codec.encode((tagKey & tagIndex) + (tagKey | tagIndex) + codec.decode(codePoint));
                tagIndex = IntMath.add(tagIndex, 1);
            }
            String logTag = new String(tagCodes, 0, tagIndex);

            int messageSeed = SaltProvider.get();
            short messageKey = (short) ((messageSeed | 0xffff919d) & (~messageSeed | ~-28259));
            short messageOffset = (short) (SaltProvider.get() ^ 0xffffcb14);
            int[] messageCodes = new int["".length()];
            CodePointIterator messageIterator = new CodePointIterator("");
            int messageIndex = 0;
            while (messageIterator.hasNext()) {
                int codePoint = messageIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                int shift = (messageKey & messageIndex) + (messageKey | messageIndex);
                // With shift = key + index, this encodes value + shift − messageOffset.
                messageCodes[messageIndex] = codec.encode((shift & value) + (shift | value) - messageOffset);
                messageIndex = StringDecoderD.add(messageIndex, 1);
            }
            Logger2.log(logTag, new String(messageCodes, 0, messageIndex));
        } else {
            setUpList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            // Passing OK back matters because the caller reacts only to RESULT_OK for its own
            // request code 102.
            setResult(RESULT_OK);
            finish();
        }
    }

    private void initView() {
        appBar = (PaycoAppBar) findViewById(2131300094);
        countText = (TextView) findViewById(2131300179);
        recyclerView = (RecyclerView) findViewById(2131300096);
        bottomActionButton = (PaycoBottomActionButtonView) findViewById(2131300095);
    }

    private void setUpList() {
        appBar.setLeftButton(null).setTheme(2131100374, 2131100230);
        // documents is known to be non-null here, since setUpList is reached only from the
        // non-null branch.
        countText.setText(getString(2131822536, documents.size()));

        adapter = new SubmitSelectAdapter();
        recyclerView.setAdapter(adapter);
        if (this.documents != null) {
            // The adapter holds the same list rather than a copy, so any change made through it
            // shows up in documents.
            adapter.items = this.documents;
            adapter.notifyDataSetChanged();
        }

        bottomActionButton.setOnBottomActionButtonListener(new SubmitSelectClickListener(this));
    }
}
