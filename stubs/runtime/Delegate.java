/* Stand-in for a delegate type that ListenerRegistry keeps (not served here). */
package runtime;

public interface Delegate {
}
