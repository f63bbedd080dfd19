// Stands in for the library's check helper: j throws IllegalStateException when the state is false.
package H3;
public final class B_2 { public static void j(String m, boolean ok) { if (!ok) throw new IllegalStateException(m); } }
