// Stands in for the messaging library's service bind request: b is finished once the work is done.
package L5;
public class K_2 { public final r4.o_2 b = new r4.o_2(); }
