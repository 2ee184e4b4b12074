/*
 * Declares a single test that says whether a FilterItem is accepted.
 */
package app.callback2;

import filter.FilterItem;

public interface FilterCallback {
    boolean accept(FilterItem item);
}
