// Stands in for Firebase's app options.
package firebaseapp;

public class Options {
    public String appId;
}
