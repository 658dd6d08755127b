/*
 * Click listener for the bottom sheet test screen that shows an alert dialog tied to the activity
 * on a tap. onClick hands the view to handle, whose matching branch builds a BottomSheetTestCloser
 * for the activity and passes it as the last callback of PaycoAlertDialog.createWithCallbacks.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.BottomSheetTestActivity;

public final class BottomSheetTestClickListener3 implements View.OnClickListener
{
    public final BottomSheetTestActivity activity;

    public BottomSheetTestClickListener3(BottomSheetTestActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        handle(359642, view);
    }

    private Object handle(int i, Object... args)
    {

        switch(i % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 7872:

                View view = (View)args[0];
                BottomSheetTestActivity activity = this.activity;
                BottomSheetTestCloser closer = new BottomSheetTestCloser(activity);
                // The dialog text comes from CertificateUtil.decodeString, with a key derived from
                // SeedGenerator's cached value.
                PaycoAlertDialog.createWithCallbacks(activity, CertificateUtil.decodeString("", (short) (SeedGenerator.getCachedInt() ^ 0x37E4)), null, true, null, null, closer);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args)
    {
        return handle(i, args);
    }
}
