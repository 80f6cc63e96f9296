/*
 * Empty marker interface for the listener handed to IgnoredLinksAdapter.
 */
package app.antiphishing.ignorelinks;

public interface IgnoredLinkListener {}
