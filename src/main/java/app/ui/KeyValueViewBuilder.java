/*
 * Builds the rows of a key-value screen and appends them to a KeyValueContainerView: buttons,
 * labels, text items, images, drawables, HTML text, Lottie animations and nested containers. Each
 * public method boxes its arguments into an Object array and passes a numeric code to handle,
 * which reduces that code modulo a divisor derived from DispatchKey and runs the matching case.
 * The three gap fields are shared state read at the moment a row is added, so the gap setters only
 * affect rows added after them. Any Throwable raised inside a case leaves through rethrow
 * unchanged, without being wrapped.
 */
package app.ui;

import app.DensityUtil;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.widget.keyvalue.KeyValueContainerView;
import com.milevo.payapp.widget.keyvalue.KeyValueItemView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KeyValueViewBuilder {
    /**
     * Side spacing used by the button, label and text-item cases on both sides of the child;
     * starts at 0 and changes only through the case that setHorizontalGap reaches.
     */
    public int horizontalGap = 0;
    /**
     * Bottom spacing given to addChildView or addSizedChildView by almost every adding case; the
     * centered label with an explicit bottom margin and the fixed banner image do not read it.
     */
    public int verticalGap = 0;
    /**
     * Side spacing for caller-supplied views, images, drawables, HTML text and nested containers,
     * kept apart from horizontalGap so those rows can be inset differently from text rows.
     */
    public int innerGap = 0;

    // Every public entry point passes a code that selects one of the building steps below.
    private Object handle(int code, Object... args) {
        // The switch works on the remainder of the code modulo the divisor built from DispatchKey,
        // not on the raw number, so the codes passed by the public methods only work together with
        // that divisor. Only the image, nested-container and item-builder cases set result; every
        // other case returns null.
        try {
            Object result = null;
            switch (code % (0x586c8949 ^ DispatchKey.get())) {
                // Button row. Arguments are read by position, so their order must match addButton
                // exactly; a wrong boxed type fails with ClassCastException at the cast.
                case 1:
                    {
                        KeyValueContainerView container = (KeyValueContainerView) args[0];
                        String text = (String) args[1];
                        int textColor = (Integer) args[2];
                        float textSize = (Float) args[3];
                        int backgroundResId = (Integer) args[4];
                        float minHeight = (Float) args[5];
                        View.OnClickListener listener = (View.OnClickListener) args[6];
                        float marginTop = (Float) args[7];
                        float density = PaycoApplication.instance.getResources().getDisplayMetrics().density;
                        Button button = new Button(PaycoApplication.instance);
                        // minHeight is in dp and becomes pixels as density times dp plus 0.5,
                        // truncated, which rounds to the nearest pixel: 48 dp at density 2.75
                        // gives 132 + 0.5, truncated to 132.
                        button.setMinHeight((int) (density * minHeight + 0.5F));
                        button.setText(text);
                        button.setTextColor(textColor);
                        // Text size is passed in the dip unit, so the caller's value is treated as
                        // dp rather than as scaled sp.
                        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
                        button.setBackgroundResource(backgroundResId);
                        button.setOnClickListener(listener);
                        // Clearing the state list animator removes any state-driven animation on
                        // the button, such as the default elevation change when it is pressed.
                        button.setStateListAnimator(null);
                        // horizontalGap goes on both sides and verticalGap below, while the top
                        // margin comes from the caller.
                        container.addChildView(button, horizontalGap, marginTop, horizontalGap, verticalGap);
                        break;
                    }
                // Appends a view the caller built, inset by innerGap rather than horizontalGap,
                // with verticalGap below.
                case 2:
                    {
                        KeyValueContainerView container = (KeyValueContainerView) args[0];
                        View view = (View) args[1];
                        float marginTop = (Float) args[2];
                        container.addChildView(view, innerGap, marginTop, innerGap, verticalGap);
                        break;
                    }
                // Centered label that is built with the caller's context instead of the
                // application instance, and that takes its bottom margin from the arguments rather
                // than from verticalGap.
                case 3:
                    {
                        Context context = (Context) args[0];
                        KeyValueContainerView container = (KeyValueContainerView) args[1];
                        String text = (String) args[2];
                        int textColor = (Integer) args[3];
                        float textSize = (Float) args[4];
                        int textStyle = (Integer) args[5];
                        float marginTop = (Float) args[6];
                        float marginBottom = (Float) args[7];
                        LabelViewBuilder labelBuilder = new LabelViewBuilder(context);
                        labelBuilder.text = text;
                        labelBuilder.textColor = textColor;
                        labelBuilder.textSize = textSize;
                        labelBuilder.textStyle = textStyle;
                        // 17 is the value of Gravity.CENTER, which centers the label both
                        // horizontally and vertically.
                        labelBuilder.gravity = 17;
                        View view = labelBuilder.createBareView();
                        container.addChildView(view, horizontalGap, marginTop, horizontalGap, marginBottom);
                        break;
                    }
                // Creates an image view, appends it with innerGap, and returns it as the result so
                // the caller can keep a reference to it.
                case 4:
                    {
                        KeyValueContainerView container = (KeyValueContainerView) args[0];
                        String imageUrl = (String) args[1];
                        float marginTop = (Float) args[2];
                        ImageView imageView = (ImageView) new ImageViewBuilder(PaycoApplication.instance).createBareView();
                        result = imageView;
                        container.addChildView(imageView, innerGap, marginTop, innerGap, verticalGap);
                        // The URL is handed only to an ImageLayoutListener on the container's
                        // ViewTreeObserver, so anything it does with the image happens on a later
                        // global layout pass, not during this call.
                        container.getViewTreeObserver().addOnGlobalLayoutListener(new ImageLayoutListener(this, imageUrl, imageView, container));
                        break;
                    }
                // Drawable row. When drawableResId is 0 or negative the lookup is skipped and the
                // builder's view is created with whatever drawable it already holds.
                case 5:
                    {
                        KeyValueContainerView container = (KeyValueContainerView) args[0];
                        int drawableResId = (Integer) args[1];
                        float marginTop = (Float) args[2];
                        DrawableViewBuilder drawableBuilder = new DrawableViewBuilder(PaycoApplication.instance);
                        if (drawableResId > 0) {
                            // The drawable is looked up through a reflective call on the builder's context.
                            Context context = drawableBuilder.context;
                            // (s | k) & (~s | ~k) equals s XOR k, so classKey is the seed XOR
                            // 0x275f cut to 16 bits; classStep is a second seed value XOR 0x61b8.
                            int classSeed = ClassNameSeed.value();
                            short classKey = (short) ((classSeed | 0x275f) & (~classSeed | ~10079));
                            short classStep = (short) (ClassNameSeed.value() ^ 0x61b8);
                            // The char buffer is sized to the source string, and each source char
                            // is shifted by its index times classStep, XOR classKey, through the
                            // codec chosen for that char.
                            int[] classChars = new int["".length()];
                            CharIterator classIterator = new CharIterator("");
                            int classLength = 0;
                            while (classIterator.hasNext()) {
                                int ch = classIterator.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                classChars[classLength] = codec.fromCode(codec.toCode(ch) - (classLength * classStep ^ classKey));
                                // (i & 1) + (i | 1) equals i + 1 for every int (even i gives 0 +
                                // (i + 1), odd i gives 1 + i), so this simply advances the index,
                                // and the final classLength is the number of chars written.
                                classLength = (classLength & 1) + (classLength | 1);
                            }
                            // Class.forName throws ClassNotFoundException if the rebuilt name
                            // matches no class; handle's catch rethrows it unchanged.
                            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                            Class[] parameterTypes = {int.class};
                            Object[] methodArgs = {drawableResId};
                            int methodSeed = MethodNameSeed.value();
                            // The same XOR identity gives methodKey = seed XOR -32302 and
                            // methodOffset = seed XOR -2304, each cut to 16 bits.
                            short methodKey = (short) ((methodSeed | 0xffff81d2) & (~methodSeed | ~-32302));
                            int methodSeed2 = MethodNameSeed.value();
                            short methodOffset = (short) ((methodSeed2 | 0xfffff700) & (~methodSeed2 | ~-2304));
                            int[] methodChars = new int["".length()];
                            CharIterator methodIterator = new CharIterator("");
                            int methodLength = 0;
                            while (methodIterator.hasNext()) {
                                int ch = methodIterator.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code1 = codec.toCode(ch);
                                int sum = methodKey;
                                int carry = methodLength;
                                // Carry-loop addition: XOR adds the bits without carry and AND
                                // shifted left carries them, repeating until no carry is left, so
                                // sum ends as methodKey + methodLength; for example 5 + 3 runs
                                // through 6 and 2, then 4 and 4, and ends at 8.
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // Each char code is lowered by methodKey plus its index, and then
                                // by methodOffset.
                                methodChars[methodLength] = codec.fromCode(code1 - sum - methodOffset);
                                int increment = 1;
                                // The same carry loop with 1 increments methodLength, so the index
                                // and the final length both advance by one per char.
                                while (increment != 0) {
                                    int partial = methodLength ^ increment;
                                    increment = (methodLength & increment) << 1;
                                    methodLength = partial;
                                }
                            }
                            // getMethod finds only public methods, here one taking a single int;
                            // if none matches, NoSuchMethodException leaves through handle's
                            // catch.
                            Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                            Object drawable;
                            try {
                                method.setAccessible(true);
                                // The method is invoked on the drawable builder's context with the
                                // resource id. An exception thrown inside it arrives wrapped in
                                // InvocationTargetException, so its cause is rethrown to surface
                                // the original error rather than the wrapper.
                                drawable = method.invoke(context, methodArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The cast throws ClassCastException if the call returns something
                            // other than a Drawable; a null return is stored as null.
                            drawableBuilder.drawable = (Drawable) drawable;
                        }
                        // The view is created after the optional drawable is set, so the builder
                        // can use that drawable when it builds the view.
                        View view = drawableBuilder.createBareView();
                        container.addChildView(view, innerGap, marginTop, innerGap, verticalGap);
                        break;
                    }
                // Banner image. Unlike the other image case, it is added straight to contentLayout
                // with its own LayoutParams, bypassing addChildView and all three gap fields.
                case 6:
                    {
                        KeyValueContainerView container = (KeyValueContainerView) args[0];
                        String imageUrl = (String) args[1];
                        float topMargin = (Float) args[2];
                        ImageView imageView = (ImageView) new ImageViewBuilder(PaycoApplication.instance).createBareView();
                        imageView.setAdjustViewBounds(true);
                        float density = container.getResources().getDisplayMetrics().density;
                        float width = 127.0f;
                        float height = 17.0f;
                        // The 127 x 17 size goes through DensityUtil.roundPx, while the margins
                        // below use the density of the container's own resources.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.roundPx(width), DensityUtil.roundPx(height));
                        // The left, right and bottom margins are 0 dp, so each becomes (int) 0.5,
                        // which is 0; only the top margin has an effect, for example 8 dp at
                        // density 3 gives 24.5, which truncates to 24.
                        int left = (int) ((0.0f * density) + 0.5f);
                        int top = (int) ((topMargin * density) + 0.5f);
                        int right = (int) ((0.0f * density) + 0.5f);
                        int bottom = (int) ((density * 0.0f) + 0.5f);
                        layoutParams.leftMargin = left;
                        layoutParams.topMargin = top;
                        layoutParams.rightMargin = right;
                        layoutParams.bottomMargin = bottom;
                        // Gravity 1 is CENTER_HORIZONTAL, so the fixed-width image is centered
                        // across the content layout.
                        layoutParams.gravity = 1;
                        container.contentLayout.addView(imageView, layoutParams);
                        // The URL goes only to a FixedImageLayoutListener, which runs on later
                        // global layout passes.
                        container.getViewTreeObserver().addOnGlobalLayoutListener(new FixedImageLayoutListener(imageView, imageUrl));
                        break;
                    }
                // Expands the 18 arguments, laid out in addItem's order, into addFullItem. The
                // sub-value slots get an empty text, color 0, size 0, style 0 and an empty sub
                // text, and the box slots get false and zeros. This re-enters handle with
                // addFullItem's own code.
                case 7:
                    addFullItem((KeyValueContainerView) args[0], (String) args[1], (Integer) args[2], (Float) args[3], (Integer) args[4],
                            (String) args[5], "", 0, 0.0F, 0, "", false, 0, 0.0F, 0.0F, 0.0F, 0.0F, (String) args[6],
                            (Integer) args[7], (Float) args[8], (Integer) args[9], (String) args[10], (String) args[11],
                            (Integer) args[12], (Float) args[13], (Integer) args[14], (String) args[15], (Float) args[16],
                            (Float) args[17]);
                    break;
                // Like the case above, but the 23 arguments follow addItemWithSubValue's order, so
                // the sub-value slots take args 6 to 10 from the caller and only the box stays
                // hidden and zeroed.
                case 8:
                    addFullItem((KeyValueContainerView) args[0], (String) args[1], (Integer) args[2], (Float) args[3], (Integer) args[4],
                            (String) args[5], (String) args[6], (Integer) args[7], (Float) args[8], (Integer) args[9],
                            (String) args[10], false, 0, 0.0F, 0.0F, 0.0F, 0.0F, (String) args[11], (Integer) args[12],
                            (Float) args[13], (Integer) args[14], (String) args[15], (String) args[16], (Integer) args[17],
                            (Float) args[18], (Integer) args[19], (String) args[20], (Float) args[21], (Float) args[22]);
                    break;
                // Reads all 29 arguments in addFullItem's order. The names on the builder differ
                // from the argument names: valueText goes to actionText, the sub-value goes to
                // valueText and valueColor2, the extras go to the unit fields, and the box values
                // go to the line fields. A new parameter therefore has to be wired on both sides
                // by position.
                case 9:
                    {
                        KeyValueContainerView container = (KeyValueContainerView) args[0];
                        String labelText = (String) args[1];
                        int labelColor = (Integer) args[2];
                        float labelTextSize = (Float) args[3];
                        int labelStyle = (Integer) args[4];
                        String labelSubText = (String) args[5];
                        String subValueText = (String) args[6];
                        int subValueColor = (Integer) args[7];
                        float subValueTextSize = (Float) args[8];
                        int subValueStyle = (Integer) args[9];
                        String subValueSubText = (String) args[10];
                        boolean boxVisible = (Boolean) args[11];
                        int boxColor = (Integer) args[12];
                        float boxPaddingLeft = (Float) args[13];
                        float boxPaddingTop = (Float) args[14];
                        float boxPaddingRight = (Float) args[15];
                        float boxPaddingBottom = (Float) args[16];
                        String valueText = (String) args[17];
                        int valueColor = (Integer) args[18];
                        float valueTextSize = (Float) args[19];
                        int valueStyle = (Integer) args[20];
                        String valueSubText = (String) args[21];
                        String extraText = (String) args[22];
                        int extraColor = (Integer) args[23];
                        float extraTextSize = (Float) args[24];
                        int extraStyle = (Integer) args[25];
                        String extraSubText = (String) args[26];
                        float extraSpacing = (Float) args[27];
                        float marginTop = (Float) args[28];
                        KeyValueExtItemBuilder builder = new KeyValueExtItemBuilder(PaycoApplication.instance);
                        builder.valueText = subValueText;
                        builder.valueColor2 = subValueColor;
                        builder.valueTextSize2 = subValueTextSize;
                        builder.unitText = extraText;
                        builder.unitColor = extraColor;
                        builder.unitTextSize = extraTextSize;
                        builder.labelText = labelText;
                        builder.labelColor = labelColor;
                        builder.labelTextSize = labelTextSize;
                        builder.actionText = valueText;
                        builder.valueColor = valueColor;
                        builder.valueTextSize = valueTextSize;
                        builder.valueTypeface2 = subValueStyle;
                        builder.labelText2 = subValueSubText;
                        builder.lineVisible = boxVisible;
                        builder.lineColor = boxColor;
                        builder.lineWidth = boxPaddingLeft;
                        builder.lineHeight = boxPaddingTop;
                        builder.lineLeftMargin = boxPaddingRight;
                        builder.lineRightMargin = boxPaddingBottom;
                        builder.unitTypeface = extraStyle;
                        builder.unitLabel = extraSubText;
                        builder.unitLeftMargin = extraSpacing;
                        builder.labelTypeface = labelStyle;
                        builder.actionUrl = labelSubText;
                        builder.valueTypeface = valueStyle;
                        builder.valueUrl = valueSubText;
                        // getView runs only after every field is assigned, so the item view
                        // reflects all the settings above; the row uses horizontalGap on both
                        // sides.
                        KeyValueItemView itemView = builder.getView();
                        container.addChildView(itemView, horizontalGap, marginTop, horizontalGap, verticalGap);
                        break;
                    }
                // Plain label and value item. It gets its builder from createTextItem, which
                // re-enters handle, and then sets the typefaces and sub texts. marginTop is
                // unboxed from an Integer here because addTextItem takes an int, unlike the Float
                // the other cases read.
                case 10:
                    {
                        KeyValueContainerView container = (KeyValueContainerView) args[0];
                        String labelText = (String) args[1];
                        int labelColor = (Integer) args[2];
                        float labelTextSize = (Float) args[3];
                        int labelStyle = (Integer) args[4];
                        String labelSubText = (String) args[5];
                        String valueText = (String) args[6];
                        int valueColor = (Integer) args[7];
                        float valueTextSize = (Float) args[8];
                        int valueStyle = (Integer) args[9];
                        String valueSubText = (String) args[10];
                        int marginTop = (Integer) args[11];
                        ItemBuilder itemBuilder = createTextItem(labelText, labelColor, labelTextSize, valueText, valueColor, valueTextSize);
                        itemBuilder.labelTypeface = labelStyle;
                        itemBuilder.actionUrl = labelSubText;
                        itemBuilder.valueTypeface = valueStyle;
                        itemBuilder.valueUrl = valueSubText;
                        KeyValueItemView itemView = itemBuilder.getView();
                        container.addChildView(itemView, horizontalGap, marginTop, horizontalGap, verticalGap);
                        break;
                    }
                // Label-only item. The value text is empty with color 0 and size 0, its typeface
                // and strike-through are reset, and labelFlag sets strike-through on the label.
                case 11:
                    {
                        KeyValueContainerView container = (KeyValueContainerView) args[0];
                        String labelText = (String) args[1];
                        int labelColor = (Integer) args[2];
                        float labelTextSize = (Float) args[3];
                        int labelStyle = (Integer) args[4];
                        boolean labelFlag = (Boolean) args[5];
                        float marginTop = (Float) args[6];
                        ItemBuilder itemBuilder = createTextItem(labelText, labelColor, labelTextSize, "", 0, 0.0F);
                        itemBuilder.labelTypeface = labelStyle;
                        itemBuilder.strikeThrough = labelFlag;
                        itemBuilder.valueTypeface = 0;
                        itemBuilder.valueStrikeThrough = false;
                        KeyValueItemView itemView = itemBuilder.getView();
                        container.addChildView(itemView, horizontalGap, marginTop, horizontalGap, verticalGap);
                        break;
                    }
                // Clickable HTML link. The layout is inflated with no parent and the listener is
                // set on the whole inflated view, so a tap anywhere on it fires. startPaddingDp
                // replaces the gap fields on both sides.
                case 12:
                    {
                        KeyValueContainerView container = (KeyValueContainerView) args[0];
                        String str = (String) args[1];
                        View.OnClickListener listener = (View.OnClickListener) args[2];
                        float startPaddingDp = (Float) args[3];
                        float topMarginDp = (Float) args[4];
                        View view = LayoutInflater.from(PaycoApplication.instance).inflate(AppResources.layout.link_text_view, null);
                        ((TextView) view.findViewById(AppResources.id.txt_link_text))
                                .setText(Html.fromHtml(str), TextView.BufferType.SPANNABLE);
                        view.setOnClickListener(listener);
                        container.addChildView(view, startPaddingDp, topMarginDp, startPaddingDp, verticalGap);
                        break;
                    }
                // Looping Lottie animation loaded from a named asset. It is added at a fixed 270 x
                // 100 size with 28 on each side before loading starts, so the space is reserved
                // even if loading fails.
                case 13:
                    {
                        KeyValueContainerView container = (KeyValueContainerView) args[0];
                        String animationSource = (String) args[1];
                        float marginTop = (Float) args[2];
                        LottieAnimationView animationView = (LottieAnimationView) new LottieViewHolder(PaycoApplication.instance).createBareView();
                        animationView.loop(true);
                        container.addSizedChildView(animationView, 28.0F, marginTop, 28.0F, verticalGap, 270.0F, 100.0F);
                        LottieLoader.setAnimationAsset(PaycoApplication.instance, animationView, animationSource, true);
                        break;
                    }
                // Same fixed-size looping Lottie layout as the asset case above, but the animation
                // is fetched from a URL instead.
                case 14:
                    {
                        KeyValueContainerView container = (KeyValueContainerView) args[0];
                        String url = (String) args[1];
                        float marginTop = (Float) args[2];
                        LottieAnimationView animationView = (LottieAnimationView) new LottieViewHolder(PaycoApplication.instance).createBareView();
                        animationView.loop(true);
                        container.addSizedChildView(animationView, 28.0F, marginTop, 28.0F, verticalGap, 270.0F, 100.0F);
                        LottieLoader.loadAnimationFromUrl(PaycoApplication.instance, animationView, url, true);
                        break;
                    }
                // HTML text block. The minimum height and the padding are converted from dp with
                // +0.5 rounding; for example, 12 dp of padding at density 2.625 gives 31.5 + 0.5,
                // truncated to 32 px.
                case 15:
                    {
                        KeyValueContainerView container = (KeyValueContainerView) args[0];
                        String text = (String) args[1];
                        int textColor = (Integer) args[2];
                        float textSizeDp = (Float) args[3];
                        int textStyle = (Integer) args[4];
                        float lineSpacingDp = (Float) args[5];
                        int gravity = (Integer) args[6];
                        int backgroundColor = (Integer) args[7];
                        float minHeight = (Float) args[8];
                        float paddingHorizontal = (Float) args[9];
                        float paddingVertical = (Float) args[10];
                        float marginTop = (Float) args[11];
                        float density = PaycoApplication.instance.getResources().getDisplayMetrics().density;
                        TextView textView = new TextView(PaycoApplication.instance);
                        textView.setMinHeight((int) ((minHeight * density) + 0.5f));
                        textView.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
                        textView.setTextColor(textColor);
                        // A null typeface keeps the default font family and applies only the
                        // requested style, such as bold or italic.
                        textView.setTypeface(null, textStyle);
                        textView.setGravity(gravity);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp);
                        textView.setBackgroundColor(backgroundColor);
                        textView.setStateListAnimator(null);
                        // A multiplier of 1.0 makes the line spacing purely additive: 4 dp at
                        // density 2 adds 8 px between lines.
                        textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineSpacingDp,
                                PaycoApplication.instance.getResources().getDisplayMetrics()), 1.0f);
                        int horizontalPadding = (int) ((paddingHorizontal * density) + 0.5f);
                        int verticalPadding = (int) ((paddingVertical * density) + 0.5f);
                        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                        container.addChildView(textView, innerGap, marginTop, innerGap, verticalGap);
                        break;
                    }
                // Nested container. It gets a background color and padding, is added to the parent
                // with innerGap, and is returned so the caller can add rows into it with the same
                // builder.
                case 16:
                    {
                        KeyValueContainerView parentLayout = (KeyValueContainerView) args[0];
                        int backgroundColor = (Integer) args[1];
                        float paddingHorizontal = (Float) args[2];
                        float paddingVertical = (Float) args[3];
                        float marginTop = (Float) args[4];
                        float density = PaycoApplication.instance.getResources().getDisplayMetrics().density;
                        KeyValueContainerView keyValueContainerView = new KeyValueContainerView(PaycoApplication.instance);
                        result = keyValueContainerView;
                        keyValueContainerView.setBackgroundColor(backgroundColor);
                        int horizontalPadding = (int) ((paddingHorizontal * density) + 0.5f);
                        int verticalPadding = (int) ((paddingVertical * density) + 0.5f);
                        keyValueContainerView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                        parentLayout.addChildView(keyValueContainerView, innerGap, marginTop, innerGap, verticalGap);
                        break;
                    }
                // Centered label using the application instance as its context, with verticalGap
                // below instead of a caller-given bottom margin.
                case 17:
                    {
                        KeyValueContainerView container = (KeyValueContainerView) args[0];
                        String text = (String) args[1];
                        int textColor = (Integer) args[2];
                        float textSize = (Float) args[3];
                        int textStyle = (Integer) args[4];
                        float marginTop = (Float) args[5];
                        LabelViewBuilder labelBuilder = new LabelViewBuilder(PaycoApplication.instance);
                        labelBuilder.text = text;
                        labelBuilder.textColor = textColor;
                        labelBuilder.textSize = textSize;
                        labelBuilder.textStyle = textStyle;
                        labelBuilder.gravity = 17;
                        View view = labelBuilder.createBareView();
                        container.addChildView(view, horizontalGap, marginTop, horizontalGap, verticalGap);
                        break;
                    }
                // Label whose gravity and line spacing come from the caller instead of the fixed
                // centering used by the other label cases.
                case 18:
                    {
                        KeyValueContainerView container = (KeyValueContainerView) args[0];
                        String text = (String) args[1];
                        int textColor = (Integer) args[2];
                        float textSize = (Float) args[3];
                        int textStyle = (Integer) args[4];
                        int gravity = (Integer) args[5];
                        float lineSpacing = (Float) args[6];
                        float marginTop = (Float) args[7];
                        LabelViewBuilder labelBuilder = new LabelViewBuilder(PaycoApplication.instance);
                        labelBuilder.text = text;
                        labelBuilder.textColor = textColor;
                        labelBuilder.textSize = textSize;
                        labelBuilder.textStyle = textStyle;
                        labelBuilder.gravity = gravity;
                        labelBuilder.lineSpacing = lineSpacing;
                        View view = labelBuilder.createBareView();
                        container.addChildView(view, horizontalGap, marginTop, horizontalGap, verticalGap);
                        break;
                    }
                // Creates an ItemBuilder but does not add it anywhere; the builder is returned so
                // the callers can set more fields before calling getView. The value text is stored
                // in actionText.
                case 19:
                    {
                        String labelText = (String) args[0];
                        int labelColor = (Integer) args[1];
                        float labelSize = (Float) args[2];
                        String valueText = (String) args[3];
                        int valueColor = (Integer) args[4];
                        float valueSize = (Float) args[5];
                        ItemBuilder itemBuilder = new ItemBuilder(PaycoApplication.instance);
                        result = itemBuilder;
                        itemBuilder.labelText = labelText;
                        itemBuilder.labelColor = labelColor;
                        itemBuilder.labelTextSize = labelSize;
                        itemBuilder.actionText = valueText;
                        itemBuilder.valueColor = valueColor;
                        itemBuilder.valueTextSize = valueSize;
                        break;
                    }
                // The gap setters only store the value; rows that were already added keep their
                // old spacing.
                case 20:
                    this.innerGap = (Integer) args[0];
                    break;
                case 21:
                    this.horizontalGap = (Integer) args[0];
                    break;
                case 22:
                    this.verticalGap = (Integer) args[0];
                    break;
                // An unmatched remainder does nothing and returns null, and nothing signals that
                // no case ran.
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The arguments are boxed in the order the URL-based Lottie case reads them: container, url,
     * marginTop.
     */
    public void addLottieAnimationFromUrl(KeyValueContainerView container, String url, float marginTop) {
        handle(1200884, container, url, marginTop);
    }

    public void addItemWithSubValue(KeyValueContainerView container, String labelText, int labelColor, float labelTextSize,
            int labelStyle, String labelSubText, String subValueText, int subValueColor, float subValueTextSize,
            int subValueStyle, String subValueSubText, String valueText, int valueColor, float valueTextSize,
            int valueStyle, String valueSubText, String extraText, int extraColor, float extraTextSize, int extraStyle,
            String extraSubText, float extraSpacing, float marginTop) {
        // The 23 values are passed in the order the sub-value case unpacks them; reordering them
        // here silently shifts every field that follows.
        handle(60658, container, labelText, labelColor, labelTextSize, labelStyle, labelSubText, subValueText,
                subValueColor, subValueTextSize, subValueStyle, subValueSubText, valueText, valueColor, valueTextSize,
                valueStyle, valueSubText, extraText, extraColor, extraTextSize, extraStyle, extraSubText, extraSpacing,
                marginTop);
    }

    public ItemBuilder createTextItem(String labelText, int labelColor, float labelSize, String valueText, int valueColor,
            float valueSize) {
        // The cast relies on the case that fills an ItemBuilder; a remainder that hits no case
        // returns null.
        return (ItemBuilder) handle(72799, labelText, labelColor, labelSize, valueText, valueColor, valueSize);
    }

    public ImageView createImageView(KeyValueContainerView container, String imageUrl, float marginTop) {
        // Returns the image view created and added by the image case, or null if the code selects
        // no case that sets a result.
        return (ImageView) handle(1128094, container, imageUrl, marginTop);
    }

    public void addDrawable(KeyValueContainerView container, int drawableResId, float marginTop) {
        // drawableResId is boxed as an Integer; passing 0 or a negative id adds the drawable view
        // without a lookup.
        handle(1140225, container, drawableResId, marginTop);
    }

    public void addLabelView(Context context, KeyValueContainerView container, String text, int textColor, float textSize,
            int textStyle, float marginTop, float marginBottom) {
        handle(412423, context, container, text, textColor, textSize, textStyle, marginTop, marginBottom);
    }

    public void addView(KeyValueContainerView container, View view, float marginTop) {
        handle(691412, container, view, marginTop);
    }

    public void setInnerGap(int gap) {
        // The int is boxed to an Integer, which matches the cast in the gap-setting cases.
        handle(1103850, gap);
    }

    public void addLabelItem(KeyValueContainerView container, String labelText, int labelColor, float labelTextSize,
            int labelStyle, boolean labelFlag, float marginTop) {
        handle(776331, container, labelText, labelColor, labelTextSize, labelStyle, labelFlag, marginTop);
    }

    public void addBannerImage(KeyValueContainerView container, String imageUrl, float marginTop) {
        handle(84916, container, imageUrl, marginTop);
    }

    public void addHtmlText(KeyValueContainerView container, String text, int textColor, float textSizeDp, int textStyle,
            float lineSpacingDp, int gravity, int backgroundColor, float minHeight, float paddingHorizontal,
            float paddingVertical, float marginTop) {
        // The twelve values follow the HTML text case's argument layout, where gravity and
        // backgroundColor are read as Integers and the rest as Floats.
        handle(618645, container, text, textColor, textSizeDp, textStyle, lineSpacingDp, gravity, backgroundColor,
                minHeight, paddingHorizontal, paddingVertical, marginTop);
    }

    public void addTextItem(KeyValueContainerView container, String labelText, int labelColor, float labelTextSize,
            int labelStyle, String labelSubText, String valueText, int valueColor, float valueTextSize, int valueStyle,
            String valueSubText, int marginTop) {
        // marginTop is passed as an int here, which is why the text-item case reads it as an
        // Integer.
        handle(873370, container, labelText, labelColor, labelTextSize, labelStyle, labelSubText, valueText, valueColor,
                valueTextSize, valueStyle, valueSubText, marginTop);
    }

    public void addAlignedLabel(KeyValueContainerView container, String text, int textColor, float textSize, int textStyle,
            int gravity, float lineSpacing, float marginTop) {
        handle(169838, container, text, textColor, textSize, textStyle, gravity, lineSpacing, marginTop);
    }

    public void setHorizontalGap(int gap) {
        handle(994681, gap);
    }

    public void setVerticalGap(int gap) {
        handle(594392, gap);
    }

    public void addLottieAnimation(KeyValueContainerView container, String animationSource, float marginTop) {
        handle(266873, container, animationSource, marginTop);
    }

    public void addItem(KeyValueContainerView container, String labelText, int labelColor, float labelTextSize,
            int labelStyle, String labelSubText, String valueText, int valueColor, float valueTextSize, int valueStyle,
            String valueSubText, String extraText, int extraColor, float extraTextSize, int extraStyle,
            String extraSubText, float extraSpacing, float marginTop) {
        handle(400297, container, labelText, labelColor, labelTextSize, labelStyle, labelSubText, valueText, valueColor,
                valueTextSize, valueStyle, valueSubText, extraText, extraColor, extraTextSize, extraStyle, extraSubText,
                extraSpacing, marginTop);
    }

    public void addLabel(KeyValueContainerView container, String text, int textColor, float textSize, int textStyle,
            float marginTop) {
        handle(1006807, container, text, textColor, textSize, textStyle, marginTop);
    }

    public KeyValueContainerView createContainer(KeyValueContainerView parentLayout, int backgroundColor,
            float paddingHorizontal, float paddingVertical, float marginTop) {
        // Returns the nested container that the case stored as its result, so further rows can be
        // added inside it.
        return (KeyValueContainerView) handle(218356, parentLayout, backgroundColor, paddingHorizontal, paddingVertical,
                marginTop);
    }

    public void addClickableText(KeyValueContainerView container, String text, View.OnClickListener listener,
            float startPaddingDp, float topMarginDp) {
        // startPaddingDp is used for both the left and the right side of the link row.
        handle(1152362, container, text, listener, startPaddingDp, topMarginDp);
    }

    public void addFullItem(KeyValueContainerView container, String labelText, int labelColor, float labelTextSize,
            int labelStyle, String labelSubText, String subValueText, int subValueColor, float subValueTextSize,
            int subValueStyle, String subValueSubText, boolean boxVisible, int boxColor, float boxPaddingLeft,
            float boxPaddingTop, float boxPaddingRight, float boxPaddingBottom, String valueText, int valueColor,
            float valueTextSize, int valueStyle, String valueSubText, String extraText, int extraColor,
            float extraTextSize, int extraStyle, String extraSubText, float extraSpacing, float marginTop) {
        // All 29 values go in the order the full-item case reads them, and the item and sub-value
        // cases also call this method with filled-in defaults.
        handle(157699, container, labelText, labelColor, labelTextSize, labelStyle, labelSubText, subValueText,
                subValueColor, subValueTextSize, subValueStyle, subValueSubText, boxVisible, boxColor, boxPaddingLeft,
                boxPaddingTop, boxPaddingRight, boxPaddingBottom, valueText, valueColor, valueTextSize, valueStyle,
                valueSubText, extraText, extraColor, extraTextSize, extraStyle, extraSubText, extraSpacing, marginTop);
    }

    public Object dispatch(int code, Object... args) {
        // args is passed on as the varargs array itself, not wrapped in another array, so handle
        // sees the caller's elements directly.
        return handle(code, args);
    }

    public void addButton(KeyValueContainerView container, String text, int textColor, float textSize,
            int backgroundResId, float minHeight, View.OnClickListener listener, float marginTop) {
        handle(691411, container, text, textColor, textSize, backgroundResId, minHeight, listener, marginTop);
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown as it is. The
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler accepts
     * the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
