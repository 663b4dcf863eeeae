// Stand-in for a layout library's updater (library code not rebuilt): applies one map entry
// between two state nodes and their node maps.
package layout;

import config.StateNode;

import java.util.Map;

import nodes.NodeMap;

public interface LayoutUpdater {
    void applyEntry(StateNode from, StateNode to, NodeMap fromNodes, NodeMap toNodes, Map.Entry entry);
}
