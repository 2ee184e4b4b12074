/*
 * Single callback, n, through which OwnerBranchObserver passes each observed value onward.
 */
package androidx.camera.view

/** The owner of OwnerBranchObserver's branch 0: it takes each value that OwnerBranchObserver observes. */
interface ObservedValueReceiver {
    fun n(value: Any?)
}
