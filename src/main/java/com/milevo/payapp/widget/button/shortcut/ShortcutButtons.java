package com.milevo.payapp.widget.button.shortcut;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import com.milevo.payapp.widget.button.shortcut.button.TopImageBottomText;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchKey;
import app.ui.ImageLoader;
import app.ui.LabelDecoder;
import app.ui.LabelSeed;
import app.ui.LinkDecoder;
import app.ui.DispatchSeed;
import com.milevo.payapp.R;
import app.ui.ReflectionDecoder;
import app.ui.DispatchSeed;
import app.ui.ShortcutClickListener;
import app.ui.ShortcutItem;
import app.ui.ShortcutType;
import app.ui.StringUtils2;
import app.ui.TypeDecoder;
import app.ui.TypeSeed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 바로가기 버튼 위젯입니다.
 *
 * <block>
 * <table border="2" cellpadding="10" cellspacing="0">
 *      <tr align="center" bgcolor="#EEE" height="40">
 *          <td><b>XML Attribute</b></td>
 *          <td><b>Setter</b></td>
 *          <td><b>Description</b></td>
 *      </tr>
 *      <tr>
 *          <td><b>shortcutType</b></td>
 *          <td>-</td>
 *          <td>바로가기 버튼이 표시될 형태를 지정합니다.</td>
 *      </tr>
 * </table>
 * </block>
 */
public class ShortcutButtons extends LinearLayout {

    public List<ShortcutItem> shortcutItems;
    public boolean itemsSet;
    public Context context;
    public ShortcutType shortcutType;

    public LinearLayout wrapper;

    public ShortcutButtons(Context context) throws Throwable {
        this(context, null);
    }

    public ShortcutButtons(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    public ShortcutButtons(Context context, AttributeSet attrs, int defStyle) throws Throwable {
        super(context, attrs, defStyle);

        this.context = context;

        // 리플렉션으로 메서드를 찾아 호출
        Context viewContext = getContext();
        int[] styleable = R.styleable.ShortcutButtons;
        Class<?> targetClass = Class.forName(ReflectionDecoder.decode("",
                (short) (DispatchSeed.get() ^ 0x787a)));
        Class[] parameterTypes = {Class.forName(TypeDecoder.decode("", (short) (TypeSeed.get() ^ 0xffffab99))),
                int[].class, int.class, int.class};
        Object[] arguments = {attrs, styleable, defStyle, 0};
        short key = (short) (DispatchSeed.get() ^ 0x44d4);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = key + key + length;
            codes[length] = codec.fromValue((offset & value) + (offset | value));
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        Method method = targetClass.getMethod(new String(codes, 0, length), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(viewContext, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        TypedArray typedArray = (TypedArray) result;
        shortcutType = ShortcutType.values()[typedArray.getInteger(R.styleable.ShortcutButtons_shortcutType, 0)];
        typedArray.recycle();

        // !!! 여기서는 inflate 해야 한다 (parent 인자에 this 꼭 포함)
        // inflate 하지 않으면 하부 element 를 찾아낼 수 없음
        View view = inflate(getContext(), R.layout.shortcut_buttons_layout, this);
        wrapper = (LinearLayout)view.findViewById(R.id.shortcut_buttons_wrapper);
    }

    private void addSpacer() {
        handleCall(921885);
    }

    private Object handleCall(int action, Object... args) {
        switch (action % (0x586c8949 ^ DispatchKey.get())) {
            case 5:
                {
                    LinearLayout.LayoutParams spacerParams;
                    Space space = new Space(context);
                    wrapper.addView(space);
                    spacerParams = (LinearLayout.LayoutParams)space.getLayoutParams();
                    spacerParams.weight = 1;
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * 설정으로 넘어오는 ShortcutItem 리스트 정보를 이용해서 동적으로 Shortcut 버튼을 구성합니다.
     * @param shortcutItems ShortcutItem 요소들 리스트
     */
    public void setShortcutButtons(List<ShortcutItem> shortcutItems) {
        itemsSet = true;

        this.shortcutItems = shortcutItems;
        if (shortcutItems == null || shortcutItems.size() == 0) {
            wrapper.setVisibility(View.GONE);
            return;
        } else {
            wrapper.setVisibility(View.VISIBLE);
        }

        if (wrapper.getChildCount() > 0) {
            // 이미 설정되어 있음
            return;
        }

        addSpacer();

        switch (shortcutType) {
            // TopImageBottomText
            case TOP_IMAGE_BOTTOM_TEXT:
                TopImageBottomText topImageBottomText;
                for (ShortcutItem shortcutItem : shortcutItems) {
                    String link = shortcutItem.link;
                    if (link.contains(LinkDecoder.decode("",
                            (short) (DispatchSeed.get() ^ 0x7647), (short) (DispatchSeed.get() ^ 0x7aa1)))) {
                        continue;
                    }
                    if (StringUtils2.isEmpty(link)) {
                        // 링크가 없으면 제외
                        continue;
                    }
                    topImageBottomText = new TopImageBottomText(context);
                    String imageUrl = shortcutItem.imageUrl;
                    if (StringUtils2.isEmpty(imageUrl)) {
                        topImageBottomText.setVisibility(GONE);
                    } else {
                        ImageLoader.getInstance().loadWithAppContext(topImageBottomText.buttonImage, imageUrl);
                    }
                    String label = shortcutItem.label;
                    if (StringUtils2.isEmpty(label)) {
                        // label 이 없으면 기본 텍스트
                        int labelSeed = LabelSeed.get();
                        topImageBottomText.buttonText.setText(LabelDecoder.decode("",
                                (short) ((labelSeed | 0x656d) & (~labelSeed | ~25965)),
                                (short) (LabelSeed.get() ^ 0x473f)));
                    } else {
                        topImageBottomText.buttonText.setText(label);
                    }
                    topImageBottomText.setOnClickListener(new ShortcutClickListener(this, shortcutItem));
                    wrapper.addView(topImageBottomText);
                    addSpacer();
                    itemsSet = false;
                }

                if (itemsSet) {
                    wrapper.setVisibility(View.GONE);
                }
                wrapper.invalidate();
                wrapper.requestLayout();
                break;

            default:
                break;
        }
    }

    public Object dispatch(int action, Object... args) {
        return handleCall(action, args);
    }

}
