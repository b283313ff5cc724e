/* Stand-in for Material's CornerTreatment (not served here). */
package k1;

public class c_2 {
}
