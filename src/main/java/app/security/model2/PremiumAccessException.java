/*
 * Unchecked, so callers need not declare it; the message is always the same fixed text.
 */
package app.security.model2;

/**
 * Thrown when an action goes past what the free plan allows.
 */
public class PremiumAccessException extends RuntimeException {

    public PremiumAccessException() {
        super("This feature needs a premium licence");
    }
}
