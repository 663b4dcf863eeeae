// Stand-in for the Flutter embedding's SpellCheckPlugin under a renamed package: spellChecker is
// the handler that answers spell-check calls, or null without one.
package spellcheck;

public class SpellCheckPlugin {
    public Object spellChecker;
}
