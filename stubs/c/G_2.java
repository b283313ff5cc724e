/* Stand-in for EdgeToEdge's SystemBarStyle (not served here). */
package c;

public final class G_2 {
}
