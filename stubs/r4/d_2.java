// Stands in for the task library's failure listener.
package r4;
public interface d_2 { void B(Exception e); }
