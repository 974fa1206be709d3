/*
 * Abstract MainCoroutineDispatcher subclass whose only public constructor takes a
 * DefaultConstructorMarker and delegates to the private no-argument constructor.
 */
package app.coroutine;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class CoroutineBase extends MainCoroutineDispatcher {

    private CoroutineBase() {
    }

    public CoroutineBase(DefaultConstructorMarker marker) {
        this();
    }

}
