/*
 * Lets the user enter a card number and name and submit the number for card registration. onCreate
 * sets up the title bar with a close button, and initViews binds the views, attaches the input
 * watcher and register-button listener, and fills both fields with text decoded at runtime.
 * submitCard shows the progress bar, strips a decoded substring from the number and hands it to
 * CardRegisterRequester with a RegisterCallback. onActivityResult reacts only to a successful
 * result for request code 33649: it opens the completion screen for the first returned card, sends
 * a broadcast and finishes. The static helpers setProgressVisible and setSubmitEnabled switch the
 * progress bar, status icon and register button between them.
 */
package com.milevo.payapp.menu.point.card.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.point.card.PaycoCardCompleteActivity;

import app.ui.ActivityNavigator;
import app.ui.BroadcastSender;
import app.ui.CardItem;
import app.ui.CardListResponse;
import app.ui.CardRegisterRequester;
import app.ui.CharCodec;
import app.ui.CharDecoder;
import app.ui.CipherSeed;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.ExtraSeed;
import app.ui.InputTextWatcher;
import app.ui.LabelDecoder;
import app.ui.Logger2;
import app.ui.OffsetSeed;
import app.ui.PrimarySeed;
import app.ui.RegisterCallback;
import app.ui.RegisterClickListener;
import app.ui.SecondarySeed;
import app.ui.SeedProvider;
import app.ui.StringCipher;
import app.ui.StringDecoder;
import app.ui.TextDecoder;
import app.ui.TitleRightClickListener;

/**
 * 카드 등록 Activity
 *
 */
public class PaycoCardRegisterActivity extends SubGnbActivity {

    public static final int displayLimit = 20;

    public static final String TAG;

    static {
        // the tag text is decoded at runtime
        int seed = SecondarySeed.get() ^ (0x1aea00ba ^ 0x1b71c748);
        // Runs once when the class loads, so every instance shares this tag.
        TAG = StringDecoder.decode("", (short) StringCipher.combine(SeedProvider.get(), seed));
    }

    public ProgressBar progressBar;
    public EditText cardNumberInput;
    public EditText cardNameInput;
    public ImageView statusIcon;
    public Button registerButton;

    /**
     * Builds an explicit intent with no extras; the caller must start it.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, PaycoCardRegisterActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Closing slides vertically by default; a successful registration result turns this off
        // before finishing.
        setNeedAnimationForFinish(true, AnimationType.Vertical);

        // The left menu is hidden, so the right-hand close icon with TitleRightClickListener is
        // the title bar's only shown action.
        titleMenuView.setLeftMenuVisible(false);
        titleMenuView.setCenterTitleText(getSubGnbType().getTitleResId());
        titleMenuView.setRightIcon(R.drawable.btn_arrow_close2);
        titleMenuView.setTitleRightButtonClickListener(new TitleRightClickListener(this));

        // initViews uses findViewById, so it must run after super.onCreate.
        initViews();
        bindListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Logs the request and result codes under a decoded tag and message before any branching,
        // so every result is logged.
        int tagSeed = SecondarySeed.get();
        String tag = StringCipher.decipher("", (short) (tagSeed ^ -14900));
        int messageSeed = ExtraSeed.get();
        Logger2.debug(tag, LabelDecoder.decode("", (short) (messageSeed ^ 0x4dfa),
                (short) StringCipher.combine(ExtraSeed.get(), 17894)), new Object[]{requestCode, resultCode});
        // Any other request code, or any result other than RESULT_OK, is ignored and the screen
        // stays open.
        if (requestCode == 33649 && resultCode == RESULT_OK) {
            // Turns off the vertical finish animation so the finish below closes without it.
            setNeedAnimationForFinish(false);
            int bundleKeySeed = SecondarySeed.get();
            // If the bundle is absent, the completion screen is skipped but the broadcast and
            // finish below still run.
            Bundle bundle = data.getBundleExtra(StringDecoder.decipher("", (short) (bundleKeySeed ^ -28385)));
            if (bundle != null) {
                short responseKeyBase = (short) CharDecoder.combine(PrimarySeed.get(), 560);
                int responseKeySeed = PrimarySeed.get();
                CardListResponse cardListResponse = (CardListResponse) bundle.getSerializable(
                        LabelDecoder.decipher("", responseKeyBase, (short) (responseKeySeed ^ 0x149a)));
                // A null or empty card list skips the completion screen; the broadcast and finish
                // still run.
                if (null != cardListResponse.listener.response && cardListResponse.listener.response.size() > 0) {
                    CardItem card = cardListResponse.listener.response.get(0);
                    // Only the first card is shown, as a SuccessRegister completion built from its
                    // response, context and templates fields.
                    ActivityNavigator.startCardComplete(this,PaycoCardCompleteActivity.CompleteType.SuccessRegister, card.response, card.context, card.templates);
                }
            }
            int actionSeed = OffsetSeed.get();
            // Sent on every successful result, whether or not a card was shown.
            BroadcastSender.send(this, CharDecoder.decode("", (short) (actionSeed ^ -3856)));
            finish();
        }
    }

    @Override
    public int getNoFragmentResId() {
        return R.layout.pay_menu_point_card_register_pay_card_number_activity;
    }

    @Override
    public SubGnbType getSubGnbType() {
        return SubGnbType.PAYCO_CARD_REGISTER;
    }

    private void initViews() {
        cardNumberInput = (EditText) findViewById(R.id.cardNumberInput);
        // The watcher receives this activity, so it can act on the activity's views as the number
        // changes.
        cardNumberInput.addTextChangedListener(new InputTextWatcher(this));


        cardNameInput = (EditText) findViewById(R.id.cardNameInput);
        statusIcon = (ImageView) findViewById(R.id.statusIcon);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        registerButton = (Button) findViewById(R.id.registerButton);
        registerButton.setOnClickListener(new RegisterClickListener(this));

        // initial texts are decoded at runtime
        int numberSeed = CipherSeed.get();
        // Both fields start with decoded text rather than being empty.
        cardNumberInput.setText(StringCipher.decode("", (short) (numberSeed ^ -821)));
        cardNameInput.setText(TextDecoder.decode("", (short) StringCipher.combine(SeedProvider.get(), 30387)));
    }

    private void bindListeners() {
    }

    /**
     * Showing progress also hides the status icon; hiding progress leaves the icon as it was.
     */
    public static void setProgressVisible(PaycoCardRegisterActivity activity, boolean b) {
        if (b) {
            activity.statusIcon.setVisibility(View.GONE);
        }
        activity.progressBar.setVisibility(b == true ? View.VISIBLE : View.GONE);
    }

    /**
     * Progress is always hidden first, then the icon and button follow b: for false, the progress
     * bar and icon are GONE and the button is disabled.
     */
    public static void setSubmitEnabled(PaycoCardRegisterActivity activity, boolean b) {
        setProgressVisible(activity, false);
        activity.statusIcon.setVisibility(b == true ? View.VISIBLE : View.GONE);
        activity.registerButton.setEnabled(b);
    }

    /**
     * Joins chunks of everyCount characters with separator. Null text, everyCount of zero or less,
     * or text no longer than everyCount is returned unchanged. Example ("-", "1234567890", 4): i=0
     * gives "1234", i=4 appends "-5678", i=8 appends "-90", giving "1234-5678-90".
     */
    public static String insertSeparatorEvery(String separator, String text, int everyCount) {
        if (text != null && everyCount > 0 && text.length() > everyCount) {

            StringBuilder buf = new StringBuilder();

            int i = 0;
            int c = 0;
            while (i < text.length()) {
                if (c > 0) {
                    buf.append(separator);
                }

                // Math.min cuts the last chunk short when fewer than everyCount characters remain.
                int endIndex = Math.min(i + everyCount, text.length());
                String temp = text.substring(i, endIndex);

                buf.append(temp);
                i += everyCount;
                c++;
            }

            return buf.toString();
        } else {
            return text;
        }
    }

    private void submitCard() {
        setProgressVisible(this, true);
        // The request parameters are created empty and passed on unchanged.
        RequestParams3 l = new RequestParams3();

        String data = cardNumberInput.getText().toString();

        // the text stripped from the card number is decoded at runtime
        int baseSeed = PrimarySeed.get();
        // Each decoded code point is the encoded value plus base, its index and key, converted
        // back through the CharCodec chosen for that code point.
        short base = (short) (baseSeed ^ 0x5660);
        int keySeed = PrimarySeed.get();
        short key = (short) (keySeed ^ 0x69cb);
        String encoded = "";
        // Sized by char count, which is never below the code point count, so the array always
        // fits.
        int[] codePoints = new int[encoded.length()];
        CodePointIterator iterator = new CodePointIterator(encoded);
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.getValue(codePoint);
            codePoints[length] = codec.toCodePoint(StringDecoder.add(StringDecoder.add(base, length) + value, key));
            length = StringCipher.add(length, 1);
        }
                // Every occurrence of the decoded text is removed from the entered number before
                // it is sent.
                data = data.replace(new String(codePoints, 0, length), "");

        // The callback receives this activity to handle the registration response.
        CardRegisterRequester.request(this, l, data, new RegisterCallback(this));
    }


}
