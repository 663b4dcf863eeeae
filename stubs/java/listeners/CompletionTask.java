// A task told to a completion listener.
package listeners;

public class CompletionTask {

}
