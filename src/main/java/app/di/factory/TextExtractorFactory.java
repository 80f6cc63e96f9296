/*
 * Dagger-style provider returning a new TextExtractor on every get(); it only checks that the
 * module is non-null and never otherwise uses it.
 */
package app.di.factory;

import app.util.TextExtractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TextExtractorFactory implements Provider {
  public final ApplicationModule module;

  public TextExtractorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    if (module == null) {
      throw new NullPointerException();
    }
    TextExtractor extractor = new TextExtractor();
    Preconditions.checkNotNullFromProvides(extractor);
    return extractor;
  }
}
