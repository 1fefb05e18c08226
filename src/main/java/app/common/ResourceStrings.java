/*
 * Looks up string resources by name at run time, using the package that owns a known resource id
 * to scope getIdentifier.
 */
package app.common;

import android.content.Context;
import android.content.res.Resources;

import app.res.StringResources;
import com.google.android.gms.common.internal.Preconditions;

public class ResourceStrings {
    private final Resources resources;
    private final String packageName;

    public ResourceStrings(Context context) {
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        this.resources = resources;
        this.packageName = resources.getResourcePackageName(StringResources.packageAnchor);
    }

    public String getStringByName(String name) {
        int identifier = this.resources.getIdentifier(name, "string", this.packageName);
        // getIdentifier gives 0 when no string has that name, which is returned as null instead of
        // throwing.
        if (identifier == 0) {
            return null;
        }
        return this.resources.getString(identifier);
    }
}
