// Stands in for the futures library's completer: the settable side of a future.
package h0;
public class i_2 extends java.util.concurrent.CompletableFuture<Object> {}
