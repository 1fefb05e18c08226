/*
 * Immutable value for one contact row: a dispatch index, a title name, a text string resource and
 * an icon drawable resource. ContactUsAdapter routes clicks by the index.
 */
package it.ixmenex.libraries.android.contact_us.mvp.view;

class ContactOption {
    public final int index;
    public final int textResId;
    public final int iconResId;
    public final String name;

    ContactOption(int index, String name, int textResId, int icon) {
        this.index = index;
        this.name = name;
        this.textResId = textResId;
        this.iconResId = icon;
    }
}
