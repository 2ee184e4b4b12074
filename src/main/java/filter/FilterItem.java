package filter;

/**
 * One item that a {@link app.callback2.FilterCallback} accepts or rejects. Its callers read no
 * member of it.
 */
public interface FilterItem {
}
