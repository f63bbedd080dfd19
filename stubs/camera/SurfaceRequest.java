// Stands in for the camera library's request for a surface to draw into.
package camera;

public class SurfaceRequest {
    public boolean serviced;
    public boolean cancelled;

    public boolean isServiced() { return serviced; }

    public void cancel() { cancelled = serviced = true; }
}
