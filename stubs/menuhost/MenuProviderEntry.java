// Stands in for AndroidX's menu host entry holding one menu provider.
package menuhost;

public class MenuProviderEntry {
    public interface Provider {
        boolean handleSelection();
    }

    public final Provider provider;

    public MenuProviderEntry(Provider provider) {
        this.provider = provider;
    }
}
