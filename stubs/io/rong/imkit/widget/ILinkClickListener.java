// Stand-in for the IM kit's ILinkClickListener (not served): hears a click on a link in a
// message; true means it handled it.
package io.rong.imkit.widget;

public interface ILinkClickListener {
    boolean onLinkClick(String link);
}
