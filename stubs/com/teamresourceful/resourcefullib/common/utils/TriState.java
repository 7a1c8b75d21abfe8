package com.teamresourceful.resourcefullib.common.utils;

/** Stand-in for ResourcefulLib's three-valued state. */
public enum TriState {
    TRUE, FALSE, UNDEFINED;

    public boolean isDefined() { return this != UNDEFINED; }
    public boolean isTrue() { return this == TRUE; }
}
