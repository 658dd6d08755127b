package com.milevo.payapp.menu.sendmoney.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.widget.edittext.InputUnderLineView;

import app.ui.AppUtils2;
import app.ui.BankSelectClickListener;
import app.ui.ByteUtils2;
import app.ui.EventDispatcher;
import app.ui.ImageLoader2;
import app.ui.KeyTable;
import app.ui.PcgRandom;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BankSelectBtnView extends FrameLayout {
    public View selectWrap;
    public View selectedWrap;

    public ImageView bankSmallLogo;
    public TextView hintText;
    public TextView selectedText;
    public String iconUrl;

    public InputUnderLineView underLineView;

    public View extraView;

    public static final String EMPTY;

    static {
        int seed = PcgRandom.getSeedInt() ^ 0x82f24983;
        EMPTY = ByteUtils2.decode("", (short) (SeedProviderT.getSeedInt() ^ seed));
    }

    public BankSelectBtnView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public BankSelectBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public BankSelectBtnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(final Context context, AttributeSet attrs, int defStyleAttr) {
        try {
            // Obtain the LayoutInflater through a reflective call on the context.
            String serviceName = AppUtils2.unmask("",
                    (short) (KeyTable.getSeedInt() ^ 0x5390), (short) (KeyTable.getSeedInt() ^ 0x315d));
            Class<?> contextClass = Class.forName(StringDecoder2.decode("",
                    (short) (RegisterBank.getSeedInt() ^ 0x2e33), (short) (RegisterBank.getSeedInt() ^ 0x30)));
            Class<?>[] parameterTypes = new Class<?>[1];
            parameterTypes[0] = Class.forName(AppUtils2.decode("",
                    (short) (PcgRandom.getSeedInt() ^ 0xffff9154), (short) (PcgRandom.getSeedInt() ^ -11373)));
            Object[] arguments = {serviceName};

            // Builds the method name from its encoded form.
            short base = (short) (SecureSeed.getSeedInt() ^ 0x38d0);
            short step = (short) (SecureSeed.getSeedInt() ^ 0x20d8);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                int value = strategy.toValue(codePoint);
                short mask = ShortTable.values[length % ShortTable.values.length];
                int offset = base + base + length * step;
                codePoints[length] = strategy.fromValue((offset ^ mask) + value);
                length++;
            }
            Method method = contextClass.getMethod(new String(codePoints, 0, length), parameterTypes);
            Object inflaterObject;
            try {
                method.setAccessible(true);
                inflaterObject = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            View view = ((LayoutInflater) inflaterObject).inflate(ResourceIds6.layout.widget_bank_select_btn_view, this, true);
            selectWrap = view.findViewById(ResourceIds6.id.bankSelectWrap);
            selectedWrap = view.findViewById(ResourceIds6.id.bankSelectedWrap);
            bankSmallLogo = (ImageView) view.findViewById(ResourceIds6.id.bankSmallLogoImg);
            hintText = (TextView) view.findViewById(ResourceIds6.id.selectBankHintTxt);
            selectedText = (TextView) view.findViewById(ResourceIds6.id.selectedBankTxt);
            underLineView = (InputUnderLineView) view.findViewById(ResourceIds6.id.bankUnderLineView);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setBankSelectInit() {
        selectWrap.setVisibility(VISIBLE);
        selectedWrap.setVisibility(GONE);
        selectWrap.requestFocus();
        setFocus(true);
    }

    public void setBankSelectBtnClickListener(EventDispatcher action) {
        setOnClickListener(new BankSelectClickListener(this, action));
    }

    public void setBankSelected() {
        selectWrap.setVisibility(GONE);
        selectedWrap.setVisibility(VISIBLE);
        selectedWrap.requestFocus();
        setFocus(true);
    }

    public void setBankSelect(String displayText, String bankLogoUrl) {
        selectWrap.setVisibility(GONE);
        selectedWrap.setVisibility(VISIBLE);
        ImageLoader2.getInstance().loadWithAppContext(bankSmallLogo, bankLogoUrl);
        selectedText.setText(displayText);
        underLineView.setFocused(false);
        iconUrl = bankLogoUrl;
    }

    public void setBankSelectHintText(String text) {
        hintText.setText(text);
    }

    public void setFocus(boolean isFocused) {
        underLineView.setFocused(isFocused);
    }

    public void setBankSelectInitNoneFocused() {
        selectWrap.setVisibility(VISIBLE);
        selectedWrap.setVisibility(GONE);
    }

    public void setBankSelectUrl(String url, String displayName) {
        selectWrap.setVisibility(GONE);
        selectedWrap.setVisibility(VISIBLE);

        ImageLoader2.getInstance().loadWithAppContext(bankSmallLogo, url);
        selectedText.setText(displayName);
        underLineView.setFocused(false);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
