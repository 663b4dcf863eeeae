// Stand-in for AndroidX NavigationEvent's NavigationEventInfo under a renamed package (library
// code not rebuilt): the base of the info a navigation event carries.
package navigationevent;

public abstract class NavigationEventInfo {
}
