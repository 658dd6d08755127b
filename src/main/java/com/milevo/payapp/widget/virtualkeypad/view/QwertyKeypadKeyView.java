/*
 * Builds one key of an on-screen QWERTY keypad: it inflates a key layout, holds the key's data,
 * and reports clicks to a listener. All getters, setters and both listener callbacks pass a fixed
 * id to the private route, which picks a case from that id's remainder. The cases read keyData
 * with defaults when it is null, store new data, a key type or a listener, and handle touches. On
 * touch down a preview view shared by every key is filled with the key's press image and placed
 * over it. On touch up the preview is hidden.
 */
package com.milevo.payapp.widget.virtualkeypad.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.milevo.payapp.widget.virtualkeypad.KEYPAD_CASE_TYPE;
import com.milevo.payapp.widget.virtualkeypad.KEY_TYPE;

import app.ui.ErrorLogger;
import app.ui.KeypadKey;
import app.ui.KeypadListener;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import com.milevo.payapp.R;
import app.ui.RegisterBank;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class QwertyKeypadKeyView
        extends LinearLayout
        implements View.OnTouchListener, View.OnClickListener
{
    /**
     * Assigned once by the static initializer from two RegisterBank.computeIntHash() results
     * combined with fixed masks.
     */
    public static final String decodedText;
    /**
     * Receives clicks only while the key type is NORMAL; the row view also assigns it directly
     * when it creates keys.
     */
    public KeypadListener keyListener;
    /**
     * Stays null until key data is assigned; every read in route falls back to a default while it
     * is null.
     */
    public KeypadKey keyData;
    public ImageView keyImage;
    /**
     * Reused on every touch down as the output buffer for getLocationInWindow, holding x at index
     * 0 and y at index 1.
     */
    public int[] location = new int[2];
    /**
     * Taken from the static PaycoQwertyKeypad.keyPressView, so all keys built after it is set
     * share and move the same preview.
     */
    public QwertyKeypadKeyPressView pressView;
    
    // Decodes the obfuscated constant when the class is loaded.
    static
    {
        int offsetKey = ~2027601476 & 0x78da8627 | ~2027587111 & 0x78dabe44;
        int baseKey = (0x3ee427cc | 0x3ee41469) & (~1055139788 | ~1055134825);
        int hash = RegisterBank.computeIntHash();
        short offset = (short) (~offsetKey & hash | ~hash & offsetKey);
        int hash1 = RegisterBank.computeIntHash();
        short base = (short) (~baseKey & hash1 | ~hash1 & baseKey);
        int[] codes = new int["".length()];
        StringCursor sc = new StringCursor("");
        int count = 0;
        while (sc.hasNext()) {
            int c = sc.nextChar();
            ShiftStrategy st = ShiftStrategy.forCode(c);
            int mask = st.measure(c);
            codes[count] = st.transform(offset + count + mask - base);
            count++;
        }
        decodedText = new String(codes, 0, count);
    }
    
    public QwertyKeypadKeyView(Context context)
    {
        super(context);

        // Inflates the key layout into this view and keeps its img_key child, which the row view
        // later gives a background.
        this.keyImage = (ImageView) inflate(getContext(), R.layout.qwerty_keypad_key_view, this).findViewById(R.id.img_key);
        
        // If the shared preview is still null when the key is built, pressView stays null and
        // touch down shows nothing for this key.
        if (PaycoQwertyKeypad.keyPressView != null) {
            this.pressView = PaycoQwertyKeypad.keyPressView;
        }
        
        // The same object handles both events; onTouch returns false, so a tap reaches onTouch
        // first and then onClick.
        setOnClickListener(this);
        setOnTouchListener(this);
    }
    
    /**
     * Central handler behind every public method: it takes the case from id modulo a value derived
     * from MersenneRandom.seedInt(), and args carries the caller's parameters in order.
     */
    private Object route(int id, Object... args)
    {
        Object result = null;
        switch (id % (0x586c8949 ^ MersenneRandom.seedInt())) {
        case 1:
        {
            KeypadKey data = this.keyData;
            result = data == null ? KEYPAD_CASE_TYPE.NONE : data.caseType;
            break;
        }
        case 2:
        {
            KeypadKey data = this.keyData;
            result = data == null ? -1 : data.keyCode;
            break;
        }
        case 3:
        {
            KeypadKey data = this.keyData;
            result = data == null ? KEY_TYPE.NONE : data.keyType;
            break;
        }
        case 4:
        {
            KeypadKey data = this.keyData;
            result = data == null ? -1 : data.getHeight();
            break;
        }
        case 5:
        {
            KeypadKey data = this.keyData;
            // A key without data counts as enabled, while its code and height read as -1 and its
            // case and type as NONE.
            result = data == null ? true : data.enabled;
            break;
        }
        case 6:
            this.keyData = (KeypadKey) args[0];
            break;
        case 7:
        {
            KEY_TYPE type = (KEY_TYPE) args[0];
            KeypadKey data = this.keyData;
            // With no key data the new type is dropped, so a type set before any data is assigned
            // has no effect.
            if (data == null) {
                break;
            }
            data.keyType = type;
            break;
        }
        case 8:
            keyListener = (KeypadListener) args[0];
            break;
        case 7872:
        {
            // Only NORMAL keys report, passing the key's index and its current case type; EMPTY or
            // NONE keys ignore clicks.
            if (keyListener != null && getKeyType() == KEY_TYPE.NORMAL) {
                keyListener.onKeypadCase(getKeyIndex(), getCaseType());
            }
            break;
        }
        case 8517:
        {
            // args[0] is the touched view and is unused; the event sits at args[1] because onTouch
            // forwards both.
            MotionEvent event = (MotionEvent) args[1];
            if (getKeyType() == KEY_TYPE.NORMAL && isKeyEnabled()) {
                int action = event.getAction();
                // Only ACTION_DOWN and ACTION_UP act; moves and cancels leave the preview as it
                // is.
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_UP) {
                        QwertyKeypadKeyPressView preview = pressView;
                        if (preview != null) {
                            preview.setVisibility(View.INVISIBLE);
                        }
                    }
                } else if (pressView != null) {
                    // Fills the shared buffer with this key's window position, which later places
                    // the preview.
                    getLocationInWindow(location);
                    QwertyKeypadKeyPressView preview = pressView;
                    int imageResource = getPressImageResource();
                    // If the press image cannot be set, the error is logged together with the
                    // resource id, and the preview is still placed and shown.
                    try {
                        preview.pressImage.setImageResource(imageResource);
                    } catch (Exception e) {
                        int seed = PcgRandom.seedInt();
                        short key = (short) ((seed | 0xffffc57a) & (~seed | ~-14982));
                        int[] codes = new int["".length()];
                        StringCursor sc = new StringCursor("");
                        int count = 0;
                        while (sc.hasNext()) {
                            int c = sc.nextChar();
                            ShiftStrategy st = ShiftStrategy.forCode(c);
                            codes[count] = st.transform(st.measure(c) - (key + count));
                            count++;
                        }
                        String prefix = new String(codes, 0, count);
                        StringBuilder builder = new StringBuilder(prefix).append(imageResource);
                        int seed1 = PcgRandom.seedInt();
                        String message = builder.append(PayloadParser.decode("", (short) (~-17489 & seed1 | ~seed1 & ~0x4450)))
                                .toString();
                        int seed2 = PcgRandom.seedInt();
                        ErrorLogger.error(PayloadCodec.decode("",
                                (short) (~-4781 & seed2 | ~seed2 & ~0x12ac)), message);
                    }
                    QwertyKeypadKeyPressView popup = pressView;
                    int[] position = location;
                    int x = position[0];
                    int y = position[1];
                    // Centre the preview over the key and lift it above the key.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) popup.getLayoutParams();
                    // Example: with x=100, pressViewWidth=160 and screenWidth=120 the left margin
                    // is 100-20=80; with y=500, pressViewOffset=10, pressViewHeight=200 and
                    // screenHeight=120 the top margin is 500-10-80=410.
                    layoutParams.setMargins(x - (popup.pressViewWidth - popup.screenWidth) / 2,
                            y - popup.pressViewOffset - (popup.pressViewHeight - popup.screenHeight), layoutParams.rightMargin,
                            layoutParams.bottomMargin);
                    popup.setLayoutParams(layoutParams);
                    popup.setVisibility(View.VISIBLE);
                }
            }
            // Returning false leaves the touch unconsumed, so the view's normal click handling
            // still runs.
            result = false;
            break;
        }
        default:
            // An id whose remainder matches no case changes nothing and returns null.
            return null;
        }
        return result;
    }
    
    public KEYPAD_CASE_TYPE getCaseType()
    {
        return (KEYPAD_CASE_TYPE) route(266861);
    }
    
    public int getKeyIndex()
    {
        return (Integer) route(181952);
    }
    
    public boolean isKeyEnabled()
    {
        return (Boolean) route(1031055);
    }
    
    public int getPressImageResource()
    {
        return (Integer) route(1128094);
    }
    
    @Override
    public void onClick(View paramView)
    {
        route(238342, paramView);
    }
    
    @Override
    public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
    {
        return (Boolean) route(469457, paramView, paramMotionEvent);
    }
    
    public void setKeyData(KeypadKey paramQwertyKeyData)
    {
        route(970406, paramQwertyKeyData);
    }
    
    public void setKeyType(KEY_TYPE paramKeyType)
    {
        route(679287, paramKeyType);
    }
    
    public void setOnClickQwertyKeyListener(KeypadListener paramQwertyKeypadKeyListener)
    {
        route(946148, paramQwertyKeypadKeyListener);
    }
    
    public KEY_TYPE getKeyType()
    {
        return (KEY_TYPE) route(448813);
    }
    
    /**
     * args is handed on as the same array, so route sees the caller's arguments at their own
     * indexes.
     */
    public Object dispatch(int id, Object... args)
    {
        return route(id, args);
    }
}
