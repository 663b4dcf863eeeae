/*
 * Pairs a RemoteViews with the id of the container inside it that receives children, so a tree of
 * RemoteViews can be built by chained add calls.
 */
package com.renravex.guli_notebook.widgets;

import android.widget.RemoteViews;

/** Fluent wrapper over RemoteViews that adds children to one container. */
public final class WNode {
    private final RemoteViews views;
    private final int containerId;
    public WNode(RemoteViews views, int containerId) {
        this.views = views;
        this.containerId = containerId;
    }
    /**
     * Returns the child, not this node, so a chain descends into the child: with a.add(b).add(c),
     * b goes into a and c goes into b.
     */
    public WNode add(WNode child) {
        views.addView(containerId, child.views);
        return child;
    }
    public RemoteViews getViews() {
        return views;
    }
    public RemoteViews add(RemoteViews child) {
        views.addView(containerId, child);
        return child;
    }
}
