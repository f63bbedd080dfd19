// Stands in for the camera library's session config builder.
package core;

import java.util.ArrayList;

public class UpdateBuilder {
    public final ArrayList<Object> surfaces = new ArrayList<>();
}
