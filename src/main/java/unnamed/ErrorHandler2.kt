/*
 * A lock-free list node that can also be invoked with a Throwable.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode as ListNode

abstract class ErrorHandler2 : ListNode(), (Throwable) -> Unit {

    abstract fun handleError(e: Throwable)
}
