// Stand-in for AndroidX Activity's ReportFullyDrawnExecutor under a renamed package (library code
// not rebuilt): the executor that runs the full-draw report.
package activity;

import java.util.concurrent.Executor;

public interface ReportFullyDrawnExecutor extends Executor {
}
