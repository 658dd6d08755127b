/*
 * Hosts a Tmoney tax screen made of one web-content fragment. createIntent builds an explicit
 * Intent that carries a caller Bundle. onCreate reads that Bundle back, loads from it the
 * navigation type, the title-menu flag, a saved string and an optional animation type, sets up the
 * title menu, and adds a PaycoContentWebViewFragment under a tag. Back presses, and activity
 * results for one request code, reach that fragment through a tag lookup; other results go to the
 * FIDO/pass helper. Instance overrides go through handleEvent and createIntent through
 * handleStaticEvent, and both switch on the code's remainder modulo a seed-dependent divisor.
 */
package com.milevo.payapp.transportation.tmoney.tax;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.base.BaseActivity;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity;
import com.milevo.payapp.webview.content.PaycoContentWebViewFragment;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.PaycoAlertDialog;
import app.ui.DispatchSeed;
import app.ui.FragmentFactory;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider2;
import app.ui.NavigationListener;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoder3;
import app.ui.TaxNavigationListener;
import app.ui.TaxTitleClickListener;

public class TmoneyTaxManagerActivity extends SubGnbActivity {
    /**
     * Final and assigned only in the static block.
     */
    public static final String keyName;
    /**
     * Given to the web fragment in onCreate so the fragment can report navigation back to this
     * activity.
     */
    public NavigationListener taxListener = new TaxNavigationListener(this);
    /**
     * The Bundle taken from the launching Intent. It may be null, and loadArguments checks for
     * that before reading anything from it.
     */
    public Bundle arguments;
    /**
     * Read with a default of true, so a Bundle without the flag keeps the menu shown. If arguments
     * is null the field stays false.
     */
    public boolean showTitleMenu;
    public SubGnbType subGnbType;
    public String savedString;

    // Decodes the key when the class is loaded
    static {
        // (~a & b | ~b & a) is a ^ b. If both seed() calls return the same value, the seed cancels
        // and shift is the low 16 bits of 0xf15b78c6, which is 0x78c6.
        int mixed = KeyProvider2.seed() ^ 0xf15b78c6;
        int seed = KeyProvider2.seed();
        short shift = (short) (~mixed & seed | ~seed & mixed);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each decoded value has twice the shift and its index, combined through IntMath.add,
            // subtracted from it.
            chars[index] = codec.encode(codec.decode(codePoint) - IntMath.add((shift & shift) + (shift | shift), index));
            index = StringDecoder2.add(index, 1);
        }
        keyName = new String(chars, 0, index);
    }

    public static Intent createIntent(Context context, Bundle arguments) {
        // Delegates to the static dispatcher, which returns null for remainders it does not
        // handle.
        return (Intent) handleStaticEvent(261126, new Object[]{context, arguments});
    }

    private void loadArguments() {
        handleEvent(353287, new Object[0]);
    }

    // Runs the handler chosen by the code; other codes go to the parent
    private Object handleEvent(int code, Object... args) {
        // The positive codes from the overrides give a non-negative remainder, because Java's %
        // follows the sign of the dividend.
        int key = code % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (key) {
            case 7:
                // With no Bundle, only an alert is shown. subGnbType, showTitleMenu and
                // savedString keep their field defaults of null, false and null.
                if (this.arguments == null) {
                    PaycoAlertDialog.showMessage(this, getString(2131822389), true);
                } else {
                    int typeSeed = KeyProvider2.seed();
                    // 0xfffffad1 is -1327 as a 32-bit int, so the (a | b) & (~a | ~b) form here is
                    // typeSeed ^ 0xfffffad1.
                    short typeShift = (short) ((typeSeed | 0xfffffad1) & (~typeSeed | ~-1327));
                    int[] typeChars = new int["".length()];
                    CodePointIterator typeIterator = new CodePointIterator("");
                    int typeIndex = 0;
                    while (typeIterator.hasNext()) {
                        int codePoint = typeIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // sum starts at twice the shift, and the loop below adds the shift once
                        // more. Each character is therefore lowered by 3·typeShift + typeIndex.
                        int sum = StringDecoder2.add(typeShift, typeShift);
                        int carry = typeShift;
                        // Adds carry to sum bit by bit
                        while (carry != 0) {
                            // Tracing sum = 5 and carry = 3, the pairs run (6, 2), (4, 4), (0, 8),
                            // (8, 0), so sum ends at 8, which is 5 + 3. The loop stops once no
                            // carry bits remain.
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        typeChars[typeIndex] = codec.encode(value - (sum + typeIndex));
                        typeIndex = StringDecoder3.add(typeIndex, 1);
                    }
                    // getSerializable returns null for an absent key, so subGnbType can be null
                    // here.
                    this.subGnbType = (SubGnbType) this.arguments.getSerializable(new String(typeChars, 0, typeIndex));
                    int menuSeed = SeedProvider3.seed();
                    // ~-29248 is 29247, which is 0x723f. This is therefore (c & s) | (~c & ~s),
                    // the complement of menuSeed ^ 0x723f.
                    short menuShift = (short) (~-29248 & menuSeed | ~menuSeed & ~0x723f);
                    int[] menuChars = new int["".length()];
                    CodePointIterator menuIterator = new CodePointIterator("");
                    int menuIndex = 0;
                    while (menuIterator.hasNext()) {
                        int codePoint = menuIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // The carry loop adds menuShift and menuIndex, and the sum is subtracted
                        // from the decoded value.
                        int sum = menuShift;
                        int carry = menuIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        menuChars[menuIndex] = codec.encode(value - sum);
                        menuIndex++;
                    }
                    this.showTitleMenu = this.arguments.getBoolean(new String(menuChars, 0, menuIndex), true);
                    short stringShift = (short) (KeyProvider2.seed() ^ 0xffffed51);
                    int[] stringChars = new int["".length()];
                    CodePointIterator stringIterator = new CodePointIterator("");
                    int stringIndex = 0;
                    while (stringIterator.hasNext()) {
                        int codePoint = stringIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // Three carry loops add stringShift, stringShift again and then
                        // stringIndex, so sum becomes 3·stringShift + stringIndex before the
                        // decoded value is added.
                        int sum = stringShift;
                        int carry = stringShift;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        carry = stringShift;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        carry = stringIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        stringChars[stringIndex] = codec.encode(StringDecoder3.add(sum, value));
                        stringIndex = StringDecoder3.add(stringIndex, 1);
                    }
                    // A missing key yields the given default instead of null.
                    this.savedString = this.arguments.getString(new String(stringChars, 0, stringIndex), "");
                    String animationKey = StringDecoder.decodeShifted("", (short) StringDecoder.mix(SecretKeys.seed(), -18827),
                            (short) IntMath.mix(SecretKeys.seed(), -2368));
                    // The key is derived once and used for both lookups. animationType is
                    // overwritten only when a value is present.
                    if (this.arguments.getSerializable(animationKey) != null) {
                        this.animationType = (BaseActivity.AnimationType) this.arguments.getSerializable(animationKey);
                    }
                }
                return null;
            case 8:
                // When the flag is off, the title menu is hidden and no click listener is
                // installed.
                if (!this.showTitleMenu) {
                    hideDisplayTitleMenu();
                    return null;
                }
                this.titleMenuView.setTitleClickListener(new TaxTitleClickListener(this));
                return null;
            case 13:
                return Integer.valueOf(2131493151);
            case 14:
                return SubGnbType.TMONEY_SET_TAX;
            case 21: {
                // The arguments arrive boxed in the order the onActivityResult override packs
                // them: request code, result code, then the data Intent.
                int requestCode = ((Integer) args[0]).intValue();
                int resultCode = ((Integer) args[1]).intValue();
                Intent data = (Intent) args[2];
                // The parent sees every result first, whatever the request code.
                super.onActivityResult(requestCode, resultCode, data);
                // Results with any other request code go to PaycoFidoNPassAuthCompatActivity's
                // handler instead of the web fragment.
                if (requestCode != 229) {
                    PaycoFidoNPassAuthCompatActivity.handleActivityResult(this, requestCode, resultCode, data);
                    return null;
                }
                FragmentManager fragmentManager = getFragmentManager();
                int tagSeed = SeedProvider.seed();
                // 0x624d equals 25165, so this is tagSeed ^ 0x624d written in the (a | b) & (~a |
                // ~b) form.
                short tagShift = (short) ((tagSeed | 0x624d) & (~tagSeed | ~25165));
                int[] tagChars = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int doubled = StringDecoder2.add(tagShift, tagShift);
                    // (d & i) + (d | i) equals d + i, so each character is value + 2·tagShift +
                    // tagIndex.
                    tagChars[tagIndex] = codec.encode(StringDecoder3.add((doubled & tagIndex) + (doubled | tagIndex), value));
                    tagIndex = StringDecoder3.add(tagIndex, 1);
                }
                PaycoContentWebViewFragment fragment = (PaycoContentWebViewFragment) fragmentManager.findFragmentByTag(new String(tagChars,
                        0, tagIndex));
                // If no fragment is found under the tag, the result stops here after the parent
                // has handled it.
                if (fragment == null) {
                    return null;
                }
                fragment.onActivityResult(requestCode, resultCode, data);
                return null;
            }
            case 22:
                // The fragment found by tag is asked first, and the default back behaviour runs
                // only when its handleBackPressed returns false.
                if (!((PaycoContentWebViewFragment) getFragmentManager().findFragmentByTag(StringDecoder.decode("",
                        (short) (SeedProvider2.seed() ^ 0x755c), (short) IntMath2.mix(SeedProvider2.seed(), 8762)))).handleBackPressed()) {
                    super.onBackPressed();
                }
                return null;
            case 23: {
                super.onCreate((Bundle) args[0]);
                // An inherited flag, set on every creation before the arguments are read.
                this.needAnimationForFinish = true;
                Intent intent = getIntent();
                int extraSeed = SecretKeys.seed();
                // ~-76 is 75, which is 0x4b, so extraShift holds the low 16 bits of the complement
                // of extraSeed ^ 0x4b.
                short extraShift = (short) (~-76 & extraSeed | ~extraSeed & ~0x4b);
                int[] extraChars = new int["".length()];
                CodePointIterator extraIterator = new CodePointIterator("");
                int extraIndex = 0;
                while (extraIterator.hasNext()) {
                    int codePoint = extraIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int sum = extraShift;
                    int carry = extraIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    extraChars[extraIndex] = codec.encode(StringDecoder3.add(sum, value));
                    // (i & 1) + (i | 1) equals i + 1.
                    extraIndex = (extraIndex & 1) + (extraIndex | 1);
                }
                // This is null when the extra is absent, a case loadArguments handles by showing
                // an alert.
                this.arguments = intent.getBundleExtra(new String(extraChars, 0, extraIndex));
                // Order matters here. arguments must be set before loadArguments reads it, and
                // showTitleMenu must be loaded before setupTitleMenu checks it.
                loadArguments();
                setupTitleMenu();
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                // The web fragment is built from the same Bundle and given taxListener before it
                // is added.
                PaycoContentWebViewFragment paycoWebViewFragment = FragmentFactory.create(this.arguments);
                paycoWebViewFragment.setNavigationListener(this.taxListener);
                // The fragment is added into the container view under a tag. Back presses and
                // matching activity results find it again through findFragmentByTag.
                ft.add(2131298992, paycoWebViewFragment,
                        StringDecoder3.decode("", (short) IntMath2.mix(SeedProvider.seed(), 20730),
                        (short) IntMath2.mix(SeedProvider.seed(), 17904)));
                // commit schedules the transaction rather than running it at once, so the fragment
                // need not be attached when onCreate returns.
                ft.commit();
                return null;
            }
            default:
                return super.dispatchMessage(key, args);
        }
    }

    private void setupTitleMenu() {
        handleEvent(675848, new Object[0]);
    }

    @Override
    public int getExtraLayoutId() {
        // The cast and unboxing rely on the dispatched case returning a non-null Integer.
        return ((Integer) handleEvent(46093, new Object[0])).intValue();
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) handleEvent(314894, new Object[0]);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleEvent(652821, new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data});
    }

    @Override
    public void onBackPressed() {
        handleEvent(599062, new Object[0]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleEvent(714263, new Object[]{savedInstanceState});
    }

    @Override
    public Object dispatchMessage(int code, Object... args) {
        return handleEvent(code, args);
    }

    // Static counterpart of handleEvent; unknown codes give null
    public static Object handleStaticEvent(int code, Object... args) {
        // Uses the same reduction as handleEvent. A static method has no parent to defer to, so
        // unhandled remainders return null.
        switch (code % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 6: {
                Context context = (Context) args[0];
                Bundle arguments = (Bundle) args[1];
                // An explicit Intent that targets this activity class.
                Intent intent = new Intent(context, TmoneyTaxManagerActivity.class);
                int seed = SecretKeys.seed();
                // 0xffff904b is -28597 as a 32-bit int, so shift holds the low 16 bits of seed ^
                // 0xffff904b.
                short shift = (short) ((seed | 0xffff904b) & (~seed | ~-28597));
                short offset = (short) StringDecoder.mix(SecretKeys.seed(), -7707);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int shifted = StringDecoder2.add(shift, index) + value;
                    // (x & o) + (x | o) equals x + o, so each character is value + shift + index +
                    // offset.
                    chars[index] = codec.encode((shifted & offset) + (shifted | offset));
                    index = StringDecoder2.add(index, 1);
                }
                // The caller's Bundle is stored as a single Bundle extra under the derived key,
                // and may be null.
                intent.putExtra(new String(chars, 0, index), arguments);
                return intent;
            }
            default:
                return null;
        }
    }
}
