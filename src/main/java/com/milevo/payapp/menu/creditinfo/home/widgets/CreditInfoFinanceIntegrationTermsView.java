package com.milevo.payapp.menu.creditinfo.home.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.widget.UnderlineTextView;

import app.ui.CreditInfoTermsClickListener;
import app.ui.ApkCertLoader;
import app.ui.ErrorLogger;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.CreditTermsData;
import app.ui.ServiceConfig3;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.PayAppSettings;
import app.ui.ByteUtils4;
import app.AppResources5;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CreditInfoFinanceIntegrationTermsView extends LinearLayout {

    public static final String emptyText;
    public View.OnClickListener termsClickListener = new CreditInfoTermsClickListener(this);
    public View rootView;
    public TextView titleTextView;
    public LinearLayout wrapLayout;
    public ServiceConfig3 termsWrapper;
    public UnderlineTextView showTermsView;

    static {
        int keySeed = KeyTable.seed();
        emptyText = ApkCertLoader.decode("",
                (short) (SecureSeed.seed() ^ (~653015593 & keySeed | ~keySeed & 0x26ec3a29)));
    }

    public CreditInfoFinanceIntegrationTermsView(Context context) throws Throwable {
        this(context, null);
    }

    public CreditInfoFinanceIntegrationTermsView(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    public CreditInfoFinanceIntegrationTermsView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);
        this.rootView = inflate(getContext(), AppResources5.layout.credit_info_finance_integration_terms_view, this);
        this.wrapLayout = (LinearLayout) this.rootView.findViewById(AppResources5.id.wrap_layout);
        this.titleTextView = (TextView) this.rootView.findViewById(AppResources5.id.title_text_view);
        this.showTermsView = (UnderlineTextView) this.rootView.findViewById(AppResources5.id.show_terms_view);
        this.showTermsView.setOnClickListener(this.termsClickListener);

        // The attribute array is obtained by calling a method on the context whose class,
        // parameter type and method name are stored encoded.
        Context styledContext = getContext();
        int[] styleableAttrs = AppResources5.styleable.CreditInfoFinanceIntegrationTermsView;
        int contextSeed = MersenneRandom.seed();
        Class<?> contextClass = Class.forName(ByteUtils4.decode("",
                (short) (~-22579 & contextSeed | ~contextSeed & ~0x5832)));
        Class[] paramTypes = new Class[2];
        short typeKey = (short) (KeyTable.seed() ^ 0x3424);
        int[] typeChars = new int["".length()];
        StringCursor typeCursor = new StringCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int ch = typeCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            typeChars[typeLength] = strategy.fromCode(typeKey + typeKey + typeKey + typeLength + strategy.toCode(ch));
            typeLength++;
        }
        paramTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
        paramTypes[1] = int[].class;
        Object[] args = {attrs, styleableAttrs};
        short methodKey = (short) (MersenneRandom.seed() ^ 0xffff9689);
        short methodOffset = (short) (MersenneRandom.seed() ^ 0xfffff7a5);
        int[] methodChars = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int ch = methodCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            methodChars[methodLength] = strategy.fromCode(strategy.toCode(ch) - (methodKey + methodLength) + methodOffset);
            methodLength++;
        }
        Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(styledContext, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        TypedArray typedArray = (TypedArray) result;
        try {
            int termsHeight = typedArray.getInt(AppResources5.styleable.CreditInfoFinanceIntegrationTermsView_termsHeight, 48);
            int termsPaddingTop = typedArray.getInt(AppResources5.styleable.CreditInfoFinanceIntegrationTermsView_termsPaddingTop, 0);
            int termsBgColor = typedArray.getResourceId(AppResources5.styleable.CreditInfoFinanceIntegrationTermsView_termsBackgroundColor, AppResources5.color.gray_eaebee);
            this.wrapLayout.getLayoutParams().height = (int) (termsHeight * getResources().getDisplayMetrics().density);
            this.wrapLayout.requestLayout();
            this.wrapLayout.setBackgroundColor(getResources().getColor(termsBgColor));
            this.wrapLayout.setPadding(this.wrapLayout.getPaddingLeft(), (int) (getResources().getDisplayMetrics().density * termsPaddingTop), this.wrapLayout.getPaddingRight(), this.wrapLayout.getPaddingBottom());
        } catch (Exception e) {
            short tagKey = (short) (MersenneRandom.seed() ^ 0xffffbc54);
            int tagSeed = MersenneRandom.seed();
            String str = StringDecoder2.decode("", tagKey,
                    (short) (~-1206 & tagSeed | ~tagSeed & ~0x4b5));
            ErrorLogger.printTrace(str, e.getMessage());
        } finally {
            typedArray.recycle();
        }
        PayAppSettings settings = PayAppSettings.load(getContext());
        if (settings == null || settings.STORAGE_KEY == null) {
            setVisibility(8);
            return;
        }
        CreditTermsData termsData = settings.STORAGE_KEY;
        this.termsWrapper = termsData.terms;
        if (this.termsWrapper != null) {
            this.titleTextView.setText(this.termsWrapper.termsName);
        } else {
            setVisibility(8);
        }
    }
}
