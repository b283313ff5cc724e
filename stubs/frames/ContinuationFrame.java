/* Stand-in for Kotlin's ContinuationImpl under another name; hands on to kotlin-stdlib. */
package frames;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationFrame extends ContinuationImpl {
    public ContinuationFrame(coroutine.Resumable completion) {
        super(completion);
    }
}
