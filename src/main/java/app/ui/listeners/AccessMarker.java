/*
 * Cannot be instantiated from outside, since its only constructor is private.
 */
package app.ui.listeners;

/**
 * Only tells the accessible constructors that take it apart from the private ones.
 */
public final class AccessMarker {
    private AccessMarker() {
    }
}
