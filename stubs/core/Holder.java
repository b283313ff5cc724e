/* Stand-in for a holder type that ListenerRegistry accepts as a source (not served here). */
package core;

public interface Holder {
}
