/*
 * Click listener that sends every click through dispatchClick with code 1196612. The branch whose
 * remainder is 7872 passes the clicked view to LottieTestActivity.routeViewTouch. Other remainders
 * do nothing and return null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.LottieTestActivity;

public final class CourseTestClickListener implements View.OnClickListener
{
    private Object dispatchClick(int callType, final Object... fArgs) {
        switch (callType % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                LottieTestActivity.routeViewTouch((View) fArgs[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(1196612, view);
    }

    public Object dispatch(int callType, Object... fArgs) {
        return dispatchClick(callType, fArgs);
    }

}
