/*
 * Runs one of three layout steps for a MeasurePassDelegate, chosen by the kind byte. Kind 1 makes
 * several passes over the root's children. It saves and resets fields on each child's measure
 * delegate and temporarily overrides each child's o flag with the inner coordinator's. It then
 * calls into the inner coordinator, restores the flags, acts on children whose saved h no longer
 * matches F(), and copies alignment-line d into e. Kind 2 places the delegate's coordinator at its
 * stored position.
 */
package unnamed

import androidx.collection.MutableObjectList
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeKt
import androidx.compose.ui.node.LayoutNodeLayoutDelegateKt
import androidx.compose.ui.node.MeasurePassDelegate
import androidx.compose.ui.unit.IntOffset

class LayoutPassAction(val delegate: MeasurePassDelegate, val kind: Byte) :
    Function0<Unit> {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> delegate.f.a().T(delegate.C)
            1 -> {
                val parent = delegate.f
                // The list is created lazily, so a pass where no child had o set allocates
                // nothing; null is later read as "not recorded".
                var postponedMeasureRequests: MutableObjectList<LayoutNode>? = null
                parent.i = 0
                val root = parent.a
                val zSortedChildren = root.I()
                val childrenArray = zSortedChildren.a
                val childrenCount = zSortedChildren.c
                // Each child's h takes its old i before i is set to Int.MAX_VALUE, so the later
                // comparison of h against F() sees the value from before this pass. InLayoutBlock
                // usage is also reset to NotUsed.
                for (i in 0..<childrenCount) {
                    val childMeasureDelegate = (childrenArray[i] as LayoutNode).I.p
                    childMeasureDelegate.h = childMeasureDelegate.i
                    childMeasureDelegate.i = Int.MAX_VALUE
                    childMeasureDelegate.u = false
                    if (childMeasureDelegate.l == LayoutNode.UsageByParent.InLayoutBlock) {
                        childMeasureDelegate.l = LayoutNode.UsageByParent.NotUsed
                    }
                }
                val zSortedChildren1 = root.I()
                val childrenArray1 = zSortedChildren1.a
                val childrenCount1 = zSortedChildren1.c
                // d is cleared on every child before the coordinator runs, and its final value is
                // copied into e at the end.
                for (i1 in 0..<childrenCount1) {
                    val alignmentLines = (childrenArray1[i1] as LayoutNode).I.p.y
                    alignmentLines.d = false
                }
                val children = root.x()
                val size = children.size
                // Children whose o was already true are recorded before every child's o is
                // overwritten with the inner coordinator's value, so the original flags can be
                // restored afterwards.
                for (i2 in 0..<size) {
                    val child = children[i2] as LayoutNode
                    if (child.H.d.o) {
                        if (postponedMeasureRequests == null) postponedMeasureRequests =
                            MutableObjectList()
                        postponedMeasureRequests.h(child)
                    }
                    child.H.d.o =
                        delegate.J().o
                }
                val innerCoordinator = delegate.J()
                // This call runs while every child carries the coordinator's o; it must stay
                // between the overwrite and the restore loops.
                innerCoordinator.y0().j()
                val children1 = root.x()
                val size1 = children1.size
                for (i3 in 0..<size1) {
                    val child = children1[i3] as LayoutNode
                    val childCoordinator =
                        child.H.d
                    // Restores each o: true only for children recorded above, and false for all
                    // others whatever the coordinator held.
                    val wasPostponed = postponedMeasureRequests != null &&
                        postponedMeasureRequests.a(child)
                    childCoordinator.o = wasPostponed
                }
                val zSortedChildren2 = root.I()
                val childrenArray2 = zSortedChildren2.a
                val childrenCount2 = zSortedChildren2.c
                for (i5 in 0..<childrenCount2) {
                    val child = childrenArray2[i5] as LayoutNode
                    val childLayoutDelegate =
                        child.I
                    // A mismatch calls b0 and Q on the root. If F() is Int.MAX_VALUE, r0 runs on
                    // p, and q0(false) also runs on q when c or the helper check holds; the !!
                    // requires q to exist in that case.
                    if (childLayoutDelegate.p.h != child.F()) {
                        root.b0()
                        root.Q()
                        if (child.F() == Int.MAX_VALUE) {
                            if (childLayoutDelegate.c || LayoutNodeLayoutDelegateKt.a(child)) {
                                childLayoutDelegate.q!!.q0(false)
                            }
                            childLayoutDelegate.p.r0()
                        }
                    }
                }
                val zSortedChildren3 = root.I()
                val childrenArray3 = zSortedChildren3.a
                val childrenCount3 = zSortedChildren3.c
                for (i6 in 0..<childrenCount3) {
                    val alignmentLines =
                        (childrenArray3[i6] as LayoutNode).I.p.y
                    alignmentLines.e = alignmentLines.d
                }
            }

            else -> {
                val layoutDelegate = delegate.f
                // Fall back to the owner's scope when no lookahead scope is available
                val placementScope = layoutDelegate.a().y_2?.p
                    ?: LayoutNodeKt.a(layoutDelegate.a).placementScope
                val placeBlock = delegate.H
                val layer = delegate.I
                val coordinator = layoutDelegate.a()
                val position = delegate.J
                val zIndex = delegate.K
                with(placementScope) {
                    i(coordinator)
                    // A non-null layer selects a2 with that layer, otherwise l0 with the place
                    // block. Both get the stored position combined with coordinator.e through
                    // IntOffset.c.
                    if (layer != null) {
                        coordinator.a2(IntOffset.c(position, coordinator.e), zIndex, layer)
                    } else {
                        coordinator.l0(IntOffset.c(position, coordinator.e), zIndex, placeBlock)
                    }
                }
            }
        }
    }
}
