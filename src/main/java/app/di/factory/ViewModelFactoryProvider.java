package app.di.factory;

import c.t.d0;
import c.t.e0;

import app.databinding.ViewModelFactory;
import app.gardevio.core.AppSession;
import app.background.LicenseChecker;
import app.background.StorageScanner;
import app.cleaner.scan.CleanerScanPresenter;
import app.gardevio.util.SchedulerProvider;

import d.i.c.z.h0;

import g.a.a;

/**
 * Returns the CleanerScanPresenter kept in the host's ViewModel store, building it only when none
 * is stored yet.
 */
public final class ViewModelFactoryProvider implements a {
  public final ViewModelModule module;

  public final a<AppSession> sessionProvider;

  public final a<SchedulerProvider> settingsProvider;

  public final a<StorageScanner> contextProvider;

  public final a<LicenseChecker> lifecycleProvider;

  public ViewModelFactoryProvider(ViewModelModule module,
                                  a<AppSession> sessionProvider,
                                  a<SchedulerProvider> settingsProvider,
                                  a<StorageScanner> contextProvider,
                                  a<LicenseChecker> lifecycleProvider) {

    this.module = module;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public Object get() {
    Class viewModelClass = CleanerScanPresenter.class;
    AppSession appSession = sessionProvider.get();
    SchedulerProvider schedulerProvider = settingsProvider.get();
    StorageScanner storageScanner = contextProvider.get();
    LicenseChecker licenseChecker = lifecycleProvider.get();
    // The creator runs only when no presenter is stored, so dependencies fetched in that case go
    // unused.
    c.j.l.f_2 creator = () -> ViewModelModule.provideViewModel(appSession, schedulerProvider, storageScanner, licenseChecker);
    ViewModelFactory factory = new ViewModelFactory<>(viewModelClass, creator);
    // Look the presenter up in the activity's ViewModel store, creating it when missing
    e0 store = module.viewModelFactory.q1().P();
    String canonicalName = CleanerScanPresenter.class.getCanonicalName();
    if (canonicalName == null) {
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    // This key matches the default key of ViewModelProvider, so the same store entry is shared
    // with lookups done through it.
    String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
    c.t.z viewModel = store.a.get(key);
    // A stored presenter is reused as it is and the new factory is not called.
    if (CleanerScanPresenter.class.isInstance(viewModel)) {
      if ((Object) factory instanceof d0) {
        d0 requeryFactory = (d0) (Object) factory;
      }
    } else {
      viewModel = (Object) factory instanceof c.t.b0
          ? ((c.t.b0) (Object) factory).b(key, CleanerScanPresenter.class)
          : factory.a(CleanerScanPresenter.class);
      // Whatever the key held before is cleared once a new value has replaced it.
      c.t.z previous = store.a.put(key, viewModel);
      if (previous != null) {
        previous.a();
      }
    }
    CleanerScanPresenter presenter = (CleanerScanPresenter) viewModel;
    h0.l(presenter);
    return presenter;
  }
}
