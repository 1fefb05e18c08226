package appcontext;

/**
 * Context a settings holder is created in.
 */
public interface AppContext {
}
