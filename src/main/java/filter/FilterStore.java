package filter;

import java.util.ArrayList;

import g7.g_2;

/**
 * The beauty filters of the panel with their intensities; the beauty screen stores each one's
 * intensity with the settings. Starts with the plain filter ("origin") only.
 */
public final class FilterStore {
    private static final ArrayList<g_2> FILTERS = new ArrayList<>();

    static {
        FILTERS.add(new g_2("origin", 0.0));
    }

    private FilterStore() {
    }

    public static ArrayList<g_2> getFilters() {
        // Returns the shared list itself, not a copy, so a change made by one caller is seen by
        // all.
        return FILTERS;
    }
}
