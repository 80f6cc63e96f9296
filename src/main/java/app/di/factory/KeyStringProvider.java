package app.di.factory;

import com.bitbaan.antimalware.utils.KP;

import d.i.c.z.h0;

import g.a.a;

/**
 * Supplies the string returned by KP.cs(); the module is not used.
 */
public final class KeyStringProvider implements a {
  public final ApplicationModule module;

  public KeyStringProvider(ApplicationModule module) {

    this.module = module;
  }

  @Override
  public Object get() {
    String keyString = KP.cs();
    h0.l(keyString);
    return keyString;
  }
}
