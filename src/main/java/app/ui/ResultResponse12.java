/*
 * Gson response model that adds an InflowInfo result to BaseResponse. setResult and dispatch go
 * through the private switch: reduced code 3 stores the first argument in result, and any other
 * value is passed on to BaseResponse.dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse12 extends BaseResponse {
   @Expose
   @SerializedName("result")
   public InflowInfo result;

   private Object setresult(int _code, Object... _args) {
      // The reduced value, not the raw code, is sent to the parent dispatch.
      int reduced = _code % (0x586c8949 ^ MersenneRandom.nextInt());
      switch (reduced) {
         case 3:
            InflowInfo info = (InflowInfo)_args[0];
            this.result = info;
            return null;
         default:
            return super.dispatch(reduced, _args);
      }
   }

   public void setResult(InflowInfo info) {
      this.setresult(1128093, info);
   }

   @Override
   public Object dispatch(int _code, Object... _args) {
      return this.setresult(_code, _args);
   }
}
