// Stands in for the task library's complete listener.
package r4;
public interface c_2 { void s(h_2 t); }
