// f0_2, m1_2 and n1_2 are kotlinx.coroutines internals (DispatchedCoroutine, UndispatchedCoroutine, UndispatchedMarker).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutine.context

import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.DispatchedCoroutine as f0_2
import kotlinx.coroutines.UndispatchedCoroutine as m1_2
import kotlinx.coroutines.UndispatchedMarker as n1_2

/**
 * Merges the scope's context with [context], with [context] taking precedence over the scope's context.
 *
 * Copyable elements are copied, or merged with the matching element of [context].
 *
 * If the resulting context does not provide a [ContinuationInterceptor], the [default dispatcher][Dispatchers.Default]
 * is added to the result.
 */
fun CoroutineScope.mergeContexts(context: CoroutineContext): CoroutineContext {
    // Merged keys from [context] override the scope's, because the right operand of `+` wins on
    // duplicate keys.
    val scopeContext = coroutineContext
    val hasCopyableElements = { result: Boolean, element: CoroutineContext.Element ->
        result || element is CopyableThreadContextElement<*>
    }
    // A scan for copyable elements on each side picks the slower path only when one of them needs
    // copying.
    val aElements = scopeContext.fold(false, hasCopyableElements)
    val bElements = context.fold(false, hasCopyableElements)

    val merged = if (aElements || bElements) {
        var folded = context
        // Copyable elements of the scope are merged with, and removed from, the matching ones of [context]
        val original = scopeContext.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
            if (element !is CopyableThreadContextElement<*>) {
                result + element
            } else {
                val newElement = folded[element.key]
                if (newElement == null) {
                    result + element.copyForChild()
                } else {
                    // Removing the key keeps the element of [context] from being added a second
                    // time, after its merged copy.
                    folded = folded.minusKey(element.key)
                    @Suppress("UNCHECKED_CAST")
                    result + (element as CopyableThreadContextElement<Any?>).mergeForChild(newElement)
                }
            }
        }
        // Do copy
        if (bElements) folded = folded.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
            if (element is CopyableThreadContextElement<*>) result + element.copyForChild() else result + element
        }
        // `folded` holds only elements of [context] that no copyable scope element has already
        // merged in.
        original + folded
    } else {
        // With no copyable elements, a plain merge is enough and nothing is copied.
        scopeContext + context
    }
    // When the result is exactly Dispatchers.Default, the interceptor lookup is skipped.
    return if (merged !== Dispatchers.Default && merged[ContinuationInterceptor] == null) merged + Dispatchers.Default else merged
}

/**
 * Walks caller frames and returns the nearest m1_2, saving [value] into it with
 * [coroutineContext]; otherwise it returns null.
 */
internal fun Continuation<*>.findCallerFrame(
    coroutineContext: CoroutineContext,
    value: Any?
): m1_2<*>? {
    if (this !is CoroutineStackFrame) return null
    // Without an n1_2 element in the context, no frame is walked.
    if (coroutineContext[n1_2] == null) return null
    var frame: CoroutineStackFrame = this
    var found: m1_2<*>? = null
    while (true) {
        // Reaching an f0_2 frame ends the search with no result.
        if (frame is f0_2<*>) break
        // The walk also ends, with no result, at the outermost frame.
        frame = frame.callerFrame ?: break
        if (frame is m1_2<*>) {
            found = frame
            break
        }
    }

    if (found != null) {
        found.saveThreadContext(coroutineContext, value)
    }
    return found
}
