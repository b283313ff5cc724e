/* Stand-in for kotlinx.coroutines' launch under another name. */
package async;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ApiClient {
    public static L1.e0_2 launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return L1.v_2.m(scope, context, start, block, defaults);
    }
}
