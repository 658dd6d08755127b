/*
 * Gson model for a session certificate that carries a CA certificate, a secret and a session
 * value, serialized under the annotated names. Its setters and its one getter all go through a
 * private switch on action ids.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class SessionCertificate extends BaseAuthentication {
   @SerializedName("caCertificate")
   public String caCertificate;
   @SerializedName("secret")
   public ConfigValues secret;
   @SerializedName("session")
   public String session;


   public void setSession(String value) {
      this.accessField(1164484, value);
   }

   public String getCaCertificate() {
      return (String)this.accessField(24261, new Object[0]);
   }

   public void setSecret(ConfigValues value) {
      this.accessField(97043, value);
   }


   public void setCaCertificate(String value) {
      this.accessField(521592, value);
   }

   private Object accessField(int actionId, Object... params) {
      Object value;
      // Only the CA certificate has a read case; secret and session can only be written through
      // this switch. An unmatched remainder returns null, and the getter then returns null.
      switch(actionId % (0x586c8949 ^ DispatchKey.getIntValue())) {
         case 1:
            value = this.caCertificate;
            break;
         case 2:
            this.caCertificate = (String)params[0];
            return null;
         case 3:
            this.secret = (ConfigValues)params[0];
            return null;
         case 4:
            this.session = (String)params[0];
            return null;
         default:
            return null;
      }

      return value;
   }


   public Object dispatch(int actionId, Object... params) {
      return this.accessField(actionId, params);
   }
}
