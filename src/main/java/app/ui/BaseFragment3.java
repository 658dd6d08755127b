/*
 * A Fragment base class whose validity checks and state saving pass through one private router,
 * routeFragment, which picks a branch from an opcode taken modulo a value mixed with
 * MersenneRandom.nextInt(). TAG is computed once in the static block from a RegisterBank hash.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class BaseFragment3 extends Fragment
{

	public static final String	TAG;

    static {
        // mask is built only from constants; the next lines combine it with the RegisterBank hash
        // into the short key handed to the decoder.
        final int mask = (~1182036918 & 0x486c5312 | ~1215058706 & 0x467473b6) ^ 0xe1877ef;
        final int seed = RegisterBank.computeIntHash();
        // (seed | mask) & (~seed | ~mask) is seed XOR mask written without the ^ operator.
        TAG = CertificateUtil.decodeStringB("",(short)((seed | mask) & (~seed | ~mask)));
    }

    private Object routeFragment(int opcode,Object ...args){
        Object result=null;
        // The remainder picks the branch; when it matches no case, result stays null.
        switch(opcode%(0x586c8949^MersenneRandom.nextInt())){
            case 94:{
                final Bundle outState = (Bundle)args[0];
                // Forwards to Fragment's own implementation so the framework still stores its
                // state.
                super.onSaveInstanceState(outState);
                break;
            }
            case 166:{
                boolean b=true;
                // The fragment counts as unusable when it is detached, has no activity, or
                // ActivityUtils reports the activity as not alive.
                if (isDetached() || getActivity() == null || !ActivityUtils.isActivityAlive(getActivity())) {
                    b = true;
                } else {
                    b = false;
                }
                result=b;
                break;
            }
            case 167:{
                result=false;
                break;
            }
        }
        return result;
    }

	public boolean isInvalid()
	{
        return (boolean)routeFragment(594536);
    }

	public boolean isValid()
	{
        return (boolean)routeFragment(788617);
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
        routeFragment(97134, outState);
    }

	/**
	 * Gives outside callers direct access to the router with any opcode.
	 */
	public Object dispatch(int opcode,Object ...args)
	{
        return routeFragment(opcode,args);
	}
}
