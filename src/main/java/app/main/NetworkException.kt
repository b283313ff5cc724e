/*
 * Thrown by ApiRequest when the server cannot be reached.
 */
package app.main

class NetworkException : Exception()
