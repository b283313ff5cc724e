/* Stand-in for the base of the no-op filter singletons (not served here). */
package base;

public abstract class BaseFilter {
}
