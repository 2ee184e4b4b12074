/*
 * Holds one option: title, subtitle, description and a selected flag, all fixed at construction.
 * It also has mutable tag and label fields, which stay null until assigned.
 */
package app.pelrilio.model;

public final class OptionItem {
    public String tag;
    public String label;
    public final String title;
    public final String subtitle;
    public final String desc;
    public final boolean selected;

    public OptionItem(String title, String subtitle, String desc, boolean selected) {
        this.title = title;
        this.subtitle = subtitle;
        this.desc = desc;
        this.selected = selected;
    }
}
