package consent;

/** A provider that builds its value from other providers. */
public interface DependencyProvider extends ValueProvider {
}
