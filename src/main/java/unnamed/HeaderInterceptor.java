package unnamed;

/** Adds the authorization header to API requests when a token is set. */
public final class HeaderInterceptor {
    public final String authToken;
    public final boolean authenticated;

    public HeaderInterceptor(String authToken, boolean authenticated) {
        this.authToken = authToken;
        this.authenticated = authenticated;
    }
}
