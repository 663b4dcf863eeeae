// Stand-in for the CameraX use case class a set of options is built for (its class is the target class).
package usecase;

public class TargetUseCase {
}
