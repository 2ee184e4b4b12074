package fk;

/**
 * What is known of a loaded image beside its bitmap. Its callers read no member of it.
 */
public interface ImageInfo {
}
