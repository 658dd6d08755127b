/*
 * Click handler for one receiver row. A click passes that receiver to the binding's memoHandler,
 * and does nothing when no handler is set.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

public class ReceiverSelectListener implements View.OnClickListener {
    public final ReceiverMemoBinding listener;
    public final ReceiverSearchMyList receiver;

    public ReceiverSelectListener(ReceiverMemoBinding adapter, ReceiverSearchMyList receiverSearchMyList) {
        this.listener = adapter;
        this.receiver = receiverSearchMyList;
    }

    /**
     * The case reached depends on the remainder of the fixed opcode divided by a divisor mixed
     * from MersenneRandom.nextInt(). Any other remainder returns null without acting.
     */
    private Object handleClick(int opcode, Object... args){ switch(opcode % (0x586c8949 ^ MersenneRandom.nextInt())){
    case 7872:
{
View view = (View) args[0];
{
if (this.listener.memoHandler != null) {
this.listener.memoHandler.selectReceiver(this.receiver);
}
}
return null;
}
}
return null;
}
@Override public void onClick(View view){handleClick(602242,view);}
public Object dispatch(int opcode, Object... args) {return handleClick(opcode,args);}}
