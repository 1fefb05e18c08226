package consent;

/** Stored configuration of the consent SDK. */
public interface ConfigStore {
}
