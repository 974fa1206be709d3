package ads.adapter;

/**
 * Receives error events; the bound limits handlers to AdEvent types.
 */
public interface ErrorHandler<T extends AdEvent> {
    void handleError(T error);
}
