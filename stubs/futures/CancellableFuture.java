// Stands in for the concurrency library's cancellable future.
package futures;

public final class CancellableFuture extends java.util.concurrent.CompletableFuture<Object> {
}
