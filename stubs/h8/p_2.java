// Stands in for the Flutter engine's method call result: a() not implemented, b() an error, c() success.
package h8;

public interface p_2 {
    void a();

    void b(String code, String message, Object details);

    void c(Object value);
}
