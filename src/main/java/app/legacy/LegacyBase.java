/*
 * Empty subclass of BaseComponent that adds no members or behavior.
 */
package app.legacy;

import common.BaseComponent;

public class LegacyBase extends BaseComponent {
}
