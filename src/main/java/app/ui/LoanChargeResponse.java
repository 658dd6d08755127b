/*
 * Gson model whose result field holds a LoanChargeRequestResult. setResult and dispatch go through
 * routeResult, which stores the value when the remainder is 3 and passes every other remainder on
 * to PaymentResultActivity's dispatch.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.point.charge.loan.model.entity.LoanChargeRequestResult;

public class LoanChargeResponse extends PaymentResultActivity
{

	/**
	 * SerializedName maps the field to the JSON key; Expose includes it when Gson is set to honour
	 * that annotation.
	 */
	@Expose
	@SerializedName(value = "result")
	public LoanChargeRequestResult	result;

    private Object routeResult(int opk,Object ...args){
        final int reduced = opk%(0x586c8949^MersenneRandom.nextInt());
        switch(reduced){
            case 3:{
                final LoanChargeRequestResult result = (LoanChargeRequestResult)args[0];
                this.result = result;
                return null;
            }
        }
        // The reduced value, not the original opcode, is passed to the superclass.
        return super.dispatch(reduced,args);
    }
	public void setResult(LoanChargeRequestResult result)
	{
        routeResult(3,result);
    }

	@Override
	public Object dispatch(int opcode,Object ...args)
	{
        return routeResult(opcode,args);
    }
}
