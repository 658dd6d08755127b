/*
 * Shows a camera focus frame that can switch into a barcode display. showBarcode darkens the focus
 * area, shows the number row with text built from the number and a decoded separator, and hides
 * the four corner images. hideBarcode restores a transparent background and hides the row. Both
 * share the views found once in the constructor, and dispatch reaches either by a numeric code.
 */
package com.milevo.payapp.menu.payment.membership.register.self.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.MersenneRandom;
import app.ui.ResourceIds6;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringUtils2;

public class MembershipCameraFocusView extends FrameLayout {
    public ConstraintLayout wrapperLayout;
    public ConstraintLayout focusLayout;
    public LinearLayout barcodeWrapper;
    public TextView barcodeText;

    public ImageView corner1Image;
    public ImageView corner2Image;
    public ImageView corner3Image;
    public ImageView corner4Image;

    public int mode = 0;

    public MembershipCameraFocusView(Context context) {
        this(context, null);
    }

    public MembershipCameraFocusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MembershipCameraFocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View root = inflate(getContext(), ResourceIds6.layout.membership_camera_focus_view, this);

        wrapperLayout = root.findViewById(ResourceIds6.id.wrapper);
        focusLayout = root.findViewById(ResourceIds6.id.focusLayout);

        barcodeWrapper = root.findViewById(ResourceIds6.id.barcodeNumberWrapper);
        barcodeText = root.findViewById(ResourceIds6.id.barcodeNumber);

        corner1Image = root.findViewById(ResourceIds6.id.img1);
        corner2Image = root.findViewById(ResourceIds6.id.img2);
        corner3Image = root.findViewById(ResourceIds6.id.img3);
        corner4Image = root.findViewById(ResourceIds6.id.img4);
    }

    public void showBarcode(String number) {
        focusLayout.setBackgroundColor(getResources().getColor(ResourceIds6.color.transparent_70_black));

        barcodeWrapper.setVisibility(VISIBLE);
        // The text passed along with the number is stored encoded and decoded here
        int seed = MersenneRandom.nextInt();
        // The bit mix equals ~(seed ^ 0x102d), because ~-4142 is 0x102d; with seed 0 the key is
        // (short) 0xefd2, which is -4142.
        short key = (short) (~-4142 & seed | ~seed & ~0x102d);
        // Sized by the literal's char count; only the first length entries filled by the loop go
        // into the String.
        int[] decodedChars = new int["./".length()];
        StringCursor cursor = new StringCursor("./");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(c);
            // Each character is shifted down by key plus its index, so position 0 uses key and
            // position 1 uses key + 1.
            decodedChars[length] = strategy.charOf(strategy.codeOf(c) - (key + length));
            length++;
        }
        // StringUtils2.formatGroups receives the number, the count 4 and the decoded text.
        barcodeText.setText(StringUtils2.formatGroups(number, 4, new String(decodedChars, 0, length)));

        corner1Image.setVisibility(GONE);
        corner2Image.setVisibility(GONE);
        corner3Image.setVisibility(GONE);
        corner4Image.setVisibility(GONE);
    }

    /**
     * Leaves the corner images as they are, so after showBarcode they stay GONE until something
     * else shows them.
     */
    public void hideBarcode() {
        focusLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        barcodeWrapper.setVisibility(GONE);
    }

    // Routes a numeric operation code to the matching method
    public Object dispatch(int code, Object... args) {
        // Which case runs depends on MersenneRandom.nextInt as well as on code; case 1 needs a
        // String in args[0], case 2 reads no args.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                showBarcode((String) args[0]);
                break;
            case 2:
                hideBarcode();
                break;
            default:
                break;
        }
        return null;
    }
}
