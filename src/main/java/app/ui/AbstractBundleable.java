package app.ui;

/**
 * A marker base with no members. Subclasses supply the whole Bundleable contract.
 */
public abstract class AbstractBundleable implements Bundleable {}
