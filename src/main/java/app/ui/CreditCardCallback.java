/*
 * Image-load listener for a CreditCardView whose two callbacks both run through one dispatcher.
 * The failure branch hides the card's type image, and the success branch leaves the view as it is.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.milevo.payapp.menu.payment.view.CreditCardView;

public class CreditCardCallback extends GlideRequestListenerBase {
    public final CreditCardView cardView;

    public CreditCardCallback(CreditCardView cardView) {
        this.cardView = cardView;
    }

    /**
     * The branch is chosen by the remainder of the opcode divided by a divisor mixed from
     * MersenneRandom.nextInt(), so which case runs depends on that value. Any other remainder goes
     * on to the base class dispatch.
     */
    private Object handleEvent(int opcode, Object... args){ int reduced = opcode % (0x586c8949 ^ MersenneRandom.nextInt()); switch(reduced){
    case 1:
{
Exception e = (Exception) args[0];
cardView.typeImage.setVisibility(View.GONE);
return null;
}
case 2:
{
Drawable resource = (Drawable) args[0];
return null;
}
}
return super.dispatch(reduced,args);
}
@Override public void onFailure(Exception e){handleEvent(897621,e);}

@Override public void onSuccess(Object entity){handleEvent(266862,entity);}

@Override public Object dispatch(int opcode, Object... args) {return handleEvent(opcode,args);}
}
