/*
 * Holds one authentication UUID that Gson reads and writes under the key authenticationUuid.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class AuthenticationRequest
{

  @SerializedName("authenticationUuid")
  public String authenticationUuid = "";

  public AuthenticationRequest()
  {
  }
}
