package storage;

/**
 * Hands out the storage instance on demand.
 */
public interface StorageProvider<T> {
    T get();
}
