/*
 * Supplies the widget roster and a snapshot for a given baby id, plus a legacy snapshot that takes
 * no baby id.
 */
package com.renravex.guli_notebook.widgets;

public interface WidgetSnapshotSource {
    WidgetRoster roster();
    WidgetSnap snapshot(String babyId);
    WidgetSnap legacySnapshot();
}
