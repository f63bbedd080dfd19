// Stands in for the image library's request listener; c completes when the request does.
package A;
public class m_2 { public h0.i_2 c; }
