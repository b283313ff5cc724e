/* Stand-in for ActivityResultCallback (not served here). */
package e;

public interface b_2 {
    void a(Object result);
}
