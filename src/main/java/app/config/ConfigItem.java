package app.config;

/**
 * One entry of a {@link RequestConfig}'s item list. Its callers read no member of it.
 */
public final class ConfigItem {
}
