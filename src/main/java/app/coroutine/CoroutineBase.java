package app.coroutine;

import kotlinx.coroutines.v0_2;

import runtime.ConstructorMarker;

public abstract class CoroutineBase extends v0_2 {

    private CoroutineBase() {
    }

    /**
     * Subclasses must use this constructor; the marker argument is ignored.
     */
    public CoroutineBase(ConstructorMarker marker) {
        this();
    }

}
