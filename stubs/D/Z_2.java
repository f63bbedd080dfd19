// Stands in for the camera library's capture exception.
package D;
public class Z_2 extends Exception { public Z_2(String m, Throwable c) { super(m, c); } }
