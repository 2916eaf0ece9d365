// Stands in for kotlin-stdlib's package-private multifile-class part kotlin.text.StringsKt__AppendableKt,
// the root of the StringsKt part chain that app.legacy copies; it has no members the copies call.
package common;

/**
 * Empty, while the Kotlin part it imitates declares Appendable extension functions.
 */
public class BaseComponent {
}
