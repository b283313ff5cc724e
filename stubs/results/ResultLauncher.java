/* Stand-in for ActivityResultLauncher's abstract type (not served here). */
package results;

public abstract class ResultLauncher {
    public abstract void launch(Object input);
}
