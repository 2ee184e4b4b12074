package viewmodel

import com.alroto.ozo.libozocommon.base.OzoBaseVM
import io.reactivex.Observable

/**
 * The picture screen's view model: the ids of the picture messages whose unlock is under way, and
 * the threading for its requests.
 */
class PictureViewModel : OzoBaseVM() {
    /**
     * A plain HashSet with no synchronization, so reads and writes must stay on one thread.
     */
    val messageTracker = HashSet<Int>()

    fun <T> prepareRequest(source: Observable<T>): Observable<T> = source.applyIoMain()
}
