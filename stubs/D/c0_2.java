// Stands in for the camera library's image proxy.
package D;
public interface c0_2 {}
