// Stands in for the camera library's image-available listener.
package F;
public interface e0_2 { void h(f0_2 reader); }
