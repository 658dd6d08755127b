/*
 * SessionSource that holds a short value and builds sessions as ShortPacket objects constructed
 * with this factory and initialized before they are returned. createSession and
 * createDefaultSession both go through handleFactory.
 */
package app.ui;

public final class SessionFactory4 implements SessionSource {
  public Short value;

  public SessionFactory4(short value) {
    this.value = value;
  }

  /**
   * The access argument is accepted but not stored, so this constructor behaves like the
   * one-argument form.
   */
  public SessionFactory4(short value, SessionFactoryAccess access) {
    this(value);
  }

  @Override public CallbackTask createSession() {
    return (CallbackTask) handleFactory(655607);
  }

  public ShortPacket createDefaultSession() {
    return (ShortPacket) handleFactory(60651);
  }

  private Object handleFactory(int selector, Object... args) {
    switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 587: {
        ShortPacket session;
        session = createDefaultSession();
        return session;
      }

      case 1: {
        ShortPacket s = new ShortPacket(this);
        s.initialize();
        return s;
      }

      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int selector, Object... args) {
    return handleFactory(selector, args);
  }
}
