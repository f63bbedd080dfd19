// Stands in for the media library's decoder input buffer: sample data a, time b, end of stream c.
package g1;

public class e {
    public byte[] a;
    public long b;
    public boolean c;
}
