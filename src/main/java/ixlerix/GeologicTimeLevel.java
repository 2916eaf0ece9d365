/*
 * Ranks of geologic time units, declared from the broadest to the narrowest.
 */
package ixlerix;

public enum GeologicTimeLevel {
    SUPEREON,
    EON,
    ERA,
    PERIOD,
    EPOCH,
    AGE;
    GeologicTimeLevel() {}
}
