/*
 * Update status: no newer version is offered, so no prompt is shown.
 */
package app.main

object UpToDate : UpdateStatus()
