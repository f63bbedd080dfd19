// Stands in for the camera library's surface output; t0 completes when it closes.
package P;
public class o_2 { public h0.i_2 t0; }
