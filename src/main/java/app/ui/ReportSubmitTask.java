/*
 * When invoked, stores a value in the BaseScreen singleton under a decoded key, then notifies an
 * optional callback. The value joins the given key, a decoded middle part and the current time in
 * milliseconds; for example key "k" with time 1000 gives "k" + middle + "1000". The timestamp
 * makes each stored value differ between calls, even when the key is the same.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ReportSubmitTask implements Function0 {
   public final UpdateController2 this$0;
   public final String $key;
   public final InitCallback $callback;

   public ReportSubmitTask(UpdateController2 $receiver, String key, InitCallback $callback) {
      this.this$0 = $receiver;
      this.$key = key;
      this.$callback = $callback;
   }

   @Override
   public final Object invoke() {
      Object o = dispatch(928542);
      return o;
   }

   private Object dispatch(int flag,Object... args){
      int m = flag % (0x586c8949^ MersenneRandom.nextInt());
      Object retI = null;
      switch (m) {
         case 6662:
            BaseScreen screen = BaseScreen.getInstance();
            StringBuilder builder = (new StringBuilder()).append($key);
            int cSVInitA = SeedProviderT.getSeedValue();
            // (x|-18419) & (~x|~-18419) equals x XOR -18419.
            short cSVShortA = (short)((cSVInitA|-18419) & (~cSVInitA|~-18419));
            short cSVShortA1 = (short)(SeedProviderT.getSeedValue() ^ 0xffffc315);
            int[] cSVIArrayA = new int["".length()];
            int cSVIntA = 0;
            StringCursor mTDStringCursor = new StringCursor("");

            while(mTDStringCursor.hasNext()) {
               int cSVInt2 = mTDStringCursor.nextChar();
               ShiftStrategy mTDShiftStrategy = ShiftStrategy.forCode(cSVInt2);
               int cSVInt3 = mTDShiftStrategy.measure(cSVInt2);
               int cSVStep = cSVIntA * cSVShortA1;
               // Subtracts cSVShortA XOR (index * cSVShortA1) from each measured code; for example
               // key 7 and step 0 subtract 7 from every character.
               cSVIArrayA[cSVIntA] = mTDShiftStrategy.transform(cSVInt3 - (cSVShortA ^ cSVStep));
               cSVIntA++;
            }

            // The timestamp is read at this point, after the middle part has been decoded.
            String value = builder.append(new String(cSVIArrayA, 0, cSVIntA)).append(System.currentTimeMillis()).toString();
            screen.putValue(Sha256Util.decodeString("", (short)(RandomGenerator.getSeedInt() ^ 0xfffff92c), (short)(RandomGenerator.getSeedInt() ^ 0xffffe076)), value);
            // A null callback is skipped, but the value is still stored; onComplete runs only
            // after putValue has returned.
            if($callback != null) {
               $callback.onComplete();
            }
            break;

         default:
            return null;
      }
      return retI;
   }

   public Object dispatchWithArgs(int flag,Object... args){
      return dispatch(flag,args);
   }
}
