package fuai

import com.faceunity.core.enumeration.FUAIProcessorEnum

/** Told when the beauty engine switches its AI processor (face, human, hand...). */
interface FuAiCallback {
    /**
     * processorEnum may be null, so implementations must handle that case.
     */
    fun onAiProcessorUpdate(processorEnum: FUAIProcessorEnum?, index: Int)
}
