// Stands in for the options an upload controller is initialised with.
package uploads;

public final class UploadOptions {
}
