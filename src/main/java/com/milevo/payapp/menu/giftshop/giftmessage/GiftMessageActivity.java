package com.milevo.payapp.menu.giftshop.giftmessage;
import app.ui.InputHook;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.AppResources5;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.GiftMessageSubmitListener;
import app.ui.GiftMessageTextWatcher;
import app.ui.KeyProvider2;
import app.ui.KeyTable;
import app.ui.SoftInputHelper;
import app.ui.SeedProvider;
import app.ui.SeedProvider3;
import app.ui.SeedProviderH;
import app.ui.SeedProviderK;
import app.ui.SeedProviderQ;
import app.ui.StringDecoderB;
import app.ui.StringDecoderF;
import app.ui.StringDecoderH;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderL;
import app.ui.StringDecoderM;
import app.ui.StringDecoderR;
import app.ui.StringDecoderU;
import app.ui.StringDecoderW;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class GiftMessageActivity extends PaycoCompatActivity {

    public static final String decodedStringA;
    public static final String decodedStringB;
    public static final int REQUEST_CODE = 10001;
    public static final int MAX_LENGTH = 100;

    public PaycoAppBar appBar;
    public TextView currentCharacterCountTextView;
    public TextView totalCharacterCountTextView;
    public StripeTextViewForBackground shadowTextView;
    public EditText editText;
    public Button submitButton;
    public TextWatcher textWatcher;

    static {
        int seed = SeedProvider3.seed();
        decodedStringA = StringDecoderL.decode("", (short) (SeedProviderH.seed() ^ (seed ^ 0x1f2daf16)),
                (short) (SeedProviderH.seed() ^ 0x53bc));
        decodedStringB = StringDecoderM.decode("", (short) (SeedProvider.seed() ^ 0xffffd41a));
    }

    public static Intent newIntent(Context context, String giftMessage) {
        Intent intent = new Intent(context, GiftMessageActivity.class);
        intent.putExtra(StringDecoderW.decode("", (short) (SeedProviderH.seed() ^ 0x34f7),
                (short) (SeedProviderH.seed() ^ 0xddf)), giftMessage);
        return intent;
    }

    private void setupTextWatcher() {
        this.textWatcher = new GiftMessageTextWatcher(this);
        editText.addTextChangedListener(this.textWatcher);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1)
        {
            editText.setLineSpacing(0,1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources5.layout.activity_gift_message);

        String sendedMessage = "";
        if (getIntent() != null) {
            String extraKey = StringDecoderB.decode("", (short) (SeedProviderH.seed() ^ 0x36f0));
            if (getIntent().hasExtra(extraKey)) {
                sendedMessage = getIntent().getStringExtra(extraKey);
            }
        }

        appBar = (PaycoAppBar) findViewById(AppResources5.id.payco_app_bar);
        appBar.setBackButtonListener(null).setTitleText(getString(AppResources5.string.gift_shop_gift_message_activity_title))
                .setTheme(AppResources5.color.white, AppResources5.color.payco_black);
        currentCharacterCountTextView = (TextView) findViewById(AppResources5.id.gift_message_current_character_count_text_view);
        totalCharacterCountTextView = (TextView) findViewById(AppResources5.id.gift_message_total_character_count_text_view);
        shadowTextView = (StripeTextViewForBackground) findViewById(AppResources5.id.shadow_text_view);

        editText = (EditText) findViewById(AppResources5.id.gift_message_edit_text);

        submitButton = findViewById(AppResources5.id.submit_action_button);
        submitButton.setOnClickListener(new GiftMessageSubmitListener(this));

        totalCharacterCountTextView.setText(StringDecoderJ.decode("", (short) (SeedProviderQ.seed() ^ 0xfffff65e),
                (short) (SeedProviderQ.seed() ^ 0xffffb8d3)));
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1)
        {
            shadowTextView.setLineSpacing(0,1);
        }

        this.textWatcher = new GiftMessageTextWatcher(this);
        editText.addTextChangedListener(this.textWatcher);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1)
        {
            editText.setLineSpacing(0,1);
        }

        editText.setText(sendedMessage);
        editText.setSelection(editText.getText().length());
    }

    public SubGnbType getSubGnbType() {
        return SubGnbType.GIFT_SHOP_MESSAGE;
    }

    // Reads flags and the window manager through reflection and hands touches
    // that are not near the screen edges to TouchEventHelper.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            synchronized (InputHook.class) {
                Boolean b = false;
                String s1 = StringDecoderB.decode("", (short) (SeedProviderK.seed() ^ 0x14d0));
                short key = (short) (SeedProvider.seed() ^ 0xffffb97a);
                short offset = (short) (SeedProvider.seed() ^ 0xffffce73);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int n = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[n] = codec.encode(key + n + codec.decode(codePoint) - offset);
                    n++;
                }
                String s = new String(codes, 0, n);
                Class c;
                Field f;
                Object ret = null;
                try {
                    c = Class.forName(s1);
                    if (b) {
                        f = c.getField(s);
                    } else {
                        f = c.getDeclaredField(s);
                    }
                    f.setAccessible(true);
                    ret = f.get(null);
                } catch (Throwable t) {
                }
                if (!((AtomicBoolean) ret).get()) {
                    short classKey = (short) (SeedProviderK.seed() ^ 0x7753);
                    codes = new int["".length()];
                    iterator = new CodePointIterator("");
                    n = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[n] = codec.encode(codec.decode(codePoint) - (classKey + n));
                        n++;
                    }
                    s1 = new String(codes, 0, n);
                    short nameKey = (short) (SeedProvider.seed() ^ 0xffffe5ad);
                    codes = new int["".length()];
                    iterator = new CodePointIterator("");
                    n = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[n] = codec.encode(codec.decode(codePoint) - (nameKey + nameKey + nameKey + n));
                        n++;
                    }
                    s = new String(codes, 0, n);
                    ret = null;
                    try {
                        c = Class.forName(s1);
                        if (b) {
                            f = c.getField(s);
                        } else {
                            f = c.getDeclaredField(s);
                        }
                        f.setAccessible(true);
                        ret = f.get(null);
                    } catch (Throwable t) {
                    }
                    if (!((AtomicBoolean) ret).get()) {
                        s1 = StringDecoderH.decode("", (short) (SeedProvider.seed() ^ 0xffffa36d));
                        s = StringDecoderU.decode("", (short) (SeedProviderH.seed() ^ 0xa5e),
                                (short) (SeedProviderH.seed() ^ 0x29d9));
                        ret = null;
                        try {
                            c = Class.forName(s1);
                            if (b) {
                                f = c.getField(s);
                            } else {
                                f = c.getDeclaredField(s);
                            }
                            f.setAccessible(true);
                            ret = f.get(null);
                        } catch (Throwable t) {
                        }
                        if (((WindowManager) ret) == null) {
                            c = Class.forName(StringDecoderF.decode("", (short) (SeedProviderH.seed() ^ 0x5103),
                                    (short) (SeedProviderH.seed() ^ 0x1f61)));
                            Class[] params = new Class[]{};
                            Object[] arg = new Object[]{};
                            Method m = c.getDeclaredMethod(
                                    StringDecoderR.decodeMethodName("", (short) (KeyProvider2.seed() ^ 0x1e60)), params);
                            try {
                                m.setAccessible(true);
                                ret = m.invoke(null, arg);
                            } catch (InvocationTargetException ite) {
                                throw ite.getCause();
                            }
                            Context context = (Context) ret;
                            if (context != null) {
                                short serviceKey = (short) (KeyProvider2.seed() ^ 0x2747);
                                codes = new int["".length()];
                                iterator = new CodePointIterator("");
                                n = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    short tableKey = KeyTable.keys[n % KeyTable.keys.length];
                                    codes[n] = codec.encode((tableKey ^ (serviceKey + serviceKey + n))
                                            + codec.decode(codePoint));
                                    n++;
                                }
                                String serviceName = new String(codes, 0, n);
                                c = Class.forName(StringDecoderU.decodeClassName("",
                                        (short) (SeedProvider.seed() ^ 0xffffba7a)));
                                Class[] params2 = new Class[]{Class.forName(StringDecoderR.decodeClassName("",
                                        (short) (SeedProviderK.seed() ^ 0x5798)))};
                                Object[] arg2 = new Object[]{serviceName};
                                short methodKey = (short) (SeedProviderK.seed() ^ 0x7db9);
                                codes = new int["".length()];
                                iterator = new CodePointIterator("");
                                n = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    codes[n] = codec.encode(methodKey + methodKey + methodKey + n
                                            + codec.decode(codePoint));
                                    n++;
                                }
                                m = c.getMethod(new String(codes, 0, n), params2);
                                try {
                                    m.setAccessible(true);
                                    ret = m.invoke(context, arg2);
                                } catch (InvocationTargetException ite) {
                                    throw ite.getCause();
                                }
                                WindowManager wm = (WindowManager) ret;
                                short classOffset = (short) (SeedProviderH.seed() ^ 0x2aee);
                                short classShift = (short) (SeedProviderH.seed() ^ 0x6582);
                                codes = new int["".length()];
                                iterator = new CodePointIterator("");
                                n = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    codes[n] = codec.encode(codec.decode(codePoint) - (classOffset + n) + classShift);
                                    n++;
                                }
                                s1 = new String(codes, 0, n);
                                short fieldKey = (short) (SeedProvider.seed() ^ 0xffff9a58);
                                short fieldStep = (short) (SeedProvider.seed() ^ 0xffffab67);
                                codes = new int["".length()];
                                iterator = new CodePointIterator("");
                                n = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    codes[n] = codec.encode((n * fieldStep ^ fieldKey) + codec.decode(codePoint));
                                    n++;
                                }
                                s = new String(codes, 0, n);
                                try {
                                    c = Class.forName(s1);
                                    if (b) {
                                        f = c.getField(s);
                                    } else {
                                        f = c.getDeclaredField(s);
                                    }
                                    f.setAccessible(true);
                                    f.set(null, wm);
                                } catch (Throwable t) {
                                }
                            }
                        }
                        short stepKey = (short) (SeedProvider.seed() ^ 0xffffb25d);
                        short stepMultiplier = (short) (SeedProvider.seed() ^ 0xffffbdb5);
                        codes = new int["".length()];
                        iterator = new CodePointIterator("");
                        n = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            short tableKey = KeyTable.keys[n % KeyTable.keys.length];
                            codes[n] = codec.encode(codec.decode(codePoint)
                                    - ((n * stepMultiplier + stepKey) ^ tableKey));
                            n++;
                        }
                        s1 = new String(codes, 0, n);
                        s = StringDecoderL.decode("", (short) (SeedProvider3.seed() ^ 0xffffaf8c),
                                (short) (SeedProvider3.seed() ^ 0xffffabbe));
                        ret = null;
                        try {
                            c = Class.forName(s1);
                            if (b) {
                                f = c.getField(s);
                            } else {
                                f = c.getDeclaredField(s);
                            }
                            f.setAccessible(true);
                            ret = f.get(null);
                        } catch (Throwable t) {
                        }
                        if (((WindowManager) ret) != null) {
                            DisplayMetrics dm = new DisplayMetrics();
                            s1 = StringDecoderM.decode("", (short) (SeedProvider3.seed() ^ 0xfffffda6));
                            s = StringDecoderW.decode("", (short) (KeyProvider2.seed() ^ 0x0657),
                                    (short) (KeyProvider2.seed() ^ 0x4996));
                            ret = null;
                            try {
                                c = Class.forName(s1);
                                if (b) {
                                    f = c.getField(s);
                                } else {
                                    f = c.getDeclaredField(s);
                                }
                                f.setAccessible(true);
                                ret = f.get(null);
                            } catch (Throwable t) {
                            }
                            ((WindowManager) ret).getDefaultDisplay().getMetrics(dm);
                            int i = (int) ev.getX();
                            int j = (int) ev.getY();
                            int k = 75;
                            if (i > k && i < dm.widthPixels - k &&
                                    j > k && j < dm.heightPixels - k) {
                                InputHook.record(ev);
                                InputHook.record(ev);
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onBackPressed() {
        if(this.editText != null) {
            SoftInputHelper.hideKeyboardForView(this.editText);
        }
        super.onBackPressed();
    }

    // Routes the numbered calls of the base class to this activity's members.
    @Override
    public Object dispatch(int i, Object... os) {
        int code = i % (0x586c8949 ^ SeedProvider.currentSeed());
        switch (code) {
            case 47:
                return getSubGnbType();
            case 51:
                setupTextWatcher();
                return null;
            case 52:
                onBackPressed();
                return null;
            case 53:
                onCreate((Bundle) os[0]);
                return null;
            case 2521:
                return dispatchTouchEvent((MotionEvent) os[0]);
            default:
                return super.dispatch(code, os);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
