/*
 * Runs the campus main screen. Lifecycle and public methods forward an integer id to one of two
 * switch dispatchers: handleCase for instance work and dispatchStatic for static helpers. Each
 * dispatcher picks its branch from the remainder of the id divided by a value built from
 * MersenneRandom. On creation, the activity either relaunches through CampusLauncher and finishes,
 * when the intent action matches a decoded string, or it inflates its own layout and places a
 * CampusMainV2Fragment in the frame layout. Strings decoded at runtime from seed-derived keys
 * serve as intent extra keys, class names and method names for reflective calls.
 */
package com.milevo.payapp.menu.campus.activities;
import app.ui.ProgressDialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.scheme.SchemeType;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.ActivityLauncher7;
import app.ui.ApkCertLoader;
import app.ui.CampusLauncher;
import app.ui.CampusMainHandler;
import app.ui.CampusMainV2Fragment;
import app.ui.CampusRequests;
import app.ui.CharDecoder;
import app.ui.CodeDecoder;
import app.ui.ExtraBundleBuilder;
import app.ui.IntSeed;
import app.ui.MenuType;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.SymbolDecoder;
import app.ui.TextDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;

public class CampusMainActivity extends PaycoCompatActivity {

    /**
     * The three keys are assigned once, in the static initializer below, from decoders fed with
     * seed-derived short keys.
     */
    public static final String schemeKey;
    public static final String extraKey;
    public static final String actionKey;
    /**
     * Set only on the branch of creation that inflates the layout, so it stays null when the
     * activity relaunches and finishes instead.
     */
    public PaycoAppBar appBar;

    static {
        // (a | b) & (~a | ~b) is a XOR b, and 1228953029 and 1798062869 are 0x494055c5 and
        // 0x6b2c4315, so mask is 0x494055c5 ^ 0x6b2c4315.
        int mask = (0x494055c5 | 0x6b2c4315) & (~1228953029 | ~1798062869);
        int mask1 = 0x5d60df8b ^ 0x5d60b154;
        // The pattern ~a & m | ~m & b is also an XOR; the cast to short keeps only the low 16 bits
        // of the result.
        short key = (short) (SeedGenerator.getCachedInt() ^ (~577515596 & mask | ~mask & 0x226c304c));
        int seed = SeedGenerator.getCachedInt();
        schemeKey = SymbolDecoder.decode("", key, (short) (~mask1 & seed | ~seed & mask1));
        int mask2 = (0x19c9d316 | 0x2f16120) & (~432657174 | ~49373472);
        int mask3 = (mask2 | 0xe4c757e9) & (~mask2 | ~-456697879);
        int seed1 = PcgRandom.seedInt();
        short key1 = (short) (~mask3 & seed1 | ~seed1 & mask3);
        // One output code per source character; only the first pos entries are used when the
        // String is built.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
            // Each character is mapped to a code by a strategy chosen for that character, shifted
            // down by key1 XOR its position, and mapped back.
            codes[pos] = strategy.fromCode(strategy.toCode(ch) - (~pos & key1 | ~key1 & pos));
            // pos + 1 by carry propagation
            int step = 1;
            // Adds step to pos without '+': XOR gives the sum bits and AND shifted left gives the
            // carry, repeated until no carry remains. For example, pos 3 goes to 2 with carry 2,
            // then to 0 with carry 4, then ends at 4.
            while (step != 0) {
                int next = pos ^ step;
                step = (pos & step) << 1;
                pos = next;
            }
        }
        extraKey = new String(codes, 0, pos);
        // Because '^' binds looser than '&', the random value is XORed with the XOR of the two
        // constants, which the (a | b) & (~a | ~b) form reduces to.
        int mask4 = MersenneRandom.nextInt() ^ (0x28649e1e | 0x700840bc) & (~677682718 | ~1879589052);
        int seed2 = MersenneRandom.nextInt();
        int mask5 = ~1483534266 & seed2 | ~seed2 & 0x586cefba;
        int seed3 = IntSeed.get();
        int seed4 = IntSeed.get();
        actionKey = TextDecoder.decode("",
                (short) ((seed3 | mask4) & (~seed3 | ~mask4)), (short) (~mask5 & seed4 | ~seed4 & mask5));
    }


    /**
     * Instance dispatcher. The branch is the remainder of id by a divisor formed from
     * MersenneRandom, and a zero divisor would throw ArithmeticException. Unknown remainders go to
     * the parent dispatch, which receives the remainder rather than the original id.
     */
    private Object handleCase(int id, Object... args) {
        int index = id % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 51:
                // The loading dialog is shown before the request is sent, and a CampusMainHandler
                // bound to this activity receives the result.
                ProgressDialogs.showLoading(this, false);
                CampusRequests.requestCampusEvents(this, new CampusMainHandler(this));
                break;
            case 54: {
                // Android requires super.onCreate before the activity sets content or touches its
                // views.
                super.onCreate((Bundle) args[0]);
                String action = getIntent().getAction();
                int seed = RegisterBank.computeIntHash();
                // equals is called on the decoded string, so a null intent action gives false
                // instead of an exception.
                if (ApkCertLoader.decodeStringWithKey("", (short) (~3973 & seed | ~seed & 0xf85), (short) (RegisterBank.computeIntHash() ^ 0x12bc)).equals(action)) {
                    CampusLauncher.launch(this, SchemeType.OPEN_CAMPUS.getUrl(), new ExtraBundleBuilder().build(12), ResourceIds6.drawable.widget_campus, ResourceIds6.string.campus_main_title, ResourceIds6.string.campus_main_title);
                    // Finishing right after the relaunch keeps this instance off the back stack.
                    finish();
                } else {
                    setContentView(ResourceIds6.layout.activity_campus_main);
                    appBar = (PaycoAppBar) findViewById(ResourceIds6.id.campus_main_appbar);
                    CampusMainV2Fragment fragment = CampusMainV2Fragment.newInstance(MenuType.MENU.CAMPUS, MenuType.INFLOW.CAMPUS_HOME);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    // replace removes any fragment already in the frame before adding the new one.
                    transaction.replace(ResourceIds6.id.campus_main_framelayout,fragment);
                    transaction.commit();
                }
                break;
            }
            // This branch does the finish work. It reads a boolean extra under a decoded key,
            // defaulting to false when the extra is absent.
            case 2967: {
                Intent intent = getIntent();
                int seed = RegisterBank.computeIntHash();
                short key = (short) ((seed | 0x2cdd) & (~seed | ~11485));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                    int code = strategy.toCode(ch);
                    int doubled = key + key;
                    // (d & pos) + (d | pos) equals d + pos, so each code is raised by twice the
                    // key plus the position.
                    codes[pos] = strategy.fromCode((doubled & pos) + (doubled | pos) + code);
                    pos++;
                }
                if (intent.getBooleanExtra(new String(codes, 0, pos), false)) {
                    ActivityLauncher7.openNotices2(this);
                }
                // super.finish is called directly, because the overridden finish routes back into
                // this dispatcher and would recurse.
                super.finish();
                ActivityLauncher7.applyFinishTransition(this);
                break;
            }
            default:
                // Unmatched remainders are handed to the parent class's dispatcher.
                return super.dispatch(index, args);
        }
        return null;
    }

    public static Unit startCampusAuth(Context context) {
        // The dispatcher's result is cast to Unit; branches that leave the intent null make this
        // return null.
        return (Unit) dispatchStatic(1006840, context);
    }


    public static Intent createIntent(Context context, boolean notirefreshList) {
        // A matching branch returns a new Intent for this activity carrying the flag as an extra;
        // other branches return null.
        return (Intent) dispatchStatic(460989, context, notirefreshList);
    }

    public static void launchActivity(Context context, Intent intent) {
        dispatchStatic(1188792, context, intent);
    }

    private void initViews() {
        // Dispatches with an empty argument array.
        handleCase(1043231);
    }

    public static void showHomeFragment(CampusMainActivity activity, String menuId, int inflow) {
        dispatchStatic(545903, activity, menuId, inflow);
    }

    /**
     * Static dispatcher with the same remainder scheme. Only the intent-building branch leaves a
     * non-null result, and every Throwable raised inside is rethrown unchanged through rethrow.
     */
    public static Object dispatchStatic(int action, Object... args) {
        try {
            Intent intent = null;
            switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 49: {
                    Context context49 = (Context) args[0];
                    boolean shouldIgnore = (boolean) args[1];
                    intent = new Intent(context49, CampusMainActivity.class);
                    int seed = RandomGenerator.getSeedInt();
                    // ~-3080 is 3079, which is 0xc07, so the key is the low 16 bits of ~(seed ^
                    // 0xc07).
                    short key = (short) (~-3080 & seed | ~seed & ~0xc07);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        int code = strategy.toCode(ch);
                        // The modulo wraps the position so that strings longer than the table
                        // reuse its entries.
                        short tableValue = ShortTable.values[pos % ShortTable.values.length];
                        int sum = key;
                        int carry = pos;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // The carry loop above yields key + pos; that sum, XORed with the table
                        // entry, is subtracted from the character code.
                        codes[pos] = strategy.fromCode(code - (~sum & tableValue | ~tableValue & sum));
                        pos++;
                    }
                    intent.putExtra(new String(codes, 0, pos), shouldIgnore);
                    // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing instance of this
                    // activity when it is started.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
                }
                case 50: {
                    Context c = (Context) args[0];
                    CampusAuthActivity.launch(c, CampusAuthActivity.createIntent(c));
                    // This branch starts the auth activity itself and yields no intent.
                    intent = null;
                    break;
                }
                case 52: {
                    Context context52 = (Context) args[0];
                    Intent target = (Intent) args[1];
                    short key = (short) (PcgRandom.seedInt() ^ 0xffff91fe);
                    int seed = PcgRandom.seedInt();
                    Class<?> targetClass = Class.forName(CodeDecoder.decode("", key,
                            (short) ((seed | 0xfffff77a) & (~seed | ~-2182))));
                    Class[] parameterTypes = new Class[1];
                    int seed1 = PcgRandom.seedInt();
                    parameterTypes[0] = Class.forName(CharDecoder.decode("",
                            (short) ((seed1 | 0xffffa88f) & (~seed1 | ~-22385))));
                    // The target intent is the only argument of the reflective call; the method is
                    // looked up by a decoded name with one decoded parameter type.
                    Object[] invokeArgs = {target};
                    short key1 = (short) (IntSeed.get() ^ 0x382a);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        int code = strategy.toCode(ch);
                        // sum = key1 * 3 + pos, added by carry propagation
                        int sum = key1;
                        int carry = key1;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int carry1 = key1;
                        while (carry1 != 0) {
                            int partial = sum ^ carry1;
                            carry1 = (sum & carry1) << 1;
                            sum = partial;
                        }
                        int carry2 = pos;
                        while (carry2 != 0) {
                            int partial = sum ^ carry2;
                            carry2 = (sum & carry2) << 1;
                            sum = partial;
                        }
                        codes[pos] = strategy.fromCode(code - sum);
                        // (pos & 1) + (pos | 1) equals pos + 1.
                        pos = (pos & 1) + (pos | 1);
                    }
                    Method method = targetClass.getMethod(new String(codes, 0, pos), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(context52, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // The callee's own exception is rethrown in place of the reflection
                        // wrapper.
                        throw e.getCause();
                    }
                    // Casting to Activity throws ClassCastException for a non-activity context;
                    // the outer catch passes it on.
                    ActivityLauncher7.applyTransition((Activity) context52);
                    break;
                }
                case 53: {
                    CampusMainActivity activity = (CampusMainActivity) args[0];
                    String menuId = (String) args[1];
                    int inflow = (int) args[2];
                    CampusMainV2Fragment fragmentCampus = CampusMainV2Fragment.newInstance(MenuType.MENU.CAMPUS, MenuType.INFLOW.CAMPUS_HOME);
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    transaction.replace(ResourceIds6.id.campus_main_framelayout,fragmentCampus);
                    transaction.commit();
                    break;
                }
                default:
                    return null;
            }
            return intent;
        } catch (Throwable thrown) {
            // Declared as a throw so the compiler sees the catch block end, although rethrow never
            // returns.
            throw rethrow(thrown);
        }
    }

    @Override
    public void finish() {
        // Routed through the dispatcher, whose finish branch calls super.finish itself.
        handleCase(536687);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The dispatcher receives savedInstanceState as args[0] and casts it to Bundle.
        handleCase(84964, savedInstanceState);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleCase(id, args);
    }

    /**
     * Because T is erased, the cast is unchecked and any Throwable, checked or not, escapes
     * without a throws clause. The RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
