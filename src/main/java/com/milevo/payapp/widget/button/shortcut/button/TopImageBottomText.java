package com.milevo.payapp.widget.button.shortcut.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchKey;
import app.ui.ImageLoader;
import com.milevo.payapp.R;
import app.ui.StringUtils2;
import app.ui.TextSeed;

/**
 * @class public class TopImageBottomText
 * @brief 하단에 텍스트 표시가 있는 이미지 버튼
 */
public class TopImageBottomText extends LinearLayout {

    public LinearLayout buttonWrapper;
    public ImageView buttonImage;
    public TextView buttonText;

    public TopImageBottomText(Context context) {
        this(context, null);
    }

    public TopImageBottomText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopImageBottomText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // !!! 여기서는 inflate 해야 한다 (parent 인자에 this 꼭 포함)
        // inflate 하지 않으면 하부 element 를 찾아낼 수 없음
        View view = inflate(getContext(), R.layout.shortcut_round_top_image_bottom_text_layout, this);
        buttonWrapper = (LinearLayout)view.findViewById(R.id.button_wrapper);
        buttonImage = (ImageView)view.findViewById(R.id.button_image);
        buttonText = (TextView)view.findViewById(R.id.button_text);
    }

    private Object handleCall(int action, Object... args) {
        switch (action % (0x586c8949 ^ DispatchKey.get())) {
            case 1:
                {
                    String imageUrl = (String) args[0];
                    if (StringUtils2.isEmpty(imageUrl)) {
                        // 이미지 URL 이 없으면 버튼을 숨김
                        setVisibility(View.GONE);
                        break;
                    }

                    // 이미지 설정
                    ImageLoader.getInstance().loadWithAppContext(buttonImage, imageUrl);
                    break;
                }
            case 2:
                {
                    String text = (String) args[0];
                    if (StringUtils2.isEmpty(text)) {
                        // 텍스트가 전달되지 않으면 기본 텍스트 표시
                        TextView textView = this.buttonText;
                        int textSeed = TextSeed.get();
                        short key = (short) (~-20056 & textSeed | ~textSeed & ~0x4e57);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[length] = codec.fromValue((key ^ length) + codec.toValue(codePoint));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = length ^ carry;
                                carry = (length & carry) << 1;
                                length = sum;
                            }
                        }
                        textView.setText(new String(codes, 0, length));
                        break;
                    }
                    buttonText.setText(text);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    /**
     * 버튼 이미지를 설정합니다.
     * @param imageUrl 이미지 URL
     */
    public void setImage(final String imageUrl) {
        handleCall(339641, imageUrl);
    }

    /** 버튼 텍스트를 설정합니다. */
    public void setText(final String text) {
        handleCall(776322, text);
    }

    public Object dispatch(int action, Object... args) {
        return handleCall(action, args);
    }
}
