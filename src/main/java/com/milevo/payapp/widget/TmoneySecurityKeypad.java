/*
 * Provides a numeric keypad whose ten key labels are placed on the buttons in a random order drawn
 * from SecureRandom and can be reshuffled on request. Every method passes its own integer key to
 * dispatchInstance, whose switch on the key's remainder picks the operation. A tap on a label
 * button appends that label to inputBuffer while it is shorter than maxLength, and the delete
 * button removes the last character. After each change the text listener receives a masked form,
 * with every character but the last replaced by a repeated mask unit, together with the raw text.
 * The confirm button starts disabled until setConfirmButtonEnabled changes it.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ui.BaseKey;
import app.ui.CancelClickListener;
import app.ui.CharCipher;
import app.ui.CharCodec;
import app.ui.CodePointReader;
import app.ui.ConfirmClickListener;
import app.ui.DispatchKey;
import app.ui.KeyMixer;
import app.ui.MaskKey;
import app.ui.OffsetKey;
import app.ui.OnButtonClickedListener;
import app.ui.OnTextInputListener;
import app.ui.PadKey;
import app.ui.SaltKey;
import app.ui.ShiftKey;
import app.ui.StringCipher;
import app.ui.StringDecoder;
import app.ui.TextCipher;

public class TmoneySecurityKeypad extends LinearLayout implements View.OnClickListener {
    public Button confirmButton;
    public Button cancelButton;
    /**
     * Defaults to 0, so no label is accepted until setMaxLength is called.
     */
    public int maxLength;
    /**
     * Raw entered text, set to the empty string in each constructor before the layout is built.
     */
    public String inputBuffer;
    public OnButtonClickedListener buttonClickedListener;
    /**
     * Called without a null check, so it must be set before the first label or delete tap.
     */
    public OnTextInputListener textInputListener;
    public final String keypadTag;

    public TmoneySecurityKeypad(Context context) {
        super(context);
        // Each constructor sets inputBuffer before initViews, so the keypad starts with empty
        // input.
        this.keypadTag = CharCipher.decode("", (short) TextCipher.mix(OffsetKey.value(), -26761));
        this.inputBuffer = "";
        this.initViews(context);
    }

    public TmoneySecurityKeypad(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.keypadTag = StringCipher.decodeWithKeys("", (short) KeyMixer.mix(ShiftKey.value(), -15434), (short) TextCipher.mix(ShiftKey.value(), -28062));
        this.inputBuffer = "";
        this.initViews(context);
    }

    public TmoneySecurityKeypad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int shift = ShiftKey.value();
        // The mixed expression equals shift XOR 0xfffff3db.
        this.keypadTag = TextCipher.unscramble("", (short) ((shift | 0xfffff3db) & (~shift | ~-3109)));
        this.inputBuffer = "";
        this.initViews(context);
    }

    private void initViews(Context context) {
        dispatchInstance(384009, context);
    }

    private void shuffleButtons() {
        dispatchInstance(314890);
    }

    @Override
    public void onClick(View view) {
        dispatchInstance(219941, view);
    }

    /**
     * Returns the mask unit repeated length times; zero or a negative length gives an empty
     * string.
     */
    private String buildMask(int length) {
        return (String) dispatchInstance(445448, length);
    }

    public void setConfirmButtonEnabled(boolean enabled) {
        dispatchInstance(760321, enabled);
    }

    public void setMaxLength(int length) {
        dispatchInstance(161282, length);
    }

    public void setOnButtonClickedListener(OnButtonClickedListener listener) {
        dispatchInstance(238083, listener);
    }

    public void setOnTextInputListener(OnTextInputListener listener) {
        dispatchInstance(391684, listener);
    }

    // Routes a call key to the matching keypad operation
    private Object dispatchInstance(int key, Object... args) {
        // Stays null except in the mask-building case, so only buildMask gets a non-null result.
        String result = null;
        // The case reached depends on the divisor built from DispatchKey.key(), not on the raw key
        // alone.
        switch (key % (0xa00ffc5f ^ DispatchKey.key())) {
            case 1: {
                boolean enabled = (Boolean) args[0];
                confirmButton.setEnabled(enabled);
                break;
            }
            case 2:
                maxLength = (Integer) args[0];
                break;
            case 3:
                buttonClickedListener = (OnButtonClickedListener) args[0];
                break;
            case 4:
                textInputListener = (OnTextInputListener) args[0];
                break;
            case 8: {
                int len = (Integer) args[0];
                result = "";
                for (int i = 0; i < len; i++) {
                    // Each pass appends one mask unit built with the same key.
                    result = result + StringDecoder.decode("", (short) StringCipher.mix(PadKey.value(), -4387));
                }
                break;
            }
            case 9: {
                inflate((Context) args[0], 2131495250, this);
                // Labels are bound and click listeners attached before the confirm and cancel
                // buttons are looked up.
                shuffleButtons();
                Button button = (Button) findViewById(2131297066);
                int dispatchKey = DispatchKey.value();
                // The key equals dispatchKey XOR 0xffff97e4; this button gets a fixed label and a
                // 17-unit text size, unlike the shuffled buttons.
                button.setText(TextCipher.decode("", (short) ((dispatchKey | 0xffff97e4) & (~dispatchKey | ~-26652))));
                ((Button) findViewById(2131297066)).setTextSize(17.0F);
                confirmButton = (Button) findViewById(2131297050);
                cancelButton = (Button) findViewById(2131297049);
                confirmButton.setOnClickListener(new ConfirmClickListener(this));
                cancelButton.setOnClickListener(new CancelClickListener(this));
                // Confirm is disabled until setConfirmButtonEnabled(true) is called.
                confirmButton.setEnabled(false);
                break;
            }
            case 10: {
                // Decodes the ten key labels, shuffles them and binds them to the keypad buttons
                short key0 = (short) KeyMixer.mix(BaseKey.value(), 9588);
                short offset0 = (short) (BaseKey.value() ^ 0x1929);
                int[] decoded0 = new int["\r".length()];
                CodePointReader reader0 = new CodePointReader("\r");
                int index0 = 0;
                while (reader0.hasNext()) {
                    int codePoint = reader0.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    decoded0[index0] = codec.fromValue(codec.toValue(codePoint) - TextCipher.add(key0, index0) - offset0);
                    // (index0 & 1) + (index0 | 1) equals index0 + 1.
                    index0 = (index0 & 1) + (index0 | 1);
                }
                String label0 = new String(decoded0, 0, index0);
                int mask1 = MaskKey.value();
                // Equals mask1 XOR 0x7a0e.
                short key1 = (short) ((mask1 | 0x7a0e) & (~mask1 | ~31246));
                int[] decoded1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int index1 = 0;
                while (reader1.hasNext()) {
                    int codePoint = reader1.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int shift = StringDecoder.add(TextCipher.add(key1, key1), index1);
                    // (shift & value) + (shift | value) equals shift plus value, so this label
                    // adds its key rather than subtracting it.
                    decoded1[index1] = codec.fromValue((shift & value) + (shift | value));
                    index1 = StringDecoder.add(index1, 1);
                }
                String label1 = new String(decoded1, 0, index1);
                short key2 = (short) KeyMixer.mix(BaseKey.value(), 11948);
                short offset2 = (short) TextCipher.mix(BaseKey.value(), 16377);
                int[] decoded2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    decoded2[index2] = codec.fromValue(TextCipher.add(codec.toValue(codePoint) - TextCipher.add(key2, index2), offset2));
                    index2 = TextCipher.add(index2, 1);
                }
                String label2 = new String(decoded2, 0, index2);
                short key3 = (short) KeyMixer.mix(MaskKey.value(), 18929);
                int[] decoded3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int index3 = 0;
                while (reader3.hasNext()) {
                    int codePoint = reader3.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    decoded3[index3] = codec.fromValue(CharCipher.add(key3 + index3, codec.toValue(codePoint)));
                    index3 = CharCipher.add(index3, 1);
                }
                String label3 = new String(decoded3, 0, index3);
                String label4 = StringDecoder.decodeWithKeys("", (short) StringCipher.mix(ShiftKey.value(), -25347), (short) StringCipher.mix(ShiftKey.value(), -30393));
                short key5 = (short) (PadKey.value() ^ 0xffffbedb);
                int[] decoded5 = new int["".length()];
                CodePointReader reader5 = new CodePointReader("");
                int index5 = 0;
                while (reader5.hasNext()) {
                    int codePoint = reader5.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    decoded5[index5] = codec.fromValue(codec.toValue(codePoint) - TextCipher.add(key5 + key5, index5));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index5 ^ carry;
                        carry = (index5 & carry) << 1;
                        index5 = sum;
                    }
                }
                String label5 = new String(decoded5, 0, index5);
                short key6 = (short) (SaltKey.value() ^ 0x5d42);
                int salt6 = SaltKey.value();
                // The second key equals salt6 XOR 0x20ec.
                String label6 = StringCipher.decodeWithKeys("", key6, (short) (~8428 & salt6 | ~salt6 & 0x20ec));
                short key7 = (short) TextCipher.mix(DispatchKey.value(), -862);
                int[] decoded7 = new int["".length()];
                CodePointReader reader7 = new CodePointReader("");
                int index7 = 0;
                while (reader7.hasNext()) {
                    int codePoint = reader7.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int shift = StringDecoder.add(key7, key7);
                    int carry = key7;
                    // The carry loop adds key7 to shift.
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    // Each code point is lowered by the accumulated shift plus its position.
                    decoded7[index7] = codec.fromValue(value - (shift + index7));
                    index7 = StringDecoder.add(index7, 1);
                }
                String label7 = new String(decoded7, 0, index7);
                int base8 = BaseKey.value();
                // The key equals base8 XOR 0x496f.
                String label8 = StringDecoder.decode("", (short) ((base8 | 0x496f) & (~base8 | ~18799)));
                short key9 = (short) StringCipher.mix(SaltKey.value(), 29006);
                int[] decoded9 = new int["".length()];
                CodePointReader reader9 = new CodePointReader("");
                int index9 = 0;
                while (reader9.hasNext()) {
                    int codePoint = reader9.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int shift = TextCipher.add(CharCipher.add(key9, key9), key9);
                    int carry = index9;
                    // The carry loop adds index9 to shift, so the offset grows with the position.
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    decoded9[index9] = codec.fromValue(StringDecoder.add(shift, value));
                    int step = 1;
                    // Bitwise increment of index9 by one.
                    while (step != 0) {
                        int sum = index9 ^ step;
                        step = (index9 & step) << 1;
                        index9 = sum;
                    }
                }
                String[] labels = new String[10];
                String label9 = new String(decoded9, 0, index9);
                labels[0] = label0;
                labels[1] = label1;
                labels[2] = label2;
                labels[3] = label3;
                labels[4] = label4;
                labels[5] = label5;
                labels[6] = label6;
                labels[7] = label7;
                labels[8] = label8;
                labels[9] = label9;
                // Arrays.asList is backed by the labels array, so the shuffle reorders that array
                // in place.
                List list = Arrays.asList(labels);
                // SecureRandom supplies the permutation, so the button order differs on each call.
                Collections.shuffle(list, new SecureRandom());
                ((Button) findViewById(2131297057)).setText((CharSequence) list.get(0));
                ((Button) findViewById(2131297058)).setText((CharSequence) list.get(1));
                ((Button) findViewById(2131297059)).setText((CharSequence) list.get(2));
                ((Button) findViewById(2131297060)).setText((CharSequence) list.get(3));
                ((Button) findViewById(2131297061)).setText((CharSequence) list.get(4));
                ((Button) findViewById(2131297062)).setText((CharSequence) list.get(5));
                ((Button) findViewById(2131297063)).setText((CharSequence) list.get(6));
                ((Button) findViewById(2131297064)).setText((CharSequence) list.get(7));
                ((Button) findViewById(2131297065)).setText((CharSequence) list.get(8));
                ((Button) findViewById(2131297067)).setText((CharSequence) list.get(9));
                // These registrations repeat on every reshuffle; setOnClickListener replaces the
                // previous listener, so taps are never delivered twice.
                findViewById(2131297057).setOnClickListener(this);
                findViewById(2131297058).setOnClickListener(this);
                findViewById(2131297059).setOnClickListener(this);
                findViewById(2131297060).setOnClickListener(this);
                findViewById(2131297061).setOnClickListener(this);
                findViewById(2131297062).setOnClickListener(this);
                findViewById(2131297063).setOnClickListener(this);
                findViewById(2131297064).setOnClickListener(this);
                findViewById(2131297065).setOnClickListener(this);
                // The reshuffle and delete buttons also route to onClick, where their ids are
                // handled separately.
                findViewById(2131297066).setOnClickListener(this);
                findViewById(2131297067).setOnClickListener(this);
                findViewById(2131297103).setOnClickListener(this);
                break;
            }
            case 4901: {
                // 2131297066 reshuffles the keys, 2131297103 deletes the last digit, any other key appends its label
                View view = (View) args[0];
                int id = view.getId();
                if (id != 2131297066) {
                    if (id != 2131297103) {
                        // When the buffer already holds maxLength characters the tap is ignored
                        // and no callback fires.
                        if (this.inputBuffer.length() < this.maxLength) {
                            Button button = (Button) view;
                            String typed = this.inputBuffer + button.getText().toString();
                            this.inputBuffer = this.inputBuffer + button.getText().toString();
                            // With buffer "12" and a tap on "3", typed is "123" and masked is two
                            // mask units followed by "3".
                            String masked = buildMask(typed.length() - 1) + typed.charAt(typed.length() - 1);
                            textInputListener.onTextInput(masked, typed);
                        }
                        break;
                    }
                    // Delete on an empty buffer does nothing and fires no callback.
                    if (this.inputBuffer.length() > 0) {
                        String buffer = this.inputBuffer;
                        String remaining = buffer.substring(0, buffer.length() - 1);
                        String current = this.inputBuffer;
                        this.inputBuffer = current.substring(0, current.length() - 1);
                        // Deleting from "123" leaves "12" and a mask of one unit; deleting the
                        // only character passes -1, which yields an empty mask.
                        String mask = buildMask(remaining.length() - 1);
                        // When the buffer becomes empty the masked text is the empty mask, so the
                        // listener receives two empty strings.
                        String masked = this.inputBuffer.length() >= 1 ? mask + remaining.charAt(remaining.length() - 1) : mask;
                        textInputListener.onTextInput(masked, remaining);
                    }
                    break;
                }
                // Reshuffling changes only the button labels; inputBuffer keeps what was already
                // entered.
                shuffleButtons();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Gives code outside this class access to the private switch.
     */
    public Object dispatch(int key, Object... args) {
        return dispatchInstance(key, args);
    }
}
