package ui.feature.privacypolicy;

/**
 * Called once the user has checked the box and pressed continue.
 */
public interface PrivacyPolicyListener {
    void onAccepted();
}
