/*
 * Converts between raw bytes and Base64 text in the standard alphabet (A-Z, a-z, 0-9, '+', '/',
 * with '=' padding). Decoding maps each character in place to its 6-bit value, then packs each
 * group of four values into three bytes. Encoding splits each three bytes into four 6-bit values,
 * maps them to characters, and then overwrites the unused tail with '='. The String overloads
 * convert with the platform default charset and hand off to the byte-array versions.
 */
package com.belnelor.ixSmart.util;

public class Base64 {
  public static final byte[] decode(String data) {
      if (data == null) {
          return null;
      }
      return decode(data.getBytes());
  }

  public static final byte[] decode(byte[] data) {
      int datalen = data.length;

      int j = datalen;

      // Skips trailing '=' so that j counts the non-padding characters. The input must not be
      // empty, because an empty array makes the index -1 and throws.
      while (data[j - 1] == '=') {
          j--;
      }

      // Each full group of four characters yields three bytes, so one is subtracted per group. For
      // example, "TWE=" gives j=3, so 3-1 = 2 bytes.
      int realsize = j - (datalen / 4);

      byte[] output = new byte[realsize];

      // This overwrites the caller's array with 6-bit values, so the argument does not keep its
      // text after the call.
      for (j = 0; j < datalen; j++) {
          if (data[j] == '=') {
              data[j] = 0; // padding '=' becomes 0
          }
          else if (data[j] == '/') {
              data[j] = (byte)63;
          }
          else if (data[j] == '+') {
              data[j] = (byte)62;
          }
          else if (data[j] >= '0' && data[j] <= '9') {
              // Digits become 52..61, since '0' (48) plus 4 is 52. Lowercase letters minus 'G'
              // become 26..51.
              data[j] = (byte)(data[j] + 4);
          }
          else if (data[j] >= 'a' && data[j] <= 'z') {
              data[j] = (byte)(data[j] - 'G');
          }
          else if (data[j] >= 'A' && data[j] <= 'Z') {
              data[j] = (byte)(data[j] - 'A');
          }
      }

      // Handles only complete three-byte groups; the input offset j*4/3 maps output index 3 to
      // input index 4.
      for (j = 0; j < (realsize - 2); j += 3) {
          output[j] = (byte)((data[j * 4 / 3] << 2) & 0xFF);
          output[j] |= (byte)((data[j * 4 / 3 + 1] >>> 4) & 3);
          output[j + 1] = (byte)((data[j * 4 / 3 + 1] << 4) & 0xFF);
          output[j + 1] |= (byte)((data[j * 4 / 3 + 2] >>> 2) & 0x0F);
          output[j + 2] = (byte)((data[j * 4 / 3 + 2] << 6) & 0xFF);
          output[j + 2] |= (byte)(data[j * 4 / 3 + 3] & 0x3F);
      }

      // Fills the remaining one or two bytes. For "TWE=", realsize is 2, so output[0] takes
      // data[0] and data[1], and after j++, output[1] takes data[1] and data[2].
      if (j < realsize) {
          output[j] = (byte)((data[j * 4 / 3] << 2) & 0xFF);
          output[j] |= (byte)((data[j * 4 / 3 + 1] >>> 4) & 3);
      }

      j++;
      if (j < realsize) {
          output[j] = (byte)((data[j * 4 / 3] << 4) & 0xFF);
          output[j] |= (byte)((data[j * 4 / 3 + 1] >>> 2) & 0x0F);
      }


      return output;
  }

  public static final String encode(String data) {
      return encode(data.getBytes());
  }

  public static final String encode(byte[] data) {
      if (data == null) {
          return null;
      }

      // Two zero bytes are appended so that reading j+1 and j+2 for a last partial group stays in
      // range.
      int datalen = data.length + 2;
      byte[] newdata = new byte[datalen];
      System.arraycopy(data, 0, newdata, 0, data.length);
      // Gives four characters per started group. For example, a 2-byte input gives 4/3*4 = 4.
      int realsize = datalen / 3 << 2;
      byte[] output = new byte[realsize];

      int j, k = j = 0;
      for (j = 0; j < data.length; j += 3) {
          output[k] = (byte)((newdata[j] >>> 2) & 0x3F);
          output[k + 1] = (byte)(((newdata[j] << 4) & 0x3F) | ((newdata[j + 1] >>> 4) & 0x0F));
          output[k + 2] = (byte)(((newdata[j + 1] << 2) & 0x3F) | ((newdata[j + 2] >>> 6) & 0x03));
          output[k + 3] = (byte)((newdata[j + 2] & 0x3F));
          k += 4;
      }

      for (j = 0; j < realsize; j++) {
          if (output[j] < 26) {
              output[j] = (byte)(output[j] + 'A');
          }
          else if (output[j] < 52) {
              output[j] = (byte)(output[j] + 'G');
          }
          else if (output[j] < 62) {
              output[j] = (byte)(output[j] - 4);
          }
          else if (output[j] < 63) {
              output[j] = (byte)'+';
          }
          else {
              output[j] = (byte)'/';
          }
      }

      // Positions past length*4/3 are padding. For a 1-byte input this is 4/3=1, so indexes 3 and
      // 2 become "==".
      for (j = realsize - 1; j > (data.length << 2) / 3; j--) {
          output[j] = (byte)'=';
      }

      return new String(output);
  }
}
