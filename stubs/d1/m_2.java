// Stands in for the media library's parsable byte array: its bytes a.
package d1;

public class m_2 {
    public final byte[] a;

    public m_2(int size) {
        a = new byte[size];
    }
}
