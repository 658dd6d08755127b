/*
 * A full-screen popup dialog offering a share button and a link button. onCreateView and onStart
 * each pass a fixed code to dispatchLifecycle, which takes the code's remainder modulo a value
 * mixed from MersenneRandom.nextInt() and picks a branch from it. One branch inflates the popup,
 * wires click listeners and hides a button according to two boolean arguments. Another makes the
 * window fill the screen with no dimming, and any other remainder goes to the superclass invoke.
 * The static notifyHost forwards a selected index to the hosting activity when that activity
 * implements ActivityHost5, and three static strings are built once at class load.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class EventDetailPopupMenu extends FullScreenDialog {
    /**
     * These three fields are final and assigned only in the static block, so each is computed
     * once, when the class is initialised.
     */
    public static final String label;
    public static final String info;
    public static final String argument;

    static {
        int labelMask = 0x6657e1c0 ^ 0x99a8390d;
        int adjustMask = ~-912398010 & 0x36624b3b | ~912411451 & 0xc99de946;
        int labelSeed = SeedProviderT.getSeed();
        short labelOffset = (short) ((labelSeed | labelMask) & (~labelSeed | ~labelMask));
        int adjustSeed = SeedProviderT.getSeed();
        short labelAdjust = (short) (~adjustMask & adjustSeed | ~adjustSeed & adjustMask);
        int[] labelChars = new int["".length()];
        StringFeature labelFeature = new StringFeature("");
        int labelLength = 0;
        while (labelFeature.hasNext()) {
            int codePoint = labelFeature.nextChar();
            // ShiftStrategy is chosen per code point: measure turns the code point into a number,
            // and transform turns the shifted number back into an output unit.
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            int shift = labelOffset;
            int carry = labelLength;
            // This loop adds labelLength to shift without using +. XOR gives the sum without
            // carries, and AND shifted left gives the carries, repeated until none remain. For
            // example, 5 and 3 pass through 6/2, 4/4 and 0/8 and end at 8.
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            // Each output unit is measured − (labelOffset + position) − labelAdjust, so the
            // subtracted amount grows by one at each position.
            labelChars[labelLength] = strategy.transform(measured - shift - labelAdjust);
            int increment = 1;
            // The same add-with-carry loop, used here to increment labelLength by one.
            while (increment != 0) {
                int partial = labelLength ^ increment;
                increment = (labelLength & increment) << 1;
                labelLength = partial;
            }
        }
        label = new String(labelChars, 0, labelLength);
        // The short passed to decodeString is shiftSeed XOR (infoSeed XOR infoMask), written in
        // the (a|b)&(~a|~b) form.
        int infoSeed = SeedProviderT.getSeed();
        int infoMask = 0x3ca70ebc ^ 0x238aaa02;
        int infoKey = (infoSeed | infoMask) & (~infoSeed | ~infoMask);
        int shiftSeed = LicenseIntegrityChecker2.getSeedInt();
        info = ByteUtils9.decodeString("", (short) ((shiftSeed | infoKey) & (~shiftSeed | ~infoKey)));
        int argumentMask = 0x609dd10 ^ 0xf9f60b60;
        int argumentSeed = PcgRandom.nextLong();
        short argumentOffset = (short) (~argumentMask & argumentSeed | ~argumentSeed & argumentMask);
        int[] argumentChars = new int["".length()];
        StringFeature argumentFeature = new StringFeature("");
        int argumentLength = 0;
        while (argumentFeature.hasNext()) {
            int codePoint = argumentFeature.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // Taking the index modulo the table length makes the ShiftTable entries repeat in a
            // cycle along the string.
            short tableValue = ShiftTable.values[argumentLength % ShiftTable.values.length];
            int shift = argumentOffset;
            int carry = argumentOffset;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            int index = argumentLength;
            while (index != 0) {
                int partial = shift ^ index;
                index = (shift & index) << 1;
                shift = partial;
            }
            int mixed = ~shift & tableValue | ~tableValue & shift;
            argumentChars[argumentLength] = strategy.transform((mixed & measured) + (mixed | measured));
            int increment = 1;
            while (increment != 0) {
                int partial = argumentLength ^ increment;
                increment = (argumentLength & increment) << 1;
                argumentLength = partial;
            }
        }
        argument = new String(argumentChars, 0, argumentLength);
    }

    /**
     * invoke exposes the private dispatcher, so outside callers reach the same branches through
     * the same remainder rule.
     */
    @Override
    public Object invoke(int code, Object... args) {
        return dispatchLifecycle(code, args);
    }

    public static void notifyHost(EventDetailPopupMenu menu, int value) {
        dispatchNotify(934015, menu, value);
    }

    /**
     * In the selecting branch, args[0] must be the menu and args[1] a boxed int. An activity that
     * does not implement ActivityHost5 receives nothing, and every path returns null.
     */
    public static Object dispatchNotify(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                Activity activity = ((EventDetailPopupMenu) args[0]).getActivity();
                if (activity instanceof ActivityHost5) {
                    ((ActivityHost5) activity).onMenuItemSelected((int) args[1]);
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * view stays null unless the inflating branch runs, so any other branch that ends at the break
     * returns null.
     */
    private Object dispatchLifecycle(int code, Object... args) {
        View view = null;
        // The default case passes the reduced value to super.invoke, not the original code.
        int reduced = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reduced) {
            case 6: {
                Window window = getDialog().getWindow();
                // Feature id 1 is Window.FEATURE_NO_TITLE. Android requires requestFeature before
                // content is added, and running it during view creation keeps it ahead of that
                // step.
                window.requestFeature(1);
                window.getAttributes().windowAnimations = R.style.MoreMenuAnimation;
                // attachToRoot is false, so the returned view is attached by the fragment rather
                // than added to the container here.
                view = ((LayoutInflater) args[0]).inflate(R.layout.event_detail_popup_menu, ((ViewGroup) args[1]), false);
                view.findViewById(R.id.frame_bg).setOnClickListener(new DismissOnClickListener(this));
                view.findViewById(R.id.btn_share).setOnClickListener(new ShareClickListener(this));
                view.findViewById(R.id.btn_goto_link).setOnClickListener(new LinkClickListener7(this));
                // Without arguments, neither flag is read and both buttons keep their inflated
                // appearance.
                Bundle arguments = getArguments();
                if (arguments != null) {
                    int linkSeed = PcgRandom.nextLong();
                    short linkOffset = (short) ((linkSeed | 0xffff8139) & (~linkSeed | ~-32455));
                    int[] linkChars = new int["".length()];
                    StringFeature linkFeature = new StringFeature("");
                    int linkLength = 0;
                    while (linkFeature.hasNext()) {
                        int codePoint = linkFeature.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        linkChars[linkLength] = strategy.transform(strategy.measure(codePoint) - ((linkOffset & linkOffset) + (linkOffset | linkOffset) + linkLength));
                        linkLength = (linkLength & 1) + (linkLength | 1);
                    }
                    // A missing key defaults to true, so a button is hidden only when its flag is
                    // explicitly false.
                    boolean setLinkButton = arguments.getBoolean(new String(linkChars, 0, linkLength), true);
                    int shareSeed = KeySeed.value();
                    short shareOffset = (short) ((shareSeed | 0x1bc4) & (~shareSeed | ~7108));
                    int[] shareChars = new int["".length()];
                    StringFeature shareFeature = new StringFeature("");
                    int shareLength = 0;
                    while (shareFeature.hasNext()) {
                        int codePoint = shareFeature.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // Each unit of the share key is measured + shareOffset + position; the
                        // loop performs the addition.
                        int sum = shareOffset + shareLength;
                        while (measured != 0) {
                            int partial = sum ^ measured;
                            measured = (sum & measured) << 1;
                            sum = partial;
                        }
                        shareChars[shareLength] = strategy.transform(sum);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = shareLength ^ increment;
                            increment = (shareLength & increment) << 1;
                            shareLength = partial;
                        }
                    }
                    boolean setShareButton = arguments.getBoolean(new String(shareChars, 0, shareLength), true);
                    Button buttonLink = view.findViewById(R.id.btn_goto_link);
                    Button buttonShare = view.findViewById(R.id.btn_share);
                    // The remaining button gets the dropdown background and 20 dp of horizontal
                    // padding, converted to pixels through the density; a density of 2.0 gives 40
                    // px. If both flags are false, both buttons are hidden but each is still
                    // restyled.
                    if (!setLinkButton) {
                        buttonLink.setVisibility(View.GONE);
                        buttonShare.setBackgroundResource(R.drawable.dropdown);
                        int padding = ((int) ((20 * getResources().getDisplayMetrics().density)));
                        buttonShare.setPadding(padding, 0, padding, 0);
                    }

                    if (!setShareButton) {
                        buttonShare.setVisibility(View.GONE);
                        buttonLink.setBackgroundResource(R.drawable.dropdown);
                        int padding = ((int) ((20 * getResources().getDisplayMetrics().density)));
                        buttonLink.setPadding(padding, 0, padding, 0);
                    }
                }
                break;
            }
            case 7: {
                // The superclass start runs before the window is adjusted, and the null check is
                // needed because getDialog can return null.
                super.onStart();
                Dialog dialog = getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    // A value of −1 is MATCH_PARENT for both width and height, and
                    // ColorDrawable(0) is fully transparent, so only the inflated layout is
                    // visible.
                    window.setLayout(-1, -1);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.getAttributes().horizontalMargin = 0;
                    window.getAttributes().verticalMargin = 0;

                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    // The dim is removed in two ways, with dimAmount set to 0 and FLAG_DIM_BEHIND
                    // cleared. setAttributes then applies the changed parameters to the window.
                    layoutParams.dimAmount = 0;
                    layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                    window.setAttributes(layoutParams);
                }
                break;
            }
            default:
                return super.invoke(reduced, args);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater, container and saved state are passed in that order, because the inflating
        // branch reads args[0] and args[1].
        return ((View) dispatchLifecycle(6, inflater, container, savedInstanceState));
    }

    @Override
    public void onStart() {
        // No arguments are passed, so any branch this code reaches must not read args.
        dispatchLifecycle(48527);
    }
}
