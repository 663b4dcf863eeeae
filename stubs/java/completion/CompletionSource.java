// Play services Tasks' TaskCompletionSource under a second renamed spelling (the same thing as j7.TaskSource).
package completion;

public class CompletionSource extends j7.TaskSource {

}
