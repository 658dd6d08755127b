/*
 * Custom FrameLayout card that shows the details of a point swap in one of two arrangements. init
 * clears any children, inflates the layout into this view and binds its icons, texts and two
 * buttons. bind then fills them, using isSwap to choose which icon gets the profile image and
 * which the fixed logo, and which PointSwapDetailInfo fields go into which text view. Several
 * display strings, and the service name used to obtain the inflater, are built at run time by
 * shifting code points, and setOnClickRefreshIcon attaches one DetailListener to both buttons.
 */
package com.milevo.payapp.menu.point.swap.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.R;

import app.ui.AmountFormatter;
import app.ui.BaseSeed;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DetailButtonClickListener;
import app.ui.DetailListener;
import app.ui.ImageLoader;
import app.ui.InfoButtonClickListener;
import app.ui.KeyDecoder;
import app.ui.LabelDecoder;
import app.ui.NameDecoder;
import app.ui.OffsetSeed;
import app.ui.PointSwapDetailInfo;
import app.ui.SaltSeed;
import app.ui.ShiftSeed;
import app.ui.TextDecoder;

public class PointSwapDetailInfoView extends FrameLayout {
    public static final String TAG;
    public ImageView primaryIcon;
    
    public TextView titleText;
    public ImageView secondaryIcon;
    public TextView dateText;
    public TextView nameText;
    public TextView labelText;
    public TextView footerText;
    
    public View infoButton;
    public View detailButton;
    
    static {
        // The tag key is a mixed constant XORed with BaseSeed and cast to short before the literal
        // is decoded.
        int tagSeed = LabelDecoder.mix(0x46a0ab91 ^ 0x4c3ca2a7, -178027933);
        int tagBase = BaseSeed.value();
        TAG = KeyDecoder.decode("", (short) (tagSeed ^ tagBase));
    }
    
    public PointSwapDetailInfoView(Context context) {
        super(context);
        init(null, 0);
    }
    
    public PointSwapDetailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }
    
    public PointSwapDetailInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }
    
    private void init(AttributeSet attrs, int defStyle) {
        // Clears existing children so the inflated layout is the only content of this view.
        removeAllViews();
        // Inflate the content
        Context context = getContext();
        short serviceOffset = (short) (OffsetSeed.value() ^ 0xf59);
        short serviceShift = (short) LabelDecoder.mix(OffsetSeed.value(), 14339);
        int[] serviceCodes = new int["".length()];
        CodePointIterator serviceIterator = new CodePointIterator("");
        int serviceLength = 0;
        while (serviceIterator.hasNext()) {
            int codePoint = serviceIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Per code point, the value loses the offset combined with the index and then has the
            // shift applied through KeyDecoder.add.
            serviceCodes[serviceLength] = codec.fromValue(KeyDecoder.add(codec.toValue(codePoint) - NameDecoder.add(serviceOffset, serviceLength), serviceShift));
            serviceLength = NameDecoder.add(serviceLength, 1);
        }
        final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(new String(serviceCodes, 0, serviceLength));
        // attachToRoot true places the inflated views under this view, which the findViewById
        // calls below rely on.
        layoutInflater.inflate(R.layout.paypoint_swap_menu_page_item_paypoint_swap_detail_info, this, true);
        
        primaryIcon = findViewById(R.id.paypoint_swap_menu_page_item_paypoint_swap_detail_info__primary_icon);
        secondaryIcon = findViewById(R.id.paypoint_swap_menu_page_item_paypoint_swap_detail_info__secondary_icon);
        dateText = findViewById(R.id.paypoint_swap_menu_page_item_paypoint_swap_detail_info__date);
        nameText = findViewById(R.id.paypoint_swap_menu_page_item_paypoint_swap_detail_info__name);
        labelText =  findViewById(R.id.paypoint_swap_menu_page_item_paypoint_swap_detail_info__label);
        footerText = findViewById(R.id.paypoint_swap_menu_page_item_paypoint_swap_detail_info__footer);
    
        infoButton = findViewById(R.id.paypoint_swap_menu_page_item_paypoint_swap_detail_info__info_button);
        detailButton = findViewById(R.id.paypoint_swap_menu_page_item_paypoint_swap_detail_info__detail_button);
        
        titleText = findViewById(R.id.paypoint_swap_menu_page_item_paypoint_swap_main_information_item__title);
    }
    
    /**
     * swapDate becomes its decimal string, and that string goes through
     * AmountFormatter.formatAmountString before it reaches dateText in both branches.
     */
    public void bind(boolean isSwap, PointSwapDetailInfo swapInfo, String memberProfileUrl, long swapDate) {
        // Swap case: the profile image goes to primaryIcon and the logo to secondaryIcon, and the
        // title and subtitle fields fill the title text.
        if(isSwap) {
            String date = String.valueOf(swapDate);
    
            ImageLoader.getInstance().loadImage(primaryIcon, memberProfileUrl);
            secondaryIcon.setBackgroundResource(R.drawable.paypoint_swap_menu_page_item_paypoint_swap_detail_info_thumbnail_payco_logo);
    
            ImageLoader.getInstance().loadImage(primaryIcon, memberProfileUrl);
            short formatOffset = (short) (ShiftSeed.value() ^ 0x37df);
            int[] formatCodes = new int["".length()];
            CodePointIterator formatIterator = new CodePointIterator("");
            int formatLength = 0;
            while (formatIterator.hasNext()) {
                int codePoint = formatIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // Plain addition: with offset 100 at index 3, a value v becomes v + 103.
                formatCodes[formatLength] = codec.fromValue(formatOffset + formatLength + value);
                formatLength = LabelDecoder.add(formatLength, 1);
            }
            // The placeholders take title, then subtitle; if the pattern needs more arguments
            // String.format throws, and extra arguments are ignored.
            titleText.setText(String.format(new String(formatCodes, 0, formatLength), swapInfo.title, swapInfo.subtitle));
            dateText.setText(AmountFormatter.formatAmountString(date));
            nameText.setText(swapInfo.subtitle);
            labelText.setText(swapInfo.description);
            // Footer decoding: the offset and the index are combined with the value through the
            // decoder helpers, and the shift taken from SaltSeed is then subtracted.
            short footerOffset = (short) TextDecoder.mix(SaltSeed.value(), -14565);
            short footerShift = (short) (SaltSeed.value() ^ 0xffffa119);
            int[] footerCodes = new int["".length()];
            CodePointIterator footerIterator = new CodePointIterator("");
            int footerLength = 0;
            while (footerIterator.hasNext()) {
                int codePoint = footerIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                footerCodes[footerLength] = codec.fromValue(NameDecoder.add(LabelDecoder.add(footerOffset, footerLength), value) - footerShift);
                footerLength++;
            }
            footerText.setText(new String(footerCodes, 0, footerLength));
        }else {
            String date = String.valueOf(swapDate);
    
            ImageLoader.getInstance().loadImage(secondaryIcon, memberProfileUrl);
            primaryIcon.setBackgroundResource(R.drawable.paypoint_swap_menu_page_item_paypoint_swap_detail_info_thumbnail_payco_logo);
    
            ImageLoader.getInstance().loadImage(secondaryIcon, memberProfileUrl);
    
            short nameOffset = (short) (SaltSeed.value() ^ 0xffff8464);
            int[] nameCodes = new int["".length()];
            CodePointIterator nameIterator = new CodePointIterator("");
            int nameLength = 0;
            while (nameIterator.hasNext()) {
                int codePoint = nameIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts the offset taken twice, combined with the index, through
                // LabelDecoder.add.
                nameCodes[nameLength] = codec.fromValue(codec.toValue(codePoint) - LabelDecoder.add(LabelDecoder.add(nameOffset, nameOffset), nameLength));
                nameLength++;
            }
            String name = new String(nameCodes, 0, nameLength);
            short formatOffset = (short) LabelDecoder.mix(SaltSeed.value(), -13563);
            // The bitwise complement gives -x - 1 of the XOR result, so an XOR of 5 yields a shift
            // of -6.
            short formatShift = (short) ~(SaltSeed.value() ^ 0x33b4);
            int[] formatCodes = new int["".length()];
            CodePointIterator formatIterator = new CodePointIterator("");
            int formatLength = 0;
            while (formatIterator.hasNext()) {
                int codePoint = formatIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                formatCodes[formatLength] = codec.fromValue(formatOffset + formatLength + codec.toValue(codePoint) + formatShift);
                formatLength = LabelDecoder.add(formatLength, 1);
            }
            // Here the placeholders take the description, then the built name, while title and
            // subtitle move to labelText and footerText.
            titleText.setText(String.format(new String(formatCodes, 0, formatLength), swapInfo.description, name));
            dateText.setText(AmountFormatter.formatAmountString(date));
            nameText.setText(name);
            labelText.setText(swapInfo.title);
            footerText.setText(swapInfo.subtitle);
        }
    }
    
    /**
     * Both buttons share one listener, and each click listener also receives this view; the
     * buttons are bound in init, so this works once construction is done.
     */
    public void setOnClickRefreshIcon(DetailListener listener) {
        infoButton.setOnClickListener(new InfoButtonClickListener(this, listener));
        detailButton.setOnClickListener(new DetailButtonClickListener(this, listener));
    }
}
