// Stands in for the measurement library's flag: a given value, else the server's (the default until set).
package measurement;

public final class Flag {
    public final String name;
    public Object value;
    public Flag(String name, Object value) {
        this.name = name;
        this.value = value;
    }
    public Object get(Object given) { return given != null ? given : value; }
}
