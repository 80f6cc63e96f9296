package app.di.component;

import app.background.CacheFolderLoader;
import app.background.MediaFileRepository;

/**
 * What a screen gets injected with (a {@link FeatureComponent}). Screens read the application
 * component through {@link #appComponent} and build the gallery collaborators through the two
 * getters, whichever of the two types they hold.
 */
public abstract class ServiceBinding {

    /**
     * The application component the last feature component was built on. There is one
     * application component per process, so every screen reads the same one.
     */
    public static AppExposedComponent appComponent;

    public abstract MediaFileRepository getMediaFileRepository();

    public abstract CacheFolderLoader getCacheFolderLoader();
}
