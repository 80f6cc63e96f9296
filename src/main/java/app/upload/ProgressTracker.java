/*
 * Empty interface with no methods, so it places no contract on implementers.
 */
package app.upload;

public interface ProgressTracker {
}
