// Stands in for the concurrency library's resolver, handed the future it is to complete.
package completer;

public interface Resolver {
    void attach(CompleterFuture future) throws Exception;
}
