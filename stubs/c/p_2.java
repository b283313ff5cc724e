/* Stand-in for one of EdgeToEdge's per-API implementations (not served here). */
package c;

public class p_2 extends H0.f {
}
