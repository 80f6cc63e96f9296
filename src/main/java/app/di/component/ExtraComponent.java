package app.di.component;

import java.util.Objects;

import dagger.internal.Preconditions;

/**
 * Component built on the application component.
 */
public final class ExtraComponent implements ServiceBindingHost {

    /**
     * The component argument is accepted but not stored.
     */
    public ExtraComponent(AppExposedComponent appComponent) {}

    public static ExtraComponentBuilder builder() { return new ExtraComponentBuilder(); }

    public static final class ExtraComponentBuilder {
        public AppExposedComponent appComponent;
        public ExtraComponentBuilder() {}
        public ExtraComponentBuilder setAppComponent(AppExposedComponent component) {
            // Rejects null at set time. build() still checks the field in case the setter was
            // never called.
            this.appComponent = Objects.requireNonNull(component);
            return this;
        }
        public ServiceBindingHost build() {
            Preconditions.checkBuilderRequirement(appComponent, AppExposedComponent.class);
            return new ExtraComponent(appComponent);
        }
    }
}
