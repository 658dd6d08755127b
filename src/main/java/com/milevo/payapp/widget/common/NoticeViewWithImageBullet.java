/*
 * Shows a notice text beside a bullet image inside this LinearLayout, colouring both with one
 * colour resource and optionally rendering the text from HTML. Constructors set the notice, HTML
 * flag, layout, bullet drawable and colour fields, from arguments or, on the AttributeSet path,
 * from a TypedArray obtained reflectively. They then call initViews to inflate the layout and find
 * the bullet and text views. Every accessor and lifecycle hook is routed through dispatch, which
 * selects a case from a numeric code reduced by a runtime key. Setters store a field and refresh,
 * and attaching to a window refreshes, so the views are filled only after inflation.
 */
package com.milevo.payapp.widget.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import app.AppResources5;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DrawableTinter;
import app.ui.ErrorLogger;
import app.ui.KeyProvider2;
import app.ui.KeyTable;
import app.ui.SeedProviderK;
import app.ui.SeedProviderQ;
import app.ui.StringDecoderJ;
import app.ui.StringUtils2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NoticeViewWithImageBullet extends LinearLayout {
    /**
     * Built once in the static block by the character loop below; nothing else in the class reads
     * it.
     */
    public static final String DECODED_TEXT;

    public View rootView;
    public TextView noticeTextView;
    public ImageView bulletView;

    /**
     * Text that refresh shows; the programmatic constructors store it as given, null included.
     */
    public String notice;
    public boolean useHtml;
    @LayoutRes
    public int layoutRes;
    @DrawableRes
    public int bulletDrawableRes;
    @ColorRes
    public int bulletColorRes;

    static {
        // Combines four constants with AND, OR and NOT into a fixed mask; no seed is involved, so
        // the mask is the same on every run.
        int mask = ~949631692 & 0x17182d6a | ~387460458 & 0x389a3acc;
        // (a | C) & (~a | ~C) is a ^ C with C = 0x2f82524c (797069900 in decimal), so baseKey is
        // mask ^ 0x2f82524c.
        int baseKey = (mask | 0x2f82524c) & (~mask | ~797069900);
        // The high halves cancel, so stepKey is 0x505e (20574).
        int stepKey = 0x39884ee2 ^ 0x39881ebc;
        int seed = SeedProviderK.nextInt();
        // ~k & s | ~s & k is s ^ k, so base is seed ^ baseKey and step below is seed2 ^ stepKey,
        // each cut to 16 bits.
        short base = (short) (~baseKey & seed | ~seed & baseKey);
        int seed2 = SeedProviderK.nextInt();
        short step = (short) ((seed2 | stepKey) & (~seed2 | ~stepKey));
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.toInt(codePoint);
            // The carry loop adds length to base, so offset = base + index.
            int offset = base;
            int carry = length;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // (o & d) + (o | d) equals o + d, and the next loop adds step, so each code point
            // becomes decoded + base + index + step. For example, index 2 with base 5 and step 1
            // adds 8.
            int shifted = (offset & decoded) + (offset | decoded);
            int addend = step;
            while (addend != 0) {
                int sum = shifted ^ addend;
                addend = (shifted & addend) << 1;
                shifted = sum;
            }
            chars[length] = codec.fromInt(shifted);
            // (n & 1) + (n | 1) is n + 1; for example, 4 gives 0 + 5 = 5.
            length = (length & 1) + (length | 1);
        }
        DECODED_TEXT = new String(chars, 0, length);
    }

    public NoticeViewWithImageBullet(Context context) throws Throwable {
        // A null AttributeSet still takes the reflective path, hence the Throwable declaration.
        this(context, null);
    }

    public NoticeViewWithImageBullet(Context context, String notice, @LayoutRes int layoutRes) {
        // Passing 0 for both the bullet drawable and the colour lets the full constructor choose
        // their defaults.
        this(context, notice, false, layoutRes, 0, 0);
    }

    public NoticeViewWithImageBullet(Context context, String notice, boolean useHtml, @LayoutRes int layoutRes) {
        this(context, notice, useHtml, layoutRes, 0, 0);
    }

    public NoticeViewWithImageBullet(Context context, String notice, boolean useHtml, @LayoutRes int layoutRes, @DrawableRes int bulletResId) {
        this(context, notice, useHtml, layoutRes, bulletResId, 0);
    }

    public NoticeViewWithImageBullet(Context context, String notice, boolean useHtml, @LayoutRes int layoutRes, @DrawableRes int bulletResId, @ColorRes int colorResId) {
        super(context);

        this.notice = notice;
        this.useHtml = useHtml;
        // Unlike the drawable and colour, layoutRes has no fallback here; the caller's id is
        // inflated as given.
        this.layoutRes = layoutRes;

        // Id 0 is replaced by notice_bullet and gray_868686, so these constructors never hand
        // refresh a resource id of 0 to resolve.
        this.bulletDrawableRes = bulletResId == 0 ? AppResources5.drawable.notice_bullet : bulletResId;
        this.bulletColorRes = colorResId == 0 ? AppResources5.color.gray_868686 : colorResId;

        initViews();
    }

    public NoticeViewWithImageBullet(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    public NoticeViewWithImageBullet(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);

        // Styled attributes are obtained reflectively through decoded class and method names.
        Context styledContext = getContext();
        int[] styleable = AppResources5.styleable.NoticeViewWithImageBullet;
        int classSeed = SeedProviderQ.nextInt();
        // ~-12568 is 0x3117, so classKey is the complement of classSeed ^ 0x3117.
        short classKey = (short) (~-12568 & classSeed | ~classSeed & ~0x3117);
        int[] classChars = new int["".length()];
        CodePointIterator classIterator = new CodePointIterator("");
        int classLength = 0;
        while (classIterator.hasNext()) {
            int codePoint = classIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            classChars[classLength] = codec.fromInt(codec.toInt(codePoint)
                    - (KeyTable.KEYS[classLength % KeyTable.KEYS.length] ^ (classKey & classLength) + (classKey | classLength)));
            classLength++;
        }
        Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
        Class[] parameterTypes = new Class[2];
        int paramSeed = KeyProvider2.nextInt();
        int paramSeed2 = KeyProvider2.nextInt();
        // 0xfffffb10 is -1264 and 0xffffe2f8 is -7432, so each short is a seed XORed with that
        // constant. StringDecoderJ's result is loaded as the first parameter type.
        parameterTypes[0] = Class.forName(StringDecoderJ.decode("",
                (short) ((paramSeed | 0xfffffb10) & (~paramSeed | ~-1264)), (short) ((paramSeed2 | 0xffffe2f8) & (~paramSeed2 | ~-7432))));
        // The second parameter type is int[], matching the styleable array in arguments.
        parameterTypes[1] = int[].class;
        Object[] arguments = {attrs, styleable};
        int methodSeed = KeyProvider2.nextInt();
        // ~-19778 is 0x4d41, so methodKey is the complement of methodSeed ^ 0x4d41.
        short methodKey = (short) (~-19778 & methodSeed | ~methodSeed & ~0x4d41);
        int[] methodChars = new int["".length()];
        CodePointIterator methodIterator = new CodePointIterator("");
        int methodLength = 0;
        while (methodIterator.hasNext()) {
            int codePoint = methodIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.toInt(codePoint);
            // The carry loop yields methodKey + index, which is subtracted from each code point;
            // index 0 subtracts methodKey alone.
            int offset = methodKey;
            int carry = methodLength;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            methodChars[methodLength] = codec.fromInt(decoded - offset);
            // Carry-loop increment of methodLength by 1.
            int increment = 1;
            while (increment != 0) {
                int sum = methodLength ^ increment;
                increment = (methodLength & increment) << 1;
                methodLength = sum;
            }
        }
        // Only a public method with exactly these two parameter types is found; otherwise
        // NoSuchMethodException leaves the constructor.
        Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(styledContext, arguments);
        } catch (InvocationTargetException e) {
            // The invoked method's own exception is rethrown in place of the reflective wrapper.
            throw e.getCause();
        }
        TypedArray typedArray = (TypedArray) result;

        try {
            // For absent attributes, notice becomes null, useHtml false, and the layout, bullet
            // drawable and colour their default resources.
            notice = typedArray.getString(AppResources5.styleable.NoticeViewWithImageBullet_guide_notice);
            useHtml = typedArray.getBoolean(AppResources5.styleable.NoticeViewWithImageBullet_useHtml, false);
            layoutRes = typedArray.getResourceId(AppResources5.styleable.NoticeViewWithImageBullet_view_layout,
                    AppResources5.layout.default_notice_view_with_image_bullet);
            bulletDrawableRes = typedArray.getResourceId(AppResources5.styleable.NoticeViewWithImageBullet_bullet_drawable,
                    AppResources5.drawable.notice_bullet);
            bulletColorRes = typedArray.getResourceId(AppResources5.styleable.NoticeViewWithImageBullet_bullet_color,
                    AppResources5.color.gray_868686);
        } catch (Exception exception) {
            int tagSeed = SeedProviderQ.nextInt();
            short tagKey = (short) (~-29060 & tagSeed | ~tagSeed & ~0x7183);
            int[] tagChars = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagLength = 0;
            while (tagIterator.hasNext()) {
                int codePoint = tagIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                tagChars[tagLength] = codec.fromInt(codec.toInt(codePoint)
                        - ((tagKey & tagKey) + (tagKey | tagKey) + tagKey + tagLength));
                tagLength++;
            }
            String tag = new String(tagChars, 0, tagLength);
            ErrorLogger.printTrace(tag, exception.getMessage());
        } finally {
            // Recycled in finally whether or not a read failed.
            typedArray.recycle();
        }

        // Inflation follows attribute reading, so the layout inflated is the one named in XML.
        initViews();
    }

    @Override
    public void onAttachedToWindow() {
        dispatch(618649);
    }

    public String getNotice() {
        return (String) dispatch(1176613);
    }

    public boolean isUseHtml() {
        return (boolean) dispatch(885494);
    }

    public int getBulletDrawableRes() {
        return (int) dispatch(72782);
    }

    public void setBulletColorRes(@ColorRes int bulletColorRes) {
        dispatch(897625, bulletColorRes);
    }

    public void setBulletDrawableRes(@DrawableRes int bulletDrawableRes) {
        dispatch(157696, bulletDrawableRes);
    }

    public void setNotice(String notice) {
        dispatch(242607, notice);
    }

    public void setUseHtml(boolean useHtml) {
        dispatch(315388, useHtml);
    }

    public int getBulletColorRes() {
        return (int) dispatch(509461);
    }

    private void refresh() {
        dispatch(655038);
    }

    private void initViews() {
        dispatch(909767);
    }

    /**
     * Runs the member selected by the given code.
     *
     * @param what code of the member
     * @param args arguments passed to the member
     * @return the member's result, or null
     */
    public Object invokeDispatch(int what, Object... args) {
        // A code whose reduced value matches no case returns null without side effects.
        return dispatch(what, args);
    }

    private Object dispatch(int cond, Object... objects) {
        Object returnValue = null;

        // The code is reduced by a runtime key to select the member.
        switch (cond % (0x586c8949 ^ KeyProvider2.nextInt())) {
            // Cases 1–4 return fields, with ints and the boolean autoboxed. Cases 5–8 store
            // objects[0] and refresh, case 17 inflates, case 18 refreshes and case 19 handles
            // attaching.
            case 1:
                returnValue = bulletColorRes;
                break;
            case 2:
                returnValue = bulletDrawableRes;
                break;
            case 3:
                returnValue = notice;
                break;
            case 4:
                returnValue = useHtml;
                break;
            case 5:
                // The cast unboxes objects[0], and an argument that is not an Integer throws
                // ClassCastException.
                bulletColorRes = (int) objects[0];
                refresh();
                break;
            case 6:
                bulletDrawableRes = (int) objects[0];
                refresh();
                break;
            case 7:
                notice = (String) objects[0];
                refresh();
                break;
            case 8:
                useHtml = (boolean) objects[0];
                refresh();
                break;
            case 17:
                // With this view as root, the layout is attached here and inflate returns this
                // view as rootView.
                rootView = inflate(getContext(), layoutRes, this);
                bulletView = rootView.findViewById(AppResources5.id.bullet_view);
                noticeTextView = rootView.findViewById(AppResources5.id.notice_text_view);
                break;
            case 18:
                // Does nothing until inflation has found both views; the fields keep pending
                // values for the next refresh.
                if (null == rootView || bulletView == null || noticeTextView == null)
                    break;

                // The colour id is resolved on each refresh, so setting the colour recolours the
                // text and bullet together.
                noticeTextView.setTextColor(ContextCompat.getColor(getContext(), bulletColorRes));

                if (useHtml) noticeTextView.setText(StringUtils2.fromHtml(notice));
                else noticeTextView.setText(notice);

                // DrawableTinter.tint receives the drawable and colour ids, and its result
                // replaces the bullet image.
                bulletView.setImageDrawable(DrawableTinter.tint(getContext(), bulletDrawableRes, bulletColorRes));
                break;
            case 19:
                // The superclass attach completes before refresh changes the contents.
                super.onAttachedToWindow();
                refresh();
                break;
            default:
                break;
        }
        return returnValue;
    }

}
