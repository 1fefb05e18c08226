package it.brivizo.features.settings.mvp.view;

/**
 * One row of the settings list; the id picks the row's action.
 */
class SettingsItem {
    /**
     * All fields are final, so a row is fixed once built; a changed row needs a new item.
     */
    final int id;
    final String title;
    final String content;
    final boolean checked;

    SettingsItem(int id, String title, String content, boolean checked) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.checked = checked;
    }
}
