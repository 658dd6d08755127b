/*
 * Shows one selected document in a WebView and hands it on to submission. onCreate creates the
 * presenter, reads the selected document id from the launching intent and asks the presenter for
 * the list of documents that can be submitted. onPossibleSubmitItemsLoaded keeps that list, sets
 * the app bar title from the matching entry and loads the document URL. moveToSubmit opens either
 * the submit-method screen or the multi-select screen with request code 102. A RESULT_OK coming
 * back sends a broadcast and closes this screen. retry reissues whichever presenter request
 * matches the given type.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.gov24.document;
import app.ui.ServerEnvironment;
import app.ui.DebugFlags;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.milevo.payapp.menu.invoice.main.model.v2.gov24.InvoiceGov24PossibleSubmitItems;
import com.milevo.payapp.menu.invoice.main.view.v2.gov24.InvoiceGov24BaseActivity;
import com.milevo.payapp.menu.invoice.main.view.v2.gov24.document.submit.InvoiceGov24MultipleSubmitSelectActivity;
import com.milevo.payapp.menu.invoice.main.view.v2.gov24.document.submit.InvoiceGov24SubmitMethodActivity;
import com.milevo.payapp.widget.button.bottomaction.PaycoBottomActionButtonView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.List;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.ActivityNavigator;
import app.ui.DocumentView;
import app.ui.DocumentWebViewClient;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.DocumentBottomActionListener;
import app.ui.IntMath2;
import app.ui.UserAgentUtil;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.SeedProvider;
import app.ui.SeedSource;
import app.ui.PaycoAlertDialog;
import app.ui.BroadcastSender;
import app.ui.StringDecoder2;
import app.ui.DocumentPresenter;
import app.ui.RetryTypeHolder;
import app.ui.DocumentPresenterImpl;
import app.ui.DocumentDialogCallback;
import app.ui.DocumentWebChromeClient;

public class InvoiceGov24DocumentActivity extends InvoiceGov24BaseActivity implements DocumentView {

    /**
     * Built once per instance in the constructor from a key and an offset derived from SecretKeys.
     */
    public final String resourceKey;
    /**
     * Both submit screens opened by moveToSubmit use this code, and onActivityResult reacts only
     * to it.
     */
    public final int requestCode = 102;

    public PaycoAppBar appBar;
    public WebView webView;
    public PaycoBottomActionButtonView bottomActionButton;

    public DocumentPresenter presenter2;
    public String selectedDocumentId;
    /**
     * Stays null until onPossibleSubmitItemsLoaded runs, and moveToSubmit does nothing while it is
     * null.
     */
    public InvoiceGov24PossibleSubmitItems possibleSubmitItems;

    public InvoiceGov24DocumentActivity() {
        // Key string is decoded at runtime
        int seed = SecretKeys.get();
        // The mask pair works out to seed XOR 0xffff9ac5, truncated to 16 bits.
        short key = (short) ((seed | 0xffff9ac5) & (~seed | ~-25915));
        short offset = (short) IntMath2.mix(SecretKeys.get(), -17415);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (key & index) + (key | index) equals key + index, so each code point is lowered by
            // key + index and then by offset; for example, key 5 at index 2 subtracts 7 plus
            // offset.
            codes[index] = codec.encode(codec.decode(codePoint) - ((key & index) + (key | index)) - offset);
            index++;
        }
        // Only the first index slots are filled, so the string has exactly as many code points as
        // were read.
        resourceKey = new String(codes, 0, index);
    }

    /**
     * The extra name built here must come out equal to the one onCreate builds from SeedSource, or
     * getStringExtra finds nothing and selectedDocumentId stays null.
     */
    public static Intent createIntent(Context context, String selectedDocumentId) {
        Intent intent = new Intent(context, InvoiceGov24DocumentActivity.class);
        // Extra key is decoded at runtime
        int seed = KeyProvider.get();
        // This mix is seed XOR 233, truncated to 16 bits.
        short key = (short) (~233 & seed | ~seed & 0xe9);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int shift = StringDecoderD.add(key, key);
            // sum starts as shift + index, by the same AND/OR identity.
            int sum = (shift & index) + (shift | index);
            // Adds value into sum without using +: XOR keeps the bits that carry nothing and AND
            // shifted left carries the rest. For sum 3 and value 1 this goes 2 with carry 2, then
            // 0 with carry 4, then 4.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[index] = codec.encode(sum);
            index = IntMath.add(index, 1);
        }
        intent.putExtra(new String(codes, 0, index), selectedDocumentId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494174);

        // The presenter exists before the intent is read, but its request is made only once
        // selectedDocumentId is set.
        presenter2 = new DocumentPresenterImpl(this);
        presenter2.start();

        Intent intent = getIntent();
        // Extra key is decoded at runtime
        short key = (short) IntMath2.mix(SeedSource.get(), -31937);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[index] = codec.encode(StringDecoder2.add(key + index, codec.decode(codePoint)));
            // (index & 1) + (index | 1) is index + 1; for index 2 this is 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        // The extra can be missing and give null, and setDocumentTitle and moveToSubmit both check
        // for null.
        selectedDocumentId = intent.getStringExtra(new String(codes, 0, index));

        presenter2.requestPossibleSubmitList(this, selectedDocumentId, RetryTypeHolder.RETRY_TYPE.POSSIBLE_SUBMIT_LIST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only an OK result for code 102 from a submit screen closes this activity. A cancelled
        // submit leaves it open.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            int seed = SeedProvider.get();
            // The broadcast string is built by StringDecoder from two keys derived from
            // SeedProvider.
            BroadcastSender.send(this, StringDecoder.decode("", (short) (~30030 & seed | ~seed & 0x754e),
                    (short) StringDecoder.combine(SeedProvider.get(), 31959)));
            finish();
        }
    }

    @Override
    public void retry(RetryTypeHolder.RETRY_TYPE apiType) {
        // Both request types reuse selectedDocumentId. Any other type is ignored.
        switch (apiType) {
            case POSSIBLE_SUBMIT_LIST:
                presenter2.requestPossibleSubmitList(this, selectedDocumentId, RetryTypeHolder.RETRY_TYPE.POSSIBLE_SUBMIT_LIST);
                break;
            case DELETE_DOCUMENT:
                presenter2.requestDeleteDocument(this, selectedDocumentId, RetryTypeHolder.RETRY_TYPE.DELETE_DOCUMENT);
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        // Applying the close transition here covers every way out, including the finish in
        // onActivityResult.
        super.finish();
        ActivityNavigator.overrideCloseTransition(this);
    }

    @Override
    public void initView() {
        appBar = (PaycoAppBar) findViewById(2131300074);
        webView = (WebView) findViewById(2131300082);
        bottomActionButton = (PaycoBottomActionButtonView) findViewById(2131300075);
    }

    @Override
    public void setUpWebView() {
        // Remote WebView debugging is switched on only for the dev server or alpha and beta
        // builds.
        if (ServerEnvironment.isDevServer() || DebugFlags.isAlpha() || DebugFlags.isBeta()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);

        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(false);

        // The user agent is derived from the WebView's current settings before they are replaced.
        settings.setUserAgentString(UserAgentUtil.getUserAgent(webView.getSettings()));
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // CookieManager is a process-wide singleton, so accepting cookies here affects every
        // WebView, while third-party acceptance is set for this one only.
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        webView.setWebViewClient(new DocumentWebViewClient(this, null));
        webView.setWebChromeClient(new DocumentWebChromeClient(null));
    }

    @Override
    public void setUpViews() {
        appBar.setLeftButton(null).setTheme(2131100374, 2131100230);
        bottomActionButton.setOnBottomActionButtonListener(new DocumentBottomActionListener(this));
    }

    @Override
    public void moveToSubmit() {
        // Before the list has loaded this returns silently, with no message.
        if (possibleSubmitItems == null) {
            return;
        }

        List<InvoiceGov24PossibleSubmitItems.DocumentInfo> documents = possibleSubmitItems.documentList;
        if (documents == null || documents.isEmpty()) {
            showMessage(getString(2131822491));
            return;
        }

        // With exactly one document the selection step is skipped. Its own id is submitted, and it
        // need not equal selectedDocumentId.
        if (documents.size() == 1) {
            String documentId = documents.get(0).documentId;
            Intent intent = InvoiceGov24SubmitMethodActivity.createIntent(this, documentId);
            startActivityForResult(intent, requestCode);
        } else {
            // Sets the flag on the first matching entry in the loaded list itself, so the mark
            // stays in possibleSubmitItems for later calls.
            if (selectedDocumentId != null) {
                for (InvoiceGov24PossibleSubmitItems.DocumentInfo document : documents) {
                    if (selectedDocumentId.equals(document.documentId)) {
                        document.isSelected = true;
                        break;
                    }
                }
            }

            Intent intent = InvoiceGov24MultipleSubmitSelectActivity.createIntent(this, documents);
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onPossibleSubmitItemsLoaded(InvoiceGov24PossibleSubmitItems possibleSubmitItems) {
        this.possibleSubmitItems = possibleSubmitItems;
        // possibleSubmitItems is used without a null check, so the presenter must pass a non-null
        // result.
        setDocumentTitle(possibleSubmitItems.documentList);

        String url = possibleSubmitItems.docUrl;
        webView.loadUrl(url);
    }

    @Override
    public void setDocumentTitle(List<InvoiceGov24PossibleSubmitItems.DocumentInfo> documents) {
        if (documents == null) {
            return;
        }

        for (InvoiceGov24PossibleSubmitItems.DocumentInfo document : documents) {
            // The title changes only if some entry's id matches. reset() clears the bar, so the
            // left button and theme used in setUpViews are applied again.
            if (selectedDocumentId != null && selectedDocumentId.equals(document.documentId)) {
                appBar.reset().setLeftButton(null).setTitleText(document.name).setTheme(2131100374, 2131100230);
                break;
            }
        }
    }

    @Override
    public void showNoticeDialog() {
        PaycoAlertDialog.showDialog(this, getString(2131822480), null, false, new DocumentDialogCallback(this));
    }
}
