// Stands in for the task library's continuation.
package r4;
public interface a_2 { Object r(h_2 t) throws Exception; }
