package app.signin;

/**
 * Sign-in options of a client; DEFAULT asks for nothing more.
 */
public final class SignInConfig {
    public static final SignInConfig DEFAULT = new SignInConfig();

    /**
     * Private constructor: DEFAULT is the only instance, so identity comparison works.
     */
    private SignInConfig() {}
}
