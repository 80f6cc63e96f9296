/*
 * Something whose stored state can be wiped by a single clear() call.
 */
package app.prefs;

public interface Clearable {
    void clear();
}
