/*
 * Shows the result screen after meal tickets are sent or received. createIntent packs a string
 * value, a screen-type name and a PointDeliverySubmitResult into an Intent. launch starts that
 * Intent through a method looked up by reflection, then plays an open transition. onCreate reads
 * the three extras back, picks the title and caution text from the screen type, and adds one
 * key/value row plus a divider for each display message. Extra keys, color strings and reflected
 * names are all assembled at run time by per-code-point arithmetic seeded from the *Key classes
 * and KeyTable. dispatchTouchEvent, while holding a lock on TouchTracker.class, reads static flags
 * and a WindowManager by reflection and passes touches inside a screen margin to TouchTracker
 * before normal dispatch.
 */
package com.milevo.payapp.menu.mealticket.bring.complete;
import app.ui.StringUtils2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.mealticket.bring.members.MealTicketBringMembersActivity;
import com.milevo.payapp.menu.mealticket.deliverable.model.entity.DisplayKeyValueMessage;
import com.milevo.payapp.menu.mealticket.deliverable.model.entity.PointDeliverySubmitResult;
import com.milevo.payapp.widget.button.SubmitRedFlatButton;

import app.ui.AlphaDecoder;
import app.ui.AlphaKey;
import app.ui.BetaDecoder;
import app.ui.BetaKey;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ConfirmClickListener;
import app.ui.DeltaDecoder;
import app.ui.DeltaKey;
import app.DensityUtil;
import app.ui.EpsilonDecoder;
import app.ui.EpsilonKey;
import app.ui.EtaDecoder;
import app.ui.EtaKey;
import app.ui.GammaDecoder;
import app.ui.GammaKey;
import app.ui.KeyTable;
import com.milevo.payapp.R;
import app.ui.SearchHistoryClickListener;
import app.ui.StatusBarUtil;
import app.ui.ThetaDecoder;
import app.ui.ThetaKey;
import app.ui.TouchTracker;
import app.ui.TransitionUtil;
import app.ui.ZetaDecoder;
import app.ui.ZetaKey;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 식권 보내기/받기 완료 Activity
 */
public class MealTicketBringCompleteActivity extends PaycoCompatActivity {

    /**
     * Assigned once in the static initializer. AlphaDecoder.decode receives a 16-bit key:
     * AlphaKey.get() XORed with a value built from constant masks.
     */
    public static final String EXTRA_KEY_A;

    /**
     * Assigned once in the static initializer from the code-point loop, which subtracts an
     * index-dependent shift and adds a bias to each input code point.
     */
    public static final String EXTRA_KEY_B;

    /**
     * Assigned once in the static initializer by BetaDecoder.decode, using two 16-bit keys mixed
     * from GammaKey and BetaKey values.
     */
    public static final String EXTRA_KEY_C;

    /**
     * Filled in onCreate from the submit result carried in the Intent; each element becomes one
     * row in messageList, in list order.
     */
    public List<DisplayKeyValueMessage> displayMessages;
    /**
     * String extra read in onCreate under a key built at run time; it pairs with the first value
     * that createIntent puts into the Intent.
     */
    public String extraValue;
    /**
     * Parsed in onCreate from the screen-type extra; it decides the title text, whether the
     * caution text shows, and whether the search-history button is hidden.
     */
    public MealTicketBringMembersActivity.ScreenType screenType;
    public TextView completeTextView;
    public TextView cautionTextView;

    /**
     * Hidden only for the DELIVERY_HISTORY screen type; otherwise it stays as the layout defines
     * it.
     */
    public LinearLayout searchHistoryButton;
    public SubmitRedFlatButton confirmButton;
    /**
     * Container that onCreate fills with generated rows and divider lines.
     */
    public LinearLayout messageList;

    static {
        // Expressions of the form ~a&b | ~b&a, and (a|b)&(~a|~b), are bitwise XOR of a and b.
        // Every mask and key in this class is built from such terms and then truncated to short.
        int mask = ~1737073743 & 0x72854669 | ~1921336937 & 0x6789a44f;
        EXTRA_KEY_A = AlphaDecoder.decode("",
                (short) (AlphaKey.get() ^ (mask | 0xeaf35424) & (~mask | ~-353151964)));

        // biasMask and the later bias use the same XOR identity: bias = BetaKey.get() ^ biasMask,
        // kept to its low 16 bits by the short cast.
        int biasMask = ~621796960 & 0x250f8529 | ~621774121 & 0x250fde60;
        short offset = (short) (BetaKey.get() ^ (0x38244c3a ^ 0x3824471b));
        int seed = BetaKey.get();
        short bias = (short) ((seed | biasMask) & (~seed | ~biasMask));
        // The output array has as many slots as the source has UTF-16 units. Each code point uses
        // at least one unit, so every decoded code point has a slot.
        int[] codes = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            // CharCodec is chosen per code point, and the same codec turns the shifted value back
            // into a code point, so each character is re-encoded by the codec that decoded it.
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int sum = offset;
            int carry = index;
            // Adds index to offset using only bitwise steps: XOR gives the sum without carries,
            // and AND shifted left gives the carries. For 5 + 3: (6, carry 2), then (4, carry 4),
            // then (0, carry 8), then (8, carry 0), so the sum is 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each output code point is input - (offset + index) + bias, where the addition was
            // done by the loop above.
            codes[index] = codec.encode(value - sum + bias);
            // (i & 1) + (i | 1) equals i + 1. For i = 2 this gives 0 + 3 = 3; for i = 3 it gives 1
            // + 3 = 4.
            index = (index & 1) + (index | 1);
        }
        // Only the first index slots were written, so the String is built from exactly that many
        // code points.
        EXTRA_KEY_B = new String(codes, 0, index);

        int gammaSeed = GammaKey.get();
        int pattern = (0x592ac8b | 0xe5409837) & (~93498507 | ~-448751561);
        // firstKey is gammaSeed XOR pattern. The two short arguments below XOR a fresh GammaKey
        // value with firstKey and with a constant-derived value.
        int firstKey = ~pattern & gammaSeed | ~gammaSeed & pattern;
        int betaSeed = BetaKey.get();
        int gammaSeed2 = GammaKey.get();
        EXTRA_KEY_C = BetaDecoder.decode("", (short) (~firstKey & gammaSeed2 | ~gammaSeed2 & firstKey),
                (short) (GammaKey.get() ^ (~-653023408 & betaSeed | ~betaSeed & 0xd913a750)));
    }

    /**
     * Starts the activity carried by intent, using a method found by reflection on context.
     * context must be an Activity, because it is cast to Activity for the transition afterwards.
     */
    public static void launch(Context context, Intent intent) {
        try {
            int alphaSeed = AlphaKey.get();
            // Both 16-bit parameters are AlphaKey.get() XORed with a constant. They are read
            // separately, so each call to AlphaKey.get() feeds one parameter.
            short offset = (short) (~-13106 & alphaSeed | ~alphaSeed & ~0x3331);
            int alphaSeed2 = AlphaKey.get();
            short bias = (short) (~-9680 & alphaSeed2 | ~alphaSeed2 & ~0x25cf);
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int sum = offset;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // shifted is value + offset + index. The next line adds bias through (a & b) + (a
                // | b), which equals a + b; for 6 and 3 that is 2 + 7 = 9.
                int shifted = sum + value;
                codes[index] = codec.encode((shifted & bias) + (shifted | bias));
                int increment = 1;
                // Adds 1 to index with the same carry loop: XOR flips the low bits, and the
                // shifted AND carries into higher bits until nothing is left to carry.
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            // A class name that cannot be resolved throws ClassNotFoundException; the outer catch
            // rethrows it unchanged.
            Class<?> contextClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[1];
            int gammaSeed = GammaKey.get();
            short typeOffset = (short) (~-31997 & gammaSeed | ~gammaSeed & ~0x7cfc);
            int[] typeCodes = new int["".length()];
            CodePointIterator typeReader = new CodePointIterator("");
            int typeIndex = 0;
            while (typeReader.hasNext()) {
                int codePoint = typeReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // KeyTable.keys is reused cyclically by position. With 4 keys, position 5 uses
                // keys[1].
                short tableKey = KeyTable.keys[typeIndex % KeyTable.keys.length];
                int shift = typeOffset + typeIndex;
                // Each code point becomes value - ((typeOffset + index) XOR tableKey), so both the
                // position and the table entry change the shift.
                typeCodes[typeIndex] = codec.encode(value - (~shift & tableKey | ~tableKey & shift));
                int increment = 1;
                while (increment != 0) {
                    int next = typeIndex ^ increment;
                    increment = (typeIndex & increment) << 1;
                    typeIndex = next;
                }
            }
            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
            // The Intent is the only argument, matching the single parameter type resolved above.
            Object[] arguments = {intent};
            short nameOffset = (short) (GammaKey.get() ^ 0xffff804b);
            int gammaSeed2 = GammaKey.get();
            short nameBias = (short) ((gammaSeed2 | 0xffffb059) & (~gammaSeed2 | ~-20391));
            int[] nameCodes = new int["".length()];
            CodePointIterator nameReader = new CodePointIterator("");
            int nameIndex = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code point here is nameOffset + index + decoded value - nameBias. index is
                // advanced with a plain increment.
                nameCodes[nameIndex] = codec.encode(nameOffset + nameIndex + codec.decode(codePoint) - nameBias);
                nameIndex++;
            }
            // getMethod searches public methods, including inherited ones, by name and exact
            // parameter types; a mismatch throws NoSuchMethodException.
            Method method = contextClass.getMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the exception thrown inside the invoked method, so callers see that
                // method's own exception instead of the reflection wrapper.
                throw e.getCause();
            }
            // Runs only after the invoke returned normally, so the open transition is not applied
            // when starting the activity failed.
            TransitionUtil.applyOpenTransition((Activity) context);
        } catch (Throwable thrown) {
            // Any failure, including checked reflection exceptions, leaves launch unchanged and
            // unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the Intent that onCreate reads. The three keys built here must agree with the keys
     * onCreate builds, or the values are not found. screenType must be the exact name of a
     * ScreenType constant, because onCreate passes it to valueOf.
     */
    public static Intent createIntent(Context context, String extraValue, String screenType, PointDeliverySubmitResult result) {
        Intent intent = new Intent(context, MealTicketBringCompleteActivity.class);
        short offset = (short) (EtaKey.get() ^ 0x67b9);
        // step multiplies the index, so each position's shift grows linearly before it is mixed
        // with the table key.
        short step = (short) (EtaKey.get() ^ 0x78aa);
        int[] codes = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            short tableKey = KeyTable.keys[index % KeyTable.keys.length];
            int shift = index * step + offset;
            // Each code point is value - ((index * step + offset) XOR keys[index % length]). At
            // index 0 the shift is just offset XOR keys[0].
            codes[index] = codec.encode(value - (~shift & tableKey | ~tableKey & shift));
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        intent.putExtra(new String(codes, 0, index), extraValue);
        short screenTypeOffset = (short) (BetaKey.get() ^ 0x7cda);
        int betaSeed = BetaKey.get();
        // The second argument is betaSeed XOR 0x6024, written with the (a|b)&(~a|~b) form; 24612
        // is the same constant in decimal.
        intent.putExtra(AlphaDecoder.decrypt("", screenTypeOffset,
                (short) ((betaSeed | 0x6024) & (~betaSeed | ~24612))), screenType);
        int etaSeed = EtaKey.get();
        short resultOffset = (short) (~17606 & etaSeed | ~etaSeed & 0x44c6);
        int[] resultCodes = new int["".length()];
        CodePointIterator resultReader = new CodePointIterator("");
        int resultIndex = 0;
        while (resultReader.hasNext()) {
            int codePoint = resultReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is value - (resultOffset XOR index). For an offset of 4, index 1
            // subtracts 5 and index 4 subtracts 0.
            resultCodes[resultIndex] = codec.encode(codec.decode(codePoint) - ((resultOffset | resultIndex) & (~resultOffset | ~resultIndex)));
            resultIndex = (resultIndex & 1) + (resultIndex | 1);
        }
        // The result is read back with getParcelableExtra in onCreate, so it travels in the Intent
        // as a parcelable extra.
        intent.putExtra(new String(resultCodes, 0, resultIndex), result);
        // With SINGLE_TOP, an instance already at the top of the task receives the Intent again
        // instead of a second copy being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        return intent;
    }

    // Routes coded static calls to the matching static member.
    public static Object invokeStatic(int code, Object... args) {
        // The code is reduced modulo a key-dependent divisor before matching, so only codes whose
        // remainder is 49 or 50 reach a method. A negative code gives a non-positive remainder and
        // falls to default, and a zero divisor makes % throw ArithmeticException. The arguments
        // must be in the listed order and types, or the casts throw.
        switch (code % (0x586c8949 ^ AlphaKey.get())) {
            case 49:
                return createIntent((Context) args[0], (String) args[1], (String) args[2],
                        (PointDeliverySubmitResult) args[3]);
            case 50:
                launch((Context) args[0], (Intent) args[1]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below can find the views.
        setContentView(R.layout.meal_ticket_kickoff_complete_activity);

        Intent intent = getIntent();
        // When there is no Intent, the fields keep their defaults, and a null screenType reaches
        // the final else branch below.
        if (intent != null) {
            short offset = (short) (BetaKey.get() ^ 0x2b1a);
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int sum = offset;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The extraValue key is made of code points value - (offset + index), where the
                // addition is done by the carry loop.
                codes[index] = codec.encode(value - sum);
                index = (index & 1) + (index | 1);
            }
            extraValue = intent.getStringExtra(new String(codes, 0, index));
            int deltaSeed = DeltaKey.get();
            // Enum.valueOf needs the exact constant name. A null name throws NullPointerException,
            // and an unknown name throws IllegalArgumentException.
            screenType = MealTicketBringMembersActivity.ScreenType.valueOf(intent.getStringExtra(GammaDecoder.decode("",
                    (short) ((deltaSeed | 0x4843) & (~deltaSeed | ~18499)))));
            int gammaSeed = GammaKey.get();
            short resultOffset = (short) ((gammaSeed | 0xfffffd2f) & (~gammaSeed | ~-721));
            int[] resultCodes = new int["".length()];
            CodePointIterator resultReader = new CodePointIterator("");
            int resultIndex = 0;
            while (resultReader.hasNext()) {
                int codePoint = resultReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // (r & r) + (r | r) is r + r, so the starting sum is twice resultOffset; the carry
                // loop then adds the index.
                int sum = (resultOffset & resultOffset) + (resultOffset | resultOffset);
                int carry = resultIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Each code point becomes value + 2 * resultOffset + index. For an offset of 3 at
                // index 1, that adds 7.
                resultCodes[resultIndex] = codec.encode((sum & value) + (sum | value));
                int increment = 1;
                while (increment != 0) {
                    int next = resultIndex ^ increment;
                    increment = (resultIndex & increment) << 1;
                    resultIndex = next;
                }
            }
            PointDeliverySubmitResult pointDeliverySubmitResult = (PointDeliverySubmitResult) intent.getParcelableExtra(new String(resultCodes, 0, resultIndex));
            // Only the display messages are kept from the result; they drive the row loop below.
            displayMessages = pointDeliverySubmitResult.displayKeyValueMessages;
        }
        // Sets the status bar to black and calls setLightStatusBar with false before the views are
        // bound.
        StatusBarUtil.setColor(this, Color.BLACK);
        StatusBarUtil.setLightStatusBar(this, false);

        completeTextView = (TextView) findViewById(R.id.complete_textview);
        cautionTextView = (TextView) findViewById(R.id.caution_textview);
        messageList = (LinearLayout) findViewById(R.id.messageListWrap);
        searchHistoryButton = (LinearLayout) findViewById(R.id.searchHistoryBtn);
        confirmButton = (SubmitRedFlatButton) findViewById(R.id.confirmBtn);

        // DELIVERY shows the send title and the caution text. DELIVERY_HISTORY does the same and
        // also hides the search-history button. Any other value, including null, shows the bring
        // title and hides the caution text.
        if (screenType == MealTicketBringMembersActivity.ScreenType.DELIVERY) {
            completeTextView.setText(StringUtils2.format(getResources().getString(R.string.mealticket_kickoff_complete_send_title)));
            cautionTextView.setVisibility(View.VISIBLE);
        } else if (screenType == MealTicketBringMembersActivity.ScreenType.DELIVERY_HISTORY) {
            completeTextView.setText(StringUtils2.format(getResources().getString(R.string.mealticket_kickoff_complete_send_title)));
            cautionTextView.setVisibility(View.VISIBLE);
            searchHistoryButton.setVisibility(View.GONE);
        } else {
            completeTextView.setText(StringUtils2.format(getResources().getString(R.string.mealticket_kickoff_complete_bring_title)));
            cautionTextView.setVisibility(View.GONE);
        }

        // Builds one row per message, each followed by a divider. An empty list leaves messageList
        // with only what the layout defines.
        for (DisplayKeyValueMessage message : displayMessages) {
            // The row matches the parent's width, is 46 high and has 5 side margins; each size is
            // passed through DensityUtil.roundPx.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.roundPx(46F));
            layoutParams.leftMargin = DensityUtil.roundPx(5F);
            layoutParams.rightMargin = DensityUtil.roundPx(5F);
            RelativeLayout container = new RelativeLayout(getBaseContext());
            container.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams textViewParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The key label is centered vertically and, having no horizontal rule, sits at the
            // row's left edge.
            textViewParam.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            TextView textView = new TextView(getBaseContext());
            textView.setLayoutParams(textViewParam);
            // COMPLEX_UNIT_DIP makes 12 a density-independent size, so the label scales with
            // screen density.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            int epsilonSeed = EpsilonKey.get();
            short colorOffset = (short) (~-22138 & epsilonSeed | ~epsilonSeed & ~0x5679);
            short colorStep = (short) (EpsilonKey.get() ^ 0xffffcb99);
            int[] colorCodes = new int["".length()];
            CodePointIterator colorReader = new CodePointIterator("");
            int colorIndex = 0;
            while (colorReader.hasNext()) {
                int codePoint = colorReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int shift = colorIndex * colorStep;
                // Each color code point is value - (colorOffset XOR index * colorStep). At index 0
                // the product is 0, so the first one is value - colorOffset.
                colorCodes[colorIndex] = codec.encode(value - (~colorOffset & shift | ~shift & colorOffset));
                colorIndex = (colorIndex & 1) + (colorIndex | 1);
            }
            // Color.parseColor throws IllegalArgumentException for text it cannot parse, which
            // would stop onCreate.
            textView.setTextColor(Color.parseColor(new String(colorCodes, 0, colorIndex)));
            textView.setText(message.key);
            container.addView(textView);

            RelativeLayout.LayoutParams textViewParam2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textViewParam2.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            // The value label is centered vertically and aligned to the row's right edge, opposite
            // the key label.
            textViewParam2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            TextView textView2 = new TextView(getBaseContext());
            textView2.setLayoutParams(textViewParam2);
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            // Passing the current typeface keeps its family and only adds bold.
            textView2.setTypeface(textView2.getTypeface(), Typeface.BOLD);
            short valueColorOffset = (short) (ZetaKey.get() ^ 0xffff8d66);
            int zetaSeed = ZetaKey.get();
            textView2.setTextColor(Color.parseColor(ThetaDecoder.decode("\"345678", valueColorOffset,
                    (short) (~-16138 & zetaSeed | ~zetaSeed & ~0x3f09))));
            textView2.setText(message.value);
            container.addView(textView2);

            // Each row is added before its divider, so the list reads row, divider, row, divider.
            messageList.addView(container);

            // The divider is 0.5 high, passed through roundPx, and as wide as the list.
            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.roundPx(0.5F));
            View view = new View(getBaseContext());
            view.setBackgroundColor(Color.parseColor(EpsilonDecoder.decode("", (short) (ZetaKey.get() ^ 0xffffd62d))));
            view.setLayoutParams(lineParams);
            messageList.addView(view);

        }


        // Both listeners receive this activity; what they do on click is decided inside those
        // classes.
        searchHistoryButton.setOnClickListener(new SearchHistoryClickListener(this));

        confirmButton.setOnClickListener(new ConfirmClickListener(this));

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // Hands the touch to TouchTracker when both tracking flags are off and it lies inside the screen margin.
            synchronized (TouchTracker.class) {
                String flagClassName = ZetaDecoder.decode("",
                        (short) (EtaKey.get()
                        ^ ((~1206646414 & 0x2c61878d | ~744589197 & 0x47ebf68e) ^ 0x6b8a17ba)));
                int pattern = (0xd0728fa | 0xf2f8910d) & (~218573050 | ~-218590963);
                int gammaSeed = GammaKey.get();
                // offset is gammaSeed XOR pattern, truncated to short.
                short offset = (short) (~pattern & gammaSeed | ~gammaSeed & pattern);
                int[] codes = new int["".length()];
                CodePointIterator reader = new CodePointIterator("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    int tripled = offset + offset + offset;
                    // Each code point is value - (3 * offset + index). For an offset of 2 at index
                    // 1, that subtracts 7.
                    codes[index] = codec.encode(value - ((tripled & index) + (tripled | index)));
                    index = (index & 1) + (index | 1);
                }
                String flagFieldName = new String(codes, 0, index);
                Object primaryFlag = null;
                try {
                    Class<?> ownerClass = Class.forName(flagClassName);
                    Field field;
                    if (0 != 0) {
                        field = ownerClass.getField(flagFieldName);
                    } else {
                        // getDeclaredField is the branch taken, so the static field may be
                        // non-public; setAccessible lets get(null) read it. Any failure is
                        // swallowed, and primaryFlag keeps its null start value.
                        field = ownerClass.getDeclaredField(flagFieldName);
                    }
                    field.setAccessible(true);
                    primaryFlag = field.get(null);
                } catch (Throwable ignored) {
                }
                // The second check runs only when the first AtomicBoolean reads false.
                if (!((AtomicBoolean) primaryFlag).get()) {
                    short secondOffset = (short) (BetaKey.get() ^ (0x35f99125 ^ 0x35f9e954));
                    int[] secondCodes = new int["".length()];
                    CodePointIterator secondReader = new CodePointIterator("");
                    int secondIndex = 0;
                    while (secondReader.hasNext()) {
                        int codePoint = secondReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        int doubled = secondOffset + secondOffset;
                        int shift = (doubled & secondIndex) + (doubled | secondIndex);
                        // Each code point becomes value + 2 * secondOffset + index: doubled plus
                        // index, then plus value, using (a & b) + (a | b) = a + b.
                        secondCodes[secondIndex] = codec.encode((shift & value) + (shift | value));
                        int increment = 1;
                        while (increment != 0) {
                            int next = secondIndex ^ increment;
                            increment = (secondIndex & increment) << 1;
                            secondIndex = next;
                        }
                    }
                    String secondClassName = new String(secondCodes, 0, secondIndex);
                    int firstPattern = ~1602251361 & 0x5f801926 | ~1602230566 & 0x5f806a61;
                    int secondPattern = (0x2effc608 | 0x2effa9b6) & (~788514312 | ~788507062);
                    int deltaSeed = DeltaKey.get();
                    short nameOffset = (short) ((deltaSeed | firstPattern) & (~deltaSeed | ~firstPattern));
                    int deltaSeed2 = DeltaKey.get();
                    short nameStep = (short) (~secondPattern & deltaSeed2 | ~deltaSeed2 & secondPattern);
                    int[] nameCodes = new int["".length()];
                    CodePointIterator nameReader = new CodePointIterator("");
                    int nameIndex = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        int shift = nameIndex * nameStep;
                        // Each code point is value - ((index * nameStep) XOR nameOffset).
                        nameCodes[nameIndex] = codec.encode(value - ((shift | nameOffset) & (~shift | ~nameOffset)));
                        nameIndex = (nameIndex & 1) + (nameIndex | 1);
                    }
                    String secondFieldName = new String(nameCodes, 0, nameIndex);
                    Object secondaryFlag = null;
                    try {
                        Class<?> ownerClass = Class.forName(secondClassName);
                        Field field;
                        if (0 != 0) {
                            field = ownerClass.getField(secondFieldName);
                        } else {
                            field = ownerClass.getDeclaredField(secondFieldName);
                        }
                        field.setAccessible(true);
                        secondaryFlag = field.get(null);
                    } catch (Throwable ignored) {
                    }
                    // The WindowManager and bounds work below happens only when both flags read
                    // false.
                    if (!((AtomicBoolean) secondaryFlag).get()) {
                        int holderPattern = (~446560839 & 0x8eb5f81 | ~149643137 & 0x1a9dfa47) ^ 0xed895820;
                        int holderMask = (0xccefd88 | 0x7786d0aa) & (~214891912 | ~2005323946);
                        int zetaSeed = ZetaKey.get();
                        short holderOffset = (short) (~holderPattern & zetaSeed | ~zetaSeed & holderPattern);
                        short holderBias = (short) (ZetaKey.get() ^ (holderMask | 0x84b7ac1c) & (~holderMask | ~-2068337636));
                        int[] holderCodes = new int["".length()];
                        CodePointIterator holderReader = new CodePointIterator("");
                        int holderIndex = 0;
                        while (holderReader.hasNext()) {
                            int codePoint = holderReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            int sum = holderOffset;
                            int carry = holderIndex;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Each code point is value - (holderOffset + index) - holderBias, with
                            // index advanced by a plain increment.
                            holderCodes[holderIndex] = codec.encode(value - sum - holderBias);
                            holderIndex++;
                        }
                        String holderClassName = new String(holderCodes, 0, holderIndex);
                        int fieldPattern = ~317846263 & 0x12f1dbbf | ~317840319 & 0x12f1f2f7;
                        int betaSeed = BetaKey.get();
                        short fieldOffset = (short) (~fieldPattern & betaSeed | ~betaSeed & fieldPattern);
                        int[] fieldCodes = new int["".length()];
                        CodePointIterator fieldReader = new CodePointIterator("");
                        int fieldIndex = 0;
                        while (fieldReader.hasNext()) {
                            int codePoint = fieldReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            // The sum starts as fieldOffset XOR index, and the carry loop then
                            // adds value into it. The loop uses value up as its carry, so the
                            // result is (fieldOffset ^ index) + value.
                            int sum = (fieldOffset | fieldIndex) & (~fieldOffset | ~fieldIndex);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            fieldCodes[fieldIndex] = codec.encode(sum);
                            fieldIndex++;
                        }
                        String holderFieldName = new String(fieldCodes, 0, fieldIndex);
                        Object cachedManager = null;
                        try {
                            Class<?> ownerClass = Class.forName(holderClassName);
                            Field field;
                            if (0 != 0) {
                                field = ownerClass.getField(holderFieldName);
                            } else {
                                field = ownerClass.getDeclaredField(holderFieldName);
                            }
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable ignored) {
                        }
                        // A new WindowManager is looked up only when the static holder field read
                        // as null. Otherwise that step is skipped.
                        if ((WindowManager) cachedManager == null) {
                            int contextPattern = 0x507e4666 ^ 0x7ca49003;
                            int contextMask = ~-752533618 & contextPattern | ~contextPattern & 0xd3253f8e;
                            int zetaSeed2 = ZetaKey.get();
                            short contextOffset = (short) ((zetaSeed2 | contextMask) & (~zetaSeed2 | ~contextMask));
                            int[] contextCodes = new int["".length()];
                            CodePointIterator contextReader = new CodePointIterator("");
                            int contextIndex = 0;
                            while (contextReader.hasNext()) {
                                int codePoint = contextReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.decode(codePoint);
                                short tableKey = KeyTable.keys[contextIndex % KeyTable.keys.length];
                                int shift = (contextOffset & contextOffset) + (contextOffset | contextOffset) + contextIndex;
                                // Each code point is ((2 * contextOffset + index) XOR tableKey) +
                                // value, which adds the mixed shift instead of subtracting it.
                                contextCodes[contextIndex] = codec.encode((~shift & tableKey | ~tableKey & shift) + value);
                                contextIndex++;
                            }
                            Class<?> providerClass = Class.forName(new String(contextCodes, 0, contextIndex));
                            Class[] noTypes = new Class[0];
                            Object[] noArguments = new Object[0];
                            int methodPattern = (0x4d9719cb | 0x29a62b3) & (~1301748171 | ~43672243);
                            // getDeclaredMethod finds the method even when it is non-public. It
                            // takes no parameters and is invoked with a null receiver, so it must
                            // be static.
                            Method providerMethod = providerClass.getDeclaredMethod(DeltaDecoder.decode("",
                                    (short) (BetaKey.get() ^ (~1326267672 & methodPattern | ~methodPattern & 0x4f0d3d18))), noTypes);
                            Object provided;
                            try {
                                providerMethod.setAccessible(true);
                                provided = providerMethod.invoke(null, noArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) provided;
                            // When the provided Context is null, nothing is stored, and the code
                            // goes on to read the stored manager field below.
                            if (context != null) {
                                int servicePattern = ~82846964 & 0x493b146e | ~1228608622 & 0x4f024f4;
                                String serviceName = EpsilonDecoder.decrypt("",
                                        (short) (DeltaKey.get() ^ (servicePattern | 0x4dcb67b5) & (~servicePattern | ~1305175989)));
                                int classPattern = (0x1873da1e | 0x31f1a371) & (~410245662 | ~837919601);
                                int classMask = (classPattern | 0x29821da3) & (~classPattern | ~696393123);
                                int betaSeed2 = BetaKey.get();
                                short classOffset = (short) ((betaSeed2 | classMask) & (~betaSeed2 | ~classMask));
                                int[] classCodes = new int["".length()];
                                CodePointIterator classReader = new CodePointIterator("");
                                int classIndex = 0;
                                while (classReader.hasNext()) {
                                    int codePoint = classReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.decode(codePoint);
                                    int doubled = (classOffset & classOffset) + (classOffset | classOffset);
                                    int tripled = (doubled & classOffset) + (doubled | classOffset);
                                    int shift = (tripled & classIndex) + (tripled | classIndex);
                                    // Each code point is 3 * classOffset + index + value. For an
                                    // offset of 1 at index 2, that adds 5.
                                    classCodes[classIndex] = codec.encode((shift & value) + (shift | value));
                                    classIndex++;
                                }
                                Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                                Class[] parameterTypes = new Class[1];
                                int typePattern = (0x33404dd6 | 0x1c8b70b7) & (~859852246 | ~478900407) ^ 0xd034b374;
                                int typeMask = 0x769b834b ^ 0x89641425;
                                int gammaSeed2 = GammaKey.get();
                                short typeOffset = (short) (~typePattern & gammaSeed2 | ~gammaSeed2 & typePattern);
                                int gammaSeed3 = GammaKey.get();
                                short typeBias = (short) (~typeMask & gammaSeed3 | ~gammaSeed3 & typeMask);
                                int[] typeCodes = new int["".length()];
                                CodePointIterator typeReader = new CodePointIterator("");
                                int typeIndex = 0;
                                while (typeReader.hasNext()) {
                                    int codePoint = typeReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int shifted = codec.decode(codePoint) - ((typeOffset & typeIndex) + (typeOffset | typeIndex));
                                    // Each code point is value - (typeOffset + index) + typeBias.
                                    typeCodes[typeIndex] = codec.encode((shifted & typeBias) + (shifted | typeBias));
                                    typeIndex++;
                                }
                                parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
                                Object[] arguments = {serviceName};
                                int methodKey = 0x2c0c1978 ^ 0xd3f3c1fa;
                                int methodBias = ~-87867857 & 0x53c9c2a | ~87858218 & 0xfac33e2f;
                                int gammaSeed4 = GammaKey.get();
                                int gammaSeed5 = GammaKey.get();
                                // The method takes the one resolved parameter type and is called
                                // on the provided Context with serviceName. Its result must be
                                // castable to WindowManager, or the cast throws.
                                Method serviceMethod = contextClass.getMethod(BetaDecoder.decode("",
                                        (short) ((gammaSeed4 | methodKey) & (~gammaSeed4 | ~methodKey)),
                                        (short) ((gammaSeed5 | methodBias) & (~gammaSeed5 | ~methodBias))), parameterTypes);
                                Object service;
                                try {
                                    serviceMethod.setAccessible(true);
                                    service = serviceMethod.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) service;
                                int targetPattern = (0x61195c68 | 0x61194e6b) & (~1629052008 | ~1629048427);
                                int targetMask = 0x37e7bd38 ^ 0x3251ab00;
                                int thetaSeed = ThetaKey.get();
                                short targetOffset = (short) (~targetPattern & thetaSeed | ~thetaSeed & targetPattern);
                                short targetStep = (short) (ThetaKey.get() ^ (targetMask | 0x5b61426) & (~targetMask | ~95818790));
                                int[] targetCodes = new int["".length()];
                                CodePointIterator targetReader = new CodePointIterator("");
                                int targetIndex = 0;
                                while (targetReader.hasNext()) {
                                    int codePoint = targetReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.decode(codePoint);
                                    short tableKey = KeyTable.keys[targetIndex % KeyTable.keys.length];
                                    int shift = targetIndex * targetStep + targetOffset;
                                    // Each code point is value - (tableKey XOR (index * targetStep
                                    // + targetOffset)).
                                    targetCodes[targetIndex] = codec.encode(value - ((tableKey | shift) & (~tableKey | ~shift)));
                                    targetIndex++;
                                }
                                String targetClassName = new String(targetCodes, 0, targetIndex);
                                int targetFieldKey = ~-1971464040 & 0x75826ec0 | ~1971482304 & 0x8a7dd898;
                                int targetFieldPattern = ~1748182029 & 0x6d3a5f7c | ~1832542076 & 0x6833240d;
                                int targetFieldMask = (targetFieldPattern | 0xfaf6c46a) & (~targetFieldPattern | ~-84491158);
                                int alphaSeed = AlphaKey.get();
                                int alphaSeed2 = AlphaKey.get();
                                String targetFieldName = AlphaDecoder.decrypt("", (short) ((alphaSeed | targetFieldKey) & (~alphaSeed | ~targetFieldKey)),
                                        (short) (~targetFieldMask & alphaSeed2 | ~alphaSeed2 & targetFieldMask));
                                try {
                                    Class<?> ownerClass = Class.forName(targetClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = ownerClass.getField(targetFieldName);
                                    } else {
                                        field = ownerClass.getDeclaredField(targetFieldName);
                                    }
                                    field.setAccessible(true);
                                    // Stores the manager in a static field; set failures are
                                    // swallowed, so this step never throws.
                                    field.set(null, manager);
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                        int managerPattern = (0x246cee03 | 0x246cf702) & (~611118595 | ~611120898);
                        int deltaSeed3 = DeltaKey.get();
                        String managerClassName = ZetaDecoder.decrypt("", (short) ((deltaSeed3 | managerPattern) & (~deltaSeed3 | ~managerPattern)));
                        int managerKey = 0x65fc45d ^ 0x2fd7abb0;
                        int managerMask = ~-696807945 & managerKey | ~managerKey & 0xd6778df7;
                        int alphaSeed3 = AlphaKey.get();
                        String managerFieldName = EtaDecoder.decode("", (short) (~managerMask & alphaSeed3 | ~alphaSeed3 & managerMask),
                                (short) (AlphaKey.get() ^ (0x2fad8b3d | 0xd05235b3) & (~799902525 | ~-799918669)));
                        // Reads a static field as the WindowManager used for the bounds check;
                        // read failures are swallowed and leave it null.
                        Object storedManager = null;
                        try {
                            Class<?> ownerClass = Class.forName(managerClassName);
                            Field field;
                            if (0 != 0) {
                                field = ownerClass.getField(managerFieldName);
                            } else {
                                field = ownerClass.getDeclaredField(managerFieldName);
                            }
                            field.setAccessible(true);
                            storedManager = field.get(null);
                        } catch (Throwable ignored) {
                        }
                        // Display metrics are gathered and the touch is tested only when that
                        // stored manager is non-null.
                        if ((WindowManager) storedManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            int metricsPattern = 0x8d6f764 ^ 0x48eeb840;
                            int metricsMask = ~1077428422 & metricsPattern | ~metricsPattern & 0x403840c6;
                            int thetaSeed2 = ThetaKey.get();
                            String metricsClassName = GammaDecoder.decrypt("", (short) (~metricsMask & thetaSeed2 | ~thetaSeed2 & metricsMask));
                            int metricsKeyPattern = ~155432399 & 0x5a42cad9 | ~1514326745 & 0x943b5cf;
                            int metricsKey = ~1392590884 & metricsKeyPattern | ~metricsKeyPattern & 0x53014024;
                            int metricsBiasPattern = 0x1601e2ec ^ 0x5c92eb81;
                            int metricsBias = (metricsBiasPattern | 0x4a936d0a) & (~metricsBiasPattern | ~1251175690);
                            int betaSeed3 = BetaKey.get();
                            int betaSeed4 = BetaKey.get();
                            String metricsFieldName = BetaDecoder.decrypt("", (short) (~metricsKey & betaSeed3 | ~betaSeed3 & metricsKey),
                                    (short) (~metricsBias & betaSeed4 | ~betaSeed4 & metricsBias));
                            Object displayManager = null;
                            try {
                                Class<?> ownerClass = Class.forName(metricsClassName);
                                Field field;
                                if (0 != 0) {
                                    field = ownerClass.getField(metricsFieldName);
                                } else {
                                    field = ownerClass.getDeclaredField(metricsFieldName);
                                }
                                field.setAccessible(true);
                                // The manager whose default display fills metrics is read from
                                // another static field; failures leave displayManager null.
                                displayManager = field.get(null);
                            } catch (Throwable ignored) {
                            }
                            ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                            // The (int) cast truncates the float coordinates toward zero, so 10.9
                            // becomes 10.
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            int marginPattern = (0x40f62d70 | 0x2a8cceed) & (~1089875312 | ~713871085);
                            // margin comes from constants alone, so the same border width applies
                            // on all four sides.
                            int margin = (marginPattern | 0x6a7ae3d6) & (~marginPattern | ~1786438614);
                            // The bounds are strict on all sides. With a width of 1080, x must be
                            // greater than margin and less than 1080 - margin, and a touch exactly
                            // on either limit is not tracked.
                            if (x > margin && x < metrics.widthPixels - margin
                                    && (y > margin && y < metrics.heightPixels - margin)) {
                                // The position is recorded before the event itself, and both calls
                                // happen while the TouchTracker.class lock is held.
                                TouchTracker.trackPosition(event);
                                TouchTracker.trackEvent(event);
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        } catch (Throwable thrown) {
            // A failure anywhere in the tracking steps is rethrown unchanged instead of being
            // wrapped, and the touch then skips super dispatch.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The close transition is applied after super.finish(), pairing with the open transition
        // that launch applies.
        TransitionUtil.applyCloseTransition(this);
    }

    // Routes coded member calls; unknown codes go to the base class.
    @Override
    public Object dispatch(int code, Object... args) {
        // The remainder is computed once, and that remainder, not the original code, is what
        // unknown cases pass on to super.invokeMember.
        int index = code % (0x586c8949 ^ AlphaKey.get());
        switch (index) {
            case 51:
                onCreate((Bundle) args[0]);
                return null;
            case 2521:
                return dispatchTouchEvent((MotionEvent) args[0]);
            case 2967:
                finish();
                return null;
            default:
                return super.invokeMember(index, args);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
     * clause. The RuntimeException return type lets callers write throw sneakyThrow(e), so the
     * compiler sees the path end; the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
