/*
 * Collects one captured login as plain public fields that all start null; T is the node type, so
 * one holder serves both node kinds.
 */
package app.security.model2;

/**
 * A login form found in another app: the app, the username and password fields (autofill nodes or
 * accessibility nodes) and what was typed into them.
 */
public class CredentialPair<T> {

    public String packageName;

    public String url;

    public String username;

    public String password;

    public T usernameNode;

    public T passwordNode;
}
