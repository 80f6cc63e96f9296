/*
 * Supplies the CleanerScanPresenter for a fragment, kept in the host activity's ViewModel store so
 * that fragments of one activity share the same presenter. Dependencies are pulled from their
 * providers on each get(), but they reach a presenter only when the store does not already hold
 * one.
 */
package app.di.factory;

import androidx.core.util.Supplier;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ViewModelFactory;
import app.gardevio.core.AppSession;
import app.background.LicenseChecker;
import app.background.StorageScanner;
import app.cleaner.scan.CleanerScanPresenter;
import app.gardevio.util.SchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Provider {
  public final ViewModelModule module;

  public final Provider<AppSession> sessionProvider;

  public final Provider<SchedulerProvider> settingsProvider;

  public final Provider<StorageScanner> contextProvider;

  public final Provider<LicenseChecker> lifecycleProvider;

  public ViewModelFactoryProvider(ViewModelModule module,
                                  Provider<AppSession> sessionProvider,
                                  Provider<SchedulerProvider> settingsProvider,
                                  Provider<StorageScanner> contextProvider,
                                  Provider<LicenseChecker> lifecycleProvider) {

    this.module = module;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public Object get() {
    // All four providers are called even when a stored presenter is reused and the supplier never
    // runs.
    AppSession appSession = sessionProvider.get();
    SchedulerProvider schedulerProvider = settingsProvider.get();
    StorageScanner storageScanner = contextProvider.get();
    LicenseChecker licenseChecker = lifecycleProvider.get();
    // The supplier defers construction, so ViewModelModule.provideViewModel runs only when the
    // factory is asked to create a presenter.
    Supplier<CleanerScanPresenter> creator = () -> ViewModelModule.provideViewModel(appSession, schedulerProvider, storageScanner, licenseChecker);
    // requireActivity() below throws an IllegalStateException if the module's fragment is not
    // attached, so get() has to run after attachment.
    ViewModelFactory<CleanerScanPresenter> factory = new ViewModelFactory<>(CleanerScanPresenter.class, creator);
    // Look the presenter up in the activity's ViewModel store under the provider's default key,
    // creating it when missing; a stored presenter is reused as it is and the factory is not
    // called.
    CleanerScanPresenter presenter = new ViewModelProvider(module.fragment.requireActivity(), factory)
        .get(CleanerScanPresenter.class);
    // A null presenter from the ViewModel lookup makes this check throw a NullPointerException.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
