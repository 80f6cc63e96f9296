package app.lock.setup.callback;

/**
 * A callback interface for handling credentials saved during setup.
 */
public interface CredentialCallback extends BaseCallback {

    /**
     * This method is called when credentials have been saved.
     *
     * @param username The username
     * @param password The password
     */
    void onCredentialsSaved(String username, String password);
}
