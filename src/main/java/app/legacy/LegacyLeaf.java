/*
 * Empty subclass of LegacyIntermediate; all its behavior is inherited.
 */
package app.legacy;

public class LegacyLeaf extends LegacyIntermediate {
}
