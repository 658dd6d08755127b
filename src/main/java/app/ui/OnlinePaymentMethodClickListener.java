/*
 * Starts the online payment method screen for a result when the attached view is clicked. The
 * intent carries the fragment's source, its current kind and a request code as extras. The click
 * goes through one switch keyed by the event number modulo a value computed on each call, and
 * dispatch enters the same switch. After starting the screen, the listener calls
 * ActivityLauncher7.closeAndGoBack on the fragment's activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.payment.online.OnlinePaymentMethodActivity;

/**
 *    Opens the online payment method screen for result.
 */
public final class OnlinePaymentMethodClickListener implements View.OnClickListener
{
    public final OnlinePaymentFragment fragment;

    public OnlinePaymentMethodClickListener(final OnlinePaymentFragment fragment)
    {
        this.fragment = fragment;
    }

    private Object handleClick(int eventType, Object... args)
    {
        switch (eventType % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 7872:
            {
                View view = (View) args[0];
                OnlinePaymentFragment fragment = this.fragment;
                Intent intent = new Intent(fragment.getActivity(), OnlinePaymentMethodActivity.class);
                // REORDER_TO_FRONT brings an already running instance of the method screen to the
                // front of its task instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                int sourceSeed = SeedProvider5.getSeed();
                int sourceStepSeed = SeedProvider5.getSeed();
                // Each extra name is produced at run time from 16-bit keys derived from fresh
                // seeds, so none of the names appears as a literal here.
                intent.putExtra(AppUtils2.decodeShort("",
                        (short) (~13761 & sourceSeed | ~sourceSeed & 0x35c1),
                        (short) ((sourceStepSeed | 0x342a) & (~sourceStepSeed | ~13354))),
                        fragment.source);
                short kindKey = (short) (PcgRandom.nextInt() ^ 0xffff9186);
                int kindSeed = PcgRandom.nextInt();
                intent.putExtra(ByteUtils2.decrypt("", kindKey, (short) (~-11773 & kindSeed | ~kindSeed & ~0x2dfc)),
                        fragment.currentKind);
                // The same 600 is sent as a string extra and as the int request code given to
                // startActivityForResult.
                String requestCode = String.valueOf(600);
                int codeSeed = RandomGenerator.getSeedInt();
                short codeKey = (short) (~20484 & codeSeed | ~codeSeed & 0x5004);
                // decode the request code extra name
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext())
                {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is lowered by the key XORed with its position. The carry
                    // loop then adds one to the index, which ends as the length of the name.
                    codePoints[index] = codec.encode(codec.decode(codePoint) - (codeKey ^ index));
                    int carry = 1;
                    while (carry != 0)
                    {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                intent.putExtra(new String(codePoints, 0, index), requestCode);
                fragment.getActivity().startActivityForResult(intent, 600);
                ActivityLauncher7.closeAndGoBack(fragment.getActivity());
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(final View view)
    {
        handleClick(117042, view);
    }

    public Object dispatch(int eventType, Object... args)
    {
        return handleClick(eventType, args);
    }
}
