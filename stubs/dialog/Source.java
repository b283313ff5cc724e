/* Stand-in for the lifecycle owner type (not served here). */
package dialog;

public interface Source {
}
