/*
 * Shows a menu screen with a close button and two card-print buttons, and passes its logic to a
 * GnbMenuPresenter. Creation builds a GnbMenuPresenterImpl with this activity as both context and
 * view, then starts it. The GnbMenuView methods this class implements show the layout, listeners,
 * alerts and progress. Results for request 101 either close this screen along with
 * PaycoTmoneyMainActivity, or pass four extras to the presenter. Every instance method forwards an
 * integer key to handle, where the remainder over a SeedProvider-derived divisor picks the case.
 */
package com.milevo.payapp.transportation.tmoney.main;
import app.ui.ProgressDialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import app.ui.CharCodec;
import app.ui.CloseClickListener;
import app.ui.CodePointIterator;
import app.ui.DebugLog;
import app.ui.PaycoAlertDialog;
import app.ui.GnbMenuPresenter;
import app.ui.GnbMenuPresenterImpl;
import app.ui.GnbMenuView;
import app.ui.IntMath;
import app.ui.MaskCodec;
import app.ui.MaskProvider;
import app.ui.NonceProvider;
import app.ui.PadProvider;
import app.ui.PaycoClickListener;
import app.ui.SaltProvider;
import app.ui.SeedProvider;
import app.ui.ShiftCodec;
import app.ui.StringCodec;
import app.ui.TmoneyClickListener;
import app.ui.XorCodec;

/**
 * <H3>기능 설명</H3><P/>
 * TMoney 프리트 결제 GNB 에 들어가 있는 리스트 화면<P/>
 */
public class TmoneyPrepaidGnbMenuActivity extends SubGnbActivity implements GnbMenuView {

    public static final String decodedTag;

    /**
     * Set during creation, and replaceable through setPresenter. It must be set before a
     * request-101 result with code 5000 arrives, because that result calls it.
     */
    public GnbMenuPresenter presenter;

    static {
        int mask = ShiftCodec.combine(1937624039, -1937627044);
        int seed = PadProvider.value();
        // (seed | mask) & (~seed | ~mask) is seed ^ mask. For example, 6 and 3 give 7 & ~2 = 5,
        // which equals 6 ^ 3.
        short key = (short) ((seed | mask) & (~seed | ~mask));
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is lowered by the key plus its position in the text.
            chars[index] = codec.toCodePoint(codec.toValue(codePoint) - (key + index));
            index = IntMath.add(index, 1);
        }
        decodedTag = new String(chars, 0, index);
    }

    // Dispatches the keyed calls of this screen.
    private Object handle (int key, Object... args) {
        // A remainder with no case here goes to the superclass dispatch, so the key constants in
        // the wrappers depend on SeedProvider's value.
        int caseId = key % (0xa00ffc5f ^ SeedProvider.value());
        switch (caseId) {
            // Handles activity results. Only requestCode 101 with result 102 or 5000 acts; any
            // other pair is logged and otherwise ignored.
            case 6: {
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent data = (Intent) args[2];
                Object[] logArgs = {requestCode, resultCode};
                int nonce = NonceProvider.value();
                String format = ShiftCodec.unshift("", (short) (~3207 & nonce | ~nonce & 0xc87));
                int seed = MaskProvider.value();
                short firstKey = (short) (~-26149 & seed | ~seed & ~0x6624);
                short secondKey = (short) StringCodec.mix(MaskProvider.value(), -31809);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = firstKey;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    chars[index] = codec.toCodePoint(value - sum - secondKey);
                    index = IntMath.add(index, 1);
                }
                DebugLog.log(format, new String(chars, 0, index), logArgs);
                // Result 102 closes PaycoTmoneyMainActivity through finishInstance, then finishes
                // this screen.
                if (requestCode == 101 && resultCode == 102) {
                    PaycoTmoneyMainActivity.finishInstance();
                    finish();
                }
                // Result 5000 reads three string extras and one boolean extra from data, so data
                // must be non-null on this path.
                if (requestCode == 101 && resultCode == 5000) {
                    String firstExtra = data.getStringExtra(MaskCodec.unmask("", (short) XorCodec.mix(NonceProvider.value(), 14810)));
                    String secondExtra = data.getStringExtra(XorCodec.decode("", (short) XorCodec.mix(SaltProvider.value(), 22333),
                            (short) StringCodec.mix(SaltProvider.value(), 8217)));
                    short thirdKey = (short) (SeedProvider.value() ^ 0xffffdc21);
                    int[] extraChars = new int["".length()];
                    CodePointIterator extraIterator = new CodePointIterator("");
                    int extraIndex = 0;
                    while (extraIterator.hasNext()) {
                        int codePoint = extraIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        extraChars[extraIndex] = codec.toCodePoint(ShiftCodec.mix(ShiftCodec.mix(thirdKey, extraIndex), value));
                        // (extraIndex & 1) + (extraIndex | 1) is extraIndex + 1, the same step as
                        // a plain increment.
                        extraIndex = (extraIndex & 1) + (extraIndex | 1);
                    }
                    String thirdExtra = data.getStringExtra(new String(extraChars, 0, extraIndex));
                    short flagKey = (short) (NonceProvider.value() ^ 0x407d);
                    int flagNonce = NonceProvider.value();
                    // The boolean extra defaults to false when it is absent.
                    boolean flagExtra = data.getBooleanExtra(IntMath.decode("", flagKey,
                            (short) (~6987 & flagNonce | ~flagNonce & 0x1b4b)), false);
                    // handleResult receives the first, third and second string extras in that
                    // order, then the flag.
                    presenter.handleResult(firstExtra, thirdExtra, secondExtra, flagExtra);
                }
                return null;
            }
            // The superclass onCreate runs before the presenter is created, so the presenter
            // starts with the activity already set up.
            case 7:
                super.onCreate((Bundle) args[0]);
                presenter = new GnbMenuPresenterImpl(this, this);
                presenter.start();
                return null;
            case 13:
                return Integer.valueOf(R.layout.transportation_tmoney_main_prepaid_menu_activty);
            case 14:
                return SubGnbType.TMONEY_MAIN_GNB_MENU;
            // No-op case that simply returns null.
            case 560:
                return null;
            // Replaces the current presenter with the object passed in, cast to GnbMenuPresenter.
            case 731:
                presenter = (GnbMenuPresenter) args[0];
                return null;
            // Wires the close button and the two card-print buttons to their listeners. All three
            // views must exist in the inflated layout, or setOnClickListener hits null.
            case 839: {
                View tmoneyButton = findViewById(R.id.printCardTmoneyButton);
                View paycoButton = findViewById(R.id.printCardPaycoButton);
                findViewById(R.id.closeButton).setOnClickListener(new CloseClickListener(this));
                tmoneyButton.setOnClickListener(new TmoneyClickListener(this));
                paycoButton.setOnClickListener(new PaycoClickListener(this));
                return null;
            }
            case 1225:
                PaycoAlertDialog.showMessage(this, (String) args[0]);
                return null;
            // Same alert as above, but with the option flag passed as true.
            case 1242:
                PaycoAlertDialog.showMessageWithOption(this, (String) args[0], true);
                return null;
            // True shows a loading dialog, passing false as its second argument. False hides
            // whatever progress dialog is showing.
            case 4278:
                if ((Boolean) args[0]) {
                    ProgressDialogs.showLoading(this, false);
                } else {
                    ProgressDialogs.hideProgress();
                }
                return null;
            default:
                return super.dispatch(caseId, args);
        }
    }

    @Override
    public void initLayout () {
        handle(8240);
    }

    @Override
    public void setPresenter (final Object presenter) {
        handle(731, presenter);
    }

    @Override
    public void setListener () {
        handle(54599);
    }

    @Override
    public void showMessage (final String message) {
        handle(431305, message);
    }

    @Override
    public void showMessageWithOption (final String message) {
        handle(469722, message);
    }

    @Override
    public int getNoFragmentResId () {
        return ((Integer) handle(460813)).intValue();
    }

    @Override
    public SubGnbType getSubGnbType () {
        return (SubGnbType) handle(622094);
    }

    @Override
    public void showProgress (final boolean show) {
        handle(488118, show);
    }

    @Override
    public void onActivityResult (final int requestCode, final int resultCode, final Intent data) {
        handle(706566, requestCode, resultCode, data);
    }

    @Override
    public void onCreate (final Bundle savedInstanceState) {
        handle(153607, savedInstanceState);
    }

    /**
     * Lets the superclass route keyed calls into handle. Unknown remainders go back up through
     * super.dispatch.
     */
    @Override
    public Object dispatch (int key, Object... args) {
        return handle(key, args);
    }
}
