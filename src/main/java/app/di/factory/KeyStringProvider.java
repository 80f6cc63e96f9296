/*
 * Supplies the string returned by KP.cs() on each get(), throwing a NullPointerException if it is
 * null.
 */
package app.di.factory;

import com.bitbaan.antimalware.utils.KP;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeyStringProvider implements Provider {
  public final ApplicationModule module;

  public KeyStringProvider(ApplicationModule module) {

    this.module = module;
  }

  @Override
  public Object get() {
    String keyString = KP.cs();
    Preconditions.checkNotNullFromProvides(keyString);
    return keyString;
  }
}
