/*
 * Shows the postpaid-switch information screen, which has a terms view and an agreement check box,
 * wires their listeners and starts with the confirm button disabled. The view setup appears twice:
 * once alone, and once after the parent's onCreate. Both copies bind the same views, listeners and
 * layout settings. Other handlers show a loading dialog and then call the Tmoney API for service
 * conversion or for initialisation, passing a callback built with this activity, or hand
 * back-press handling to ActivityState. Each override sends a fixed code through handleEvent,
 * whose remainder selects the case.
 */
package com.milevo.payapp.transportation.tmoney.setting;
import app.ui.ProgressDialogs;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.transportation.tmoney.TmoneyBaseActivity;
import com.milevo.payapp.widget.TmoneyTermsView;
import com.fenlera.Tmoney;

import app.ui.ActivityState;
import app.ui.AgreeCheckListener;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ConfirmClickListener;
import app.ui.ContentClickListener;
import app.ui.DispatchSeed;
import app.ui.InitCallback;
import app.ui.InputChangeListener;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.PageTypes;
import app.ui.SeedProvider;
import app.ui.ServiceCallbackImpl;
import app.ui.ServiceConversionCallback;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoder3;
import app.ui.TermsCheckListener;
import app.ui.TitleTextClickListener;

public class SwitchInfoPostpaidActivity extends TmoneyBaseActivity {
    /**
     * Final and assigned only in the static block.
     */
    public static final String postpaidKey;
    public TextView subtitleText;
    public TextView titleText;
    public TmoneyTermsView termsView;
    public CheckBox agreeCheckBox;
    public Button confirmButton;
    public ImageView iconImage;
    public LinearLayout contentLayout;
    /**
     * The listeners are created once per instance with a reference to this activity, and both
     * setup paths reuse them.
     */
    public InputChangeListener serviceCallback = new ServiceCallbackImpl(this);
    public CompoundButton.OnCheckedChangeListener checkChangeListener = new AgreeCheckListener(this);
    public CompoundButton.OnCheckedChangeListener termsCheckListener = new TermsCheckListener(this);

    // Decodes the key when the class is loaded
    static {
        // The second argument is the XOR of two constants, so the seed is mixed with a single
        // fixed value.
        int mixed = StringDecoder.mix(KeyProvider.seed(), 0x1118e046 ^ 0xc1006f9d);
        // (a | b) & (~a | ~b) equals a ^ b, and the decimal pair here equals the hex pair, so the
        // argument is 0x5bbb3da8 ^ 0xad36c8b2. For example, a = 5 and b = 3 give 7 & ~1 = 6, which
        // is 5 ^ 3.
        int mask = IntMath.mix(SeedProvider.seed(), (0x5bbb3da8 | 0xad36c8b2) & (~1538997672 | ~-1388918606));
        short shift = (short) IntMath2.mix(KeyProvider2.seed(), mixed);
        int seed = KeyProvider2.seed();
        // The same XOR form, so offset holds the low 16 bits of seed ^ mask.
        short offset = (short) ((seed | mask) & (~seed | ~mask));
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // Each output is the decoded code point plus shift plus its index, minus offset.
            chars[index] = codec.encode(StringDecoder3.add(StringDecoder2.add(shift, index), value) - offset);
            index = StringDecoder3.add(index, 1);
        }
        postpaidKey = new String(chars, 0, index);
    }

    // Runs the handler chosen by the code; other codes go to the parent
    private Object handleEvent(int code, Object... args) {
        // The positive codes from the overrides give a non-negative remainder, because Java's %
        // follows the sign of the dividend.
        int key = code % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (key) {
            // This case does not call super.onCreate, so it must run after the content view
            // exists. Otherwise the lookups return null and the setters below fail.
            case 8: {
                this.subtitleText = (TextView) findViewById(2131303645);
                this.titleText = (TextView) findViewById(2131303580);
                this.termsView = (TmoneyTermsView) findViewById(2131303646);
                this.agreeCheckBox = (CheckBox) findViewById(2131303578);
                this.confirmButton = (Button) findViewById(2131297809);
                this.iconImage = (ImageView) findViewById(2131303639);
                this.contentLayout = (LinearLayout) findViewById(2131296542);
                // 0 is View.VISIBLE.
                this.iconImage.setVisibility(0);
                this.subtitleText.setText(2131825522);
                ViewGroup.LayoutParams contentParams = this.contentLayout.getLayoutParams();
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the content area sizes itself to
                // its children. The params must be set back on the view before the change takes
                // effect.
                contentParams.height = -2;
                this.contentLayout.setLayoutParams(contentParams);
                // Tells the terms view which terms page to present, and passes this activity as
                // its context.
                this.termsView.setTermsType(this, PageTypes.PageType.POSTPAID_USE);
                this.agreeCheckBox.setOnCheckedChangeListener(this.checkChangeListener);
                this.termsView.setOnCheckedChangeListener(this.termsCheckListener);
                // Confirm starts disabled until one of the listeners changes it.
                this.confirmButton.setEnabled(false);
                View contentView = findViewById(2131296542);
                this.confirmButton = (Button) findViewById(2131297809);
                View titleView = findViewById(2131303580);
                contentView.setOnClickListener(new ContentClickListener(this));
                this.confirmButton.setOnClickListener(new ConfirmClickListener(this));
                titleView.setOnClickListener(new TitleTextClickListener(this));
                return null;
            }
            case 12:
                // Returns the layout resource id boxed. getLayoutResId unboxes the result, so this
                // case must return an Integer.
                return Integer.valueOf(2131493233);
            case 14:
                return SubGnbType.TMONEY_SWITCH_POSTPAID_INFO;
            case 21:
                // The loading dialog is shown before the API call. The result arrives through
                // ServiceConversionCallback, which holds this activity.
                ProgressDialogs.showLoading(this, false);
                Tmoney.Api.serviceConversion(new ServiceConversionCallback(this));
                return null;
            case 22:
                ProgressDialogs.showLoading(this, false);
                // Same pattern as the case above, but it initialises the API and reports through
                // InitCallback.
                Tmoney.Api.init(new InitCallback(this));
                return null;
            case 23:
                // Back handling is left entirely to ActivityState; super.onBackPressed is not
                // called here.
                ActivityState.goBack(this);
                return null;
            case 24: {
                // The parent's onCreate runs before the view lookups, which depend on the layout
                // it sets up.
                super.onCreate((Bundle) args[0]);
                this.subtitleText = (TextView) findViewById(2131303645);
                this.titleText = (TextView) findViewById(2131303580);
                this.termsView = (TmoneyTermsView) findViewById(2131303646);
                this.agreeCheckBox = (CheckBox) findViewById(2131303578);
                this.confirmButton = (Button) findViewById(2131297809);
                this.iconImage = (ImageView) findViewById(2131303639);
                this.contentLayout = (LinearLayout) findViewById(2131296542);
                this.iconImage.setVisibility(0);
                this.subtitleText.setText(2131825522);
                ViewGroup.LayoutParams contentParams = this.contentLayout.getLayoutParams();
                contentParams.height = -2;
                this.contentLayout.setLayoutParams(contentParams);
                this.termsView.setTermsType(this, PageTypes.PageType.POSTPAID_USE);
                this.agreeCheckBox.setOnCheckedChangeListener(this.checkChangeListener);
                this.termsView.setOnCheckedChangeListener(this.termsCheckListener);
                this.confirmButton.setEnabled(false);
                View contentView = findViewById(2131296542);
                this.confirmButton = (Button) findViewById(2131297809);
                View titleView = findViewById(2131303580);
                contentView.setOnClickListener(new ContentClickListener(this));
                this.confirmButton.setOnClickListener(new ConfirmClickListener(this));
                titleView.setOnClickListener(new TitleTextClickListener(this));
                return null;
            }
            default:
                // The parent receives the reduced key, not the original code.
                return super.dispatchMessage(key, args);
        }
    }

    private void requestServiceConversion() {
        handleEvent(184341, new Object[0]);
    }

    private void initService() {
        handleEvent(46102, new Object[0]);
    }

    private void setupViews() {
        handleEvent(391688, new Object[0]);
    }

    @Override
    public int getLayoutResId() {
        // The cast and unboxing rely on the dispatched case returning a non-null Integer.
        return ((Integer) handleEvent(614412, new Object[0])).intValue();
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) handleEvent(122894, new Object[0]);
    }

    @Override
    public void onBackPressed() {
        handleEvent(276503, new Object[0]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleEvent(92184, new Object[]{savedInstanceState});
    }

    @Override
    public Object dispatchMessage(int code, Object... args) {
        return handleEvent(code, args);
    }
}
