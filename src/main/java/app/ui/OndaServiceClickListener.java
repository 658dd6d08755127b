/*
 * On click, rebuilds a text from an encoded literal and passes it, the Onda service main activity
 * and the code 200 to UrlHandler.handleUrlWithCode.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.transportation.onda.OndaServiceMainActivity;

public final class OndaServiceClickListener implements View.OnClickListener {
   public final OndaServiceMainActivity activity;

   public OndaServiceClickListener(OndaServiceMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // each encoded code point is shifted back by a position-dependent key
      short key = (short)(RandomGenerator.getSeedInt() ^ -2705);
      int[] codes = new int["".length()];
      CharIterator chars = new CharIterator("");
      int length = 0;
      while (chars.hasNext()) {
         int c = chars.next();
         CharMapper mapper = CharMapper.forChar(c);
         codes[length] = mapper.fromIndex(mapper.toIndex(c) - (key ^ length));
         length++;
      }
      // The code 200 is passed on unchanged; handleUrlWithCode decides what it is used for.
      UrlHandler.handleUrlWithCode(this.activity, new String(codes, 0, length), 200);
   }
}
