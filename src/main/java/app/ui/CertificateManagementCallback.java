/*
 * Turns each callback from the host activity into one ActivityLauncher7.openPairPage call. Each of
 * the three callback methods passes a fixed event number and its strings to a private switch. The
 * switch picks its case by that number modulo a value computed on each call, and dispatch lets any
 * caller enter it. Every case builds the page name at run time from a key derived from a fresh
 * random seed. It then opens that page with the string the event carries: the single value, the
 * login id, or the pair's value.
 */
package app.ui;

import com.milevo.payapp.menu.certification.main.manage.PaycoCertificateManagementActivity;

/**
 *    Opens the certificate pages of the host activity.
 */

public class CertificateManagementCallback implements StringEventCallback
{

    /**
     * Outer class instance.
     */
    public final PaycoCertificateManagementActivity outer;

    /**
     * constructor
     * @param activity reference to the host activity
     */
    public CertificateManagementCallback(
            final PaycoCertificateManagementActivity activity)
    {
        outer = activity;
    }

    private Object handleCallback(int eventType, Object... args)
    {
        switch (eventType % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 6142:
            {
                String value = (String) args[0];
                PaycoCertificateManagementActivity activity = this.outer;
                int seed = MersenneRandom.nextInt();
                // The mask form (seed | c) & (~seed | ~c) equals seed ^ c, so the key is the seed
                // XORed with the constant and cut to 16 bits.
                short key = (short) ((seed | 0xffffc55c) & (~seed | ~-15012));
                // decode the page key
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext())
                {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    // (key & index) + (key | index) equals key + index, so each code point is
                    // shifted by the key plus its position. The same identity on the next line
                    // adds that shift to the decoded value.
                    int shift = (key & index) + (key | index);
                    codePoints[index] = codec.encode((shift & decoded) + (shift | decoded));
                    // The carry loop adds one to index bitwise. For index 3: the first pass gives
                    // sum 2 and carry 2, the second gives sum 0 and carry 4, the third gives sum 4
                    // and carry 0, so index ends at 4. The final index is the length given to new
                    // String.
                    int carry = 1;
                    while (carry != 0)
                    {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                ActivityLauncher7.openPairPage(activity, new String(codePoints, 0, index), value);
                break;
            }
            case 11025:
            {
                String key = (String) args[0];
                String loginId = (String) args[1];
                ActivityLauncher7.openPairPage(this.outer,
                        ByteUtils2.decodeWithShift("", (short) (SecureSeed.randomInt() ^ 0x3f19)), loginId);
                break;
            }
            case 11475:
            {
                String key = (String) args[0];
                String value = (String) args[1];
                PaycoCertificateManagementActivity activity = this.outer;
                int seed = RandomHelper.generateSeedInt();
                ActivityLauncher7.openPairPage(activity,
                        ApkCertLoader.decodeString("", (short) (~-31359 & seed | ~seed & ~0x7a7e)), value);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onPairUpdated(final String key, final String loginId)
    {
        handleCallback(290015, key, loginId);
    }


    @Override
    public void onItemSelected(final String value)
    {
        handleCallback(406432, value);
    }


	@Override
	public void onPairChanged(final String key, final String value)
	{
		handleCallback(217685, key, value);
	}

	@Override
	public Object dispatch(int eventType, Object... args)
	{
		return handleCallback(eventType, args);
	}

}
