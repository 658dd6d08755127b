/*
 * Gson response model carrying an IssueVerificationCodeResult under the JSON key result; its
 * setter goes through a switch that hands any unmatched index to the BaseResponse dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.point.atmwithdraw.model.entity.IssueVerificationCodeResult;

public class IssueVerificationCodeResponse extends BaseResponse {

    @SerializedName("result")
    @Expose
    public IssueVerificationCodeResult result;

    public void setResult(
            IssueVerificationCodeResult result) {
        invoke(473073, result);

    }

    @Override
    public Object dispatch(int obfuscatedIndex, Object... args) {

        return invoke(obfuscatedIndex,args);
    }
    private Object invoke(int obfuscatedIndex, Object... args) {
        int index = obfuscatedIndex %(0x586c8949^MersenneRandom.nextInt());

        switch (index){
            case 3:
                this.result = (IssueVerificationCodeResult) args[0];
                return null;

        }
        // The already reduced index is passed to the parent, not the original, so BaseResponse
        // receives the remainder.
        return super.dispatch(index,args);
    }
}
