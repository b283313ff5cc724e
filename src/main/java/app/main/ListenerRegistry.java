/*
 * Stores a copy-on-write listener list with a source, an int kind and a shared flag. Both source
 * constructors chain to the boolean one, which is the only place the list is created.
 */
package app.main;

import core.Holder;
import dialog.Source;
import runtime.Delegate;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public final CopyOnWriteArrayList listeners;
    public boolean shared;
    public int kind;
    public Object source;
    public Delegate delegate;

    public ListenerRegistry(Source source, int kind) {
        this(true);
        this.kind = kind;
        this.source = source;
    }

    public ListenerRegistry(boolean shared) {
        this.shared = shared;
        this.listeners = new CopyOnWriteArrayList();
    }

    public ListenerRegistry(Holder source) {
        this(false);
        // A Holder source gets kind 2 and is unshared.
        this.kind = 2;
        this.source = source;
    }

}
