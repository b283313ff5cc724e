/* Stand-in for the lifecycle owner type (not served here). */
package androidx.lifecycle;

public interface LifecycleOwner {
}
