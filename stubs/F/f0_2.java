// Stands in for the camera library's image reader.
package F;
public interface f0_2 { D.c0_2 acquireLatestImage(); }
