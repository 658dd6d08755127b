/*
 * Inflates an icon-and-label layout into this FrameLayout and switches it between two states
 * through setHorizontal, which swaps the icon drawable and sets label text built by a decoder
 * call; dispatch reaches setHorizontal by a numeric code.
 */
package com.milevo.payapp.menu.payment.membership.register.self.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.MersenneRandom;
import app.ui.PayloadParser;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.StringDecoder2;

public class CameraRotationButton extends FrameLayout {
    public View custom;
    public ImageView rotationIcon;
    public TextView label;

    public boolean horizontal = true;

    public CameraRotationButton(Context context) {
        this(context, null);
    }

    public CameraRotationButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraRotationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With this as root, the layout is attached as children and the call returns this view, so
        // custom is the button itself and the lookups search its new children.
        custom = inflate(getContext(), ResourceIds6.layout.camera_rotation_button_layout, this);

        rotationIcon = custom.findViewById(ResourceIds6.id.imageView);
        label = custom.findViewById(ResourceIds6.id.textView);
    }

    /**
     * The argument is stored unchanged in horizontal; true picks the vertical drawable, false the
     * horizontal one.
     */
    public void setHorizontal(boolean vertical) {
        this.horizontal = vertical;

        if (vertical) {
            rotationIcon.setImageResource(ResourceIds6.drawable.ic_regi_cam_vertical_24);
            label.setText(StringDecoder2.decode("", (short) (RandomGenerator.getSeedInt() ^ 0xffffb641)));
        } else {
            rotationIcon.setImageResource(ResourceIds6.drawable.ic_regi_cam_horizontal_24);
            short key = (short) (SecureSeed.randomInt() ^ 0x2ac4);
            int seed = SecureSeed.randomInt();
            // The third argument reduces to seed ^ 0x2f54, since 12116 is 0x2f54; with seed 0 it
            // is 0x2f54.
            label.setText(PayloadParser.decode("", key, (short) (~12116 & seed | ~seed & 0x2f54)));
        }
    }

    // Routes a numeric operation code to the matching method
    public Object dispatch(int code, Object... args) {
        // Which case runs depends on MersenneRandom.nextInt as well as on code, and args[0] must
        // be a Boolean or the cast throws.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                setHorizontal((Boolean) args[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
