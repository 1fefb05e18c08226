package app.loader;

/**
 * A source that needs no key: its fetch gets null.
 */
public interface DataSource extends LoaderSource {
}
