/*
 * Renders a payment method summary. For each payment gateway code it chooses which of an icon, a
 * right-hand title and a centered text to show over a rounded background. Public methods send
 * fixed ids to handleCall, which picks a case by remainder and passes unmatched ones to the
 * parent's dispatch. Binding first hides all three pieces and resets the background. The gateway
 * switch then shows only what that code needs, and when an icon resource is chosen, its drawable
 * is fetched through reflection and its width scaled to a fixed height. Any Throwable from the
 * dispatcher is rethrown unchanged through rethrow.
 */
package com.milevo.payapp.menu.payment.view;

import app.ui.GaTracker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixdatro.payco.entity.payment.PgCode;

import app.ui.PayloadCodec;
import app.ui.PaymentMethod;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class OtherView extends PaymentInfoView {
    public RelativeLayout titleFrame;
    public ImageView corpIcon;
    public TextView rightTitle;
    public TextView centerText;

    public RoundedImageView roundBackground;

    public OtherView(Context context) {
        super(context);
        initView(context);
    }

    public OtherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        handleCall(388181, context);
    }

    @Override
    public void bind(PaymentMethod pm, float radius) {
        handleCall(667156, pm, Float.valueOf(radius));
    }

    @Override
    public void applyLayoutSize() {
        handleCall(582248, new Object[0]);
    }

    @Override
    public PaymentInfoView setRadius(float radius) {
        return (PaymentInfoView) handleCall(582252, Float.valueOf(radius));
    }

    public Object dispatchCall(int call, Object... args) {
        return handleCall(call, args);
    }

    // Routes each call id to its handler by the remainder of the id; unknown ids go to the parent.
    private Object handleCall(int call, Object... args) {
        // The whole dispatch sits in one try, so the checked exceptions from reflection can leave
        // a method that declares none.
        try {
            OtherView view = null;
            // -1 means no icon was chosen. The sizing block after the switch runs only when a case
            // replaces it.
            int resId = -1;
            int caseId = call % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (caseId) {
                case 21:
                    // Inflated without a parent and then added, with the other fields found inside
                    // rootView.
                    this.rootView = LayoutInflater.from((Context) args[0]).inflate(ResourceIds6.layout.payment_info_other_view_renewal, null);
                    this.roundBackground = (RoundedImageView) this.rootView.findViewById(ResourceIds6.id.img_round_bg);
                    this.titleFrame = (RelativeLayout) this.rootView.findViewById(ResourceIds6.id.frame_title);
                    this.rightTitle = (TextView) this.rootView.findViewById(ResourceIds6.id.txt_title_right);
                    this.corpIcon = (ImageView) this.rootView.findViewById(ResourceIds6.id.img_corp);
                    this.centerText = (TextView) this.rootView.findViewById(ResourceIds6.id.txt_center);
                    addView(this.rootView);
                    break;
                case 6: {
                    PaymentMethod pm = (PaymentMethod) args[0];
                    ((Float) args[1]).floatValue();
                    // A null method leaves the views as they were.
                    if (pm == null) {
                        break;
                    }
                    // Reset before the switch so that pieces shown by an earlier bind do not carry
                    // over to this method.
                    this.corpIcon.setVisibility(8);
                    this.rightTitle.setVisibility(8);
                    this.centerText.setVisibility(8);
                    if (this.roundBackground != null) {
                        this.roundBackground.setImageResource(ResourceIds6.drawable.img_card_etc);
                        this.roundBackground.setBackgroundColor(0);
                    }
                    // The method's gateway code is mapped to an enum. Codes with no case fall to
                    // default and leave all three pieces hidden over the default image.
                    PgCode pgCode = PgCode.fromCode(pm.pgCode);
                    switch (pgCode) {
                        case ETC_ALL:
                            this.centerText.setText(ResourceIds6.string.payment_easy_etcall_guide);
                            this.centerText.setVisibility(0);
                            this.centerText.setAlpha(0.5f);
                            // For this code the image is dropped and replaced by a flat background
                            // color.
                            if (this.roundBackground != null) {
                                this.roundBackground.setImageDrawable(null);
                                this.roundBackground.setBackgroundColor(-11184811);
                                break;
                            }
                            break;
                        case ETC_METHOD:
                            this.centerText.setText(ResourceIds6.string.payment_easy_etc_method_guide);
                            this.centerText.setVisibility(0);
                            this.centerText.setAlpha(0.5f);
                            break;
                        case PIN_VOUCHER:
                            this.rightTitle.setVisibility(0);
                            String corpName = pm.corporationName;
                            // A null or empty name shows an empty title instead of leaving the
                            // previous text in place.
                            if (!TextUtils.isEmpty(corpName)) {
                                // Every occurrence of one decoded string in the name is replaced
                                // with a second decoded string.
                                this.rightTitle.setText(corpName.replace(ByteUtils4.decodeTextAlt("", (short) (KeyTable.getIntValue() ^ 0x5757)), PayloadCodec.decodeStringWithKey("", (short) (SecureSeed.randomInt() ^ 0x7f51))));
                            } else {
                                this.rightTitle.setText("");
                            }
                            this.centerText.setText(pm.formattedPinNo);
                            this.centerText.setVisibility(0);
                            // The voucher number is shown at full opacity, while the two guide
                            // texts above use half opacity.
                            this.centerText.setAlpha(1.0f);
                            break;
                        case MS_CARD:
                            // Card-type cases show the icon and record its resource id so the
                            // sizing below can run; several types share the credit-card icon.
                            this.corpIcon.setVisibility(0);
                            resId = ResourceIds6.drawable.card_icon_ms;
                            this.corpIcon.setImageResource(resId);
                            break;
                        case CREDIT_CARD:
                            this.corpIcon.setVisibility(0);
                            resId = ResourceIds6.drawable.card_icon_credit;
                            this.corpIcon.setImageResource(resId);
                            break;
                        case IC_CARD:
                            this.corpIcon.setVisibility(0);
                            resId = ResourceIds6.drawable.card_icon_ic;
                            this.corpIcon.setImageResource(resId);
                            break;
                        case CORPORATE_CARD:
                            this.corpIcon.setVisibility(0);
                            resId = ResourceIds6.drawable.card_icon_credit;
                            this.corpIcon.setImageResource(resId);
                            break;
                        case PHONE:
                            this.corpIcon.setVisibility(0);
                            resId = ResourceIds6.drawable.card_icon_phone;
                            this.corpIcon.setImageResource(resId);
                            break;
                        case MT_CARD:
                            this.corpIcon.setVisibility(0);
                            resId = ResourceIds6.drawable.card_icon_mt;
                            this.corpIcon.setImageResource(resId);
                            break;
                        case PREPAID_CARD:
                            this.corpIcon.setVisibility(0);
                            resId = ResourceIds6.drawable.card_icon_credit;
                            this.corpIcon.setImageResource(resId);
                            break;
                        case CORP_IC_CARD:
                            // Unlike the other card cases, this one sets the icon image without
                            // making corpIcon visible, and it also shows the corporation name as
                            // the title.
                            resId = ResourceIds6.drawable.card_icon_ic;
                            this.corpIcon.setImageResource(resId);
                            this.rightTitle.setVisibility(0);
                            this.rightTitle.setText(pm.corporationName);
                            break;
                        case CHECK_CARD:
                            this.corpIcon.setVisibility(0);
                            resId = ResourceIds6.drawable.card_icon_credit;
                            this.corpIcon.setImageResource(resId);
                            break;
                        default:
                            break;
                    }
                    // Runs only when a case chose an icon and the icon view exists.
                    if (!(this.corpIcon == null || resId == -1)) {
                        Context context = this.corpIcon.getContext();
                        // Resolves the icon drawable by resource id through reflection on the context.
                        short key = (short) (MersenneRandom.nextInt() ^ 0xffffa6a2);
                        // The class name is rebuilt one code point at a time, each shifted back by
                        // twice the key plus its position through ShiftStrategy.
                        int[] codePoints = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                            int offset = strategy.toOffset(codePoint);
                            codePoints[length] = strategy.fromOffset(offset - (key + key + length));
                            length++;
                        }
                        // A ClassNotFoundException or NoSuchMethodException here reaches the
                        // caller through the outer catch.
                        Class<?> contextClass = Class.forName(new String(codePoints, 0, length));
                        Class[] parameterTypes = {int.class};
                        Object[] invokeArgs = {resId};
                        Method method = contextClass.getMethod(ByteUtils4.decodeText("", (short) (KeyTable.getIntValue() ^ 0x2d6)), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // The call is unwrapped so callers see the exception the invoked
                            // method threw, not the reflection wrapper.
                            throw e.getCause();
                        }
                        Drawable imgResourceDrawable = (Drawable) result;
                        if (imgResourceDrawable != null) {
                            int ori_w = imgResourceDrawable.getIntrinsicWidth();
                            int ori_h = imgResourceDrawable.getIntrinsicHeight();
                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) this.corpIcon.getLayoutParams();
                            lp.height = dpToPxInt(38.5f);
                            // Width keeps the drawable's aspect ratio at the fixed height. For
                            // example, a 120×60 drawable with a height of 77 px gives a width of
                            // 2.0 × 77 = 154.
                            lp.width = (int) ((float) ori_w / ori_h * lp.height);
                            this.corpIcon.setLayoutParams(lp);
                        }
                    }
                    break;
                }
                case 8:
                    // Sets fixed dp margins on the title frame and the title text size, skipping
                    // either view if it is absent.
                    if (this.titleFrame != null) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.titleFrame.getLayoutParams();
                        params.topMargin = dpToPxInt(25.0f);
                        params.leftMargin = dpToPxInt(22.0f);
                        params.rightMargin = dpToPxInt(22.0f);
                        this.titleFrame.setLayoutParams(params);
                    }
                    if (this.rightTitle != null) {
                        this.rightTitle.setTextSize(1, dpToPx(17.5f));
                        break;
                    }
                    break;
                case 12: {
                    float radius2 = ((Float) args[0]).floatValue();
                    view = this;
                    // The parent applies the radius first. Then the background gets it multiplied
                    // by density, and this view is returned for chaining.
                    super.setRadius(radius2);
                    if (this.roundBackground != null) {
                        this.roundBackground.setCornerRadius(radius2 * this.density);
                        break;
                    }
                    break;
                }
                default:
                    // The parent gets the remainder, not the original id, together with the same
                    // arguments.
                    return super.dispatch(caseId, args);
            }
            return view;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
     * clause. It never returns normally, and its RuntimeException return type only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
