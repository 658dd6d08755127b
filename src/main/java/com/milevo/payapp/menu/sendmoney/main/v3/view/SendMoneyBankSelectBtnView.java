/*
 * Bank-selection button that inflates its layout into itself and switches between two wrappers by
 * visibility: a hint state shown when no bank is chosen, and a selected state showing the bank
 * name and a small logo. setBankSelect stores the chosen bank's id, name and image URL in public
 * fields, clips the logo container to an oval and loads the logo through the shared image loader.
 * A static initializer builds DECODED_TEXT once when the class loads. Each constructor hands its
 * arguments to initView, which gets the inflater by reflectively invoking a method on the context
 * and then looks up the child views.
 */
package com.milevo.payapp.menu.sendmoney.main.v3.view;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.widget.edittext.InputUnderLineView;

import app.ui.OnBankSelectBtnClickListener;
import app.ui.PayloadCodec;
import app.ui.ImageLoader2;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.AppResources5;
import app.ui.SendMoneyBankSelectClickListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SendMoneyBankSelectBtnView extends FrameLayout {
    /**
     * Assigned only in the static block below, so it is fixed for as long as the class is loaded.
     */
    public static final String DECODED_TEXT;
    public String bankId;
    public String bankImageUrl;
    public String bankName;
    public ImageView bankSmallLogoImg;
    public View bankSelectWrap;
    public View bankSelectedWrap;
    public TextView selectBankHintTxt;
    public TextView selectedBankTxt;
    public InputUnderLineView bankUnderLineView;
    public FrameLayout accountBiImgWrap;

    static {
        // Decodes the encoded constant character by character
        short key = (short) (SecureSeed.value() ^ 0x649b);
        int seed = SecureSeed.value();
        short offset = (short) (seed ^ 0x584a);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
            // Each code is shifted up by key and the position, then down by offset. For example,
            // key 5 and offset 2 at index 3 give a net shift of +6.
            codes[length] = strategy.fromCode(strategy.toCode(ch) + key + length - offset);
            length++;
        }
        DECODED_TEXT = new String(codes, 0, length);
    }

    public SendMoneyBankSelectBtnView(Context context) throws Throwable {
        super(context);
        // The single-argument constructor passes null attrs and a zero style.
        initView(context, null, 0);
    }

    public SendMoneyBankSelectBtnView(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public SendMoneyBankSelectBtnView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }




    /**
     * Views are looked up only after inflate attaches the layout to this view. Any exception,
     * including one thrown by the reflectively invoked method, is declared as Throwable and
     * reaches the constructor's caller.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        // The inflater is obtained through a reflectively resolved method whose names are encoded
        int argumentSeed = KeyTable.value();
        short argumentKey = (short) (argumentSeed ^ 0x309a);
        int[] argumentCodes = new int["".length()];
        StringCursor argumentCursor = new StringCursor("");
        int argumentLength = 0;
        while (argumentCursor.hasNext()) {
            int ch = argumentCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
            // The shift is subtracted and grows by one per position, so index 0 moves back by
            // argumentKey and index 2 by argumentKey + 2.
            argumentCodes[argumentLength] = strategy.fromCode(strategy.toCode(ch) - (argumentKey + argumentLength));
            argumentLength++;
        }
        String invokeArgument = new String(argumentCodes, 0, argumentLength);

        int classSeed = MersenneRandom.value();
        short classKey = (short) (classSeed ^ 0xffff8380);
        int[] classCodes = new int["".length()];
        StringCursor classCursor = new StringCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int ch = classCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
            // classKey is counted three times. For example, a key of 4 at index 2 gives a shift of
            // 4+4+4+2 = 14 subtracted from the code.
            classCodes[classLength] = strategy.fromCode(strategy.toCode(ch) - (classKey + classKey + classKey + classLength));
            classLength++;
        }
        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));

        Class<?>[] parameterTypes = new Class[1];
        int typeSeed = SeedProviderT.value();
        parameterTypes[0] = Class.forName(PayloadCodec.decode("", (short) (typeSeed ^ 0xffffa2c2)));
        Object[] arguments = {invokeArgument};
        int nameSeed = PcgRandom.value();
        int nameSeed2 = PcgRandom.value();
        Method method = targetClass.getMethod(ApkCertLoader.decode("",
                (short) (nameSeed ^ 0xffffb72c), (short) ~(nameSeed2 ^ 0x27a8)), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(context, arguments);
        } catch (InvocationTargetException e) {
            // Rethrows the cause so callers see the invoked method's own exception rather than the
            // reflection wrapper.
            throw e.getCause();
        }

        LayoutInflater inflater = (LayoutInflater) result;
        inflater.inflate(AppResources5.layout.widget_sendmoney_bank_select_btn_view, this, true);
        this.bankSelectWrap = this.findViewById(AppResources5.id.bankSelectWrap);
        this.bankSelectedWrap = this.findViewById(AppResources5.id.bankSelectedWrap);
        this.bankSmallLogoImg = (ImageView)this.findViewById(AppResources5.id.bankSmallLogoImg);
        this.selectBankHintTxt = (TextView)this.findViewById(AppResources5.id.selectBankHintTxt);
        this.selectedBankTxt = (TextView)this.findViewById(AppResources5.id.selectedBankTxt);
        this.bankUnderLineView = (InputUnderLineView)this.findViewById(AppResources5.id.bankUnderLineView);
        this.accountBiImgWrap = (FrameLayout)this.findViewById(AppResources5.id.accountBiImgWrap);
    }

    public void setBankSelectBtnClickListener(OnBankSelectBtnClickListener accountBookBtnClickListener) throws Throwable {
        // The caller's listener is wrapped together with this view and registered on the whole
        // FrameLayout, replacing any earlier click listener.
        this.setOnClickListener(new SendMoneyBankSelectClickListener( this, accountBookBtnClickListener));
    }

    public void setBankSelectHintText(String hintText) throws Throwable {
        this.selectBankHintTxt.setText(hintText);
    }

    /**
     * Shows the hint state, takes focus and marks the underline focused.
     * setBankSelectInitNoneFocused makes the same visibility change but leaves focus and the
     * underline as they are.
     */
    public void setBankSelectInit() throws Throwable {
        this.bankSelectWrap.setVisibility(VISIBLE);
        this.bankSelectedWrap.setVisibility(GONE);
        this.bankSelectWrap.requestFocus();
        this.setFocus(true);
    }

    public void setBankSelectInitNoneFocused() throws Throwable {
        this.bankSelectWrap.setVisibility(VISIBLE);
        this.bankSelectedWrap.setVisibility(GONE);
    }

    /**
     * Only switches to the selected state. It changes no text or stored bank fields, so it shows
     * whatever setBankSelect last wrote.
     */
    public void setBankSelected() throws Throwable {
        this.bankSelectWrap.setVisibility(GONE);
        this.bankSelectedWrap.setVisibility(VISIBLE);
        this.bankSelectedWrap.requestFocus();
        this.setFocus(true);
    }

    public void setBankSelect(String bankName, String bankId, String bankImgUrl) throws Throwable {
        this.bankSelectWrap.setVisibility(GONE);
        this.bankSelectedWrap.setVisibility(VISIBLE);
        this.selectedBankTxt.setText(bankName);
        // Unlike setBankSelected, choosing a bank here clears the underline focus and does not
        // request focus.
        this.bankUnderLineView.setFocused(false);
        this.bankId = bankId;
        this.bankName = bankName;
        this.bankImageUrl = bankImgUrl;

        // A new oval ShapeDrawable is set on each call. With setClipToOutline the view's outline
        // follows that oval, so the logo inside is clipped to a circle.
        accountBiImgWrap.setBackground(new ShapeDrawable(new OvalShape()));
        accountBiImgWrap.setClipToOutline(true);
        // The logo is loaded through the singleton loader using the application context, into the
        // image view found in initView.
        ImageLoader2.getInstance().loadWithAppContext(bankSmallLogoImg,bankImgUrl);
    }

    public void setFocus(boolean isFocused) throws Throwable {
        bankUnderLineView.setFocused(isFocused);
    }

    public String getBankImageUrl() throws Throwable {
        return this.bankImageUrl;
    }

    public void setSelectedBankBiUrl(String selectedBankBiUrl) throws Throwable {
        // Only the stored URL changes. The logo already shown is not reloaded, so getBankImageUrl
        // can differ from the image on screen.
        this.bankImageUrl = selectedBankBiUrl;
    }

}
