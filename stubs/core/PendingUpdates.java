// Stands in for the camera library's pending surface updates: the session builder's surfaces and the entries.
package core;

import java.util.ArrayList;
import java.util.List;

public class PendingUpdates {
    public final UpdateBuilder builder = new UpdateBuilder();
    public final List<Object> entries = new ArrayList<>();
}
