// Stand-in for a camera-pipe view finder made by a Dagger provider.
package viewfinder;

public class ViewFinder {
}
