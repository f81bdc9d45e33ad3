package com.zennodex.facebookvideodownloader.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs onPreExecute and onPostExecute in the scope (the main thread for viewModelScope) and
 * doInBackground on the IO dispatcher; onPostExecute gets its result.
 */
fun <R> executeAsyncTask(
    scope: CoroutineScope,
    onPreExecute: () -> Unit,
    doInBackground: () -> R,
    onPostExecute: (R) -> Unit
): Job = scope.launch {
    onPreExecute()
    val result = withContext(Dispatchers.IO) { doInBackground() }
    onPostExecute(result)
}
