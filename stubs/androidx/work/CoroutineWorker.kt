/* Stand-in for WorkManager's CoroutineWorker (not served here): startWork runs doWork on the main dispatcher. */
package androidx.work

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

abstract class CoroutineWorker(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
    var result: ListenableWorker.Result? = null

    abstract suspend fun doWork(): ListenableWorker.Result

    override fun startWork() {
        MainScope().launch(Dispatchers.Main) { result = doWork() }
    }
}
