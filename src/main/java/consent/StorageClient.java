package consent;

/** Storage of the consent state. */
public interface StorageClient {
}
