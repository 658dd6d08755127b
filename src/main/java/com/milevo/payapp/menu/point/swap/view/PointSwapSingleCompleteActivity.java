/*
 * Shows the outcome of a completed point swap and returns the swap key to the screen that opened
 * it. start packs the swap result, the swap key and a checked flag into the intent, and onCreate
 * reads them back. onCreate then fills the guide, partner point and point amount texts, wires the
 * bottom button and the guide view, and runs a security check only when the flag is false. Every
 * call goes through onDispatch or dispatchStatic, which reduce the code modulo a divisor derived
 * from SeedProviderKq at runtime. finish() clears the point cache and sets an OK result carrying
 * the swap key before closing.
 */
package com.milevo.payapp.menu.point.swap.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.base.BaseActivity;
import com.milevo.payapp.base.compat.PaycoCompatLoginActivity;
import com.milevo.payapp.menu.point.swap.model.entity.PointSwapResult;
import com.milevo.payapp.widget.button.bottomaction.PaycoBottomActionButtonView;

import app.ui.CharCodec;
import app.ui.GuideClickListener;
import app.ui.SecurityCheckHelper;
import app.ui.SeedProvider;
import app.ui.CompleteButtonListener;
import app.ui.GuideDialogListener;
import app.ui.CodePointIterator;
import app.ui.PaycoDialogHelper;
import app.ui.StringDecoder;
import app.ui.ActivityNavigator;
import app.ui.SeedProviderQB;
import app.ui.IntMath;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.StringDecoderD;
import app.ui.SeedProviderJK;
import app.ui.SeedProviderKq;
import app.ui.StringDecoder2;
import app.ui.PointCacheHelper;

public class PointSwapSingleCompleteActivity extends PaycoCompatLoginActivity {
    public static final String EXTRA_KEY_C;
    public static final String EXTRA_KEY_D;
    public static final String EXTRA_KEY_E;
    /**
     * All four text views are filled from swapResult in onCreate and are never updated afterwards.
     */
    public TextView partnerAmountView;
    public TextView partnerTypeView;
    public PaycoBottomActionButtonView bottomActionButtonView;
    /**
     * Read from the intent in onCreate; when true, onCreate skips the security check.
     */
    public boolean alreadyChecked;
    /**
     * Only carried through: read from the intent in onCreate and returned in the result intent by
     * finish.
     */
    public String swapKey;
    public View isConfirmView;
    /**
     * Must be present in the intent, because every text assignment and the guide dialog
     * dereference it; if it is missing, those calls throw NullPointerException.
     */
    public PointSwapResult swapResult;
    public TextView paycoAmountView;
    public TextView guideView;

    static {
        int seed = SeedProvider.value();
        // (seed | K) & (~seed | ~K) is seed XOR K, since -158466379 is the signed form of
        // 0xf68dfeb5; the key is then SeedProviderQB XOR that mask.
        int mask = (seed | 0xf68dfeb5) & (~seed | ~-158466379);
        int seed2 = SeedProviderQB.value();
        short key = (short) (~mask & seed2 | ~seed2 & mask);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is shifted down by the key plus its index; with key 4, the character
            // at index 3 moves down by 7.
            codePoints[length] = codec.encode(codec.decode(codePoint) - StringDecoderD.add(key, length));
            // (n & 1) + (n | 1) equals n + 1, so the index advances by one.
            length = (length & 1) + (length | 1);
        }
        EXTRA_KEY_C = new String(codePoints, 0, length);
        int mask2 = IntMath2.xor(SeedProviderQB.value(), 26986673);
        EXTRA_KEY_D = IntMath.decode("", (short) (SeedProvider.value() ^ mask2));
        int seed3 = SeedProviderKq.value();
        int keyA = StringDecoder.xor(175204585, 1434530102);
        int keyB = StringDecoder.xor(IntMath.xor(1728488526, 1716699189), -22314187);
        // The identity turns the mask into seed3 XOR keyA; the second key below is likewise seed4
        // XOR keyB.
        short firstKey = (short) StringDecoder.xor(SeedProviderKq.value(), (seed3 | keyA) & (~seed3 | ~keyA));
        int seed4 = SeedProviderKq.value();
        EXTRA_KEY_E = StringDecoder.decodeWithKeys("", firstKey,
                (short) ((seed4 | keyB) & (~seed4 | ~keyB)));
    }

    // Routes an instance call code to its handler.
    private Object onDispatch(int code, Object... args) {
        int caseCode = code % (0xa00ffc5f ^ SeedProviderKq.value());
        switch (caseCode) {
            case 40:
                {
                    View view = (View) args[0];
                    // Opens a titled dialog whose body is formatted with the partner point type
                    // name from swapResult.
                    PaycoDialogHelper.showTitleDialog(this, getString(2131824394), getString(2131824393, swapResult.partnerPointTypeName), new GuideDialogListener(this));
                    break;
                }
            case 43:
                // Binds the same texts and listeners that onCreate binds inline, together with the
                // vertical finish animation.
                setNeedAnimationForFinish(true, BaseActivity.AnimationType.Vertical);
                guideView.setText(swapResult.guideMessage);
                partnerTypeView.setText(swapResult.partnerPointTypeName);
                partnerAmountView.setText(swapResult.partnerPointAmountText);
                paycoAmountView.setText(swapResult.paycoPointAmountText);
                bottomActionButtonView.setOnBottomActionButtonListener(new CompleteButtonListener(this));
                this.isConfirmView.setOnClickListener(new GuideClickListener(this));
                break;
            case 45:
                {
                    // The layout is set before any findViewById, and the three extras are read
                    // under decoded names that must match the ones start wrote.
                    super.onCreate((Bundle) args[0]);
                    setContentView(2131493230);
                    swapResult = (PointSwapResult) getIntent()
                            .getParcelableExtra(StringDecoder2.decodeWithKey("",
                            (short) StringDecoder.xor(KeyProvider2.value(), -16739)));
                    this.swapKey = getIntent()
                            .getStringExtra(IntMath2.decodeWithKeys("", (short) StringDecoder.xor(KeyProvider2.value(), -7436),
                            (short) StringDecoder.xor(KeyProvider2.value(), -25879)));
                    Intent intent = getIntent();
                    short key = (short) StringDecoder.xor(SeedProvider2.value(), 1123);
                    int[] codePoints = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        // The carry loop below adds key to sum using XOR and shifted carries, so
                        // sum ends as 3*key; with key 2, the character at index 1 then drops by 7.
                        int sum = IntMath.add(key, key);
                        int carry = key;
                        // adds key to sum without the + operator
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[length] = codec.encode(decoded - (sum + length));
                        length = IntMath.add(length, 1);
                    }
                    // A missing extra defaults to false, so the security check below runs.
                    alreadyChecked = intent.getBooleanExtra(new String(codePoints, 0, length), false);
                    guideView = (TextView) findViewById(2131303539);
                    partnerTypeView = (TextView) findViewById(2131301466);
                    partnerAmountView = (TextView) findViewById(2131301464);
                    paycoAmountView = (TextView) findViewById(2131301533);
                    bottomActionButtonView = (PaycoBottomActionButtonView) findViewById(2131303245);
                    this.isConfirmView = findViewById(2131302138);
                    // The vertical finish animation pairs with the vertical open transition
                    // applied in start.
                    setNeedAnimationForFinish(true, BaseActivity.AnimationType.Vertical);
                    guideView.setText(swapResult.guideMessage);
                    partnerTypeView.setText(swapResult.partnerPointTypeName);
                    partnerAmountView.setText(swapResult.partnerPointAmountText);
                    paycoAmountView.setText(swapResult.paycoPointAmountText);
                    bottomActionButtonView.setOnBottomActionButtonListener(new CompleteButtonListener(this));
                    this.isConfirmView.setOnClickListener(new GuideClickListener(this));
                    // The security check for the swap position runs only when the opener passed
                    // false.
                    if (!alreadyChecked) {
                        new SecurityCheckHelper().check(this, SecurityCheckHelper.CheckPostion.POINT_SWAP);
                    }
                    break;
                }
            case 2490:
                {
                    // Invalidates the cached point data before the result is set.
                    PointCacheHelper.invalidate(getBaseContext());
                    Intent intent = new Intent();
                    String swapKey = this.swapKey;
                    int seed = SeedProviderJK.value();
                    // (seed | 0x5dec) & (~seed | ~24044) is seed XOR 24044 (0x5dec); key2 is
                    // SeedProviderJK XOR 0x72c3, and each code point becomes key + index + value -
                    // key2.
                    short key = (short) ((seed | 0x5dec) & (~seed | ~24044));
                    short key2 = (short) (SeedProviderJK.value() ^ 0x72c3);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        codePoints[length] = codec.encode(StringDecoderD.add(StringDecoderD.add(key, length), decoded) - key2);
                        length = IntMath.add(length, 1);
                    }
                    intent.putExtra(new String(codePoints, 0, length), swapKey);
                    // -1 is Activity.RESULT_OK; the intent carries swapKey back to the opener's
                    // onActivityResult.
                    setResult(-1, intent);
                    // super.finish() is required here because this class's finish() dispatches
                    // into this case, so calling finish() would recurse without end.
                    super.finish();
                    break;
                }
            default:
                return super.dispatch(caseCode, args);
        }
        return null;
    }

    private void initView() {
        onDispatch(253483);
    }

    // Routes a static call code to its handler.
    public static Object dispatchStatic(int code, Object... args) {
        // Only the case reached by start is handled, and any other reduced code returns null.
        switch (code % (0xa00ffc5f ^ SeedProviderKq.value())) {
            case 44:
                {
                    Activity activity = (Activity) args[0];
                    PointSwapResult result = (PointSwapResult) args[1];
                    String swapKey = (String) args[2];
                    boolean alreadyChecked = (Boolean) args[3];
                    int requestCode = (Integer) args[4];
                    Intent intent = new Intent(activity, PointSwapSingleCompleteActivity.class);
                    // The three extras are stored under names decoded from seed providers;
                    // onCreate must decode the same names, or it gets null and false back.
                    intent.putExtra(StringDecoder2.decode("",
                            (short) StringDecoder.xor(SeedProvider.value(), 21952)), result);
                    intent.putExtra(StringDecoder.decodeWithOffset("", (short) IntMath.xor(SeedProviderJK.value(), 7407),
                            (short) StringDecoder.xor(SeedProviderJK.value(), 27047)), swapKey);
                    int seed = SeedProviderKq.value();
                    intent.putExtra(IntMath2.decode("",
                            (short) (~-3718 & seed | ~seed & ~0xe85)), alreadyChecked);
                    activity.startActivityForResult(intent, requestCode);
                    ActivityNavigator.applyVerticalOpenTransition(activity);
                    return null;
                }
            default:
                return null;
        }
    }

    public static void start(Activity activity, PointSwapResult result, String swapKey, boolean alreadyChecked, int requestCode) {
        dispatchStatic(445484, activity, result, swapKey, alreadyChecked, requestCode);
    }

    @Override
    public void finish() {
        // Routes every finish through cache invalidation and the OK result before the screen
        // closes.
        onDispatch(309690);
    }

    /**
     * Routes a click on the guide view to the guide dialog case.
     */
    public void _lambda$initView$0$com_milevo_payapp_menu_point_swap_view_PointSwapSingleCompleteActivity(View view) {
        onDispatch(15400, view);
    }

    @Override
    public void onCreate(Bundle bundle) {
        onDispatch(752685, bundle);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Calls through dispatch use the same routing as finish and onCreate, and fall back to the
        // superclass for unknown codes.
        return onDispatch(code, args);
    }
}
