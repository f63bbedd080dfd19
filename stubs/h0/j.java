// Stands in for the futures library's resolver: attaches a completer, returns a label.
package h0;
public interface j { Object U(i_2 c) throws Exception; }
