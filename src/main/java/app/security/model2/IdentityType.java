/*
 * Enumerates the two ways a user can be signed in.
 */
package app.security.model2;

/**
 * How the user signed in; sent to the server as loginType.
 */
public enum IdentityType {
    GUEST_USER,
    PHONE_NUMBER
}
