// Stands in for the task library's success listener.
package r4;
public interface e { void b(Object result); }
