package coordinator;

/**
 * Content that follows a coordinator layout's scrolling. Its callers use no member of it.
 */
public interface ContentCoordinator {
}
