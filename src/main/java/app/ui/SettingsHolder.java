/*
 * Keeps one decoded static string, computed once when the class loads, alongside a per-instance
 * settings object.
 */
package app.ui;

public class SettingsHolder {
  public static final String teste;
  public SettingsData config;

  static {
    // Runs once at class initialization, so every reader sees the same decoded value.
    teste = XorDecoder.decodeIndexed("", (short) (KeySeedAlpha.seed() ^ (0x123b4e37 ^ 0x123b5fdf)));
  }
}
