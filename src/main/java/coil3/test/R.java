package coil3.test;

/** @noinspection StaticInitializerReferencesSubClass*/
public final class R {

}
