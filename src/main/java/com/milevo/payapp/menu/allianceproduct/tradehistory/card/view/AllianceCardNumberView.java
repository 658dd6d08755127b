/*
 * Shows a card number as a row of digit images rather than text. After the constructor inflates
 * the layout, setCardNumber rebuilds the number_wrap container. For each character it adds one
 * ImageView whose drawable digitDrawableId picks, and it puts a spacer before every fourth
 * character. dispatch offers a second route to those two methods, chosen by an integer key.
 */
package com.milevo.payapp.menu.allianceproduct.tradehistory.card.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import app.AppResources5;
import app.DensityUtil;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.SeedGenerator;
import app.ui.StringDecoder2;

/**
 * 이미지 카드번호 표시 뷰
 */
public class AllianceCardNumberView extends LinearLayout {
    /**
     * Set once in the static block from StringDecoder2. Its two short keys are built from
     * random-source outputs, constants and SeedGenerator's cached int.
     */
    public static final String tag;

    public View inflatedView;
    public LinearLayout numberWrap;

    static {
        // Each key XORs a random-source value with a constant, then with
        // SeedGenerator.getCachedInt(), and is truncated to a short before decoding.
        int firstKey = PcgRandom.nextLong() ^ 0x7d0dbea4;
        int secondKey = MersenneRandom.nextInt() ^ 0x586cceba;
        tag = StringDecoder2.decodeString("", (short) (SeedGenerator.getCachedInt() ^ firstKey),
                (short) (SeedGenerator.getCachedInt() ^ secondKey));
    }

    public AllianceCardNumberView(Context context) {
        this(context, null, 0);
    }

    public AllianceCardNumberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AllianceCardNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Because a root is passed and the layout is attached, inflate returns that root, which is
        // this view. findViewById below therefore searches the newly attached children.
        inflatedView = inflate(getContext(), AppResources5.layout.alliance_card_number_view, this);
        numberWrap = (LinearLayout)inflatedView.findViewById(AppResources5.id.number_wrap);
    }

    public void setCardNumber(String number) {
        // A null or empty number returns before removeAllViews, so whatever digits were shown
        // before stay on screen.
        if (TextUtils.isEmpty(number)) return;

        // Clearing first means repeated calls replace the row instead of appending to it.
        numberWrap.removeAllViews();
        for (int index = 0; index < number.length(); index++) {
            // A spacer goes before indexes 4, 8 and 12. For example, "1234567812345678" yields
            // four groups of four digits with three spacers between them.
            if (index > 0 && 0 == index % 4) {
                Space space = new Space(getContext());
                numberWrap.addView(space);
                // The Space only has layout params after addView, because the parent supplies
                // defaults. Reading them before adding would give null.
                ViewGroup.LayoutParams sLP = space.getLayoutParams();
                sLP.width = DensityUtil.roundPx(15.0f);
                space.setLayoutParams(sLP);
            }

            int resId = digitDrawableId(number.charAt(index));
            // Inflated with no root, so it has no layout params until numberWrap adds it. The
            // LinearLayout.LayoutParams cast below relies on that order.
            ImageView view = (ImageView)inflate(getContext(), AppResources5.layout.alliance_card_number_element_view, null);
            view.setImageResource(resId);
            numberWrap.addView(view);
            LinearLayout.LayoutParams numberLp = (LinearLayout.LayoutParams)view.getLayoutParams();
            // A margin on both sides puts two margins' worth of gap between neighbouring digits.
            numberLp.leftMargin = DensityUtil.roundPx(1.5f);
            numberLp.rightMargin =DensityUtil.roundPx(1.5f);
            view.setLayoutParams(numberLp);
        }
    }

    private int digitDrawableId(char digit)
    {
        int id;
        switch (digit) {
            case '0': id = AppResources5.drawable.img_card_number_0_w; break;
            case '1': id = AppResources5.drawable.img_card_number_1_w; break;
            case '2': id = AppResources5.drawable.img_card_number_2_w; break;
            case '3': id = AppResources5.drawable.img_card_number_3_w; break;
            case '4': id = AppResources5.drawable.img_card_number_4_w; break;
            case '5': id = AppResources5.drawable.img_card_number_5_w; break;
            case '6': id = AppResources5.drawable.img_card_number_6_w; break;
            case '7': id = AppResources5.drawable.img_card_number_7_w; break;
            case '8': id = AppResources5.drawable.img_card_number_8_w; break;
            case '9': id = AppResources5.drawable.img_card_number_9_w; break;
            // Any non-digit, such as '*' or '-', shows the star image and still counts toward the
            // four-character grouping.
            default: id = AppResources5.drawable.img_card_number_star_w; break;
        }
        return id;
    }

    // Routes a dispatch key to the member it stands for.
    public Object dispatch(int key, Object... args) {
        // The key is reduced modulo the constant XORed with MersenneRandom.nextInt(). Remainder 1
        // treats args[0] as a String for setCardNumber. Remainder 6 unboxes a Character for
        // digitDrawableId, and every other remainder returns null.
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                setCardNumber((String) args[0]);
                return null;
            case 6:
                return digitDrawableId((Character) args[0]);
            default:
                return null;
        }
    }
}
