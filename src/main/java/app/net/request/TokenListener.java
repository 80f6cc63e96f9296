package app.net.request;

import f.b.b_2;

public interface TokenListener {
    b_2 onTokenUpdated(String token);

    b_2 onSessionExpired();
}
