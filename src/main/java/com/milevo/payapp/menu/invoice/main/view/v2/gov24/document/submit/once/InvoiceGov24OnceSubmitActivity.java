/*
 * Shows a one-time submission screen for a list of invoice IDs passed in through the launching
 * intent, and lets the user share the invoice that was loaded. createIntent copies the IDs into an
 * ArrayList extra, and onCreate reads that list back. When the list is present, onCreate starts a
 * RetryTask and asks it to run the ONCE_SUBMIT job for those IDs. The task reports back through
 * the InvoiceOnceSubmitView methods: showInvoiceInfo fills the list and saves the name and amount
 * that shareInvoice needs, and onRetry re-issues the same job. initView must assign the views
 * before initConfig wires the adapter and listeners to them.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.gov24.document.submit.once;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.invoice.main.view.v2.gov24.InvoiceGov24BaseActivity;
import com.milevo.payapp.model.common.sharing.KakaoLinkExtra;
import com.milevo.payapp.model.common.sharing.PaycoSharing;
import com.milevo.payapp.model.common.sharing.SHARING_TYPE;
import com.milevo.payapp.widget.button.bottomaction.PaycoBottomActionButtonView;

import java.util.ArrayList;
import java.util.List;

import app.ui.BottomActionListener;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CouponViewHelper;
import app.ui.PaycoAlertDialog;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.InvoiceAdapter;
import app.ui.InvoiceInfo;
import app.ui.InvoiceOnceSubmitView;
import app.ui.KeyProvider2;
import app.ui.Logger2;
import app.ui.MaskSeed;
import app.ui.ModuloSeed;
import app.ui.OffsetSeed;
import app.ui.RetryTask;
import app.ui.RetryTaskImpl;
import app.ui.RetryTypeHolder;
import app.ui.SeedProvider;
import app.ui.SharingBuilder;
import app.ui.StringDecoder;
import app.ui.TextDecoder;

public class InvoiceGov24OnceSubmitActivity extends InvoiceGov24BaseActivity implements InvoiceOnceSubmitView {
    public final String extraKey;

    public CouponViewHelper sharer;

    public RetryTask retryTask;
    /**
     * IDs read from the launch intent. The field is null when the extra is missing; in that case
     * onCreate returns early and no retry task is created.
     */
    public List<String> invoiceIds;
    public PaycoBottomActionButtonView bottomActionButton;
    public RecyclerView recyclerView;
    public TextView infoTextView;
    /**
     * The name and amount are set only by showInvoiceInfo. shareInvoice refuses to share while
     * either one is empty.
     */
    public String invoiceName;
    public String invoiceAmount;
    public View shareButton;
    public InvoiceAdapter invoiceAdapter;

    public InvoiceGov24OnceSubmitActivity() {
        // Decodes an obfuscated string
        int maskSeed = MaskSeed.seed();
        // (s | c) & (~s | ~c) is s XOR c, here with c = 0x43ce = 17358, so the key is the seed XOR
        // 17358 cut to 16 bits.
        short key = (short) ((maskSeed | 0x43ce) & (~maskSeed | ~17358));
        short offset = (short) IntMath2.mask(MaskSeed.seed(), 31136);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codes[index] = codec.fromValue(TextDecoder.add(IntMath.add(key, index), value) - offset);
            // (i & 1) + (i | 1) equals i + 1, because (a & b) + (a | b) = a + b; for example, i =
            // 2 gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        extraKey = new String(codes, 0, index);
        sharer = new CouponViewHelper();
    }

    public static Intent createIntent(Context context, List<String> ids) {
        Intent intent = new Intent(context, InvoiceGov24OnceSubmitActivity.class);
        // The IDs are copied into an ArrayList because that is the type getStringArrayListExtra
        // reads back. The copy also detaches the intent from later changes to the caller's list.
        ArrayList<String> copiedIds = new ArrayList<>(ids);

        // Decodes the extra key
        int moduloSeed = ModuloSeed.seed();
        // This uses the same XOR form: 0xffffdc4e is -9138 in 32-bit two's complement, so the key
        // is the seed XOR -9138, cut to a short.
        short key = (short) ((moduloSeed | 0xffffdc4e) & (~moduloSeed | ~-9138));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The carry loop adds key to itself bit by bit, so sum ends as 2 * key. For example,
            // key = 5 gives 10, and each code point is then reduced by 10 + index.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.fromValue(value - TextDecoder.add(sum, index));
            index = TextDecoder.add(index, 1);
        }
        intent.putExtra(new String(codes, 0, index), copiedIds);

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494181);
        Intent intent = getIntent();

        int offsetSeed = OffsetSeed.seed();
        // ~-2706 is 2705 = 0xa91, so the expression is (0xa91 & s) | (~0xa91 & ~s). That is the
        // complement of s XOR 0xa91, and it serves as the key for the extra name.
        invoiceIds = intent.getStringArrayListExtra(IntMath.decode("", (short) (~-2706 & offsetSeed | ~offsetSeed & ~0xa91)));
        // Without the ID list there is nothing to submit. An error dialog is shown, a log line is
        // written, and the method returns before any retry task exists.
        if (invoiceIds == null) {
            PaycoAlertDialog.showMessage(this, getString(2131821578), true);

            // Decodes the log tag
            int keySeed = KeyProvider2.seed();
            short tagKey = (short) ((keySeed | 0xffffc308) & (~keySeed | ~-15608));
            int[] tagCodes = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagIndex = 0;
            while (tagIterator.hasNext()) {
                int codePoint = tagIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int sum = tagKey;
                // Here the carry loop adds the position to the key, so code point i is reduced by
                // tagKey + i.
                int carry = tagIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                tagCodes[tagIndex] = codec.fromValue(value - sum);
                tagIndex = (tagIndex & 1) + (tagIndex | 1);
            }
            String logTag = new String(tagCodes, 0, tagIndex);

            // Decodes the log message
            int seed = SeedProvider.seed();
            short messageKey = (short) ((seed | 0x1374) & (~seed | ~4980));
            int[] messageCodes = new int["".length()];
            CodePointIterator messageIterator = new CodePointIterator("");
            int messageIndex = 0;
            while (messageIterator.hasNext()) {
                int codePoint = messageIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // Each value is increased by three times messageKey plus its position. The carry
                // loop below then increments messageIndex by one.
                messageCodes[messageIndex] = codec.fromValue(TextDecoder.add(IntMath.add(IntMath.add(messageKey, messageKey), messageKey), messageIndex) + value);
                int carry = 1;
                while (carry != 0) {
                    int partial = messageIndex ^ carry;
                    carry = (messageIndex & carry) << 1;
                    messageIndex = partial;
                }
            }
            Logger2.log(logTag, new String(messageCodes, 0, messageIndex));
            return;
        }

        retryTask = new RetryTaskImpl(this);
        retryTask.start();

        retryTask.retry(this, invoiceIds, RetryTypeHolder.RETRY_TYPE.ONCE_SUBMIT);
    }


    @Override
    public void initView() {
        // initView only looks up the views. initConfig dereferences all four fields, so running it
        // first would throw.
        recyclerView = (RecyclerView) findViewById(2131300105);
        infoTextView = (TextView) findViewById(2131300103);
        shareButton = findViewById(2131300106);
        bottomActionButton = (PaycoBottomActionButtonView) findViewById(2131300101);
    }

    @Override
    public void initConfig() {
        invoiceAdapter = new InvoiceAdapter();
        recyclerView.setAdapter(invoiceAdapter);

        shareButton.setOnClickListener(view -> shareInvoice());
        bottomActionButton.setOnBottomActionButtonListener(new BottomActionListener(this));
    }

    @Override
    public void showInvoiceInfo(InvoiceInfo invoiceInfo) {
        // Both values are kept so shareInvoice can format its message later; only the amount goes
        // into the text view.
        invoiceName = invoiceInfo.name;
        invoiceAmount = invoiceInfo.amount;

        infoTextView.setText(invoiceAmount);
        invoiceAdapter.setItems(invoiceInfo.items);
    }

    @Override
    public void onRetry(RetryTypeHolder.RETRY_TYPE type) {
        // Other retry types are ignored, so only the submit job is re-run, with the same
        // invoiceIds as the first attempt.
        if (type == RetryTypeHolder.RETRY_TYPE.ONCE_SUBMIT) {
            retryTask.retry(this, invoiceIds, type);
        }
    }

    @Override
    public void shareInvoice() {
        // This covers sharing being tapped before showInvoiceInfo has run, or with blank data. It
        // shows the same message resource as the missing-ID case.
        if (TextUtils.isEmpty(invoiceName) || TextUtils.isEmpty(invoiceAmount)) {
            showErrorMessage(getString(2131821578));
            return;
        }

        String dialogTitle = getString(2131822512);
        String shareMessage = getString(2131822511, invoiceName, invoiceAmount);
        String shareTitle = getString(2131824771);
        List<SHARING_TYPE> sharingTypes = new ArrayList<>();
        sharingTypes.add(SHARING_TYPE.LINE);
        sharingTypes.add(SHARING_TYPE.KAKAO_TALK);
        sharingTypes.add(SHARING_TYPE.SMS);
        sharingTypes.add(SHARING_TYPE.URL_COPY);
        KakaoLinkExtra kakaoLinkExtra = new KakaoLinkExtra(shareTitle, invoiceName);
        SharingBuilder builder = new SharingBuilder();
        builder.text = shareMessage;
        builder.title = invoiceName;
        builder.sharingTypes = sharingTypes;
        builder.kakaoLinkExtra = kakaoLinkExtra;
        PaycoSharing share = builder.build();

        // The built sharing data goes to the helper created in the constructor, together with the
        // dialog title, a string decoded from two KeyProvider2 seeds, and a true flag.
        sharer.share(this, share, dialogTitle, IntMath2.decodeString("", (short) StringDecoder.mask(KeyProvider2.seed(), -8525), (short) IntMath.mask(KeyProvider2.seed(), -28121)), true);
    }
}
