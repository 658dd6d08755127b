/*
 * Base for exchanging APDU commands with a USIM. Subclasses supply connecting and disconnecting
 * the channel, status queries and transmission. This class adds hex conversion and interpretation
 * of the response status word. These helpers route through dispatchHex with fixed opcodes.
 * HEX_DIGITS is filled once at class load and indexed by nibble values 0 to 15 when bytes are
 * formatted.
 */
package app.ui;

import com.milevo.payapp.transportation.tmoney.usim.ApduCommand;
import com.milevo.payapp.transportation.tmoney.usim.UsimChannelStatus;
import com.milevo.payapp.transportation.tmoney.usim.UsimCommandResponseStatus;

import java.util.Arrays;

public abstract class UsimCommandProcessor {
  public PaymentServiceListener channel;
  public static final char[] HEX_DIGITS;

  static {
    int key = SeedGenerator.getCachedInt();
    HEX_DIGITS =
        PayloadCodec.decodeWithKey(
                "",
                (short) (key ^ 0x1216),
                (short) (SeedGenerator.getCachedInt() ^ 0x4cd4))
            .toCharArray();
  }

  public abstract UsimChannelStatus getChannelStatus();

  public abstract UsimChannelStatus getSessionStatus();

  public abstract void connectChannel();

  public abstract void disconnectChannel();

  public abstract UsimCommandResponseStatus transmitCommand(
      ApduCommand command, byte[] response, int[] responseLength);

  public abstract UsimCommandResponseStatus transmitRaw(
      byte[] commandBytes, byte[] response, int[] responseLength);

  public abstract UsimCommandResponseStatus getCommandStatus();

  public String bytesToHex(byte[] bytes) {
    return (String) dispatchHex(1, new Object[] {bytes});
  }

  public byte[] hexToBytes(String hexString) {
    return (byte[]) dispatchHex(582250, hexString);
  }

  public UsimCommandResponseStatus parseResponse(byte[] response, int responseLength) {
    return (UsimCommandResponseStatus) dispatchHex(206212, response, responseLength);
  }

  private Object dispatchHex(int opc, Object... params) {
    switch (opc % (0x586C8949 ^ RegisterBank.computeIntHash())) {
      case 2:
        {
          byte[] response = (byte[]) params[0];
          int responseLength = (Integer) params[1];
          // The last two bytes within responseLength are the status word SW1 SW2, so
          // responseLength must be at least 2 and no larger than the array.
          int sw1Index = responseLength - 2;

          // -112 is 0x90 as a signed byte, so 90 00 means success, and the stored RPDU is a copy
          // trimmed to responseLength.
          if (response[sw1Index] == -112 && response[responseLength - 1] == 0) {
            UsimCommandResponseStatus success = UsimCommandResponseStatus.SUCCESS;
            success.setRpdu(Arrays.copyOf(response, responseLength));
            return success;
          }

          UsimCommandResponseStatus error =
              UsimCommandResponseStatus.USIM_STATUS_WORD_ERROR;
          // status word: SW1 in the high byte, SW2 in the low byte
          int combined =
              (response[sw1Index] & 0xff) << 8 | response[responseLength - 1] & 0xff;
          error.setRpdu(Arrays.copyOf(response, responseLength));
          // For a response ending 6A 82 the code is 0x6A82, which is 27266; masking with 0xff
          // stops the negative byte from sign-extending.
          error.setErrorCode(combined);
          return UsimCommandResponseStatus.USIM_STATUS_WORD_ERROR;
        }
      case 1:
        {
          byte[] bytes = (byte[]) params[0];
          // A null array gives an empty string; each byte gives two chars, high nibble first, so
          // 0x3C becomes HEX_DIGITS[3] then HEX_DIGITS[12].
          if (bytes != null) {
            char[] hexChars = new char[bytes.length * 2];
            for (int i = 0; i < bytes.length; i++) {
              int value = bytes[i] & 0xff;
              hexChars[i * 2] = HEX_DIGITS[value >>> 4];
              hexChars[i * 2 + 1] = HEX_DIGITS[value & 0x0f];
            }
            return new String(hexChars);
          }
          return "";
        }
      case 10:
        {
          String hexString = (String) params[0];
          int length = hexString.length();
          // Two characters make one byte, and i | 1 equals i + 1 here because i is always even.
          byte[] data = new byte[length / 2];

          for (int i = 0; i < length; i += 2) {
            int high = Character.digit(hexString.charAt(i), 16);
            int low = Character.digit(hexString.charAt(i | 1), 16);
            // For the pair 3c, high is 3 and low is 12, so (3 << 4) + 12 = 60.
            data[i / 2] = (byte) ((high << 4) + low);
          }

          return data;
        }
    }

    return null;
  }

  public Object dispatch(int opc, Object... params) {
    return dispatchHex(opc, params);
  }
}
