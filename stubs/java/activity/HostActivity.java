// Stand-in for AndroidX Activity's ComponentActivity as the host whose back presses a HostDispatcher handles.
package activity;

public class HostActivity extends ComponentActivity {
}
