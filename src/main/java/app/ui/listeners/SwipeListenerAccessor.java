/*
 * Cannot be instantiated, as its only constructor is private.
 */
package app.ui.listeners;

/**
 * Only tells SwipeGestureListener's accessible constructor apart from its private one.
 */
public final class SwipeListenerAccessor {
    private SwipeListenerAccessor() {
    }
}
