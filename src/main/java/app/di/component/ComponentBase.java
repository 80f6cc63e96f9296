package app.di.component;

/**
 * Marker interface for component classes.
 */
public interface ComponentBase {}
