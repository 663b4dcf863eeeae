// Kotlin's boxed Result under its obfuscated name: the outcome of a call handed to a callback
// (kotlin.Result is final and nothing here reads the outcome, so this is a plain marker type).
package ue;

public final class i_2 {
}
