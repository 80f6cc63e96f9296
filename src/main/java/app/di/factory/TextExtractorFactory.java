package app.di.factory;

import app.util.TextExtractor;

import d.i.c.z.h0;

import g.a.a;

public final class TextExtractorFactory implements a {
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
    h0.l(extractor);
    return extractor;
  }
}
