package app.coroutine;

import kotlinx.coroutines.MainCoroutineDispatcher;

import runtime.ConstructorMarker;

public abstract class CoroutineBase extends MainCoroutineDispatcher {

    private CoroutineBase() {
    }

    /**
     * Subclasses must use this constructor; the marker argument is ignored.
     */
    public CoroutineBase(ConstructorMarker marker) {
        this();
    }

}
