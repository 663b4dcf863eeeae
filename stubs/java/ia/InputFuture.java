// An input future of a CameraX list future (ListFuture's element).
package ia;

import java.util.concurrent.Future;

public interface InputFuture extends Future {
}
