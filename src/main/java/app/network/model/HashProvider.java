/*
 * Gives the link entry types one shared accessor for their stored hash.
 */
package app.network.model;

/**
 * An item identified by a SHA-256 hash; signed requests derive their scan key from these hashes.
 */
public interface HashProvider {

    String getSha256();
}
