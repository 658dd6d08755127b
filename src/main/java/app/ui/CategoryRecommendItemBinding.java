/*
 * View binding for a category-recommendation item layout that inflates the layout and finds the
 * badge image, category name text and clickable holder by id. It keeps these with the LinearLayout
 * root. inflate casts the result of the static inflateView, which does the inflation and lookups
 * in one case. getRoot returns the root through getRootLayout. As in the other dispatchers, the
 * case reached is the code's remainder modulo 0x586C8949 XOR a MersenneRandom value.
 */
package app.ui;

import app.AppResources5;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoryRecommendItemBinding implements ViewBinding {
   public final LinearLayout rootLayout;
   public final ImageView badgeImageView;
   public final TextView categoryNameView;
   public final FrameLayout clickableHolder;

   public CategoryRecommendItemBinding(LinearLayout rootLayout, ImageView badgeImageView, TextView categoryNameView, FrameLayout clickableHolder) {
      this.rootLayout = rootLayout;
      this.badgeImageView = badgeImageView;
      this.categoryNameView = categoryNameView;
      this.clickableHolder = clickableHolder;
   }

   public static Object inflateView(int code, Object... args){
      switch(code%(0x586C8949^MersenneRandom.nextInt())) {
          case 2: {
              LayoutInflater inflater = (LayoutInflater)args[0];
              // Inflated with a null parent and attachToRoot false, so the view gets no parent
              // layout params and is not attached anywhere.
              View view = inflater.inflate(AppResources5.layout.target_coupon_category_recommend_item_view_for_layer, null, false);

              if (false) {
                  ((ViewGroup)null).addView(view);
              }

              // missingId always holds the id being looked up, so on a failed lookup it names the
              // first child not found. For example, if the badge is found but the name text is
              // not, missingId still holds category_name_text_view.
              int missingId = AppResources5.id.badge_image_view;
              ImageView badgeImageView = (ImageView)ViewBindings.findChildViewById(view, missingId);
              if (badgeImageView != null) {
                  missingId = AppResources5.id.category_name_text_view;
                  TextView categoryNameView = (TextView)ViewBindings.findChildViewById(view, missingId);
                  if (categoryNameView != null) {
                      missingId = AppResources5.id.clickable_holder;
                      FrameLayout clickableHolder = (FrameLayout)ViewBindings.findChildViewById(view, missingId);
                      if (clickableHolder != null) {
                          // The cast assumes the layout's root element is a LinearLayout; any
                          // other root type throws ClassCastException.
                          LinearLayout rootLayout = (LinearLayout)view;
                          return new CategoryRecommendItemBinding(rootLayout, badgeImageView, categoryNameView, clickableHolder);
                      }
                  }
              }

            // Reached only when one of the three lookups returned null; the missing id's resource
            // name becomes the tail of the exception message.
            String resourceName = view.getResources().getResourceName(missingId);

            // Decodes the message prefix for the missing view at runtime
            int keySeed = KeyTable.getIntValue();
            short key = (short)(~25301 & keySeed | ~keySeed & 0x62d5);
            int[] codes = new int[ "".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int ch = cursor.nextChar();
               ShiftStrategy strategy = ShiftStrategy.forCode(ch);
               int measured = strategy.measure(ch);
               int shift = key + key + key;
               codes[index] = strategy.transform(measured - ((shift & index) + (shift | index)));
               index++;
            }

            String message = new String(codes, 0, index);

            // Throwing here means this case never returns a binding with a null child view.
            throw new NullPointerException(message.concat(resourceName));
          }
      }
      return null;
   }

   public static CategoryRecommendItemBinding inflate(LayoutInflater inflater){
      // The cast is unchecked against null: if the code lands on no case, inflateView returns null
      // and so does inflate.
      return (CategoryRecommendItemBinding) inflateView(412422, inflater);
   }

   private Object getRootLayout(int code, Object... args){
      switch(code%(0x586C8949^MersenneRandom.nextInt())) {
          case 5365:
              return this.rootLayout;
      }
      return null;
   }

   @Override
   public View getRoot() {
       // Only case 5365 returns rootLayout; any other remainder makes getRoot return null.
       return (View) getRootLayout(393525);
   }

    public Object dispatch(int code, Object... args) {
        return getRootLayout(code, args);
    }
}
