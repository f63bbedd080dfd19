// Stands in for the emoji2 library's lookup of the emoji font provider installed on the device.
package util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import emoji.FontResult;
import emoji.MetadataRepo;

public final class FontQuery {
    public static FontResult find(Context context) {
        // First provider wins; emoji2 accepts only system-app providers.
        for (ResolveInfo r : context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            FontResult f = new FontResult();
            f.provider = new MetadataRepo(r.providerInfo.authority);
            return f;
        }
        return null;
    }
}
