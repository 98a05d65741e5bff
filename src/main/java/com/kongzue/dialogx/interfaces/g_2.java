/*
 * Abstract LifecycleOwner whose lifecycle is the registry in field a; method a passes DESTROYED
 * and method b passes CREATED to the registry's q, each skipping the call when the current state
 * already matches.
 */
package com.kongzue.dialogx.interfaces;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import androidx.annotation.NonNull;

public abstract class g_2<T extends BaseDialog> implements LifecycleOwner {
    public final LifecycleRegistry a = new LifecycleRegistry(this);

    public void a(T dialog) {
        // Exceptions here are swallowed and never reach the caller.
        try {
            if (a.getCurrentState() != Lifecycle.State.DESTROYED) {
                a.q(Lifecycle.State.DESTROYED);
            }
        } catch (Exception e) {
        }
    }

    public void b(T dialog) {
        try {
            if (a.getCurrentState() != Lifecycle.State.CREATED) {
                a.q(Lifecycle.State.CREATED);
            }
        } catch (Exception e) {
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return a;
    }
}
