/*
 * Runs one of two searches over a focus restorer's node and its child subtrees when invoked with a
 * FocusEnterExitScope, and `mode` picks which. Each search first visits the restorer's own
 * delegate chain, then pops child subtrees from a stack. It calls FocusRestorerKt.b (mode 0) or
 * FocusRestorerKt.a (any other mode) on each FocusTargetNode it meets, and returns at the first
 * call that yields true. Only the non-zero branch has a final step, reached when no call returned
 * true: it checks FocusRequester's static fields and may call `focusEnterExitScope.a()`.
 */
package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEnterExitScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusRestorerKt
import androidx.compose.ui.focus.FocusRestorerNode
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.internal.InlineClassHelperKt
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.node.DelegatingNode

/**
 * `node` is the restorer whose delegates and children are searched, and it is read on every call.
 * `mode` is compared as an Int: 0 selects the FocusRestorerKt.b search, and every other value
 * selects the FocusRestorerKt.a search plus the trailing FocusRequester check.
 */
class FocusRestorerScopeAction(
    val node: FocusRestorerNode,
    val mode: Byte
) : Function1<FocusEnterExitScope, Unit> {
    /**
     * Gives no return value; all effects come from the calls made on visited nodes. A true answer
     * from any FocusTargetNode ends the whole invocation at once, so later delegates, later
     * subtrees and the trailing FocusRequester step are all skipped.
     */
    override operator fun invoke(focusEnterExitScope: FocusEnterExitScope) {
        val restorerNode = node
        when (mode.toInt()) {
            0 -> {
                // Focus targets among the node's own delegates come first
                var restorerNode2: Modifier.Node? = restorerNode.a
                // Created only when some node has two or more flagged delegates, so a chain that
                // never branches allocates nothing and leaves this null.
                var mutableVector: MutableVector<Modifier.Node>? = null
                while (restorerNode2 != null) {
                    // Focus targets are tested before the delegate check, so a FocusTargetNode is
                    // asked directly and its own delegates are never expanded here.
                    if (restorerNode2 is FocusTargetNode) {
                        if (FocusRestorerKt.b(restorerNode2)) {
                            return
                        }
                    } else if (restorerNode2.c and 1024 != 0 && restorerNode2 is DelegatingNode) {
                        var delegateChild = (restorerNode2 as DelegatingNode).p
                        var count = 0
                        // Counts the delegates, reached through `p` and then the `f` links, whose
                        // `c` has bit 1024. Example: delegates X (bit set), Y (clear), Z (set). X
                        // makes count 1 and becomes the current node. Z makes count 2, so X is
                        // moved into the vector, the current node is cleared, and Z is added after
                        // it.
                        while (delegateChild != null) {
                            if (delegateChild.c and 1024 != 0) {
                                count++
                                if (count == 1) {
                                    restorerNode2 = delegateChild
                                } else {
                                    if (mutableVector == null) {
                                        mutableVector = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                    }
                                    if (restorerNode2 != null) {
                                        mutableVector.add(restorerNode2)
                                        restorerNode2 = null
                                    }
                                    mutableVector.add(delegateChild)
                                }
                            }
                            delegateChild = delegateChild.f
                        }
                        // With exactly one flagged delegate the loop re-enters on it without
                        // touching the vector. With zero, or with two or more, control falls
                        // through to take the next node from the vector.
                        if (count == 1) {
                            continue
                        }
                    }
                    // The vector may still be null here if no node ever branched; the next node,
                    // or null to end the loop, comes from DelegatableNodeKt.c with whatever vector
                    // exists.
                    restorerNode2 = DelegatableNodeKt.c(mutableVector)
                }
                // The child walk needs the restorer's `a` to have `n` set; otherwise the message
                // is passed to InlineClassHelperKt.b.
                if (!restorerNode.a.n) {
                    InlineClassHelperKt.b("visitChildren called on an unattached node")
                }
                // Then the focus targets of the child subtrees, depth first
                val stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                val delegate = restorerNode.a
                val child = delegate.f
                // When `a` has no `f` link, DelegatableNodeKt.a fills the stack from `a` itself;
                // otherwise that single linked node seeds it.
                if (child == null) {
                    DelegatableNodeKt.a(stack, delegate)
                } else {
                    stack.add(child)
                }
                while (stack.size != 0) {
                    // Removing from the end makes the stack last-in first-out, so the subtree
                    // pushed last is searched first.
                    var targetSubtree: Modifier.Node? = stack.removeAt(stack.size - 1)
                    // When `d` lacks bit 1024, none of this chain is searched. The node goes to
                    // DelegatableNodeKt.a together with the stack instead.
                    if ((targetSubtree.d and 1024) == 0) {
                        DelegatableNodeKt.a(stack, targetSubtree)
                    } else {
                        // Follows the `f` links until the first node whose own `c` has bit 1024,
                        // then runs the same delegate expansion as above, with a fresh vector for
                        // each chain.
                        while (targetSubtree != null) {
                            if ((targetSubtree.c and 1024) != 0) {
                                var mutableVector2: MutableVector<Modifier.Node>? = null
                                while (targetSubtree != null) {
                                    if (targetSubtree is FocusTargetNode) {
                                        if (FocusRestorerKt.b(targetSubtree)) {
                                            return
                                        }
                                    } else if (targetSubtree.c and 1024 != 0 && targetSubtree is DelegatingNode) {
                                        var delegateChild = (targetSubtree as DelegatingNode).p
                                        var count = 0
                                        while (delegateChild != null) {
                                            if (delegateChild.c and 1024 != 0) {
                                                count++
                                                if (count == 1) {
                                                    targetSubtree = delegateChild
                                                } else {
                                                    if (mutableVector2 == null) {
                                                        mutableVector2 = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                                    }
                                                    if (targetSubtree != null) {
                                                        mutableVector2.add(targetSubtree)
                                                        targetSubtree = null
                                                    }
                                                    mutableVector2.add(delegateChild)
                                                }
                                            }
                                            delegateChild = delegateChild.f
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    targetSubtree = DelegatableNodeKt.c(mutableVector2)
                                }
                                // Only the first flagged node of a chain, with its delegates, is
                                // searched; nodes further along its `f` links are not visited from
                                // this pop.
                                break
                            }
                            targetSubtree = targetSubtree.f
                        }
                    }
                }
            }

            else -> {
                // Focus targets among the node's own delegates come first
                var restorerNode2: Modifier.Node? = restorerNode.a
                var mutableVector: MutableVector<Modifier.Node>? = null
                while (restorerNode2 != null) {
                    if (restorerNode2 is FocusTargetNode) {
                        // Same traversal as mode 0. The difference is that each FocusTargetNode is
                        // passed to FocusRestorerKt.a, and a true result still returns
                        // immediately.
                        if (FocusRestorerKt.a(restorerNode2)) {
                            return
                        }
                    } else if (restorerNode2.c and 1024 != 0 && restorerNode2 is DelegatingNode) {
                        var delegateChild = (restorerNode2 as DelegatingNode).p
                        var count = 0
                        while (delegateChild != null) {
                            if (delegateChild.c and 1024 != 0) {
                                count++
                                if (count == 1) {
                                    restorerNode2 = delegateChild
                                } else {
                                    if (mutableVector == null) {
                                        mutableVector = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                    }
                                    if (restorerNode2 != null) {
                                        mutableVector.add(restorerNode2)
                                        restorerNode2 = null
                                    }
                                    mutableVector.add(delegateChild)
                                }
                            }
                            delegateChild = delegateChild.f
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    restorerNode2 = DelegatableNodeKt.c(mutableVector)
                }
                if (!restorerNode.a.n) {
                    InlineClassHelperKt.b("visitChildren called on an unattached node")
                }
                // Then the focus targets of the child subtrees, depth first
                val stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                val delegate = restorerNode.a
                val child = delegate.f
                if (child == null) {
                    DelegatableNodeKt.a(stack, delegate)
                } else {
                    stack.add(child)
                }
                while (stack.size != 0) {
                    var targetSubtree: Modifier.Node? = stack.removeAt(stack.size - 1)
                    if ((targetSubtree.d and 1024) == 0) {
                        DelegatableNodeKt.a(stack, targetSubtree)
                    } else {
                        while (targetSubtree != null) {
                            if ((targetSubtree.c and 1024) != 0) {
                                var mutableVector2: MutableVector<Modifier.Node>? = null
                                while (targetSubtree != null) {
                                    if (targetSubtree is FocusTargetNode) {
                                        if (FocusRestorerKt.a(targetSubtree)) {
                                            return
                                        }
                                    } else if (targetSubtree.c and 1024 != 0 && targetSubtree is DelegatingNode) {
                                        var delegateChild = (targetSubtree as DelegatingNode).p
                                        var count = 0
                                        while (delegateChild != null) {
                                            if (delegateChild.c and 1024 != 0) {
                                                count++
                                                if (count == 1) {
                                                    targetSubtree = delegateChild
                                                } else {
                                                    if (mutableVector2 == null) {
                                                        mutableVector2 = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                                    }
                                                    if (targetSubtree != null) {
                                                        mutableVector2.add(targetSubtree)
                                                        targetSubtree = null
                                                    }
                                                    mutableVector2.add(delegateChild)
                                                }
                                            }
                                            delegateChild = delegateChild.f
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    targetSubtree = DelegatableNodeKt.c(mutableVector2)
                                }
                                break
                            }
                            targetSubtree = targetSubtree.f
                        }
                    }
                }
                // Reached only when every visited FocusTargetNode answered false. If
                // FocusRequester.b is null, nothing further happens.
                if (null != FocusRequester.b) {
                    if (null != FocusRequester.c) {
                        FocusRequester.a(null)
                        throw NullPointerException()
                    }
                    focusEnterExitScope.a()
                }
            }
        }
    }
}
