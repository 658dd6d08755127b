/*
 * Gson-mapped message with a title and a body text. The getters and setters pass fixed codes to
 * handle, which reads or writes the field of the case picked by the remainder of the code against
 * a runtime divisor.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiMessage implements Serializable {
   private Object handle(int i, Object... args) {
      String result = null;
      // Cases 1 and 2 return a field. Cases 3 and 4 assign args[0] and leave the result null, and
      // any other remainder also returns null.
      switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
         case 1:
            result = this.message;
            break;
         case 2:
            result = this.title;
            break;
         case 3:
            this.message = (String) args[0];
            break;
         case 4:
            this.title = (String) args[0];
            break;
         default:
            return null;
      }
      return result;
   }

   @SerializedName("message")
   public String message;
   @SerializedName("title")
   public String title;

   public String getMessage() {
      return (String)this.handle(376032);
   }

   public void setMessage(String message) {
      this.handle(1079573, message);
   }

   public String getTitle() {
      return (String)this.handle(72781);
   }

   public void setTitle(String title) {
      this.handle(776324, title);
   }

   public Object dispatch(int i, Object... args) {
      return this.handle(i, args);
   }
}
