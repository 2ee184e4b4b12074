package androidx.camera.view

/** The owner of e_2's branch 0: it takes each value that e_2 observes. */
interface f_2 {
    /**
     * Called with each observed value, which may be null.
     */
    fun n(value: Any?)
}
