package fetch;

/** Stand-in for a scale SDK's block of records, fetched since a time. */
public interface FetchTagsBlock {
    Fetcher getFetcher();

    interface Fetcher {
        void fetchSince(long time);
    }
}
