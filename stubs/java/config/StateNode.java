// Stand-in for a layout library's state node (library code not rebuilt).
package config;

public class StateNode {
}
