/*
 * Base for one axis of a layout widget's dependency-based resolution: start and end nodes hold
 * positions, and a dimension node holds the size. Subclasses resolve each part. addTarget links
 * nodes into a graph, and getTargetFor maps a connected anchor to the node it depends on. Once
 * both targets are resolved, resolveBoth places a run between two anchors, sizes it by
 * resolutionMode and spreads any leftover space by bias.
 */
package unnamed;

public abstract class WidgetRun implements RunDependency {
    public SolverVar solverVariable;
    /**
     * Picks how resolveBoth sizes the run when dimensionBehaviour is 3: 0 fills the gap, 1 takes
     * the smaller of the preferred size and the gap, 2 takes a percent of the parent, and 3 takes
     * a ratio of the other axis.
     */
    public int resolutionMode;
    public LayoutWidget widget;
    public int dimensionBehaviour;
    public DimensionNode dimension = new DimensionNode(this);
    public int offset = 0;
    public boolean resolved = false;
    public RunNode start = new RunNode(this);
    public RunNode end = new RunNode(this);
    public int weight = 1;

    public abstract void resolveStart();

    public abstract void resolveEnd();

    public abstract void resolveDimension();

    public abstract boolean isResolved();

    public WidgetRun(LayoutWidget widget) {
        this.widget = widget;
    }

    /**
     * Records the edge in both directions, so the graph can be walked from either end; calling
     * again on the same node replaces its margin.
     */
    public final void addTarget(RunNode node, RunNode target, int margin) {
        node.targets.add(target);
        node.margin = margin;
        target.dependents.add(node);
    }

    /**
     * Like addTarget, except that the node also lists this run's dimension among its targets and
     * is registered as a dependent of maxTarget; factor and maxTarget are stored on the node.
     */
    public final void addTargetWithMax(RunNode node, RunNode target, int factor, DimensionNode maxTarget) {
        node.targets.add(target);
        node.targets.add(dimension);
        node.factor = factor;
        node.factorDimension = maxTarget;
        target.dependents.add(node);
        maxTarget.dependents.add(node);
    }

    @Override
    public void update(RunDependency dependency) {
    }

    // Clamps against the widget's min/max size; the max is applied to the unclamped size.
    public final int clampDimension(int size, int orientation) {
        // Example: minWidth 10, no max (0 or less) and size 5 give 10; maxWidth 50 and size 80
        // give 50.
        int ret = size;
        if (orientation == 0) {
            int limit = widget.maxWidth;
            ret = Math.max(widget.minWidth, ret);
            if (limit > 0) {
                ret = Math.min(limit, size);
            }
            if (ret != size) {
                return ret;
            }
        } else {
            int limit = widget.maxHeight;
            ret = Math.max(widget.minHeight, ret);
            if (limit > 0) {
                ret = Math.min(limit, size);
            }
            if (ret != size) {
                return ret;
            }
        }
        return size;
    }

    /**
     * Returns null for an unconnected anchor. Otherwise ordinals 1 and 3 map to the target's
     * horizontal start and end, 2 and 4 to its vertical start and end, 5 to the vertical baseline,
     * and anything else to null.
     */
    public final RunNode getTargetFor(WidgetAnchor anchor) {
        WidgetAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        LayoutWidget targetWidget = target.owner;
        int ordinal = target.type.ordinal();
        if (ordinal == 1) {
            return targetWidget.horizontalRun.start;
        }
        if (ordinal == 2) {
            return targetWidget.verticalRun.start;
        }
        if (ordinal == 3) {
            return targetWidget.horizontalRun.end;
        }
        if (ordinal == 5) {
            return targetWidget.verticalRun.baseline;
        }
        if (ordinal != 4) {
            return null;
        }
        return targetWidget.verticalRun.end;
    }

    /**
     * Unlike getTargetFor, the run comes from orientation (0 horizontal, otherwise vertical) and
     * only the side comes from the type: 1 or 2 gives start, 3 or 4 gives end, and any other
     * ordinal gives null.
     */
    public final RunNode getTargetForSide(WidgetAnchor anchor, int orientation) {
        WidgetAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        LayoutWidget targetWidget = target.owner;
        WidgetRun sideRun = orientation == 0 ? targetWidget.horizontalRun : targetWidget.verticalRun;
        int ordinal = target.type.ordinal();
        if (ordinal == 1) {
            return sideRun.start;
        }
        if (ordinal == 2) {
            return sideRun.start;
        }
        if (ordinal != 3) {
            if (ordinal != 4) {
                return null;
            }
        }
        return sideRun.end;
    }

    /**
     * Reports 0 until the dimension node is resolved.
     */
    public long getResolvedSize() {
        if (dimension.resolved) {
            return (long) dimension.value;
        }
        return 0;
    }

    public void resolveBoth(WidgetAnchor left, WidgetAnchor right, int orientation) {
        int length;
        int startValue;
        int endValue;
        // Both anchors must be connected, because the targets are dereferenced without a check;
        // nothing changes until both target nodes are resolved.
        RunNode startTarget = getTargetFor(left);
        RunNode endTarget = getTargetFor(right);
        if (startTarget.resolved && endTarget.resolved) {
            // Example: targets at 0 and 200 with margins of 8 give startPos 8, endPos 192 and
            // distance 184.
            int startPos = left.getMargin() + startTarget.value;
            int endPos = endTarget.value - right.getMargin();
            int distance = endPos - startPos;
            if (!dimension.resolved && dimensionBehaviour == 3) {
                int i = resolutionMode;
                if (i == 0) {
                    dimension.resolve(clampDimension(distance, orientation));
                } else if (i == 1) {
                    dimension.resolve(Math.min(clampDimension(dimension.preferredValue, orientation), distance));
                } else if (i == 2) {
                    LayoutWidget parent = widget.parent;
                    if (parent != null) {
                        RunNode referenceTarget = (orientation == 0 ? parent.horizontalRun : parent.verticalRun).dimension;
                        if (referenceTarget.resolved) {
                            // Rounds to nearest: a parent size of 400 at 0.25 gives 100.5,
                            // truncated to 100 and then clamped.
                            int size = (int) ((((float) referenceTarget.value) * (orientation == 0 ? widget.percentWidth : widget.percentHeight)) + 0.5f);
                            dimension.resolve(clampDimension(size, orientation));
                        }
                    }
                } else if (i == 3) {
                    WidgetRun horizontalRun = widget.horizontalRun;
                    WidgetRun verticalRun;
                    // Skip when both directions depend on the ratio.
                    if (horizontalRun.dimensionBehaviour != 3 || horizontalRun.resolutionMode != 3
                            || (verticalRun = widget.verticalRun).dimensionBehaviour != 3 || verticalRun.resolutionMode != 3) {
                        RunNode target = (orientation == 0 ? widget.verticalRun : horizontalRun).dimension;
                        if (target.resolved) {
                            float ratio = widget.dimensionRatio;
                            // Vertical divides the other axis by the ratio, horizontal multiplies
                            // by it: a height of 100 at ratio 1.5 gives a width of 150.
                            if (orientation == 1) {
                                length = (int) ((((float) target.value) / ratio) + 0.5f);
                            } else {
                                length = (int) ((((float) target.value) * ratio) + 0.5f);
                            }
                            dimension.resolve(length);
                        }
                    }
                }
            }
            if (dimension.resolved) {
                int resolvedLength = dimension.value;
                if (resolvedLength == distance) {
                    start.resolve(startPos);
                    end.resolve(endPos);
                    return;
                }
                float biasPercent = orientation == 0 ? widget.horizontalBias : widget.verticalBias;
                // When both anchors point at the same node, the run is centred on it and the
                // margins are ignored: node 100 and length 40 give bias -40, start 80 and end 120.
                if (startTarget == endTarget) {
                    startValue = startTarget.value;
                    endValue = endTarget.value;
                    biasPercent = 0.5f;
                } else {
                    startValue = startPos;
                    endValue = endPos;
                }
                // Leftover space is split by bias: gap 184, length 100 and bias 0.5 give 84*0.5 +
                // 8.5, so start 50 and end 150.
                int bias = (endValue - startValue) - resolvedLength;
                int position = (int) ((((float) bias) * biasPercent) + (((float) startValue) + 0.5f));
                start.resolve(position);
                end.resolve(start.value + dimension.value);
            }
        }
    }
}
