/*
 * Shows a common dialog whose header is an image and whose body is a frame for custom content,
 * with left and right buttons. initView and setHeaderBackground forward a fixed id into a private
 * switch, and ids that switch does not handle go to the parent dialog's dispatch. The header image
 * is found only during view setup, so initView must run before setHeaderBackground, or headerImage
 * is still null.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 공통 아이템 다이얼로그
 * 헤더는 ImageView, content는 FrameLayout으로 되있음
 */
public class IconCommonDialog extends DialogTemplate {
    /**
     * Found during view setup and null until then.
     */
    public ImageView headerImage;

    public IconCommonDialog(Context context) {
        super(context);
    }

    public IconCommonDialog(Context context, DialogButtonTemplate buttonTemplate) {
        super(context, buttonTemplate);
    }

    public IconCommonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private Object handle(int actionId, Object... args) {
        int index = actionId % (0x586c8949 ^ MersenneRandom.nextInt());

        switch (index) {

            case 2: {
                Context context = (Context) args[0];
                // A null context skips setup entirely and leaves every view field unset.
                if (context == null) {
                    return null;
                }

                // Stores the context and the inflated root in fields inherited from the parent
                // before handing the root to setView.
                dialogContext = context;
                rootView = LayoutInflater.from(context).inflate(ResourceIds6.layout.widget_payco_icon_common_dialog, null);
                super.setView(rootView);

                headerImage = (ImageView) rootView.findViewById(ResourceIds6.id.header_image_view);
                contentWrap = (FrameLayout) rootView.findViewById(ResourceIds6.id.dialog_content_wrap);

                leftButton = (Button) rootView.findViewById(ResourceIds6.id.dialog_left_button);
                leftButtonWrap = rootView.findViewById(ResourceIds6.id.dialog_left_button_wrap);
                // The button wraps forward clicks through their own listeners, while the buttons
                // use this dialog as their listener, so a tap on a button or on the area around it
                // is handled.
                leftButtonWrap.setOnClickListener(new ClickForwarder(this));
                rightButton = (Button) rootView.findViewById(ResourceIds6.id.dialog_right_button);
                rightButtonWrap = rootView.findViewById(ResourceIds6.id.dialog_right_button_wrap);
                rightButtonWrap.setOnClickListener(new ViewClickForwarder(this));

                leftButton.setOnClickListener(this);
                rightButton.setOnClickListener(this);

                return null;
            }
            case 19: {
                int resId = (Integer) args[0];

                headerImage.setBackgroundResource(resId);
                return null;
            }
            default:
                // Unhandled ids reach the parent's dispatch with the remainder already taken, not
                // the original id.
                return super.dispatch(index, args);
        }
    }

    @Override
    public void initView(Context context) {
        handle(679282, context);
    }

    /**
     * 헤더의 백그라운드 드로어블 세팅
     *
     * @param headerDrawableResId 백그라운드 드로어블
     */
    public void setHeaderBackground(int headerDrawableResId) {
        handle(1128109, headerDrawableResId);
    }

    public Object dispatch(int actionId, Object... args) {
        return handle(actionId, args);
    }
}
