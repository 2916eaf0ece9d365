/*
 * Empty subclass of LegacyBase that inherits everything and declares nothing.
 */
package app.legacy;

public class LegacyIntermediate extends LegacyBase {
}
