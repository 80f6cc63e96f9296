/*
 * Empty marker interface; MediaAdapter casts any implementer to MediaListFragment before calling
 * it.
 */
package app.dralerio.mediaadapter;

public interface MediaClickListener {
}
