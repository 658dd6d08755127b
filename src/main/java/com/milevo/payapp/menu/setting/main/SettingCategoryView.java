/*
 * A settings category header view: a field initializer inflates its layout into this FrameLayout
 * and keeps the name TextView, and the constructor then applies attribute index 0 as the category
 * name. setCategoryName and dispatch both go through handleAction, which acts only on remainder 1
 * and returns null for every code.
 */
package com.milevo.payapp.menu.setting.main;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.BaseSeed;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchSeed;
import app.ui.Logger2;
import app.ui.MessageSeed;
import app.ui.OffsetSeed;
import app.ui.ResourceIds;
import app.ui.KeyMixer;
import app.ui.TagSeed;
import app.ui.TextCipher;

public class SettingCategoryView extends FrameLayout {
    public static final String logTag;
    /**
     * Field initializers run after the super constructor and before the constructor body, so
     * getContext() is valid here and the view exists before the attributes are applied.
     */
    public TextView categoryNameText = (TextView) inflate(getContext(), 2131494321, this).findViewById(2131303888);

    static {
        // The tag key combines a fixed constant with two seed values, so it is fixed only when the
        // class loads.
        int baseKey = BaseSeed.value() ^ 0xfe64050a;
        int tagKey = TagSeed.value();
        logTag = TextCipher.decode("", (short) (baseKey ^ tagKey));
    }

    public SettingCategoryView(Context context) {
        this(context, null);
    }

    public SettingCategoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ResourceIds.styleable.SettingCategoryView, defStyleAttr, 0);
        try {
            // Unlike the basic row, there is no empty check here, so a missing attribute passes
            // null to setText and the TextView shows empty text.
            setCategoryName(typedArray.getString(0));
        } catch (Exception e) {
            // Decodes the log tag one code point at a time, subtracting a value blended from the
            // key and the position.
            short tagKey = (short) (MessageSeed.value() ^ 4909);
            int[] tagCodes = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagIndex = 0;
            while (tagIterator.hasNext()) {
                int codePoint = tagIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                tagCodes[tagIndex] = codec.fromValue(codec.toValue(codePoint) - TextCipher.blend(tagKey, tagIndex));
                tagIndex++;
            }
            String tag = new String(tagCodes, 0, tagIndex);
            // A second, seed-derived key decodes the message prefix; it is added to itself three
            // times before being blended with each position.
            short messageKey = (short) KeyMixer.derive(OffsetSeed.value(), -17675);
            int[] messageCodes = new int["".length()];
            CodePointIterator messageIterator = new CodePointIterator("");
            int messageIndex = 0;
            while (messageIterator.hasNext()) {
                int codePoint = messageIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int key = messageKey + messageKey + messageKey;
                messageCodes[messageIndex] = codec.fromValue(TextCipher.blend(TextCipher.blend(key, messageIndex), value));
                messageIndex++;
            }
            String prefix = new String(messageCodes, 0, messageIndex);
            Logger2.log(tag, prefix + e.getMessage());
        } finally {
            // Recycling in finally releases the TypedArray even when setting the name throws.
            typedArray.recycle();
        }
    }

    // Routes each call by the remainder of its code.
    private Object handleAction(int what, Object... args) {
        // Only remainder 1 sets the name; any other remainder, including a negative one from
        // dispatch, does nothing.
        switch (what % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1: {
                String name = (String) args[0];
                TextView nameView = categoryNameText;
                // The name is passed straight to setText, so a null or empty name clears the text
                // shown.
                if (nameView != null) {
                    nameView.setText(name);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public void setCategoryName(String name) {
        handleAction(506881, name);
    }

    /**
     * Forwards a caller-chosen code and arguments unchanged, so only codes whose remainder is 1
     * have any effect.
     */
    public Object dispatch(int what, Object... args) {
        return handleAction(what, args);
    }
}
