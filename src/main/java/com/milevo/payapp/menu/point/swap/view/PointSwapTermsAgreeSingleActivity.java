/*
 * Shows one set of point-swap terms for the user to agree to, and returns the caller's extra
 * string once the agreement is saved. Callers open it with startForResult or startFromFragment,
 * which put the extra into the Intent under a key computed at run time. onCreate reads the extra
 * back, binds the views and passes the extra to a PointSwapTermsAgreePresenter to load the terms.
 * The presenter answers through the contract methods: showTerms fills the agreement view and
 * thumbnail, and onAgreementSaved returns RESULT_OK with the extra and closes the screen.
 */
package com.milevo.payapp.menu.point.swap.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.milevo.payapp.R;
import com.milevo.payapp.base.BaseActivity;
import com.milevo.payapp.base.mvp.view.MvpBasePaycoCompatLoginActivity;
import com.milevo.payapp.menu.point.swap.widget.PointSwapTermsAgreementView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.List;

import app.ui.ActivityNavigator;
import app.ui.AllCheckedChangeListener;
import app.ui.IntMath2;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ConfirmClickListener;
import app.ui.ImageLoader;
import app.ui.InvoiceTerm;
import app.ui.KeyDecoder;
import app.ui.KeySeed;
import app.ui.LabelDecoder;
import app.ui.MaskSeed;
import app.ui.NameDecoder;
import app.ui.OffsetSeed;
import app.ui.PointSwapTermsAgreeContract;
import app.ui.PointSwapTermsAgreePresenter;
import app.ui.SaltSeed;
import app.ui.ShiftSeed;
import app.ui.TextDecoder;

public class PointSwapTermsAgreeSingleActivity extends MvpBasePaycoCompatLoginActivity implements PointSwapTermsAgreeContract {
    public static final String KEY_CATEGORY;
    public static final String EXTRA_KEY;
    
    /**
     * Created in onCreate only after the views are bound, so contract callbacks find the view
     * fields already set.
     */
    public PointSwapTermsAgreePresenter presenter;
    
    /**
     * Extra read from the launching Intent, handed to the presenter, and returned unchanged in the
     * result Intent; it is null if the caller did not supply it.
     */
    public String extraValue;
    public PointSwapTermsAgreementView termsAgreementView;
    public ImageView thumbnailView;
    public View confirmButton;
    
    // Both keys are decoded from their encoded form when the class loads.
    static {
        // The key seed is mixed with two constants and the mask is the XOR of two constants; both
        // are folded with MaskSeed and cast to short, so only the low 16 bits of offset and shift
        // remain.
        int categoryKey = KeySeed.value() ^ LabelDecoder.mix(679224027, 2005681611);
        int categoryMask = 0x3278f327 ^ 0xcd87562b;
        short categoryOffset = (short) TextDecoder.mix(MaskSeed.value(), categoryKey);
        short categoryShift = (short) (MaskSeed.value() ^ categoryMask);
        // Sized by the literal's char count; each code point uses at least one char, so
        // categoryLength never exceeds it, and the String is built from the filled prefix only.
        int[] categoryCodes = new int["".length()];
        CodePointIterator categoryIterator = new CodePointIterator("");
        int categoryLength = 0;
        while (categoryIterator.hasNext()) {
            int codePoint = categoryIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Each value is raised by the offset, its own index and the shift, so equal encoded
            // characters decode differently by position; with offset 10, shift 3 and index 2, a
            // value v becomes v + 15.
            int offset = categoryOffset + categoryLength;
            categoryCodes[categoryLength] = codec.fromValue(offset + value + categoryShift);
            categoryLength++;
        }
        KEY_CATEGORY = new String(categoryCodes, 0, categoryLength);
        
        // The second key takes a single offset from ShiftSeed; the amount subtracted per character
        // combines that offset three times with the running index through NameDecoder.add.
        int extraSeed = TextDecoder.mix(ShiftSeed.value(), 1659532658);
        short extraOffset = (short) IntMath2.mix(ShiftSeed.value(), extraSeed);
        int[] extraCodes = new int["".length()];
        CodePointIterator extraIterator = new CodePointIterator("");
        int extraLength = 0;
        while (extraIterator.hasNext()) {
            int codePoint = extraIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            extraCodes[extraLength] = codec.fromValue(codec.toValue(codePoint)
                    - NameDecoder.add(NameDecoder.add(extraOffset + extraOffset, extraOffset), extraLength));
            extraLength = KeyDecoder.add(extraLength, 1);
        }
        EXTRA_KEY = new String(extraCodes, 0, extraLength);
    }
    
    /**
     * The result goes to the given activity with requestCode; the open transition is applied right
     * after the start request.
     */
    public static void startForResult(Activity activity, String extra, int requestCode) {
        Intent intent = new Intent(activity, PointSwapTermsAgreeSingleActivity.class);
        intent.putExtra(LabelDecoder.decode("", (short) LabelDecoder.mix(MaskSeed.value(), -31502)), extra);
        activity.startActivityForResult(intent, requestCode);
        ActivityNavigator.applyOpenTransition(activity);
    }
    
    /**
     * The request goes through the Fragment, so the result comes back to that fragment; the
     * Activity is still needed to build the Intent and apply the transition.
     */
    public static void startFromFragment(Activity activity,
                                         Fragment fragment,
                                         String extra, int requestCode) {
        Intent intent = new Intent(activity, PointSwapTermsAgreeSingleActivity.class);
        intent.putExtra(NameDecoder.decode("", (short) TextDecoder.mix(SaltSeed.value(), -18486)), extra);
        fragment.startActivityForResult(intent, requestCode);
        ActivityNavigator.applyOpenTransition(activity);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.paypoint_swap_terms_agree);
        Intent intent = getIntent();
        extraValue = intent.getStringExtra(TextDecoder.decode("", (short) (OffsetSeed.value() ^ 0x4321), (short) (OffsetSeed.value() ^ 0x2250)));
        termsAgreementView = findViewById(R.id.paypoint_swap_terms_agree__paypoint_swap_terms_agree_view);
        thumbnailView = findViewById(R.id.paypoint_swap_terms_agree__paypoint_swap_terms_agree_thumbnail);
        confirmButton = findViewById(R.id.paypoint_swap_terms_agree__confirm_button);
        // Must follow the findViewById calls, because it sets a click listener on confirmButton,
        // which would still be null before them.
        resetState();
        presenter = new PointSwapTermsAgreePresenter(this);
        presenter.loadTerms(getBaseContext(), extraValue);
    }
    
    private void resetState() {
        // setMode and setTitle return the bar, so the calls chain and the cast happens only once.
        PaycoAppBar paycoAppBar = ((PaycoAppBar) findViewById(R.id.paycoAppBar)).setMode(PaycoAppBar.Mode.BASIC)
                .setTitle(getString(R.string.paypoint_swap_terms_agree__menu_title));
        paycoAppBar.backButton.setVisibility(View.VISIBLE);
        paycoAppBar.setOnBackClickListener(null).setTheme(R.color.payco_app_bar_title_text_color, R.color.payco_app_bar_bottom_border_color);
        // Requests the vertical animation when this activity finishes, which the
        // finishWithTransition call in onAgreementSaved closes with.
        setNeedAnimationForFinish(true, BaseActivity.AnimationType.Vertical);
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
    }
    
    @Override
    public void onRequestFailed() {
    }
    
    @Override
    public void showTerms(List<InvoiceTerm> termsList, String storeName, String imageUrl) {
        // The thumbnail is loaded from imageUrl before the terms list and the all-check label are
        // set.
        ImageLoader.getInstance().loadImage(thumbnailView, imageUrl);
        termsAgreementView.setAllCheckLabel(getString(R.string.paypoint_swap_terms_agree__main_terms_agree_all_title));
        termsAgreementView.setTerms(termsList);
        termsAgreementView.setOnAllCheckedChangeListener(new AllCheckedChangeListener(this));
    }
    
    @Override
    public void onAgreementSaved() {
        Intent intent = new Intent();
        short resultOffset = (short) IntMath2.mix(ShiftSeed.value(), 30190);
        int[] resultCodes = new int["".length()];
        CodePointIterator resultIterator = new CodePointIterator("");
        int resultLength = 0;
        while (resultIterator.hasNext()) {
            int codePoint = resultIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Each value is combined through the decoder helpers with the offset taken twice and
            // the character's index.
            resultCodes[resultLength] = codec.fromValue(NameDecoder.add(NameDecoder.add(KeyDecoder.add(resultOffset, resultOffset), resultLength), value));
            resultLength++;
        }
        intent.putExtra(new String(resultCodes, 0, resultLength), extraValue);
        // The result is set before finishing so the caller receives this Intent with RESULT_OK.
        setResult(Activity.RESULT_OK, intent);
        finishWithTransition();
    }
    
}
