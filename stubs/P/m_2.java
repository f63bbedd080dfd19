// Stands in for the camera library's settable future; p its completer.
package P;
public class m_2 { public h0.i_2 p; }
