/*
 * Update status: the installed version must be updated before the app can be used.
 */
package app.main

object ForcedUpdate : UpdateStatus()
