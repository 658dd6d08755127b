/*
 * Shows a title and a message stacked in a bottom-sheet view whose child views are inflated into
 * this LinearLayout. A DialogInfo supplies the texts, an HTML flag and optional style overrides,
 * and the style resources can also be set one by one. Every setter and onAttachedToWindow call
 * refreshViews. refreshViews applies the text appearance and reads each style's gravity through
 * reflection. It also hides empty parts, and the spacer between them, so the layout adapts to
 * which texts are present.
 */
package com.milevo.payapp.widget.dialog.bottomsheet.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StyleRes;
import androidx.core.widget.TextViewCompat;

import app.AppResources5;
import app.ui.CharMapper;
import app.ui.CodePointIterator;
import app.ui.KeySource;
import app.ui.NameDecoder;
import app.ui.OffsetSource;
import app.ui.DialogInfo;
import app.ui.SeedSource;
import app.ui.StringUtils2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * simple bottom sheet view
 *
 * title - message
 * Depends on androidx
 *
 *
 * @deprecated 이 클래스는 더이상 사용하지 않습니다. PDS 모듈의 PaycoBottomSheetDialogMessageView를 사용하세요.
 */
@Deprecated(since = "이 클래스는 더이상 사용하지 않습니다. PDS 모듈의 PaycoBottomSheetDialogMessageView를 사용하세요.")
public class PaycoBottomSheetDialogMessageView extends LinearLayout {

    /**
     * Null until setSpec is called; refreshViews does nothing while it is null.
     */
    public DialogInfo spec;
    public View rootView;

    public View   spaceView;
    public TextView titleTextView;
    public TextView messageTextView;

    /**
     * Defaults used unless a positive value from the spec or a setter replaces them.
     */
    public int titleStyleRes = AppResources5.style.PaycoBottomSheet_Title;
    public int messageStyleRes = AppResources5.style.PaycoBottomSheet_Message;

    /**
     * setSpec runs first, so positive style arguments afterwards override the spec's width and
     * height values.
     */
    public static PaycoBottomSheetDialogMessageView create(Context context, DialogInfo spec,
            @StyleRes int messageStyleRes, @StyleRes int titleStyleRes) {
        PaycoBottomSheetDialogMessageView view = new PaycoBottomSheetDialogMessageView(context);
        view.setSpec(spec);
        view.setTitleStyleRes(titleStyleRes);
        view.setMessageStyleRes(messageStyleRes);
        return view;
    }

    public static PaycoBottomSheetDialogMessageView createWithSpec(Context context, DialogInfo spec) {
        // Zero style arguments are ignored by the setters, so spec-derived or default styles
        // remain.
        return create(context, spec, 0, 0);
    }

    public PaycoBottomSheetDialogMessageView(Context context) {
        this(context, null);
    }

    public PaycoBottomSheetDialogMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoBottomSheetDialogMessageView(Context context, AttributeSet attrs,
                                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as the root attaches the inflated children to this layout and returns this
        // layout, from which the child views are found.
        rootView = inflate(getContext(), AppResources5.layout.payco_bottom_sheet_dialog_message_view, this);
        spaceView = rootView.findViewById(AppResources5.id.space);
        titleTextView = rootView.findViewById(AppResources5.id.title_text_view);
        messageTextView = rootView.findViewById(AppResources5.id.message_text_view);
    }

    public DialogInfo getSpec() {
        return spec;
    }

    /**
     * spec must be non-null, because its fields are read right away.
     */
    public void setSpec(DialogInfo spec) {
        this.spec = spec;

        // Positive width and height values replace the title and message style resources
        // respectively; zero or negative values keep the current ones.
        if (spec.width > 0) {
            titleStyleRes = spec.width;
        }

        if (spec.height > 0) {
            messageStyleRes = spec.height;
        }

        refreshViews();
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public TextView getMessageTextView() {
        return messageTextView;
    }

    public int getTitleStyleRes() {
        return titleStyleRes;
    }

    public void setTitleStyleRes(int titleStyleRes) {
        // Non-positive values are ignored and trigger no refresh.
        if (titleStyleRes > 0) {
            this.titleStyleRes = titleStyleRes;
            refreshViews();
        }
    }

    public int getMessageStyleRes() {
        return messageStyleRes;
    }

    public void setMessageStyleRes(int messageStyleRes) {
        if (messageStyleRes > 0) {
            this.messageStyleRes = messageStyleRes;
            refreshViews();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies everything on attach in case the values changed before the view joined a
        // window.
        refreshViews();
    }

    private void refreshViews() {
        try {
            // Guards against a refresh before setSpec, or before the child views exist.
            if (spec == null) {
                return;
            }

            if (rootView == null || titleTextView == null || messageTextView == null) {
                return;
            }

            // A single attribute, so index 0 of each TypedArray returned below holds the style's
            // gravity.
            int[] gravityAttrs = { android.R.attr.gravity };

            //apply style - title
            if (spec.positiveText != null && !spec.positiveText.isEmpty()) {
                titleTextView.setVisibility(VISIBLE);
                titleTextView.setText(spec.positiveText);

                // The appearance is applied after setText; the gravity comes from the same style
                // resource read below.
                TextViewCompat.setTextAppearance(titleTextView, titleStyleRes);

                // the styled attributes are obtained through a reflective call whose names are encoded
                Context context = getContext();
                int styleRes = titleStyleRes;
                short typeOffset = (short) ~(KeySource.get() ^ 0x48e2);
                short typeShift = (short) (KeySource.get() ^ 0xffffe0c7);
                int[] typeCodePoints = new int["".length()];
                CodePointIterator typeIterator = new CodePointIterator("");
                int typeLength = 0;
                // Same code-point shifting as elsewhere: each CharMapper index is offset by the
                // two key values and the position.
                while (typeIterator.hasNext()) {
                    int codePoint = typeIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    typeCodePoints[typeLength] = mapper.fromIndex(
                            typeOffset + typeLength + mapper.toIndex(codePoint) - typeShift);
                    typeLength++;
                }
                Class<?> receiverClass = Class.forName(new String(typeCodePoints, 0, typeLength));
                // The reflective target takes the style resource and the attribute array, and its
                // result is used as a TypedArray.
                Class<?>[] parameterTypes = { int.class, int[].class };
                Object[] arguments = { styleRes, gravityAttrs };
                Method method = receiverClass.getMethod(NameDecoder.decode("",
                        (short) (SeedSource.get() ^ 0x772e)), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                TypedArray typedArray = (TypedArray) result;
                // Falls back to CENTER when the style does not define gravity.
                titleTextView.setGravity(typedArray.getInt(0, Gravity.CENTER));
                typedArray.recycle();
            } else {
                titleTextView.setVisibility(GONE);
            }

            //apply style - message
            if (spec.negativeText != null && !spec.negativeText.isEmpty()) {
                messageTextView.setVisibility(VISIBLE);

                // When cancelable is set, the message is parsed as HTML and stored as spannable;
                // otherwise it is set as plain text.
                if (spec.cancelable) {
                    messageTextView.setText(StringUtils2.fromHtml(spec.negativeText), TextView.BufferType.SPANNABLE);
                } else {
                    messageTextView.setText(spec.negativeText);
                }

                TextViewCompat.setTextAppearance(messageTextView, messageStyleRes);

                Context context = getContext();
                int styleRes = messageStyleRes;
                short typeKey = (short) (KeySource.get() ^ 0xffffa74d);
                int[] typeCodePoints = new int["".length()];
                CodePointIterator typeIterator = new CodePointIterator("");
                int typeLength = 0;
                while (typeIterator.hasNext()) {
                    int codePoint = typeIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    typeCodePoints[typeLength] = mapper.fromIndex(
                            mapper.toIndex(codePoint) - (typeKey + typeKey + typeKey + typeLength));
                    typeLength++;
                }
                Class<?> receiverClass = Class.forName(new String(typeCodePoints, 0, typeLength));
                Class<?>[] parameterTypes = { int.class, int[].class };
                Object[] arguments = { styleRes, gravityAttrs };
                short nameKey = (short) (OffsetSource.get() ^ 0xffffedc0);
                int[] nameCodePoints = new int["".length()];
                CodePointIterator nameIterator = new CodePointIterator("");
                int nameLength = 0;
                while (nameIterator.hasNext()) {
                    int codePoint = nameIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    nameCodePoints[nameLength] = mapper.fromIndex(
                            nameKey + nameKey + nameLength + mapper.toIndex(codePoint));
                    nameLength++;
                }
                Method method = receiverClass.getMethod(new String(nameCodePoints, 0, nameLength), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                TypedArray typedArray = (TypedArray) result;
                messageTextView.setGravity(typedArray.getInt(0, Gravity.CENTER));
                typedArray.recycle();
            } else {
                messageTextView.setVisibility(GONE);
            }

            // TextUtils treats null and empty alike, matching the checks above. The spacer
            // therefore shows only when both title and message are visible.
            if (TextUtils.isEmpty(spec.positiveText) || TextUtils.isEmpty(spec.negativeText)) {
                spaceView.setVisibility(GONE);
            } else {
                spaceView.setVisibility(VISIBLE);
            }
        } catch (Throwable thrown) {
            // Rethrows any failure, including checked reflection exceptions, unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
